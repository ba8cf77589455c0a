/*
 * Runs a queue of tasks one after another, and is itself a Task, so groups can nest. handleTasks
 * starts the head task and ticks it; once it finishes, the group removes it and moves straight to
 * the next task in the same frame. Each lifecycle step goes to this group's own listeners, then
 * climbs the _parent chain to every ancestor's hooks and global listeners. As a nested task, the
 * group finishes once its queue drains, and exiting it removes whatever tasks are left.
 */
package com.ZenteVel.tasksystem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class TaskGroup<T> extends Task<T>{
	public TaskGroup(){
		_taskQueue = new ArrayList<Task<T>>();
		_taskHandleListeners = new Vector<ITaskHandleListener<T>>();
		_globalTaskHandleListeners = new Vector<ITaskHandleListener<T>>();
	}
	public List<Task<T>> _taskQueue = null;
	/**
	 * Local listeners hear only tasks run by this group; global ones also hear tasks of nested
	 * groups through the _chain methods.
	 */
	public Vector<ITaskHandleListener<T>> _taskHandleListeners;
	public Vector<ITaskHandleListener<T>> _globalTaskHandleListeners;
	
	public void OnEnter(T context){}
	public void OnFrame(T context, float deltatime){
		handleTasks(context, deltatime);
	}
	/**
	 * Exiting a group drops all remaining tasks, calling OnExit on any that were started.
	 */
	public void OnExit(T context){
		RemoveAllTasks(context);
	}
	public boolean Finished(T context) { 
		return _taskQueue.size()==0;
	}
	
	public void AddTask(Task<T> task){
		_taskQueue.add(task);
		task._parent = this;
	}
	/**
	 * OnExit runs only if the task was started; an unstarted task is just dropped from the queue.
	 */
	public void RemoveTask(Task<T> task, T context) { 
		if(task.IsActive()) {
			task.OnExit(context);
		}
		_taskQueue.remove(task);
		task._parent=null;
	}
	/**
	 * Calls a public no-argument method by name and returns its result. It returns null when the
	 * method is void, or when one of the caught exceptions is printed.
	 */
	public Object invoke(Object object, String methodName)
	{
	    try 
	    {
	        // Calling parameterless methods
	        Method method = object.getClass().getMethod(methodName);

	        return method.invoke(object);
	    } catch (NoSuchMethodException e) 
	    {
	        e.printStackTrace();
	    } catch (SecurityException e) 
	    {
	        e.printStackTrace();
	    } catch (IllegalAccessException e) 
	    {
	        e.printStackTrace();
	    } catch (IllegalArgumentException e) 
	    {
	        e.printStackTrace();
	    } catch (InvocationTargetException e) 
	    {
	        e.printStackTrace();
	    }

	    return null;
	}
	public void RemoveAllTasks(T context){
		for(Task<T> t : _taskQueue){
			if(t.IsActive()) {
				t.OnExit(context);
			}		
			t._parent = null;
		}
		_taskQueue.clear();
	}
	public boolean HasTasks() {
		return !_taskQueue.isEmpty();
	}
	public Task<T> GetFirstTask(){
		return _taskQueue.isEmpty() ? null : _taskQueue.get(0);
	}
	public List<Task<T>> GetTasks(){
		return _taskQueue;
	}
	/**
	 * Listeners hear begin before the task's OnEnter, and end before its OnExit. When the head
	 * finishes, it is removed and the next task runs at once with the same delta, so three tasks
	 * that finish immediately all complete in one call. The innermost call then fires finished and
	 * returns true. An empty queue returns false without notifying anyone.
	 */
	protected boolean handleTasks(T context, float delta)
	{	
		boolean done = true;
		List<Task<T>> currentQueue = this._taskQueue;
		if(!currentQueue.isEmpty()) {
			Task<T> task = currentQueue.get(0);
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
					currentQueue.remove(0);
				}
				if(!currentQueue.isEmpty()){
					return handleTasks(context,delta);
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
	protected void _notifyBegin(Task<T> task) {
		for(ITaskHandleListener<T> listener : _taskHandleListeners) {
			listener.OnBegin(task);
		}
	}
	protected void _notifyFrame(Task<T> task) {
		for(ITaskHandleListener<T> listener : _taskHandleListeners) {
			listener.OnFrame(task);
		}
	}
	protected void _notifyEnd(Task<T> task) {
		for(ITaskHandleListener<T> listener : _taskHandleListeners) {
			listener.OnEnd(task);
		}
	}
	protected void _notifyFinished(Task<T> task) {
		for(ITaskHandleListener<T> listener : _taskHandleListeners) {
			listener.OnFinished(task);
		}
	}
	public void AddTaskHandleListener(ITaskHandleListener<T> listener) {
		_taskHandleListeners.add(listener);
	}
	public void AddGlobalTaskHandleListener(ITaskHandleListener<T> listener) {
		_globalTaskHandleListeners.add(listener);
	}
	/**
	 * Runs this group's hook and global listeners, then repeats in each ancestor, so the root
	 * hears about every task entered anywhere below it.
	 */
	protected void _chainEnter(Task<T> task) {
		OnTaskEnter(task);
		for(ITaskHandleListener<T> listener : _globalTaskHandleListeners) {
			listener.OnBegin(task);
		}
		if(_parent!=null) {
			_parent._chainEnter(task);
		}
	}
	protected void _chainFrame(Task<T> task) {
		OnTaskFrame(task);
		for(ITaskHandleListener<T> listener : _globalTaskHandleListeners) {
			listener.OnFrame(task);
		}
		if(_parent!=null) {
			_parent._chainFrame(task);
		}
	}
	protected void _chainEnd(Task<T> task) {
		OnTaskExit(task);
		for(ITaskHandleListener<T> listener : _globalTaskHandleListeners) {
			listener.OnEnd(task);
		}
		if(_parent!=null) {
			_parent._chainEnd(task);
		}
	}
	protected void _chainFinished(Task<T> task) {
		OnTaskFinished(task);
		for(ITaskHandleListener<T> listener : _globalTaskHandleListeners) {
			listener.OnFinished(task);
		}
		if(_parent!=null) {
			_parent._chainFinished(task);
		}
	}
	/**
	 * Empty hooks for subclasses, reached through the _chain methods for tasks of this group and
	 * of any nested group.
	 */
	protected void OnTaskEnter(Task<T> task) {
		
	}
	protected void OnTaskFrame(Task<T> task) {
	
	}
	protected void OnTaskExit(Task<T> task) {
		
	}
	protected void OnTaskFinished(Task<T> task) {
		
	}
}
