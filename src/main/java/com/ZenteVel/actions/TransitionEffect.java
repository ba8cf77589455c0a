/*
 * Slides the attached actor from its current position plus an offset back to that position, after
 * an optional pause, using a TweenManager owned by this action and advanced from act. When the
 * timeline completes, TransitionFinishedResponse kills it and calls _onFinished, which can detach
 * this action and then tells each registered listener. start must be called after the action is
 * added to an actor, since the positions are read from getActor().
 */
package com.ZenteVel.actions;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.TweenManager;

import com.ZenteVel.entities.ActorAccessor;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;
import java.util.List;

public class TransitionEffect extends Action {

	private ActorAccessor _actorAccessor = null;

	private TransitionFinishedResponse _onFinished = null;

	private TweenManager _tweenManager = null;

	private TweenEquation _currentTweenEquation = null;

	private Vector2 _offset = null;

	private float _duration = 1f;
	private float _waitTime = 0f;

	private List<ITransitionEffectListener> _transitionEffectListener = null;

	public boolean _removeActorOnFinished = true;

	public TransitionEffect(Vector2 offset, float duration, TweenEquation tweenEquation, float waitTime) {

		super();

		_offset = offset;

		_duration = duration;

		_currentTweenEquation = tweenEquation;

		_waitTime = waitTime;

		_transitionEffectListener = new ArrayList<ITransitionEffectListener>();

		_actorAccessor = new ActorAccessor();
		_tweenManager = new TweenManager();

		_onFinished = new TransitionFinishedResponse();

		Tween.registerAccessor(Actor.class, _actorAccessor);
	}

	public void AddTransitionEffectListener(ITransitionEffectListener listener) {
		_transitionEffectListener.add(listener);
	}

	public void RemoveTransitionEffectListener(ITransitionEffectListener listener) {
		_transitionEffectListener.remove(listener);
	}

	public TransitionEffect(Vector2 offset, float duration, TweenEquation tweenEquation) {

		this(offset, duration, tweenEquation, 0f);
	}

	@Override
	public boolean act(float delta) {

		_tweenManager.update(delta);

		// Returning false keeps the action alive until _onFinished or other code removes it.
		return false;
	}

	public void _onFinished() {
		
		if (_removeActorOnFinished) {
			// This detaches the action, not the actor; scene2d then clears its actor, so the
			// listeners below run with getActor() returning null.
			getActor().removeAction(this);
		}

		// Listeners must not add or remove listeners from inside OnFinished, since the list is
		// walked with an iterator.
		for (ITransitionEffectListener listener : _transitionEffectListener)
			listener.OnFinished();
	}

	public void start() {

		start(true);
	}

	// Tween type 3 of ActorAccessor drives the actor's x/y position.
	public void start(boolean startAtFromPos) {

		float posX_to = getActor().getX();
		float posY_to = getActor().getY();

		// Example: an actor at (100, 50) with offset (0, -200) starts at (100, -150) and slides up
		// to (100, 50) over _duration seconds.
		float posX_from = getActor().getX() + _offset.x;
		float posY_from = getActor().getY() + _offset.y;

		if (startAtFromPos) {

			// Moving now keeps the actor away from its target during _waitTime; when false, it
			// stays where it is through the pause and then jumps to the from position.
			getActor().setX(posX_from);
			getActor().setY(posY_from);
		}

		Timeline timeline = Timeline.createSequence();

		timeline.pushPause(_waitTime);

		timeline.push(Tween.set(getActor(), ActorAccessor.POSITION_XY).target(posX_from, posY_from));

		timeline.push(Tween.to(getActor(), ActorAccessor.POSITION_XY, _duration).target(posX_to, posY_to).ease(_currentTweenEquation));

		timeline.setCallback(_onFinished);

		timeline.start(_tweenManager);

	}

	public interface ITransitionEffectListener {

		public void OnFinished();
	}

	public abstract class TransitionEffectListener implements ITransitionEffectListener {
	}

	private class TransitionFinishedResponse implements TweenCallback {

		@Override
		public void onEvent(int type, BaseTween<?> source) {

			source.kill();
			_onFinished();
		}
	}
}
