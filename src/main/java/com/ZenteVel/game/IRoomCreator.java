package com.ZenteVel.game;

/* 
 * Hook for Room creation/initialisation/unload 
 */
public interface IRoomCreator {
	
	/**
	 * Called on the first Load, before the room is marked loaded.
	 */
	public void create(Room room);
	
	public void beforeUnload(Room room);
	
	// called after the room has been loaded
	public void loaded(Room room);
	
	// called after the room has been unloaded
	public void unloaded(Room room);
}
