/*
 * Shows the level-up display on the HUD and keeps the task running until the HUD's level-up effect
 * stops. It carries no data of its own, and OnFrame and OnExit do nothing.
 */
package com.ZenteVel.tasks;

import com.ZenteVel.game.Context;
import com.ZenteVel.tasksystem.Task;

public class LevelUpMessageTask extends Task<Context>
{
	//-------------------------------------------------------------------------
	public LevelUpMessageTask()
	{
	}
	//-------------------------------------------------------------------------
	@Override
	public void OnEnter(Context context)
	{
		context.GetHud().ShowLevelUpDisplay(true);				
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
		// Polled on every check, so the task's lifetime follows the effect that ShowLevelUpDisplay
		// starts in OnEnter.
		return !context.GetHud().GetLevelUpEffect().IsRunning();
	}
	//-------------------------------------------------------------------------
	@Override
	public String toString()
	{
		return "<levelup_message_task> ";
	}
}
