/*
 * Callback run for a special ability, receiving the game Context.
 */
package com.ZenteVel.game;

public interface IAction {
	
	public void OnSpezialAbility(Context context);
}
