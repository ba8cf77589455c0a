/*
 * The title screen of a libGDX game: it draws title art, a statistics panel, a clickable logo and
 * sometimes a pulsing door button, plays looping music, and reports start, reset, exit, home-link
 * and load requests to registered IMainMenuListener objects. show() builds the whole stage and
 * installs an InputMultiplexer in which this screen's key handlers run before the stage. render()
 * advances a hold timer for the back key, so a short press toggles the exit dialog and a 2.5
 * second hold opens the reset dialog. hide() disposes the screen, and a later show() builds
 * everything again.
 */
package com.ZenteVel.screens;

import com.ZenteVel.actions.SquashEffect;
import com.ZenteVel.manager.Assets;
import com.ZenteVel.savegame.GameValues;
import com.ZenteVel.savegame.ZenteVelSaveGame;
import com.ZenteVel.ui.comps.Button;
import com.ZenteVel.ui.comps.StatisticOverview;
import com.ZenteVel.ui.dialogs.ExitDialog;
import com.ZenteVel.ui.dialogs.INoListener;
import com.ZenteVel.ui.dialogs.IYesListener;
import com.ZenteVel.ui.dialogs.PrestigeDialog;
import com.ZenteVel.ui.dialogs.ResetDialog;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Cursor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.FillViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.ArrayList;
import java.util.List;

public class TitleMenu implements Screen, InputProcessor {
	/**
	 * Every registered listener receives each event, in the order it was added.
	 */
	public interface IMainMenuListener {
		public abstract void OnStart();
		public abstract void OnReset();
		public abstract void OnExit();
		public abstract void OnHomeLink();
		public abstract void OnOpenSaveGameDialog_load();
	}

	public Stage _stage = null;
	public Color _bgColor = new Color(0.352941176f, 0.541176471f, 0.549019608f, 1f);
	private InputMultiplexer _inputMultiplexer = null;
	private boolean _autoScale = true;
	private float _scale = 1f;
	private SpriteBatch _spriteBatch = null;
	private Cursor _cursor = null;

	float _frameDuration = 0.3f;
	/**
	 * When set, a door was created for the current save state, and a tap on the touch area no
	 * longer starts the game.
	 */
	private Button _button_reset = null;
	private List<IMainMenuListener> _mainMenuListeners = new ArrayList<IMainMenuListener>();
	private Group _mainGroup = null;

	/**
	 * Seconds the back key must be held before the reset dialog opens. The countdown is clamped to
	 * exactly 0 so that the equality check in handleReset works.
	 */
	private float _maxResetTimerTime = 2.5f;
	private float _resetTimer = _maxResetTimerTime;

	/**
	 * Stays true from the first back keyDown until keyUp, so repeated keyDown events do not
	 * restart the timer.
	 */
	private boolean _backKey_pressed = false;
	
	private ExitDialog _exitDialog = null;
	private ResetDialog _resetDialog = null;
	private Music _titleMusic = null;
	private StatisticOverview _statisticOverview = null;
	private Group _touchGroup = null;
	private PrestigeDialog _prestigeDialog = null;
	private GameValues _gameValues = null;
	
	public TitleMenu() {
		// The music asset must already be loaded in the shared asset manager when the screen is
		// constructed.
		_titleMusic = Assets.GetInstance()._assetManager.get("music/titlep5.ogg");
		
		_inputMultiplexer = new InputMultiplexer();
	}
	
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(_bgColor.r, _bgColor.g, _bgColor.b, _bgColor.a);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// The timer runs before the stage acts, so a reset dialog opened this frame is drawn in
		// the same frame.
		handleReset(delta);

