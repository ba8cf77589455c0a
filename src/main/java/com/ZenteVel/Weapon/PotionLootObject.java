/*
 * Loot table entry for one PotionType. CreateObject returns the Potion that the GameObjectFactory
 * singleton builds for that type. OnPreResultEvaluation resets this entry's probability from the
 * rarity of an Item given as data. The weights match those of the Jewl and Ring entries.
 */
package com.ZenteVel.Weapon;

import com.ZenteVel.entities.Potion;
import com.ZenteVel.game.RarityType;
import com.ZenteVel.lootsystem.LootObject;
import com.ZenteVel.map.GameObjectFactory;
import com.ZenteVel.map.GameObjectFactory.PotionType;

public class PotionLootObject extends LootObject
{
	//---------------------------------------------------------------------------------

	private PotionType _potionType = null;

	//---------------------------------------------------------------------------------

	public PotionLootObject( PotionType potionType )
	{
		this._potionType = potionType;
	}

	//---------------------------------------------------------------------------------

	public PotionType GetPotionType()
	{
		return this._potionType;
	}

	//---------------------------------------------------------------------------------

	@Override
	public String toString()
	{
		return "potionType: " + this._potionType;
	}

	//---------------------------------------------------------------------------------

	@Override
	public Object CreateObject()
	{
		// The stored type is passed on as is, null included.
		Potion potion = GameObjectFactory.GetInstance().GetPotion( _potionType );
		return potion; 
	}

	//---------------------------------------------------------------------------------

	@Override
	public void OnPreResultEvaluation( Object data )
	{
		// Data that is null or not an Item is ignored, and so is an Item whose rarity is none of
		// the five checked. The float scale 1.5 multiplies every tier above COMMON: UNCOMMON gets
		// 150, RARE 300, EPIC 450 and LEGENDARY 100*4.0*1.5 = 600, while COMMON stays at 100.
		if( data != null )
		{
			if( data instanceof Item )
			{
				Item item = (Item)data;

				if( item != null )
				{
					float scale = 1.5f;

					RarityType itemRarityType = item.GetRarity();
					
					if( itemRarityType == RarityType.COMMON )
					{
						this.SetProbability( 100 );
					}
					else if( itemRarityType == RarityType.UNCOMMON )
					{
						this.SetProbability( 100 * 1.0f * scale );
					}
					else if( itemRarityType == RarityType.RARE )
					{
						this.SetProbability( 100 * 2.0f * scale );
					}
					else if( itemRarityType == RarityType.EPIC )
					{
						this.SetProbability( 100 * 3.0f * scale );
					}
					else if( itemRarityType == RarityType.LEGENDARY )
					{
						this.SetProbability( 100 * 4.0f * scale );
					}
				}
			}
		}
	}
	
	//---------------------------------------------------------------------------------

}
