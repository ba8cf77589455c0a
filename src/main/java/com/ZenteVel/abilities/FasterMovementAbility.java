/*
 * Applies a divider modifier to the affected item's MOVE_SPEED value stack while the task is
 * active. Items without that stack are left untouched, and OnExit tolerates the missing modifier.
 */
package com.ZenteVel.abilities;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.game.ActionGroup;
import com.ZenteVel.game.ActionTask;
import com.ZenteVel.game.Context;
import com.ZenteVel.modifier.DividerValueModifier;
import com.ZenteVel.modifier.ValueModifier;
import com.ZenteVel.modifier.ValueStack;

public class FasterMovementAbility extends ActionTask {

	private float _percent = 1;
	private ValueModifier<Float> _valueModifier = null;
	
	public FasterMovementAbility(float percent) {
		_percent = percent;
	}
	
	@Override
	public void OnEnter(Context context) {
		Item item =  ( (ActionGroup) _parent).GetAffectItem();
		if(item != null)
		{
			ValueStack<Float> speedValueStack = item.GetValueStack("MOVE_SPEED");
			// Skipping a missing stack leaves _valueModifier null, which OnExit then checks for.
			if(speedValueStack != null)
			{
				_valueModifier = new DividerValueModifier(_percent);
				speedValueStack.AddValueModifier(_valueModifier);
			}
		}
	}
	
	@Override
	public void OnExit(Context context) {
		// no modifier was added when the item has no move speed
		if(_valueModifier != null)
			_valueModifier.Remove();
		// Reset in both branches so a repeated OnEnter starts from a clean state.
		_valueModifier = null;
	}
	
	@Override
	public String GetDescription() {
		// 0.4 shows as +40% Faster Movement; the cast truncates any fraction of a percent.
		return "+" + (int)(_percent*100) + "% Faster Movement";
	}
	
	@Override
	public String toString() {
		return "<FasterMovementAbility> _percent: " + _percent*100;
	}
}
