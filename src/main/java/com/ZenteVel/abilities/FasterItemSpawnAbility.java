/*
 * Applies a divider modifier to the SPAWN_SPEED value stack of the HUD's spawn action while the
 * task is active. Only the context's HUD is involved, with no affected item.
 */
package com.ZenteVel.abilities;

import com.ZenteVel.game.ActionTask;
import com.ZenteVel.game.Context;
import com.ZenteVel.hud.HUD;
import com.ZenteVel.modifier.DividerValueModifier;
import com.ZenteVel.modifier.ValueModifier;
import com.ZenteVel.modifier.ValueStack;

public class FasterItemSpawnAbility extends ActionTask
{
	protected float _percent = 0;
	private ValueModifier<Float> _valueModifier = null;
	
	public FasterItemSpawnAbility(float percent) {
		_percent = percent;
		
		// Capped so the value passed to the divider stays at most 0.99: an input of 1.5 becomes
		// 0.99 and is shown as +99%.
		if(_percent > 0.99f)
			_percent = 0.99f;
	}
	
	@Override
	public void OnEnter(Context context) {
		HUD hud = context.GetHud();
		
		// The stack belongs to the HUD's spawn action, not to any item.
		ValueStack<Float> speedValueStack = hud.GetSpawnAction().GetValueStack("SPAWN_SPEED");
		_valueModifier = new DividerValueModifier(_percent);
		speedValueStack.AddValueModifier(_valueModifier);
	}
	
	@Override
	public void OnExit(Context context) {
		_valueModifier.Remove();
		// Clears the reference once the modifier is detached.
		_valueModifier = null;
	}
	
	@Override
	public String GetDescription() {
		return "+" + (int)(_percent*100) + "% Faster Item Spawn";
	}
	
	@Override
	public String toString() {
		return "<FasterItemSpawnAbility> _percent: " + _percent*100;
	}
}
