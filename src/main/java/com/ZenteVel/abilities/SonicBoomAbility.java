/*
 * Hooks the affected CharacterItem's hit listeners so that each unblocked slash, with probability
 * _percent, tells the HUD's spawn action to destroy all items. The listener is built and stored in
 * OnEnter, and OnExit removes that same instance from the item.
 */
package com.ZenteVel.abilities;

import com.ZenteVel.Weapon.HitResult;
import com.ZenteVel.Weapon.Item;
import com.ZenteVel.entities.CharacterItem;
import com.ZenteVel.game.ActionGroup;
import com.ZenteVel.game.ActionTask;
import com.ZenteVel.game.Context;
import com.ZenteVel.hud.HUD;
import com.badlogic.gdx.math.MathUtils;

public class SonicBoomAbility extends ActionTask{
	protected float _percent = 0.0f;
	private CharacterItem.IHitListener _hitListener= null;
	public SonicBoomAbility(float percent){
		_percent = percent;
	}

	@Override
	public void OnEnter(final Context context) {
		Item item = ((ActionGroup)_parent).GetAffectItem();
		// An item that is not a character, or no item at all, gets no listener.
		if(item!=null && item instanceof CharacterItem){
			CharacterItem characterItem = (CharacterItem) item;
			final HUD hud = context.GetHud();
			_hitListener = new CharacterItem.IHitListener(){
				@Override
				public void OnPreSlash(CharacterItem characterItem, Item item) {
				}
				@Override
				public void OnSlash(CharacterItem characterItem, Item item, HitResult hitResult) {
					if(!hitResult._blocked){
						// A per-slash chance: 1.0 or more fires on every unblocked slash, and 0 or
						// less never fires.
						boolean boom = MathUtils.randomBoolean(_percent);
						if(boom){
							// Goes through the HUD's spawn action rather than through the slashed
							// item.
							hud.GetSpawnAction().DestroyAllItems();
						}
					}
				}
				@Override
				public void OnPreHit(CharacterItem source,	Item item) {
				}
				@Override
				public void OnHit(CharacterItem source, Item item, HitResult hitResult) {
				}
			};
			characterItem.AddHitListener(_hitListener);
		}
	}

	@Override
	public void OnExit(Context context) {
		Item item = ((ActionGroup)_parent).GetAffectItem();
		if(item!=null && item instanceof CharacterItem){
			CharacterItem characterItem = (CharacterItem) item;
			characterItem.RemoveHitListener(_hitListener);
		}
	}

	@Override
	public String GetDescription(){
		// 0.05 shows "+5% Chance To Make A Sonic Boom On Hit".
		return "+" + (int)(_percent*100) + "% Chance To Make A Sonic Boom On Hit";
	}

	@Override
	public String toString(){
		return "<SonicBoomAbility> _percent: "+_percent*100;
	}
}
