/*
 * Loot table entry for one WeaponType. CreateObject fetches a Weapon from the GameObjectFactory
 * singleton. OnPreResultEvaluation reweights the entry from the rarity of an Item passed as data.
 * Its rarity weights climb faster than those of the other loot entries, and its post-evaluation
 * and hit hooks do nothing.
 */
package com.ZenteVel.Weapon;

import com.ZenteVel.game.RarityType;
import com.ZenteVel.lootsystem.LootObject;
import com.ZenteVel.map.GameObjectFactory;
import com.ZenteVel.map.GameObjectFactory.WeaponType;

public class WeaponLootObject extends LootObject
{

	// ---------------------------------------------------------------------------------

	private WeaponType _weaponType = null;

	// ---------------------------------------------------------------------------------

	public WeaponLootObject( WeaponType weaponType )
	{
		this._weaponType = weaponType;
	}

	// ---------------------------------------------------------------------------------

	public WeaponType GetWeaponType()
	{
		return this._weaponType;
	}

	// ---------------------------------------------------------------------------------

	@Override
	public String toString()
	{
		return "weaponType: " + this._weaponType;
	}

	// ---------------------------------------------------------------------------------

	@Override
	public Object CreateObject()
	{
		// Asks the factory again on every call, with the type set at construction.
		Weapon weapon = GameObjectFactory.GetInstance().GetWeapon( this._weaponType );
		return weapon;
	}

	// ---------------------------------------------------------------------------------

	@Override
	public void OnPreResultEvaluation( Object data )
	{
		// Only Item data with one of the five listed rarities changes the probability. The tier
		// factors are 1.0, 2.5, 5.0 and 7.5, each multiplied by the 1.5 scale: UNCOMMON 150, RARE
		// 375, EPIC 750 and LEGENDARY 100*7.5*1.5 = 1125, while COMMON stays at 100.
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
						this.SetProbability( 100 * 2.5f * scale );
					}
					else if( itemRarityType == RarityType.EPIC )
					{
						this.SetProbability( 100 * 5.0f * scale );
					}
					else if( itemRarityType == RarityType.LEGENDARY )
					{
						this.SetProbability( 100 * 7.5f * scale );
					}
				}
			}
		}
	}

	// ---------------------------------------------------------------------------------

	@Override
	public void OnPostResultEvaluation( Object data )
	{
	}

	// ---------------------------------------------------------------------------------

	@Override
	public void OnHit()
	{
	}

	// ---------------------------------------------------------------------------------

}
