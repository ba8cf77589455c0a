/*
 * A rat monster kept in a pool, carrying the same motion, floor and colour fields as particle
 * pixels. The constructor reads the image and joint atlases from the shared assets and allocates
 * each vector and colour once. reset writes defaults back into those same objects instead of
 * allocating new ones, and free hands the rat back to its pool.
 */
package com.ZenteVel.entities;

import com.ZenteVel.game.PooledRatPool;
import com.ZenteVel.manager.Assets;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pool;

public class PooledRat extends Rat implements Pool.Poolable {
	private Pool<PooledRat> _pool = null;
	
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
	
	public PooledRat(PooledRatPool pool) {
		super(Assets.GetInstance().GetImageTextureAtlas(), Assets.GetInstance().GetJointTextureAtlas());
		_pool = pool;

		
		_direction = new Vector2();
		
		_from_color_floor = new Color(1,1,1,1);
		_to_color_floor = new Color(1,1,1,1);
		
		_from_color = new Color(1,1,1,1);
		_to_color = new Color(1,1,1,1);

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
		_startPosY = 0.0f;
		_floor = 0.0f;
	}
	
	public void free()
	{	
		_pool.free(this);
	}
}
