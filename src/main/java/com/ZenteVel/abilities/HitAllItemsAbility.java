/*
 * On entry, attaches a hit listener to the parent group's affected item when that item is a
 * CharacterItem. Each unblocked slash then rolls against _percent and, on success, asks the HUD to
 * hit all items using a private spell-type CharacterItem that carries the weapon given at
 * construction. OnExit detaches the same listener, so the listener field ties the two calls
 * together.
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

public class HitAllItemsAbility extends ActionTask{
	protected float _percent = 0.0f;
	private CharacterItem.IHitListener _hitListener= null;
	/**
	 * Spell-type holder for the weapon; it reports no animation frames and ignores hit-duration
	 * updates.
	 */
	private CharacterItem _characterItem = null;
	public HitAllItemsAbility(float percent, Weapon weapon){
		_percent = percent;
		_characterItem = new CharacterItem(){
			@Override
			public void OnUpdateHitDuration(float duration) {
			}
			@Override
			public int GetAnimationFrameLength() {
				// NA for spell
				return 0;
			}
			@Override
			public ItemType GetType() {
				return ItemType.SPELL;
			}
		};
		_characterItem.SetWeapon(weapon);
	}

	@Override
	public void OnEnter(final Context context) {
		// _parent is cast to ActionGroup, so this task must sit inside one.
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
					if(!hitResult._blocked){
						// libGDX randomBoolean(chance) is true with probability chance, so 0.1
						// fires on about one unblocked slash in ten.
						boolean boom = MathUtils.randomBoolean(_percent);
						if(boom){
							// Copies the slashing character's current room onto the spell item
							// before each use, so it never carries the room from an earlier slash.
							_characterItem._room = character._room;
							hud.HitAllItems(_characterItem);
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
		// The (int) cast truncates: 0.125 becomes 12.5 and shows "+12%".
		return "+" + (int)(_percent*100) + "% chance to hit all items";
	}

	@Override
	public String toString(){
		return "<HitAllItemsAbility> _percent: "+_percent*100;
	}
}
