/*
 * Spell that rains fire effects at random points along the top of the current room and reports the
 * damage they deal. The constructor builds a looping three-frame animation and a spell character
 * item with a FIRE weapon. The item's listener adds up unblocked hits, and OnEnter resets that
 * total and ties the item to the HUD's room. OnFrame spawns at a random x on each new tick, ends
 * the effect by tick count alone and shows a combo number when the total changes. OnExit notifies
 * every finish listener.
 */
package com.ZenteVel.effects;

import com.ZenteVel.Weapon.HitResult;
import com.ZenteVel.Weapon.Item;
import com.ZenteVel.Weapon.Weapon;
import com.ZenteVel.entities.CharacterItem;
import com.ZenteVel.entities.PooledEffect;
import com.ZenteVel.entities.SpellCharacterItem;
import com.ZenteVel.game.ActionTask;
import com.ZenteVel.game.Context;
import com.ZenteVel.hud.HUD;
import com.ZenteVel.manager.Assets;
import com.ZenteVel.map.GameObjectFactory;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.List;

public class FlameRainEffect extends ActionTask {
	
	private com.badlogic.gdx.graphics.g2d.Animation _animation = null;
	private CharacterItem _characterItem = null;
	/**
	 * Ticks every 0.01 s. With a delta of about 0.0167, the index goes 1, 3, 5, so every call
	 * lands on a new tick and the frame rate caps spawning.
	 */
	private float _dropDuration = 0.01f;
	/**
	 * The effect finishes at tick 250, which is once 2.5 s have elapsed.
	 */
	private float _dropCount = 250f;
	private float _stateTime = 0;
    /**
     * Starting at -1 makes the first call always spawn.
     */
    private long _frameNumber = -1;
    private boolean _finished = false;
    private int _simoultanCount = 1;
    private int _damageCount = 0;
    private int _tempDamageCount = 0;
    private GameObjectFactory.DamageType _damageType = null;
    public List<IFinishListener> _listener = null;
	private GameObjectFactory.WeaponType _weaponType = null;
	
	public interface IFinishListener {
		void OnFinished();
	}

	@Override
	public String GetDescription() {
		return "Makes A Wall Of Ice";
	}
	
	public FlameRainEffect(GameObjectFactory.WeaponType weaponType) {
		_weaponType = weaponType;
		
		_listener = new ArrayList<IFinishListener>();

		// The image atlas must already be loaded when the effect is constructed.
		TextureAtlas textureAtlas = (TextureAtlas) Assets.GetInstance()._assetManager
				.get("images/images.atlas");

		Array<TextureAtlas.AtlasRegion> arr = new Array<TextureAtlas.AtlasRegion>();
		arr.add(textureAtlas.findRegion("fire1"));
		arr.add(textureAtlas.findRegion("fire2"));
		arr.add(textureAtlas.findRegion("fire3"));

		// Three regions at 0.1 s each loop in a 0.3 s cycle.
		com.badlogic.gdx.graphics.g2d.Animation an = new com.badlogic.gdx.graphics.g2d.Animation(0.1f, arr);
		an.setPlayMode(Animation.PlayMode.LOOP);
		
		_animation = an;
		
		_characterItem = new SpellCharacterItem();
		_characterItem.AddHitListener(new CharacterItem.IHitListener() {
			
			@Override
			public void OnSlash(CharacterItem source, Item target, HitResult result) {
				// Only unblocked hits count, and the damage type follows the latest such hit.
				if(!result._blocked) {
					_damageCount += result._damage;
					_damageType = result._damageType;
				}
			}
			
			@Override
			public void OnPreSlash(CharacterItem source, Item target) {
				
			}
			
			@Override
			public void OnPreHit(CharacterItem source, Item target) {
				
			}
			
			@Override
			public void OnHit(CharacterItem source, Item target, HitResult result) {
				
			}
		});
		Weapon weapon = GameObjectFactory.GetInstance().GetWeapon(_weaponType);
		weapon.SetDamageType(GameObjectFactory.DamageType.FIRE);
		_characterItem.SetWeapon(weapon);
	}
	
