/*
 * While active, attaches a hit listener to the affected character. On each unblocked slash it
 * rolls _percent, and on success it gives a character target a fresh damage-over-time item of the
 * configured type from the factory. OnEnter registers the listener and OnExit removes the same
 * instance from the same item.
 */
package com.ZenteVel.abilities;

import com.ZenteVel.Weapon.HitResult;
import com.ZenteVel.Weapon.Item;
import com.ZenteVel.entities.CharacterItem;
import com.ZenteVel.entities.CharacterItem.IHitListener;
import com.ZenteVel.entities.DotItem;
import com.ZenteVel.game.ActionGroup;
import com.ZenteVel.game.ActionTask;
import com.ZenteVel.game.Context;
import com.ZenteVel.map.GameObjectFactory;
import com.ZenteVel.map.GameObjectFactory.DamageType;
import com.badlogic.gdx.math.MathUtils;

public class ChanceTriggerDamageOverTimeAbility extends ActionTask{
	protected float _percent = 0;
	private IHitListener _hitListener = null;
	/**
	 * Chooses which dot the factory builds and is printed by name in the description.
	 */
	private DamageType _damageType = null;
	
	public ChanceTriggerDamageOverTimeAbility(float percent, DamageType damageType) {
		_percent = percent;
		_damageType = damageType;
	}
	
	@Override
	public void OnEnter(Context context) {
		Item item =  ( (ActionGroup) _parent).GetAffectItem();
		if(item != null && item instanceof CharacterItem)
		{
			CharacterItem characterItem = (CharacterItem)item;
			_hitListener = new IHitListener() {
				
				@Override
				public void OnSlash(CharacterItem source, Item target,HitResult hitResult) {
					// Blocked slashes never roll, so they can never apply a dot.
					if(!hitResult._blocked)
					{
						boolean trigger = MathUtils.randomBoolean(_percent);
						if(trigger)
						{
							if(target instanceof CharacterItem)
							{
								// A new dot is fetched on every successful roll and placed in the
								// attacker's room before it is attached.
								DotItem dotItem = GameObjectFactory.GetInstance().GetDot(_damageType);
								dotItem._room = source._room;
								CharacterItem character = (CharacterItem)target;
								DotItem currentDot = character.GetDot();
								// A dot is set only when the target has none or its running one
								// has a different GetDot, so a second hit of the same kind leaves
								// the running dot untouched instead of restarting it.
								if(currentDot == null || (currentDot != null && currentDot.GetDot() != dotItem.GetDot() ) )
								{
									character.SetDot(dotItem);
								}
							}
						}
					}
				}
				
				@Override
				public void OnHit(CharacterItem source, Item target,HitResult hitResult) {
				}
				
				@Override
				public void OnPreSlash(CharacterItem source, Item target) {
				
				}
				
				@Override
				public void OnPreHit(CharacterItem source, Item target) {
				
				}
			};
			
			characterItem.AddHitListener(_hitListener);
		}
	}
	
	@Override
	public void OnExit(Context context) {
		Item item =  ( (ActionGroup) _parent).GetAffectItem();
		if(item != null && item instanceof CharacterItem)
		{
			CharacterItem characterItem = (CharacterItem)item;
			characterItem.RemoveHitListener(_hitListener);
		}
	}
	
	@Override
	public String GetDescription() {
		// _percent 0.2 gives +20% followed by the damage type's string form.
		return "+" + (int)(_percent*100) + "% Chance Of " + _damageType + " Damage Over Time";
	}
	
	@Override
	public String toString() {
		return "<DamageOverTimeAbility> _percent: " + _percent*100;
	}
}
