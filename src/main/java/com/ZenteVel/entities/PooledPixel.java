/*
 * A particle pixel drawn from the shared images atlas, which must be loaded before construction,
 * that returns itself to its pool. reset writes defaults back into the existing direction vector
 * and colour objects: zero speed, a two-second floor timer and white for every colour.
 */
package com.ZenteVel.entities;

import com.ZenteVel.game.PooledPixelPool;
import com.ZenteVel.manager.Assets;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Pool;

public class PooledPixel extends ParticlePixel implements Pool.Poolable {
	
	private Pool<PooledPixel> _pool = null;
		
	public PooledPixel(PooledPixelPool pool) {
		super((TextureAtlas) Assets.GetInstance()._assetManager.get("images/images.atlas"));
		_pool = pool;
	}

	@Override
	public void reset() {
		_speed = 0.0f;
		_direction.set(0.0f, 0.0f);
		_maxTime_floor = 2.0f;
		_time_floor = _maxTime_floor;
		_from_color_floor.set(1, 1, 1, 1);
		_to_color_floor.set(1, 1, 1, 1);
		_from_color.set(1, 1, 1, 1);
		_to_color.set(1, 1, 1, 1);
		_startPosY = 0.0f;
		_floor = 0.0f;		
	}
	
	public void free()
	{	
		_pool.free(this);
	}
}
