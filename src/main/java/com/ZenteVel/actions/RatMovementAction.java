/*
 * Makes a scene2d actor hover back and forth around its position without end once start is called.
 * It counts each callback event and passes the running count to listeners. start first calls end,
 * which stops any running hover and puts the actor back at the saved position, so repeated starts
 * do not drift. The timeline repeats forever, so end is the only way to stop it.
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

public class RatMovementAction extends Action {

	private ActorAccessor _actorAccessor = null;
	private TransitionFinishedResponse _onFinished = null;
	private TweenManager _tweenManager = null;
	private TweenEquation _currentTweenEquation = null;
	private Vector2 _offset = new Vector2();
	private float _duration = 1f;
	private float _waitTime = 0f;
	/**
	 * Number of callback events since the last start; end resets it to zero.
	 */
	private int _counter = 0;

	private List<IHoveringListener> _hoveringListener = null;

	// --- SAVE VALUES ---
	private Vector2 _savePos = new Vector2();

	private Timeline _timeline = null;

	public interface IHoveringListener {
		public void OnHover(int counter);
	}

	public RatMovementAction(float offset_x, float offset_y, float dur, TweenEquation currentTweenEquation, float pWaitTime) {
		_offset.set(offset_x, offset_y);
		_duration = dur;
		_currentTweenEquation = currentTweenEquation;
		_waitTime = pWaitTime;

		_hoveringListener = new ArrayList<IHoveringListener>();
		_actorAccessor = new ActorAccessor();
		_tweenManager = new TweenManager();
		_onFinished = new TransitionFinishedResponse();
		Tween.registerAccessor(Actor.class, _actorAccessor);
	}

	public void AddHoveringListener(IHoveringListener listener) {
		_hoveringListener.add(listener);
	}

	public void RemoveHoveringListener(IHoveringListener listener) {
		_hoveringListener.remove(listener);
	}

	public RatMovementAction(Vector2 offset, float dur, TweenEquation currentTweenEquation, float pWaitTime) {
		this(offset.x, offset.y, dur, currentTweenEquation, pWaitTime);
	}

	@Override
	public boolean act(float delta) {
		_tweenManager.update(delta);
		return false;
	}


	private class TransitionFinishedResponse implements TweenCallback {
		@Override
		public void onEvent(int type, BaseTween<?> source) {
			_onFinished();
		}
	}

	public void _onFinished() {
		_counter++;
		for (IHoveringListener l : _hoveringListener) {
			l.OnHover(_counter);
		}
	}

	/**
	 * Acts only while a timeline exists, which also keeps the position restore from running before
	 * any position was saved.
	 */
	public void end() {
		if (_timeline != null) {
			_timeline.kill();
			_timeline = null;
			getActor().setX(_savePos.x);
			getActor().setY(_savePos.y);
			_counter = 0;
		}
	}

	public void start()  { 
		end();

		if (_timeline == null) {

			_savePos.set(getActor().getX(), getActor().getY());        

			// Example: a saved spot of (200, 100) with offset (0, 5) swings between (200, 105) and
			// (200, 95). repeatYoyo with -1 reverses direction at each end, with no limit.
			_timeline = Timeline.createSequence()
					.push(Tween.set(getActor(), ActorAccessor.POSITION_XY).target(_savePos.x + _offset.x, _savePos.y + _offset.y))
					.push(Tween.to (getActor(), ActorAccessor.POSITION_XY, _duration).target(_savePos.x - _offset.x, _savePos.y - _offset.y).ease(_currentTweenEquation))
					.repeatYoyo(-1, 0f)
					.setCallbackTriggers(4)
					.setCallback(_onFinished) 
					.start(_tweenManager);
		}
	}
}
