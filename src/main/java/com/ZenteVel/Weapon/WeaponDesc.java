/*
 * Weapon stats record, built on MonsterDesc, that a Weapon copies at construction.
 */
package com.ZenteVel.Weapon;

import com.ZenteVel.map.GameObjectFactory.WeaponType;

public class WeaponDesc extends MonsterDesc
{
	
	public WeaponType _weaponType;

	public int _minHit;
	public int _maxHit;
	public int _criticalHitAdd;
	public float _criticalChance;

	public int _minLvl;
	public int _maxLvl;

	public float _attacksPerSec;

	public WeaponDesc(WeaponType weaponType)
	{
		reset();

		_weaponType = weaponType;
	}
	
	/**
	 * Resets only the fields declared here and leaves inherited ones as they are; the attack rate
	 * defaults to 1.0, not 0.
	 */
	@Override
	public WeaponDesc reset()
	{
		_weaponType = null;

		_minHit = 0;
		_maxHit = 0;
		_criticalHitAdd = 0;
		_criticalChance = 0f;

		_minLvl = 0;
		_maxLvl = 0;

		_attacksPerSec = 1.0f;
		
		return this;
	}
}
