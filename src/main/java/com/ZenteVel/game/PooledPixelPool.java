/*
 * A libGDX Pool that creates each PooledPixel with this pool passed in; max limits how many freed
 * objects it keeps.
 */
package com.ZenteVel.game;

import com.ZenteVel.entities.PooledPixel;
import com.badlogic.gdx.utils.Pool;

public class PooledPixelPool extends Pool<PooledPixel> {
	 
    PooledPixelPool(int initialSize, int max) {
        super(initialSize, max);
    }
 
    public PooledPixelPool(int initialCapacity) {
		super(initialCapacity);
	}

	PooledPixelPool() {}
 
    @Override
    protected PooledPixel newObject() {
    	return new PooledPixel(this);
    }
}
