/*
 * Callbacks that a sliding panel fires as its section changes or settles.
 */
package com.ZenteVel.ui.comps;

public interface ISlidingPanelListener
{
	void OnSectionChanged(int index);
	void OnSectionFits(int index);
	void OnSectionFitsChanged(int index);
}