	@Override
	public void OnEnter(Context context) {
		_damageCount = 0;
		_tempDamageCount = 0;
	    
		HUD hud = context.GetHud();
		if(hud != null) {
			_characterItem._room = hud.GetRoom();
		}
	}

	@Override
	public void OnFrame(Context context, float delta) {
		_stateTime += delta;

		long temp = _frameNumber;
		// Elapsed time divided by the tick length, truncated: 0.035 s gives 3.
		_frameNumber = (int)(_stateTime / _dropDuration);
		
		if(temp != _frameNumber) {
			HUD hud = context.GetHud();
			
			if(hud != null) {
				float width = hud.GetRoom().GetRoomObject().getWidth();
				float height = hud.GetRoom().GetRoomObject().getHeight();
				
				// Uniform x anywhere from 0 to the room width.
				float currPos = MathUtils.random(0, width);
				
				// Spawns 15 units above the room's height.
				CreateEffect(hud, currPos, height + 15, _animation, _characterItem, _simoultanCount);
			}
		}
		
		// This check runs on every call, even without a HUD, so the effect ends after 2.5 s
		// whether or not anything spawned.
		if(_frameNumber >= _dropCount) {
			 _finished = true;
		}
		
		// damage
		if(_damageCount != _tempDamageCount) {
			 // A combo number appears only when the total changed since the last call, and it
			 // shows the running total.
			 _tempDamageCount = _damageCount;
			 HUD hud = context.GetHud();
			 
			 if(hud != null) {
				_onDamageChanged(hud, _damageCount, _damageType);
			 }
		}
	}
	
	private void _onDamageChanged(HUD hud, int value, GameObjectFactory.DamageType damageType) {
		hud.CreateComboNumber(value, damageType);
	}

	@Override
	public boolean Finished(Context context) {
		return _finished;
	}

	@Override
	public void OnExit(Context context) {
		// Each registered listener is told in the order it was added.
		for(IFinishListener l : _listener)
			l.OnFinished();
	}
	
	public void AddFinishListener(IFinishListener l) {
		_listener.add(l);
	}
	
	public void RemoveFinishListener(IFinishListener l) {
		_listener.remove(l);
	}
	
	public void CreateEffect(HUD hud, float x, float y, com.badlogic.gdx.graphics.g2d.Animation anim, CharacterItem cparent, int count) {
		
		for(int i=0; i<count; i++) {
			
			PooledEffect b = hud.GetEffectObject();
			b.setTouchable(Touchable.disabled);
			b.SetAnimation(anim);
			b._parent = cparent;
			
			// Jitter of -10 to 10 units on each axis, both ends included.
			int iAddX = MathUtils.random(-10, 10);
			int iAddY = MathUtils.random(-10, 10);
			
			// Half the size is subtracted so the effect is centred on (x, y) before the jitter.
			b.setX(x - b.getWidth() / 2f + iAddX);
			b.setY(y - b.getHeight() / 2f + iAddY);
			
			b._startPosY = b.getY();
			// Speed is picked between 50 and 70, and scale stays at 1 throughout.
			b._speed = MathUtils.random(50, 70);
			b._from_scale = 1;
			b._to_scale = 1;
			
			// Random heading in whole degrees. For example, 90 gives the direction (0, 1) and 180
			// gives (-1, 0).
			int iAngle = (int)MathUtils.random(0, 360);
			float iX = (float) Math.cos(Math.toRadians(iAngle));
			float iY = (float) Math.sin(Math.toRadians(iAngle));
			
			b._direction.set(iX, iY);
			
				// The floor fade lasts 2 s and runs from opaque white to transparent yellow.
				b._maxTime_floor = 2f;
				b._time_floor = b._maxTime_floor;
	
				b._from_color_floor.set(1.0f, 1.0f, 1.0f, 1f);
				b._to_color_floor.set(1.0f, 1.0f, 0f, 0.0f);
				
				b._floor = 5f;
	
			// The configured effect is handed back to the HUD to run.
			hud.ApplyEffectObject(b);
		}
	}

}
