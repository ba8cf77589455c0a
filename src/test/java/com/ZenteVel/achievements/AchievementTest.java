/*
 * Unit tests of AchievementSystem. The anonymous achievements read plain fields through getValue,
 * so each step sets those fields and then calls act or update. The tests check the order of
 * OnSuccess and listener calls, the progress text, the solved count, and that an achievement
 * reached during update(false) is counted but reported to no one.
 */
package com.ZenteVel.achievements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class AchievementTest
{
	private final List<String> log = new ArrayList<String>();
	/**
	 * Read by the getValue overrides. Changing them between calls is how the tests move progress
	 * forward.
	 */
	private int value = 0, smashes = 0;
	private float floatValue = 0;
	private boolean flag = false;

	@Test
	public void achievementsAreReportedOnceWhenTheirGoalIsReached()
	{
		AchievementSystem system = new AchievementSystem();
		system.AddAchievementSystemListener(a -> log.add("achieved " + a.GetInfo()));
		IntegerValueAchievement count = new IntegerValueAchievement("count", 10)
		{
			public int getValue() { return value; }
			public void OnSuccess(Achievement a) { log.add("success " + a.GetInfo()); }
		};
		FloatValueAchievement record = new FloatValueAchievement("record", 10f)
		{
			public float getValue() { return floatValue; }
			public void OnSuccess(Achievement a) { log.add("success " + a.GetInfo()); }
		};
		IntegerValueSimpleAchievement simple = new IntegerValueSimpleAchievement("simple")
		{
			public int getValue() { return smashes; }
			public void OnSuccess(Achievement a) { log.add("success " + a.GetInfo()); }
		};
		system.AddAchievement(count);
		system.AddAchievement(record);
		system.AddAchievement(simple);

		value = 9;
		floatValue = 9.9f;
		smashes = 1;
		// Only the simple achievement, with one smash, is reported here. Count and record stay
		// below their goal of 10 at 9 and 9.9.
		assertFalse(system.act(0));
		assertEquals(Arrays.asList("success simple", "achieved simple"), log);
		// Progress text is value/goal, and a float goal prints as 10.0.
		assertEquals("9/10", count.GetValue());
		assertEquals("9/10.0", record.GetValue());

		log.clear();
		value = 10;
		floatValue = 10f;
		system.act(0);
		// A second act reports nothing new, so each achievement appears once in the log.
		system.act(0);
		assertEquals(Arrays.asList("success count", "achieved count", "success record", "achieved record"), log);
		value = 12;
		floatValue = 12f;
		// The fields now read 12, yet the text still shows 10/10.
		assertEquals("10/10", count.GetValue());
		assertEquals("10/10.0", record.GetValue());
		assertEquals(3, system.GetSolvedCount());
	}

	@Test
	public void anAchievementReachedWithoutTriggerIsRecordedButNeverReported()
	{
		AchievementSystem system = new AchievementSystem();
		system.AddAchievementSystemListener(a -> log.add("achieved " + a.GetInfo()));
		BooleanValueAchievement done = new BooleanValueAchievement("done")
		{
			public boolean getValue() { return flag; }
			public void OnSuccess(Achievement a) { log.add("success " + a.GetInfo()); }
		};
		system.AddAchievement(done);
		system.update(false);
		assertFalse(done.IsAccomblished());
		flag = true;
		// update(false) marks the achievement solved without calling OnSuccess or the listener.
		// The update(true) that follows finds nothing new to report.
		system.update(false);
		system.update(true);
		assertTrue(done.IsAccomblished());
		assertEquals(1, system.GetSolvedCount());
		assertTrue(log.isEmpty());
	}
}
