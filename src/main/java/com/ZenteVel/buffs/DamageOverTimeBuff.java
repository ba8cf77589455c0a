/*
 * Action task whose hooks do nothing: it has no description, and entering or exiting changes no
 * state.
 */
package com.ZenteVel.buffs;

import com.ZenteVel.game.ActionTask;
import com.ZenteVel.game.Context;

public class DamageOverTimeBuff extends ActionTask {
	@Override
	public String GetDescription() {
		return null;
	}

	@Override
	public void OnEnter(Context context) {
	}

	@Override
	public void OnExit(Context context) {
	}

}
