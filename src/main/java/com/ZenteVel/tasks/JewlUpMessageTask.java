/*
 * Shows the jewl-up display on the HUD for one jewl and keeps the task running until the HUD's
 * jewl-up effect stops. OnFrame and OnExit do nothing.
 */
package com.ZenteVel.tasks;

import com.ZenteVel.Weapon.Jewl;
import com.ZenteVel.game.Context;
import com.ZenteVel.tasksystem.Task;

public class JewlUpMessageTask extends Task<Context>
{
	/**
	 * Handed to the display in OnEnter; the task reads it nowhere else.
	 */
	private Jewl _jewl = null;
	//-------------------------------------------------------------------------
	public JewlUpMessageTask(Jewl jewl)
	{
		_jewl = jewl;
	}
	//-------------------------------------------------------------------------
	@Override
	public void OnEnter(Context context)
	{
		context.GetHud().ShowJewlUpDisplay(true,_jewl);				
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
		// Polled on every check, so the task ends once the effect started by ShowJewlUpDisplay
		// stops running.
		return !context.GetHud().GetJewlUpEffect().IsRunning();
	}
	//-------------------------------------------------------------------------
	@Override
	public String toString()
	{
		return "<jewlup_message_task> ";
	}
}
