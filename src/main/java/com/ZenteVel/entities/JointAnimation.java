package com.ZenteVel.entities;

import com.ZenteVel.utils.jointatlas.JointAtlas;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

/**
 * Joint frames over time, picked like libGDX's Animation. The play mode is an ordinal of
 * Animation.PlayMode.
 */
public class JointAnimation
{
	private final JointAtlas.ImageData[] _keyFrames;
	private float _frameDuration;
	private Animation.PlayMode _playMode = Animation.PlayMode.NORMAL;
	private int _lastFrameNumber = 0;
	private float _lastStateTime = 0f;

	/**
	 * Copies the frames, so the caller may clear the array afterwards.
	 */
	public JointAnimation(float frameDuration, Array<JointAtlas.ImageData> keyFrames)
	{
		_frameDuration = frameDuration;
		_keyFrames = new JointAtlas.ImageData[keyFrames.size];
		for(int i = 0; i < keyFrames.size; i++)
		{
			_keyFrames[i] = keyFrames.get(i);
		}
	}

	public void setPlayMode(int playMode)
	{
		_playMode = Animation.PlayMode.values()[playMode];
	}

	public void setFrameDuration(float frameDuration)
	{
		_frameDuration = frameDuration;
	}

	public JointAtlas.ImageData getKeyFrame(float stateTime)
	{
		return _keyFrames[getKeyFrameIndex(stateTime)];
	}

	public int getKeyFrameIndex(float stateTime)
	{
		int length = _keyFrames.length;
		if(length == 1)
			return 0;

		int frameNumber = (int)(stateTime / _frameDuration);
		switch(_playMode)
		{
		case NORMAL:
			frameNumber = Math.min(length - 1, frameNumber);
			break;
		case LOOP:
			frameNumber = frameNumber % length;
			break;
		case LOOP_PINGPONG:
			frameNumber = frameNumber % (length * 2 - 2);
			if(frameNumber >= length)
				frameNumber = length - 2 - (frameNumber - length);
			break;
		case LOOP_RANDOM:
			// A new random frame only when the frame slot has moved on since the last call.
			if((int)(_lastStateTime / _frameDuration) != frameNumber)
				frameNumber = MathUtils.random(length - 1);
			else
				frameNumber = _lastFrameNumber;
			break;
		case REVERSED:
			frameNumber = Math.max(length - frameNumber - 1, 0);
			break;
		case LOOP_REVERSED:
			frameNumber = length - frameNumber % length - 1;
			break;
		}

		_lastFrameNumber = frameNumber;
		_lastStateTime = stateTime;
		return frameNumber;
	}
}
