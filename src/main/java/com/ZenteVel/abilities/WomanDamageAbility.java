/*
 * Fixes the monster type to WOMAN1 on an ItemDamageAbility and overrides only the text.
 */
package com.ZenteVel.abilities;

import com.ZenteVel.map.GameObjectFactory;

public class WomanDamageAbility extends ItemDamageAbility{
	public WomanDamageAbility(float percent){
		super(percent, GameObjectFactory.MonsterType.WOMAN1);
	}

	@Override
	public String GetDescription(){
		// Same truncated percentage as the parent, with fixed wording in place of the type name.
		return "+"+(int)(_percent*100)+"% More Damage To Women";
	}

	@Override
	public String toString(){
		return "<WomanDamageAbility> _percent: "+_percent*100;
	}
}
