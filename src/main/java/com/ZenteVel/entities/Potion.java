/*
 * A consumable item holding an amount that drains while the item is active. Each act step asks the
 * optional handler listener whether draining is allowed and, if so, subtracts the frame's delta
 * from the amount. The potion listener receives the remaining fraction after every drain and is
 * told when the amount reaches zero. The item shows one atlas region as a child actor and sizes
 * itself to that region.
 */
package com.ZenteVel.entities;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.manager.Assets;
import com.ZenteVel.map.GameObjectFactory;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Potion extends Item  {
	public interface IPotionListener
	{
		public void OnConsume(float value);
		public void OnEmpty();
	}
	public interface IPotionHandlerListener
	{
		public boolean CanConsume();
	}
	private TextureAtlas.AtlasRegion 	_trap1_tr = null;	
	
	private float			_maxAmmount	= 100.0f;
	private float			_currentAmmount = _maxAmmount;	

	private IPotionListener _listener = null;
	
	private IPotionHandlerListener _potionHandlerListener = null;
	
	public Potion(String image, GameObjectFactory.PotionType potiontype, float maxAmmount) {
		super();
		 _maxAmmount	= maxAmmount;	
		_currentAmmount = _maxAmmount;
		
		TextureAtlas itemTextureAtlas = Assets.GetInstance()._assetManager.get("images/images.atlas");
		_trap1_tr = itemTextureAtlas.findRegion(image);
		
		Actor actor = new Actor() {
			@Override 
			public void draw(Batch batch, float parentAlpha) {
				// The tint is copied before it is replaced and restored afterwards, so later
				// sprites in the batch keep their colour.
				Color tmpColor = batch.getColor().cpy();
				batch.setColor(1,1,1, parentAlpha);
				batch.draw(_trap1_tr, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
				batch.setColor(tmpColor);
			}
		};
		actor.setBounds(0, 0, _trap1_tr.getRegionWidth(), _trap1_tr.getRegionHeight());
		
		addActor(actor);
		
		setWidth(actor.getWidth());
		setHeight(actor.getHeight());
	}
	/**
	 * Defaults to an amount of 100.
	 */
	public Potion(String image, GameObjectFactory.PotionType potiontype) {
		this(image, potiontype, 100.0f);
	}

	@Override
	public void act(float delta)
	{
		boolean consume = true;
		if( _potionHandlerListener != null)
		{
			consume = _potionHandlerListener.CanConsume();
		}
		
		// Draining by delta removes one unit per second of game time, so an uninterrupted 100-unit
		// potion lasts 100 seconds.
		if( consume == true)
			Consume(delta);
		
		super.act(delta);	
	}
	
	@Override
	public Actor GetImageActor() {
		Actor imageActor = new Actor() {
			@Override 
			public void draw(Batch batch, float parentAlpha) {
				batch.draw(_trap1_tr, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
			}
		};
		imageActor.setBounds(0, 0, _trap1_tr.getRegionWidth(), _trap1_tr.getRegionHeight());
		return imageActor;
	}

	@Override
	public Item.ItemType GetType() {
		return Item.ItemType.POTION;
	}
	
	public void SetPotionListener(IPotionListener listener)
	{
		_listener = listener;
	}
	
	public float GetMaxAmmount()
	{
		return _maxAmmount;
	}
	
	public float GetAmmount()
	{
		return _currentAmmount;
	}
	
	public boolean Consume(float value)
	{
		boolean consumed = false;
		// An empty potion returns false and notifies nobody, so OnEmpty fires only on the drain
		// that brings the amount to zero.
		if( _currentAmmount != 0)
		{
			_currentAmmount -= value;
			if(_currentAmmount < 0)
				_currentAmmount = 0;
			
			if( _listener != null)
			{
				// Remaining amount as a fraction of the maximum; for example, 25 left of 100 gives
				// 0.25.
				float norm_value = (1.0f/_maxAmmount)*_currentAmmount;
				_listener.OnConsume(norm_value);
			}
			if(_currentAmmount <= 0)
			{
				if( _listener != null)
				{
					_listener.OnEmpty();
				}
			}
			
			consumed = true;
		}
			
		return consumed;
	}
	
	public boolean IsEmpty()
	{
		return (_currentAmmount <= 0);
	}
	
	public void Clear()
	{
		// Empties the potion without calling either listener.
		_currentAmmount = 0;
	}
	public void SetPotionHandlerListener(IPotionHandlerListener listener)
	{
		_potionHandlerListener = listener;
	}
	public void RemovePotionHandlerListener()
	{
		_potionHandlerListener = null;
	}
}
