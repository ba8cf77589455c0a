package com.ZenteVel.inventorysystem;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the slots and slot groups the UI registers.
 */
public class InventorySystem
{
	private List<Slot> _slots = new ArrayList<Slot>();
	private List<SlotGroup> _slotGroups = new ArrayList<SlotGroup>();

	public void RegisterSlot(Slot slot)
	{
		_slots.add(slot);
	}

	public void RegisterSlotGroup(SlotGroup slotGroup)
	{
		_slotGroups.add(slotGroup);
	}
}
