/*
 * Damage bonus limited to boss actor types: hands the factory's full boss type list and the
 * percent to the multi-item damage base, and describes the bonus as a whole percent.
 */
package com.ZenteVel.abilities;

import com.ZenteVel.map.GameObjectFactory;

public class BossesDamageAbility extends MultiItemDamageAbility {

	public BossesDamageAbility(float percent) {
		super(percent, GameObjectFactory.GetInstance().GetAllBossPackActorTypeList());
	}
	
	@Override
	public String GetDescription()  {
		return "+" + (int)(_percent*100) + "% More Damage To Bosses";
	}
	
	@Override
	public String toString() {
		return "<BossesDamageAbility> _percent: " + _percent*100;
	}
}
