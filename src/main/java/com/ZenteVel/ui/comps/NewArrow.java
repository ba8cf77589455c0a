/*
 * Draws a "new" label image with a small arrow that bobs outward on the side chosen by the
 * orientation. Each frame, act advances the bob offset and polls an optional end listener. Draw
 * then paints the label and places the arrow just past the matching edge, shifted by the offset.
 */
package com.ZenteVel.ui.comps;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class NewArrow extends Actor {
	public enum Orientation {
		LEFT, RIGHT,
		UP, DOWN
	}
	private Orientation _orientation = Orientation.LEFT;
	private TextureAtlas.AtlasRegion _tr = null;
	private TextureAtlas.AtlasRegion _tr_arrow = null;
	private IEndListener _listener = null;
	private final int _space = 1;
	private float _offset = 0;

	public NewArrow(TextureAtlas textureAtlas) {
		_tr = textureAtlas.findRegion("new");
		_tr_arrow = textureAtlas.findRegion("newarrow");

		// The actor's size covers only the label region; the arrow is drawn outside these bounds.
		this.setWidth(_tr.getRegionWidth());
		this.setHeight(_tr.getRegionHeight());
	}
	
	@Override
	public void act(float delta) {
		// The offset grows 5 pixels per second and wraps at 2, so the arrow moves from 0 to 2
		// pixels out and snaps back every 0.4 s.
		_offset += (5 * delta);
		if (_offset >= 2)
			_offset = 0;
		
		if (_listener != null) {
			// Polled every frame: OnEnd fires on each frame for as long as IsEnd returns true,
			// because the listener is not cleared here.
			if (_listener.IsEnd()) {
				_listener.OnEnd();
			}
		}
		
		super.act(delta);
	}
	
	@Override
	public void draw(Batch batch, float alpha) {
        batch.draw(_tr, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
		
        if (_orientation == Orientation.RIGHT) {
        	batch.draw(_tr_arrow, _offset+1+getX()+getWidth(), getY(), getOriginX(), getOriginY(),
        			_tr_arrow.getRegionWidth(), _tr_arrow.getRegionHeight(),
        			getScaleX(), getScaleY(), getRotation());
        } else if (_orientation == Orientation.LEFT) {
        	// The left arrow is flipped horizontally by a negative x scale and moves further left
        	// as the offset grows.
        	batch.draw(_tr_arrow, getX()-1-_offset, getY(), getOriginX(), getOriginY(),
        			_tr_arrow.getRegionWidth(), _tr_arrow.getRegionHeight(),
        			-1*getScaleX(), getScaleY(), getRotation());
        } else if (_orientation == Orientation.UP) {
        	// Up and down reuse the same art rotated by 90 and -90 degrees, placed near the
        	// horizontal centre with a 2-pixel nudge.
        	batch.draw(_tr_arrow, 2+(getX()+getWidth()/2+_tr_arrow.getRegionWidth()/2), _offset+1+getY()+getHeight(), getOriginX(), getOriginY(),
        			_tr_arrow.getRegionWidth(), _tr_arrow.getRegionHeight(),
        			getScaleX(), getScaleY(), 90+getRotation());
        } else if (_orientation == Orientation.DOWN) {
        	batch.draw(_tr_arrow, getX()+getWidth()/2-_tr_arrow.getRegionWidth()/2-2, getY()-1-_offset, getOriginX(), getOriginY(),
        			_tr_arrow.getRegionWidth(), _tr_arrow.getRegionHeight(),
        			getScaleX(), getScaleY(), -90+getRotation());
        }
        
		super.draw(batch, alpha);
	}
	
	public void SetOrientation(Orientation orientation) {
		_orientation = orientation;
	}

	public void SetEndListener(IEndListener listener) {
		_listener = listener;
	}
	
	public interface IEndListener {
		public boolean IsEnd();
		public void OnEnd();
	}
}
