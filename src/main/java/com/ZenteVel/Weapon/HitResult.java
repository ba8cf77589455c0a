/*
 * A mutable record of one hit's outcome: damage, the critical, blocked and countered flags,
 * position and damage type. set copies another result into this one, writing the position into
 * this object's own vector so the two never share it.
 */
package com.ZenteVel.Weapon;

import com.ZenteVel.map.GameObjectFactory;
import com.badlogic.gdx.math.Vector2;

public class HitResult 
{
	public boolean _critical = false;
	public int _damage = 0;
	public boolean _blocked = false;
	public boolean _contered = false;
	public Vector2 _hitPos = null;
	public GameObjectFactory.DamageType _damageType = null;
	
	public HitResult()
	{
		this._hitPos = new Vector2();
	}
	
	public void set(HitResult otherHitResult)
	{
		this._critical = otherHitResult._critical;
		this._damage = otherHitResult._damage;
		this._blocked = otherHitResult._blocked;
		this._contered = otherHitResult._contered;
		this._hitPos.set(otherHitResult._hitPos);
		this._damageType = otherHitResult._damageType;
	}
}
