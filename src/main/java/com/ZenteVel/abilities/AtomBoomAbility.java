/*
 * While active, attaches a hit listener to the affected character that rolls a random chance of
 * _percent on each unblocked slash. OnEnter builds and registers the listener and OnExit removes
 * that same instance from the same item, so OnEnter must run before OnExit. Items that are not
 * characters get no listener.
 */
package com.ZenteVel.abilities;

import com.ZenteVel.Weapon.HitResult;
import com.ZenteVel.Weapon.Item;
import com.ZenteVel.entities.CharacterItem;
import com.ZenteVel.entities.CharacterItem.IHitListener;
import com.ZenteVel.game.ActionGroup;
import com.ZenteVel.game.ActionTask;
import com.ZenteVel.game.Context;
import com.badlogic.gdx.math.MathUtils;

//TODO MAYBE ANTOHER EFFECT??
public class AtomBoomAbility extends ActionTask{
	/**
	 * Probability from 0 to 1; the description multiplies it by 100, so 0.15 reads +15%.
	 */
	protected float _percent = 0;
	private IHitListener _hitListener = null;
	
	public AtomBoomAbility(float percent) {
		_percent = percent;
	}
	
	@Override
	public void OnEnter(Context context) {
		// _parent is cast to ActionGroup, so this task only works inside one.
		Item item =  ( (ActionGroup) _parent).GetAffectItem();
		if(item != null && item instanceof CharacterItem)
		{
			CharacterItem characterItem = (CharacterItem)item;
			context.GetHud();
			_hitListener = new IHitListener() {
				
				@Override
				public void OnSlash(CharacterItem source, Item target,HitResult hitResult) {
					if(!hitResult._blocked)
					{
						// randomBoolean(chance) is true with that probability, so 0.15 triggers on
						// about 15 of 100 unblocked slashes.
						boolean trigger = MathUtils.randomBoolean(_percent);
						if(trigger)
						{
							//TODO CREATE SPECIAL EFFECT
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
			// Passes the instance stored in OnEnter so exactly that listener is detached.
			characterItem.RemoveHitListener(_hitListener);
		}
	}
	
	@Override
	public String GetDescription() {
		// The (int) cast truncates: 0.159 gives 15, not 16.
		return "+" + (int)(_percent*100) + "% Chance To Make A Atom Boom On Hit";
	}
	
	@Override
	public String toString() {
		return "<SonicBoomAbility> _percent: " + _percent*100;
	}
}
