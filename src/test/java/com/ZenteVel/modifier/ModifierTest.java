/*
 * Unit tests for the value stacks. A stack holds a base value and a list of modifiers, and
 * GetResult combines them into a result. An optional limiter is applied to that result. Each test
 * builds a stack, attaches modifiers, and compares GetResult with fixed expected numbers, while
 * Get keeps returning the untouched base.
 */
package com.ZenteVel.modifier;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ModifierTest
{
	@Test
	public void modifiersWorkOnTheBaseValueAndTheLimiterBoundsTheResult()
	{
		IntegerValueStack stack = new IntegerValueStack(10);
		stack.AddValueModifier(new AddIntegerValueModifier(5));
		stack.AddValueModifier(new MultiplierIntegerValueModifier(2f));
		assertEquals(35, (int)stack.GetResult());
		// Get still returns the base 10, so the modifiers change only the computed result and
		// never the stored value.
		assertEquals(10, (int)stack.Get());
		// The limiter receives the combined 35 and Math.min caps it at 32, while the modifiers
		// stay attached.
		stack.SetLimiter(v -> Math.min(v, 32));
		assertEquals(32, (int)stack.GetResult());

		FloatValueStack floats = new FloatValueStack(10f);
		floats.AddValueModifier(new MultiplierValueModifier(2f));
		floats.AddValueModifier(new DividerValueModifier(0.5f));
		floats.AddValueModifier(new AddFloatValueModifier(1.5f));
		assertEquals(26.5f, floats.GetResult(), 1e-5f);
	}

	@Test
	public void conditionModifierCountsOnlyWhileItsConditionAccepts()
	{
		IntegerValueStack stack = new IntegerValueStack(7);
		ConditionMultiplierIntegerValueModifier modifier = new ConditionMultiplierIntegerValueModifier(1.5f);
		stack.AddValueModifier(modifier);
		// With no condition set, the condition modifier adds nothing and the result is just the
		// base 7.
		assertEquals(7, (int)stack.GetResult());
		// A one-element array lets the lambda read a flag the test flips later, so the condition
		// is asked again on each GetResult call without re-adding the modifier.
		boolean[] accepted = { false };
		modifier.SetCondition(() -> accepted[0]);
		assertEquals(7, (int)stack.GetResult());
		accepted[0] = true;
		assertEquals(17, (int)stack.GetResult());
		accepted[0] = false;
		assertEquals(7, (int)stack.GetResult());
	}

	@Test
	public void removeTakesOutOneEntryAndListenersHearEachChange()
	{
		IntegerValueStack stack = new IntegerValueStack(10);
		List<String> log = new ArrayList<String>();
		stack.AddValueStackListener(new ValueStack.IValueStackListener<Integer>()
		{
			public void OnAddValueModifier(ValueModifier<Integer> m) { log.add("add"); }
			public void OnRemoveValueModifier(ValueModifier<Integer> m) { log.add("remove"); }
		});
		AddIntegerValueModifier add = new AddIntegerValueModifier(3);
		// Calling Remove on a modifier that is in no stack must be harmless and must fire no
		// listener event, as the final log check shows.
		add.Remove();
		stack.AddValueModifier(add);
		// The same instance added twice counts twice: 10 + 3 + 3 = 16.
		stack.AddValueModifier(add);
		assertEquals(16, (int)stack.GetResult());
		// Each Remove takes out one entry only, so the result falls 16 → 13 → 10.
		add.Remove();
		assertEquals(13, (int)stack.GetResult());
		add.Remove();
		assertEquals(10, (int)stack.GetResult());
		// Two add events and two remove events: the early Remove, made before the modifier was in
		// any stack, produced none.
		assertEquals(Arrays.asList("add", "add", "remove", "remove"), log);
	}
}
