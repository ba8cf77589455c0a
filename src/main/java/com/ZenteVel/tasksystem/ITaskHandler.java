/*
 * Contract for queuing tasks, running them per frame with a delta time, and inspecting the queue.
 */
package com.ZenteVel.tasksystem;

import java.util.Deque;

public interface ITaskHandler<T> {
	void AddTask(Task<T> task);
	void RemoveTasks(T context);
	void act(float deltaTime,T context);
	boolean HasTasks();
	Task<T> GetFirstTask();
	Deque<Task<T>> GetTasks();
}
