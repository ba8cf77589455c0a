/*
 * A tree node that builds its scene2d actor lazily through a pluggable creator. Whenever a child
 * node is added, it notifies that creator and every registered listener. The actor is built at
 * most once until destroyActor removes it from its parent and clears it, so a later createActor
 * builds a new one. SetProperty stores named values in an actor's user object, turning it into a
 * HashMap on first use.
 */
package com.ZenteVel.Weapon;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HiddenItem
{
	public String type = "";
	private IActorCreator _creator = null;
	private Actor _actor = null;
	private List<HiddenItem> _subItems = null;
	
	public static interface IActorCreator
	{
		public Actor createActor();
		public void onSubItemAdded(HiddenItem hiddenItem);
	}
	
	private List<ISubItemListener> _subItemListeners;
	
	public static interface ISubItemListener
	{
		public void onSubItemAdded(HiddenItem hiddenItem);
	}
	
	public HiddenItem()
	{
		this._subItems = new ArrayList<HiddenItem>();
		this._subItemListeners = new ArrayList<ISubItemListener>();
	}
	
	// returns the newly created actor, or null if none was created
	public Actor createActor()
	{
		Actor actor = null;
		// This returns null both when no creator is set and when an actor already exists.
		// GetCreateActor covers the second case by returning the existing actor instead.
		if (this._creator != null && this._actor == null)
		{
			this._actor = this._creator.createActor();
			actor = this._actor;
		}
		
		return actor;
	}
	
	public boolean hasActor()
	{
		return (this._actor != null);
	}
	
	public void destroyActor()
	{
		if (this._actor != null)
		{
			this._actor.remove();
			this._actor = null;
		}
	}
	
	public void SetCreator(IActorCreator creator)
	{
		this._creator = creator;
	}
	
	public Actor GetActor()
	{
		return this._actor;
	}
	
	public void AddItem(HiddenItem item)
	{
		this._subItems.add(item);
		// The child is already in the list when it is announced. The creator is told before any
		// listener.
		if (this._creator != null)
		{
			this._creator.onSubItemAdded(item);
		}
		
		for (ISubItemListener listener : this._subItemListeners)
		{
			listener.onSubItemAdded(item);
		}
	}
	
	public List<HiddenItem> GetSubItems()
	{
		return this._subItems;
	}
	
	public void AddSubItemListener(ISubItemListener listener)
	{
		this._subItemListeners.add(listener);
	}
	
	public void RemoveSubItemListener(ISubItemListener listener)
	{
		this._subItemListeners.remove(listener);
	}
	
	public Actor GetCreateActor()
	{
		if (this._actor == null)
			return this.createActor();
		else
			return this._actor;
	}
	
	public String toString()
	{
		return "[type: " + this.type + " , actor: " + this._actor + "]";
	}
	
	public void SetProperty(Actor actor, String name, Object value)
	{
		Object userObject = actor.getUserObject();
		// The actor must have no user object or a HashMap. Any other user object makes the cast
		// below throw ClassCastException.
		if (userObject == null)
		{
			HashMap userData = new HashMap();
			actor.setUserObject(userData);
			userObject = actor.getUserObject();
		}
		
		if (userObject != null)
		{
			HashMap userData = (HashMap) userObject;
			if (userData != null)
			{
				userData.put(name, value);
			}
		}
	}
}
