/*
 * End-to-end tests of achievements and trophies that run the real game headless. start, called
 * with name and value pairs, and mission come from ModesTest. Time advances at 30 frames a second.
 * The tests use reflection to read the HUD's private pop-up, achievement panel, trophy panel and
 * shop button.
 */
package com.ZenteVel.achievements;

import static com.ZenteVel.HeadlessGame.field;
import static com.ZenteVel.mode.ModesTest.*;
import static org.junit.Assert.*;

import com.ZenteVel.HeadlessGame;
import com.ZenteVel.Weapon.Item;
import com.ZenteVel.hud.HUD;
import com.ZenteVel.questsystem.Trope;
import com.ZenteVel.questsystem.TrophyPanel;
import com.ZenteVel.ui.comps.BarPanel;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;

public class AchievementsJobTest
{
	static long trophies(HUD hud) throws Exception
	{
		// Counts the accomplished tropes in the HUD's trophy panel.
		return ((TrophyPanel) field(hud, "_trophyPanel"))._tropes.stream().filter(Trope::IsAccomblished).count();
	}

	@Test
	public void sittingStillEarnsAnAchievementShownInAPopUp() throws Exception
	{
		HeadlessGame g = new HeadlessGame(null);
		HUD hud = start(g);
		Achievement first = hud.getAchievementSystem().GetAchievements().get(0);
		assertEquals("Dont Move 10 Seconds", first.GetInfo());
		// At one thirtieth of a second per frame, 9*30 frames are nine seconds, short of the ten
		// the first achievement needs. The next two seconds pass that mark.
		g.frames(9 * 30);
		assertFalse(first.IsAccomblished());
		g.frames(2 * 30);
		assertTrue(first.IsAccomblished());
		Group popUp = field(hud, "_achievementMessageDisplay");
		assertNotNull(popUp.getStage());
		assertSame(first, field(popUp.getChild(0), "_achievement"));
		// Five seconds later the pop-up has left the stage.
		g.frames(5 * 30);
		assertNull(popUp.getStage());
	}

	@Test
	public void achievementsEarnedInAnEarlierRunAreNotReportedAgain() throws Exception
	{
		// 8 entries before "Solve 10/20 Achievements" are met, and 11 after them.
		HeadlessGame g = new HeadlessGame(null);
		HUD hud = start(g, "_dontMoveRecord", 10f, "_smashCount", 100, "_coins", 1000, "_firstWeaponEquiped", true,
			"_maxDamagePerSecondRecord", 200f, "_maxMoveSpeedRecord", 10f, "_maxComboDamage", 150, "_spellCount", 20);
		// Three seconds give any report time to appear. The pop-up field stays null because these
		// achievements were already met at start.
		g.frames(90);
		assertNull(field(hud, "_achievementMessageDisplay"));
		assertTrue(hud.getAchievementSystem().GetSolvedCount() >= 21);
	}

	@Test
	public void achievementButtonTogglesThePanelWithEveryAchievement() throws Exception
	{
		HeadlessGame g = new HeadlessGame(null);
		HUD hud = start(g, "_modeId", 1, "_dontMoveRecord", 10f);
		Actor button = field(hud, "_achievementButton");
		g.tap(button);
		AchievementPanel panel = field(hud, "_achievementPanel");
		Field bars = BarPanel.class.getDeclaredField("_contentBars");
		bars.setAccessible(true);
		List<?> list = (List<?>) bars.get(panel);
		// The panel has one bar per achievement.
		assertEquals(hud.getAchievementSystem().GetCount(), list.size());
		g.frames(1);
		// After a frame, the first bar is unlocked by the ten-second record and the second is
		// still locked.
		assertFalse(((AchievementBar) list.get(0)).IsLocked());
		assertTrue(((AchievementBar) list.get(1)).IsLocked());
		// A second tap on the same button closes the panel.
		g.tap(button);
		assertNull(panel.getStage());
	}

	@Test
	public void sixKillsInARowOnTheLeftEarnTheFourthTrophy() throws Exception
	{
		HeadlessGame g = new HeadlessGame(null);
		HUD hud = start(g, "_dontMoveRecord", 10f, "_smashCount", 100, "_coins", 1000, "_currExp", 4000, "_bossSmashCount", 1,
			"_skill_hitspeed", 1, "_firstWeaponEquiped", true, "_firstHelmetEquiped", true, "_firstRingEquiped", true,
			"_firstJewlEquiped", true, "_trope2", true, "_trope3", true, "_trope4", true, "_currentWeapon", "THE_HOLY");
		g.frames(2);
		assertEquals("4 Trophies", mission(hud));
		assertEquals(3, trophies(hud));
		// Each item's centre is compared with half the room width to tell left from right.
		float half = hud.GetRoom().GetRoomObject().getWidth() / 2;
		// For up to 300 frames, smashes at most one item per frame: the first item in layer 1
		// whose centre is in the left half. The loop stops once the game values record _trope1.
		for (int n = 0; n < 300 && !hud.GetGameValues()._trope1; n++, g.frames(1))
			for (Actor a : hud.GetRoom().GetRoomObject().GetLayer(1).getChildren())
				if (a instanceof Item && a.getX() + a.getWidth() / 2 < half)
				{
					smash(g, (Item) a);
					break;
				}
		assertEquals(4, trophies(hud));
		g.frames(2);
		// With the fourth trophy earned, the mission text moves on and the shop button is on the
		// stage.
		assertEquals("Buy All DLCs", mission(hud));
		assertNotNull(((Actor) field(hud, "_shopButton")).getStage());
	}
}
