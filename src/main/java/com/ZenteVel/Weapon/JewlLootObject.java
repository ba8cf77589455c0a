/*
 * Loot table entry for one JewlType. CreateObject asks the GameObjectFactory singleton for a
 * matching Jewl. OnPreResultEvaluation rescales this entry's probability from the rarity of an
 * Item passed in as data. toString labels the entry by its type.
 */
package com.ZenteVel.Weapon;

import com.ZenteVel.game.RarityType;
import com.ZenteVel.lootsystem.LootObject;
import com.ZenteVel.map.GameObjectFactory;
import com.ZenteVel.map.GameObjectFactory.JewlType;

public class JewlLootObject extends LootObject
{
	//---------------------------------------------------------------------------------

	private JewlType _jewlType = null;

	//---------------------------------------------------------------------------------

	public JewlLootObject( JewlType jewlType )
	{
		this._jewlType = jewlType;
	}

	//---------------------------------------------------------------------------------

	public JewlType GetJewlType()
	{
		return this._jewlType;
	}

	//---------------------------------------------------------------------------------

	@Override
	public String toString()
	{
		return "jewlType: " + this._jewlType;
	}

	//---------------------------------------------------------------------------------

	@Override
	public Object CreateObject()
	{
		// Each call goes to the factory again with the stored type.
		Jewl jewl = GameObjectFactory.GetInstance().GetJewl( _jewlType );
		return jewl; 
	}

	//---------------------------------------------------------------------------------

	@Override
	public void OnPreResultEvaluation( Object data )
	{
		// Only an Item argument changes the probability. Null, any other object, or a rarity
		// outside the five handled ones leaves it as it was. Weights grow with rarity: COMMON 100,
		// UNCOMMON 150, RARE 100*2.0*1.5 = 300, EPIC 450, LEGENDARY 600.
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
