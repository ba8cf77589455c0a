/*
 * Runs a sheep-summoning spell as an ActionTask: each frame that enters a new 0.01-second slot
 * spawns one looping sheep animation at height 20, with its x sliding left from the room's right
 * edge by 60 units per elapsed second and a random flight direction. All sheep share one spell
 * character item carrying a holy weapon; its hit listener adds up unblocked damage, and OnFrame
 * posts the total to the HUD whenever it changes. The task finishes after 260 slots, OnEnter
 * resets every counter so the instance can run again, and OnExit calls the finish listeners.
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

public class SheepEffect extends ActionTask
{

	public interface IFinishListener
	{
		public void OnFinished();

	}

	private Animation _animation = null;
	private CharacterItem _characterItem = null;

	/** Seconds between two drops. */
	private float _dropDuration = .01f;

	/**
	 * With 0.01 s slots this ends the task once 2.6 seconds have elapsed.
	 */
	private float _dropCount = 260f;

	private float _stateTime = 0;

	/**
	 * Starts at -1 so the first frame already counts as a new slot and spawns a sheep.
	 */
	private long _frameNumber = -1;

	private boolean _finished = false;

	private int _simoultanCount = 1;

	private int _damageCount = 0;

	private int _tempDamageCount = 0;

	private DamageType _damageType = null;

	public List<IFinishListener> _listener = null;

	private WeaponType _weaponType = null;

	public SheepEffect(WeaponType weaponType)
	{
		_weaponType = weaponType;
		_listener = new ArrayList<IFinishListener>();

		TextureAtlas textureAtlas = Assets.GetInstance()._assetManager.get("images/images.atlas");
		Array<AtlasRegion> footage = new Array<AtlasRegion>();
		footage.add(textureAtlas.findRegion("sheep4L1"));
		footage.add(textureAtlas.findRegion("sheep4L2"));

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
				if (!hitResult._blocked)
				{
					// Blocked hits add nothing; the latest damage type becomes the combo number's
					// colour.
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

		// Temporarily allow holy weapons so the holy weapon can be fetched
		{
			// The weapon is always THE_HOLY, whatever type was passed in; the factory flag is set
			// to true only for this fetch and then restored to its earlier value.
			boolean temp = GameObjectFactory.GetInstance()._enableHolyWeapons;
			GameObjectFactory.GetInstance()._enableHolyWeapons = true;
			Weapon weapon = GameObjectFactory.GetInstance().GetWeapon(WeaponType.THE_HOLY);
			GameObjectFactory.GetInstance()._enableHolyWeapons = temp;
			_characterItem.SetWeapon(weapon);
		}
	}

	@Override
	public void OnFrame(Context context, float delta)
	{
		_stateTime += delta;
		long temp = _frameNumber;

		// Slot index, e.g. 0.035 s / 0.01 = 3. A 0.033 s frame can jump several slots, but it
		// still spawns only one sheep, so the number spawned depends on frame rate.
		_frameNumber = (int) (_stateTime / _dropDuration);
		if (temp != _frameNumber)
		{
			HUD hud = context.GetHud();
			if (hud != null)
			{
				float width = hud.GetRoom().GetRoomObject().getWidth();
				float height = hud.GetRoom().GetRoomObject().getHeight();

				float yPos = 20;

				// Walk from the right edge towards the left over time
				float xPos = (width) - (_stateTime * 60);

				CreateEffect(hud, xPos, yPos, _animation, _characterItem, _simoultanCount);
			}
		}

		// Checked every frame, even without a HUD, so the task still ends on time.
		if (_frameNumber >= _dropCount)
		{
			_finished = true;
		}

		// Reports the damage total only when it differs from the last reported value.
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
		return _finished;
	}

	@Override
	public String GetDescription()
	{
		return "Call Of Sheep";
	}

	@Override
	public void OnEnter(Context context)
	{
		// Clears all run state so a reused instance starts again at slot -1 with no damage.
		_damageCount = 0;
		_tempDamageCount = 0;
		_stateTime = 0;
		_frameNumber = -1;
		_finished = false;

		HUD hud = context.GetHud();
		if (hud != null)
		{
			_characterItem._room = hud.GetRoom();
		}
	}

	@Override
	public void OnExit(Context context)
	{

		// Listeners are called when the task is exited, not when Finished first returns true.
		for (IFinishListener f : _listener)
		{
			f.OnFinished();
		}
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
		// Fixed 10-unit shift to the left of the centred spawn point.
		float xOffset = -10f;
		float yOffset = 0;

		for (int i = 0; i < count; i++)
		{
			PooledEffect effect = hud.GetEffectObject();
			effect.setTouchable(Touchable.disabled);

			effect.SetAnimation(animation);
			effect._parent = parent;

			effect.setX(xPosition - (effect.getWidth() / 2f) + xOffset);
			// Unlike the ice effect, the sheep is centred vertically on yPosition as well.
			effect.setY(yPosition - (effect.getHeight() / 2f) + yOffset);
			effect._startPosY = effect.getY();
			// MathUtils.random(int, int) includes both ends, so the speed is a whole number from
			// 50 to 70.
			effect._speed = MathUtils.random(50, 70);
			effect._from_scale = 1.00f;
			effect._to_scale = 1.00f;

			// Random direction in degrees
			float angle = MathUtils.random(0, 360);
			// Converts the degree angle into a unit direction vector, e.g. 90 degrees gives (0,
			// 1).
			float xComp = (float) Math.cos(Math.toRadians(angle));
			float yComp = (float) Math.sin(Math.toRadians(angle));
			effect._direction.set(xComp, yComp);

			// Floor time of 4 seconds, twice the ice effect's, over which the floor colour changes
			// from opaque white to a transparent colour.
			effect._maxTime_floor = 4.00f;
			effect._time_floor = effect._maxTime_floor;

			effect._from_color_floor.set(1, 1, 1, 1);
			effect._to_color_floor.set(1, 1, 0, 0);
			effect._floor = 5.0f;

			hud.ApplyEffectObject(effect);

		}
	}
}
