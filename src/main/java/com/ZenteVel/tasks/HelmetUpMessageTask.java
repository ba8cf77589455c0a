/*
 * Shows the helmet-up display on the HUD for one helmet and keeps the task running until the HUD's
 * helmet-up effect stops. OnFrame and OnExit do nothing.
 */
package com.ZenteVel.tasks;

import com.ZenteVel.Weapon.Helmet;
import com.ZenteVel.game.Context;
import com.ZenteVel.tasksystem.Task;

public class HelmetUpMessageTask extends Task<Context>
{
	/**
	 * Handed to the display in OnEnter; the task reads it nowhere else.
	 */
	private Helmet _helmet = null;
	//-------------------------------------------------------------------------
	public HelmetUpMessageTask(Helmet helmet)
	{
		_helmet = helmet;
	}
	//-------------------------------------------------------------------------
	@Override
	public void OnEnter(Context context)
	{
		context.GetHud().ShowHelmetUpDisplay(true,_helmet);				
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
		// Polled on every check, so the task's lifetime follows the effect that
		// ShowHelmetUpDisplay started.
		return !context.GetHud().GetHelmetUpEffect().IsRunning();
	}
	//-------------------------------------------------------------------------
	@Override
	public String toString()
	{
		return "<helmetup_message_task> ";
	}
}
