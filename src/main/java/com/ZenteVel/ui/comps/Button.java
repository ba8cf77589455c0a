/*
 * Turns a pair of atlas regions into a touchable button that draws its pressed region while
 * _pressed is set and reports touches to a list of IButtonListener callbacks. A gesture listener
 * maps touchDown and touchUp onto OnPressed, OnDown and OnUp. act sends OnHold every frame while
 * pressed, and Press sets the pressed state from code. _raster makes each touch toggle the state
 * and ignore release; _stayIn makes touches while already pressed do nothing. An optional image
 * actor can be centred on top and shrinks slightly while pressed.
 */
package com.ZenteVel.ui.comps;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

import java.util.ArrayList;
import java.util.List;

public class Button extends Group
{
	public abstract class ButtonListener implements IButtonListener
	{
	}
	
	public static interface IButtonListener
	{
		public void OnPressed(Button button);
		public void OnUp(Button button);
		public void OnHold(Button button, float delta);
		public void OnDown(Button button);
	}

	private Actor _base = null;
	private ActorGestureListener _actorGestureListener = null;
	public boolean _pressed = false;
	private Actor _image = null;
	private TextureAtlas _textureAtlas = null;
	public boolean _raster = false;
	public boolean _stayIn = false;
	/**
	 * Callbacks run in insertion order and duplicates are allowed. Adding or removing listeners
	 * from inside a callback would throw ConcurrentModificationException from the for-each loops.
	 */
	private List<IButtonListener> _buttonListeners = null;
	private Object _data = null;
	private String _id = "";
	
	public Button(TextureAtlas textureAtlas, String normal, String pressed)
	{
		_textureAtlas = textureAtlas;
		_buttonListeners = new ArrayList<IButtonListener>();
		
		initVisuals(textureAtlas, normal, pressed);
		
		// Button size comes from the normal region, so initVisuals must run first.
		this.setWidth(_base.getWidth());
		this.setHeight(_base.getHeight());
		
		initListeners();
	}
	
	@Override
	public void act(float delta) 
	{
		// OnHold gets the frame delta on every frame the button stays pressed, before the children
		// act.
		if (_pressed)
		{
			for (IButtonListener listener : _buttonListeners)
			{
				listener.OnHold(this, delta);
			}
		}
		
		super.act(delta);
	}
	
	private void initVisuals(TextureAtlas textureAtlas, String normal, String pressed) 
	{
		final TextureRegion normal_region = textureAtlas.findRegion(normal);
		final TextureRegion pressed_region = textureAtlas.findRegion(pressed);
		
		_base = new Actor()
		{
			@Override
			public void draw (Batch batch, float alpha) 
			{	
				if (!_pressed)
				{
					batch.draw(normal_region, this.getX(), this.getY(), this.getOriginX(), this.getOriginY(), this.getWidth(), this.getHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());
				}
				else
				{
					batch.draw(pressed_region, this.getX(), this.getY(), this.getOriginX(), this.getOriginY(), this.getWidth(), this.getHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());
				}
			};
		};
		
		// The pressed region is drawn at these same bounds, so it is stretched if its size differs
		// from the normal one.
		_base.setBounds(0, 0, normal_region.getRegionWidth(), normal_region.getRegionHeight());

		addActor(_base);
	}
	
	public boolean IsPressed()
	{
		return _pressed; 
	}
	
