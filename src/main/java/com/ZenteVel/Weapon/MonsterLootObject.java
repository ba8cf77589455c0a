/*
 * Loot table entry for a monster type that can be rerolled to one of its upgrade types before it
 * is created. When rarity items are enabled, OnPreResultEvaluation picks the type. CreateObject
 * then builds that type through the GameObjectFactory singleton, so calling the two in that order
 * yields the upgraded monster.
 */
package com.ZenteVel.Weapon;

import com.ZenteVel.lootsystem.LootObject;
import com.ZenteVel.map.GameObjectFactory;
import com.ZenteVel.map.GameObjectFactory.MonsterType;
import com.badlogic.gdx.math.MathUtils;

import java.util.List;

public class MonsterLootObject extends LootObject
{
	// ---------------------------------------------------------------------------------

	private MonsterType _monsterType = null;
	
	/**
	 * Set only by the constructor; every reroll looks up its MonsterDesc with this type.
	 */
	private MonsterType _baseMonsterType = null;
	
	public boolean _enableRarityItems = false;
	
	// ---------------------------------------------------------------------------------
	
	public MonsterLootObject( MonsterType itemType, boolean enableRarityItems )
	{
		this._monsterType = itemType;
		this._baseMonsterType = itemType;
		this._enableRarityItems = enableRarityItems;
	}

	// ---------------------------------------------------------------------------------
	
	@Override
	public void OnPreResultEvaluation( Object data )
	{
		if( this._enableRarityItems == true )
		{
			MonsterDesc desc = GameObjectFactory.GetInstance().GetMonsterDesc( this._baseMonsterType );

			MonsterType currType = this._baseMonsterType;
			// With 0.2 per step and upgrades [A, B], the base type stays with chance 0.8. A comes
			// out with 0.2*0.8 = 0.16, and B with 0.2*0.2 = 0.04, since the last entry ends the
			// loop.
			float prop = 0.2f;
			
			// Walk up the upgrade chain, each step taken with the same chance
			if( MathUtils.randomBoolean( prop ) == true )
			{
				List<MonsterType> upgradesList = desc._upgradeMonsterTypes;
				for( MonsterType currMonsterType : upgradesList )
				{
					currType = currMonsterType;
					
					if( MathUtils.randomBoolean( prop ) == false )
					{
						break;
					}
				}
			}
			
			// Stores the rolled type; a later call starts again from the base type's own
			// list.
			this._monsterType = currType;
		}
	}
	
	// ---------------------------------------------------------------------------------
	
	public GameObjectFactory.MonsterType GetItemType()
	{
		return this._monsterType;
	}

	// ---------------------------------------------------------------------------------

	@Override
	public String toString()
	{
		return "itemType: " + this._monsterType;
	}

	// ---------------------------------------------------------------------------------

	@Override
	public Object CreateObject()
	{
		// If OnPreResultEvaluation never ran with rarity items enabled, this is still the
		// constructor's type.
		Item item = GameObjectFactory.GetInstance().GetMonster( _monsterType );
		return item;
	}

	// ---------------------------------------------------------------------------------

}
