/*
 * Task handler that holds missions, counts the solved ones and runs its queue with a zero time
 * step.
 */
package com.ZenteVel.tasks;

import com.ZenteVel.game.Context;
import com.ZenteVel.tasksystem.Task;
import com.ZenteVel.tasksystem.TaskHandler;

public class MissionHandler extends TaskHandler<Context>
{
	//-------------------------------------------------------------------------
	public MissionHandler()
	{	
		super();
	}
	//-------------------------------------------------------------------------
	public int GetSolvedCount()
	{
		int count = 0;
		// Counts only missions still held in _taskQueue, using the flag each one set on its last
		// Finished check.
		for(Task<Context> t : _taskQueue)
		{
			// Every queued task must be a Mission; any other type throws ClassCastException here.
			Mission m = (Mission)t;
			if(m.IsFinished()) { count++; }
		}
		return count;
	}
	//-------------------------------------------------------------------------
	public void update(Context context)
	{
		// A zero delta means missions are only polled for completion and never advanced by time.
		handleTasks(context,0f);
	}
	//-------------------------------------------------------------------------
}
