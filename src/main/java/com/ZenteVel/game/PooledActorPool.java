/*
 * A libGDX Pool that creates each PooledEffect with this pool passed in; max limits how many freed
 * objects the pool keeps.
 */
package com.ZenteVel.game;

import com.ZenteVel.entities.PooledEffect;
import com.badlogic.gdx.utils.Pool;

public class PooledActorPool extends Pool<PooledEffect> {
	 
    PooledActorPool(int initialSize, int max) {
        super(initialSize, max);
    }
 
    public PooledActorPool(int initialCapacity) {
		super(initialCapacity);
	}

	PooledActorPool() {}
 
    @Override
    protected PooledEffect newObject() {
    	return new PooledEffect(this);
    }
}
