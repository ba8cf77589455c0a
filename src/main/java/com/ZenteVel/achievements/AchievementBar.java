/*
 * Draws one achievement as a scene2d group: a background region, a corner label kept hidden, info
 * and value text, and a lock icon on top. Each act frame pulls the info, value and accomplished
 * state from the Achievement. Lock and Unlock swap the background region and report whether the
 * state changed, so the text colours change only on a transition. The bar starts locked.
 */
package com.ZenteVel.achievements;

import com.ZenteVel.ui.comps.AwardMedal;
import com.ZenteVel.ui.comps.TextActor;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;

public class AchievementBar extends Group {
	private TextureAtlas.AtlasRegion _tr1=null;
	private TextureAtlas.AtlasRegion _tr2=null;
	
	/**
	 * This is the region the background actor draws: _tr1 while unlocked, _tr2 while locked.
	 */
	private TextureAtlas.AtlasRegion _tr=null;
	private boolean _lock=false;
	
	private Actor _insLabel=null;
	
	private Achievement _achievement=null;
	public int _price=0;
	
	//resources
	private TextActor _value_tf=null;
	private TextActor _info_tf=null;
	private TextureAtlas.AtlasRegion _lock_tr=null;
	private TextureAtlas.AtlasRegion _unlock_tr=null;
	
	public interface IAwardsDisplayListener
	{
		float OnCoinAdded(int price,int coinCount,AwardMedal medal);
	}
	
	public interface IStringProxy
	{
		String GetValue();
	}
	
	public AchievementBar(TextureAtlas textureAtlas,BitmapFont bitmapFont,
			String image,String image_na,
			Achievement achievement)
	{
		_achievement=achievement;
		_price=0;
		
		_tr1=textureAtlas.findRegion(image);
		_tr2=textureAtlas.findRegion(image_na);
		
		_tr=_tr1;
		//bg
		final AchievementBar THIS=this;
		// The background reads THIS._tr on every draw, so Lock and Unlock change its image without
		// rebuilding actors.
		Actor bg=new Actor()
		{
			@Override
			public void draw(Batch batch,float alpha)
			{
				batch.draw(THIS._tr,
						getX(),getY(),
						this.getOriginX(),this.getOriginY(), 
						getWidth(), getHeight(),
						getScaleX(),getScaleY(),getRotation());
			}
		};
		// The bar's size comes from the unlocked region. The locked region is stretched to these
		// same bounds when drawn.
		bg.setBounds(0,0, _tr1.getRegionWidth(),_tr1.getRegionHeight());
		setWidth(bg.getWidth());
		setHeight(bg.getHeight());
		
		_lock_tr=textureAtlas.findRegion("lock1");
		_unlock_tr=textureAtlas.findRegion("unlock3");
		Actor locker=new Actor()
		{
			@Override
			public void draw(Batch batch,float alpha)
			{
				TextureAtlas.AtlasRegion tr=null;
				if(THIS._lock)tr=THIS._lock_tr;
				else tr=THIS._unlock_tr;
				batch.draw(tr,
						getX(),getY(),
						this.getOriginX(),this.getOriginY(), 
						getWidth(), getHeight(),
						getScaleX(),getScaleY(),getRotation());
			}
		};
		// The lock region sizes the icon, and the unlock region is drawn into the same bounds.
		locker.setBounds(0,0, this._lock_tr.getRegionWidth(),this._lock_tr.getRegionHeight());
		locker.setX(4);locker.setY(4);
		
		TextureAtlas.AtlasRegion ins_tr=textureAtlas.findRegion("ins");
		Actor insLabel=new Actor()
		{
			@Override
			public void draw(Batch batch,float alpha)
			{
				batch.draw(ins_tr,
						getX(),getY(),
						this.getOriginX(),this.getOriginY(), 
						getWidth(), getHeight(),
						getScaleX(),getScaleY(),getRotation());
			}
		};
		insLabel.setBounds(0,0, ins_tr.getRegionWidth(),ins_tr.getRegionHeight());
		_insLabel=insLabel;
		// Places the hidden label 2 units inside the top-right corner, allowing for its scale.
		_insLabel.setX(bg.getWidth()-_insLabel.getWidth()*_insLabel.getScaleX()-2);
		_insLabel.setY(bg.getHeight()-_insLabel.getHeight()*_insLabel.getScaleY()-2);
		_insLabel.setVisible(false);
		
		TextActor info_tf=new TextActor(bitmapFont);
		info_tf.setTouchable(Touchable.disabled);
		info_tf.SetScale(0.2f);
		info_tf.setBounds(0,0, 500,25);
		info_tf.setX(20);info_tf.setY(2);
		_info_tf=info_tf;
		
		TextActor value_tf=new TextActor(bitmapFont);
		value_tf.SetAlignment(Align.right);
		_value_tf=value_tf;
		value_tf.setTouchable(Touchable.disabled);
		value_tf.SetScale(0.25f);
		value_tf.setBounds(0,0, 500,25);
		value_tf.setX(88);value_tf.setY(-3);
		
		// Add order is draw order, so the lock icon, added last, draws over the background and
		// text.
		addActor(bg);
		addActor(_insLabel);
		addActor(info_tf);
		addActor(_value_tf);
		addActor(locker);
		
		// _lock is still false here, so this call succeeds and switches the background to the
		// locked region.
		Lock();
	}
	
	/**
	 * Returns true only when the bar was unlocked and is now locked; a repeat call changes nothing
	 * and returns false.
	 */
	public boolean Lock()
	{
		boolean result=true;
		if(!_lock){_lock=true;_tr=_tr2;}else result=false;
		return result;
	}
	
	public boolean Unlock()
	{
		boolean result=false;
		if(_lock){_lock=false;_tr=_tr1;result=true;}
		return result;
	}
	
	public boolean IsLocked()
	{
		return _lock;
	}
	
	public int GetPrice()
	{
		return _price;
	}
	
	private float _timer = 0;
	private int _tempTime=0;
	@Override
	public void act(float delta)
	{
		this._timer += delta * 0.25f;
		int timer_int=(int)this._timer;
		if(_tempTime!=timer_int)
		{
			_tempTime=timer_int;
		}
		
		//information flows
		String info=_achievement.GetInfo();
		this._info_tf.SetText(info);
		String value=_achievement.GetValue();
		// A null value, which means the achievement has no listener, keeps whatever value text was
		// shown before.
		if(value!=null)
		{
			this._value_tf.SetText(value);
		}
		boolean accomblished=_achievement.IsAccomblished();
		if(accomblished)
		{
			// Unlock and Lock return true only on a state change, so the text colours are set once
			// per transition rather than every frame.
			if(this.Unlock())
			{
				// This is the tint for accomplished achievements, applied to both text actors.
				_info_tf.SetColor(1, 0.9568627450980393f, 0.7019607843137254f, 1);
				_value_tf.SetColor(1, 0.9568627450980393f, 0.7019607843137254f, 1);
			}
		}else{
			if(this.Lock())
			{
				_info_tf.SetColor(1, 1, 1, 1);
				_value_tf.SetColor(1, 1, 1, 1);
			}
		}
		
		super.act(delta);
	}
}
