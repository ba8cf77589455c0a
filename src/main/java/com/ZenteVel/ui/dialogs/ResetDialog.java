/*
 * Yes/No dialog showing the ResetFont label over FontBackground, buttons 30 apart.
 */
package com.ZenteVel.ui.dialogs;

public class ResetDialog extends YesNoDialog
{
	public ResetDialog()
	{
		super("ResetFont", "FontBackground", 30);
	}
}
