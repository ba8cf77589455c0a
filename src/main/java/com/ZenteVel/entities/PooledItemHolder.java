/*
 * A pooled group that holds at most one item as a child, plus public motion fields for the code
 * that moves it. SetItem removes any held item from the scene first, so swapping items never
 * leaves two items under this holder.
 */
package com.ZenteVel.entities;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.game.PooledItemHolderPool;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Pool;

public class PooledItemHolder extends Group implements Pool.Poolable {
	private Pool<PooledItemHolder> _pool = null;
		
	public float _speed = 0.0f;
	public Vector2 _direction = null;
	public float _maxTime = 2.0f;
	public float _time = _maxTime;
	
	private Item _item = null;
	
	public PooledItemHolder(PooledItemHolderPool pool) {
		super();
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
	
	public Item GetItem()
	{
		return _item;
	}
	
	public void SetItem(Item item)
	{
		RemoveItem();
		_item = item;
		
		addActor(item);
	}
	
	public void RemoveItem()
	{
		// The null check makes this a no-op on an empty holder.
		if(_item != null)
		{
			_item.remove();
			_item = null;
		}
	}
	
	
}
