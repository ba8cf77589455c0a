package com.ZenteVel;

import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.when;

import java.lang.reflect.Field;
import java.nio.IntBuffer;

import com.ZenteVel.manager.Assets;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.Graphics;

/**
 * Runs ZenteVel on a HeadlessApplication with a mocked GL20 and an 800x480 screen. The test
 * thread drives the frames, so every step is deterministic; the assets are the real ones.
 */
public class HeadlessGame
{
	public static final float FRAME = 1 / 30f;

	public static class TestApplication extends HeadlessApplication
	{
		public boolean exited = false;

		public TestApplication(HeadlessApplicationConfiguration config)
		{
			super(new ApplicationAdapter() {}, config);
		}

		@Override
		public void exit()
		{
			exited = true;
		}
	}

	public static TestApplication app = null;

	public final ZenteVel game;

	public HeadlessGame(IDialogExecutor dialogExecutor) throws Exception
	{
		this(dialogExecutor, null);
	}

	public HeadlessGame(IDialogExecutor dialogExecutor, ILinkExecutor linkExecutor) throws Exception
	{
		this(dialogExecutor, linkExecutor, true);
	}

	/** With newSave false the program starts again on the save that is there. */
	public HeadlessGame(IDialogExecutor dialogExecutor, ILinkExecutor linkExecutor, boolean newSave) throws Exception
	{
		if (app == null)
		{
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			config.preferencesDirectory = ".zentevel-test-prefs/";
			app = new TestApplication(config);
			GL20 gl = mock(GL20.class);
			when(gl.glCreateShader(anyInt())).thenReturn(1);
			when(gl.glCreateProgram()).thenReturn(1);
			doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), 
				org.mockito.ArgumentMatchers.any(IntBuffer.class));
			doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), 
				org.mockito.ArgumentMatchers.any(IntBuffer.class));
			Gdx.gl = Gdx.gl20 = gl;
			Graphics graphics = spy(Gdx.graphics);
			doReturn(800).when(graphics).getWidth();
			doReturn(480).when(graphics).getHeight();
			Gdx.graphics = graphics;
			Gdx.input = new MockInput()
			{
				private InputProcessor processor = null;

				@Override
				public void setInputProcessor(InputProcessor processor)
				{
					this.processor = processor;
				}

				@Override
				public InputProcessor getInputProcessor()
				{
					return processor;
				}
			};
		}
		app.exited = false;
		// Every game loads its assets anew, as a fresh start does; by default on an empty save.
		if (newSave)
		{
			Gdx.app.getPreferences("zentevel1").clear();
			Gdx.app.getPreferences("zentevel1").flush();
		}
		setStatic(Assets.class, "INSTANCE", null);
		game = new ZenteVel(dialogExecutor, linkExecutor);
		game.create();
	}

	@SuppressWarnings("unchecked")
	public static <T> T field(Object owner, String name) throws Exception
	{
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (T) field.get(owner);
	}

	public static void setStatic(Class<?> type, String name, Object value) throws Exception
	{
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}

	public void frames(int count)
	{
		for (int i = 0; i < count; i++)
		{
			game.getScreen().render(FRAME);
		}
	}

	/** Renders frames until the screen in front is of the given type. */
	public <T extends Screen> T until(Class<T> type)
	{
		// Bounded by time, not frames: the assets load on a thread of their own.
		for (long end = System.currentTimeMillis() + 60000; !type.isInstance(game.getScreen()) && System.currentTimeMillis() < end;)
		{
			frames(1);
		}
		assertTrue("expected " + type.getSimpleName() + " but was " + game.getScreen(), type.isInstance(game.getScreen()));
		return type.cast(game.getScreen());
	}

	/** A tap at a point of the 800x480 layout (y up), through the input processor. */
	public void tap(float x, float y)
	{
		int sx = (int) x, sy = (int) (480 - y);
		Gdx.input.getInputProcessor().touchDown(sx, sy, 0, 0);
		Gdx.input.getInputProcessor().touchUp(sx, sy, 0, 0);
		frames(1);
	}

	/** A tap on the middle of an actor of a stage whose world is the 800x480 screen. */
	public void tap(Actor actor)
	{
		Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		tap(point.x, point.y);
	}

	public void key(int keycode)
	{
		Gdx.input.getInputProcessor().keyDown(keycode);
		Gdx.input.getInputProcessor().keyUp(keycode);
		frames(1);
	}

}
