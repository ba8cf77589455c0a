/*
 * Gives the parent group's affected CharacterItem a hit listener that rolls against _percent on
 * each unblocked slash and, on success, asks the HUD to hit all items with the slashing character
 * itself. The listener is created in OnEnter and kept in a field so OnExit can remove the same
 * instance.
 */
package com.ZenteVel.abilities;

import com.ZenteVel.Weapon.HitResult;
import com.ZenteVel.Weapon.Item;
import com.ZenteVel.Weapon.Weapon;
import com.ZenteVel.entities.CharacterItem;
import com.ZenteVel.game.ActionGroup;
import com.ZenteVel.game.ActionTask;
import com.ZenteVel.game.Context;
import com.ZenteVel.hud.HUD;
import com.badlogic.gdx.math.MathUtils;

public class HitAllItemsWithWeaponAbility extends ActionTask{
	protected float _percent = 0.0f;
	private CharacterItem.IHitListener _hitListener= null;
	private Weapon _weapon = null;
	public HitAllItemsWithWeaponAbility(float percent, Weapon weapon){
		_percent = percent;
		_weapon = weapon;
	}

	@Override
	public void OnEnter(final Context context) {
		// Only a CharacterItem can take hit listeners, so any other item, or none, leaves the
		// ability with no effect.
		Item item = ((ActionGroup)_parent).GetAffectItem();
		if(item!=null && item instanceof CharacterItem){
			CharacterItem characterItem = (CharacterItem) item;
			final HUD hud = context.GetHud();
			_hitListener = new CharacterItem.IHitListener(){
				@Override
				public void OnPreSlash(CharacterItem characterItem, Item item) {
				}
				@Override
				public void OnSlash(CharacterItem character, Item item, HitResult hitResult) {
					// Blocked slashes never reach the roll.
					if(!hitResult._blocked){
						boolean boom = MathUtils.randomBoolean(_percent);
						if(boom){
							// The slashing character is passed directly, with no separate spell
							// item and no room copying.
							hud.HitAllItems(character);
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
		// Truncated to a whole percent: 0.5 shows "+50% Chance To Hit All".
		return "+" + (int)(_percent*100) + "% Chance To Hit All";
	}

	@Override
	public String toString(){
		return "<HitAllItemsWithWeaponAbility> _percent: "+_percent*100;
	}
}
