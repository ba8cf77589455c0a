/*
 * Action whose special-ability hook is empty, so invoking it has no effect.
 */
package com.ZenteVel.buffs;

import com.ZenteVel.game.Context;
import com.ZenteVel.game.IAction;

public class SpeedAndHitSpeedBuff implements IAction {

	@Override
	public void OnSpezialAbility(Context context) {
		
	}

}
