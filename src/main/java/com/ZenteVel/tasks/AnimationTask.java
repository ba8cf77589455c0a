/*
 * Switches an animated actor to a sprite animation and a joint animation, then optionally waits
 * until the actor's animation drawable reports the animation finished. The animations either come
 * ready-made through the first constructor or are built by Set from a list of frame names looked
 * up in a texture atlas and a joint atlas. OnEnter applies them to the actor, and Finished either
 * ends the task at once or polls the drawable.
 */
package com.ZenteVel.tasks;

import com.ZenteVel.entities.AnimatedActor;
import com.ZenteVel.entities.JointAnimation;
import com.ZenteVel.game.Context;
import com.ZenteVel.tasksystem.Task;
import com.ZenteVel.utils.jointatlas.JointAtlas;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.Array;

public class AnimationTask extends Task<Context>
{
	private Animation _animation = null; 
	private JointAnimation _jointAnimation = null;
	/**
	 * When false, the task finishes as soon as it is checked after OnEnter has swapped the
	 * animations, without waiting for playback.
	 */
	private boolean _waitFinished = false;
	private AnimatedActor _animatedActor = null;
	//-------------------------------------------------------------------------
	public AnimationTask(AnimatedActor animatedActor, Animation animation, JointAnimation jointAnimation, boolean waitFinished)
	{
		_animatedActor = animatedActor;
		_waitFinished = waitFinished;
		_animation = animation;
		_jointAnimation = jointAnimation;
	}
	//-------------------------------------------------------------------------
	public AnimationTask(AnimatedActor animatedActor, String[] animfootage, TextureAtlas textureAtlas, JointAtlas jointAtlas, float speed, boolean waitFinished, Animation.PlayMode playmode)
	{
		// Delegates to Set, so building from frame names works the same on construction and on
		// later reuse of the task.
		Set(animatedActor,animfootage,textureAtlas,jointAtlas,speed,waitFinished,playmode);
	}
	//-------------------------------------------------------------------------
	public void Set(AnimatedActor animatedActor, String[] animfootage, TextureAtlas textureAtlas, JointAtlas jointAtlas, float speed, boolean waitFinished, Animation.PlayMode playmode)
	{
		_animatedActor = animatedActor;
		_waitFinished = waitFinished;
		
		// A null atlas skips that kind of animation and leaves the matching field as it was, which
		// is null on a freshly built task.
		if(textureAtlas != null)
		{
			Array<TextureAtlas.AtlasRegion> footage = new Array<TextureAtlas.AtlasRegion>();
	        // Each name becomes one key frame, in list order. A name missing from the atlas adds a
	        // null region, because TextureAtlas.findRegion returns null when nothing matches.
	        for(String framename : animfootage)
	        {
	        	footage.add(textureAtlas.findRegion(framename));
	        }
	        // speed is the frame duration in seconds, so five names at 0.1 give one cycle of 0.5
	        // s.
	        Animation animation = new Animation(speed,footage);
	        animation.setPlayMode(playmode);
	        _animation = animation;
	    }
		
		if(jointAtlas != null)
		{
	        Array<JointAtlas.ImageData> jointFootage = new Array<JointAtlas.ImageData>();
	        // The joint frames use the same names, so frame i of both animations belongs to the
	        // same step.
	        for(String framename : animfootage)
	        {
	        	jointFootage.add(jointAtlas.findRegion(framename));
	        }
	        JointAnimation jointAnimation = new JointAnimation(speed, jointFootage);
	        // JointAnimation takes the play mode as the enum's ordinal rather than the enum value.
	        jointAnimation.setPlayMode(playmode.ordinal());
	        _jointAnimation = jointAnimation;
		}
	}
	//-------------------------------------------------------------------------
	@Override
	public void OnEnter(Context scene)
	{
		// Resetting the state time before swapping makes the new animation start from its first
		// frame instead of continuing the previous timing.
		_animatedActor.GetAnimationDrawable().resetStateTime();
		_animatedActor.SetAnimation(_animation);
		_animatedActor.SetJointAnimation(_jointAnimation);
	}
	//-------------------------------------------------------------------------
	@Override
	public void OnFrame(Context scene, float delta)
	{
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
		if(!_waitFinished)
			return true;
		
		// Checks the actor's drawable rather than _animation, so it reflects whatever the actor is
		// playing at that moment.
		return _animatedActor.GetAnimationDrawable().isAnimationFinished();
	}
	//-------------------------------------------------------------------------
	public void drawDebug(ShapeRenderer shapeRenderer, BitmapFont bitmapFont, SpriteBatch spritebatch)
	{
	}
	//-------------------------------------------------------------------------
	public String toString()
	{
		return "<animation_task> ";
	}
	//-------------------------------------------------------------------------
}
