/*
 * Starts a HUD animation that moves an award coin, identified by two indices and a medal. The task
 * keeps running until the HUD's coin award effect stops.
 */
package com.ZenteVel.tasks;

import com.ZenteVel.game.Context;
import com.ZenteVel.tasksystem.Task;
import com.ZenteVel.ui.comps.AwardMedal;

public class CoinAwardMessageTask extends Task<Context>
{
	private int _index_local = 0;
	/**
	 * Both indices are passed unchanged to moveAwardsCoin in OnEnter; the task uses them nowhere
	 * else.
	 */
	private int _index = 0;
	private AwardMedal _awardMedal = null;
	//-------------------------------------------------------------------------
	public CoinAwardMessageTask(int index_local, int index, AwardMedal awardMedal)
	{
		_index_local = index_local;
		_index = index;
		_awardMedal = awardMedal;
	}
	//-------------------------------------------------------------------------
	@Override
	public void OnEnter(Context context)
	{
		context.GetHud().moveAwardsCoin(_index_local, _index, _awardMedal);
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
		// Polls the HUD effect on each check and ends the task once it reports not running, so
		// moveAwardsCoin must start that effect before the first check.
		return !context.GetHud().GetCoinAwardEffect().IsRunning();
	}
	//-------------------------------------------------------------------------
	@Override
	public String toString()
	{
		return "<levelup_message_task> ";
	}
}
