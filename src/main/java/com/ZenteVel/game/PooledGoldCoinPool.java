/*
 * A libGDX Pool that creates each PooledGoldCoin with this pool passed in; max limits how many
 * freed objects the pool keeps.
 */
package com.ZenteVel.game;

import com.ZenteVel.entities.PooledGoldCoin;
import com.badlogic.gdx.utils.Pool;

public class PooledGoldCoinPool extends Pool<PooledGoldCoin> {
	 
    PooledGoldCoinPool(int initialSize, int max) {
        super(initialSize, max);
    }
 
    public PooledGoldCoinPool(int initialCapacity) {
		super(initialCapacity);
	}

	PooledGoldCoinPool() {}
 
    @Override
    protected PooledGoldCoin newObject() {
    	return new PooledGoldCoin(this);
    }
}
