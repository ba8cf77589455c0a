/*
 * Runs an ice-wall spell as an ActionTask: each frame adds delta to a timer, and whenever the
 * timer enters a new 0.1-second drop slot, a sweep position moves across the room width, bounces
 * at either edge and spawns five ice animations around it. All spawned effects share one spell
 * character item, whose hit listener adds up unblocked damage; OnFrame shows the running total on
 * the HUD whenever it changes. After 30 slots the next edge bounce ends the task, and Finished
 * then calls the registered finish listeners.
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
import com.ZenteVel.map.GameObjectFactory.DamageType;
import com.ZenteVel.map.GameObjectFactory.WeaponType;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.List;

public class IceWallEffect extends ActionTask
{

	public interface IFinishListener
	{
		public void OnFinished();

	}

	private Animation _animation = null;
	private CharacterItem _characterItem = null;

	/** Seconds between two drops. */
	private float _dropDuration = .1f;

	/**
	 * Slot count after which the sweep may stop; at 0.1 s per slot that is 3 seconds, but the task
	 * only ends at the next wall bounce after that.
	 */
	private float _dropCount = 30f;

	private float _stateTime = 0;

	/**
	 * Starts at -1 so the first frame, whose slot index is 0, already counts as a new slot and
	 * spawns at once.
	 */
	private long _frameNumber = -1;

	/**
	 * Horizontal sweep position, clamped to between 0 and the room width on each bounce.
	 */
	private float _currPos = 0f;

	private boolean _finished = false;

	/**
	 * Number of effects spawned per slot.
	 */
	private int _simoultanCount = 5;

	private float _moveSpeed = 1500f;

	/**
	 * Maximum random horizontal scatter, in either direction, of each spawned effect around the
	 * sweep position.
	 */
	private int _span = 45;

	/**
	 * Sweep direction: 1 moves right and -1 moves left; it is negated at each edge.
	 */
	private int _dir = 1;

	private int _damageCount = 0;

	/**
	 * Last total reported to the HUD; comparing it with _damageCount lets OnFrame post a combo
	 * number only when the total changes.
	 */
	private int _tempDamageCount = 0;

	private DamageType _damageType = null;

	public List<IFinishListener> _listener = null;

	private WeaponType _weaponType = null;

	public IceWallEffect(WeaponType weaponType)
	{
		_weaponType = weaponType;
		_listener = new ArrayList<IFinishListener>();

		TextureAtlas textureAtlas = Assets.GetInstance()._assetManager.get("images/images.atlas");
		Array<AtlasRegion> footage = new Array<AtlasRegion>();
		footage.add(textureAtlas.findRegion("icewall1"));
		footage.add(textureAtlas.findRegion("icewall2"));
		footage.add(textureAtlas.findRegion("icewall3"));
		footage.add(textureAtlas.findRegion("icewall4"));

		Animation anim = new Animation(0.10f, footage);
		anim.setPlayMode(Animation.PlayMode.LOOP);
		_animation = anim;

		_characterItem = new SpellCharacterItem();

		_characterItem.AddHitListener(new CharacterItem.IHitListener()
		{

			//@formatter:off
			@Override
			public void OnPreSlash(CharacterItem target,  Item item)
			{
			}
			//@formatter:on

			//@formatter:off
			@Override
			public void OnSlash(CharacterItem target, Item item, HitResult hitResult)
			{
				// Only unblocked hits count; the last damage type seen also sets the combo
				// number's colour.
				if (!hitResult._blocked)
				{
					_damageCount += hitResult._damage;
					_damageType = hitResult._damageType;

				}
			}
			//@formatter:on

			//@formatter:off
			@Override
			public void OnPreHit(CharacterItem source,  Item item)
			{
			}
			//@formatter:on

			//@formatter:off
			@Override
			public void OnHit(CharacterItem source,  Item item, HitResult hitResult)
			{
			}
			//@formatter:on

		});

		{
			// Takes the weapon for the given type and forces its damage type to ICE before arming
			// the shared character item.
			Weapon weapon = GameObjectFactory.GetInstance().GetWeapon(_weaponType);
			weapon.SetDamageType(DamageType.ICE);
			_characterItem.SetWeapon(weapon);
		}
	}

	@Override
	public void OnFrame(Context context, float delta)
	{
		_stateTime += delta;
		long temp = _frameNumber;

		// Slot index from elapsed time, e.g. 0.25 s / 0.1 = slot 2; several frames can share a
		// slot, and only the first one moves and spawns.
		_frameNumber = (int) (_stateTime / _dropDuration);
		if (temp != _frameNumber)
		{
			HUD hud = context.GetHud();
			if (hud != null)
			{
				float width = hud.GetRoom().GetRoomObject().getWidth();

				// Sweep back and forth across the room; stop at a wall once enough drops have passed
				_currPos += (_moveSpeed * delta) * _dir;
				if (_dir < 0)
				{
					if (_currPos < 0)
					{
						_currPos = 0;
						_dir = _dir * -1;

						// Finishing is checked only at a bounce, so the task always ends against a
						// wall.
						if (_frameNumber >= _dropCount)
						{
							_finished = true;
						}
					}
				}
				else
				{
					if (_currPos > width)
					{
						_currPos = width;
						_dir = _dir * -1;

						if (_frameNumber >= _dropCount)
						{
							_finished = true;
						}
					}
				}

				// No effects spawn on the frame that ends the sweep.
				if (!_finished)
				{
					CreateEffect(hud, _currPos, 0, _animation, _characterItem, _simoultanCount);
				}
			}
		}

		// Runs every frame, outside the slot check, so damage from hits landing between slots is
		// still reported.
		if (_damageCount != _tempDamageCount)
		{
			_tempDamageCount = _damageCount;

			HUD hud = context.GetHud();
			if (hud != null)
			{
				_onDamageChanged(hud, _damageCount, _damageType);
			}
		}
	}

	private void _onDamageChanged(HUD hud, int damage, DamageType color)
	{
		hud.CreateComboNumber(damage, color);
	}

	@Override
	public boolean Finished(Context context)
	{
		if (_finished)
		{
			for (IFinishListener f : _listener)
			{
				f.OnFinished();
			}
		}
		return _finished;
	}

	@Override
	public String GetDescription()
	{
		return "Makes A Wall Of Ice";
	}

	@Override
	public void OnEnter(Context context)
	{
		HUD hud = context.GetHud();
		if (hud != null)
		{
			// Gives the shared character item the HUD's current room; without a HUD the room is
			// left unset.
			_characterItem._room = hud.GetRoom();
		}
	}

	@Override
	public void OnExit(Context context)
	{
	}

	public void AddFinishListener(IFinishListener finishListener)
	{
		_listener.add(finishListener);
	}

	public void RemoveFinishListener(IFinishListener finishListener)
	{
		_listener.remove(finishListener);
	}

	public void CreateEffect(HUD hud, float xPosition, float yPosition, Animation animation, CharacterItem parent,
	        int count)
	{
		float xOffset = 0;
		float yOffset = 0;

		for (int i = 0; i < count; i++)
		{
			PooledEffect effect = hud.GetEffectObject();
			effect.setTouchable(Touchable.disabled);

			effect.SetAnimation(animation);
			effect._parent = parent;

			// MathUtils.random(int, int) includes both ends, so offsets lie from -45 to 45.
			xOffset = MathUtils.random(-_span, _span);

			// Centres the effect on the sweep position before adding the scatter.
			effect.setX(xPosition - (effect.getWidth() / 2f) + xOffset);
			effect.setY(yPosition + yOffset);
			effect._startPosY = effect.getY();
			effect._speed = 20;
			// Each ice piece moves straight along +y at speed 20.
			effect._direction.set(0, 1);

			effect._maxTime_floor = 2.00f;
			effect._time_floor = effect._maxTime_floor;

			effect._from_color_floor.set(1, 1, 1, 1);
			// The floor colour runs from opaque white to a transparent colour over the 2-second
			// floor time.
			effect._to_color_floor.set(1, 1, 0, 0);
			effect._floor = 5.0f;

			hud.ApplyEffectObject(effect);

		}
	}
}
