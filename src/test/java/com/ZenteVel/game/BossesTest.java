/*
 * Drives headless games through the boss flow, starting each one from preferences set by
 * ModesTest.start and smashing with its held-touch helper. A boss bar close to full brings a boss
 * whose smash counts, ends the boss phase and adds timer time. In mode 1 a high attract count
 * brings the red dragon, and its kill returns to the title with mode 2 saved. Holy experience one
 * short of a rank raises the holy rank and hands out the holy fist.
 */
package com.ZenteVel.game;

import static com.ZenteVel.HeadlessGame.field;
import static com.ZenteVel.mode.ModesTest.*;
import static org.junit.Assert.*;

import com.ZenteVel.HeadlessGame;
import com.ZenteVel.Weapon.Item;
import com.ZenteVel.hud.HUD;
import com.ZenteVel.map.GameObjectFactory.WeaponType;
import com.ZenteVel.screens.TitleMenu;
import com.ZenteVel.ui.comps.SymbolValueDisplay;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BossesTest
{
	/**
	 * Only living items on room layer 1 count, so an item that is dead but still on the stage is
	 * not smashed again.
	 */
	static List<Item> items(HUD hud)
	{
		List<Item> items = new ArrayList<Item>();
		for (Actor a : hud.GetRoom().GetRoomObject().GetLayer(1).getChildren()) if (a instanceof Item && !((Item) a).IsDeath()) items.add((Item) a);
		return items;
	}

	/** Smashes what the room holds until the boss comes; returns it. */
	static Item smashUntilBoss(HeadlessGame g, HUD hud) throws Exception
	{
		// The cap of 60 turns makes a boss that never comes fail the assertion below instead of
		// hanging; each turn either waits a frame for a spawn or smashes the first living item.
		for (int i = 0; i < 60 && !hud.GetGameValues()._bossActive; i++)
		{
			if (items(hud).isEmpty()) g.frames(1);
			else smash(g, items(hud).get(0));
		}
		assertTrue(hud.GetGameValues()._bossActive);
		// The flag can be set a few frames before the boss stands in the room, so wait up to 60
		// frames; then the boss must be the only living item and its message must be on the stage.
		for (int i = 0; i < 60 && items(hud).isEmpty(); i++) g.frames(1);
		assertNotNull(((Actor) field(hud, "_bossMessageDisplay")).getStage());
		assertEquals(1, items(hud).size());
		return items(hud).get(0);
	}

	@Test
	public void fullBossBarBringsABossAndSmashesGiveAwardsAndTime() throws Exception
	{
		HeadlessGame g = new HeadlessGame(null);
		HUD hud = start(g, "_dontMoveRecord", 10f, "_smashCount", 77, "_currentWeapon", "HAMMER4");
		com.ZenteVel.savegame.GameValues v = hud.GetGameValues();
		g.frames(2);
		// Bosses come at 50, 80, 130 ... smashes; an award medal every 700 / 18 smashes.
		assertEquals(27 / 30f, hud.getBossProgressBar().GetValue(), 1e-4);
		Item boss = smashUntilBoss(g, hud);
		assertTrue(boss.getName(), boss.getName().matches("CHICKEN|RAT"));
		// The skill point is already counted before the boss itself is smashed.
		assertEquals(1, v._skillPoints);
		smash(g, boss);
		// The boss smash is counted some frames after the hit lands, so poll for it.
		for (int i = 0; i < 60 && v._bossSmashCount == 0; i++) g.frames(1);
		assertEquals(1, v._bossSmashCount);
		assertFalse(v._bossActive);
		// After the boss, the bar restarts toward the next boss and reads below 0.2.
		assertTrue(hud.getBossProgressBar().GetValue() < 0.2f);
		assertTrue(v._timer > 1);
		// The timer display shows the timer truncated to whole seconds.
		assertEquals("" + (int) v._timer, ((SymbolValueDisplay) field(hud, "_timerDisplay")).GetValueDisplay().GetText());
	}

	@Test
	public void attractedRedDragonComesAndItsKillLeadsToTheNextMode() throws Exception
	{
		HeadlessGame g = new HeadlessGame(null);
		// With the attract count set to 999, the boss that comes is expected to be the red dragon.
		HUD hud = start(g, "_modeId", 1, "_dragon1AttractCount", 999, "_currentWeapon", "THE_HOLY");
		assertEquals("?", mission(hud));
		Item dragon = smashUntilBoss(g, hud);
		assertEquals("RED DRAGON", dragon.getName());
		assertEquals("Kill The Red Dragon", mission(hud));
		smash(g, dragon);
		// The dragon's kill ends the run at the title menu; the new mode id must be both in the
		// values and written to the zentevel1 preferences.
		g.until(TitleMenu.class);
		assertEquals(1, hud.GetGameValues()._dragonSmashCount);
		assertEquals(2, hud.GetGameValues()._modeId);
		assertEquals(2, Gdx.app.getPreferences("zentevel1").getInteger("_modeId"));
	}

	@Test
	public void holyExperienceRaisesTheHolyRank() throws Exception
	{
		HeadlessGame g = new HeadlessGame(null);
		// 99 holy exp is one below the rank-1 threshold of 100 (see RanksTest), so a single smash
		// is expected to raise the rank.
		HUD hud = start(g, "_modeId", 2, "_hasHolyPack", true, "_holyExp", 99, "_currentWeapon", "HAMMER4");
		g.frames(2);
		assertEquals("Become Holy", mission(hud));
		assertEquals(0, hud.holyRank());
		assertNotNull(hud.getHolyProgressBar().getStage());
		// Up to 300 frames are allowed for the first item to spawn.
		for (int i = 0; i < 300 && items(hud).isEmpty(); i++) g.frames(1);
		smash(g, items(hud).get(0));
		g.frames(2);
		assertEquals(1, hud.holyRank());
		// Rank 1 equips HOLY_FIST and moves the mission on.
		assertEquals(WeaponType.HOLY_FIST, hud.getCurrentHeroWeapon());
		assertEquals("First Holy Weapon", mission(hud));
	}
}
