/*
 * Animates the attached actor's scale: start pops it from zero to _baseScale, and its completion
 * callback then starts an endless pulse if enableFrameSquash is set. squash plays one short pulse,
 * and squashOut shrinks the actor to zero and removes it from its parent. Each timeline runs on a
 * TweenManager owned by this action and advanced only from act. Every method needs the action
 * already added to an actor, since getActor() is the tween target.
 */
package com.ZenteVel.actions;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Elastic;
import aurelienribon.tweenengine.equations.Sine;

import com.ZenteVel.entities.ActorAccessor;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class SquashEffect extends Action {

	private ActorAccessor _actorAccessor = null;

	private SquashInFinishedResponse _onSquashInFinished = null;
	private SquashOutFinishedResponse _onSquashOutFinished = null;
	private SquashFinishedResponse _onSquashFinished = null;

	private TweenManager _tweenManager = null;

	private Timeline _timeline_squashFrame = null;
	private Timeline _timeline_squashIn = null;
	private Timeline _timeline_squashOut = null;

	public boolean enableFrameSquash = true;

	public float _squashFrameStrength = 0.1f;
	public float _baseScale = 1f;

	public SquashEffect() {
		_actorAccessor = new ActorAccessor();
		_tweenManager = new TweenManager();

		_onSquashInFinished = new SquashInFinishedResponse();
		_onSquashOutFinished = new SquashOutFinishedResponse();
		_onSquashFinished = new SquashFinishedResponse();

		// The engine keeps accessors in a static registry keyed by class, so each new effect
		// re-registers an accessor for every Actor, replacing the one registered before.
		Tween.registerAccessor(Actor.class, _actorAccessor);
	}

	// Tween type 6 of ActorAccessor drives the actor's x/y scale.
	public void squashFrame() {
		// Only one looping pulse may write the scale; a second one would stay on the manager
		// forever alongside it.
		if (_timeline_squashFrame != null) {
			_timeline_squashFrame.kill();
			_timeline_squashFrame = null;
		}

		// With _baseScale 1 and _squashFrameStrength 0.1 the scale goes from 1 to 1.1 in 0.5 s and
		// back to 1 in 0.5 s; repeat(-1, 0f) loops this forever with no delay, so it ends only
		// through kill.
		_timeline_squashFrame = Timeline.createSequence()

		.push(Tween.set(getActor(), ActorAccessor.SCALE).target(_baseScale, _baseScale))
				.push(Tween.to(getActor(), ActorAccessor.SCALE, 0.5f).target(_baseScale + _squashFrameStrength, _baseScale + _squashFrameStrength).ease(Sine.OUT))
				.push(Tween.to(getActor(), ActorAccessor.SCALE, 0.5f).target(_baseScale, _baseScale).ease(Sine.OUT)).repeat(-1, 0f)

				.start(_tweenManager);
	}

	public void start() {

		if (_timeline_squashFrame != null) {
			_timeline_squashFrame.kill();
			_timeline_squashFrame = null;
		}

		if (_timeline_squashIn != null) {
			_timeline_squashIn.kill();
			_timeline_squashIn = null;
		}

		// Elastic.OUT overshoots _baseScale and settles back over one second, then the callback
		// hands over to SquashInFinishedResponse.
		_timeline_squashIn = Timeline.createSequence()

		.push(Tween.set(getActor(), ActorAccessor.SCALE).target(0, 0))
				.push(Tween.to(getActor(), ActorAccessor.SCALE, 1f).target(_baseScale, _baseScale).ease(Elastic.OUT)).setCallback(_onSquashInFinished)

				.start(_tweenManager);
	}

	public void squashOut() {

		if (_timeline_squashIn != null) {
			_timeline_squashIn.kill();
			_timeline_squashIn = null;
		}

		if (_timeline_squashFrame != null) {
			_timeline_squashFrame.kill();
			_timeline_squashFrame = null;
		}

		if (_timeline_squashOut != null) {
			_timeline_squashOut.kill();
			_timeline_squashOut = null;
		}

		_timeline_squashOut = Timeline.createSequence()
				.push(Tween.set(getActor(), ActorAccessor.SCALE).target(_baseScale, _baseScale))
				.push(Tween.to(getActor(), ActorAccessor.SCALE, 1f).target(0, 0).ease(Elastic.IN)).setCallback(_onSquashOutFinished)

				.start(_tweenManager);
	}

	@Override
	public boolean act(float delta) {

		_tweenManager.update(delta);

		// Returning false means scene2d never retires this action on its own; it keeps advancing
		// the tweens every frame until the action is removed from the actor.
		return false;
	}

	public void squash() {
		// A one-shot 0.2 s pulse, for example from 1 to 1.1 and back with the defaults; the
		// timeline is kept in no field, so it cannot be cancelled, and its callback kills it when
		// done.
		Timeline.createSequence()

		.push(Tween.set(getActor(), ActorAccessor.SCALE).target(_baseScale, _baseScale))
				.push(Tween.to(getActor(), ActorAccessor.SCALE, 0.1f).target(_baseScale + _squashFrameStrength, _baseScale + _squashFrameStrength).ease(Elastic.IN))
				.push(Tween.to(getActor(), ActorAccessor.SCALE, 0.1f).target(_baseScale, _baseScale).ease(Elastic.IN)).setCallback(_onSquashFinished)

				.start(_tweenManager);
	}

	private class SquashInFinishedResponse implements TweenCallback {

		@Override
		public void onEvent(int type, BaseTween<?> source) {

			if (_timeline_squashFrame != null) {
				_timeline_squashFrame.kill();
				_timeline_squashFrame = null;
			}

			if (_timeline_squashIn != null) {
				_timeline_squashIn.kill();
				_timeline_squashIn = null;
			}

			if (enableFrameSquash)
				squashFrame();
		}
	}

	private class SquashOutFinishedResponse implements TweenCallback {

		@Override
		public void onEvent(int type, BaseTween<?> source) {

			// Every timeline is cleared so nothing keeps animating the actor once it has left its
			// parent.
			if (_timeline_squashFrame != null) {
				_timeline_squashFrame.kill();
				_timeline_squashFrame = null;
			}

			if (_timeline_squashIn != null) {
				_timeline_squashIn.kill();
				_timeline_squashIn = null;
			}

			if (_timeline_squashOut != null) {
				_timeline_squashOut.kill();
				_timeline_squashOut = null;
			}

			getActor().remove();
		}
	}

	private class SquashFinishedResponse implements TweenCallback {

		@Override
		public void onEvent(int type, BaseTween<?> source) {
			source.kill();
		}
	}
}
