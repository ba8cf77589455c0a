/*
 * Attaches a modifier built from _percent to the HUD's GOLD_COINS_ADD stack while the task is
 * active, and removes it on exit. The parent group's affected item only decides whether the
 * modifier is added; the stack itself belongs to the HUD, not to the item.
 */
package com.ZenteVel.abilities;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.game.ActionGroup;
import com.ZenteVel.game.ActionTask;
import com.ZenteVel.game.Context;
import com.ZenteVel.modifier.MultiplierIntegerValueModifier;
import com.ZenteVel.modifier.ValueModifier;
import com.ZenteVel.modifier.ValueStack;

public class MoreGoldCoinsAbility extends ActionTask{
	private float _percent = 1.0f;
	private ValueModifier<Integer> _valueModifier = null;
	public MoreGoldCoinsAbility(float percent){
		_percent = percent;
	}

	@Override
	public void OnEnter(final Context context) {
		Item item = ((ActionGroup)_parent).GetAffectItem();
		if(item!=null){
			// The stack comes from the HUD, not from the item that passed the null check.
			ValueStack<Integer> valueStack = context.GetHud().GetValueStack("GOLD_COINS_ADD");
			_valueModifier = new MultiplierIntegerValueModifier(_percent);
			valueStack.AddValueModifier(_valueModifier);
		}
	}

	@Override
	public void OnExit(Context context) {
		_valueModifier.Remove();
		_valueModifier = null;
	}

	@Override
	public String GetDescription(){
		// 0.5 shows "+50% More Gold Coins"; 0.005 becomes 0.5, which truncates to "+0%".
		return "+" + (int)(_percent*100) + "% More Gold Coins";
	}

	@Override
	public String toString(){
		return "<MoreGoldCoinsAbility> _percent: "+_percent*100;
	}
}
