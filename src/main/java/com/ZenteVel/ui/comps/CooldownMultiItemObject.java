/*
 * Multi-item counterpart of CooldownItemObject: a 2-unit-high progress bar is inserted under the
 * item's other children. Each act advances the cooldown by delta and shows its counter over 0 to
 * the maximum. Unlike the single-item version, the cooldown always advances.
 */
package com.ZenteVel.ui.comps;

import com.ZenteVel.inventorysystem.CooldownMultiItem;
import com.ZenteVel.inventorysystem.ui.MultiItemObject;
import com.badlogic.gdx.graphics.Color;

public class CooldownMultiItemObject extends MultiItemObject
{	private CooldownMultiItem _cooldownMultiItem = null;
	private ProgressBar _progressBar = null;	
	public CooldownMultiItemObject(CooldownMultiItem item,float width)
	{	super(item);
		_cooldownMultiItem = item;
		_progressBar = new ProgressBar(
			width,2,new Color(0.4f,0.4f,0.4f,1),new Color(1,1,0,1));
		addActorAt(0,_progressBar);
	}/////////////////////////////////////////////////////////////////////////////
	public void CoolDown()
	{	_cooldownMultiItem.CoolDown();	}
	/////////////////////////////////////////////////////////////////////////////
	@Override
	public void act(float delta)
	{	_cooldownMultiItem.update(delta);
		_progressBar.SetValue(_cooldownMultiItem.GetCounter(),0f,_cooldownMultiItem.GetMaxCounter());
		super.act(delta);
	}/////////////////////////////////////////////////////////////////////////////
}
