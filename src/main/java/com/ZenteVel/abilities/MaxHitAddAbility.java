/*
 * While active, adds a fixed integer modifier to the affected item's MAX_HIT stack, and removes
 * that same modifier on exit. OnEnter must precede OnExit, since exit removes what entry stored.
 */
package com.ZenteVel.abilities;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.game.ActionGroup;
import com.ZenteVel.game.ActionTask;
import com.ZenteVel.game.Context;
import com.ZenteVel.modifier.AddIntegerValueModifier;
import com.ZenteVel.modifier.ValueModifier;
import com.ZenteVel.modifier.ValueStack;

public class MaxHitAddAbility extends ActionTask{
	private int _value = 0;
	private ValueModifier<Integer> _valueModifier = null;
	public MaxHitAddAbility(int value){
		_value = value;
	}

	@Override
	public void OnEnter(final Context context) {
		Item item = ((ActionGroup)_parent).GetAffectItem();
		if(item!=null){
			// Looked up by key on the item, so the modifier is attached to this item only.
			ValueStack<Integer> maxHitValueStack = item.GetValueStack("MAX_HIT");
			_valueModifier = new AddIntegerValueModifier(_value);
			maxHitValueStack.AddValueModifier(_valueModifier);
		}
	}

	@Override
	public void OnExit(Context context) {
		_valueModifier.Remove();
		_valueModifier = null;
	}

	@Override
	public String GetDescription(){
		// The value is shown as given: 3 reads "+3 Maximum Damage", and a negative value reads as
		// "+-2".
		return "+" + _value + " Maximum Damage";
	}

	@Override
	public String toString(){
		return "<MaxHitAddAbility> _value: "+_value;
	}
}
