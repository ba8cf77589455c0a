/*
 * Abstract Item base for Jewl kinds that holds a JewlType and the drop level range copied from a
 * JewlDesc, and reports its item type as JEWL.
 */
package com.ZenteVel.Weapon;

import com.ZenteVel.map.GameObjectFactory.JewlType;
import com.badlogic.gdx.scenes.scene2d.Actor;

public abstract class Jewl extends Item
{
	private JewlType _jewlType = null;

	public int _dropMinLvl;
	public int _dropMaxLvl;

	/**
	 * A null desc leaves both drop levels at 0.
	 */
	public Jewl(JewlType jewlType, JewlDesc desc)
	{
		this._jewlType = jewlType;
		
		if( desc != null )
		{
			this._dropMinLvl = desc._minLvl;
			this._dropMaxLvl = desc._maxLvl;
		}
	}
	
	public JewlType GetJewlType()
	{
		return this._jewlType;
	}

	@Override
	public ItemType GetType()
	{
		return ItemType.JEWL;
	}
	
	@Override
	public Actor CreatePreviewPanel()
	{
		return null;
	}
}
