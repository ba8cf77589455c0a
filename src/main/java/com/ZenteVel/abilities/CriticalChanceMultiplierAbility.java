/*
 * Scales the affected item's CRICICAL_CHANCE value stack by a factor while the task is active. It
 * uses the same key that the add ability uses, so both kinds of modifier can sit on one stack.
 */
package com.ZenteVel.abilities;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.game.ActionGroup;
import com.ZenteVel.game.ActionTask;
import com.ZenteVel.game.Context;
import com.ZenteVel.modifier.MultiplierValueModifier;
import com.ZenteVel.modifier.ValueModifier;
import com.ZenteVel.modifier.ValueStack;

public class CriticalChanceMultiplierAbility extends ActionTask{

	private float _value = 0;
	private ValueModifier<Float> _valueModifier = null;
	
	public CriticalChanceMultiplierAbility(float value) {
		_value= value;
	}
	
	@Override
	public void OnEnter(Context context) {
		Item item =  ((ActionGroup) _parent).GetAffectItem();
		if(item != null)
		{
			ValueStack<Float> criticalChanceValueStack = item.GetValueStack("CRICICAL_CHANCE");
			// A multiplier modifier rather than an additive one, built from the raw _value.
			_valueModifier = new MultiplierValueModifier(_value);
			criticalChanceValueStack.AddValueModifier(_valueModifier);
		}
	}
	
	@Override
	public void OnExit(Context context) {	
		_valueModifier.Remove();
		// Clears the reference after detaching so OnEnter can attach a new modifier.
		_valueModifier = null;
	}
	
	@Override
	public String GetDescription() {
		// The (int) cast truncates: 0.257 shows as +25%.
		return "+" + (int)(_value*100) + "% Higher Critical Chance";
	}
	
	@Override
	public String toString() {
		return "<WeaponCriticalChanceAddAbility> _value: " + _value;
	}
}
