/*
 * Game entry point: shows a loading screen, then a title menu, then a game screen for the mode
 * stored in the save. Modes come from a list of creators indexed by mode id, and each creator may
 * refuse to build its mode. Leaving or restarting a game writes the HUD's values back to the
 * save-game singleton first. The dialog and link hooks are optional, and each feature that needs
 * one is skipped when it is null.
 */
package com.ZenteVel;

import com.ZenteVel.manager.Assets;
import com.ZenteVel.mode.AdvancedMode;
import com.ZenteVel.mode.Dragon1Mode;
import com.ZenteVel.mode.Dragon2Mode;
import com.ZenteVel.mode.Dragon3Mode;
import com.ZenteVel.mode.HardcoreMode;
import com.ZenteVel.mode.IMode;
import com.ZenteVel.mode.IModeCreator;
import com.ZenteVel.mode.NormalMode;
import com.ZenteVel.mode.SheepMode;
import com.ZenteVel.savegame.GameValues;
import com.ZenteVel.savegame.ZenteVelSaveGame;
import com.ZenteVel.screens.App;
import com.ZenteVel.screens.LoadingScreen;
import com.ZenteVel.screens.TitleMenu;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class ZenteVel extends Game
{

	private IDialogExecutor _dialogExecutor = null;
	private ILinkExecutor _linkExecutor = null;
	
	/**
	 * Position in this list is the mode id read from the saved _modeId, so entries must stay in
	 * the order of the Globals MODE_ constants.
	 */
	private List<IModeCreator> _modeCreators = null;

	public ZenteVel(IDialogExecutor dialogExecutor, ILinkExecutor linkExecutor)
	{
		_dialogExecutor = dialogExecutor;
		_linkExecutor = linkExecutor;
		
		_modeCreators = new ArrayList<IModeCreator>();
		initModes(_modeCreators);
	}

	public ZenteVel()
	{
		this(null, null);
	}

	public ZenteVel(ILinkExecutor linkExecutor)
	{
		this(null, linkExecutor);
	}
	
	public ZenteVel(IDialogExecutor dialogExecutor)
	{
		this(dialogExecutor, null);
	}

	private void initModes(List<IModeCreator> global)
	{
		// The first four creators accept only when _smashCount_services is 0, Advanced and Sheep
		// only when _sheepSmashCount is 0, and Hardcore only when _floppySmashCount is 0.
		global.add(new IModeCreator()
			{
				public IMode create(GameValues gameValues)
				{
					return new NormalMode();
				}

				public boolean canBeCreated(GameValues gameValues)
				{
					return (gameValues._smashCount_services == 0);
				}
			}
		);
		
		global.add(new IModeCreator()
			{
				public IMode create(GameValues gameValues)
				{
					return new Dragon1Mode();
				}
				
				public boolean canBeCreated(GameValues gameValues)
				{
					return (gameValues._smashCount_services == 0);
				}
			}
		);
		
		global.add(new IModeCreator()
			{
				public IMode create(GameValues gameValues)
				{
					return new Dragon2Mode();
				}
				
				public boolean canBeCreated(GameValues gameValues)
				{
					return (gameValues._smashCount_services == 0);
				}
			}
		);
		
		global.add(new IModeCreator()
			{
				public IMode create(GameValues gameValues)
				{
					return new Dragon3Mode();
				}
				
				public boolean canBeCreated(GameValues gameValues)
				{
					return (gameValues._smashCount_services == 0);
				}
			}
		);
		
		global.add(new IModeCreator()
			{
				public IMode create(GameValues gameValues)
				{
					return new AdvancedMode();
				}
				
				public boolean canBeCreated(GameValues gameValues)
				{
					return (gameValues._sheepSmashCount == 0);
				}
			}
		);
		
		global.add(new IModeCreator()
			{
				public IMode create(GameValues gameValues)
				{
					return new SheepMode();
				}
				
				public boolean canBeCreated(GameValues gameValues)
				{
					return (gameValues._sheepSmashCount == 0);
				}
			}
		);
		
		global.add(new IModeCreator()
			{
				public IMode create(GameValues gameValues)
				{
					return new HardcoreMode();
				}
				
				public boolean canBeCreated(GameValues gameValues)
				{
					return (gameValues._floppySmashCount == 0);
				}
			}
		);
	}

	@Override
	public void create()
	{
		// Set before any screen exists, so every save-game write from here on uses this flag.
		ZenteVelSaveGame.GetInstance()._immediantlyFlush = true;

		// Stops the platform back key from closing the app, so screens can handle it themselves.
		Gdx.input.setCatchBackKey(true);

		LoadingScreen loadingScreen = new LoadingScreen(new Color(1.0f, 1.0f, 0.0f, 1.0f), new Color(0.35294118f, 0.54117647f, 0.54901961f, 1f));

		loadingScreen.SetLoadingListener(new LoadingScreen.ILoadingListener()
			{
				public void OnFinished()
				{
					InitTitleMenu();
				}
			});

		setScreen(loadingScreen);
	}

	private void InitTitleMenu()
	{
		final TitleMenu titleMenu = new TitleMenu();
		titleMenu.AddMainMenuListener(new TitleMenu.IMainMenuListener()
			{
				public void OnStart()
				{
					InitGame();
				}

				public void OnExit()
				{
					Assets.GetInstance().dispose();
					Gdx.app.exit();
				}

				// Clears the save and rebuilds the menu, so the new menu is built after the save
				// is cleared.
				public void OnReset()
				{
					ZenteVelSaveGame.GetInstance().Clear();
					InitTitleMenu();
				}

				public void OnHomeLink()
				{
					if (_linkExecutor != null)
					{
						_linkExecutor.OnOpenLink("https://play.google.com/store/apps/developer?id=ExampleStudio");
					}
				}

				// A null result from the file dialog is treated as cancelled; otherwise the text
				// is parsed into GameValues, replaces the save, and a fresh menu is built.
				public void OnOpenSaveGameDialog_load()
				{
					if (_dialogExecutor != null)
					{
						String input = _dialogExecutor.OpenFileDialog();
						if (input != null)
						{
							GameValues gameValues = new GameValues(input);
							ZenteVelSaveGame.GetInstance().Overwrite(gameValues);
							
							InitTitleMenu();
						}
					}
				}
			}
		);
		setScreen(titleMenu);
	}

	private void InitGame()
	{
		// A fresh GameValues is handed to the save-game singleton's Init before _modeId is read
		// from it.
		GameValues gameValues = new GameValues();
		ZenteVelSaveGame.GetInstance().Init(gameValues);

		int mode = gameValues._modeId;
		IMode imode = getMode(mode, gameValues);
	
		// Two cases give no mode: an id out of range, such as 7 with seven creators, calls
		// __onNoMoreModes; a valid id whose creator refuses, such as 5 with _sheepSmashCount at 3,
		// changes nothing and the title menu stays on screen.
		if (imode == null)
		{
			if (!hasMode(mode))
			{
				__onNoMoreModes();
			}
		}
		
		if (imode != null)
		{
			final App app = new App(imode, gameValues);

			app.AddAppListener(new App.IAppListener()
				{
					public void OnReturnToTitleMenu()
					{
						// The HUD's values are written to the save before the menu is rebuilt, so
						// progress made in the session is kept.
						ZenteVelSaveGame.GetInstance().Overwrite(app.GetGameSurface().GetHud().GetGameValues());
						InitTitleMenu();
					}
					
					public void OnRestartGame()
					{
						// Saves before InitGame, which builds a new GameValues through the
						// save-game singleton and picks the mode again.
						ZenteVelSaveGame.GetInstance().Overwrite(app.GetGameSurface().GetHud().GetGameValues());
						InitGame();
					}
					
					public void OnOpenSaveGameDialog_save()
					{
						if (_dialogExecutor != null)
						{
							// The current HUD values are serialized to JSON and given to the
							// platform save dialog; the save-game singleton is not touched.
							String data = app.GetGameSurface().GetHud().GetGameValues().toJson();
							_dialogExecutor.SaveDialog(data);
						}
					}
					
				}
			);

			setScreen(app);
		}
	}
	
	private void __onNoMoreModes()
	{
		
	}
	
	/**
	 * True only for ids 0 through size-1 of the creator list.
	 */
	private boolean hasMode(int modeId)
	{
		if (modeId < 0)
		{
			return false;
		}
		if (modeId >= _modeCreators.size())
		{
			return false;
		}
		return true;
	}

	private IMode getMode(int modeId, GameValues gameValues)
	{
		if (modeId < 0)
		{
			return null;
		}
		
		if (modeId >= _modeCreators.size())
		{
			return null;
		}
		
		// Each successful call builds a new mode instance; a creator that refuses makes this
		// return null, the same as an out-of-range id.
		boolean create = _modeCreators.get(modeId).canBeCreated(gameValues);
		if (create)
		{
			return _modeCreators.get(modeId).create(gameValues);
		}
		
		return null;
	}

}
