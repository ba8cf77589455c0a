/*
 * Applies a one-shot displacement to a scene2d actor using its own TweenManager, which act
 * advances each frame. Settings live in set, which both constructors with arguments call. The
 * no-argument constructor leaves the direction null, so set must be called before start. start and
 * the completion callback share the running flag and the stored rest spot, which keeps restarts
 * from moving the rest spot.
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

/**
 * Snaps its actor away by direction times power after an optional wait, then eases it back. It
 * remembers the actor's rest spot while a shake runs.
 */
public class ShakeEffect extends Action {
	
	private ActorAccessor _actorAccessor = null;
	private TransitionFinishedResponse  _onFinished = null;
	private TweenManager 				_tweenManager = null;
	private TweenEquation				_currentTweenEquation = null;
	/**
	 * Held by reference, not copied, so changes to the caller's vector show up in the next start.
	 */
	private Vector2						_offset = null;
	private float						_duration 	= 1f;
	private float                       _waitTime 	= 0f;
	
	private List<ITransitionEffectListener> _transitionEffectListener = null;

	public boolean _removeActorOnFinished = true;
	private float _power = 0f;
	private boolean _running = false;
	/**
	 * The rest spot is captured only when a shake begins from idle; a restart during a shake
	 * reuses it.
	 */
	private float _restX = 0f;
	private float _restY = 0f;
	
	public interface ITransitionEffectListener {
		public void OnFinished();
	}
	
	public abstract class TransitionEffectListener implements ITransitionEffectListener {}
	
	public ShakeEffect() {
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
	
	public ShakeEffect(Vector2 direction, float power, float dur, TweenEquation currentTweenEquation) {
		this(direction, power, dur, currentTweenEquation, 0f);
	}
	public ShakeEffect(Vector2 direction, float power, float dur, TweenEquation currentTweenEquation, float pWaitTime) {
		this();
		this.set(direction, power, dur, currentTweenEquation, pWaitTime);
	}

	public void set(Vector2 direction, float power, float dur, TweenEquation currentTweenEquation, float pWaitTime) {
		_offset = direction;
		_duration = dur;
		_currentTweenEquation = currentTweenEquation;
		_waitTime = pWaitTime;
		_power = power;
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
			_onFinished();
		}
	}
	
	public void _onFinished() {
		// Clearing the flag lets the next start read a fresh rest spot from the actor.
		_running = false;
		

		if (_removeActorOnFinished        != false       ) {
		   getActor().removeAction(this);
		}

		for (ITransitionEffectListener l : _transitionEffectListener) {
			l.OnFinished();
		}
	}
	
	
	public void start()               { start(true);      }
	public void start(boolean first)  { 

		// Mid-shake the actor is displaced, so reading its position would move the rest spot.
		// Instead the old tweens are killed and the stored spot is kept.
		if (_running) {
			_tweenManager.killAll();
		} else {
			_restX = getActor().getX();
			_restY = getActor().getY();
		}
		_running = true;
		float posX_to   = _restX;
		float posY_to       = _restY;
		
		// Example: a rest spot of (50, 50), direction (1, 0) and power 8 give a start point of
		// (58, 50).
		float posX_from = posX_to + _offset.x*_power;
		float posY_from = posY_to + _offset.y*_power;
		
		// The jump happens before the wait, so the actor stays displaced during the pause.
		if (first == true) {
			getActor().setX(posX_from);
			getActor().setY(posY_from);
		}
		
		Timeline timelineShakeEffect = Timeline.createSequence();
		timelineShakeEffect.pushPause(_waitTime); // next timeline tween cycle will be delayed by x secounds
		timelineShakeEffect.push(Tween.set(getActor(), ActorAccessor.POSITION_XY).target(posX_from, posY_from));
		// Only one eased tween runs, from the displaced point back to rest, and it lasts the
		// duration.
		timelineShakeEffect.push(Tween.to (getActor(), ActorAccessor.POSITION_XY, _duration).target(posX_to, posY_to).ease(_currentTweenEquation));
		timelineShakeEffect.setCallback(_onFinished); 
		timelineShakeEffect.start(_tweenManager);
	}
}
