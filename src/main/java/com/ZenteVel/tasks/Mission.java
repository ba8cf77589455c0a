/*
 * Base for a mission run as a task. OnEnter locks the HUD unlock display, lets the subclass start,
 * and shows the subclass's text on that display. Finished polls isAccomplished and, once it is
 * true, clears the text, unlocks the display and marks the mission finished. OnExit then calls
 * onAccomplished, and subclasses supply all four abstract hooks.
 */
package com.ZenteVel.tasks;

import com.ZenteVel.game.Context;
import com.ZenteVel.tasksystem.Task;
import com.ZenteVel.ui.comps.UnlockDisplay;

public abstract class Mission extends Task<Context>
{
	/**
	 * Mirrors the result of the last Finished call, so MissionHandler can count solved missions
	 * without calling Finished again.
	 */
	private boolean _finished = false;
	//-------------------------------------------------------------------------
	@Override
	public void OnEnter(Context context)
	{
		UnlockDisplay unlockDisplay = context.GetHud().GetUnlockDisplay();
		unlockDisplay.Lock();
		// onStarted runs before getText, so the text can reflect state set up while starting.
		onStarted();
		String text = getText();
		unlockDisplay.GetTextActor().SetText(text);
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
		onAccomplished();
	}
	//-------------------------------------------------------------------------
	@Override
	public boolean Finished(Context context)
	{
		// Finished has side effects: every call that finds the mission accomplished clears and
		// unlocks the display again.
		boolean finished = isAccomplished();
		if(finished)
		{
			UnlockDisplay unlockDisplay = context.GetHud().GetUnlockDisplay();
			unlockDisplay.GetTextActor().SetText("");
			unlockDisplay.Unlock();
			_finished = true;
		}
		else
		{
			// Reset on each check that is not accomplished, so IsFinished follows isAccomplished
			// as last seen.
			_finished = false;
		}
		return finished;
	}
	//-------------------------------------------------------------------------
	public boolean IsFinished()
	{
		return _finished;
	}
	//-------------------------------------------------------------------------
	public abstract void onStarted();
	public abstract void onAccomplished();
	public abstract String getText();
	public abstract boolean isAccomplished();
	//-------------------------------------------------------------------------
}
