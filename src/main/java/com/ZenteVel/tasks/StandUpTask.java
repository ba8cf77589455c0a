/*
 * Group task that, on entering, queues a single non-abortable animation task that plays the hero's
 * jump animation and waits for it to end. Every other step is left to TaskGroup.
 */
package com.ZenteVel.tasks;

import com.ZenteVel.entities.Hero;
import com.ZenteVel.game.Context;
import com.ZenteVel.tasksystem.Task;
import com.ZenteVel.tasksystem.TaskGroup;

public class StandUpTask extends TaskGroup<Context>
{
	private Hero _hero = null;
	//-------------------------------------------------------------------------
	public StandUpTask(Hero hero)
	{
		_hero = hero;
	}
	//-------------------------------------------------------------------------
	@Override
	public void OnEnter(Context ctx)
	{	
		// The group's own entry step runs before the child task is added.
		super.OnEnter(ctx);
		
		Task<Context> task = null;
		task = new AnimationTask(	_hero.GetAnimatedActor(), 
									_hero.GetJumpAnimation(), 
									_hero.GetJumpJointAnimation(), 
									true); 
		// The child is marked non-abortable and was built to wait for the end of its animation.
		task.SetAbortable(false);
		AddTask(task);		
	}
	//-------------------------------------------------------------------------
	@Override
	public void OnExit(Context ctx)
	{
		super.OnExit(ctx);
	}		
	//-------------------------------------------------------------------------
	@Override
	public void OnFrame(Context ctx, float delta)
	{
		super.OnFrame(ctx, delta);
	}
	//-------------------------------------------------------------------------
	@Override
	public boolean Finished(Context ctx)
	{
		// Completion is decided by the group, which holds the animation task added in OnEnter.
		return super.Finished(ctx);
	}
	//-------------------------------------------------------------------------
	public String toString()
	{
		return "<standup_task> ";
	}
}
