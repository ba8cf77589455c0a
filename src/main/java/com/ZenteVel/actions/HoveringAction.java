/*
 * Swings a scene2d actor back and forth around its position without end. A private tween manager
 * drives the swing and advances only when the stage calls act. start saves the actor's current
 * position, builds a yoyo timeline between that position plus and minus the offset, and starts it.
 * Each finished pass raises a shared counter and passes it to every listener. end stops the swing,
 * puts the actor back at the saved position and zeroes the counter. The action must belong to an
 * actor before start, or before end while a swing runs, since both use getActor().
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

public class HoveringAction extends Action {
    public interface IHoveringListener {
        void OnHover(int counter);
    }

    private ActorAccessor _actorAccessor = null;

    private TransitionFinishedResponse _onFinished = null;
    private TweenManager _tweenManager = null;
    private TweenEquation _currentTweenEquation = null;
    private Vector2 _offset = new Vector2();
    private float _duration = 1.0f;
    private float _waitTime = 0.0f;
    /**
     * Number of completed passes since the last start; only end resets it.
     */
    private int _counter = 0;

    private List<IHoveringListener> _hoveringListener = null;

    /**
     * Rest position captured by start and restored by end.
     */
    private Vector2 _savePos = new Vector2();
    private Timeline _timeline = null;

    public HoveringAction(float offsetX, float offsetY, float duration, TweenEquation tweenEquation, float waitTime) {
        this._offset.set(offsetX, offsetY);
        this._duration = duration;
        this._currentTweenEquation = tweenEquation;
        this._waitTime = waitTime;

        this._hoveringListener = new ArrayList<HoveringAction.IHoveringListener>();

        this._actorAccessor = new ActorAccessor();
        this._tweenManager = new TweenManager();
        this._onFinished = new TransitionFinishedResponse();
        // The static tween registry keeps only one Actor accessor, so this replaces any registered
        // earlier.
        Tween.registerAccessor(Actor.class, this._actorAccessor);
    }

    public void AddHoveringListener(IHoveringListener listener) {
        this._hoveringListener.add(listener);
    }

    public void RemoveHoveringListener(IHoveringListener listener) {
        this._hoveringListener.remove(listener);
    }

    public HoveringAction(Vector2 offset, float duration, TweenEquation tweenEquation, float waitTime) {
        this(offset.x, offset.y, duration, tweenEquation, waitTime);
    }

    @Override
    public boolean act(float delta) {

        this._tweenManager.update(delta);

        // Returning false keeps the action on its actor indefinitely. end stops the motion but
        // leaves the action attached.
        return false;
    }

    private class TransitionFinishedResponse implements TweenCallback {
        @Override
        public void onEvent(int type, BaseTween<?> source) {
            // Unlike the slide effects, nothing is killed here, because the callback fires after
            // every pass of the endless yoyo.
            _onFinished();
        }
    }

    public void _onFinished() {
        this._counter++;
        for (HoveringAction.IHoveringListener listener : this._hoveringListener) {
            listener.OnHover(this._counter);
        }
    }

    public void end() {
        // Does nothing when no swing is running, so the actor is moved back only when its saved
        // position belongs to a live timeline.
        if (this._timeline != null) {
            this._timeline.kill();
            this._timeline = null;
            this.getActor().setX(this._savePos.x);
            this.getActor().setY(this._savePos.y);
            this._counter = 0;
        }
    }

    public void start() {
        // Ending first restores the saved position, so calling start mid-swing re-centres on the
        // original spot instead of wherever the swing had reached. After it, _timeline is always
        // null, so the block below always runs.
        this.end();

        if (this._timeline == null) {
            this._savePos.set(this.getActor().getX(), this.getActor().getY());
            // With the actor at (10, 20) and an offset of (0, 5), it swings between (10, 25) and
            // (10, 15), centred on (10, 20).
            float posX_from = this._savePos.x + this._offset.x;
            float posY_from = this._savePos.y + this._offset.y;

            float posX_to = this._savePos.x - this._offset.x;
            float posY_to = this._savePos.y - this._offset.y;

            // The leading set moves the actor from its rest spot to the from point on the first
            // update, so the first move is a jump by the offset.
            Timeline timeline = Timeline.createSequence();
            this._timeline = timeline;
            // tween type 3 animates the actor's x and y
            timeline.push(Tween.set(this.getActor(), ActorAccessor.POSITION_XY).target(posX_from, posY_from));
            timeline.push(Tween.to(this.getActor(), ActorAccessor.POSITION_XY, this._duration).target(posX_to, posY_to).ease(this._currentTweenEquation));
            // swings back and forth until end() is called
            timeline.repeatYoyo(-1, this._waitTime);
            // END fires at the end of every pass, forward or back, so listeners hear after each
            // pass, with the _waitTime delay between passes.
            timeline.setCallbackTriggers(TweenCallback.END);
            timeline.setCallback(this._onFinished);
            timeline.start(this._tweenManager);

        }
    }

}
