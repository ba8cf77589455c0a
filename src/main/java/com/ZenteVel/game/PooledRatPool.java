/*
 * A libGDX Pool that creates each PooledRat with this pool passed in; max limits how many freed
 * objects it keeps.
 */
package com.ZenteVel.game;

import com.ZenteVel.entities.PooledRat;
import com.badlogic.gdx.utils.Pool;

public class PooledRatPool extends Pool<PooledRat> {
	 
    PooledRatPool(int initialSize, int max) {
        super(initialSize, max);
    }
 
    public PooledRatPool(int initialCapacity) {
		super(initialCapacity);
	}

	PooledRatPool() {}
 
    @Override
    protected PooledRat newObject() {
    	return new PooledRat(this);
    }
}
