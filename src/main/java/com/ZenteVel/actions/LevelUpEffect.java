/*
 * Drives a scene2d actor through a timed sequence: a snap to its current spot plus an offset, an
 * eased move back to that spot, a pause, then an eased move to the spot minus the offset. The
 * action owns a private TweenManager that advances only when scene2d calls act. start reads the
 * actor's position, so the action must be attached to an actor first. When the timeline completes,
 * the callback marks the effect stopped, may detach the action and notifies each registered
 * listener.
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

public class LevelUpEffect extends Action {
	
	private ActorAccessor _actorAccessor = null;
	private TransitionFinishedResponse  _onFinished = null;
	private TweenManager 				_tweenManager = null;
	private TweenEquation				_currentTweenEquation = null;
	/**
	 * The constructor copies the caller's vector into this one, so later changes to the caller's
	 * vector do not alter the effect.
	 */
	private Vector2						_offset = new Vector2();
	private float						_duration 	= 1f;
	private float                       _waitTime 	= 0f;
	
	private List<ITransitionEffectListener> _transitionEffectListener = null;

	public boolean _removeActorOnFinished = true;
	
	private Timeline _timeline = null;
	private boolean  _isRunning = false;
	
	public interface ITransitionEffectListener {
		public void OnFinished();
	}
	
	public abstract class TransitionEffectListener implements ITransitionEffectListener {}
	
	public LevelUpEffect(Vector2 offset, float dur, TweenEquation currentTweenEquation, float pWaitTime) {
		_offset.set(offset);
		_duration = dur;
		_currentTweenEquation = currentTweenEquation;
		_waitTime = pWaitTime;
		
		_transitionEffectListener = new ArrayList<ITransitionEffectListener>();
		_actorAccessor = new ActorAccessor();
		_tweenManager = new TweenManager();
		_onFinished = new TransitionFinishedResponse();
		// Accessor registration in the tween engine is static and keyed by the Actor class, so
		// every new instance registers again.
		Tween.registerAccessor(Actor.class, _actorAccessor);
	}

	public void AddTransitionEffectListener(ITransitionEffectListener listener) {
		_transitionEffectListener.add(listener);
	}
	
	public void RemoveTransitionEffectListener(ITransitionEffectListener listener) {
		_transitionEffectListener.remove(listener);
	}
	
	public LevelUpEffect(Vector2 offset, float dur, TweenEquation currentTweenEquation) {
		this(offset, dur, currentTweenEquation, 0f);
	}
	
	@Override
	public boolean act(float delta) {
		_tweenManager.update(delta);
		// Always false, so scene2d keeps the action; it leaves only when _onFinished removes it.
		return false;
	}
	
	
	private class TransitionFinishedResponse implements TweenCallback {
		@Override
		public void onEvent(int type, BaseTween<?> source) {
			source.kill(); 
			// The field is cleared only when the callback comes from the current timeline.
			if (source == _timeline) {
				_timeline = null;
			}
			_onFinished();
		}
	}
	
	public void _onFinished() {
		_isRunning = false;
		
		if (_removeActorOnFinished        != false       ) {
		   getActor().removeAction(this);
		}

		for (ITransitionEffectListener l : _transitionEffectListener) {
			l.OnFinished();
		}
	}
	
	
	public void start()               { start(true);      }
	public void start(boolean first)  { 
		
		if (_timeline != null) {
            _timeline.kill();
            _timeline = null;
        }
		
		_isRunning = true;
		
		// Example: an actor at (100, 50) with offset (0, -20) snaps to (100, 30), eases to (100,
		// 50), waits, then eases to (100, 70). The whole run takes twice the duration plus the
		// wait.
		float posX_to   = getActor().getX();
		float posY_to       = getActor().getY();
		
		float posX_from = getActor().getX() + _offset.x;
		float posY_from = getActor().getY() + _offset.y;
		
		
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
