/*
 * Adds a conditional modifier to the affected item's DAMAGE stack that applies while the HUD's
 * focus item has any of a configured set of monster types. The types come from an array or a list
 * in the constructor, or later through SetItemTypes. They must be set before the condition first
 * sees a focused item, because it iterates _itemTypes directly. The modifier is kept in a field so
 * OnExit can remove it.
 */
package com.ZenteVel.abilities;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.game.ActionGroup;
import com.ZenteVel.game.ActionTask;
import com.ZenteVel.game.Context;
import com.ZenteVel.map.GameObjectFactory;
import com.ZenteVel.modifier.ConditionMultiplierIntegerValueModifier;
import com.ZenteVel.modifier.ICondition;
import com.ZenteVel.modifier.ValueModifier;
import com.ZenteVel.modifier.ValueStack;

import java.util.List;

public class MultiItemDamageAbility extends ActionTask{
	protected float _percent = 1.0f;
	/**
	 * Stored without copying, so later changes to the array passed in change which types match.
	 */
	protected GameObjectFactory.MonsterType[] _itemTypes = null;
	private ValueModifier<Integer> _valueModifier = null;
	public MultiItemDamageAbility(float percent){
		_percent = percent;
	}
	public MultiItemDamageAbility(float percent, GameObjectFactory.MonsterType[] itemTypes){
		_percent = percent;
		SetItemTypes(itemTypes);
	}
	public MultiItemDamageAbility(float percent, List<GameObjectFactory.MonsterType> itemTypes){
		// Converts the list into an array of matching size and hands it to the array constructor.
		this(percent, itemTypes.toArray(new GameObjectFactory.MonsterType[itemTypes.size()]));
	}
	public void SetItemTypes(List<GameObjectFactory.MonsterType> itemTypes){
		SetItemTypes(itemTypes.toArray(new GameObjectFactory.MonsterType[itemTypes.size()]));
	}
	public void SetItemTypes(GameObjectFactory.MonsterType[] itemTypes){
		// Replaces the set for any condition already registered, since the condition reads this
		// field each time it is asked.
		_itemTypes = itemTypes;
	}

	@Override
	public void OnEnter(final Context context) {
		Item item = ((ActionGroup)_parent).GetAffectItem();
		if(item!=null){
			ValueStack<Integer> tempDamageValueStack = item.GetValueStack("DAMAGE");
			ConditionMultiplierIntegerValueModifier cni = new ConditionMultiplierIntegerValueModifier(_percent);
			cni.SetCondition(new ICondition(){
					@Override
					public boolean isAccepted() {
						boolean accepted = false;
						Item item = context.GetHud().GetFocusItem();
						if(item!=null){
							GameObjectFactory.MonsterType itemType = item.GetItemType();
							// A linear scan: a match on any listed type accepts, and an empty
							// array accepts nothing.
							for(GameObjectFactory.MonsterType curr_itemType : _itemTypes){
								if(itemType == curr_itemType){
									return true;
								}
							}
							return accepted;
						}
						return accepted;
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
		// The text does not name the types: 0.5 shows "+50% More Damage To Items".
		return "+"+(int)(_percent*100)+"% More Damage To Items";
	}

	@Override
	public String toString(){
		return "<MultiItemDamageAbility> _percent: "+_percent*100;
	}
}
