/*
 * Group whose single base actor draws one atlas region chosen by level: "empty" at 0 and
 * "coinstack1" to "coinstack8" for 1 to 8. Any other level falls back to 0. On each change the
 * base is centred horizontally on the group's origin with its bottom at y 0, and the group takes
 * the region's size.
 */
package com.ZenteVel.entities;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class CoinStack extends GameObjectGroup {
	public Actor _base = null;
	private TextureRegion _tr = null;
	private TextureAtlas _textureAtlas = null;
	/**
	 * Starts at -1 so the constructor's Upgrade(0) is not skipped by the same-level check.
	 */
	private int _tempLvl = - 1;
	
	public CoinStack(TextureAtlas textureAtlas) {
		super();

		_textureAtlas = textureAtlas;
		_tr = textureAtlas.findRegion("empty");
		
		// Draws whatever _tr holds at draw time, so Upgrade changes the picture just by
		// reassigning _tr.
		_base = new Actor() {
			@Override
			public void draw(Batch batch, float parentAlpha) {
				batch.draw(_tr, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
			}
		};
		
		_base.setBounds(_base.getX(), _base.getY(), _tr.getRegionWidth(), _tr.getRegionHeight());

		addActor(_base);
		
		setWidth(_base.getWidth());
		setHeight(_base.getHeight());
		
		// Applies level 0, which also centres the base.
		Upgrade(0);
	}
	
	public int GetLevel() {
		return _tempLvl;
	}
	
	public int GetCurrentLvl( ) {
		return _tempLvl;
	}
	
	public void Upgrade(int lvl) {
		Upgrade(lvl, false);
	}
	
	/**
	 * Asking for the current level does nothing. skipAnimation is only passed on in the fallback.
	 */
	public void Upgrade(int lvl, boolean skipAnimation) {
		if(lvl == _tempLvl) {
			return;
		}
		
		_tempLvl = lvl;
		switch(lvl) {
			case 0:
				_tr = _textureAtlas.findRegion("empty");
				_base.setWidth(_tr.getRegionWidth());
				_base.setHeight(_tr.getRegionHeight());
				// Example: a region 40 pixels wide puts the base at x -20, so the stack is centred
				// on the group's x.
				_base.setX(-_base.getWidth() / 2.f);
				_base.setY(0);
				
				setWidth(_base.getWidth());
				setHeight(_base.getHeight());
			break;
			case 1:
				_tr = _textureAtlas.findRegion("coinstack1");
				_base.setWidth(_tr.getRegionWidth());
				_base.setHeight(_tr.getRegionHeight());
				_base.setX(-_base.getWidth() / 2.f);
				_base.setY(0);
				
				setWidth(_base.getWidth());
				setHeight(_base.getHeight());
				break;
			case 2:
				_tr = _textureAtlas.findRegion("coinstack2");
				_base.setWidth(_tr.getRegionWidth());
				_base.setHeight(_tr.getRegionHeight());
				_base.setX(-_base.getWidth() / 2.f);
				_base.setY(0);
				
				setWidth(_base.getWidth());
				setHeight(_base.getHeight());
				break;
			case 3:
				_tr = _textureAtlas.findRegion("coinstack3");
				_base.setWidth(_tr.getRegionWidth());
				_base.setHeight(_tr.getRegionHeight());
				_base.setX(-_base.getWidth() / 2.f);
				_base.setY(0);
				
				setWidth(_base.getWidth());
				setHeight(_base.getHeight());
				break;
			case 4:
				_tr = _textureAtlas.findRegion("coinstack4");
				_base.setWidth(_tr.getRegionWidth());
				_base.setHeight(_tr.getRegionHeight());
				_base.setX(-_base.getWidth() / 2.f);
				_base.setY(0);
				
				setWidth(_base.getWidth());
				setHeight(_base.getHeight());
				break;
			case 5:
				_tr = _textureAtlas.findRegion("coinstack5");
				_base.setWidth(_tr.getRegionWidth());
				_base.setHeight(_tr.getRegionHeight());
				_base.setX(-_base.getWidth() / 2.f);
				_base.setY(0);
				
				setWidth(_base.getWidth());
				setHeight(_base.getHeight());
				break;
			case 6:
				_tr = _textureAtlas.findRegion("coinstack6");
				_base.setWidth(_tr.getRegionWidth());
				_base.setHeight(_tr.getRegionHeight());
				_base.setX(-_base.getWidth() / 2.f);
				_base.setY(0);
				
				setWidth(_base.getWidth());
				setHeight(_base.getHeight());
				break;
			case 7:
				_tr = _textureAtlas.findRegion("coinstack7");
				_base.setWidth(_tr.getRegionWidth());
				_base.setHeight(_tr.getRegionHeight());
				_base.setX(-_base.getWidth() / 2.f);
				_base.setY(0);
				
				setWidth(_base.getWidth());
				setHeight(_base.getHeight());
				break;
			case 8:
				_tr = _textureAtlas.findRegion("coinstack8");
				_base.setWidth(_tr.getRegionWidth());
				_base.setHeight(_tr.getRegionHeight());
				_base.setX(-_base.getWidth() / 2.f);
				_base.setY(0);
				
				setWidth(_base.getWidth());
				setHeight(_base.getHeight());
				break;
				
			// For a level such as 9 or -1, _tempLvl is first set to that value, so the recursive
			// call differs and resets everything to level 0.
			default:
				Upgrade(0, skipAnimation);
				break;
		}
			
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
	}
	
	/**
	 * Matches the nine levels, 0 through 8, that Upgrade handles.
	 */
	public int GetCount() {
		return 9;
	}
}
