/*
 * Shows the honor-up display on the HUD for one honor and keeps the task running until the HUD's
 * honor-up effect stops. OnFrame and OnExit do nothing.
 */
package com.ZenteVel.tasks;

import com.ZenteVel.Weapon.Honor;
import com.ZenteVel.game.Context;
import com.ZenteVel.tasksystem.Task;

public class HonorUpMessageTask extends Task<Context>
{
	/**
	 * Handed to the display in OnEnter; the task reads it nowhere else.
	 */
	private Honor _honor = null;
	//-------------------------------------------------------------------------
	public HonorUpMessageTask(Honor honor)
	{
		_honor = honor;
	}
	//-------------------------------------------------------------------------
	@Override
	public void OnEnter(Context context)
	{
		context.GetHud().ShowHonorUpDisplay(true,_honor);				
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
		// Polled on every check, so the task ends once the effect started by ShowHonorUpDisplay
		// stops running.
		return !context.GetHud().GetHonorUpEffect().IsRunning();
	}
	//-------------------------------------------------------------------------
	@Override
	public String toString()
	{
		return "<honorup_message_task>";
	}
}
