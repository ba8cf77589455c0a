/*
 * Checks that JointAnimation, given its play mode as a PlayMode ordinal, returns the same key
 * frame index as libGDX's Animation over four 0.1 s frames for every mode except LOOP_RANDOM, and
 * then pins one worked time per mode.
 */
package com.ZenteVel.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.ZenteVel.utils.jointatlas.JointAtlas;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.utils.Array;

public class JointAnimationTest
{
	@Test
	public void playModesPickFramesAsLibGdxAnimationDoes()
	{
		Array<JointAtlas.ImageData> frames = new Array<JointAtlas.ImageData>();
		for (int i = 0; i < 4; i++)
			frames.add(new JointAtlas.ImageData());
		JointAnimation joints = new JointAnimation(0.1f, frames);
		Animation<Integer> reference = new Animation<Integer>(0.1f, 0, 1, 2, 3);
		// LOOP_RANDOM is skipped here because two separate random picks cannot be compared; it is
		// checked at the end instead.
		for (PlayMode mode : PlayMode.values())
		{
			if (mode == PlayMode.LOOP_RANDOM)
				continue;
			joints.setPlayMode(mode.ordinal());
			reference.setPlayMode(mode);
			for (int step = 0; step < 12; step++)
			{
				// Sampling at mid-frame (0.05, 0.15, …) keeps float rounding away from frame
				// borders; 12 samples span three 0.4 s cycles, so looping and clamping both show.
				float time = step * 0.1f + 0.05f;
				assertEquals(mode + " at " + time, reference.getKeyFrameIndex(time), joints.getKeyFrameIndex(time));
			}
		}
		joints.setPlayMode(PlayMode.NORMAL.ordinal());
		// NORMAL clamps past the end: 5 / 0.1 = frame 50, which is held at the last index, 3.
		assertEquals(3, joints.getKeyFrameIndex(5f));
		joints.setPlayMode(PlayMode.LOOP.ordinal());
		// 0.55 / 0.1 truncates to frame 5, and 5 % 4 = 1.
		assertEquals(1, joints.getKeyFrameIndex(0.55f));
		joints.setPlayMode(PlayMode.REVERSED.ordinal());
		// 0.15 is frame 1, read backwards over four frames: 4 - 1 - 1 = 2.
		assertEquals(2, joints.getKeyFrameIndex(0.15f));
		joints.setPlayMode(PlayMode.LOOP_PINGPONG.ordinal());
		// Frame 5 within a ping-pong cycle of 4 * 2 - 2 = 6 lies on the way back: 4 - 2 - (5 - 4)
		// = 1.
		assertEquals(1, joints.getKeyFrameIndex(0.55f));
		assertSame(frames.get(1), joints.getKeyFrame(0.55f));
		joints.setPlayMode(PlayMode.LOOP_RANDOM.ordinal());
		// 0.31 and 0.35 both truncate to frame 3, so the random pick must not change between them.
		int random = joints.getKeyFrameIndex(0.31f);
		assertEquals(random, joints.getKeyFrameIndex(0.35f));
	}
}
