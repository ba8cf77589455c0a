/*
 * Holds a room as four stacked child groups, background, object, player and foreground, and offers
 * id lookups, hit tests and reflective calls over the actors in them. Each frame act partly
 * reorders the player layer by y before the usual updates. Lookups read an id from each actor's
 * user object, which must be a HashMap<String, Object> or the cast throws ClassCastException, and
 * follow dot-separated paths through nested groups. Debug font, batch and shape renderer are made
 * with the room and disposed when it leaves the stage.
 */
package com.ZenteVel.entities;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.SnapshotArray;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RoomObject extends Group
{
	/**
	 * Indices into _layers; layers added later draw on top, so foreground covers the rest.
	 */
	public static final int BACKGROUND_LAYER = 0;
	public static final int OBJECT_LAYER = 1;
	public static final int PLAYER_LAYER = 2;
	public static final int FOREGROUND_LAYER = 3;

	// conversion constants
	public static final float BOX_TO_WORLD = 100;
	/**
	 * Reciprocal of BOX_TO_WORLD: 1.5 box units are 150 world units and back.
	 */
	public static final float WORLD_TO_BOX = 0.01f;

	private BitmapFont _debug_bitmapFont = null;
	private SpriteBatch _debug_spritebatch = null;
	private ShapeRenderer _debug_shapeRenderer = null;

	Group[] _layers = null;

	private Matrix4 _tmpMatrix4 = new Matrix4();

	public RoomObject()
	{
		_layers = new Group[4];

		_debug_bitmapFont = new BitmapFont();
		_debug_spritebatch = new SpriteBatch();
		_debug_shapeRenderer = new ShapeRenderer();

		for (int i = 0; i < _layers.length; ++i)
		{
			_layers[i] = new Group();
			this.addActor(_layers[i]);
		}
	}

	/**
	 * Ends and restarts the batch, flushing what the room drew so far; nothing is drawn in
	 * between.
	 */
	private void drawDebug(Batch batch)
	{
		batch.end();

		batch.begin();
	}

	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		super.draw(batch, parentAlpha);

		// debug
		drawDebug(batch);
	}

	@Override
	public void act(float delta)
	{
		// single pass that moves actors lower on screen towards the front
		SnapshotArray<Actor> actors = _layers[PLAYER_LAYER].getChildren();
		for (int i = 1; i < actors.size; ++i)
		{
			Actor actor0 = actors.get(i - 1);
			Actor actor1 = actors.get(i);

			// A higher actor moves one slot earlier so it draws behind lower ones. One pass only:
			// y values [10, 20, 30] become [20, 30, 10], so the order settles over several frames.
			if (actor0.getY() < actor1.getY())
			{
				_layers[PLAYER_LAYER].swapActor(actor1, actor0);
			}
		}

		super.act(delta);
	}

	@Override
	protected void setStage(Stage stage)
	{
		super.setStage(stage);
		// Nulling _debug_spritebatch marks the debug resources disposed, so a later removal skips
		// disposing them again.
		if (stage == null && _debug_spritebatch != null)
		{
			_debug_bitmapFont.dispose();
			_debug_spritebatch.dispose();
			_debug_shapeRenderer.dispose();
			_debug_spritebatch = null;
		}
	}

	public Group GetLayer(int number)
	{
		// number should be a layer constant; other values throw ArrayIndexOutOfBoundsException.
		return _layers[number];
	}

	/**
	 * Scans only the direct children of group for an id equal to str and a runtime class name
	 * equal to _class, so _class must be fully qualified and subclasses do not match.
	 */
	public Actor FindActorByIdAndClass(Group group, String str, String _class)
	{
		Actor actor = null;

		SnapshotArray<Actor> actors = group.getChildren();
		for (Actor curr_actor : actors)
		{
			Object object = curr_actor.getUserObject();
			if (object == null)
				continue;

			HashMap<String, Object> userObject = (HashMap<String, Object>) object;
			if (userObject == null)
				continue;

			String id = ((String) userObject.get("id"));
			if (id == null)
			{
				System.out.println("RoomObject::FindActorByIdAndClass " + str + " not found");
				continue;
			}

			String className = curr_actor.getClass().getName();
			if (id.equals(str) && className.equals(_class))
			{
				actor = curr_actor;
				break;
			}
		}

		return actor;
	}

	public Actor FindActorByIdAndClass(String objectId, String _class)
	{
		// Tries the room's direct children, then each layer from background to foreground; the
		// first match wins, so an id in an earlier layer hides the same id later.
		Actor currentActor = FindActorByIdAndClass(objectId, _class, this);
		;

		if (currentActor == null)
		{
			currentActor = FindActorByIdAndClass(objectId, _class, _layers[BACKGROUND_LAYER]);
		}

		if (currentActor == null)
		{
			currentActor = FindActorByIdAndClass(objectId, _class, _layers[OBJECT_LAYER]);
		}

		if (currentActor == null)
		{
			currentActor = FindActorByIdAndClass(objectId, _class, _layers[PLAYER_LAYER]);
		}

		if (currentActor == null)
		{
			currentActor = FindActorByIdAndClass(objectId, _class, _layers[FOREGROUND_LAYER]);
		}

		return currentActor;
	}

	public Actor FindActorByIdAndClass(String objectId, String _class, Group refGroup)
	{
		// Each dot segment is looked up inside the previous match with the same class test, so
		// every group on the path must be of class _class. A missing segment gives null; a match
		// that is not a Group is returned with the remaining segments skipped.
		String[] splits = objectId.split("\\.");
		Actor currentActor = refGroup;
		for (int i = 0; i < splits.length; ++i)
		{
			if (currentActor instanceof Group)
			{
				Group group = (Group) currentActor;
				currentActor = FindActorByIdAndClass(group, splits[i], _class);
			}
		}
		return currentActor;
	}

	private Actor hitActor(Actor actor, float x, float y, boolean touchable)
	{
		if (touchable && actor.getTouchable() != Touchable.enabled)
			return null;
		return x >= 0 && x < actor.getWidth() && y >= 0 && y < actor.getHeight() ? actor : null;
	}

	/**
	 * Tests children from last to first, so the one drawn on top wins, mapping the point into each
	 * child's space; the group's own area counts only if no child is hit, and needs
	 * Touchable.enabled.
	 */
	private Actor hitGroup(Group group, float x, float y, boolean touchable)
	{
		if (touchable && group.getTouchable() == Touchable.disabled)
			return null;
		Array<Actor> children = group.getChildren();
		for (int i = children.size - 1; i >= 0; i--)
		{
			Actor child = children.get(i);
			if (!child.isVisible())
				continue;
			Vector2 point = child.parentToLocalCoordinates(new Vector2(x, y));
			Actor hit;
			if (child instanceof Group)
				hit = hitGroup((Group) child, point.x, point.y, touchable);
			else
				hit = hitActor(child, point.x, point.y, touchable);
			if (hit != null)
				return hit;
		}
		return hitActor(group, x, y, touchable);
	}

	public List<Actor> hit(float x, float y, float width, float height, boolean touchable)
	{
		return hit(x, y, width, height, touchable, true);
	}

	/**
	 * Returns null rather than a list when touchable is set and the room itself is touch-disabled.
	 */
	public List<Actor> hit(float x, float y, float width, float height, boolean touchable, boolean enableSelfHit)
	{
		List<Actor> hits = new ArrayList<Actor>();
		return hitGroup(this, x, y, width, height, touchable, hits, enableSelfHit);
	}

	private Actor hitActor(Actor actor, float x, float y, float width, float height, boolean touchable)
	{
		if (touchable && actor.getTouchable() != Touchable.enabled)
			return null;

		Rectangle resultRect = new Rectangle();
		Rectangle zone = new Rectangle();

		zone.x = 0;
		zone.y = 0;
		zone.width = actor.getWidth();
		zone.height = actor.getHeight();

		Rectangle touchedRect = new Rectangle();
		touchedRect.x = x;
		touchedRect.y = y;
		touchedRect.width = width;
		touchedRect.height = height;

		boolean intersect = Intersector.intersectRectangles(touchedRect, zone, resultRect);
		return !intersect ? null : actor;
	}

	/**
	 * Adds each overlapping visible actor to hits, later children first and children before their
	 * group; a touch-disabled nested group adds nothing.
	 */
	private List<Actor> hitGroup(Group group, float x, float y, float width, float height, boolean touchable, List<Actor> hits, boolean enableSelfHit)
	{
		if (touchable && group.getTouchable() == Touchable.disabled)
			return null;

		Array<Actor> children = group.getChildren();
		for (int i = children.size - 1; i >= 0; i--)
		{
			Actor currentActor = children.get(i);
			if (!currentActor.isVisible())
				continue;

			// Both corners are mapped into the child's space and the rectangle rebuilt from them;
			// e.g. (10, 10, 20, 20) over an unscaled child at (5, 0) becomes (5, 10, 20, 20).
			Vector2 startPoint = currentActor.parentToLocalCoordinates(new Vector2(x, y));
			Vector2 endPoint = currentActor.parentToLocalCoordinates(new Vector2(x + width, y + height));

			Rectangle newRect = new Rectangle();
			newRect.x = startPoint.x;
			newRect.y = startPoint.y;
			newRect.width = endPoint.x - startPoint.x;
			newRect.height = endPoint.y - startPoint.y;

			if (currentActor instanceof Group)
			{
				hitGroup((Group) currentActor, newRect.x, newRect.y, newRect.width, newRect.height, touchable, hits, enableSelfHit);
			}
			else
			{
				Actor hit = hitActor(currentActor, newRect.x, newRect.y, newRect.width, newRect.height, touchable);
				if (hit != null)
				{
					hits.add(hit);
				}
			}
		}

		// x and y are already in this group's own space here, converted by the caller.
		if (enableSelfHit)
		{
			Actor selfHit = hitActor(group, x, y, width, height, touchable);
			if (selfHit != null)
			{
				hits.add(selfHit);
			}
		}

		return hits;
	}
	
	/**
	 * Point form of hit: the topmost actor under (x, y) in room space, or null.
	 */
	public Actor hit2(float x, float y, boolean touchable)
	{
		return hitGroup(this, x, y, touchable);
	}

	public Actor FindActorById(Group group, String str)
	{
		Actor actor = null;

		SnapshotArray<Actor> actors = group.getChildren();
		for (Actor curr_actor : actors)
		{
			Object object = curr_actor.getUserObject();
			if (object == null)
				continue;

			HashMap<String, Object> userObject = (HashMap<String, Object>) object;
			if (userObject == null)
				continue;

			String id = ((String) userObject.get("id"));
			if (id != null && id.equals(str))
			{
				actor = curr_actor;
				break;
			}
		}

		return actor;
	}

	public Actor FindActorById(String objectId)
	{
		Actor currentActor = FindActorById(objectId, this);;

		if (currentActor == null)
		{
			currentActor = FindActorById(objectId, _layers[BACKGROUND_LAYER]);
		}

		if (currentActor == null)
		{
			currentActor = FindActorById(objectId, _layers[OBJECT_LAYER]);
		}

		if (currentActor == null)
		{
			currentActor = FindActorById(objectId, _layers[PLAYER_LAYER]);
		}

		if (currentActor == null)
		{
			currentActor = FindActorById(objectId, _layers[FOREGROUND_LAYER]);
		}

		return currentActor;
	}

	/**
	 * Dot paths work as in FindActorByIdAndClass: "door.knob" finds id door, then id knob among
	 * its children.
	 */
	public Actor FindActorById(String objectId, Group refGroup)
	{
		String[] splits = objectId.split("\\.");
		Actor currentActor = refGroup;
		for (int i = 0; i < splits.length; ++i)
		{
			if (currentActor instanceof Group)
			{
				Group group = (Group) currentActor;
				currentActor = FindActorById(group, splits[i]);
			}
		}
		return currentActor;
	}

	/**
	 * Calls a public no-argument method by name on the actor FindActorById returns and gives back
	 * its result; void methods and caught reflection failures yield null. An unknown id leaves
	 * actor null, and that NullPointerException is not caught here.
	 */
	public Object invoke(String object_, String method_)
	{
		Object result = null;
		try
		{
			// calls a method without parameters on the actor found by id
			Actor actor = FindActorById(object_);

			Method method2 = actor.getClass().getMethod(method_);
			result = method2.invoke(actor);
		}
		catch (NoSuchMethodException e)
		{
			e.printStackTrace();
		}
		catch (SecurityException e)
		{
			e.printStackTrace();
		}
		catch (IllegalAccessException e)
		{
			e.printStackTrace();
		}
		catch (IllegalArgumentException e)
		{
			e.printStackTrace();
		}
		catch (InvocationTargetException e)
		{
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Empties background, object and foreground; the player layer keeps its actors.
	 */
	public void clearRoom()
	{
		_layers[BACKGROUND_LAYER].clearChildren();
		_layers[OBJECT_LAYER].clearChildren();
		_layers[FOREGROUND_LAYER].clearChildren();
	}
}
