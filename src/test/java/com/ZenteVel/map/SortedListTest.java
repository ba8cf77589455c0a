/*
 * Checks that SortedList keeps its elements ascending by compareTo as they are added, keeps equal
 * elements in the order they were added, and that cpy gives a list whose additions leave the
 * source unchanged.
 */
package com.ZenteVel.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SortedListTest
{
	/**
	 * Compares by value only, so the three keys of 5 are equal and only identity tells them apart.
	 */
	static class Key implements Comparable<Key>
	{
		final int value;
		Key(int value) { this.value = value; }
		public int compareTo(Key o) { return Integer.compare(value, o.value); }
	}

	@Test
	public void keepsAscendingOrderAndEqualValuesInInsertionOrder()
	{
		SortedList<Key> list = new SortedList<Key>();
		Key five1 = new Key(5), five2 = new Key(5), five3 = new Key(5);
		Key[] keys = { new Key(7), five1, new Key(1), five2, new Key(9), five3, new Key(3) };
		for (Key k : keys)
			list.add(k);
		int[] sorted = { 1, 3, 5, 5, 5, 7, 9 };
		assertEquals(7, list.size());
		for (int i = 0; i < sorted.length; i++)
			assertEquals(sorted[i], list.get(i).value);
		// The three equal keys sit at indexes 2 to 4 in the order they were added.
		assertSame(five1, list.get(2));
		assertSame(five2, list.get(3));
		assertSame(five3, list.get(4));

		SortedList<Key> copy = list.cpy();
		// Key 0 goes to the head of the copy, while the source keeps its 7 elements.
		copy.add(new Key(0));
		assertEquals(7, list.size());
		assertEquals(0, copy.get(0).value);
	}
}
