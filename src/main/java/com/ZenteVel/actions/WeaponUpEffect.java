/*
 * Moves the attached actor out and back: it jumps to its position plus the offset, slides to where
 * it was, waits, then slides on to the mirror point at its position minus the offset, taking twice
 * _duration plus _waitTime in total. The timeline runs on this action's own TweenManager, advanced
 * from act. On completion the callback clears _timeline and calls _onFinished, which resets
 * _isRunning, notifies listeners and may detach the action. Restarting through start kills any
 * timeline still running.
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

public class WeaponUpEffect extends Action {

	private ActorAccessor _actorAccessor = null;

	private TransitionFinishedResponse _onFinished = null;

	private TweenManager _tweenManager = null;

	private TweenEquation _currentTweenEquation = null;

	private Vector2 _offset = new Vector2();

	private float _duration = 1f;
	private float _waitTime = 0f;

	private List<ITransitionEffectListener> _transitionEffectListener = null;

	public boolean _removeActorOnFinished = true;

	private Timeline _timeline = null;

	private boolean _isRunning = false;

	public WeaponUpEffect(Vector2 offset, float duration, TweenEquation tweenEquation, float waitTime) {

		super();

		// The offset is copied, so later changes to the caller's vector do not affect this effect.
		_offset.set(offset);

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

	public WeaponUpEffect(Vector2 offset, float duration, TweenEquation tweenEquation) {

		this(offset, duration, tweenEquation, 0f);
	}

	@Override
	public boolean act(float delta) {

		_tweenManager.update(delta);

		return false;
	}

	public void _onFinished() {

		_isRunning = false;
		
		for (ITransitionEffectListener listener : _transitionEffectListener)
			listener.OnFinished();

		// A listener may call start again, which sets _isRunning back to true; this check then
		// keeps the action attached for the new run.
		if (_removeActorOnFinished && !_isRunning) {
			getActor().removeAction(this);
		}
	}

	public void start() {

		start(true);
	}

	// Tween type 3 of ActorAccessor drives the actor's x/y position.
	public void start(boolean startAtFromPos) {

		if (_timeline != null) {
			_timeline.kill();
			_timeline = null;
		}

		_isRunning = true;
		
		// Positions are read at call time, so a restart midway uses the actor's partly moved
		// position as the new resting point.
		float posX_to = getActor().getX();
		float posY_to = getActor().getY();

		float posX_from = getActor().getX() + _offset.x;
		float posY_from = getActor().getY() + _offset.y;

		if (startAtFromPos) {

			getActor().setX(posX_from);
			getActor().setY(posY_from);
		}

		Timeline timeline = Timeline.createSequence();
		_timeline = timeline;

		timeline.push(Tween.set(getActor(), ActorAccessor.POSITION_XY).target(posX_from, posY_from));

		timeline.push(Tween.to(getActor(), ActorAccessor.POSITION_XY, _duration).target(posX_to, posY_to).ease(_currentTweenEquation));

		timeline.pushPause(_waitTime);

		// Example: an actor at (0, 0) with offset (0, -50) starts at (0, -50), rises to (0, 0),
		// waits, then rises to (0, 50).
		timeline.push(Tween.to(getActor(), ActorAccessor.POSITION_XY, _duration).target(posX_to - _offset.x, posY_to - _offset.y).ease(_currentTweenEquation));

		timeline.setCallback(_onFinished);

		timeline.start(_tweenManager);
	}

	public boolean IsRunning() {
		return _isRunning;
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
			// Clearing the field first means a start called from a listener does not try to kill
			// this already-killed timeline.
			_timeline = null;
			_onFinished();
		}
	}
}
