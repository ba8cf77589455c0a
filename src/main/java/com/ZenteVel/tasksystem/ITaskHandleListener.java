/*
 * Callbacks fired as a task begins, runs each frame, ends and finishes.
 */
package com.ZenteVel.tasksystem;

public interface ITaskHandleListener<T> {
	void OnBegin(Task<T> task);
	void OnFrame(Task<T> task);
	void OnEnd(Task<T> task);
	void OnFinished(Task<T> task);
}
