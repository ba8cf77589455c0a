/*
 * End-to-end tests of the loading screen, the title menu and the in-game App screen, run frame by
 * frame in a headless game. HeadlessGame advances frames, taps actors or points and sends keys;
 * field reads private members by name. The preferences named zentevel1 act as the save. Tests seed
 * them after creating the HeadlessGame and before reaching the title menu. File import and export
 * go through a DesktopDialogExecutor whose chooser returns a fixed file.
 */
package com.ZenteVel.screens;

import static com.ZenteVel.HeadlessGame.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.ZenteVel.HeadlessGame;
import com.ZenteVel.desktop.DesktopDialogExecutor;
import com.ZenteVel.mode.AdvancedMode;
import com.ZenteVel.mode.NormalMode;
import com.ZenteVel.savegame.GameValues;
import com.ZenteVel.savegame.ZenteVelSaveGame;
import com.ZenteVel.ui.comps.ProgressBar;
import com.ZenteVel.ui.comps.StatisticOverview;
import com.ZenteVel.ui.comps.TextActor;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class TitleMenuTest
{
	static Preferences save()
	{
		// The same preferences the game saves to, used to seed values before the title menu and to
		// inspect them afterwards; seeded values are flushed so the store holds them.
		return Gdx.app.getPreferences("zentevel1");
	}

	/** The Yes (0) or No (1) text of a YesNoDialog, whose button row is its last child. */
	static Actor answer(Group dialog, int index)
	{
		// peek gives the last child, the button row, and index selects Yes or No within it.
		return ((Group) dialog.getChildren().peek()).getChild(index);
	}

	/** The given file as the choice of the desktop launcher's file chooser. */
	static DesktopDialogExecutor choosing(final File file)
	{
		// Only the file chooser is overridden, so the rest of the load and save path runs as in
		// the game. A null file makes F1 on the title leave the screen unchanged.
		return new DesktopDialogExecutor()
		{
			@Override
			protected File ChooseFile(String title, boolean save)
			{
				return file;
			}
		};
	}

	@Test
	public void startShowsTheLoadingProgressThenTheTitleMenu() throws Exception
	{
		HeadlessGame g = new HeadlessGame(null);
		LoadingScreen loading = (LoadingScreen) g.game.getScreen();
		ProgressBar bar = field(loading, "_progressBar");
		// Single frames let the test catch the moment the bar reaches 1 before the screen
		// switches; the screen check ends the loop if the title appears first.
		while (loading == g.game.getScreen() && bar.GetValue() < 1)
		{
			g.frames(1);
		}
		// The full bar stays for a moment before the title menu takes over.
		assertEquals(1, bar.GetValue(), 0);
		assertSame(loading, g.game.getScreen());
		g.until(TitleMenu.class);
	}

	@Test
	public void titleShowsTheSavedGameAndOpensTheHomeLink() throws Exception
	{
		final List<String> links = new ArrayList<String>();
		// The second argument collects each URL the game asks to open, so the link tap can be
		// counted without opening anything.
		HeadlessGame g = new HeadlessGame(null, url -> links.add(url));
		save().putInteger("_smashCount", 1000).flush();
		TitleMenu title = g.until(TitleMenu.class);
		StatisticOverview overview = field(title, "_statisticOverview");
		// Five ratios, the dragon one counting 3: the full smash ratio is 1 of 7.
		assertEquals("14%", ((TextActor) field(overview, "_progressTextActor")).GetText());
		Stage stage = field(title, "_stage");
		// The last actor on the title stage is the home link.
		g.tap(stage.getActors().peek());
		assertEquals(1, links.size());
	}

	@Test
	public void tapStartsTheSavedModeUnlessItsGateIsClosed() throws Exception
	{
		HeadlessGame g = new HeadlessGame(null);
		g.until(TitleMenu.class);
		// A tap at 400, 240 on the title starts the mode stored in the save, NormalMode for a
		// fresh save.
		g.tap(400, 240);
		App app = g.until(App.class);
		assertTrue(field(app, "_mode") instanceof NormalMode);

		g = new HeadlessGame(null);
		// A positive _smashCount_services keeps the tap from starting a game; the five extra
		// frames rule out a delayed switch.
		save().putInteger("_smashCount_services", 1).flush();
		TitleMenu title = g.until(TitleMenu.class);
		g.tap(400, 240);
		g.frames(5);
		assertSame(title, g.game.getScreen());

		// A mode id past the seven modes starts nothing either.
		g = new HeadlessGame(null);
		save().putInteger("_modeId", 7).flush();
		title = g.until(TitleMenu.class);
		g.tap(400, 240);
		assertSame(title, g.game.getScreen());
	}

	@Test
	public void backOpensTheExitDialogAndHoldingItTheResetDialog() throws Exception
	{
		HeadlessGame g = new HeadlessGame(null);
		TitleMenu title = g.until(TitleMenu.class);
		// Escape opens the exit dialog; No (1) closes it and the title stays.
		g.key(Keys.ESCAPE);
		g.tap(answer((Group) field(title, "_exitDialog"), 1));
		assertFalse(title.IsExitMenuShowing());
		g.key(Keys.ESCAPE);
		g.tap(answer((Group) field(title, "_exitDialog"), 0));
		// Yes (0) ends the application, which HeadlessGame.app records in exited.
		assertTrue(HeadlessGame.app.exited);

		g = new HeadlessGame(null);
		save().putInteger("_coins", 77).flush();
		title = g.until(TitleMenu.class);
		// Key down and key up are sent by hand so that BACK is held for 90 frames; the long hold
		// opens the reset dialog and no exit dialog.
		title.keyDown(Keys.BACK);
		g.frames(90);
		title.keyUp(Keys.BACK);
		assertNull(field(title, "_exitDialog"));
		g.tap(answer((Group) field(title, "_resetDialog"), 0));
		assertNotSame(title, g.game.getScreen());
		// Yes in the reset dialog replaces the title screen and wipes the save, so the seeded 77
		// coins read back as 0.
		assertEquals(0, save().getInteger("_coins"));
	}

	@Test
	public void f1LoadsASaveFromTheChosenFile() throws Exception
	{
		File file = File.createTempFile("zentevel", ".json");
		HeadlessGame g = new HeadlessGame(choosing(file));
		GameValues values = new GameValues();
		// Init fills the values from the current store, so the file holds a complete save in which
		// only the coins are changed.
		ZenteVelSaveGame.GetInstance().Init(values);
		values._coins = 4321;
		Files.write(file.toPath(), values.toJson().getBytes("UTF-8"));
		TitleMenu title = g.until(TitleMenu.class);
		g.key(Keys.F1);
		assertNotSame(title, g.game.getScreen());
		// F1 loads the file into the store and leaves the title screen.
		assertEquals(4321, save().getInteger("_coins"));

		g = new HeadlessGame(choosing(null));
		title = g.until(TitleMenu.class);
		g.key(Keys.F1);
		assertSame(title, g.game.getScreen());
	}

	@Test
	public void afterAPrestigeTheDoorOpensThePrestigeDialogThatStartsTheNextMode() throws Exception
	{
		HeadlessGame g = new HeadlessGame(null);
		// Mode 4 with a positive services count: the plain tap on the title is ignored, and the
		// reset button leads to the prestige dialog instead.
		save().putInteger("_smashCount_services", 1).putInteger("_modeId", 4).flush();
		TitleMenu title = g.until(TitleMenu.class);
		g.tap(400, 240);
		assertSame(title, g.game.getScreen());
		g.tap((Actor) field(title, "_button_reset"));
		g.tap(answer((Group) field(title, "_prestigeDialog"), 0));
		App app = g.until(App.class);
		// Yes in the prestige dialog starts the game, here in AdvancedMode.
		assertTrue(field(app, "_mode") instanceof AdvancedMode);
	}

	/**
	 * Reaches the game screen from a fresh title menu with the same tap that starts the saved
	 * mode.
	 */
	static App startGame(HeadlessGame g)
	{
		g.until(TitleMenu.class);
		g.tap(400, 240);
		return g.until(App.class);
	}

	@Test
	public void escapeYesInTheGameSavesAndReturnsToTheTitle() throws Exception
	{
		HeadlessGame g = new HeadlessGame(null);
		App app = startGame(g);
		// Changing the HUD's live GameValues shows later whether leaving the game saved them.
		app.GetGameSurface().GetHud().GetGameValues()._coins = 66;
		g.key(Keys.ESCAPE);
		g.tap(answer((Group) field(app, "_exitDialog"), 1));
		assertFalse(app.IsExitMenuShowing());
		g.key(Keys.ESCAPE);
		g.tap(answer((Group) field(app, "_exitDialog"), 0));
		g.until(TitleMenu.class);
		// Yes in the in-game exit dialog saves before returning to the title, so the store holds
		// the 66.
		assertEquals(66, save().getInteger("_coins"));
	}

	@Test
	public void f1InTheGameSavesToTheChosenFile() throws Exception
	{
		File file = File.createTempFile("zentevel", ".json");
		HeadlessGame g = new HeadlessGame(choosing(file));
		App app = startGame(g);
		app.GetGameSurface().GetHud().GetGameValues()._coins = 55;
		g.key(Keys.F1);
		// F1 in the game writes the live values as JSON to the chosen file, which the GameValues
		// JSON constructor reads back.
		assertEquals(55, new GameValues(new String(Files.readAllBytes(file.toPath()), "UTF-8"))._coins);
	}

	@Test
	public void progressIsSavedOnPauseAndReadBackAtTheNextStart() throws Exception
	{
		HeadlessGame g = new HeadlessGame(null);
		App app = startGame(g);
		app.GetGameSurface().GetHud().GetGameValues()._currExp = 123;
		// pause alone must persist the values; the file is read from the test preferences
		// directory on disk to check this.
		app.pause();
		assertEquals(123, new HeadlessPreferences("zentevel1", ".zentevel-test-prefs/").getInteger("_currExp"));

		// A new start of the program (new game object, assets loaded anew) on the same save.
		g = new HeadlessGame(null, null, false);
		app = startGame(g);
		assertEquals(123, app.GetGameSurface().GetHud().GetGameValues()._currExp);
	}
}
