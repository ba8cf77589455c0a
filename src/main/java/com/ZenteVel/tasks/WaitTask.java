/*
 * Counts down a given number of seconds from the frame deltas and finishes when the remaining time
 * reaches zero. It can also draw that remaining time for debugging.
 */
package com.ZenteVel.tasks;

import com.ZenteVel.game.Context;
import com.ZenteVel.tasksystem.Task;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public class WaitTask extends Task<Context>
{
	/**
	 * Remaining seconds; OnFrame lowers it and never lets it drop below zero.
	 */
	private float _time = 0f;
	//-------------------------------------------------------------------------
	public WaitTask(float time)
	{
		_time = time;
	}
	//-------------------------------------------------------------------------
	@Override
	public void OnEnter(Context scene)
	{
	}
	//-------------------------------------------------------------------------
	@Override
	public void OnFrame(Context scene, float delta)
	{
		_time = _time - delta;
		// The clamp makes the debug text and toString show 0 instead of an overshoot: 0.05 left
		// minus a 0.1 frame gives 0.
		if(_time < 0f) { _time = 0f; }
	}
	//-------------------------------------------------------------------------
	@Override
	public void OnExit(Context scene)
	{
	}
	//-------------------------------------------------------------------------
	@Override
	public boolean Finished(Context scene)
	{
		// A wait of zero or less finishes on the first check, before any frame passes.
		return _time <= 0f;
	}
	//-------------------------------------------------------------------------
	public void drawDebug(ShapeRenderer shapeRenderer, BitmapFont bitmapFont, SpriteBatch spritebatch)
	{
		// draw extended debug info
		spritebatch.begin();
		bitmapFont.draw(spritebatch, _time+"",50,50);
		spritebatch.end();																
	}		
	//-------------------------------------------------------------------------
	public String toString()
	{
		// Includes the remaining seconds, which are already clamped at zero.
		return "<wait_task> _time: " + _time;
	}		
	//-------------------------------------------------------------------------
}
