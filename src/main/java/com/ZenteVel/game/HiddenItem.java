/*
 * Wraps a typed game item whose scene2d Actor is built lazily by an IActorCreator and cached until
 * destroyActor removes it. Items nest: AddItem appends a child, then tells the creator and each
 * registered ISubItemListener, in that order.
 */
package com.ZenteVel.game;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HiddenItem {
	
	public	String					type = "";
	private	IActorCreator			_creator = null;
	private Actor 					_actor = null;
	private	List<HiddenItem>		_subItems = null;
	private List<ISubItemListener>	_subItemListeners = null;
	
	public interface IActorCreator {
		public Actor createActor();
		public void onSubItemAdded(HiddenItem sub);
	}
	
	public interface ISubItemListener {
		public void onSubItemAdded(HiddenItem sub);
	}
	
	public HiddenItem() {
		_subItems = new ArrayList<HiddenItem>();
		_subItemListeners = new ArrayList<ISubItemListener>();
	}

	/**
	 * Returns a new actor only when a creator is set and none is cached. Once one exists it
	 * returns null, so use GetCreateActor or GetActor to fetch the cached actor.
	 */
	public Actor createActor() {
 		if(_creator != null && _actor == null) {
 			_actor = _creator.createActor();
 			return _actor;
 		}
 		return null;
	}
	
	public boolean hasActor() {
		return (_actor == null) ? false : true;
	}
	
	public void destroyActor() {
		if(_actor != null) {
			// Detaches the actor from its parent group; clearing the field lets the next
			// createActor build a fresh one.
			_actor.remove();
			_actor = null;
		}
	}
	
	public void SetCreator(IActorCreator creator) {
		_creator = creator;
	}
	
	public Actor GetActor() {
		return _actor;
	}
	
	public void AddItem(HiddenItem item) {
		this._subItems.add(item);
		if(this._creator != null) {
			_creator.onSubItemAdded(item);
		}
		// Listeners run in the order they were added; they must not add or remove listeners during
		// the call, as the loop walks the live list.
		for(ISubItemListener i : _subItemListeners) {
			i.onSubItemAdded(item);
		}
	}
	
	/**
	 * Returns the live list, so items added through it skip the creator and listener calls.
	 */
	public List<HiddenItem> GetSubItems() {
		return this._subItems;
	}
	
	public void AddSubItemListener(ISubItemListener r) {
		_subItemListeners.add(r);
	}
	
	public void RemoveSubItemListener(ISubItemListener r) {
		_subItemListeners.remove(r);
	}
	
	public Actor GetCreateActor() {
		if(_actor == null) {
			_actor = createActor();
		}
		return _actor;
	}
	
	@Override
	public String toString() {
		return "[type: " + type + " , actor: " + _actor + "]";
	}
	
	@SuppressWarnings("unchecked")
	public void SetProperty(Actor actor, String id, Object value) {
		// The user object must be null or a HashMap, or this cast throws; a null one is replaced
		// with a new map before the put.
		HashMap<String, Object> hashmap = (HashMap<String, Object>) actor.getUserObject();

		if(hashmap == null) {
			actor.setUserObject(new HashMap<String, Object>());
			hashmap = (HashMap<String, Object>)actor.getUserObject(); 
		}

		if(hashmap != null) {
			hashmap.put(id, value);
		}
	}
}
