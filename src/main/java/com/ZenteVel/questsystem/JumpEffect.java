/*
 * Scene2d action that slides its actor from an offset position back to where it stood, driven by
 * its own tween manager. The action must be added to an actor before start, because start reads
 * the actor's position; act then advances the timeline on every frame. When the timeline
 * completes, the callback kills it, detaches the action from the actor and notifies the listeners.
 */
package com.ZenteVel.questsystem;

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

public class JumpEffect extends Action {
	public interface ITransitionEffectListener {
		public void OnFinished();

	}

	/**
	 * This is a non-static inner class, so callers create it through an existing effect, as in
	 * effect.new TransitionEffectListener().
	 */
	public abstract class TransitionEffectListener implements
			ITransitionEffectListener {
		
	}

	private class TransitionFinishedResponse implements TweenCallback {
		@Override
		public void onEvent(int type, BaseTween<?> source) {
			source.kill();
			_onFinished();
		}
	}

	private ActorAccessor _actorAccessor = null;
	private TransitionFinishedResponse _onFinished = null;
	private TweenManager _tweenManager = null;
	private TweenEquation _currentTweenEquation = null;
	private Vector2 _offset = null;
	private float _duration = 1f;
	private float _waitTime = 0f;
	private List<ITransitionEffectListener> _transitionEffectListener = null;

	public void AddTransitionEffectListener(
			ITransitionEffectListener transitionEffectListener) {
		_transitionEffectListener.add(transitionEffectListener);
	}

	public void RemoveTransitionEffectListener(
			ITransitionEffectListener transitionEffectListener) {
		_transitionEffectListener.remove(transitionEffectListener);
	}

	public JumpEffect(Vector2 offset, float duration,
			TweenEquation tweenEquation, float waitTime) {
		_offset = offset;
		_duration = duration;
		_currentTweenEquation = tweenEquation;
		_waitTime = waitTime;
		_transitionEffectListener = new ArrayList<ITransitionEffectListener>();
		_actorAccessor = new ActorAccessor();
		_tweenManager = new TweenManager();
		_onFinished = new TransitionFinishedResponse();
		// Registers the accessor with the tween engine for all Actor instances, and does so again
		// on each construction.
		Tween.registerAccessor(Actor.class, _actorAccessor);

	}
	public JumpEffect(Vector2 offset, float duration,
			TweenEquation tweenEquation) {
		this(offset,duration,tweenEquation,0f);
	}
	
	@Override
	public boolean act(float delta) {
			_tweenManager.update(delta);
		

		// Returning false keeps the action attached; it is detached only in _onFinished.
		return false;
	}

	public void _onFinished() {

		getActor().removeAction(this);
		
		for (ITransitionEffectListener effectListener : _transitionEffectListener) {
			effectListener.OnFinished();
		}
		

	}

	public void start() {
	start(true);
	}

	/**
	 * The target is the actor's current position and the start is that position plus the offset.
	 * An actor at (0,0) with offset (0,50) travels from (0,50) down to (0,0). With startAtFromPos
	 * false the actor stays put through the pause and then jumps to the start point.
	 */
	public void start(boolean startAtFromPos) {
		float posX_to = getActor().getX();
		float posY_to = getActor().getY();
		float posX_from = getActor().getX() + _offset.x;
		float posY_from = getActor().getY() + _offset.y;
		
		if (startAtFromPos) {			
			getActor().setX(posX_from);
			getActor().setY(posY_from);
		}
		 Timeline timeline = Timeline.createSequence();
         timeline.pushPause(_waitTime);  
		 timeline.push(Tween.set(getActor(), ActorAccessor.POSITION_XY).target(posX_from,posY_from)); // Jump to startposition
		 timeline.push(Tween.to(getActor(), ActorAccessor.POSITION_XY, _duration).target(posX_to,posY_to).ease(_currentTweenEquation)); // Tween to targetposition.
		  timeline.setCallback(_onFinished);
		  timeline.start(_tweenManager);		  
		
	}

}
