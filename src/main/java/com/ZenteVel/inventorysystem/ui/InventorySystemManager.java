/*
 * A scene group that forwards slot and slot-group registration to the inventory system it was
 * given, ignoring null arguments.
 */
package com.ZenteVel.inventorysystem.ui;

import com.ZenteVel.inventorysystem.InventorySystem;
import com.ZenteVel.inventorysystem.SlotGroup;
import com.badlogic.gdx.scenes.scene2d.Group;

public class InventorySystemManager extends Group
{
	private InventorySystem _inventorySystem = null;

	public InventorySystemManager(InventorySystem inventorySystem)
	{
		super();

		_inventorySystem = inventorySystem;
	}

	public void RegisterSlotObject(SlotObject slotObject)
	{
		if(slotObject != null)
		{
			// Only the slot model held by the slot object is registered, not the actor itself.
			_inventorySystem.RegisterSlot(slotObject._slot);
		}
	}

	public void RegisterSlotGroup(SlotGroup slotGroup)
	{
		if(slotGroup != null)
		{
			_inventorySystem.RegisterSlotGroup(slotGroup);
		}
	}

}
