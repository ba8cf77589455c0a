/*
 * Adds a flat integer to the HUD's experience value stack while the task is active. It depends
 * only on the context's HUD, not on any affected item.
 */
package com.ZenteVel.abilities;

import com.ZenteVel.game.ActionTask;
import com.ZenteVel.game.Context;
import com.ZenteVel.hud.HUD;
import com.ZenteVel.modifier.AddIntegerValueModifier;
import com.ZenteVel.modifier.ValueModifier;
import com.ZenteVel.modifier.ValueStack;

public class ExperienceAddAbility extends ActionTask{

	private int _value = 0;
	private ValueModifier<Integer> _valueModifier = null;
	
	public ExperienceAddAbility(int value) {
		_value= value;
	}
	
	@Override
	public void OnEnter(Context context) {
		HUD hud = context.GetHud();
		ValueStack<Integer> expValueStack = hud.GetValueStack_exp();
		_valueModifier = new AddIntegerValueModifier(_value);
		// Pushed onto the shared HUD stack, so the bonus lasts until OnExit removes it.
		expValueStack.AddValueModifier(_valueModifier);
	}
	
	@Override
	public void OnExit(Context context) {	
		// Removes only this task's modifier and clears the reference.
		_valueModifier.Remove();
		_valueModifier = null;
	}
	
	@Override
	public String GetDescription() {
		return "+" + _value + " Exp On Smash";
	}
	
	@Override
	public String toString() {
		return "<ExperienceAddAbility> _value: " + _value;
	}
}
