/*
 * Scales the affected item's integer DAMAGE value stack by a float factor while the task is
 * active. A modifier is pushed in OnEnter and removed in OnExit.
 */
package com.ZenteVel.abilities;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.game.ActionGroup;
import com.ZenteVel.game.ActionTask;
import com.ZenteVel.game.Context;
import com.ZenteVel.modifier.MultiplierIntegerValueModifier;
import com.ZenteVel.modifier.ValueModifier;
import com.ZenteVel.modifier.ValueStack;

public class DamageMultiplierAbility extends ActionTask {

	/**
	 * The default of 1 is always replaced by the constructor argument.
	 */
	private float _percent = 1;
	private ValueModifier<Integer> _valueModifier = null;
	
	public DamageMultiplierAbility(float percent) {
		_percent = percent;
	}
	
	@Override
	public void OnEnter(Context context) {
		Item item =  ( (ActionGroup) _parent).GetAffectItem();
		if(item != null)
		{
			ValueStack<Integer> tempDamageStack = item.GetValueStack("DAMAGE");
			// The integer stack takes the integer multiplier variant, which is built from the
			// float factor.
			_valueModifier = new MultiplierIntegerValueModifier(_percent);
			tempDamageStack.AddValueModifier(_valueModifier);
		}
	}
	
	@Override
	public void OnExit(Context context) {
		_valueModifier.Remove();
		_valueModifier = null;
	}
	
	@Override
	public String GetDescription() {
		// 0.3 shows as +30% More Damage; fractions below one percent are dropped by the cast.
		return "+" + (int)(_percent*100) + "% More Damage";
	}
	
	@Override
	public String toString() {
		return "<DamageMultiplierAbility> _percent: " + _percent*100;
	}
}
