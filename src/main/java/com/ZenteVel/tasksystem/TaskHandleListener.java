/*
 * Abstract base that re-declares every listener callback as abstract, so subclasses must implement
 * all four.
 */
package com.ZenteVel.tasksystem;

public abstract class TaskHandleListener<T> implements ITaskHandleListener<T>{

	@Override
	public abstract void OnBegin(Task<T> task);

	@Override
	public abstract void OnFrame(Task<T> task);

	@Override
	public abstract void OnEnd(Task<T> task);

	@Override
	public abstract void OnFinished(Task<T> task);

}
