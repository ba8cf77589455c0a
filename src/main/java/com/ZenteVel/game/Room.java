/*
 * Models one room: a RoomObject scene group holding actors on numbered layers, a map of ObjectInfo
 * entries keyed by object id, and the hero. Load and Unload are reference counted, so only the
 * first Load and the Unload that brings the count back to zero run the IRoomCreator hooks. The
 * HasHiddenItem overloads and GetObjectInfosList search the entries, optionally only those whose
 * filter mask bits overlap given collision bits.
 */
package com.ZenteVel.game;

import aurelienribon.tweenengine.equations.Quad;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.actions.PopEffect;
import com.ZenteVel.entities.Hero;
import com.ZenteVel.entities.Monster;
import com.ZenteVel.entities.RoomObject;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Json;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Room {
	
	public int								_id;
	public String							_name;
	private Context							_context = null;
	public Json								_json = null;
	@SuppressWarnings("unused")
	private final boolean					_plopEffect = true;
	private RoomObject						_roomObject = null;
	private HashMap<String, ObjectInfo>		_objectInfos = null;
	private Hero							_hero = null;
	private IRoomCreator					_roomCreator = null;
	private boolean							_loaded = false;
	public int								index = -1;
	/**
	 * Load count; RemoveRef keeps it from going below zero.
	 */
	private int								__ref = 0;
	public int								_seed = -1;
	
	public Room() {
		_objectInfos = new HashMap<String, ObjectInfo>();
		_roomObject = new RoomObject();
        // The room group takes no touch input itself; only its children do.
        _roomObject.setTouchable(Touchable.childrenOnly);
	}
		
	public Context GetContext() {
		return _context;
	}
	
	public List<ObjectInfo> GetObjectInfosList() {
		// Fresh copy in HashMap order, so callers may remove entries while iterating it.
		List<ObjectInfo> lst = new ArrayList<ObjectInfo>(_objectInfos.values());
		return lst;
	}
	
	public HashMap<String, ObjectInfo> GetObjectInfos() {
		return _objectInfos;
	}
	
	public boolean AddObjectInfo(ObjectInfo info) {
		// A duplicate id is refused: the stored entry stays and the new info gets no parent.
		if(_objectInfos.containsKey(info._objectId)) {
			return false;
		} else {
			info._parent = this;
			_objectInfos.put(info._objectId, info);
			return true;
		}
	}
	
	public void RemoveObjectInfo(ObjectInfo info) {
		// Matches by id only; the entry stored under that id is dropped and the passed info's
		// parent is cleared.
		if(_objectInfos.containsKey(info._objectId)) {
			info._parent = null;
			_objectInfos.remove(info._objectId);
		}
	}
	
	public ObjectInfo GetObjectInfoByObjectId(String id) {
		return _objectInfos.get(id);
	}
	
	public HiddenItem GetHiddenObject(String id) {
		ObjectInfo o = _objectInfos.get(id);
		return ( o != null )?o._hiddenItem:null;
	}
	
	/**
	 * Uses the actors' x,y positions, their lower-left corners, not centres: (0,0) to (3,4) gives
	 * 5.
	 */
	public float GetDistance(Actor a1, Actor a2) {
		Vector2 v1 = new Vector2(a1.getX(),a1.getY());
		Vector2 v2 = new Vector2(a2.getX(),a2.getY());
		return v1.dst(v2);
	}
	
	public void SetRoomCreator(IRoomCreator c) {
		_roomCreator = c;
	}
	
	public IRoomCreator GetRoomCreator() {
		return _roomCreator;
	}
	
	public boolean IsLoaded() {
		return _loaded;
	}
	
	private boolean AddRef() {
		__ref++;
		return true;
	}
	
	private boolean RemoveRef() {
		// Reports whether a reference existed before the decrement.
		boolean ret = (__ref != 0);
		__ref--;
		if(__ref < 0) __ref = 0;
		return ret;
	}
	
	private boolean HasRefs() {
		return (__ref != 0);
	}
	
	public boolean Load() {
		// Every call adds a reference, but only the one that finds the room unloaded runs create,
		// sets the flag, then calls loaded and returns true. Two Loads need two Unloads.
		if(AddRef()) {
			if(!_loaded) {
				if(_roomCreator != null) {
					_roomCreator.create(this);
				}
				
				_loaded = true;
				__load();
				
				if(_roomCreator != null) {
					_roomCreator.loaded(this);
				}
				return true;
			}
		}
		return false;
	}
	
	public boolean Unload() {
		// With zero references nothing happens; otherwise only the Unload that drops the count to
		// zero runs beforeUnload, saves, clears the room and calls unloaded.
		if(RemoveRef()) {
			if(!HasRefs()) {
				if(_loaded) {
					if(_roomCreator != null) {
						_roomCreator.beforeUnload(this);
					}
					__save();
					clearRoom();
					_loaded = false;
					
					if(_roomCreator != null) {
						_roomCreator.unloaded(this);
					}
					return true;
				}
			}
		}
		return false;
	}
	
	private void __save() {}
	
	private void __load() {}
	
	public void clearRoom() {
		_roomObject.clearRoom();
	}
	
	public RoomObject GetRoomObject() {
		return this._roomObject;
	}
	
	public void AddMonster(Monster monster) {
		monster.RemoveFromRoom();
		_roomObject.GetLayer( 1 ).addActor(monster);
        // Bottom centre becomes the pivot scene2d uses for scaling and rotation.
        monster.setOrigin(monster.getWidth() / 2.0f, 0.0f);
        PopEffect action = new PopEffect();
        action._duration = 0.05f;
        action._equation = Quad.OUT;
        monster.addAction(action);
        action.start();
	}
	
	public void SetHero(Hero hero) {
		hero.RemoveFromRoom();
		this._hero = hero;
		hero._room = this;
		// Sets the back-reference before adding, then runs the room-enter hook.
		_roomObject.GetLayer( 2 ).addActor(hero);
		__onRoomEnter(hero);
	}

	public void RemoveFromRoom(Item item) {
		if(item != null) {
			item._room = null;
			item.remove();
			__onRoomExit(item);
		}
	}
	
	public int GetRefCount() {
		return __ref;
	}
	
	private void __onRoomEnter(Item item) {}
	
	private void __onRoomExit(Item item) {}
	
	// hidden type helpers
	public boolean HasHiddenItem(String type) {
		for(ObjectInfo i: this._objectInfos.values()) {
			if(i._hiddenItem != null) {
				if(i._hiddenItem.type.equals(type)) {
					return true;
				}
			}
		}
		return false;
	}
	
	public boolean HasHiddenItem(String[] type) {
		for(ObjectInfo i: this._objectInfos.values()) {
			if(i._hiddenItem != null) {
				for(String t: type) {
					if(i._hiddenItem.type.equals(t)) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	public boolean HasHiddenItem(String[] type, short collisionBits) {
		for(ObjectInfo i: this._objectInfos.values()) {
			// An entry is searched only if its mask bits share a bit with collisionBits: 0x6 & 0x2
			// = 0x2 passes, while 0x4 & 0x2 = 0 skips it.
			if( ( ( i._filter.maskBits & collisionBits ) != 0 ) && i._hiddenItem != null) {
				for(String t: type) {
					if(i._hiddenItem.type.equals(t)) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	public List<ObjectInfo> GetObjectInfosList(short collisionBits) {
		List<ObjectInfo> o = new ArrayList<ObjectInfo>();
		
		for(ObjectInfo i: this._objectInfos.values()) {
			if( (i._filter.maskBits & collisionBits) != 0 ) {
				o.add(i);
			}
		}
		
		return o;
	}

	public void SetContext(Context context) {
		_context = context;
		
	}
}
