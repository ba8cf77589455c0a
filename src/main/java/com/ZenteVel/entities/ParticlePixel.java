/*
 * A pixel sprite carrying public motion, floor-timer and colour-fade fields that other code reads
 * and writes. The constructor gives each colour field its own white instance, so the colours can
 * be changed in place.
 */
package com.ZenteVel.entities;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;

public class ParticlePixel extends Pixel {

	public float _speed = 0.0f;
	public Vector2 _direction = null;
	public float _maxTime_floor = 2.0f;
	public float _time_floor = _maxTime_floor;
	public Color _from_color_floor = null;
	public Color _to_color_floor = null;
	public Color _from_color = null;
	public Color _to_color = null;
	public float _startPosY = 0.0f;
	public float _floor = 0.0f;
	
	public ParticlePixel(TextureAtlas textureAtlas) {
		super(textureAtlas);
		_direction = new Vector2();
		
		_from_color_floor = new Color(1,1,1,1);
		_to_color_floor = new Color(1,1,1,1);
		
		_from_color = new Color(1,1,1,1);
		_to_color = new Color(1,1,1,1);
		
	}

}
