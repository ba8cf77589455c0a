/*
 * Exercises LootTable.GetResult: how always-drop, disabled, unique, null, nested-table and creator
 * entries fill a result of _count drops, and that weighted draws follow the weights and are
 * weighed again after each hit. The Loot subclass counts its pre-evaluation, hit and
 * post-evaluation callbacks, so each test can check which entries were notified and how often.
 */
package com.ZenteVel.lootsystem;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class LootTableTest
{
	static class Loot extends LootObjectValue<String>
	{
		/**
		 * Per-entry counts of the three evaluation callbacks.
		 */
		int pre, hits, post;
		Loot(String name) { super(name, 0); }
		public void OnPreResultEvaluation(Object data) { pre++; }
		public void OnHit() { hits++; }
		public void OnPostResultEvaluation(Object data) { post++; }
	}

	@Test
	public void alwaysEntriesDropFirstAndUseUpTheCountWhileDisabledOnesNeverDrop()
	{
		LootTable table = new LootTable();
		table._count = 3;
		Loot always = new Loot("always"), drawn = new Loot("drawn"), disabled = new Loot("disabled"),
			disabledAlways = new Loot("disabledAlways");
		table.AddEntry(drawn, 1);
		// The flags passed after the weight are unique, always and enabled. With _count 3, the one
		// enabled always entry comes first and takes one place, so two draws remain and only drawn
		// can win them; disabled entries never drop, whatever their weight or always flag.
		table.AddEntry(always, 0, false, true, true);
		table.AddEntry(disabled, 1000, false, false, false);
		table.AddEntry(disabledAlways, 1, false, true, false);
		assertEquals(Arrays.asList(always, drawn, drawn), table.GetResult());
		// Every entry, disabled ones included, gets exactly one pre-evaluation call; only drawn is
		// hit, and it gets a post call per hit.
		for (Loot l : Arrays.asList(always, drawn, disabled, disabledAlways))
			assertEquals(1, l.pre);
		assertEquals(2, drawn.hits);
		assertEquals(2, drawn.post);

		table._count = 1;
		Loot always2 = new Loot("always2");
		table.AddEntry(always2, 0, false, true, true);
		// With _count 1, both always entries still drop, so always drops are not cut off by the
		// count.
		assertEquals(Arrays.asList(always, always2), table.GetResult());
	}

	@Test
	public void uniqueEntryDropsOncePerEvaluation()
	{
		LootTable table = new LootTable();
		table._count = 3;
		Loot unique = new Loot("unique");
		table.AddEntry(unique, 1, true, false, true);
		// Weight 1 and three draws still yield one drop, since a unique entry drops once per
		// evaluation; the next GetResult starts afresh and drops it again.
		assertEquals(Collections.singletonList(unique), table.GetResult());
		assertEquals(Collections.singletonList(unique), table.GetResult());
		assertEquals(2, unique.hits);
	}

	@Test
	public void nullEntriesNestedTablesAndCreatorsShapeTheResult()
	{
		LootTable inner = new LootTable();
		inner._count = 2;
		Loot item = new Loot("item");
		inner.AddEntry(item, 1);

		Loot created = new Loot("created");
		class Creator extends Loot implements ILootObjectCreator
		{
			Creator() { super("creator"); }
			public LootObject CreateInstance() { return created; }
		}
		Creator creator = new Creator();
		int[] nothingHits = { 0 };
		LootObjectNullValue nothing = new LootObjectNullValue() { public void OnHit() { nothingHits[0]++; } };

		LootTable table = new LootTable();
		table._count = 4;
		table.AddEntry(inner, 0, false, true, true);
		table.AddEntry(creator, 0, false, true, true);
		table.AddEntry(nothing, 1);
		// _count 4: the inner table and the creator are always drops and take two places, and the
		// inner table adds its own two items in its place. The two draws left both go to the null
		// entry, which is hit but adds nothing.
		assertEquals(Arrays.asList(item, item, created), table.GetResult());
		assertEquals(1, creator.hits);
		// The creator receives the hit, not the instance it creates.
		assertEquals(0, created.hits);
		assertEquals(2, nothingHits[0]);
	}

	@Test
	public void drawsFollowTheWeightsAndAreRedoneAfterEachHit()
	{
		LootTable table = new LootTable();
		table._count = 20000;
		Loot light = new Loot("light"), heavy = new Loot("heavy"), never = new Loot("never");
		table.AddEntry(never, 0);
		table.AddEntry(light, 1);
		table.AddEntry(heavy, 3);
		List<LootObject> result = table.GetResult();
		assertEquals(20000, result.size());
		assertEquals(0, never.hits);
		// Weights 0, 1 and 3 over 20,000 draws give heavy about 3 / 4 * 20,000 = 15,000, within
		// 600.
		assertEquals(15000, heavy.hits, 600);

		LootTable switching = new LootTable();
		switching._count = 3;
		Loot first = new Loot("first"), later = new Loot("later");
		switching.AddEntry(first, () -> first.hits == 0 ? 1 : 0, false, false, true);
		switching.AddEntry(later, () -> first.hits == 0 ? 0 : 1, false, false, true);
		// Weights here are suppliers read at each draw: first weighs 1 only until its first hit,
		// after which only later can win.
		assertEquals(Arrays.asList(first, later, later), switching.GetResult());
	}
}
