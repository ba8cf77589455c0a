package com.ZenteVel.inventorysystem;

/**
 * InvItem with an amount, e.g. a stack of potions or a shop pack of coins.
 */
public class MultiItem extends InvItem
{
	/**
	 * count is the amount held after the change, amount the units added or removed.
	 */
	public interface IMultiItemListener
	{
		public void OnAddAmount(int count, int amount);
		public void OnRemovedAmount(int count, int amount);
	}

	private int _count = 0;
	private IMultiItemListener _listener = null;

	public void SetMultiItemListener(IMultiItemListener listener)
	{
		_listener = listener;
	}

	public int GetCount()
	{
		return _count;
	}

	public void AddAmount(int amount)
	{
		_count += amount;
		if(_listener != null)
			_listener.OnAddAmount(_count, amount);
	}

	/**
	 * Removes at most what is held. Returns the amount left.
	 */
	public int RemoveAmount(int amount)
	{
		int removed = Math.min(amount, _count);
		_count -= removed;
		if(_listener != null)
			_listener.OnRemovedAmount(_count, removed);
		return _count;
	}
}
