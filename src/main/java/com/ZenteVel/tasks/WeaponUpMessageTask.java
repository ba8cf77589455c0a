/*
 * Shows the weapon-up display on the HUD for one weapon and keeps the task running until the HUD's
 * weapon-up effect stops. OnFrame and OnExit do nothing.
 */
package com.ZenteVel.tasks;

import com.ZenteVel.Weapon.Weapon;
import com.ZenteVel.game.Context;
import com.ZenteVel.tasksystem.Task;

public class WeaponUpMessageTask extends Task<Context>
{
	/**
	 * Handed to the display in OnEnter; the task reads it nowhere else.
	 */
	private Weapon _weapon = null;
	//-------------------------------------------------------------------------
	public WeaponUpMessageTask(Weapon weapon)
	{
		_weapon = weapon;
	}
	//-------------------------------------------------------------------------
	@Override
	public void OnEnter(Context context)
	{
		context.GetHud().ShowWeaponUpDisplay(true,_weapon);				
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
		// Polled on every check, so the task ends once the effect started by ShowWeaponUpDisplay
		// stops running.
		return !context.GetHud().GetWeaponUpEffect().IsRunning();
	}
	//-------------------------------------------------------------------------
	@Override
	public String toString()
	{
		return "<weaponup_message_task> ";
	}
}
