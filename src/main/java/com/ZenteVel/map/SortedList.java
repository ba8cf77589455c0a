package com.ZenteVel.map;

import java.util.ArrayList;

/**
 * List kept in ascending natural order. Equal values are all kept, each after the ones already
 * there, so paired edges stay paired.
 */
public class SortedList<T extends Comparable<? super T>>
{
	private final ArrayList<T> _items = new ArrayList<T>();

	public void add(T value)
	{
		// Binary search for the first element greater than value.
		int low = 0;
		int high = _items.size();
		while(low < high)
		{
			int mid = (low + high) >>> 1;
			if(_items.get(mid).compareTo(value) <= 0)
				low = mid + 1;
			else
				high = mid;
		}
		_items.add(low, value);
	}

	public T get(int index)
	{
		return _items.get(index);
	}

	public int size()
	{
		return _items.size();
	}

	/**
	 * A copy with the same elements; adding to one leaves the other unchanged.
	 */
	public SortedList<T> cpy()
	{
		SortedList<T> copy = new SortedList<T>();
		copy._items.addAll(_items);
		return copy;
	}
}
