/*
 * Static helpers for scene2d actors. They keep a per-actor key/value map in the actor's user
 * object, look up public fields and no-argument methods by reflection, and search a group for
 * horizontal gaps. GetDistanceXList turns children into edge points, and the two rectangle methods
 * add their own bounds and read that list in pairs. Reflection failures print a stack trace and
 * return null.
 */
package com.ZenteVel.game;

import com.ZenteVel.map.SortedList;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class ActorApplier
{

	/**
	 * Creates the HashMap user object on first use, so that later GetProperty and GetIdByActor
	 * calls find it. A user object of any other type makes the cast fail.
	 */
	public static void SetProperty( Actor actor, String id, Object value )
	{
		Object userData = actor.getUserObject();
		if ( userData == null )
		{
			actor.setUserObject( new HashMap<String, Object>() );
			userData = actor.getUserObject();
		}
		if ( userData != null )
		{
			HashMap<String, Object> properties = (HashMap<String, Object>) userData;
			if ( properties != null )
			{
				properties.put( id, value );
			}
		}
	}

	/**
	 * getField finds only public fields, inherited ones included. A value that is not an Actor
	 * fails the cast, which is not among the caught exceptions.
	 */
	public static Actor GetSubActor(Actor base, String var_name)
	{
		Field f;
		try
		{
			f = base.getClass().getField(var_name);
			return (Actor)f.get(base);
		}
		catch ( SecurityException e )
		{
			e.printStackTrace();
		}
		catch ( NoSuchFieldException e )
		{
			e.printStackTrace();
		}
		catch ( IllegalArgumentException e )
		{
			e.printStackTrace();
		}
		catch ( IllegalAccessException e )
		{
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Returns null both when the actor has no user map and when the key is absent.
	 */
	public static Object GetProperty( Actor actor, String id )
	{
		Object userData = actor.getUserObject();
		if ( userData != null )
		{
			HashMap<String, Object> properties = (HashMap<String, Object>) userData;
			if ( properties != null )
			{
				return properties.get( id );
			}
		}
		return null;
	}

	/**
	 * Walks up the parent chain, putting each "id" in front, and stops at the first actor without
	 * a user map. A child "b" inside "a" builds "a.b.", and the trailing dot is cut off to give
	 * "a.b".
	 */
	public static String GetIdByActor( Actor actor )
	{
		String result = "";
		Actor startActor = actor;
		while ( startActor != null )
		{
			Object userData = startActor.getUserObject();
			if ( userData == null )
				break;
			HashMap<String, Object> properties = (HashMap<String, Object>) userData;
			if ( properties == null )
				break;
			String id = (String) properties.get( "id" );
			result = id + "." + result;
			startActor = startActor.getParent();
		}
		return result != "" ? result.substring( 0, result.length() - 1 ) : null;
	}
	
	/**
	 * Calls a public method that takes no parameters. Any lookup error, and any exception the
	 * method throws, gives null.
	 */
	public static Object invoke( Object target, String methodName ) {
		Method method;
		try
		{
			method = target.getClass().getMethod(methodName );
			return method.invoke( target );
		}
		catch ( NoSuchMethodException e )
		{
			e.printStackTrace();
		}
		catch ( SecurityException e )
		{
			e.printStackTrace();
		}
		catch ( IllegalAccessException e )
		{
			e.printStackTrace();
		}
		catch ( IllegalArgumentException e )
		{
			e.printStackTrace();
		}
		catch ( InvocationTargetException e )
		{
			e.printStackTrace();
		}
		return null;
	};
	
	public static SortedList<Float> GetDistanceXList( Group _root , Actor exclude_one )
	{
		return GetDistanceXList( _root, exclude_one, true);
	}
	
	/**
	 * Adds two points for each direct child, its left edge and its right edge. Nested children are
	 * not visited.
	 */
	public static SortedList<Float> GetDistanceXList( Group _root , Actor exclude_one , boolean onlyTouchables )
	{
		SortedList<Float> distance_points_list = new SortedList<Float>();
		Array<Actor> actors = _root.getChildren();
		for ( Actor actor : actors )
		{
			if ( actor == exclude_one )
				continue;
			if (onlyTouchables && !actor.isTouchable() ){
				continue;
			}
			distance_points_list.add( Float.valueOf( actor.getX() ) );
			distance_points_list.add( Float.valueOf( actor.getX() + actor.getWidth() ) );
		}
		return distance_points_list;
	}

	/**
	 * Chooses the pair whose nearer endpoint is closest to x. If the list holds 0, 40, 60, 100,
	 * then for x = 55 the pair (0,40) scores 15 and (60,100) scores 5. The result starts at 60
	 * with width 40, and its height is 0.
	 */
	public static Rectangle GetNearestFreeSpaceRectangle( Group _root , float side_bounds_min, float side_bounds_max, float x, Actor exclude_actor )
	{
		SortedList<Float> distance_points_list = ActorApplier.GetDistanceXList(_root, exclude_actor);

		// Fügew MinMax bounds auch noch hinzu
		distance_points_list.add( Float.valueOf( side_bounds_min ) );
		distance_points_list.add( Float.valueOf( side_bounds_max ) );

		float min_offset = Float.MAX_VALUE;
		int best_index = 1;
		for ( int i = 1; i < distance_points_list.size(); i += 2 )
		{
			Float f1 = distance_points_list.get( i - 1 );
			Float f2 = distance_points_list.get( i );
			float diff1 = Math.abs( f1 - x );
			float diff2 = Math.abs( f2 - x );
			// The strict comparison keeps the earlier pair when two pairs tie.
			if ( diff1 < min_offset || diff2 < min_offset )
			{
				min_offset = Math.min( diff1, diff2 );
				best_index = i;
			}
		}

		Float f1 = distance_points_list.get( best_index - 1 );
		Float f2 = distance_points_list.get( best_index );

		return new Rectangle( f1, 0, f2 - f1, 0 );

	}

	/**
	 * Insets the bounds by max_mouse_offset from 0 and from width. Returns the first pair with f1
	 * <= x < f2, or null.
	 */
	public Rectangle GetMouseOverFreeSpaceRectangle( Group _group, int width, float x, float max_mouse_offset, Actor exclude_actor )
	{
		SortedList<Float> distance_points_list = ActorApplier.GetDistanceXList(_group, exclude_actor);

		// Fügew MinMax bounds auch noch hinzu
		distance_points_list.add( Float.valueOf( max_mouse_offset ) );
		distance_points_list.add( Float.valueOf( width - max_mouse_offset ) );

		for ( int i = 1; i < distance_points_list.size(); i += 2 )
		{
			Float f1 = distance_points_list.get( i - 1 );
			Float f2 = distance_points_list.get( i );
			float distance = f2 - f1;
			if ( x >= f1 && x < f2 )
			{
				return new Rectangle( f1, 0, distance, 0 );
			}
		}

		return null;
	}
}
