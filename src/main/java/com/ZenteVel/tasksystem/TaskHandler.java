/*
 * Sequential task group that remembers the task most recently entered, including tasks of nested
 * groups. It allows aborting only while that task is abortable or while none is running.
 */
package com.ZenteVel.tasksystem;

public class TaskHandler<T> extends TaskGroup<T>{
	private Task<T> _currentTask = null;
	public Task<T> GetCurrentExecutedTask(){
		return _currentTask;
	}
	@Override
	protected void OnTaskEnter(Task<T> task) {
		_currentTask = task;
	}
	@Override
	protected void OnTaskExit(Task<T> task) {
		if(_currentTask==task) {
			_currentTask = null;
		}
	}
	public String toString() {
		return "<TaskHandler>";
	}
	public boolean AbortTasks(T context) {
		boolean ok = IsFirstTaskAbortable();
		if(ok){
			RemoveAllTasks(context);
		}
		return ok;
	}
	/**
	 * Checks the tracked current task rather than the queue head; with no current task, an abort
	 * is allowed.
	 */
	public boolean IsFirstTaskAbortable() {
		boolean ok = false;
		if(_currentTask!=null){
			if(_currentTask.IsAbortable()){
				ok = true;
			}
		}else{
			ok=true;
		}
		return ok;
	}
}