		if(_stage!=null) {
			_stage.act(delta);
			_stage.draw();
		}
	}

	@Override
	public void resize(int width, int height) {
		if(_stage!=null) _stage.getViewport().update(width, height, true);
	}

	@Override
	public void show() {
		// The custom cursor is used only on desktop. The pixmap is freed once the cursor exists,
		// and the cursor is kept so that dispose() can free it.
		if(Gdx.app.getType().equals(Application.ApplicationType.Desktop)) {
			Pixmap pm = new Pixmap(Gdx.files.internal("images/cursor_32x32.png"));			//Pixmap aus dem Cursor-Bild erzeugen
			int xHotSpot = pm.getWidth() / 2;			//X-Offset
			int yHotSpot = pm.getHeight() / 2;			//Y-Offset
			_cursor = Gdx.graphics.newCursor(pm, xHotSpot, yHotSpot);
			Gdx.graphics.setCursor(_cursor);			//Benutzerdefinierten Mauszeiger setzen
			pm.dispose();
		}

		// The fresh values are handed to the save-game singleton before the statistics panel and
		// the door checks below read their fields.
		_gameValues = new GameValues();
		
		ZenteVelSaveGame.GetInstance().Init(_gameValues);
		
		float width = Gdx.graphics.getWidth();
		float height = Gdx.graphics.getHeight();

		// The layout is designed for 800x480 and scales by the larger ratio. For example,
		// 1920x1080 gives 2.4 and 2.25, so _scale is 2.4.
		if(_autoScale == true) {
			float nativeWidth = 800f;
			float nativeHeight = 480f;

			float scaleX = width / nativeWidth;
			float scaleY = height / nativeHeight;
			_scale = Math.max(scaleX, scaleY);
		}

		_spriteBatch = new SpriteBatch();
		
		// The viewport uses the real screen size, so one world unit starts out as one pixel.
		Viewport viewport = new FillViewport(width, height);
		_stage = new Stage(viewport, _spriteBatch);

		_mainGroup = new Group();
		_mainGroup.setTouchable(Touchable.childrenOnly);
		_mainGroup.setWidth(300f);
		_mainGroup.setHeight(300f);
		_mainGroup.setScale(_scale * 1.2f);
		// The scaled 300x300 group is centred and then moved 20 px right. At 800 px wide with
		// _scale 1, the group is 360 wide, so x = 400 - 180 + 20 = 240.
		_mainGroup.setX(width / 2f - _mainGroup.getWidth() * _mainGroup.getScaleX() / 2f + 20);
		_mainGroup.setY(height / 2f - _mainGroup.getHeight() * _mainGroup.getScaleY() / 2f);
		_stage.addActor(_mainGroup);
		
		Group title = this.createTitleScreen();
		// The title ignores touches so clicks fall through to the full-screen touch group.
		title.setTouchable(Touchable.disabled);
		title.setX(-150f);
		_mainGroup.addActor(title);

		// touch area covering the whole screen, starts the game on click
		_touchGroup = new Group();
		// The stage corners are converted into the scaled, offset local space of _mainGroup, so
		// the touch group covers the whole screen and not just the group's 300x300 box.
		Vector2 stagePosBL = _mainGroup.stageToLocalCoordinates(new Vector2(0f, 0f));
		Vector2 stagePosTR = _mainGroup.stageToLocalCoordinates(new Vector2(width, height));
		_touchGroup.setX(stagePosBL.x);
		_touchGroup.setY(stagePosBL.y);
		_touchGroup.setWidth(stagePosTR.x - stagePosBL.x);
		_touchGroup.setHeight(stagePosTR.y - stagePosBL.y);
		_touchGroup.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if(_button_reset==null) {
					startGame();
				}
			}
		});
		_mainGroup.addActor(_touchGroup);
		
		TextureAtlas atlas_images = Assets.GetInstance()._assetManager.get("images/images.atlas");
		final TextureRegion logo_30p_tr = atlas_images.findRegion("Logo_30p");
		// The logo is drawn tinted with the actor's colour, and the batch colour is restored
		// afterwards so later draws are not tinted.
		Actor ti = new Actor() {
			public void draw(Batch batch, float parentAlpha) {
				Color tmp = batch.getColor().cpy();
				batch.setColor(this.getColor());
				batch.draw(logo_30p_tr, this.getX(), this.getY(), this.getOriginX(), this.getOriginY(), this.getWidth(), this.getHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());
				batch.setColor(tmp);
			};
		};
		ti.setBounds(0f, 0f, logo_30p_tr.getRegionWidth(), logo_30p_tr.getRegionHeight());
		ti.setX(5f);
		ti.setScale(_scale);
		// The logo is placed in the top-left corner with a 5 px margin, using its scaled height.
		ti.setY(_stage.getHeight() - ti.getHeight() * ti.getScaleY() - 5f);
		ti.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				for (IMainMenuListener listener : _mainMenuListeners) {
					listener.OnHomeLink();
				}
			}
		});
		_stage.addActor(ti);
		
		_titleMusic.setLooping(true);
		_titleMusic.play();

				BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
				// The panel is placed in _mainGroup's local coordinates, so the group's scale
				// applies on top of the panel's own 2.1.
				_statisticOverview = new StatisticOverview(_gameValues, atlas_images, bitmapFont);
				_statisticOverview.setTouchable(Touchable.disabled);
				_statisticOverview.setX(168f);
				_statisticOverview.setY(102f);
				_statisticOverview.setScale(2.1f);
				_mainGroup.addActor(_statisticOverview);
				
				// A door appears only after at least one service smash. Mode 4 without its first
				// advanced start gives door1. A finished game in mode 5 without its first sheep
				// start gives sheep4. The two checks need different mode ids, so at most one of
				// them matches.
				if(_gameValues._smashCount_services>0) {
					String door = "";
					if(_gameValues._modeId == 4 && _gameValues._advancedModeFirstStart==false) {
						door = "door1";
					}
					if(_gameValues._gameOver==true && _gameValues._modeId == 5 && _gameValues._sheepModeFirstStart==false) {
						door = "sheep4";
					}
					
					if(door.isEmpty()==false && door!="") {
						_button_reset = new Button(atlas_images, door, door);
						_button_reset.AddButtonListener(new Button.IButtonListener() {
							public void OnUp(Button button) {
							}
							public void OnPressed(Button button) {
								showNextPrestigePanel(true);
							}
							public void OnHold(Button button, float delta) {
							}
							public void OnDown(Button button) {
							}
						});
						// The horizontal origin is centred so the squash effect deforms the door
						// around its middle.
						_button_reset.setOriginX(_button_reset.getWidth() / 2f);
						Group door_group = new Group();
						door_group.setScale(2.1f);
						// The door group is centred horizontally over the scaled statistics panel
						// and shares its bottom edge.
						door_group.setX(_statisticOverview.getX() + _statisticOverview.getWidth() * _statisticOverview.getScaleX() / 2f - _button_reset.getWidth() * door_group.getScaleX() / 2f);
						door_group.setY(_statisticOverview.getY());
						SquashEffect squashEffect = new SquashEffect();
						_button_reset.addAction(squashEffect);
						squashEffect.start();
						door_group.addActor(_button_reset);
						_mainGroup.addActor(door_group);
					}
				}
		
		// Clearing first keeps repeated show() calls from stacking processors. Because the key
		// handlers return false, the stage still receives every event after this screen.
		_inputMultiplexer.clear();
		_inputMultiplexer.addProcessor(this);
		_inputMultiplexer.addProcessor(_stage);
		
	    Gdx.input.setInputProcessor(_inputMultiplexer);
	}
	
	/**
	 * Passing true creates the prestige dialog once, and later calls do nothing while it exists.
	 * Passing false removes it. Its Yes goes through startGame, which checks only the exit and
	 * reset dialogs and not the door.
	 */
	public void showNextPrestigePanel(boolean value) {
		if(value==true) {
			if(_prestigeDialog==null) {
				PrestigeDialog prestigeDialog = new PrestigeDialog();
				
				prestigeDialog.AddYesListener(new IYesListener() {
					public void action() {
						startGame();
					}
				});
				
				prestigeDialog.AddNoListener(new INoListener() {
					public void action() {
						showNextPrestigePanel(false);
					}
				});
				
				prestigeDialog.setScale(3f);
				// The dialog is centred inside _mainGroup using its own scaled size.
				prestigeDialog.setX(_mainGroup.getWidth() / 2f - prestigeDialog.getWidth() * prestigeDialog.getScaleX() / 2f);
				prestigeDialog.setY(_mainGroup.getHeight() / 2f - prestigeDialog.getHeight() * prestigeDialog.getScaleY() / 2f);
				_mainGroup.addActor(prestigeDialog);
				_prestigeDialog = prestigeDialog;
			}
		} else {
			if(_prestigeDialog!=null) {
				_prestigeDialog.remove();
				_prestigeDialog = null;
			}
		}
	}

	/**
	 * The returned group takes the size of the title region so it can be positioned like a single
	 * image.
	 */
	private Group createTitleScreen() {
		Group group = new Group();
		TextureAtlas atlas_images = Assets.GetInstance()._assetManager.get("images/images.atlas");
		final TextureRegion region_bg = atlas_images.findRegion("title");
		Actor bg = new Actor() {
			public void draw(Batch batch, float parentAlpha) {
				batch.draw(region_bg, this.getX(), this.getY(), this.getOriginX(), this.getOriginY(), this.getWidth(), this.getHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());
			};
		};
		bg.setBounds(0f, 0f, region_bg.getRegionWidth(), region_bg.getRegionHeight());
		group.setWidth(bg.getWidth());
		group.setHeight(bg.getHeight());
		group.addActor(bg);
		return group;
	}

	/**
	 * Notifies every listener of a start and always returns true.
	 */
	protected boolean _startGame() {
		for (IMainMenuListener mainMenuListener : _mainMenuListeners) {
			mainMenuListener.OnStart();
		}
		
		return true;
	}
	
	/**
	 * A start is ignored while the exit or reset dialog is open.
	 */
	private void startGame() {
		// if no dialog shown, start game
		if(_exitDialog==null && _resetDialog==null) {
			_startGame();
		}
	}
	
	public void AddMainMenuListener(IMainMenuListener listener) {
		this._mainMenuListeners.add(listener);
	}
	
	public void RemoveMainMenuListener(IMainMenuListener listener) {
		this._mainMenuListeners.remove(listener);
	}
	
	@Override
	public void hide() {
		this.dispose();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		// Input is unregistered first so that no event reaches the stage after it has been
		// disposed.
		Gdx.input.setInputProcessor(null);

		if(_stage!=null) {
			_stage.dispose();
		}
		_stage = null;

		if(_spriteBatch!=null) {
			_spriteBatch.dispose();
		}
		_spriteBatch = null;
		if(_cursor!=null) {
			_cursor.dispose();
		}
		_cursor = null;
		_button_reset = null;
		_prestigeDialog = null;

		// The music is only stopped here. It belongs to the asset manager and is reused by the
		// next show().
		_titleMusic.stop();
	}

	// holding the back key long enough opens the reset dialog
	private void handleReset(float deltaTime) {
		if(_backKey_pressed == true) {
			if(_resetTimer > 0f) {
				_resetTimer -= deltaTime;

				if(_resetTimer < 0f) {
					_resetTimer = 0f;
				}
			}
		}

		if(_resetTimer == 0f) {
			if(_backKey_pressed == true && _exitDialog==null) {
				showResetMenu(true);
			}
		}
	}

	/**
	 * Keycode 4 is the Android back key. F1 asks the listeners to open the save-game load dialog.
	 */
	@Override
	public boolean keyDown(int keycode) {
		// back keys (4 BACK, Keys.ESCAPE)
		if((keycode == 4 || keycode == Keys.ESCAPE) && _backKey_pressed == false) {
			_backKey_pressed = true;
			_resetTimer = _maxResetTimerTime;
		}
		
		if(keycode == Keys.F1) {
			for (IMainMenuListener listener : _mainMenuListeners) {
				listener.OnOpenSaveGameDialog_load();
			}
		}
		
		return false;
	}
	
	/**
	 * With no reset dialog, each release toggles the exit dialog. A release right after a
	 * completed hold leaves the new reset dialog open, because the timer is still 0. A later short
	 * press restarts the timer, so its release closes the reset dialog.
	 */
	@Override
	public boolean keyUp(int keycode) {
		if(keycode == 4 || keycode == Keys.ESCAPE) {
			if(_resetDialog==null) {
				showExitMenu(!IsExitMenuShowing());
			}
			if(_resetDialog!=null) {
				if(_resetTimer != 0f) {
					showResetMenu(false);
				}
			}
			_resetTimer = _maxResetTimerTime;
			_backKey_pressed = false;
		}
		return false;
	}
	
	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	/**
	 * The pointer and scroll handlers return false so these events go on to the stage.
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

	public boolean IsExitMenuShowing() {
		return _exitDialog!=null;
	}
	
	/**
	 * Passing true creates the exit dialog once. Its Yes only notifies listeners with OnExit and
	 * leaves the dialog open. Its No and passing false both remove the dialog.
	 */
	public void showExitMenu(boolean value) {
		if(value==true) {
			if(_exitDialog==null) {
				ExitDialog exitDialog = new ExitDialog();

				exitDialog.AddYesListener(new IYesListener() {
					public void action() {
						for (IMainMenuListener listener : _mainMenuListeners) {
							listener.OnExit();
						}
					}
				});
				
				exitDialog.AddNoListener(new INoListener() {
					public void action() {
						showExitMenu(false);
					}
				});
				
				exitDialog.setScale(3f);
				exitDialog.setX(_mainGroup.getWidth() / 2f - exitDialog.getWidth() * exitDialog.getScaleX() / 2f);
				exitDialog.setY(_mainGroup.getHeight() / 2f - exitDialog.getHeight() * exitDialog.getScaleY() / 2f);
				_mainGroup.addActor(exitDialog);
				_exitDialog = exitDialog;
			}
		} else {
			if(_exitDialog!=null) {
				_exitDialog.remove();
				_exitDialog = null;
			}
		}
	}
	
	private void showResetMenu(boolean value) {
		if(value==true) {
			if(_resetDialog==null) {
				ResetDialog resetDialog = new ResetDialog();

				// The dialog is closed before the listeners are notified, so startGame is no
				// longer blocked by the reset dialog once the reset has been handled.
				resetDialog.AddYesListener(new IYesListener() {
					public void action() {
						showResetMenu(false);
						for (IMainMenuListener listener : _mainMenuListeners) {
							listener.OnReset();
						}
					}
				});
				
				resetDialog.AddNoListener(new INoListener() {
					public void action() {
						showResetMenu(false);
					}
				});
				
				resetDialog.setScale(3f);
				resetDialog.setX(_mainGroup.getWidth() / 2f - resetDialog.getWidth() * resetDialog.getScaleX() / 2f);
				resetDialog.setY(_mainGroup.getHeight() / 2f - resetDialog.getHeight() * resetDialog.getScaleY() / 2f);
				_mainGroup.addActor(resetDialog);
				_resetDialog = resetDialog;
			}
		} else {
			if(_resetDialog!=null) {
				_resetDialog.remove();
				_resetDialog = null;
			}
		}
	}
}
