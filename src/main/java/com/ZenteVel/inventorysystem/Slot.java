package com.ZenteVel.inventorysystem;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Holds at most one InvItem. Adding and removing ask every listener first, and any listener can
 * refuse; attaching and detaching then tell them.
 */
public class Slot
{
	public interface ISlotListener
	{
		public boolean OnItemAdded(InvItem item);
		public boolean OnItemRemoved(InvItem item);
		public void OnItemAttached(InvItem item);
		public void OnItemDetached(InvItem item);
	}

	private static int _count = 0;

	public InvItem _item = null;
	private Object _externData = null;
	private List<ISlotListener> _listeners = new ArrayList<ISlotListener>();
	// Position in its SlotGroup, -1 while in none.
	int _index = -1;
	// Unique in this run, and unique across runs.
	private String _uniqueIdentifier = "slot" + (++_count);
	private String _globalUniqueIdentifier = UUID.randomUUID().toString();

	/**
	 * An occupied slot refuses the item, so it is not replaced; RemoveItem first. Also refused when
	 * a listener's OnItemAdded returns false. Returns whether the item went in.
	 */
	public boolean SetItem(InvItem item)
	{
		if(_item != null)
			return false;

		for(ISlotListener listener : _listeners)
		{
			if(!listener.OnItemAdded(item))
				return false;
		}

		item.Attach(this);
		return true;
	}

	/**
	 * Detaches the item unless a listener's OnItemRemoved returns false. Returns whether the slot
	 * was emptied.
	 */
	public boolean RemoveItem()
	{
		if(_item == null)
			return false;

		for(ISlotListener listener : _listeners)
		{
			if(!listener.OnItemRemoved(_item))
				return false;
		}

		_item.Detach();
		return true;
	}

	void Attached(InvItem item)
	{
		_item = item;
		for(ISlotListener listener : _listeners)
			listener.OnItemAttached(item);
	}

	void Detached(InvItem item)
	{
		_item = null;
		for(ISlotListener listener : _listeners)
			listener.OnItemDetached(item);
	}

	public InvItem GetItem()
	{
		return _item;
	}

	public void AddSlotListener(ISlotListener listener)
	{
		_listeners.add(listener);
	}

	public int GetIndex()
	{
		return _index;
	}

	public void SetExternData(Object data)
	{
		_externData = data;
	}

	@SuppressWarnings("unchecked")
	public <T> T GetExternData_generic()
	{
		return (T)_externData;
	}

	public String GetUniqueIdentifier()
	{
		return _uniqueIdentifier;
	}

	public String GetGlobalUniqueIdentifier()
	{
		return _globalUniqueIdentifier;
	}
}
