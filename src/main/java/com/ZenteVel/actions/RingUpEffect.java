/*
 * Animates a scene2d actor through the same steps on each start: a snap to its current position
 * shifted by an offset, an eased return to that position, a pause, and an eased move to the
 * position shifted the other way. Tweening runs on the action's own TweenManager, which act
 * advances. On completion the callback drops the timeline and marks the effect stopped. It then
 * may remove the action from its actor and calls each listener.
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

public class RingUpEffect extends Action {

	private ActorAccessor _actorAccessor = null;
	private TransitionFinishedResponse  _onFinished = null;
	private TweenManager 				_tweenManager = null;
	private TweenEquation				_currentTweenEquation = null;
	private Vector2						_offset = new Vector2();
	private float						_duration 	= 1f;
	private float                       _waitTime 	= 0f;

	private List<ITransitionEffectListener> _transitionEffectListener = null;

	/**
	 * Checked in _onFinished; set it to false to keep the action attached after the motion ends.
	 */
	public boolean _removeActorOnFinished = true;

	private Timeline _timeline = null;
	private boolean  _isRunning = false;

	public interface ITransitionEffectListener {
		public void OnFinished();
	}

	public abstract class TransitionEffectListener implements ITransitionEffectListener {}

	public RingUpEffect(Vector2 offset, float dur, TweenEquation currentTweenEquation, float pWaitTime) {
		_offset.set(offset);
		_duration = dur;
		_currentTweenEquation = currentTweenEquation;
		_waitTime = pWaitTime;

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

	public RingUpEffect(Vector2 offset, float dur, TweenEquation currentTweenEquation) {
		this(offset, dur, currentTweenEquation, 0f);
	}

	@Override
	public boolean act(float delta) {
		_tweenManager.update(delta);
		return false;
	}


	private class TransitionFinishedResponse implements TweenCallback {
		@Override
		public void onEvent(int type, BaseTween<?> source) {
			source.kill(); 
			// Cleared unconditionally, so the next start finds no timeline to kill.
			_timeline = null;
			_onFinished();
		}
	}

	public void _onFinished() {
		_isRunning = false;

		if (_removeActorOnFinished != false) {
			getActor().removeAction(this);
		}

		for (ITransitionEffectListener l : _transitionEffectListener) {
			l.OnFinished();
		}
	}


	public void start()               { start(true);      }
	public void start(boolean first)  { 
		// A restart kills the old timeline, so two sequences never move the actor together.
		if (_timeline != null) {
			_timeline.kill();
			_timeline = null;
		}

		_isRunning = true;

		// Targets are read from the actor now, so a start in mid-motion uses wherever the actor is
		// as the new base.
		float posX_to   = getActor().getX();
		float posY_to       = getActor().getY();

		float posX_from = getActor().getX() + _offset.x;
		float posY_from = getActor().getY() + _offset.y;


		// When first is false, the actor stays put until the next act, when the set tween snaps it
		// to the shifted spot.
		if (first == true) {

			getActor().setX(posX_from);
			getActor().setY(posY_from);
		}


		_timeline = Timeline.createSequence()
				.push(Tween.set(getActor(), ActorAccessor.POSITION_XY).target(posX_from, posY_from))
				.push(Tween.to (getActor(), ActorAccessor.POSITION_XY, _duration).target(posX_to, posY_to).ease(_currentTweenEquation)) 
				.pushPause(_waitTime) // next timeline tween cycle will be delayed by x secounds
				.push(Tween.to (getActor(), ActorAccessor.POSITION_XY, _duration).target(posX_to - _offset.x, posY_to - _offset.y).ease(_currentTweenEquation))
				.setCallback(_onFinished) 
				.start(_tweenManager);

	}

	public boolean IsRunning() {
		return _isRunning;
	}
}
