package com.ZenteVel.game;

import com.ZenteVel.tasksystem.Task;

/**
 * A base task over Context whose frame hook does nothing and which never reports finished unless a
 * subclass overrides Finished; each subclass must supply a description.
 */
abstract public class ActionTask extends Task<Context>
{
	@Override
	public void OnFrame( Context context, float f )
	{
	}
	
	@Override
	public boolean Finished( Context item_context_ )
	{
		return false;
	}
	
	abstract public String GetDescription();
	
}
