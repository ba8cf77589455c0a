/*
 * Builds a slot group holding the slot of a single new slot object and keeps the given manager,
 * and neither the slot object nor the group is added to the scene here.
 */
package com.ZenteVel.inventorysystem.ui;

import com.ZenteVel.inventorysystem.Slot;
import com.ZenteVel.inventorysystem.SlotGroup;
import com.badlogic.gdx.scenes.scene2d.Group;

public class SideInventory extends Group
{
	private InventorySystemManager _inventorySystemManager = null;
	private SlotGroup _slotGroup = null;
	
	public SideInventory(InventorySystemManager inventorySystemManager)
	{
		super();
		
		_inventorySystemManager = inventorySystemManager;
		
		_slotGroup = new SlotGroup();
		
		SlotObject slotObjectA = new SlotObject(new Slot());
		_slotGroup.AddSlot(slotObjectA._slot);
	}
	
}
