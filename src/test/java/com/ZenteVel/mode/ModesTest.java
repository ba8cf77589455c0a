package com.ZenteVel.mode;

import static com.ZenteVel.HeadlessGame.field;
import static org.junit.Assert.*;

import com.ZenteVel.Globals;
import com.ZenteVel.HeadlessGame;
import com.ZenteVel.Weapon.Item;
import com.ZenteVel.hud.HUD;
import com.ZenteVel.screens.App;
import com.ZenteVel.screens.TitleMenu;
import com.ZenteVel.tasks.Mission;
import com.ZenteVel.tasks.MissionHandler;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** Each mode starts and builds its HUD; the helpers the other game tests share. */
public class ModesTest
{
	/** Puts the key/value pairs into the save, starts the game from the title and returns its HUD. */
	public static HUD start(HeadlessGame g, Object... save)
	{
		MathUtils.random.setSeed(7);
		Map<String, Object> values = new HashMap<String, Object>();
		for (int i = 0; i < save.length; i += 2) values.put((String) save[i], save[i + 1]);
		Gdx.app.getPreferences("zentevel1").put(values).flush();
		g.until(TitleMenu.class);
		g.tap(400, 240);
		return g.until(App.class).GetGameSurface().GetHud();
	}

	public static String mission(HUD hud) throws Exception
	{
		return ((Mission) ((MissionHandler) field(hud, "_missionHandler")).GetCurrentExecutedTask()).getText();
	}

	/** Holds a finger on the item, following it, until the hero has smashed it. */
	public static void smash(HeadlessGame g, Item item)
	{
		InputProcessor in = Gdx.input.getInputProcessor();
		for (int i = 0; i < 300 && !item.IsDeath() && item.getStage() != null; i++)
		{
			Vector2 v = item.localToStageCoordinates(new Vector2(item.getWidth() / 2, item.getHeight() / 2));
			if (i == 0) in.touchDown((int) v.x, (int) (480 - v.y), 0, 0);
			else in.touchDragged((int) v.x, (int) (480 - v.y), 0);
			g.frames(1);
		}
		in.touchUp(0, 0, 0, 0);
		g.frames(1);
	}

	@Test
	public void eachModeStartsAndBuildsItsHud() throws Exception
	{
		Class<?>[] modes = {NormalMode.class, Dragon1Mode.class, Dragon2Mode.class, Dragon3Mode.class, AdvancedMode.class, SheepMode.class, HardcoreMode.class};
		String[] missions = {"Don't Move 10 Seconds", "?", "Install The Holy Pack", "Kill The Black Dragon", "Reach Level 60", "Kill The Sheep", "All Achievements"};
		int[] buttons = {0, 4, 4, 4, 4, 0, 4};
		// A new save opens every gate of ZenteVel.initModes (their counts are zero).
		for (int id = Globals.MODE_NORMAL; id <= Globals.MODE_HARDCORE; id++)
		{
			HeadlessGame g = new HeadlessGame(null);
			HUD hud = start(g, "_modeId", id);
			g.frames(150);
			assertSame(modes[id], hud.getMode().getClass());
			assertEquals(missions[id], mission(hud));
			assertEquals(missions[id], hud.GetUnlockDisplay().GetTextActor().GetText());
			assertEquals(buttons[id], hud.buttonGroup().getChildren().size);
			assertEquals(id != 0 && id != 5, hud.smashDisplay() != null);
		}
	}
}
