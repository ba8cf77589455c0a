/*
 * Tests the prestige flow in a running normal-mode game. acceptPrestige seeds a save at the last
 * mission, taps the prestige button, then every Button in the prestige panel. The smash count
 * passed in decides the outcome. With 1000 the prestige is accepted and the game restarts in the
 * next mode; with 999 it is refused and the game stays as it was.
 */
package com.ZenteVel.ui.comps;

import static com.ZenteVel.HeadlessGame.field;
import static com.ZenteVel.mode.ModesTest.*;
import static org.junit.Assert.*;

import com.ZenteVel.HeadlessGame;
import com.ZenteVel.hud.HUD;
import com.ZenteVel.mode.Dragon1Mode;
import com.ZenteVel.screens.App;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Test;

public class PrestigeTest
{
	/** A normal-mode save at its last mission (level 50, 3000 coins, 50+ achievements, all trophies and packs); taps prestige, then accept. */
	static HUD acceptPrestige(HeadlessGame g, int smashes) throws Exception
	{
		// start seeds these preference values before the game runs; the smash count comes from the
		// caller, so one value can leave a condition open.
		HUD hud = start(g, "_coins", 3000, "_currExp", 25000, "_smashCount", smashes, "_dontMoveRecord", 400f, "_sofaTimer", 300f,
			"_maxDamagePerSecondRecord", 200f, "_maxMoveSpeedRecord", 10f, "_bossSmashCount", 10, "_endbossSmashCount", 1,
			"_skill_hitspeed", 1, "_smashCount_plant", 50, "_smashCount_zombie", 50, "_smashCount_alien", 50, "_smashCount_chair", 50,
			"_smashCount_disc", 20, "_maxComboDamage", 150, "_spellCount", 20, "_smashUncommonCount", 20, "_smashRareCount", 10,
			"_smashEpicCount", 5, "_firstWeaponEquiped", true, "_firstHelmetEquiped", true, "_firstRingEquiped", true,
			"_firstJewlEquiped", true, "_trope1", true, "_trope2", true, "_trope3", true, "_trope4", true, "_hasContentPack", true,
			"_hasFemininPack", true, "_hasZombiePack", true, "_hasAlienPack", true, "_hasRetroPack", true);
		g.frames(2);
		// mission reads the current mission text; Go Endgame is expected here.
		assertEquals("Go Endgame", mission(hud));
		g.tap((Actor) field(hud, "_prestigeButton"));
		// Taps each Button child of the panel.
		for (Actor a : ((PrestigePanel) field(hud, "_prestigePanel")).getChildren()) if (a instanceof Button) g.tap(a);
		return hud;
	}

	@Test
	public void acceptingThePrestigeRestartsTheGameInTheNextMode() throws Exception
	{
		HeadlessGame g = new HeadlessGame(null);
		HUD hud = acceptPrestige(g, 1000);
		// Accepting cuts the coins from 3000 to 1000, sets mode id 1, and removes both the panel
		// and the prestige button.
		assertEquals(1000, hud.GetGameValues()._coins);
		assertEquals(1, hud.GetGameValues()._modeId);
		assertNull(field(hud, "_prestigePanel"));
		assertNull(field(hud, "_prestigeButton"));
		// A moment later the game restarts in the Dragon1 mode from the values just saved.
		g.frames(90);
		HUD next = g.until(App.class).GetGameSurface().GetHud();
		assertSame(Dragon1Mode.class, next.getMode().getClass());
		// The new mode id has reached the preferences.
		assertEquals(1, Gdx.app.getPreferences("zentevel1").getInteger("_modeId"));
		assertEquals(1000, next.GetGameValues()._coins);
		g.frames(30);
		// The new game shows ? as its mission text.
		assertEquals("?", mission(next));
	}

	@Test
	public void prestigeIsRefusedWhileAConditionIsOpen() throws Exception
	{
		HeadlessGame g = new HeadlessGame(null);
		HUD hud = acceptPrestige(g, 999);
		g.frames(90);
		// Refused: coins and mode id keep their seeded values, the panel stays on stage, and after
		// 90 frames the same HUD is still shown.
		assertEquals(3000, hud.GetGameValues()._coins);
		assertEquals(0, hud.GetGameValues()._modeId);
		assertNotNull(((Actor) field(hud, "_prestigePanel")).getStage());
		assertSame(hud, ((App) g.game.getScreen()).GetGameSurface().GetHud());
	}
}
