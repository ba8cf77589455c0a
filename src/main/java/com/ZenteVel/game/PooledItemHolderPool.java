/*
 * A libGDX Pool that creates each PooledItemHolder with this pool passed in; max limits how many
 * freed objects the pool keeps.
 */
package com.ZenteVel.game;

import com.ZenteVel.entities.PooledItemHolder;
import com.badlogic.gdx.utils.Pool;

public class PooledItemHolderPool extends Pool<PooledItemHolder> {
	 
    PooledItemHolderPool(int initialSize, int max) {
        super(initialSize, max);
    }
 
    public PooledItemHolderPool(int initialCapacity) {
		super(initialCapacity);
	}

	PooledItemHolderPool() {}
 
    @Override
    protected PooledItemHolder newObject() {
    	return new PooledItemHolder(this);
    }
}
