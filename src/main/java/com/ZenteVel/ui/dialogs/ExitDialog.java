/*
 * Yes/No dialog showing the ExitFont label over FontBackground, buttons 30 apart.
 */
package com.ZenteVel.ui.dialogs;

public class ExitDialog extends YesNoDialog
{
	public ExitDialog()
	{
		super("ExitFont", "FontBackground", 30);
	}
}
