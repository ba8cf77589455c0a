/*
 * Adds a flat amount to the affected item's CONTER_CHANCE value stack while the task is active. A
 * modifier is pushed in OnEnter and removed in OnExit.
 */
package com.ZenteVel.abilities;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.game.ActionGroup;
import com.ZenteVel.game.ActionTask;
import com.ZenteVel.game.Context;
import com.ZenteVel.modifier.AddFloatValueModifier;
import com.ZenteVel.modifier.ValueModifier;
import com.ZenteVel.modifier.ValueStack;

public class ConterChanceAbility  extends ActionTask{

	private float _value = 0;
	private ValueModifier<Float> _valueModifier = null;
	
	public ConterChanceAbility(float value) {
		_value= value;
	}
	
	@Override
	public void OnEnter(Context context) {
		Item item =  ((ActionGroup) _parent).GetAffectItem();
		if(item != null)
		{
			// Stacks are looked up by string, so this key must match the item's own key letter for
			// letter.
			ValueStack<Float> conterValueStack = item.GetValueStack("CONTER_CHANCE");
			_valueModifier = new AddFloatValueModifier(_value);
			conterValueStack.AddValueModifier(_valueModifier);
		}
	}
	
	@Override
	public void OnExit(Context context) {
		// Detaches this task's modifier and drops the reference, so a later OnEnter builds a new
		// one.
		_valueModifier.Remove();
		_valueModifier = null;
	}
	
	@Override
	public String GetDescription() {
		// _value is a fraction: 0.05 shows as +5%.
		return "+" + (int)(_value*100) + "% Chance On Conter Block";
	}
	
	@Override
	public String toString() {
		return "<ConterChanceAbility> _value: " + _value*100;
	}
}
