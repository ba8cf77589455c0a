package com.ZenteVel.Weapon;

import com.ZenteVel.map.GameObjectFactory;

/**
 * Carries the stats used to set up a Helmet; the desc's _minLvl and _maxLvl become the helmet's
 * drop-level range.
 */
public class HelmetDesc
{
	public GameObjectFactory.HelmetType _helmetType = null;
	public int _minHit;
	public int _maxHit;
	public int _criticalHitAdd;
	public float _criticalChance;
	public int _minLvl;
	public int _maxLvl;
	public float _attacksPerSec;
	
	public HelmetDesc(GameObjectFactory.HelmetType helmetType)
	{
		reset();
		
		_helmetType = helmetType;
	}
	
	/**
	 * Returns this so a desc can be reset and reused in one expression; _helmetType is nulled and
	 * must be set again.
	 */
	public HelmetDesc reset()
	{
		_helmetType =  null;
		_minHit = 0;
		_maxHit = 0;
		_criticalHitAdd = 0;
		_criticalChance = 0.0f;
		_minLvl = 0;
		_maxLvl = 0;
		_attacksPerSec = 1.0f;
		
		return this;
	}
}
