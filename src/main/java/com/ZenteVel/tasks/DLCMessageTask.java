/*
 * Shows the DLC message display on the HUD with a given image and holds the task until the HUD's
 * DLC level-up effect stops running.
 */
package com.ZenteVel.tasks;

import com.ZenteVel.game.Context;
import com.ZenteVel.tasksystem.Task;

public class DLCMessageTask extends Task<Context>
{
	/**
	 * Public; passed as it is to ShowDLCMessageDisplay each time the task is entered.
	 */
	public String _image = "";
	//-------------------------------------------------------------------------
	public DLCMessageTask(String image)
	{
		_image = image;
	}
	//-------------------------------------------------------------------------
	@Override
	public void OnEnter(Context context)
	{
		context.GetHud().ShowDLCMessageDisplay(true, _image);				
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
		// Ends the task once the effect stops running, which only makes sense after
		// ShowDLCMessageDisplay has started it.
		return !context.GetHud().GetDLCLevelUpEffect().IsRunning();
	}
	//-------------------------------------------------------------------------
	@Override
	public String toString()
	{
		return "<DLC_message_task> ";
	}
}
