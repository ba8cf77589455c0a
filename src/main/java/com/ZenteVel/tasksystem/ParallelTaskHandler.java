/*
 * Runs every queued task on the same frame instead of only the head. It reuses the lifecycle,
 * listener and chain notifications of the sequential handler it extends.
 */
package com.ZenteVel.tasksystem;

import java.util.List;

public class ParallelTaskHandler<T> extends TaskHandler<T>{
	@Override
	protected boolean handleTasks(T context, float delta)
	{	
		boolean done = true;
		List<Task<T>> currentQueue = this._taskQueue;
		if(!currentQueue.isEmpty()) {
			// Walks backwards so that removing a finished task only shifts entries already
			// visited. Returns true only on the call that empties the queue, and false if the
			// queue was already empty.
			for(int i=currentQueue.size()-1;i>=0;--i) {
				Task<T> task = currentQueue.get(i);
				if(!task.IsActive()) {
					task._isActive = true;
					_notifyBegin(task);
					_chainEnter(task);
					task.OnEnter(context);
				}			
				task.OnFrame(context, delta);
				_notifyFrame(task);
				_chainFrame(task);
				if(task.Finished(context)) {
					_notifyEnd(task);
					_chainEnd(task);
					task.OnExit(context);
					task._isActive = false;
					if(!currentQueue.isEmpty()) {
						currentQueue.remove(task);
					}
				}
			}
			if(currentQueue.isEmpty()){
				_notifyFinished(this);
				_chainFinished(this);
				return done;
			}
		}
		return false;
	}
}
