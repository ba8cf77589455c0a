/*
 * While active, attaches a hit listener to the affected character. Each unblocked slash makes the
 * HUD create _value experience. OnEnter registers the listener, and OnExit repeats the same item
 * and type checks before removing that same instance.
 */
package com.ZenteVel.abilities;

import com.ZenteVel.Weapon.HitResult;
import com.ZenteVel.Weapon.Item;
import com.ZenteVel.entities.CharacterItem;
import com.ZenteVel.entities.CharacterItem.IHitListener;
import com.ZenteVel.game.ActionGroup;
import com.ZenteVel.game.ActionTask;
import com.ZenteVel.game.Context;
import com.ZenteVel.hud.HUD;

public class EachHitExpAddAbility extends ActionTask {
	/**
	 * Experience granted on each counted slash.
	 */
	protected int _value = 0;
	private IHitListener _hitListener = null;
	
	
	public EachHitExpAddAbility(int exp) {
		_value = exp;
	}
	
	@Override
	public void OnEnter(Context context) {
		Item item =  ( (ActionGroup) _parent).GetAffectItem();
		if(item != null && item instanceof CharacterItem)
		{
			CharacterItem characterItem = (CharacterItem)item;
			// Captured as final so the anonymous listener can reach the HUD on later slashes.
			final HUD hud = context.GetHud();
			_hitListener = new IHitListener() {
				
				@Override
				public void OnSlash(CharacterItem source, Item target,HitResult hitResult) {
					// Blocked slashes grant nothing, and OnHit grants nothing either; only OnSlash
					// pays out.
					if(!hitResult._blocked)
					{
						hud.CreateExp(_value);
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
		// The item is fetched again rather than stored, so it must still be the same item that
		// OnEnter used.
		Item item =  ( (ActionGroup) _parent).GetAffectItem();
		if(item != null && item instanceof CharacterItem)
		{
			CharacterItem characterItem = (CharacterItem)item;
			characterItem.RemoveHitListener(_hitListener);
		}
	}

	@Override
	public String GetDescription() {
		// Shows the raw integer, for example +5 Exp Each Hit.
		return "+" + _value + " Exp Each Hit";
	}
	
	@Override
	public String toString() {
		return "<EachHitExpAddAbility> _value: " + _value;
	}
}
