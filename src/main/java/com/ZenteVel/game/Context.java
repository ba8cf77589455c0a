/*
 * Holds the hero, the HUD, the view and a TaskHandler. act forwards each frame's delta to the
 * handler, and the AddTask, abort and query methods delegate to it. Room switching uses the hero's
 * parent room as the old room and records the new one through the HUD. GetRoom reads it back from
 * the HUD, so both _hero and _hud must be set before SetRoom or GetRoom.
 */
package com.ZenteVel.game;

import com.ZenteVel.entities.Hero;
import com.ZenteVel.entities.Sofa;
import com.ZenteVel.hud.HUD;
import com.ZenteVel.tasks.WaitTask;
import com.ZenteVel.tasksystem.Task;
import com.ZenteVel.tasksystem.TaskHandler;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import java.util.HashMap;
import java.util.List;

public class Context
{
	private TaskHandler<Context> _mainTaskGroup = null;
	public Hero _hero = null;
	public HUD _hud = null;
	public Group _view = null;
	
	/**
	 * Finds the actor with id "sofa001", which DefaultRoomCreator assigns. The result is
	 * null-dereferenced if the HUD has no room.
	 */
	public Sofa GetSofa(){
		return ((Sofa)this.GetRoom().GetRoomObject().FindActorById("sofa001"));			
	}
	
	public Context()
	{
		this(null);
	}
	
	public Context(Hero hero) 
	{
		if (hero != null)
			SetHero(hero);
		_mainTaskGroup = new TaskHandler<Context>();
	}
	
	/**
	 * Disables touch on the hero, so that the default GetDistanceXList skips it. Also copies the
	 * hero's id into its property map so that id lookups can find it.
	 */
	public void SetHero(Hero hero){
		_hero = hero;
		if (_hero != null){
			_hero.setTouchable(Touchable.disabled);
			SetProperty(_hero, "id", _hero.getId());
		}
	}
	
	public Hero GetHero(){
		return _hero;
	}
	
	public void SetProperty( Actor actor, String id, Object value )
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
	 * A null room is ignored. The old room is detached from the HUD and the context, the exit hook
	 * runs, and the room unloads before the new room loads and is attached.
	 */
	public void SetRoom( Room room )
	{
		if ( room != null )
		{
			Room room_ = _hero.GetParentRoom();
			if ( room_ != null )
			{
				if (_hud != null){
					_hud.SetRoom(null);
				}
				room_.SetContext(null);
				_onRoomExit( room_ );
				room_.Unload();
			}
			room_ = room;
			room_.Load();
			room_.SetContext(this);
			if (_hud != null){
				_hud.SetRoom(room);
			}
			_onRoomEnter( room_ );
		}
	}

	void _onRoomEnter( Room room_ )
	{
	}

	void _onRoomExit( Room room_ )
	{
	}

	void _onRoomFrame( Room room_ )
	{
	}
	
	public Room GetRoom()
	{
		return _hud.GetRoom();
	}
	
	public void AddTask( Task<Context> task )
	{
		_mainTaskGroup.AddTask( task );
	}
	
	public void RemoveAllTasks(){
		_mainTaskGroup.RemoveAllTasks(this);
	}
	
	public void act( float delta )
	{
		_mainTaskGroup.OnFrame( this, delta );
	}
	
	public boolean HasTasks(){
		return _mainTaskGroup.HasTasks();
	}
	
	public Task<Context> GetCurrentExecutedTask(){
		return _mainTaskGroup.GetCurrentExecutedTask();
	}
	
	public List<Task<Context>> GetTasks(){
		return _mainTaskGroup.GetTasks();
	}
	
	public Task<Context> CreateWaitTask(float time)
	{
		return new WaitTask(time);
	}

	public String GetUserId()
	{
		return _hero.getId();
	}
	
	public boolean AbortTasks(){
		return _mainTaskGroup.AbortTasks(this);
	}

	public boolean IsFirstTaskAbortable()
	{
		return _mainTaskGroup.IsFirstTaskAbortable();
	}

	public TaskHandler<Context> GetTaskHandler()
	{
		return _mainTaskGroup;
	}

	/**
	 * Returns "" when the actor has no user map, and null when the map has no "id".
	 */
	public String GetId( Actor item )
	{
		String result = "";
		Object userData = item.getUserObject();
		if ( userData != null )
		{
			HashMap<String, Object> properties = (HashMap<String, Object>) userData;
			if ( properties != null )
			{
				result = (String)properties.get( "id" );
			}
		}
		return result;
	}

	public HUD GetHud()
	{
		return _hud;
	}
}
