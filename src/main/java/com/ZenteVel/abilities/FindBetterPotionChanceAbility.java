/*
 * Registers a modifier built from a fraction on the HUD's speed-2 potion probability stack while
 * the task is active, and withdraws it on exit. OnEnter must run before OnExit, because OnExit
 * removes the modifier that OnEnter stored.
 */
package com.ZenteVel.abilities;

import com.ZenteVel.game.ActionTask;
import com.ZenteVel.game.Context;
import com.ZenteVel.hud.HUD;
import com.ZenteVel.modifier.MultiplierIntegerValueModifier;
import com.ZenteVel.modifier.ValueModifier;
import com.ZenteVel.modifier.ValueStack;

public class FindBetterPotionChanceAbility extends ActionTask{
	/**
	 * Fraction form, so 0.25 shows as 25.0 percent.
	 */
	protected float _percent = 0.0f;
	private ValueModifier<Integer> _valueModifier = null;
	public FindBetterPotionChanceAbility(float percent){
		_percent = percent;
	}

	@Override
	public void OnEnter(final Context context) {
		HUD hud = context.GetHud();
		ValueStack<Integer> potionSpeed2ProbabilityValueStack = hud._potion_speed2_probabilityValueStack;
		// A fresh modifier is made on each entry and kept in the field, so OnExit can remove this
		// exact instance.
		_valueModifier = new MultiplierIntegerValueModifier(_percent);
		potionSpeed2ProbabilityValueStack.AddValueModifier(_valueModifier);
	}

	@Override
	public void OnExit(Context context) {
		_valueModifier.Remove();
		_valueModifier = null;
	}

	@Override
	public String GetDescription(){
		// There is no int cast here, so the float prints with a decimal: 0.25 gives "+25.0% Chance
		// to Find Better Potion".
		return "+" + _percent*100+"% Chance to Find Better Potion";
	}

	@Override
	public String toString(){
		return "<FindBetterPotionChanceAbility> _percent: "+_percent*100;
	}
}
