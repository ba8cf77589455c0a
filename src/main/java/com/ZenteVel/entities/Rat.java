/*
 * Drives one rat monster: a child AnimatedActor shows the idle or the walk animation, picked each
 * frame from how far the rat moved since the previous frame, and is shifted so the current joint
 * frame's pivot sits on the rat's origin. A TaskHandler queue holds behaviour tasks that advance
 * only while the public _context is set; the other task methods just forward to that queue.
 * initAnimation must run before the constructor assigns the idle pair.
 */
package com.ZenteVel.entities;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.game.ActorApplier;
import com.ZenteVel.game.Context;
import com.ZenteVel.tasksystem.Task;
import com.ZenteVel.tasksystem.TaskHandler;
import com.ZenteVel.utils.jointatlas.JointAtlas;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import java.util.List;

public class Rat extends Monster
{
	private AnimatedActor _animatedActor = null;

	private Animation _idle_anim = null;
	private JointAnimation _idle_jointanim = null;

	private Animation _turn_anim = null;
	private JointAnimation _turn_jointanim = null;

	private Animation _walk_anim = null;
	private JointAnimation _walk_jointanim = null;

	/**
	 * Tasks advance in act through OnFrame and are cleared with _context as argument, so set
	 * _context before relying on either.
	 */
	private TaskHandler<Context> _mainTaskGroup = null;

	
	public Context _context = null;

	/**
	 * Group position from the previous act; the next frame subtracts it to measure movement.
	 */
	private Vector2 _pre_pos = new Vector2();

	private Vector2 _tmpVec0 = new Vector2();

	public Rat(TextureAtlas textureAtlas, JointAtlas jointAtlas)
	{
		_animatedActor = new AnimatedActor(new AnimationDrawable());

		addActor(_animatedActor);

		_mainTaskGroup = new TaskHandler<Context>();

		initAnimation(textureAtlas, jointAtlas);

		_animatedActor.SetAnimation(_idle_anim);
		_animatedActor.SetJointAnimation(_idle_jointanim);

		ActorApplier.SetProperty(this._animatedActor, "id", "rat1");

		// Bounds copy the animated actor's size as it stands once the idle pair is set.
		setBounds(0, 0, _animatedActor.getWidth(), _animatedActor.getHeight());
	}

	private void initAnimation(TextureAtlas textureAtlas, JointAtlas jointAtlas)
	{
		Array<TextureAtlas.AtlasRegion> footage = new Array<TextureAtlas.AtlasRegion>();
		footage.add(textureAtlas.findRegion("ratLvl1idleL1"));
		footage.add(textureAtlas.findRegion("ratLvl1idleL2"));
		
		// Each frame lasts 0.5 seconds, so the two-frame idle loop repeats every second; turn and
		// walk use the same timing.
		_idle_anim = new Animation(0.5f, footage);
		_idle_anim.setPlayMode(Animation.PlayMode.LOOP);

		footage.clear();
		footage.add(textureAtlas.findRegion("ratLvl1turnL"));
		
		_turn_anim = new Animation(0.5f, footage);
		_turn_anim.setPlayMode(Animation.PlayMode.NORMAL);

		footage.clear();
		footage.add(textureAtlas.findRegion("ratLvl1walkL1"));
		footage.add(textureAtlas.findRegion("ratLvl1walkL2"));
		
		_walk_anim = new Animation(0.5f, footage);
		_walk_anim.setPlayMode(Animation.PlayMode.LOOP);

		footage.clear();
		
		Array<JointAtlas.ImageData> jointfootage = new Array<JointAtlas.ImageData>();
		jointfootage.add(jointAtlas.findRegion("ratLvl1idleL1"));
		jointfootage.add(jointAtlas.findRegion("ratLvl1idleL2"));

		_idle_jointanim = new JointAnimation(0.5f, jointfootage);
		_idle_jointanim.setPlayMode(2);

		jointfootage.clear();
		
		jointfootage.add(jointAtlas.findRegion("ratLvl1turnL"));
		_turn_jointanim = new JointAnimation(0.5f, jointfootage);
		_turn_jointanim.setPlayMode(0);

		jointfootage.clear();
		
		jointfootage.add(jointAtlas.findRegion("ratLvl1walkL1"));
		jointfootage.add(jointAtlas.findRegion("ratLvl1walkL2"));
		_walk_jointanim = new JointAnimation(0.5f, jointfootage);
		_walk_jointanim.setPlayMode(2);
		
		jointfootage.clear();
	}

