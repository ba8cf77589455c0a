/*
 * Shows one skill as a clickable bar. The bar has a background image, a slot icon, the skill's
 * name and a "value/max" readout. Each frame, act reads the assigned Skill and updates the
 * readout. It also locks or unlocks the bar to match whether the skill is active, and the listener
 * hears only real state changes. SetSkill must be called before the bar first acts or is released,
 * because both read the skill. Connect records other bars, which SkillPanel later uses to place
 * arrows.
 */
package com.ZenteVel.ui.comps;

import com.ZenteVel.inventorysystem.ui.SlotObject;
import com.ZenteVel.skills.Skill;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import java.util.ArrayList;
import java.util.List;
import com.badlogic.gdx.utils.Align;

public class SkillBar extends Group
{
	/**
	 * Region for the available (unlocked) state. _image_bg_na_tr holds the unavailable one. _bg
	 * points at whichever is currently drawn.
	 */
	private TextureAtlas.AtlasRegion 	_image_bg_tr = null;
	private TextureAtlas.AtlasRegion 	_image_bg_na_tr = null;
	private TextureAtlas.AtlasRegion 	_bg = null;
	/**
	 * Starts false so that the Lock() call in the constructor takes effect and applies the locked
	 * look.
	 */
	private boolean 					_lock = false;
	private TextActor 					_name_tf = null;
	private TextActor 					_value_tf = null;
	/**
	 * Bars this bar is connected to. SkillPanel.AddSkillBar reads them to draw an arrow next to
	 * each one.
	 */
	private List<SkillBar>				_links = null;
	private Skill						_skill = null;
	
	protected SlotObject				_slotObject = null;
	
	public interface ISkillBarListener
	{
		public void OnLock();
		public void OnUnlock();
	}
	
	// -----------------------------------------------------
	// - Listener for the SkillBar
	// -----------------------------------------------------
	private ISkillBarListener 			_skillBarListener = null;
	
	public SkillBar(	TextureAtlas textureAtlas, 
						BitmapFont bitmapFont, 
						String bg_image, 
						String bg_image_na,
		 				SlotObject slotObject)
	{		
		_links = new ArrayList<SkillBar>();
		
		_slotObject = slotObject;
		
		// Get the image regions
		_image_bg_tr = 		textureAtlas.findRegion(bg_image);
		_image_bg_na_tr = 	textureAtlas.findRegion(bg_image_na);		
		
		// Initially this is not available
		_bg = _image_bg_na_tr;
		
		// Background actor drawn with the bar's own color as tint, so the alpha that Lock/Unlock
		// set (0.2 or 1) fades or restores the image. The batch color is copied first and restored
		// afterwards so later actors are not tinted.
		Actor bg = new Actor()
		{					
				@Override
				public void draw (Batch batch, float alpha)
				{					
					Color tmpColor = batch.getColor().cpy();
					
					// Tint with the color of the whole bar
					batch.setColor(SkillBar.this.getColor());
					
					batch.draw(_bg, getX(), getY(),	getOriginX(), getOriginY(),	getWidth(),	getHeight(), getScaleX(), getScaleY(), getRotation());
					
					batch.setColor(tmpColor);
				}				
		};
		// The bar's size comes from the unavailable region, because _bg is that region at this
		// point. The available region is assumed to be the same size.
		bg.setBounds(0, 0, _bg.getRegionWidth(), _bg.getRegionHeight());
		
		_slotObject.setX(1);
		_slotObject.setY(1);

		TextActor value_tf = new TextActor(bitmapFont);
		value_tf.SetAlignment(Align.right);			
		value_tf.setTouchable(Touchable.disabled);
		value_tf.SetScale(0.2f);		
		value_tf.setBounds(0, 0, 500, 25);
		// The value label starts at the right edge of the background and is right-aligned.
		value_tf.setX(bg.getWidth());
		value_tf.setY(-5);
		_value_tf = value_tf;
		
		TextActor name_tf = new TextActor(bitmapFont);
		name_tf.SetAlignment(Align.left);			
		name_tf.setTouchable(Touchable.disabled);
		name_tf.SetScale(0.18f);
		name_tf.setBounds(0, 0, 500, 25);
		// The name sits 3 px right of the slot icon, which was placed at (1,1).
		name_tf.setX(_slotObject.getWidth() + 3);
		name_tf.setY(9);
		_name_tf = name_tf;
		
		// -----------------------------------------------------
		// - Add everything to the view
		// -----------------------------------------------------
		addActor(bg);
		addActor(_slotObject);
		addActor(_name_tf);
		addActor(_value_tf);
		
		setWidth(bg.getWidth());
		setHeight(bg.getHeight());
						
		// -----------------------------------------------------
		// - Initially this is locked
		// -----------------------------------------------------		
		Lock();		
		
		this.addListener(new InputListener()
		{			
			// Returning true claims the touch, which is what makes scene2d send the matching
			// touchUp to this listener.
			@Override
			public boolean touchDown( InputEvent event, float x, float y, int pointer, int button )
			{
				return true;
			}
			
			@Override
			public void touchUp( InputEvent event, float x, float y, int pointer, int button )
			{
				// Each release on the bar raises the skill by calling Increase on it.
				_skill.Increase();
			}				
		});
	}
	
