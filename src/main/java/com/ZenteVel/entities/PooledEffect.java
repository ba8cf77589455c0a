/*
 * A pooled animated effect whose public motion, floor, colour, scale and parent fields are driven
 * by other code. free hands it to the pool, and the pool calls reset, which restores these
 * defaults and rewinds the animation clock.
 */
package com.ZenteVel.entities;

import com.ZenteVel.game.PooledActorPool;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pool;

public class PooledEffect extends AnimatedActor implements Pool.Poolable {
	private Pool<PooledEffect> _pool = null;
		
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
	public float _from_scale = 1.0f;
	public float _to_scale = 1.0f;
	/**
	 * The character the effect belongs to; reset clears it so a freed effect keeps no reference to
	 * that character.
	 */
	public CharacterItem _parent = null;
	
	public PooledEffect(PooledActorPool pool) {

		_direction = new Vector2();
		
		_from_color_floor = new Color(1,1,1,1);
		_to_color_floor = new Color(1,1,1,1);
		
		_from_color = new Color(1,1,1,1);
		_to_color = new Color(1,1,1,1);
		
		_parent = null;
		
		_pool = pool;
	}

	@Override
	public void reset() {
		_speed = 0.0f;
		_direction.set(0.0f, 0.0f);
		_maxTime_floor = 2.0f;
		_time_floor = _maxTime_floor;
		_from_color_floor.set(1,1,1,1);
		_to_color_floor.set(1,1,1,1);
		_from_color.set(1,1,1,1);
		_to_color.set(1,1,1,1);
		_from_scale = 1.0f;
		_to_scale = 1.0f;
		_startPosY = 0.0f;
		_floor = 0.0f;
		_parent = null;
		
		// Rewinding the state time makes a reused effect start its animation from the first frame.
		resetStateTime();
	}
	
	public void free()
	{	
		_pool.free(this);
	}
}
