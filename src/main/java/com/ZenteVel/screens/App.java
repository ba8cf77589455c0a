/*
 * Runs the in-game screen: show() builds the stage, camera, debug renderers, hero, room and
 * GameSurface, scales the main group to fit the window, and routes input through a multiplexer
 * that asks this screen first and then the stage. render() advances the stage unless paused, draws
 * it, then draws every registered debug renderer on top. Events from the HUD and the F1 key are
 * forwarded to each IAppListener, and Back/Escape toggles an exit dialog. show() must run before
 * render, resize, pause, resume or dispose, because those use the fields it creates; on pause,
 * resume and dispose the HUD's game values are written to the save game.
 */
package com.ZenteVel.screens;

import aurelienribon.tweenengine.Tween;

import com.ZenteVel.entities.Hero;
import com.ZenteVel.entities.Sofa;
import com.ZenteVel.game.Context;
import com.ZenteVel.game.DefaultRoomCreator;
import com.ZenteVel.game.Room;
import com.ZenteVel.hud.GameSurface;
import com.ZenteVel.hud.HUD;
import com.ZenteVel.hud.IDebugRender;
import com.ZenteVel.manager.Assets;
import com.ZenteVel.map.HeroAction;
import com.ZenteVel.mode.IMode;
import com.ZenteVel.savegame.GameValues;
import com.ZenteVel.savegame.ZenteVelSaveGame;
import com.ZenteVel.tasks.SitDownTask;
import com.ZenteVel.ui.comps.FpsText;
import com.ZenteVel.ui.dialogs.ExitDialog;
import com.ZenteVel.ui.dialogs.INoListener;
import com.ZenteVel.ui.dialogs.IYesListener;
import com.ZenteVel.utils.jointatlas.JointAtlas;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Cursor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.viewport.FillViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class App implements Screen, InputProcessor {
	
	public static enum AIType { NONE, DEFAULT }

	public static interface IAppListener {
		public void OnRestartGame();
		public void OnReturnToTitleMenu();
		public void OnOpenSaveGameDialog_save();
	}
	
	/**
	 * Created in show(); render only pushes its combined matrix into the sprite batch, while the
	 * stage draws through its own viewport.
	 */
	public OrthographicCamera _camera;
	private SpriteBatch _spriteBatch;
	private Cursor _cursor = null;
	private GameSurface _gameSurface = null;
	private Stage _stage = null;
	
	private BitmapFont _debug_bitmapFont = null;
	private SpriteBatch _debug_spritebatch = null;
	private ShapeRenderer _debug_shapeRenderer = null;
	
	private boolean _pause = false;

	private InputMultiplexer _inputMultiplexer = null;
	
	/**
	 * Reused by fitActorToScreen so that no Rectangle is allocated per call; the rectangle it
	 * passes on is shared and should not be kept.
	 */
	private Rectangle _tmpRect0a = new Rectangle();
	
	private List<IAppListener> _appListener = new ArrayList<IAppListener>();
	
	private boolean _showFPS = false;
	
	private Color _bgColor = null;
	
	private ExitDialog _exitDialog = null;
	
	/**
	 * Parent of the game surface, the optional FPS text and the exit dialog; it is scaled as one
	 * unit to fit the window.
	 */
	private Group _mainGroup = null;

	private IMode _mode = null;

	private GameValues _gameValues = null;

	/**
	 * Drawn in insertion order after the stage each frame, so debug output appears above the game.
	 */
	private Vector<IDebugRender> _debugRenders;

	public App(IMode mode, GameValues gameValues) {
		_mode = mode;
		_gameValues = gameValues;
		
		// Opaque clear colour with RGB components 96, 145 and 148 out of 255; it is also passed to
		// the HUD in show().
		_bgColor = new Color(96.0f / 255.0f, 145.0f / 255.0f, 148.0f / 255.0f, 1.0f);
		
        // Sets the Universal Tween Engine's limit on how many values one tween may animate
        // together to 4.
        Tween.setCombinedAttributesLimit(4);
        
        _debugRenders = new Vector<IDebugRender>();
        
        _inputMultiplexer = new InputMultiplexer();
	}
	
	public void AddDebugRender(IDebugRender debugRender) {
		_debugRenders.add(debugRender);
	}
	
	@Override
	public void render(float delta) {
		// While paused the scene stops advancing but is still cleared and drawn every frame.
		if(_pause == false) {
			act(delta);
		}
		
		Gdx.gl.glClearColor(_bgColor.r, _bgColor.g, _bgColor.b, _bgColor.a);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		_spriteBatch.setProjectionMatrix(_camera.combined);		
		_stage.draw();
		
		for(IDebugRender debugRender : _debugRenders) {
			debugRender.drawDebug(_debug_shapeRenderer, _debug_bitmapFont, _debug_spritebatch);
		}
	}

	private void act(float delta) {
		_stage.act(delta);
	}

	@Override
	public void resize(int width, int height) {
		// The camera viewport follows the window in pixels; the stage's viewport is updated
		// separately with its camera re-centred.
		_camera.viewportWidth = width;
		_camera.viewportHeight = height;
		_camera.update();
		_stage.getViewport().update(width, height, true);
	}
	
	public void fitActorToRectangle(Actor actor, Rectangle rect) {
		fitActorToRectangle(actor, rect, false);
	}

	public void fitActorToRectangle(Actor actor, Rectangle rect, boolean invertI) {
		fitActorToRectangle(actor.getWidth(), actor.getHeight(), rect, actor, invertI);
	}

	public void fitActorToRectangle(float width, float height, Rectangle rect, Actor actor) {
		fitActorToRectangle(width, height, rect, actor, false);
	}

	/**
	 * Picks the smaller of the two axis scales so the whole actor fits, then centres the leftover
	 * space on each axis. For example, an actor of 200x100 in an 800x600 rectangle gives scaleX 4
	 * and scaleY 6, so scale 4, offsetX 0 and offsetY |600 - 400| / 2 = 100. With invertI the Y
	 * candidate is negated, so for positive sizes the min picks -scaleY, giving a mirrored scale,
	 * and the position is lowered by 15.
	 */
	public void fitActorToRectangle(float width, float height, Rectangle rect, Actor actor, boolean invertI) {
		float screenWidth = rect.width;
		float screenHeight = rect.height;
		float scaleX = screenWidth / width;
		float scaleY = screenHeight / height;
		int invert = 1; float inv_offsetY = 0;
		if(invertI) { invert = -1; inv_offsetY = -15; };
		float scale = Math.min(scaleX, scaleY * invert);
		// Math.abs keeps the offsets non-negative even when the chosen scale is negative.
		float offsetX = Math.abs(screenWidth - width * scale) / 2.0f;
		float offsetY = Math.abs(screenHeight - height * scale) / 2.0f;
		actor.setScale(scale);
		actor.setPosition(rect.x + offsetX, rect.y + offsetY + inv_offsetY);
	}
	
	public void fitActorToScreen(Actor actor, boolean invertI) {
		// Uses the current window size in pixels as the target rectangle.
		Rectangle rect = _tmpRect0a.set(0, 0, Gdx.app.getGraphics().getWidth(), Gdx.app.getGraphics().getHeight());
		fitActorToRectangle(actor, rect, invertI);
	}
	
	public void fitActorToScreen(Actor actor) {
		fitActorToScreen(actor, false);
	}
	
	@Override
	public void show() {
		// A custom cursor is only created on desktop, which is why dispose checks _cursor for
		// null.
		if(Gdx.app.getType() == Application.ApplicationType.Desktop) {
			Pixmap pm = new Pixmap(Gdx.files.internal("images/cursor_32x32.png"));
			// The hotspot is the image centre, e.g. 16,16 for a 32x32 image.
			int xHotSpot = pm.getWidth() / 2;
			int yHotSpot = pm.getHeight() / 2;
			_cursor = Gdx.graphics.newCursor(pm, xHotSpot, yHotSpot);
			Gdx.graphics.setCursor(_cursor);
			// The pixmap is only needed to build the cursor, so it is released right away.
			pm.dispose();
		}
		
		int width = Gdx.graphics.getWidth();
		int height = Gdx.graphics.getHeight();
		
		_spriteBatch = new SpriteBatch();
		
        Viewport viewport = new FillViewport(width, height);
        _stage = new Stage(viewport, _spriteBatch);
		
		_camera = new OrthographicCamera();
		_stage.setViewport(viewport);
		_camera.zoom = 1;
		_camera.position.set(0, 0, 0);
		_camera.update();

        _debug_bitmapFont = new BitmapFont();
        _debug_spritebatch = new SpriteBatch();
        _debug_shapeRenderer = new ShapeRenderer();

        _mainGroup = new Group();
    	_stage.addActor(_mainGroup);
        
		TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
		JointAtlas jointAtlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");

		Hero hero = new Hero(textureAtlas, jointAtlas);
		hero.setTouchable(Touchable.disabled);

		Room room = new Room();
		// The room is sized to 176x61 units.
		room.GetRoomObject().setWidth(160 + 16);
		room.GetRoomObject().setHeight(50 + 11);
		DefaultRoomCreator customRoomCreator = new DefaultRoomCreator();
		room.SetRoomCreator(customRoomCreator);
		
		Context context = new Context(hero);
		context.SetRoom(room);
		
		GameSurface gameSurface = new GameSurface(context, _mode, _gameValues);
		_gameSurface = gameSurface;
        // The main group takes the game surface's size so that fitting the group scales the whole
        // surface to the window.
        _mainGroup.setWidth(gameSurface.getWidth());
        _mainGroup.setHeight(gameSurface.getHeight());
        _mainGroup.addActor(gameSurface);
        {
        	Rectangle rect = new Rectangle(0, 0, width, height);
        	fitActorToRectangle(_mainGroup, rect);
        }
        
		room.SetHero(hero);
	
		HUD hud = gameSurface.GetHud();
		// The HUD listener is added before hud.initialize so that no HUD event is missed; each
		// event is passed on to every app listener.
		hud.AddHudListener(new HUD.IHudListener() {
			
			@Override
			public void OnRestartGame() {
				for(IAppListener listener : _appListener) {
					listener.OnRestartGame();
				}
			}
			
			@Override
			public void OnReturnToTitleMenu() {
				for(IAppListener listener : _appListener) {
					listener.OnReturnToTitleMenu();
				}
			}
		});
		hud.initialize(context, room, _bgColor);
		
	    // If no actor with this id is found, the hero simply starts without a sit-down task.
	    Sofa sofa = (Sofa)room.GetRoomObject().FindActorById("sofa001");
		if(sofa != null) {
			SitDownTask sitDownTask = new SitDownTask(hero, sofa);
			hero.AddTask(sitDownTask);
		}
		
		HeroAction heroAction = new HeroAction(hero, context);
		hero.AddHeroAction(heroAction);
		
        // _showFPS is only read here, so it has to be set before show() runs.
        if(_showFPS) {
        	FpsText fpsText = new FpsText();
        	fpsText.SetColor(1, 0, 0, 1);
    		fpsText.setX(width - 50);
    		fpsText.setY(height - 40);
        	_mainGroup.addActor(fpsText);
        }
		
        // This screen is asked first; since its handlers return false, every event also reaches
        // the stage.
        _inputMultiplexer.addProcessor(this);
        _inputMultiplexer.addProcessor(_stage);
		Gdx.input.setInputProcessor(_inputMultiplexer);
	}

	@Override
	public void hide() {
		// Hiding frees every resource, so this App cannot be shown again after it is hidden.
		dispose();
	}

	@Override
	public void pause() {
		ZenteVelSaveGame.GetInstance().Overwrite(_gameSurface.GetHud().GetGameValues());
	}

	@Override
	public void resume() {
		ZenteVelSaveGame.GetInstance().Overwrite(_gameSurface.GetHud().GetGameValues());
	}
	
	@Override
	public void dispose() {
		// Input is detached first so that no event reaches the stage while it is being disposed.
		Gdx.input.setInputProcessor(null);
		ZenteVelSaveGame.GetInstance().Overwrite(_gameSurface.GetHud().GetGameValues());
		_stage.dispose();
		_spriteBatch.dispose();
		_debug_spritebatch.dispose();
		_debug_shapeRenderer.dispose();
		_debug_bitmapFont.dispose();
		if(_cursor != null) {
			_cursor.dispose();
		}
	}

	@Override
	public boolean keyDown(int keycode) {
		// F1 asks the listeners to open the save dialog; returning false lets the stage see the
		// key as well.
		if(keycode == Keys.F1) {
			for(IAppListener listener : _appListener) {
				listener.OnOpenSaveGameDialog_save();
			}
			return false;
		}
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		if(keycode == Keys.BACK || keycode == Keys.ESCAPE) {
			// Back or Escape toggles the dialog: it opens when hidden and closes when shown.
			showExitMenu(IsExitMenuShowing() == false);
		}
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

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

	public void AddAppListener(IAppListener listener) {
		_appListener.add(listener);
	}

	public void RemoveAppListener(IAppListener listener) {
		_appListener.remove(listener);
	}
	
	/**
	 * _exitDialog is non-null exactly while the dialog is attached to the main group.
	 */
	public boolean IsExitMenuShowing() {
		return _exitDialog != null;
	}

	/**
	 * Passing true when the dialog is already open, or false when it is closed, does nothing, so
	 * at most one dialog exists.
	 */
	public void showExitMenu(boolean value) {
		if(value) {
			if(_exitDialog == null) {
				final ExitDialog exitDialog = new ExitDialog();
				
				exitDialog.AddYesListener(new IYesListener() {
					@Override
					public void action() {
						// Yes disposes the HUD before notifying listeners to return to the title
						// menu; the dialog itself is left in place.
						HUD hud = _gameSurface.GetHud();
						hud.dispose();
				
						for(App.IAppListener listener : _appListener) {
							listener.OnReturnToTitleMenu();
						}
					}
				});
				exitDialog.AddNoListener(new INoListener() {
					@Override
					public void action() {
						showExitMenu(false);
					}
				});
				
				// Centres the dialog in the main group's unscaled coordinates, using its own
				// scaled size.
				exitDialog.setX(_mainGroup.getWidth() / 2.0f - exitDialog.getWidth() * exitDialog.getScaleX() / 2.0f);
				exitDialog.setY(_mainGroup.getHeight() / 2.0f - exitDialog.getHeight() * exitDialog.getScaleY() / 2.0f);
				
				_mainGroup.addActor(exitDialog);
				_exitDialog = exitDialog;
			}
		}
		else {
			if(_exitDialog != null) {
				_exitDialog.remove();
				_exitDialog = null;
			}
		}
	}
	
	public GameSurface GetGameSurface() {
		return _gameSurface;
	}
}
