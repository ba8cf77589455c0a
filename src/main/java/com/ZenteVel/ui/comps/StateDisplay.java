/*
 * Shows a state bar for the hero with an up/down/neutral indicator. The indicator compares the
 * damage per second of a candidate weapon against the hero's current weapon. The atlas comes from
 * the global Assets manager, so "images/images.atlas" must already be loaded before construction.
 * The indicator stays hidden until SetCompareWeapon receives a non-null weapon.
 */
package com.ZenteVel.ui.comps;

import com.ZenteVel.Weapon.Weapon;
import com.ZenteVel.entities.Hero;
import com.ZenteVel.manager.Assets;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class StateDisplay extends Group
{
	private Hero _hero = null;
	
	private TextActor _damagePerSecond_tf = null;
	private TextActor _critical_tf = null;
	private UpDownNeutralState _dps_udn = null;
	
	private Weapon _compareWeapon = null;
	
	public StateDisplay(Hero hero)
	{
		_hero = hero;
		
		final TextureAtlas textureAtlas = Assets.GetInstance()._assetManager.get("images/images.atlas");
				
		// Item Background
		final TextureRegion itemview_tr = textureAtlas.findRegion("statebar");
		
		Actor actor = new Actor()
		{					
			@Override
			public void draw (Batch batch, float alpha)
			{					
				batch.draw(itemview_tr, 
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
		
		actor.setBounds(0, 0, itemview_tr.getRegionWidth(), itemview_tr.getRegionHeight());
				
		addActor(actor);
		
		_dps_udn = new UpDownNeutralState(textureAtlas);
		_dps_udn.setX(5.0f);
		_dps_udn.setY(4.0f);
		_dps_udn.setVisible(false);
		addActor(_dps_udn);
	}
	
	@Override
	public void act(float delta)
	{		
		super.act(delta);
	}
	
	/**
	 * Rounds to two decimal places. Example: 3.14159 becomes 314.159, rounds to 314, and divides
	 * back to 3.14.
	 */
	private float RoundDezi2(float value)
	{
		return (float)((Math.round(100.0 * value)) / 100.0);
	}
	
	/**
	 * Only the damage-per-second values decide the state: higher shows UP, lower shows DOWN and
	 * equal shows NEUTRAL. A null weapon hides the indicator. The hero must hold a weapon when a
	 * non-null weapon is passed.
	 */
	public void SetCompareWeapon(Weapon weapon)
	{
		_compareWeapon = weapon;
		
		if(_compareWeapon != null)
		{
			_dps_udn.setVisible(true);
			
			Weapon hero_weapon = _hero.GetWeapon();
			
			float aps_a = hero_weapon.GetAttacksPerSecond();
			float dps_a = hero_weapon.GetDamagePerSecond();
			float cri_a = hero_weapon.GetCriticalChance();
			
			float aps_b = _compareWeapon.GetAttacksPerSecond();
			float dps_b = _compareWeapon.GetDamagePerSecond();
			float cri_b = _compareWeapon.GetCriticalChance();
			
			if( dps_b > dps_a)
			{
				_dps_udn.SetState(UpDownNeutralState.STATE.UP);
			}
			else if( dps_b < dps_a)
			{
				_dps_udn.SetState(UpDownNeutralState.STATE.DOWN);
			}
			else
			{
				_dps_udn.SetState(UpDownNeutralState.STATE.NEUTRAL);
			}
		}
		else
		{
			_dps_udn.setVisible(false);
		}
	}
}
