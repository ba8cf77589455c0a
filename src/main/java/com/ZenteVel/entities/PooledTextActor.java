/*
 * Floating text drawn with the shared font that returns to its pool when freed. Its public motion,
 * lifetime, colour and scale fields are set by the code that animates it, and reset clears the
 * text and restores their defaults.
 */
package com.ZenteVel.entities;

import com.ZenteVel.game.PooledTextActorPool;
import com.ZenteVel.manager.Assets;
import com.ZenteVel.ui.comps.TextActor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pool;

public class PooledTextActor extends TextActor implements Pool.Poolable {
	private Pool<PooledTextActor> _pool = null;
		
	public float _speed = 0.0f;
	public Vector2 _direction = null;
	public float _maxTime = 2.0f;
	public float _time = _maxTime;
	
	public Color _from_color = null;
	public Color _to_color = null;
	public float _from_scale = 1.0f;
	public float _to_scale = 1.0f;
	
	public PooledTextActor(PooledTextActorPool pool) {
		super((BitmapFont) Assets.GetInstance()._assetManager.get(Assets.font_handle));
		_pool = pool;
		_direction = new Vector2();
		
		// Colours start as libGDX's default Color of transparent black, while reset sets them to
		// white, so fresh and reused actors differ until the caller sets them.
		_from_color = new Color();
		_to_color = new Color();
	}

	@Override
	public void reset() {
		SetText("");
		_speed = 0.0f;
		_direction.set(0.0f, 0.0f);
		_maxTime = 2.0f;
		_time = _maxTime;
		_from_scale = 1.0f;
		_to_scale = 1.0f;
		_from_color.set(1, 1, 1, 1);
		_to_color.set(1, 1, 1, 1);
	}
	
	public void free()
	{	
		_pool.free(this);
	}
}
