/*
 * Checks Slot's listener protocol, SlotGroup indexing and free-slot search, MultiItem amounts and
 * CooldownItem counters. Every slot made by slot() logs each listener call under its name into one
 * shared log, and the two flags decide what OnItemAdded and OnItemRemoved return. A test can
 * therefore veto adds or removes at any point and then compare the exact order of calls.
 */
package com.ZenteVel.inventorysystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class InventorySystemTest
{
	private final List<String> log = new ArrayList<String>();
	/**
	 * The listeners read these flags at call time, so changing them between calls switches the
	 * veto.
	 */
	private boolean allowAdd = true, allowRemove = true;

	private Slot slot(String name)
	{
		Slot slot = new Slot();
		slot.AddSlotListener(new Slot.ISlotListener()
		{
			public boolean OnItemAdded(InvItem item) { log.add(name + " add?"); return allowAdd; }
			public boolean OnItemRemoved(InvItem item) { log.add(name + " remove?"); return allowRemove; }
			public void OnItemAttached(InvItem item) { log.add(name + " attached"); }
			public void OnItemDetached(InvItem item) { log.add(name + " detached"); }
		});
		return slot;
	}

	@Test
	public void slotRefusesWhenOccupiedOrVetoedAndIsReplacedByRemoveThenSet()
	{
		Slot slot = slot("s"), other = slot("o");
		InvItem a = new InvItem(), b = new InvItem();
		allowAdd = false;
		// A vetoed add is logged as asked but not attached, and the slot stays empty.
		assertFalse(slot.SetItem(a));
		assertNull(slot.GetItem());
		allowAdd = true;
		assertTrue(slot.SetItem(a));
		// An occupied slot refuses b without asking its listener; the log has no entry for this
		// call.
		assertFalse(slot.SetItem(b));
		allowRemove = false;
		assertFalse(slot.RemoveItem());
		assertSame(a, slot.GetItem());
		allowRemove = true;
		assertTrue(slot.RemoveItem());
		// Removing from an empty slot returns false without asking the listener.
		assertFalse(slot.RemoveItem());
		assertTrue(slot.SetItem(b));
		// Setting b into other moves it: other is asked, s detaches b without a remove query, then
		// other attaches it.
		assertTrue(other.SetItem(b));
		assertNull(slot.GetItem());
		assertSame(b, other.GetItem());
		assertEquals(Arrays.asList("s add?", "s add?", "s attached", "s remove?", "s remove?", "s detached",
			"s add?", "s attached", "o add?", "s detached", "o attached"), log);
	}

	@Test
	public void slotGroupIndexesSlotsAndFindsTheFirstFreeOne()
	{
		SlotGroup group = new SlotGroup();
		Slot first = new Slot(), second = new Slot();
		group.AddSlot(first);
		group.AddSlot(second);
		// Indexes follow the order of AddSlot, starting at 0.
		assertEquals(1, second.GetIndex());
		first.SetItem(new InvItem());
		// The first empty slot in index order is returned, and null once every slot is full.
		assertSame(second, group.GetFreeSlot());
		second.SetItem(new InvItem());
		assertNull(group.GetFreeSlot());
	}

	@Test
	public void amountsNeverGoBelowZeroAndCooldownsStopAtTheirMaximum()
	{
		MultiItem potions = new MultiItem();
		potions.SetMultiItemListener(new MultiItem.IMultiItemListener()
		{
			public void OnAddAmount(int count, int amount) { log.add("+" + amount + "=" + count); }
			public void OnRemovedAmount(int count, int amount) { log.add("-" + amount + "=" + count); }
		});
		potions.AddAmount(5);
		assertEquals(3, potions.RemoveAmount(2));
		// Removing 7 from 3 stops at 0; the listener is told the 3 actually removed and the count
		// left.
		assertEquals(0, potions.RemoveAmount(7));
		assertEquals(Arrays.asList("+5=5", "-2=3", "-3=0"), log);

		CooldownItem spell = new CooldownItem(0, 2);
		spell.update(1.5f);
		assertEquals(1.5f, spell.GetCounter(), 0);
		// The counter grows by each update's delta and stops at 2: 1.5 + 1 would be 2.5.
		spell.update(1f);
		assertEquals(2f, spell.GetCounter(), 0);
		spell.CoolDown();
		assertEquals(0f, spell.GetCounter(), 0);
	}
}
