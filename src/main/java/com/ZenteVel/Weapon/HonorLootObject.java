/*
 * A loot-table entry that yields an honor of its stored type from the shared GameObjectFactory.
 * Before evaluation it resets its probability from the given item's rarity, using the same weights
 * as the helmet entry.
 */
package com.ZenteVel.Weapon;

import com.ZenteVel.game.RarityType;
import com.ZenteVel.lootsystem.LootObject;
import com.ZenteVel.map.GameObjectFactory;

public class HonorLootObject extends LootObject
{
	private GameObjectFactory.HonorType _honorType = null;
	
	public HonorLootObject(GameObjectFactory.HonorType honorType)
	{
		this._honorType = honorType;
	}
	
	public GameObjectFactory.HonorType GetHonorType()
	{
		return this._honorType;
	}
	
	public String toString()
	{
		return "honorType: " + this._honorType;
	}

	
	@Override
	public Object CreateObject() 
	{
		Honor honor = GameObjectFactory.GetInstance().GetHonor(this._honorType);
		return honor;
	}

	@Override
	public void OnPreResultEvaluation(Object data) 
	{
		if (data != null && data instanceof Item)
		{
			Item currentItem = (Item) data;
			if (currentItem != null)
			{
				// COMMON gets 100, then each tier adds 150: UNCOMMON 150, RARE 300, EPIC 450,
				// LEGENDARY 600. Any other rarity, or data that is not an Item, keeps the old
				// probability.
				final float rarityFactor = 1.5f;
				RarityType rarity = currentItem.GetRarity();
				if (rarity == RarityType.COMMON)
				{
					this.SetProbability(100.0);
				}
				else if (rarity == RarityType.UNCOMMON)
				{
					this.SetProbability(1f * rarityFactor * 100f);
				}
				else if (rarity == RarityType.RARE)
				{
					this.SetProbability(2f * rarityFactor * 100f);
				}
				else if (rarity == RarityType.EPIC)
				{
					this.SetProbability(3f * rarityFactor * 100f);
				}
				else if (rarity == RarityType.LEGENDARY)
				{
					this.SetProbability(4f * rarityFactor * 100f);
				}
			}
		}
	}

}
