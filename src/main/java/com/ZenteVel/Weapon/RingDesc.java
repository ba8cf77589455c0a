/*
 * Mutable holder of a RingType and a drop level range; the constructor resets first, then sets the
 * type.
 */
package com.ZenteVel.Weapon;

import com.ZenteVel.map.GameObjectFactory.RingType;

public class RingDesc
{

	public RingType _ringType;
	public int _minLvl;
	public int _maxLvl;

	public RingDesc(RingType ringType)
	{
		reset();

		this._ringType = ringType;
	}

	public RingDesc reset()
	{
		_ringType = null;

		_minLvl = 0;
		_maxLvl = 0;

		return this;
	}
}
