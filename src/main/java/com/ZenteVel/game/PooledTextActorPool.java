/*
 * A libGDX Pool that creates each PooledTextActor with this pool passed in; max limits how many
 * freed objects the pool keeps.
 */
package com.ZenteVel.game;

import com.ZenteVel.entities.PooledTextActor;
import com.badlogic.gdx.utils.Pool;

public class PooledTextActorPool extends Pool<PooledTextActor> {
	 
    PooledTextActorPool(int initialSize, int max) {
        super(initialSize, max);
    }
 
    public PooledTextActorPool(int initialCapacity) {
		super(initialCapacity);
	}

	PooledTextActorPool() {}
 
    @Override
    protected PooledTextActor newObject() {
    	return new PooledTextActor(this);
    }
}
