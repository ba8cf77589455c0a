/*
 * Pops a scene2d actor into view by snapping its scale to zero and easing it up to a base scale,
 * then detaches itself from the actor. Public fields set the duration, the target scale and the
 * easing. start reads them when it builds the timeline, so they must be set before start.
 */
package com.ZenteVel.actions;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Elastic;

import com.ZenteVel.entities.ActorAccessor;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class PopEffect extends Action {

	private ActorAccessor _actorAccessor = null;
	private SquashInFinishedResponse _onSquashInFinished = null;
	private TweenManager _tweenManager = null;

	private Timeline _timeline_squashIn = null;

	public float _squashFrameStrength = 0.1f;
	public float _baseScale = 1f;
	public float _duration = 1f;
	
	
	/**
	 * The default is elastic easing, which oscillates around the ends of the scale change.
	 */
	public TweenEquation _equation = Elastic.INOUT;
	
	
   public PopEffect() {
      
      _actorAccessor = new ActorAccessor();
      _tweenManager = new TweenManager();
      _onSquashInFinished = new SquashInFinishedResponse();
      Tween.registerAccessor(Actor.class, _actorAccessor);
   }

   @Override
   public boolean act(float delta) {
      _tweenManager.update(delta);
      return false;
   }

   private class SquashInFinishedResponse implements TweenCallback {

      @Override
      public void onEvent(int type, BaseTween<?> source) {
         if (_timeline_squashIn != null) {
            _timeline_squashIn.kill();
            _timeline_squashIn = null;
         }
         // The action is removed here, not through act, because act always returns false.
         getActor().removeAction(PopEffect.this);
      }

   }

   public void start() { 
      if (_timeline_squashIn != null) {
         _timeline_squashIn.kill();
         _timeline_squashIn = null;
      }


      // Example: with base scale 1 and duration 1, the actor grows from scale 0 to 1 over one
      // second.
      _timeline_squashIn =  Timeline.createSequence()
            .push(Tween.set(getActor(), ActorAccessor.SCALE).target(0,0))
            .push(Tween.to (getActor(), ActorAccessor.SCALE, _duration)
               .target(_baseScale, _baseScale)
               .ease(_equation)
            )
            .setCallback(_onSquashInFinished)
            .start(_tweenManager);
   }
}
