/*
 * Abstract Item base for weapons. It copies hit range, critical values, attack rate and drop
 * levels from a WeaponDesc, and derives animation length and damage per second from them. It
 * supplies a WeaponPanel as its preview. The damage type starts at DEFAULT and can be changed
 * afterwards.
 */
package com.ZenteVel.Weapon;

import com.ZenteVel.map.GameObjectFactory.DamageType;
import com.ZenteVel.map.GameObjectFactory.WeaponType;
import com.badlogic.gdx.scenes.scene2d.Actor;

public abstract class Weapon extends Item
{
	private WeaponType _weaponType = null;
	private DamageType _damageType = DamageType.DEFAULT;

	public int _minHit;
	public int _maxHit;
	public int _criticalHitAdd;
	public float _criticalChance;

	public float _attacksPerSec;

	public int _dropMinLvl;
	public int _dropMaxLvl;

	public Weapon( WeaponType weaponType, WeaponDesc desc )
	{
		this._weaponType = weaponType;

		// A null desc leaves every number at 0, including the attack rate.
		if( desc != null )
		{
			this._minHit = desc._minHit;
			this._maxHit = desc._maxHit;

			this._criticalHitAdd = desc._criticalHitAdd;
			this._criticalChance = desc._criticalChance;

			this._dropMinLvl = desc._minLvl;
			this._dropMaxLvl = desc._maxLvl;

			this._attacksPerSec = desc._attacksPerSec;
		}
	}

	public float GetAnimationDuration()
	{
		// One attack per animation: 2 attacks per second gives 0.5 seconds. A rate of 0 yields
		// float Infinity rather than an exception.
		float animationDuration = 1.0f / this._attacksPerSec;

		return animationDuration;
	}

	public float GetDamagePerSecond()
	{
		int dmgPerHitAvg = 0;
		// Integer average that drops halves: min 3 and max 8 give 3 + 5/2 = 5, so at 1.5 attacks
		// per second the result is 7.5.
		dmgPerHitAvg = this._minHit + (int)((this._maxHit - this._minHit) / 2);

		float damagePerSecond = this._attacksPerSec * dmgPerHitAvg;

		return damagePerSecond;
	}

	public float GetCriticalChance()
	{
		return this._criticalChance;
	}

	public int GetCriticalAdd()
	{
		return this._criticalHitAdd;
	}

	public float GetAttacksPerSecond()
	{
		return this._attacksPerSec;
	}

	public WeaponType GetWeaponType()
	{
		return this._weaponType;
	}

	public int GetMinDamage()
	{
		return this._minHit;
	}

	public int GetMaxDamage()
	{
		return this._maxHit;
	}

	public int GetCriticalHitAdd()
	{
		return this._criticalHitAdd;
	}

	@Override
	public ItemType GetType()
	{
		return ItemType.WEAPON;
	}

	@Override
	public Actor CreatePreviewPanel()
	{
		WeaponPanel weaponPreview = new WeaponPanel( this );

		return weaponPreview;
	}

	public void SetDamageType( DamageType damageType )
	{
		this._damageType = damageType;
	}
	
	public DamageType GetDamageType()
	{
		return this._damageType;
	}
}
