/*
 * Adds a float amount to the affected item's CRICICAL_CHANCE value stack while the task is active.
 * The modifier is pushed in OnEnter and removed in OnExit. The critical-chance multiplier ability
 * works on the same key.
 */
package com.ZenteVel.abilities;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.game.ActionGroup;
import com.ZenteVel.game.ActionTask;
import com.ZenteVel.game.Context;
import com.ZenteVel.modifier.AddFloatValueModifier;
import com.ZenteVel.modifier.ValueModifier;
import com.ZenteVel.modifier.ValueStack;

public class CriticalChanceHitAddAbility extends ActionTask{

	private float _value = 0;
	private ValueModifier<Float> _valueModifier = null;
	
	public CriticalChanceHitAddAbility(float value) {
		_value= value;
	}
	
	@Override
	public void OnEnter(Context context) {
		Item item =  ((ActionGroup) _parent).GetAffectItem();
		if(item != null)
		{
			// Key spelled exactly as the multiplier ability spells it, so both modifiers act on
			// one stack.
			ValueStack<Float> criticalChanceValueStack = item.GetValueStack("CRICICAL_CHANCE");
			_valueModifier = new AddFloatValueModifier(_value);
			criticalChanceValueStack.AddValueModifier(_valueModifier);
		}
	}
	
	@Override
	public void OnExit(Context context) {	
		_valueModifier.Remove();
		// Clears the reference once detached so a repeated OnEnter starts fresh.
		_valueModifier = null;
	}
	
	@Override
	public String GetDescription() {
		return "+" + RoundDezi2(_value) + " Better Critical Chance";
	}
	
	/**
	 * Rounds to two decimals: 0.1234 * 100 = 12.34, rounded to 12, then / 100 gives 0.12.
	 */
	private float RoundDezi2(float value) {
		return (float) (Math.round(value * 100.0) / 100.0);
	}
	
	@Override
	public String toString() {
		return "<WeaponCriticalChanceAddAbility> _value: " + _value;
	}
}
