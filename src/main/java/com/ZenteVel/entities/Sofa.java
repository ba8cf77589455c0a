/*
 * Displays an upgradeable seat as a group whose base actor draws one atlas region chosen by level,
 * and keeps a seated Hero pinned to it every frame. Upgrade only moves the level upward. It swaps
 * the region, resizes base and group, and for levels 1 to 6 can play a shine behind the base plus
 * a hovering action that tears itself down after more than eight hovers. SetHero tracks the
 * occupant and reports arrivals and departures to the optional listener. act converts the base
 * origin into the hero's frame and adds GetLocalSitPosition to place it.
 */
package com.ZenteVel.entities;

import aurelienribon.tweenengine.equations.Quad;

import com.ZenteVel.actions.HoveringAction;
import com.ZenteVel.shader.Shine;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Sofa extends GameObjectGroup {

	/**
	 * Region drawn by the anonymous _base actor; it is replaced on each accepted upgrade, so the
	 * next frame draws the new image.
	 */
	private TextureRegion _tr = null;
	private TextureAtlas _textureAtlas = null;
	public Actor _base = null;
	private Shine _shine = null;
	private HoveringAction _hoveringAction = null;
	private Hero _hero = null;
	private Vector2 _tmpVec0= new Vector2();
	private Vector2 _tmpVec1= new Vector2();
	private Vector2 _tmpVec2= new Vector2();
	/**
	 * Optional; when null, SetHero changes the occupant without reporting it.
	 */
	public ISofaListener _sofaListener = null;
	/**
	 * Current level, starting at 0, so a first Upgrade(0) is ignored and any level above 0 is
	 * accepted.
	 */
	private int _tempLvl = 0;
	
	
	public int GetLevel(){
		return _tempLvl;
	}
	
	public void Upgrade(int lvl){
		Upgrade( lvl , true);
	}
	public int GetCurrentLvl() {
		return _tempLvl;
	}
	/**
	 * Accepts only a strictly higher level: equal or lower values return before anything is
	 * touched, so Upgrade(3) followed by Upgrade(2) keeps level 3.
	 */
	public void Upgrade(int lvl, boolean animated) {
		if(lvl != _tempLvl){
			if(lvl > _tempLvl){
				_tempLvl = lvl;
			}else{
				return; // no downgrade
			}
		}
		else
		{
			return; // no Change
		}
		
		// Shine and hovering are torn down and the base is reset to the group origin first. This
		// way an effect from an earlier upgrade never stacks with the new one, and a mid-hover
		// offset is cleared.
		_shine.remove();
		_hoveringAction.end();
		_base.removeAction(_hoveringAction);
		
		_base.setX(0);
		_base.setY(0);
		
		switch(lvl){
			case 0:{
				_tr = _textureAtlas.findRegion("sofadefault");
				_base.setWidth(_tr.getRegionWidth());
				_base.setHeight(_tr.getRegionHeight());
				setWidth(_base.getWidth());
				setHeight(_base.getHeight());
				break;
			}
			case 1:{
				_tr = _textureAtlas.findRegion("sofabronce");
				_base.setWidth(_tr.getRegionWidth());
				_base.setHeight(_tr.getRegionHeight());
				setWidth(_base.getWidth());
				setHeight(_base.getHeight());
				if(animated){
					_shine.SetColor(1,1,0,1);
					// Index 0 puts the shine below _base in draw order, so it glows behind the
					// seat.
					addActorAt(0, _shine);
					_base.addAction(_hoveringAction);
					_hoveringAction.start();
				}
				break;
			}
			case 2:{
				_tr = _textureAtlas.findRegion("sofasilver");
				_base.setWidth(_tr.getRegionWidth());
				_base.setHeight(_tr.getRegionHeight());
				setWidth(_base.getWidth());
				setHeight(_base.getHeight());
				if(animated){
					_shine.SetColor(1,1,0,1);
					addActorAt(0, _shine);
					_base.addAction(_hoveringAction);
					_hoveringAction.start();
				}
				break;
			}
			case 3:{
				_tr = _textureAtlas.findRegion("sofagold");
				_base.setWidth(_tr.getRegionWidth());
				_base.setHeight(_tr.getRegionHeight());
				setWidth(_base.getWidth());
				setHeight(_base.getHeight());
				if(animated){
					_shine.SetColor(1,1,0,1);
					addActorAt(0, _shine);
					_base.addAction(_hoveringAction);
					_hoveringAction.start();
				}
				break;
			}
			case 4:{
				_tr = _textureAtlas.findRegion("throne1");
				_base.setWidth(_tr.getRegionWidth());
				_base.setHeight(_tr.getRegionHeight());
				setWidth(_base.getWidth());
				setHeight(_base.getHeight());
				if(animated){
					_shine.SetColor(1,1,0,1);
					addActorAt(0, _shine);
					_base.addAction(_hoveringAction);
					_hoveringAction.start();
				}
				break;
			}
			case 5:{
				_tr = _textureAtlas.findRegion("throne2");
				_base.setWidth(_tr.getRegionWidth());
				_base.setHeight(_tr.getRegionHeight());
				setWidth(_base.getWidth());
				setHeight(_base.getHeight());
				if(animated){
					_shine.SetColor(1,1,0,1);
					addActorAt(0, _shine);
					_base.addAction(_hoveringAction);
					_hoveringAction.start();
				}
				break;
			}
			case 6:{
				_tr = _textureAtlas.findRegion("throne3");
				_base.setWidth(_tr.getRegionWidth());
				_base.setHeight(_tr.getRegionHeight());
				setWidth(_base.getWidth());
				setHeight(_base.getHeight());
				if(animated){
					_shine.SetColor(1,1,0,1);
					addActorAt(0, _shine);
					_base.addAction(_hoveringAction);
					_hoveringAction.start();
				}
				break;
			}
			
			// Levels above 6 only swap the region; base and group keep their previous size and no
			// effect plays.
			default:{
				_tr = _textureAtlas.findRegion("sofadefault");
				break;
			}
		}
	}
	
	public Sofa(TextureAtlas textureAtlas){
		_textureAtlas = textureAtlas;
		_tr = textureAtlas.findRegion("sofadefault");
		
		_base = new Actor(){
		
			@Override
			public void draw(Batch spritebatch, float parentAlpha) {
				spritebatch.draw(_tr, 
								 getX(), 
								 getY(), 
								 getOriginX(), 
								 getOriginY(), 
								 getWidth(), 
								 getHeight(), 
								 getScaleX(), 
								 getScaleY(), 
								 getRotation());
			}
		};
		// Sizes the base to the default region, so the group's width and height and the shine
		// centring below all start from that image.
		_base.setBounds(_base.getX(),  _base.getY(), _tr.getRegionWidth(), _tr.getRegionHeight());
		this.addActor(_base);
		
		setWidth(_base.getWidth());
		setHeight(_base.getHeight());
		
		int size = 80;
		_shine = new Shine(size, size);
		_shine.setX(_base.getWidth() /2  - _shine.getWidth() /2 );
		_shine.setY(_base.getHeight() /2  - _shine.getHeight() /2 );
		
		_hoveringAction = new HoveringAction(0, 0.5f,0.5f, Quad.INOUT, 0);
		_hoveringAction.AddHoveringListener(new HoveringAction.IHoveringListener() {
			
			@Override
			public void OnHover(int count) {
				// Past 8 hovers the action is ended and detached and the shine removed, the same
				// teardown Upgrade performs before applying a new level.
				if(count > 8){
					_hoveringAction.end();
					_base.removeAction(_hoveringAction);
					_shine.remove();
				}
			}
		});
	}

	@Override
	public void act(float delta) {
		if(_hero != null){

			// Hard-wired false, so only the second branch runs; the first would place the hero
			// directly in the sofa's parent frame.
			boolean absolute = false;
		
			if(absolute){
				_tmpVec0.set(0,0);
				_tmpVec1.set(0,0);
				Vector2 sofaPos = GetLocalSitPosition();
				_tmpVec0 = _base.localToAscendantCoordinates(getParent(),  _tmpVec0.set(sofaPos.x, sofaPos.y));
				
				_hero.setX((int)(_tmpVec0.x));
				_hero.setY((int)(_tmpVec0.y));
			}
			else{	
		
				// The base origin is taken through this group and the stage into the hero's own
				// frame. Adding the hero's current position turns that into the hero's parent
				// frame, and the sit offset is added on top. Example: origin at (10, 5) relative
				// to the hero, hero at (100, 50) and sit offset (40, 30) give (150, 85), truncated
				// to ints.
				_tmpVec0.set(0,0);
				_tmpVec1.set(0,0);
				_tmpVec0 = _base.localToAscendantCoordinates(this,  _tmpVec0);
				_tmpVec0 = localToStageCoordinates(_tmpVec0);
				_tmpVec0 = _hero.stageToLocalCoordinates(_tmpVec0);
				
				float tmpx = _hero.getX();
				float tmpy = _hero.getY();
				Vector2 sofaPos = GetLocalSitPosition();
				_tmpVec1.set(sofaPos);
				
				_hero.setX((int)(_tmpVec0.x + tmpx + _tmpVec1.x));
				_hero.setY((int)(_tmpVec0.y + tmpy + _tmpVec1.y));
			}
		}
		// Children act after the hero is placed, so any movement their actions give _base this
		// frame reaches the hero on the next one.
		super.act(delta);
	}

	/**
	 * Replacing an occupant with a different hero or null first reports the old one through
	 * OnHeroIsFromSofa. A new non-null hero that differs from the old one is then reported through
	 * OnHeroIsOnSofa. Passing the same hero again fires nothing.
	 */
	public void SetHero(Hero hero){
		if( _hero != null && _hero != hero && _sofaListener != null){
			_sofaListener.OnHeroIsFromSofa(_hero,this);
		}
		Hero _tmpHero = _hero;
		_hero = hero;
		if(_tmpHero != _hero && _hero != null && _sofaListener != null){
			_sofaListener.OnHeroIsOnSofa(_hero,this);
		}
	}
	
	/**
	 * Clears the occupant without notifying the listener, unlike SetHero(null).
	 */
	public void RemoveHero(){
		_hero = null;
	}
	
	public Hero GetHero(){
		return _hero;
	}
	
	public boolean HasHero(){
		return _hero == null ? false: true;
	}
	
	/**
	 * Fixed at 6, the highest level Upgrade maps to a region of its own.
	 */
	public int GetCount(){
		return 6;
	}

	public interface ISofaListener{
		
		public void OnHeroIsOnSofa(Hero hero, Sofa sofa);
		
		public void OnHeroIsFromSofa(Hero hero, Sofa sofa);
	}

	/**
	 * Returns the shared _tmpVec2, so callers must copy it before calling again. Levels 0 to 3 sit
	 * at the group centre and higher levels 5 lower: a 100x60 group gives (50, 30) or (50, 25).
	 */
	public Vector2 GetLocalSitPosition() {
		if(_tempLvl >= 0 && _tempLvl < 4){
			return _tmpVec2.set(getWidth()/2, getHeight()/2);
		}
		else{
			return _tmpVec2.set(getWidth()/2, getHeight()/2 - 5 );
		}
	}
	
}