	public void AddTask(Task<Context> task)
	{
		_mainTaskGroup.AddTask(task);
	}

	public void RemoveAllTasks()
	{
		_mainTaskGroup.RemoveAllTasks(_context);
	}

	public boolean HasTasks()
	{
		return _mainTaskGroup.HasTasks();
	}

	public Task<Context> GetCurrentExecutedTask()
	{
		return _mainTaskGroup.GetCurrentExecutedTask();
	}

	public List<Task<Context>> GetTasks()
	{
		return _mainTaskGroup.GetTasks();
	}

	/**
	 * Clears the whole queue only when the running task may be aborted or nothing is running, and
	 * returns whether it cleared, so an empty queue gives true.
	 */
	public boolean AbortTasks()
	{
		boolean ok = IsFirstTaskAbortable();

		if (ok)
			RemoveAllTasks();

		return ok;
	}

	public boolean IsFirstTaskAbortable()
	{
		boolean ok = false;

		Task<Context> firstTask = GetCurrentExecutedTask();
		if (firstTask != null)
		{
			if (firstTask.IsAbortable())
			{
				ok = true;
			}
		}
		else
		{
			ok = true;
		}

		return ok;
	}
	
	public TaskHandler<Context> GetTaskHandler()
	{
		return _mainTaskGroup;
	}

	@Override
	public void act(float delta)
	{
		// Negative x means moving left and positive means moving right; zero, including purely
		// vertical movement, selects idle.
		_tmpVec0.set(getX(), getY()).sub(_pre_pos);

		if (_tmpVec0.x < 0)
		{
			_animatedActor.SetAnimation(_walk_anim);
			_animatedActor.SetJointAnimation(_walk_jointanim);
			// Leftward walking uses unflipped frames and rightward mirrors them; idle keeps the
			// last scale, so the rat still faces its last direction.
			_animatedActor.setScaleX(1.0f);
		}
		else if (_tmpVec0.x > 0)
		{
			_animatedActor.SetAnimation(_walk_anim);
			_animatedActor.SetJointAnimation(_walk_jointanim);
			_animatedActor.setScaleX(-1.0f);
		}
		else
		{
			_animatedActor.SetAnimation(_idle_anim);
			_animatedActor.SetJointAnimation(_idle_jointanim);
		}

		// Recorded before tasks and super.act move the rat, so movement they cause shows up in the
		// next frame's check.
		_pre_pos.set(getX(), getY());

		if (_context != null)
		{
			_mainTaskGroup.OnFrame(_context, delta);
		}

		super.act(delta);

		//
		// update position
		//

		JointAnimation joint_anim = _animatedActor.GetAnimationDrawable().GetJointAnimation();
		// Offsets the animated actor by the negated, scaled pivot joint; e.g. pivot (12, 3) with
		// scale (-1, 1) gives x 12, y -3.
		if (joint_anim != null)
		{
			float animTime = _animatedActor.GetAnimationDrawable().getStateTime();
			JointAtlas.ImageData currentFrame = _animatedActor.GetAnimationDrawable().GetJointAnimation().getKeyFrame(animTime);
			if (currentFrame != null)
			{
				for (JointAtlas.JointData joint : currentFrame.joints)
				{
					// If several joints are keyed pivot the last wins; a frame with none leaves
					// the previous offset.
					if (joint.key.equals("pivot"))
					{
						_animatedActor.setX(-joint.x * _animatedActor.getScaleX());
						_animatedActor.setY(-joint.y * _animatedActor.getScaleY());
					}
				}
			}
		}
	}

	public AnimatedActor GetAnimatedActor()
	{
		return _animatedActor;
	}

	//
	// Item
	//
	
	@Override
	public Item.ItemType GetType()
	{
		return Item.ItemType.MONSTER;
	}
	
	@Override
	public void OnUpdateHitDuration(float elapsedTime)
	{
	}

	@Override
	public int GetAnimationFrameLength()
	{
		return 0;
	}

}
