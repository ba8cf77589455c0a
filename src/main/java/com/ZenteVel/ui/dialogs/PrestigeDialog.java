/*
 * Yes/No dialog with no label on resetpanel, buttons shifted down 25.
 */
package com.ZenteVel.ui.dialogs;

public class PrestigeDialog extends YesNoDialog
{
	public PrestigeDialog()
	{
		super("", "resetpanel", 30, -25);
	}
}
