package com.ZenteVel.Weapon;

import com.ZenteVel.map.GameObjectFactory;

/**
 * Holds the numbers for one damage-over-time effect; reset returns the object to its defaults.
 */
public class DamageOverTimeDesc
{
	public GameObjectFactory.DamageType _damageType = null;
	public int _minHit;
	public int _maxHit;
	public int _criticalHitAdd;
	public float _criticalChance;
	public float _attacksPerSec;
	
	
	public DamageOverTimeDesc(GameObjectFactory.DamageType damageType)
	{
		// reset also clears _damageType, so the type has to be assigned after it.
		reset();
		
		_damageType = damageType;
	}
	
	public DamageOverTimeDesc reset()
	{
		_damageType =  null;
		_minHit = 0;
		_maxHit = 0;
		_criticalHitAdd = 0;
		_criticalChance = 0.0f;
		_attacksPerSec = 1.0f;
		
		return this;
	}
}
