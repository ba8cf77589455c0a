/*
 * Tests that GameValues survives both its JSON round trip and the save store built on libGDX
 * Preferences. filled gives every public field a non-default value by reflection. assertSameFields
 * compares the fields one by one with deepEquals, so arrays compare by content. The store test
 * needs Gdx.app, so it starts a headless application writing preferences under a test directory,
 * and it clears the store before and after.
 */
package com.ZenteVel.savegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.junit.Test;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;

public class SaveGameTest
{
	/**
	 * Relative directory where the headless backend writes preference files; the store test reads
	 * the file back from here directly.
	 */
	private static final String PREFS_DIR = ".zentevel-test-prefs/";
	// Fields the save store does not hold (derived or unused values).
	private static final List<String> NOT_SAVED = Arrays.asList("_maxTime", "_maxSofaTime", "_maxSmashs",
		"_maxAwards", "_maxSofaUpgrageCoins", "_skill_iceDamage");

	/** Every field gets a value of its own, unlike its default. */
	private static GameValues filled() throws Exception
	{
		GameValues values = new GameValues();
		// The counter rises before each field, so fields of the same type get different values;
		// the first field sees 2.
		int i = 1;
		for (Field f : GameValues.class.getFields())
		{
			Class<?> t = f.getType();
			i++;
			// Int values start at 1002 and floats end in .25, so no field keeps its default of 0.
			if (t == int.class) f.setInt(values, 1000 + i);
			else if (t == float.class) f.setFloat(values, i + 0.25f);
			else if (t == boolean.class) f.setBoolean(values, true);
			else if (t == String.class) f.set(values, "s" + i);
			else if (t == int[].class) f.set(values, new int[] { i, i + 1, i + 2 });
			else if (t == String[].class) f.set(values, new String[] { "a" + i, "b" + i, "c" + i, "d" + i, "e" + i });
			else throw new AssertionError("unhandled field " + f);
		}
		return values;
	}

	private static void assertSameFields(GameValues expected, GameValues actual, List<String> skip) throws Exception
	{
		for (Field f : GameValues.class.getFields())
		{
			if (!skip.contains(f.getName()))
				assertTrue(f.getName(), Objects.deepEquals(f.get(expected), f.get(actual)));
		}
	}

	@Test
	public void jsonRoundTripKeepsEveryField() throws Exception
	{
		GameValues values = filled();
		// The JSON constructor must restore every field, so the skip list is empty.
		assertSameFields(values, new GameValues(values.toJson()), Arrays.<String>asList());
	}

	@Test
	public void overwriteThenInitReadsTheSameValuesAndFlushesThem() throws Exception
	{
		// An application created by an earlier test in the same JVM is reused, since Gdx.app is
		// then already set.
		if (Gdx.app == null)
		{
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			config.preferencesDirectory = PREFS_DIR;
			new HeadlessApplication(new ApplicationAdapter() {}, config);
		}
		ZenteVelSaveGame save = ZenteVelSaveGame.GetInstance();
		save.Clear();
		GameValues values = filled();
		save.Overwrite(values);
		GameValues loaded = new GameValues();
		save.Init(loaded);
		assertSameFields(values, loaded, NOT_SAVED);
		// A fresh HeadlessPreferences reads the file from disk, proving that Overwrite flushed the
		// values and did not only keep them in memory.
		assertEquals(values._coins, new HeadlessPreferences("zentevel1", PREFS_DIR).getInteger("_coins"));
		save.Clear();
	}
}
