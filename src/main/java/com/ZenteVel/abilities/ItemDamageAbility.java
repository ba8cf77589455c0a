/*
 * Adds a conditional modifier to the affected item's DAMAGE stack that applies only while the
 * HUD's focus item has the monster type given at construction. The condition reads the HUD's focus
 * item whenever it is asked, so the bonus follows whatever is focused at that moment. The modifier
 * is kept in a field so OnExit can remove it.
 */
package com.ZenteVel.abilities;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.game.ActionGroup;
import com.ZenteVel.game.ActionTask;
import com.ZenteVel.game.Context;
import com.ZenteVel.hud.HUD;
import com.ZenteVel.map.GameObjectFactory;
import com.ZenteVel.modifier.ConditionMultiplierIntegerValueModifier;
import com.ZenteVel.modifier.ICondition;
import com.ZenteVel.modifier.ValueModifier;
import com.ZenteVel.modifier.ValueStack;

public class ItemDamageAbility extends ActionTask{
	protected float _percent = 1.0f;
	protected GameObjectFactory.MonsterType _itemType = null;
	private ValueModifier<Integer> _valueModifier = null;
	public ItemDamageAbility(float percent, GameObjectFactory.MonsterType itemType){
		_percent = percent;
		_itemType = itemType;
	}

	@Override
	public void OnEnter(final Context context) {
		Item item = ((ActionGroup)_parent).GetAffectItem();
		if(item!=null){
			final HUD hud = context.GetHud();
			// The stack is looked up by key on the item itself, so the bonus is attached to that
			// item alone.
			ValueStack<Integer> tempDamageValueStack = item.GetValueStack("DAMAGE");
			ConditionMultiplierIntegerValueModifier cni = new ConditionMultiplierIntegerValueModifier(_percent);
			cni.SetCondition(new ICondition(){
					@Override
					public boolean isAccepted() {
						// Read when the condition is asked, not at entry; a null focus item is
						// rejected.
						Item item = hud.GetFocusItem();
						if(item!=null){
							GameObjectFactory.MonsterType itemType = item.GetItemType();
							// Enum constants compare by identity, so == matches exactly the
							// configured type.
							if(itemType == _itemType){
								return true;
							}
						}
						return false;
					}
				});
			_valueModifier = cni;
			tempDamageValueStack.AddValueModifier(_valueModifier);
		}
	}

	@Override
	public void OnExit(Context context) {
		_valueModifier.Remove();
		_valueModifier = null;
	}

	@Override
	public String GetDescription(){
		// 0.5 gives "+50% Damage To " followed by the type's string form.
		return "+"+(int)(_percent*100)+"% Damage To "+_itemType;
	}

	@Override
	public String toString(){
		return "<ItemDamageAbility> _percent: "+_percent*100;
	}
}
