/*
 * Shows an inventory item with a thin progress bar reflecting the item's cooldown counter. Each
 * act optionally advances the cooldown, then copies the counter into the bar over the range 0 to
 * the item's maximum.
 */
package com.ZenteVel.ui.comps;

import com.ZenteVel.inventorysystem.CooldownItem;
import com.ZenteVel.inventorysystem.ui.ItemObject;
import com.badlogic.gdx.graphics.Color;

public class CooldownItemObject extends ItemObject
{	private CooldownItem _cooldownItem = null;
	private ProgressBar _progressBar = null;
	/**
	 * When false, the counter changes only through CoolDown or SetCounter, and act just displays
	 * it.
	 */
	public boolean _autoCoolDown = true;
	/////////////////////////////////////////////////////////////////////////////
	public CooldownItemObject(CooldownItem item,float width)
	{	super(item);
		_cooldownItem = item;
		_progressBar = new ProgressBar(
			width,2,new Color(0.4f,0.4f,0.4f,1),new Color(1,1,0,1));
		// Index 0 puts the 2-unit-high bar first among the children, so it is drawn under them.
		addActorAt(0,_progressBar);
	}/////////////////////////////////////////////////////////////////////////////
	public void CoolDown()
	{	_cooldownItem.CoolDown();	}
	public void SetCounter(float value)
	{	_cooldownItem.SetCounter(value);	}
	/////////////////////////////////////////////////////////////////////////////
	@Override
	public void act(float delta)
	{	if(_autoCoolDown){_cooldownItem.update(delta);}
		_progressBar.SetValue(_cooldownItem.GetCounter(),0f,_cooldownItem.GetMaxCounter());
		super.act(delta);
	}/////////////////////////////////////////////////////////////////////////////
}
