/*
 * Shows a logo and a progress bar, waits for a first CounterAction to finish, then starts loading
 * assets through the Assets singleton and moves the bar from its load callbacks. When loading
 * finishes, a second CounterAction is started, and when it finishes the registered
 * ILoadingListener is told. render() advances the current counter and calls Assets.update() every
 * frame, which is what drives loading, so show() must run before the first render.
 */
package com.ZenteVel.screens;

import com.ZenteVel.actions.CounterAction;
import com.ZenteVel.manager.Assets;
import com.ZenteVel.ui.comps.ProgressBar;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.FillViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public class LoadingScreen implements Screen {

	public static interface ILoadingListener {
		public void OnFinished();
	}
	
	private SpriteBatch _spriteBatch;
	private Stage _stage;
	
	public Color _bgColor = null;
	public Color _fgColor = null;
	
	/**
	 * When true, show() scales the 800x480 layout to the window size.
	 */
	private boolean _autoScale = true;
	private float _scale = 1;
	
	private CounterAction _counterAction = null;
	
	private ILoadingListener _loadingListener = null;
	
	private ProgressBar _progressBar = null;
	private Texture _logo = null;
	
	public LoadingScreen(Color fgColor, Color bgColor) {
		_bgColor = bgColor;
		_fgColor = fgColor;
	}
	
	/**
	 * Registers the progress callbacks before calling load so the bar is reset at 0 when loading
	 * begins.
	 */
	protected void loadAssets() {
		Assets.GetInstance().SetLoadListener(new Assets.ILoadListener() {
			@Override
			public void OnBegin() {
				_progressBar.SetValue(0.0f);
			}
			
			@Override
			public void OnLoading(float value) {
				_progressBar.SetValue(value);
			}
			
			@Override
			public void OnFinished() {
				_progressBar.SetValue(1.0f);
				
				// Replaces the first counter; render's act() then advances this new one, whose end
				// notifies the loading listener.
				_counterAction = new CounterAction(1.0f, 1);
				_counterAction.AddCounterListener(new CounterAction.ICounterListener() {
					
					@Override
					public void OnFinished(Action action) {
						// With no listener set, the end of loading is silently ignored.
						if(_loadingListener != null) {
							_loadingListener.OnFinished();
						}
					}
					
					@Override
					public void OnCount(Action action, long step, long stepCount) {
					}
				});
				_counterAction.start();
			}
		});
		
		Assets.GetInstance().load();
	}
	
	@Override
	public void render(float delta) {
		// The counter and asset loading advance on every frame, even after dispose has cleared the
		// stage.
		act(delta);
		
		if(_stage != null) {
			Gdx.gl.glClearColor(_bgColor.r, _bgColor.g, _bgColor.b, _bgColor.a);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	
			_stage.act(delta);
			_stage.draw();
		}
	}

	private void act(float delta) {
		_counterAction.act(delta);
		Assets.GetInstance().update();
	}
	

	@Override
	public void resize(int width, int height) {
		if(_stage!=null) _stage.getViewport().update(width, height, true);
	}

	@Override
	public void show() {
		float width = Gdx.graphics.getWidth();
		float height = Gdx.graphics.getHeight();

		float inWidth = 800;
		float inHeight = 480;
		
		if(_autoScale) {
			float scaleX = width / inWidth;
			float scaleY = height / inHeight;
			// Math.max makes the layout cover the whole window, so one axis may overflow. For
			// 1280x480: scaleX 1.6 and scaleY 1, so scale 1.6, the group becomes 1280x768, and the
			// centring below puts it at y = 240 - 384 = -144.
			_scale = Math.max(scaleX, scaleY);
		}
		
		_spriteBatch = new SpriteBatch();
		
		{
	        Viewport viewport = new FillViewport(width, height);
	        _stage = new Stage(viewport, _spriteBatch);
		}

		com.badlogic.gdx.scenes.scene2d.Group mainGroup = new com.badlogic.gdx.scenes.scene2d.Group();
		{
			mainGroup.setWidth(inWidth);
			mainGroup.setHeight(inHeight);
			mainGroup.setScale(_scale);
			mainGroup.setX(width / 2.0f - mainGroup.getWidth() * mainGroup.getScaleX() / 2.0f);
			mainGroup.setY(height / 2.0f - mainGroup.getHeight() * mainGroup.getScaleY() / 2.0f);
			_stage.addActor(mainGroup);

			{
				Texture logo_t = new Texture(Gdx.files.internal("images/Logo.png"));
				_logo = logo_t;

				TextureRegion logo_t_region = new TextureRegion(logo_t, 0, 0, logo_t.getWidth(), logo_t.getHeight());
				final TextureRegion logo_t_region_ = logo_t_region;

				final Actor ti = new Actor() {
					public void draw(Batch batch, float a) {
						batch.draw(logo_t_region_, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
					};
				};
				ti.setBounds(0, 0, logo_t.getWidth(), logo_t.getHeight());
				// The logo is drawn at 2.5x and centred in the group, then raised by 20 units.
				ti.setScale(2.5f);
				ti.setX(mainGroup.getWidth() / 2 - (ti.getWidth() * ti.getScaleX()) / 2);
				ti.setY(mainGroup.getHeight() / 2 - (ti.getHeight() * ti.getScaleY()) / 2 + 20);
				
				{
					// The bar's background is a copy of the background colour darkened to 80
					// percent, so _bgColor itself is left unchanged.
					_progressBar = new ProgressBar(350, 35, _bgColor.cpy().mul(0.8f), _fgColor);
					_progressBar.setX(mainGroup.getWidth() / 2 - _progressBar.getWidth() / 2);
					_progressBar.setY(20);
					_progressBar.SetValue(0.0f);
					mainGroup.addActor(_progressBar);
				}
				
				// The logo is added after the bar, so it is drawn above it wherever the two
				// overlap.
				mainGroup.addActor(ti);
			}
		}

		_counterAction = new CounterAction(1.0f, 1);
		_counterAction.AddCounterListener(new CounterAction.ICounterListener() {
			
			@Override
			public void OnFinished(Action action) {
				// Loading starts only after this first counter finishes, so the logo is on screen
				// before any asset work begins.
				loadAssets();
			}
			
			@Override
			public void OnCount(Action action, long step, long stepCount) {
			}
		});
		_counterAction.start();	
	}

	@Override
	public void hide() {
		dispose();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		if(_logo != null) _logo.dispose();
		if(_stage != null) _stage.dispose();
		if(_spriteBatch != null) _spriteBatch.dispose();
		// Clearing the fields makes render skip drawing and lets a second dispose do nothing.
		_logo = null;
		_stage = null;
		_spriteBatch = null;
	}
	
	public void SetLoadingListener(ILoadingListener loadingListener) {
		_loadingListener = loadingListener;
	}
}
