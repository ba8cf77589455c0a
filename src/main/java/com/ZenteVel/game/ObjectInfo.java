package com.ZenteVel.game;

public class ObjectInfo {

	// unique id for the room that tells about object
	public String		_objectId = "";

	// object filter
	public Filter 		_filter = null;
	
	// parent if the object is in a room.
	// can be null when not in a room.
	public Room			_parent = null;
	
	// hidden item attached to this object
	public HiddenItem	_hiddenItem = null;
	
	/**
	 * The filter is never null after construction, so Room's mask checks read it directly.
	 */
	public ObjectInfo(String objectId) {
		_objectId = objectId;
		_filter = new Filter();
	}
	
	/**
	 * Does nothing outside a room; Room clears _parent on removal.
	 */
	public void Remove() {
		if(_parent != null) {
			_parent.RemoveObjectInfo(this);
		}
	}
	
	@Override
	public String toString() {
		return "[id: " + _objectId + " , actor: " + _hiddenItem + "]";
	}
}
