/*
 * Mutable stat record for a monster type: level, health, experience, coin ranges, block, rarity
 * and an ordered list of upgrade types. reset() returns it to zeros and nulls, and set() copies
 * another record field by field. Both return this, so calls can be chained.
 */
package com.ZenteVel.Weapon;

import com.ZenteVel.game.RarityType;
import com.ZenteVel.map.GameObjectFactory.MonsterType;

import java.util.ArrayList;
import java.util.List;

public class MonsterDesc
{
	// -----------------------------------------------------------------------------------------

	public int _lvl = 0;
	
	public float _maxHealth = 0;
	public float _health = 0;

	public int _exp = 0;
	
	public int _minGoldCoins = 0;
	public int _maxGoldCoins = 0;

	public int _minBlueCoins = 0;
	public int _maxBlueCoins = 0;

	public float _block = 0;
	
	public MonsterType _itemType;
	public RarityType _rarityType;

	/**
	 * Order matters here: MonsterLootObject walks this list front to back, so earlier entries are
	 * the likelier upgrades.
	 */
	public List<MonsterType> _upgradeMonsterTypes = new ArrayList<MonsterType>();
	
	// -----------------------------------------------------------------------------------------

	public MonsterDesc reset()
	{
		this._lvl = 0;
		
		this._maxHealth = 0.0f;
		this._health = 0.0f;
		
		this._exp = 0;
		
		this._minGoldCoins = 0;
		this._maxGoldCoins = 0;
		
		this._minBlueCoins = 0;
		this._maxBlueCoins = 0;
		
		this._block = 0.0f;

		this._itemType = null;
		this._rarityType = null;

		// Clears the list in place rather than replacing it, so any holder of this same list
		// object sees it empty too.
		this._upgradeMonsterTypes.clear();

		return this;
	}

	// -----------------------------------------------------------------------------------------
	
	public MonsterDesc set( MonsterDesc desc )
	{
		// desc must not be null; reading its first field would throw.
		this._lvl = desc._lvl;
		
		this._maxHealth = desc._maxHealth;
		this._health = desc._health;
		
		this._exp = desc._exp;
		
		this._minGoldCoins = desc._minGoldCoins;
		this._maxGoldCoins = desc._maxGoldCoins;
		
		this._minBlueCoins = desc._minBlueCoins;
		this._maxBlueCoins = desc._maxBlueCoins;
		
		this._block = desc._block;

		this._itemType = desc._itemType;
		this._rarityType = desc._rarityType;

		// Copies the source list, so a later reset() on either desc leaves the other intact.
		this._upgradeMonsterTypes = new ArrayList<MonsterType>( desc._upgradeMonsterTypes );
		
		return this;
	}

	// -----------------------------------------------------------------------------------------
}
