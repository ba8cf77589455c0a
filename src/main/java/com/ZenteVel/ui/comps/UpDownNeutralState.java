/*
 * Draws one of three atlas regions ("up", "down", "neutral") according to the state set with
 * SetState(), which starts as NEUTRAL and is read on every draw.
 */
package com.ZenteVel.ui.comps;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class UpDownNeutralState extends Actor
{
	private STATE _state = STATE.NEUTRAL;
	
	public static enum STATE 
	{
		UP,
		NEUTRAL,
		DOWN;
	}
	
	private TextureRegion _up_tr = null;
	private TextureRegion _down_tr = null;
	private TextureRegion _neutral_tr = null;
	
	
	public UpDownNeutralState(final TextureAtlas textureAtlas)
	{
		_up_tr = textureAtlas.findRegion("up");
		_down_tr = textureAtlas.findRegion("down");
		_neutral_tr = textureAtlas.findRegion("neutral");
		
		// All three regions are stretched to the up region's size, so they should share its
		// dimensions.
		setWidth(_up_tr.getRegionWidth());
		setHeight(_up_tr.getRegionHeight());
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		TextureRegion tr = null;
		
		if( _state == STATE.UP )
		{
			tr = _up_tr;
		}
		else if( _state == STATE.DOWN )
		{
			tr = _down_tr;
		}
		else if( _state == STATE.NEUTRAL )
		{
			tr = _neutral_tr;
		}
		
		// The actor's position, origin, size, scale and rotation are applied to whichever region
		// was picked.
		batch.draw(tr, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
	}
	
	public void SetState(STATE state)
	{
		_state = state;
	}
}
