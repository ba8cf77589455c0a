/*
 * Loot table entry for one RingType. It builds its Ring through the GameObjectFactory singleton
 * and, in OnPreResultEvaluation, reweights itself by the rarity of an Item passed as data.
 */
package com.ZenteVel.Weapon;

import com.ZenteVel.game.RarityType;
import com.ZenteVel.lootsystem.LootObject;
import com.ZenteVel.map.GameObjectFactory;
import com.ZenteVel.map.GameObjectFactory.RingType;

public class RingLootObject extends LootObject
{

	private RingType _ringType = null;

	public RingLootObject( RingType ringType )
	{
		this._ringType = ringType;
	}

	public RingType GetRingType()
	{
		return this._ringType;
	}

	@Override
	public String toString()
	{
		return "ringType: " + this._ringType;
	}

	@Override
	public Object CreateObject()
	{
		// Each call asks the factory anew with the stored type.
		Ring ring = GameObjectFactory.GetInstance().GetRing( _ringType );
		return ring;
	}

	@Override
	public void OnPreResultEvaluation( Object data )
	{
		// Non-Item data or an unmatched rarity leaves the probability untouched. Otherwise it
		// becomes 100 times the tier factor, times 1.5 above COMMON; for example, EPIC gives
		// 100*3.0*1.5 = 450.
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

}
