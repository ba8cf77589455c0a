/*
 * Adds a whole number to the affected item's CRITICAL_ADD value stack while the task is active.
 * The modifier is created and pushed in OnEnter and removed in OnExit.
 */
package com.ZenteVel.abilities;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.game.ActionGroup;
import com.ZenteVel.game.ActionTask;
import com.ZenteVel.game.Context;
import com.ZenteVel.modifier.AddIntegerValueModifier;
import com.ZenteVel.modifier.ValueModifier;
import com.ZenteVel.modifier.ValueStack;

public class CriticalAddHitAddAbility extends ActionTask{

	private int _value = 0;
	private ValueModifier<Integer> _valueModifier = null;
	
	public CriticalAddHitAddAbility(int value) {
		_value= value;
	}
	
	@Override
	public void OnEnter(Context context) {
		Item item =  ((ActionGroup) _parent).GetAffectItem();
		if(item != null)
		{
			// The string key must match the item's stack name exactly, or the modifier lands on
			// the wrong stack.
			ValueStack<Integer> criticalChanceValueStack = item.GetValueStack("CRITICAL_ADD");
			_valueModifier = new AddIntegerValueModifier(_value);
			criticalChanceValueStack.AddValueModifier(_valueModifier);
		}
	}
	
	@Override
	public void OnExit(Context context) {	
		// Undoes only this task's contribution and clears the reference for a later OnEnter.
		_valueModifier.Remove();
		_valueModifier = null;
	}
	
	@Override
	public String GetDescription() {
		// The raw value is printed with no space before the text, so 3 gives +3Critical Add.
		return "+" + _value + "Critical Add";
	}
	
	@Override
	public String toString() {
		return "<CriticalAddHitAddAbility> _value: " + _value;
	}
}
