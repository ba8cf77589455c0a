/*
 * Callback that YesNoDialog runs, once per registration, when Yes is clicked.
 */
package com.ZenteVel.ui.dialogs;

public interface IYesListener
{
	public void action();
}