	public void SetSkill(Skill skill)
	{
		_skill = skill;
		
		_name_tf.SetText(skill.GetName());
	}
	
	/**
	 * Returns true only when the bar actually switches from unlocked to locked. Only on that
	 * switch does it swap in the unavailable image, fade the bar to alpha 0.2 and notify the
	 * listener, so calling it repeatedly is harmless.
	 */
	public boolean Lock()
	{
		boolean changed = false;
		
		if( _lock == false)
		{
			_lock = true;
			
			_bg = _image_bg_na_tr;
			
			this.setColor(1, 1, 1, 0.2f);
			
			changed = true;
			
			// Inform the listener
			if ( _skillBarListener != null )
			{
				_skillBarListener.OnLock();
			}		
		}
		
		return changed;
	}
	
	
	/**
	 * Mirror of Lock: only a locked-to-unlocked switch changes the image, restores full alpha,
	 * fires OnUnlock and returns true.
	 */
	public boolean Unlock()
	{
		boolean changed = false;
		
		if(_lock == true)
		{
			_lock = false;

			_bg = _image_bg_tr;	
			
			this.setColor(1, 1, 1, 1);
					
			changed = true;
			
			// Inform the listener
			if ( _skillBarListener != null )
			{
				_skillBarListener.OnUnlock();
			}				
		}
		
		return changed;
	}
	
	public boolean IsLocked()
	{
		return _lock;
	}
	
	/**
	 * Runs each frame. Example: value 5 and max 5 show "5/5" in black, while 3 of 5 shows "3/5" in
	 * white. The lock state then follows IsActive, so the listener is called once per change
	 * rather than every frame.
	 */
	@Override
	public void act(float delta)
	{
		int value = 	_skill.GetValue();
		int maxValue = 	_skill.GetMaxValue();
		
		_value_tf.SetText(String.valueOf(value) + "/" + maxValue);
		
		if( maxValue == value )
		{
			_value_tf.SetColor(0, 0, 0, 1);
		}
		else
		{
			_value_tf.SetColor(1, 1, 1, 1);
		}
		
		boolean active = _skill.IsActive();
		
		if( active == true)
		{
			Unlock();
		}	
		else
		{
			Lock();
		}
		
		super.act(delta);
	}
	
	public Skill GetSkill()
	{
		return _skill;
	}
	
	// -----------------------------------------------------
	// - Set the listener for this SkillBar
	// -----------------------------------------------------
	public void SetSkillBarListener(ISkillBarListener skillBarListener)
	{
		_skillBarListener = skillBarListener;
	}
	
	public void Connect( SkillBar skillBar)
	{
		_links.add(skillBar);
	}
	
	/**
	 * Returns the live list, so changes made through it affect this bar's connections.
	 */
	public List<SkillBar> GetConnections()
	{
		return _links;
	}
}
