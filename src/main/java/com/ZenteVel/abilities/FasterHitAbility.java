/*
 * Applies a divider modifier built from _percent to the affected item's HIT_SPEED value stack
 * while the task is active. It is pushed in OnEnter and removed in OnExit.
 */
package com.ZenteVel.abilities;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.game.ActionGroup;
import com.ZenteVel.game.ActionTask;
import com.ZenteVel.game.Context;
import com.ZenteVel.modifier.DividerValueModifier;
import com.ZenteVel.modifier.ValueModifier;
import com.ZenteVel.modifier.ValueStack;

public class FasterHitAbility extends ActionTask {

	private float _percent = 1;
	private ValueModifier<Float> _valueModifier = null;
	
	public FasterHitAbility(float percent) {
		_percent = percent;
	}
	
	@Override
	public void OnEnter(Context context) {
		Item item =  ( (ActionGroup) _parent).GetAffectItem();
		if(item != null)
		{
			// Unlike the movement ability, the stack is not checked for null, so the item must
			// provide HIT_SPEED.
			ValueStack<Float> speedValueStack = item.GetValueStack("HIT_SPEED");
			_valueModifier = new DividerValueModifier(_percent);
			speedValueStack.AddValueModifier(_valueModifier);
		}
	}
	
	@Override
	public void OnExit(Context context) {
		_valueModifier.Remove();
		// Clears the reference after detaching so a later OnEnter adds a fresh modifier.
		_valueModifier = null;
	}
	
	@Override
	public String GetDescription() {
		// 0.25 shows as +25% Faster Hit.
		return "+" + (int)(_percent*100) + "% Faster Hit";
	}
	
	@Override
	public String toString() {
		return "<FasterHitAbility> _percent: " + _percent*100;
	}
	
}
