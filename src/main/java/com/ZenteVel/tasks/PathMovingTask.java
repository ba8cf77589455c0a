/*
 * Moves a scene2d actor along a path. It advances a parameter from 0 to 1 by a fixed step per
 * frame and places the actor at the path point for that parameter. The step is either constant or
 * scaled by path length. Finished either ends the task at once or waits until the parameter
 * reaches 1.
 */
package com.ZenteVel.tasks;

import com.ZenteVel.game.Context;
import com.ZenteVel.tasksystem.Task;
import com.badlogic.gdx.math.Path;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class PathMovingTask extends Task<Context>
{
	private Path<Vector2> _path = null;
	/**
	 * Path parameter, clamped to at most 1; reaching 1 means the end of the path.
	 */
	private float _pos = 0f;		
	private float _speed = 1f;
	private Vector2 _tempVec0 = new Vector2();
	//-------------------------------------------------------------------------
	public boolean _lengthDriven = false;
	private boolean _waitFinished = false;
	private Actor _actor = null;
	//-------------------------------------------------------------------------
	public PathMovingTask(Actor actor, Path<Vector2> path, boolean waitFinished)
	{
		_actor = actor;
		_path = path;
		_waitFinished = waitFinished;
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
		// fixed step per frame, independent of delta
		float div = 0.02f;
		float speed = 0f;
		if(_lengthDriven)
		{
			// Measured again every frame from 100 samples.
			float pathlength = _path.approxLength(100);
			// Example: a length of 500 with _speed 1 gives 10, a step of 0.1, so 10 frames; a
			// length of 1000 takes 20 frames. In this mode a larger _speed means smaller steps.
			speed = _speed * pathlength * div;
			// A zero product, from zero speed or zero length, skips the division and jumps
			// straight to the end.
			if(speed != 0f) { _pos += 1f / speed; } 
			else { _pos = 1.0f; }
		}
		else
		{
			// Each frame adds _speed times 0.02, so _speed 1 reaches the end after 50 frames.
			speed = _speed * div;
			_pos += speed;
		}
				
		if(_pos >= 1f)
		{
			_pos = 1f;
		}
						
		if(_path != null)
		{
			// Writes into the reused _tempVec0, so no vector is created per frame.
			Vector2 pos = _path.valueAt(_tempVec0, _pos);
							
			// A point with NaN coordinates is skipped and the actor keeps its last position.
			if(!Float.isNaN(pos.x) && !Float.isNaN(pos.y))
			{
				_actor.setX(pos.x); _actor.setY(pos.y);
			}
		}		
	}
	//-------------------------------------------------------------------------
	public void SetSpeed(float speed)
	{
		_speed = speed;
	}
	@Override
	public void OnExit(Context ctx)
	{
	}		
	//-------------------------------------------------------------------------
	@Override
	public boolean Finished(Context ctx)
	{
		// Without waiting, the task reports finished at once, whatever _pos is.
		if(!_waitFinished)
			return true;
			
		return _pos >= 1f;
	}
	//-------------------------------------------------------------------------
}
