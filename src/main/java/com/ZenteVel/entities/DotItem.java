/*
 * Models an item that holds an amount which drains over time and is drawn from one region of the
 * shared images atlas. Each act drains the frame delta unless a potion handler listener reports
 * that it cannot consume. Consume clamps the amount at zero, reports the remaining fraction to the
 * dot listener, and signals OnEmpty once the amount reaches zero. The damage type is stored and
 * returned unchanged.
 */
package com.ZenteVel.entities;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.manager.Assets;
import com.ZenteVel.map.GameObjectFactory;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class DotItem extends CharacterItem {

	private TextureAtlas.AtlasRegion _trap1_tr = null;
	private float _maxAmmount = 100.0f;
	/**
	 * The constructor overwrites this start value with the given maximum.
	 */
	private float _currentAmmount = _maxAmmount;

	private IDotItemListener _listener = null;
	private IPotionHandlerListener _potionHandlerListener = null;
	private GameObjectFactory.DamageType _dotType = null;
	
	public DotItem(String image, GameObjectFactory.DamageType dotType) {
		this(image, dotType, 100.0f);
	}
	
	public DotItem(String image, GameObjectFactory.DamageType dotType, float maxAmmount) {

		_maxAmmount = maxAmmount;
		_currentAmmount = _maxAmmount;
		
		_dotType = dotType;
		
		// images/images.atlas must already be loaded, since AssetManager.get fails for an asset
		// that is not loaded.
		AssetManager manager = Assets.GetInstance()._assetManager;
		TextureAtlas objectTextureAtlas = (TextureAtlas) manager
				.get("images/images.atlas");
		_trap1_tr = objectTextureAtlas.findRegion(image);

		Actor actor = new Actor() {

			@Override
			public void draw(Batch batch, float alpha) {

				// The tint is copied before the alpha is applied and restored afterwards, so later
				// draws keep their own tint.
				Color tmpColor = batch.getColor().cpy();
				batch.setColor(1, 1, 1, alpha);
				batch.draw(_trap1_tr, getX(), getY(), getOriginX(),
						getOriginY(), getWidth(), getHeight(), getScaleX(),
						getScaleY(), getRotation());
				batch.setColor(tmpColor);
			}
		};
		actor.setBounds(0, 0, _trap1_tr.getRegionWidth(),
				_trap1_tr.getRegionHeight());
		this.addActor(actor);

		// The group takes the region's pixel size.
		setWidth(actor.getWidth());
		setHeight(actor.getHeight());
	}

	@Override
	public void act(float delta) {

		// Without a potion handler the item always drains.
		boolean can_consume = true;

		if (_potionHandlerListener != null) {
			can_consume = _potionHandlerListener.CanConsume();
		}

		if (can_consume) {

			// The drain equals the frame time, so the default maximum of 100 empties after 100
			// seconds of acting.
			Consume(delta);
		}

		super.act(delta);
	}

	@Override
	public Actor GetImageActor() {

		// A new, untinted actor is built on each call and is not added to this group.
		Actor imageActor = new Actor() {

			@Override
			public void draw(Batch batch, float alpha) {

				batch.draw(_trap1_tr, getX(), getY(), getOriginX(),
						getOriginY(), getWidth(), getHeight(), getScaleX(),
						getScaleY(), getRotation());
			}
		};
		imageActor.setBounds(0, 0, _trap1_tr.getRegionWidth(),
				_trap1_tr.getRegionHeight());

		return imageActor;
	}

	@Override
	public Item.ItemType GetType() {

		return Item.ItemType.DOT;
	}

	public void Activate() {

	}

	public void SetDotItemListener(IDotItemListener listener) {
		_listener = listener;
	}

	public float GetMaxAmmount() {
		return _maxAmmount;
	}
	
	public float GetAmmount() {
		return _currentAmmount;
	}

	public boolean Consume(float value) {
		boolean returncode = false;
		// Once the amount is exactly zero, later calls return false and fire no listener.
		if (_currentAmmount != 0f) {
			_currentAmmount = _currentAmmount - value;

			if (_currentAmmount < 0f) {
				_currentAmmount = 0f;
			}

			if (_listener != null) {

				// Example: maximum 100 and current 25 report 0.25.
				float norm_value = 1f / _maxAmmount * _currentAmmount;
				_listener.OnConsume(norm_value);
			}

			// Because of the zero check above, OnEmpty fires only on the call that reaches zero.
			if ((_currentAmmount <= 0f) && (_listener != null)) {
				_listener.OnEmpty();
			}

			returncode = true;
		} else {
			returncode = false;
		}
		return returncode;
	}

	public boolean IsEmpty() {

		return (_currentAmmount <= 0f);
	}

	public void Clear() {
		// No listener is told, and later Consume calls return false.
		_currentAmmount = 0f;
	}

	public void SetPotionHandlerListener(IPotionHandlerListener listener) {
		_potionHandlerListener = listener;
	}

	public void RemovePotionHandlerListener() {
		_potionHandlerListener = null;
	}

	@Override
	public int GetAnimationFrameLength() {
		return 1;
	}

	@Override
	public void OnUpdateHitDuration(float frame_duration) {
	}

	public interface IDotItemListener {

		public void OnConsume(float norm_value);

		public void OnEmpty();
	}

	public interface IPotionHandlerListener {

		public boolean CanConsume();
	}

	public GameObjectFactory.DamageType GetDamageType() {
		return _dotType;
	}
}
