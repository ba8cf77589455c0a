/*
 * Builds a MultiItemDamageAbility from a fraction alone, so the type list must come later through
 * SetItemTypes.
 */
package com.ZenteVel.abilities;

public class MoreDamageToMovingItemsAbility extends MultiItemDamageAbility{
	public MoreDamageToMovingItemsAbility(float percent){
		super(percent);
	}
}
