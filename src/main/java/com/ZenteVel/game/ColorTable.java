/*
 * Maps a damage type to an RGBA color for four uses: plain, critical, text and critical text.
 * Every method writes into one shared static Color and returns that same instance. A caller that
 * keeps a result across another call must therefore copy it first. A null or unlisted type fails
 * every == test and falls through to white.
 */
package com.ZenteVel.game;

import com.ZenteVel.map.GameObjectFactory;
import com.badlogic.gdx.graphics.Color;

public class ColorTable
{

	/**
	 * The single instance returned by all four methods; each call overwrites the previous result.
	 */
	private static Color _tmpColor = new Color();
	
	public static Color GetColor(GameObjectFactory.DamageType damage_type) {
		if (damage_type == GameObjectFactory.DamageType.DEFAULT){
			_tmpColor.set(1,1,1,1);
		}
		else if (damage_type == GameObjectFactory.DamageType.FIRE){
			_tmpColor.set(0.7f,0,0,1);
		}
		else if (damage_type == GameObjectFactory.DamageType.HOLY){
			_tmpColor.set(0.95f,0.95f,0,1);
		}
		else if (damage_type == GameObjectFactory.DamageType.ICE){
			_tmpColor.set(0,1f,1f,1);
		}
		else if (damage_type == GameObjectFactory.DamageType.POISON){
			_tmpColor.set(0,0.7f,0,1);
		}
		else if (damage_type == GameObjectFactory.DamageType.UNHOLY){
			_tmpColor.set(0.6f,0,0.6f,1);
		}
		else
		{
			_tmpColor.set(1,1,1,1);
		}
		return _tmpColor;
	}

	public static Color GetColorCritcal(GameObjectFactory.DamageType damage_type) {
		if (damage_type == GameObjectFactory.DamageType.DEFAULT){
			_tmpColor.set(1,1,1,1);
		}
		else if (damage_type == GameObjectFactory.DamageType.FIRE){
			_tmpColor.set(1f,0,0,1);
		}
		else if (damage_type == GameObjectFactory.DamageType.HOLY){
			_tmpColor.set(1,1,0,1);
		}
		else if (damage_type == GameObjectFactory.DamageType.ICE){
			_tmpColor.set(0,0.8f,0.8f,1);
		}
		else if (damage_type == GameObjectFactory.DamageType.POISON){
			_tmpColor.set(0,1,0,1);
		}
		else if (damage_type == GameObjectFactory.DamageType.UNHOLY){
			_tmpColor.set(0.6f,0.2f,0.6f,1);
		}
		else
		{
			_tmpColor.set(1,1,1,1);
		}
		return _tmpColor;
	}
	
	/**
	 * Differs from GetColor only for DEFAULT, which gives orange (1, 0.7, 0) instead of white.
	 */
	public static Color GetTextColor(GameObjectFactory.DamageType damage_type) {
		if (damage_type == GameObjectFactory.DamageType.DEFAULT){
			_tmpColor.set(1,0.7f,0,1);
		}
		else if (damage_type == GameObjectFactory.DamageType.FIRE){
			_tmpColor.set(0.7f,0,0,1);
		}
		else if (damage_type == GameObjectFactory.DamageType.HOLY){
			_tmpColor.set(0.95f,0.95f,0,1);
		}
		else if (damage_type == GameObjectFactory.DamageType.ICE){
			_tmpColor.set(0,1,1,1);
		}
		else if (damage_type == GameObjectFactory.DamageType.POISON){
			_tmpColor.set(0,0.7f,0,1);
		}
		else if (damage_type == GameObjectFactory.DamageType.UNHOLY){
			_tmpColor.set(0.6f,0,0.6f,1);
		}
		else
		{
			_tmpColor.set(1,1,1,1);
		}
		return _tmpColor;
	}

	/**
	 * Here DEFAULT and FIRE both give pure red, unlike the white DEFAULT in GetColorCritcal.
	 */
	public static Color GetTextColorCritcal(GameObjectFactory.DamageType damage_type) {
		if (damage_type == GameObjectFactory.DamageType.DEFAULT){
			_tmpColor.set(1,0,0,1);
		}
		else if (damage_type == GameObjectFactory.DamageType.FIRE){
			_tmpColor.set(1,0,0,1);
		}
		else if (damage_type == GameObjectFactory.DamageType.HOLY){
			_tmpColor.set(1,1,0,1);
		}
		else if (damage_type == GameObjectFactory.DamageType.ICE){
			_tmpColor.set(0,0.8f,0.8f,1);
		}
		else if (damage_type == GameObjectFactory.DamageType.POISON){
			_tmpColor.set(0,1f,0,1);
		}
		else if (damage_type == GameObjectFactory.DamageType.UNHOLY){
			_tmpColor.set(0.6f,0.2f,0.6f,1);
		}
		else
		{
			_tmpColor.set(1,1,1,1);
		}
		return _tmpColor;
	}
	
}
