/*
 * Deals repeating damage while active: every _duration seconds, a CounterAction tick makes the
 * group's own item, cast to CharacterItem, hit the affected item. The counter is created in
 * OnEnter only when an affected item exists, advanced by OnFrame with the frame delta, and dropped
 * in OnExit.
 */
package com.ZenteVel.abilities;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.actions.CounterAction;
import com.ZenteVel.actions.CounterAction.ICounterListener;
import com.ZenteVel.entities.CharacterItem;
import com.ZenteVel.game.ActionGroup;
import com.ZenteVel.game.ActionTask;
import com.ZenteVel.game.Context;
import com.badlogic.gdx.scenes.scene2d.Action;

public class EachXSecondsXWeaponDamageAddAbility extends ActionTask {
	protected float _duration = 0;
	private CounterAction _counterAction = null;
	
	public EachXSecondsXWeaponDamageAddAbility(float duration) {
		_duration = duration;
	}
	
	@Override
	public void OnEnter(Context context) {
		// Final so the tick listener can keep hitting this same captured item.
		final Item item =  ((ActionGroup) _parent).GetAffectItem();
		if(item != null)
		{
			// -1L means the ticks repeat without a limit.
			_counterAction = new CounterAction(_duration, -1L);
			_counterAction.AddCounterListener(new ICounterListener() {
				
				@Override
				public void OnCount(Action action, long count, long diff) {
					// The attacker is looked up on every tick, so the group's current item is
					// used, and it must be a CharacterItem whenever it is not null.
					CharacterItem character = (CharacterItem)((ActionGroup) _parent).GetItem();
					if(character != null)
					{
						character.HitItem(item);
					}
				}
				
				@Override
				public void OnFinished(Action action) {
					
				}
			});
			
			_counterAction.start();
		}
	}
	
	@Override
	public void OnExit(Context context) {
		// OnFrame stops advancing once this is null, so no more hits occur.
		_counterAction = null;
	}
	
	@Override
	public void OnFrame(Context context, float delta) {
		// With no affected item at OnEnter, no counter exists and this does nothing.
		if(_counterAction != null)
			_counterAction.act(delta);
	}
	
	@Override
	public String GetDescription() {
		return "+_damage Damage Each " + _duration + " Sec";
	}
	
	@Override
	public String toString() {
		return "<EachXSecondsXPoisonDamageAddAbility> _value: " + _duration;
	}
}
