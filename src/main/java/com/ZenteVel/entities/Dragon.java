/*
 * Defines a monster driven by a task handler. Each act advances the handler with the public
 * context before the group's own act, and only when that context has been set. Tasks are added,
 * listed and removed through thin delegates to the handler. AbortTasks clears every task only when
 * the running task can be aborted or no task is running. The visual is a looping texture animation
 * with no joint data, and its origin is centered.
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
import com.badlogic.gdx.utils.Array;

import java.util.List;

public class Dragon extends Monster {

	private AnimatedActor _animatedActor = null;

	private Animation _idle_anim = null;
	private TaskHandler<Context> _mainTaskGroup = null;

	/**
	 * This must be set from outside before tasks advance; RemoveAllTasks passes it on even while
	 * it is null.
	 */
	public Context _context = null;

	public Dragon(TextureAtlas textureAtlas, JointAtlas jointAtlas,
			String[] labels) {
		_animatedActor = new AnimatedActor(new AnimationDrawable());
		addActor(_animatedActor);

		// The handler is created in the constructor, so the delegate methods never see a null
		// handler.
		_mainTaskGroup = new TaskHandler<Context>();

		initAnimation(textureAtlas, labels);

		_animatedActor.SetAnimation(_idle_anim);

		ActorApplier.SetProperty(_animatedActor, "id", "dragon1");

		this.setBounds(0.0f, 0.0f, _animatedActor.getWidth(),
				_animatedActor.getHeight());

		// The centered origin makes rotation and scaling pivot around the middle of the sprite.
		this.setOrigin(this.getWidth() / 2f, this.getHeight() / 2f);
	}

	private void initAnimation(TextureAtlas textureAtlas, String[] labels) {
		Array<TextureAtlas.AtlasRegion> footage = new Array<TextureAtlas.AtlasRegion>();
		for (String label : labels) {
			footage.add(textureAtlas.findRegion(label));
		}
		// At 0.2 seconds a frame, five labels give a one-second loop.
		_idle_anim = new Animation(0.2f, footage);
		_idle_anim.setPlayMode(Animation.PlayMode.LOOP);
		footage.clear();
	}

	public void AddTask(Task<Context> task) {
		_mainTaskGroup.AddTask(task);
	}

	public void RemoveAllTasks() {
		_mainTaskGroup.RemoveAllTasks(_context);
	}

	public boolean HasTasks() {
		return _mainTaskGroup.HasTasks();
	}

	public Task<Context> GetCurrentExecutedTask() {
		return _mainTaskGroup.GetCurrentExecutedTask();
	}

	public List<Task<Context>> GetTasks() {
		return _mainTaskGroup.GetTasks();
	}

	public boolean AbortTasks() {
		// The abort is all or nothing: if the running task refuses, queued tasks are kept too.
		boolean ok = IsFirstTaskAbortable();
		if (ok) {
			RemoveAllTasks();
		}

		return ok;
	}

	public boolean IsFirstTaskAbortable() {
		boolean ok = false;
		Task<Context> firstTask = GetCurrentExecutedTask();
		if (firstTask != null) {
			if (firstTask.IsAbortable()) {
				ok = true;
			}
		} else {
			// With no running task there is nothing to protect, so the abort is allowed.
			ok = true;
		}

		return ok;
	}

	public TaskHandler<Context> GetTaskHandler() {
		return _mainTaskGroup;
	}

	@Override
	public void act(float delta) {
		if (_context != null) {
			// Tasks advance before the children animate in this frame.
			_mainTaskGroup.OnFrame(_context, delta);
		}

		super.act(delta);
	}

	public AnimatedActor GetAnimatedActor() {
		return _animatedActor;
	}

	@Override
	public int GetAnimationFrameLength() {
		return 0;
	}

	@Override
	public void OnUpdateHitDuration(float frame_duration) {

	}

	@Override
	public Item.ItemType GetType() {

		return Item.ItemType.MONSTER;
	}
}
