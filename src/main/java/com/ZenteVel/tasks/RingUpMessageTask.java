package com.ZenteVel.tasks;

import com.ZenteVel.Weapon.Ring;
import com.ZenteVel.game.Context;
import com.ZenteVel.tasksystem.Task;

/**
 * Shows the ring-up display for the given ring and stays unfinished until the HUD ring-up effect
 * ends.
 */
public class RingUpMessageTask extends Task<Context>
{
	private Ring _ring = null;
	//-------------------------------------------------------------------------
	public RingUpMessageTask(Ring ring)
	{
		_ring = ring;
	}	
	//-------------------------------------------------------------------------
	@Override
	public void OnEnter(Context context)
	{
		context.GetHud().ShowRingUpDisplay(true,_ring);				
	}
	//-------------------------------------------------------------------------
	@Override
	public void OnFrame(Context context, float delta)
	{		
	}
	//-------------------------------------------------------------------------
	@Override
	public void OnExit(Context context)
	{		
	}
	//-------------------------------------------------------------------------
	@Override
	public boolean Finished(Context context)
	{
		// Checked on every poll; the task completes on the first one where the effect reports it
		// is not running.
		return !context.GetHud().GetRingUpEffect().IsRunning();
	}
	//-------------------------------------------------------------------------
	@Override
	public String toString()
	{
		return "<ringup_message_task> ";
	}
}
