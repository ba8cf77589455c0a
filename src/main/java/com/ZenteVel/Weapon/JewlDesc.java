/*
 * Mutable record of a JewlType and its drop level range, which a Jewl reads when it is
 * constructed.
 */
package com.ZenteVel.Weapon;

import com.ZenteVel.map.GameObjectFactory.JewlType;

public class JewlDesc
{
	//---------------------------------------------------------------------------------

	public JewlType _jewlType;
	public int _minLvl;
	public int _maxLvl;

	//---------------------------------------------------------------------------------

	public JewlDesc( JewlType jewlType )
	{
		// reset() clears the type too, so it must run before the assignment below; the min and max
		// levels start at 0.
		reset();

		this._jewlType = jewlType;
	}

	//---------------------------------------------------------------------------------

	public JewlDesc reset()
	{
		_jewlType = null;

		_minLvl = 0;
		_maxLvl = 0;

		return this;
	}

	//---------------------------------------------------------------------------------
}
