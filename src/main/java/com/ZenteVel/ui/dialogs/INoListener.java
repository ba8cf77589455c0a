/*
 * Callback that YesNoDialog runs, once per registration, when No is clicked.
 */
package com.ZenteVel.ui.dialogs;

public interface INoListener
{
	public void action();
}
