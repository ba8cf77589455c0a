/*
 * A gold coin that remembers its pool, so it can return itself through free. reset leaves every
 * field as it was, so the code that obtains a coin must set speed, direction and timers itself.
 */
package com.ZenteVel.entities;

import com.ZenteVel.game.PooledGoldCoinPool;
import com.ZenteVel.manager.Assets;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pool;

public class PooledGoldCoin extends GoldCoin implements Pool.Poolable {
	private Pool<PooledGoldCoin> _pool = null;
		
	public float _speed = 0.0f;
	public Vector2 _direction = null;
	public float _maxTime = 2.0f;
	public float _time = _maxTime;
	
	public PooledGoldCoin(PooledGoldCoinPool pool) {
		super((TextureAtlas) Assets.GetInstance()._assetManager.get("images/images.atlas"));
		_pool = pool;
		_direction = new Vector2();

	}

	@Override
	public void reset() {
		
	}
	
	public void free()
	{	
		_pool.free(this);
	}
}
