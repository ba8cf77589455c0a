package com.ZenteVel.inventorysystem;

import java.util.ArrayList;
import java.util.List;

/**
 * The slots of one kind, in the order they were added; a slot's index is its position here.
 */
public class SlotGroup
{
	private List<Slot> _slots = new ArrayList<Slot>();

	public void AddSlot(Slot slot)
	{
		slot._index = _slots.size();
		_slots.add(slot);
	}

	public Slot GetSlot(int index)
	{
		return _slots.get(index);
	}

	public List<Slot> GetSlots()
	{
		return _slots;
	}

	/**
	 * The first slot that holds no item, or null when all are taken.
	 */
	public Slot GetFreeSlot()
	{
		for(Slot slot : _slots)
		{
			if(slot._item == null)
				return slot;
		}
		return null;
	}

	/**
	 * Extern data of the first free slot (its SlotObject), or null when all are taken.
	 */
	public <T> T GetFreeSlot_generic()
	{
		Slot slot = GetFreeSlot();
		return slot != null ? slot.<T>GetExternData_generic() : null;
	}
}
