/*
 * Abstract Item base that stores a RingType and the drop level range taken from a RingDesc, and
 * reports its item type as RING.
 */
package com.ZenteVel.Weapon;

import com.ZenteVel.map.GameObjectFactory.RingType;
import com.badlogic.gdx.scenes.scene2d.Actor;

public abstract class Ring extends Item
{
	private RingType _ringType = null;

	public int _dropMinLvl;
	public int _dropMaxLvl;

	public Ring( RingType ringType, RingDesc desc )
	{
		this._ringType = ringType;

		// Without a desc both drop levels stay 0.
		if( desc != null )
		{
			this._dropMinLvl = desc._minLvl;
			this._dropMaxLvl = desc._maxLvl;
		}
	}

	public RingType GetRingType()
	{
		return this._ringType;
	}

	@Override
	public ItemType GetType()
	{
		return ItemType.RING;
	}

	@Override
	public Actor CreatePreviewPanel()
	{
		return null;
	}
}
