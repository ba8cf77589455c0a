/*
 * Shows an achievement message on the HUD when the task starts and keeps the task running until
 * the HUD's achievement effect stops. OnEnter hands the stored achievement to the display, while
 * OnFrame and OnExit do nothing.
 */
package com.ZenteVel.tasks;

import com.ZenteVel.achievements.Achievement;
import com.ZenteVel.game.Context;
import com.ZenteVel.tasksystem.Task;

public class AchievementMessageTask extends Task<Context>
{
	/**
	 * Public and set by the constructor; OnEnter reads it each time the task is entered.
	 */
	public Achievement _achievement = null;
	//-------------------------------------------------------------------------
	public AchievementMessageTask(Achievement achievement)
	{
		_achievement = achievement;
	}
	//-------------------------------------------------------------------------
	@Override
	public void OnEnter(Context context)
	{
		context.GetHud().ShowAchievementMessageDisplay(true,_achievement);				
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
		// Polls the HUD effect on each check and ends the task the first time it reports not
		// running, so ShowAchievementMessageDisplay must have started it before this is asked.
		return !context.GetHud().GetAchievementEffect().IsRunning();
	}
	//-------------------------------------------------------------------------
	@Override
	public String toString()
	{
		return "<DLC_message_task> ";
	}
}
