/*
 * Spell-typed character item with no image of its own, zero animation frames and no reaction to
 * hit-duration updates.
 */
package com.ZenteVel.entities;

import com.ZenteVel.Weapon.Item;

public class SpellCharacterItem extends CharacterItem {

	@Override
	public Item.ItemType GetType() {
		return Item.ItemType.SPELL;
	}

	@Override
	public void OnUpdateHitDuration(float duration){
		
	}
	@Override
	public int GetAnimationFrameLength() {
		return 0;
	}
	
}
