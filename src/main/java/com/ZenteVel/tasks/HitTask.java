/*
 * Follows the hero's animation frame by frame, and each time the last frame of a cycle is reached
 * it focuses the HUD on the item and makes the hero hit it. Finished always returns false, so the
 * task hits once per animation cycle until something outside it ends the task.
 */
package com.ZenteVel.tasks;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.entities.Hero;
import com.ZenteVel.game.Context;
import com.ZenteVel.tasksystem.Task;

public class HitTask extends Task<Context>
{
	private Hero _hero = null;
	private Item _item = null;
	/**
	 * Starts at -1 so that frame 0 already counts as a change on the first call.
	 */
	private long _frameNumber = -1;	
	//-------------------------------------------------------------------------
	public HitTask(Hero hero, Item item)
	{
		_hero = hero;
		_item = item;
	}
	//-------------------------------------------------------------------------
	@Override
	public void OnEnter(Context ctx)
	{	
	}
	//-------------------------------------------------------------------------
	@Override
	public void OnFrame(Context ctx, float delta)
	{
		float stateTime = _hero.GetAnimationDrawable().getStateTime();
		float secondsPerFrame = _hero.GetAnimationDrawable().getFrameDuration();
		int nbFrames = _hero.GetAnimationDrawable().getFrameLength();
		// Frame index from elapsed time: a state time of 0.35 s at 0.1 s per frame gives frame 3.
		int currentFrame = (int)(stateTime / secondsPerFrame);
		
		// Acting only when the index changes makes the hit fire once per frame reached, not on
		// every OnFrame call during that frame.
		if(currentFrame != _frameNumber)
		{
			_frameNumber = currentFrame;
			// With 4 frames, index 3 gives (3+1)%4 == 0, so a hit lands on the last frame of each
			// cycle, again at 7, 11 and so on. A frame count of zero makes this modulo throw
			// ArithmeticException.
			if((_frameNumber + 1) % nbFrames == 0)
			{
				_onHit(ctx);
			}				
		}
	}
	//-------------------------------------------------------------------------	
	private void _onHit(Context ctx)
	{
		// With a null item, frames are still tracked but nothing is hit.
		if(_item != null)
		{
			ctx.GetHud().SetFocus(_item);
			_hero.HitItem(_item);
		}
	}
	//-------------------------------------------------------------------------
	@Override
	public void OnExit(Context ctx)
	{
	}	
	//-------------------------------------------------------------------------
	@Override
	public boolean Finished(Context ctx)
	{
		return false;
	}
	//-------------------------------------------------------------------------
	public String toString()
	{
		return "<standup_task> ";
	}
}
