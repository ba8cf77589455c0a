/*
 * Moves a scene2d actor from a fixed start point to a fixed end point with one eased tween, after
 * an optional wait, and reports completion to listeners. Its private TweenManager advances only
 * through act. The completion callback marks the effect stopped, may detach the action and calls
 * each listener.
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

public class MoveEffect extends Action {
	
	private ActorAccessor _actorAccessor = null;
	private TransitionFinishedResponse  _onFinished = null;
	private TweenManager 				_tweenManager = null;
	private TweenEquation				_currentTweenEquation = null;
	/**
	 * Both endpoints are copied into vectors owned by this action. They are absolute positions,
	 * not offsets from where the actor happens to be.
	 */
	private Vector2						_from = null;
	private Vector2						_to = null;
	private float						_duration 	= 1f;
	private float                       _waitTime 	= 0f;
	private boolean 					_isRunning 	= false;
	
	private List<IMoveEffectListener> _transitionEffectListener = null;

	public boolean _removeActorOnFinished = true;

	public interface IMoveEffectListener {
		public void OnFinished();
	}

	public void AddMoveEffectListener(IMoveEffectListener listener) {
		_transitionEffectListener.add(listener);
	}

	public void RemoveMoveEffectListener(IMoveEffectListener listener) {
		_transitionEffectListener.remove(listener);
	}

	
	public MoveEffect(Vector2 from, Vector2 to, float dur, TweenEquation currentTweenEquation, float pWaitTime) {
		_from   = new Vector2();
		_to     = new Vector2();
		_from.set(from);
		_to.set(to);
		_duration = dur;
		_currentTweenEquation = currentTweenEquation;
		_waitTime = pWaitTime;

		_transitionEffectListener = new ArrayList<IMoveEffectListener>();
		_actorAccessor = new ActorAccessor();
		_tweenManager = new TweenManager();
		_onFinished = new TransitionFinishedResponse();

		Tween.registerAccessor(Actor.class, _actorAccessor);
	}


	public MoveEffect(Vector2 from, Vector2 to, float dur, TweenEquation currentTweenEquation) {
		this(from, to, dur, currentTweenEquation, 0f);
	}
	
	@Override
	public boolean act(float delta) {
		_tweenManager.update(delta);
		// Returns false, so scene2d keeps the action until _onFinished removes it.
		return false;
	}
	
	
	private class TransitionFinishedResponse implements TweenCallback {
		@Override
		public void onEvent(int type, BaseTween<?> source) {
			source.kill(); 
			_onFinished();
		}
	}
	
	public void _onFinished() {
		_isRunning = false;

		if (_removeActorOnFinished        != false       ) {
		   getActor().removeAction(this);
		}

		for (IMoveEffectListener l : _transitionEffectListener) {
			l.OnFinished();
		}
	}
	
	
	public void start()  { 
		// Killing every tween in the private manager drops any move still in progress, so a
		// restart never runs two timelines at once.
		_tweenManager.killAll();
		_isRunning = true;
		
		// The actor jumps to the start point now, so it sits there during the wait instead of at
		// its old spot.
		if (getActor() != null) {
			getActor().setX(_from.x);
			getActor().setY(_from.y);
		}
		
		// Example: from (0, 0) to (100, 0) with duration 0.5 and wait 1 holds at (0, 0) for one
		// second, then eases to (100, 0) in half a second.
		Timeline.createSequence()
				.pushPause(_waitTime) 
				.push(Tween.set(getActor(), ActorAccessor.POSITION_XY).target(_from.x, _from.y))
				.push(Tween.to (getActor(), ActorAccessor.POSITION_XY, _duration).target(_to.x, _to.y).ease(_currentTweenEquation)) 
				.setCallback(_onFinished) 
				.start(_tweenManager);
		
	}

	public boolean IsRunning() {
		return _isRunning;
	}
}
