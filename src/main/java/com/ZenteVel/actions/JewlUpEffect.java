/*
 * Brings a scene2d actor in from an offset position to its present spot, holds it for a pause,
 * then sends it the same distance onward so it leaves on the side opposite its entry. A private
 * tween manager performs the motion and advances only when the stage calls act. start reads the
 * actor's position as the rest point and starts a sequence timeline on the manager. When the
 * sequence completes, the inner callback forgets the timeline and _onFinished ends the run,
 * optionally detaches the effect, and informs each listener. An actor must own the action before
 * start runs.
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

public class JewlUpEffect extends Action {
    public interface ITransitionEffectListener {
        void OnFinished();
    }

    private ActorAccessor _actorAccessor = null;

    private TransitionFinishedResponse _onFinished = null;
    private TweenManager _tweenManager = null;
    private TweenEquation _currentTweenEquation = null;
    /**
     * The constructor copies into this owned vector, so the caller's vector is not kept.
     */
    private Vector2 _offset = new Vector2();
    private float _duration = 1.0f;
    private float _waitTime = 0.0f;

    public abstract class TransitionEffectListener implements ITransitionEffectListener {

    }

    private List<ITransitionEffectListener> _transitionEffectListener = null;

    /**
     * When true, _onFinished removes the finished effect from its actor, ending further act calls.
     */
    public boolean _removeActorOnFinished = true;

    private Timeline _timeline = null;
    private boolean _isRunning = false;

    public JewlUpEffect(Vector2 offset, float duration, TweenEquation tweenEquation, float waitTime) {
        this._offset.set(offset);
        this._duration = duration;
        this._currentTweenEquation = tweenEquation;
        this._waitTime = waitTime;

        this._transitionEffectListener = new ArrayList<JewlUpEffect.ITransitionEffectListener>();

        this._actorAccessor = new ActorAccessor();
        this._tweenManager = new TweenManager();
        this._onFinished = new TransitionFinishedResponse();
        // Overwrites the Actor entry in the tween engine's static accessor registry, so the newest
        // effect's accessor is the one in use.
        Tween.registerAccessor(Actor.class, this._actorAccessor);
    }

    public void AddTransitionEffectListener(ITransitionEffectListener listener) {
        this._transitionEffectListener.add(listener);
    }

    public void RemoveTransitionEffectListener(ITransitionEffectListener listener) {
        this._transitionEffectListener.remove(listener);
    }

    public JewlUpEffect(Vector2 offset, float duration, TweenEquation tweenEquation) {
        this(offset, duration, tweenEquation, 0.0f);
    }

    @Override
    public boolean act(float delta) {
        this._tweenManager.update(delta);
        // Always false, so scene2d keeps the action until _onFinished or other code removes it.
        return false;
    }

    private class TransitionFinishedResponse implements TweenCallback {
        @Override
        public void onEvent(int type, BaseTween<?> source) {
            // Kills the finished sequence and drops the reference, so start will not try to kill
            // it again.
            source.kill();
            _timeline = null;
            _onFinished();
        }
    }

    public void _onFinished() {
        this._isRunning = false;

        if (this._removeActorOnFinished) {
            this.getActor().removeAction(this);
        }

        for (JewlUpEffect.ITransitionEffectListener listener : this._transitionEffectListener) {
            listener.OnFinished();
        }
    }

    public void start() {
        this.start(true);
    }

    public void start(boolean startAtFromPos) {
        // Restarting kills the running sequence. The rest point is re-read from the actor, which
        // may be mid-slide at that time.
        if (this._timeline != null) {
            this._timeline.kill();
            this._timeline = null;
        }

        this._isRunning = true;

        // With the actor at (100, 50) and an offset of (0, -200), it enters from (100, -150),
        // stops at (100, 50) and exits toward (100, 250). The run lasts twice _duration plus
        // _waitTime.
        float posX_to = this.getActor().getX();
        float posY_to = this.getActor().getY();

        float posX_from = this.getActor().getX() + this._offset.x;
        float posY_from = this.getActor().getY() + this._offset.y;

        // Jumping to the entry point now avoids a frame at the rest point before the first act.
        // The opening Tween.set does the same on the manager's first update.
        if (startAtFromPos) {
            this.getActor().setX(posX_from);
            this.getActor().setY(posY_from);
        }

        Timeline timeline = Timeline.createSequence();
        this._timeline = timeline;
        // tween type 3 animates the actor's x and y
        timeline.push(Tween.set(this.getActor(), ActorAccessor.POSITION_XY).target(posX_from, posY_from));
        timeline.push(Tween.to(this.getActor(), ActorAccessor.POSITION_XY, this._duration).target(posX_to, posY_to).ease(this._currentTweenEquation));
        timeline.pushPause(this._waitTime);
        // Subtracting the offset mirrors the entry point across the rest point, so the actor exits
        // on the far side.
        timeline.push(Tween.to(this.getActor(), ActorAccessor.POSITION_XY, this._duration).target(posX_to - this._offset.x, posY_to - this._offset.y).ease(this._currentTweenEquation));
        // The callback has the default COMPLETE trigger, so it fires once, after both slides and
        // the pause.
        timeline.setCallback(this._onFinished);
        timeline.start(this._tweenManager);
    }

    public boolean IsRunning() {
        return this._isRunning;
    }

}
