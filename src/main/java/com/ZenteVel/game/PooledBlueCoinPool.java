/*
 * A libGDX Pool that creates each PooledBlueCoin with this pool passed in; max limits how many
 * freed objects the pool keeps.
 */
package com.ZenteVel.game;

import com.ZenteVel.entities.PooledBlueCoin;
import com.badlogic.gdx.utils.Pool;

public class PooledBlueCoinPool extends Pool<PooledBlueCoin> {
	 
    PooledBlueCoinPool(int initialSize, int max) {
        super(initialSize, max);
    }
 
    public PooledBlueCoinPool(int initialCapacity) {
		super(initialCapacity);
	}

	PooledBlueCoinPool() {}
 
    @Override
    protected PooledBlueCoin newObject() {
    	return new PooledBlueCoin(this);
    }
}
