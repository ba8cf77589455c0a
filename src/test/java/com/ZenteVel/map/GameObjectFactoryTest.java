/*
 * Builds an object for every constant of each GameObjectFactory enum inside a started headless
 * game and checks by name matching that it is the one its constant asks for, along with fixed
 * ability, dot and potion values. region() finds the atlas region an object carries by reflection,
 * and built() compares that region's name, or a monster's id property, with the constant's name. A
 * second test checks where three monster kinds place their animated actor.
 */
package com.ZenteVel.map;

import static com.ZenteVel.HeadlessGame.field;
import static com.ZenteVel.mode.ModesTest.start;
import static org.junit.Assert.*;

import com.ZenteVel.HeadlessGame;
import com.ZenteVel.entities.Ability;
import com.ZenteVel.entities.Monster;
import com.ZenteVel.game.ActorApplier;
import com.ZenteVel.map.GameObjectFactory.*;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.lang.reflect.Field;

import org.junit.Test;

public class GameObjectFactoryTest
{
	static String region(Object o) throws Exception
	{
		// Walks from the object's class up to Object and returns the name of the first AtlasRegion
		// field that can be made accessible and is set; null when there is none.
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (f.getType() == AtlasRegion.class && f.trySetAccessible() && f.get(o) != null) return ((AtlasRegion) f.get(o)).name;
		return null;
	}

	/** The object is the case of the constant: its region bears the constant's name ("SHORT_TABLE2": "shorttable2", "ICE_WALL_LVL1": "icewall"). */
	static void built(Enum<?> type, String region)
	{
		// Letters and digits are compared apart: "ICE_WALL_LVL1" gives "icewalllvl", which starts
		// with "icewall", and digits "1" against "", where the empty string prefixes anything; a
		// region name without digits thus matches any level.
		String name = type.name().toLowerCase().replace("_", ""), n = name.replaceAll("\\D", ""), r = region.replaceAll("\\D", "");
		assertTrue(type + " built " + region, name.replaceAll("\\d", "").startsWith(region.replaceAll("\\d", "")) && (n.startsWith(r) || r.startsWith(n)));
	}

	@Test
	public void eachFactoryMethodBuildsTheCaseOfEachConstant() throws Exception
	{
		start(new HeadlessGame(null));
		GameObjectFactory f = GameObjectFactory.GetInstance();
		// Holy weapons are enabled before the loops, so every WeaponType is built with this
		// setting on.
		f._enableHolyWeapons = true;
		for (MonsterType t : MonsterType.values())
			if (!t.name().matches("KLO.*|FLOPPY.*")) built(t, (String) ActorApplier.GetProperty(f.GetMonster(t), "id"));
		for (WeaponType t : WeaponType.values()) built(t, region(f.GetWeapon(t)));
		for (HelmetType t : HelmetType.values()) built(t, region(f.GetHelmet(t)));
		for (RingType t : RingType.values()) built(t, region(f.GetRing(t)));
		for (JewlType t : JewlType.values()) built(t, region(f.GetJewl(t)));
		for (HonorType t : HonorType.values()) built(t, region(f.GetHonor(t)));
		for (SpellType t : SpellType.values()) built(t, region(f.GetSpell(t)));
		for (AbilityType t : AbilityType.values())
			if (t.name().matches("ICE_DAMAGE_LVL[234]")) assertNull(f.GetAbility(t));
			else built(t, region(f.GetAbility(t)));
		// Only DEFAULT has no dot.
		for (DamageType t : DamageType.values()) assertEquals(t == DamageType.DEFAULT, f.GetDot(t) == null);
		assertEquals("TOILET", f.GetMonster(MonsterType.KLO2_BOSS).getName());
		assertEquals("BLACK BOX", f.GetMonster(MonsterType.FLOPPY1_BOSS).getName());
		// Hit speed levels 0..4 add .0, .02, .05, .08, .10; potions 1..3 last 4, 7, 10.
		float[] hitspeed = {0, .02f, .05f, .08f, .10f}, amount = {4, 7, 10};
		// This takes the first five AbilityType constants to be hit speed levels 0 to 4, each
		// adding the percent held by its first task.
		for (int i = 0; i < 5; i++)
		{
			Ability a = f.GetAbility(AbilityType.values()[i]);
			assertEquals(i, a._lvl);
			assertEquals(hitspeed[i], (Float) field(a.GetAbilityTaskGroup()._taskQueue.get(0), "_percent"), 0);
		}
		for (PotionType t : PotionType.values())
		{
			// Potion regions are named potion1 to potion3 by ordinal.
			assertEquals("potion" + (t.ordinal() + 1), region(f.GetPotion(t)));
			assertEquals(amount[t.ordinal()], f.GetPotion(t).GetMaxAmmount(), 0);
		}
	}

	@Test
	public void zombiesAliensAndCowsStandOnTheirPivotJoint() throws Exception
	{
		start(new HeadlessGame(null));
		for (MonsterType t : new MonsterType[] { MonsterType.ZOMBIE1, MonsterType.ALIEN1, MonsterType.COW1 })
		{
			Monster m = GameObjectFactory.GetInstance().GetMonster(t);
			// After one act of 0.1 s the animated actor must sit at x = -6, the negative of the
			// pivot joint's x.
			m.act(0.1f);
			// Their joint frames are zombie1Idle1/2, whose pivot joint is at (6, 0).
			assertEquals(t.name(), -6, ((Actor) field(m, "_animatedActor")).getX(), 0);
		}
	}
}
