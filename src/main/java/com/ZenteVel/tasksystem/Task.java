/*
 * Base lifecycle for one unit of work: a handler calls OnEnter once, then OnFrame on each update
 * until Finished returns true, then OnExit, passing a shared context of type T.
 */
package com.ZenteVel.tasksystem;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public abstract class Task<T> {
	public abstract void OnEnter(T context);
	public abstract void OnFrame(T context, float deltatime);
	public abstract void OnExit(T context);
	public abstract boolean Finished(T context);
	public void drawDebug(ShapeRenderer shapeRenderer, BitmapFont font, SpriteBatch spriteBatch ) {
		
	}
	/**
	 * Set by TaskGroup.AddTask and cleared to null when the group removes the task.
	 */
	public TaskGroup<T> _parent = null;
	public boolean _isActive = false;
	/**
	 * Read by TaskHandler when aborting; false blocks an abort while this task is the current one.
	 */
	public boolean _abortable = true;
	public boolean IsActive() {
		return _isActive;
	}
	public boolean IsAbortable() {
		return _abortable;
	}
	public void SetAbortable(boolean _abortable) {
		this._abortable = _abortable;
	}
	public void RemoveFromParent(T context) {
		if(_parent!=null) {
			_parent.RemoveTask(this, context);
		}
	}
}