	private void initListeners()
	{
		_actorGestureListener = new ActorGestureListener()
		{
			@Override
			public void tap(InputEvent event, float x, float y, int count, int button) 
			{
				
			}
			
			@Override
			public void fling(InputEvent event, float velocityX, float velocityY, int button) 
			{
				
			}
			
			@Override
			public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) 
			{
				
			}

			@Override
			public void touchDown (InputEvent event, float x, float y, int pointer, int button) 
			{
				if (!_stayIn)
				{
					if (!_raster)
					{
						_pressed = true;
						
						// Every listener gets OnPressed before any listener gets OnDown.
						for (IButtonListener listener : _buttonListeners)
						{
							listener.OnPressed(Button.this);
						}
						
						for (IButtonListener listener : _buttonListeners)
						{
							listener.OnDown(Button.this);
						}
					}
					else
					{
						// Toggle mode: each touch flips the state. Listeners then get OnDown when
						// it turned on and OnUp when it turned off, and touchUp leaves the state
						// alone.
						_pressed = _pressed ? false : true;
						
						for (IButtonListener listener : _buttonListeners)
						{
							listener.OnPressed(Button.this);
						}
						
						for (IButtonListener listener : _buttonListeners)
						{	
							if (_pressed)
							{
								listener.OnDown(Button.this);
							}
							
							if (!_pressed)
							{
								listener.OnUp(Button.this);
							}
						}				
					}
				}
				else
				{
					// With _stayIn, a touch while already pressed fires nothing; release still
					// clears the state unless _raster is set.
					if (!_pressed)
					{
						_pressed = true;
						
						for (IButtonListener listener : _buttonListeners)
						{
							listener.OnPressed(Button.this);
						}
						
						for (IButtonListener listener : _buttonListeners)
						{
							listener.OnDown(Button.this);
						}
					}
				}
			}
			
			@Override
			public void touchUp (InputEvent event, float x, float y, int pointer, int button) 
			{
				// Release clears the state and sends OnUp to every listener, even when the press
				// came from Press.
				if (!_raster)
				{
					_pressed = false;
					
					for (IButtonListener listener : _buttonListeners)
					{
						if (!_pressed)
						{
							listener.OnUp(Button.this);
						}
					}
				}
			}
		};
		
		addListener(_actorGestureListener);
	}
	public void SetImage(Actor actor, float offsetX, float offsetY, boolean center)
	{
		_image = actor;
		
		addActor(_image);
		
		// Offsets apply only when centring; otherwise the actor keeps its own position. Any
		// earlier image stays a child.
		if (center)
		{
			_image.setX((this.getWidth() / 2) - (_image.getWidth() / 2) + offsetX);
			_image.setY((this.getHeight() / 2) - (_image.getHeight() / 2) + offsetY);
		}
	}
	
	public void SetImage(final String region, float offsetX, float offsetY, boolean flipHorizontal)
	{
		SetImage(region, offsetX, offsetY);
		
		// Flipping replaces the centred x with the image width and mirrors the image around its
		// origin at x 0, so it covers the same span as an unflipped image at x 0; offsetX and
		// centring are dropped.
		if (flipHorizontal)
		{
			_image.setX(_image.getWidth());
			_image.setScaleX(-1);
		}
	}
	
	public void SetImage(final String region, float offsetX, float offsetY)
	{
		final TextureRegion image_region = _textureAtlas.findRegion(region);
		
		_image = new Actor()   
		{
			@Override
			public void draw (Batch batch, float alpha) 
			{	
				float scale = 1;
				
				// While pressed, the image scales to 98 percent around its origin.
				if (_pressed)
				{
					scale = 0.98f;
				}
				
				batch.draw(image_region, this.getX(), this.getY(), this.getOriginX(), this.getOriginY(), this.getWidth(), this.getHeight(), this.getScaleX() * scale, this.getScaleY() * scale, this.getRotation());
			};
		};
		
		_image.setBounds(0, 0, image_region.getRegionWidth(), image_region.getRegionHeight());
		
		
		
		addActor(_image);
		
		// Centre plus offset, truncated to whole units: a 64-wide button and a 32-wide image with
		// offset 0 give x 16.
		_image.setX((int) ((this.getWidth() / 2) - (_image.getWidth() / 2) + offsetX));
		_image.setY((int) ((this.getHeight() / 2) - (_image.getHeight() / 2) + offsetY));
	}
	
	public void AddButtonListener(IButtonListener listener)
	{
		_buttonListeners.add(listener);
	}
	
	public void RemoveButtonListener(IButtonListener listener)
	{
		_buttonListeners.remove(listener);
	}

	public void SetUserData(Object data) 
	{
		_data = data;
	}
	
	public Object GetUserData()
	{
		return _data;
	}
	
	public Actor GetImage()
	{
		return _image;
	}

	/**
	 * Sets the pressed state and sends only OnPressed, not OnDown; the state holds until the next
	 * touchUp.
	 */
	public void Press() 
	{
		_pressed = true;
		
		for (IButtonListener listener : _buttonListeners)
		{
			listener.OnPressed(Button.this);
		}
	}

	public void SetId(String id) 
	{
		_id  = id;
	}
	
	public String GetId()
	{
		return _id;
	}
}
