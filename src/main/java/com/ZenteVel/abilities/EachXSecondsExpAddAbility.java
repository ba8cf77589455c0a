/*
 * Grants experience on a timer while active. OnEnter starts a repeating CounterAction whose every
 * count makes the HUD create _exp. OnFrame drives the counter with the frame delta, so counts
 * happen only while OnFrame is called, and OnExit drops it.
 */
package com.ZenteVel.abilities;

import com.ZenteVel.actions.CounterAction;
import com.ZenteVel.actions.CounterAction.ICounterListener;
import com.ZenteVel.game.ActionTask;
import com.ZenteVel.game.Context;
import com.ZenteVel.hud.HUD;
import com.badlogic.gdx.scenes.scene2d.Action;

public class EachXSecondsExpAddAbility extends ActionTask {
	protected float _value = 0;
	protected int _exp = 0;
	private CounterAction _counterAction = null;
	
	public EachXSecondsExpAddAbility(float seconds, int exp) {
		// _value holds the interval in seconds, not an amount.
		_value = seconds;
		_exp = exp;
	}
	
	@Override
	public void OnEnter(Context context) {
		final HUD hud = context.GetHud();
				
		// -1: repeat without limit
		_counterAction = new CounterAction(_value, -1L);
		_counterAction.AddCounterListener(new ICounterListener() {
			
			@Override
			public void OnCount(Action action, long count, long diff) {
				hud.CreateExp(_exp);
			}
			
			@Override
			public void OnFinished(Action action) {
				
			}
		});
		
		// Started here so that the first OnFrame can begin counting.
		_counterAction.start();
	}
	
	@Override
	public void OnExit(Context context) {
		// Dropping the reference is what stops the grants, because OnFrame skips a null action.
		_counterAction = null;
	}
	
	@Override
	public void OnFrame(Context context, float delta) {
		if(_counterAction != null)
			_counterAction.act(delta);
	}
	
	@Override
	public String GetDescription() {
		// The float interval prints with a decimal, so 5 seconds reads Each 5.0 Sec.
		return "+" + _exp + " Exp Each " + _value + " Sec";
	}
	
	@Override
	public String toString() {
		return "<EachXSecondsExpAddAbility> _value: " + _value;
	}
}
