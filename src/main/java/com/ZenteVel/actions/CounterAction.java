/*
 * Counts whole frames of a fixed duration from the time the stage passes into act, and tells
 * listeners about each change in the frame index. When the index reaches the maximum, it stops or
 * loops and reports the finish. Counting happens only between start and stop or reset.
 */
package com.ZenteVel.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

import java.util.ArrayList;
import java.util.List;

public class CounterAction extends Action {
    public interface ICounterListener {
        void OnCount(Action counterAction, long frame, long diff);
        void OnFinished(Action counterAction);
    }

    private boolean _start = false;
    private float _stateTime = 0.0f;
    private float _frameDuration = 1.0f;
    /**
     * -1 means no frame has been counted yet, so the very first act reports frame 0 as a change.
     */
    private long _frameNumber = -1;
    private long _maxCount = -1;
    private boolean _loop = false;
    private List<ICounterListener> _listeners = null;
    /**
     * When set, listeners receive maxCount minus the frame, so the count runs down, while diff
     * stays the forward step.
     */
    public boolean invert = false;
    private Object _userData = null;

    public CounterAction(float frameDuration, long maxCount) {
        this._frameDuration = frameDuration;
        this._maxCount = maxCount;
        this._listeners = new ArrayList<ICounterListener>();
    }

    /**
     * Uses one-second frames, so it counts seconds.
     */
    public CounterAction(int maxCount)
    {
        this(1.0f, maxCount);
    }

    @Override
    public boolean act(float delta) {
        if (this._start) {
            this._stateTime += delta;
            long tempFrameNumber = this._frameNumber;
            // Truncates elapsed time to whole frames: with a 0.5 frame duration, 1.3 seconds gives
            // frame 2. Changing the frame duration mid-run recomputes from all the elapsed time,
            // so the index can jump.
            this._frameNumber = (int) (this._stateTime / this._frameDuration);

            if (tempFrameNumber != this._frameNumber) {
                for (ICounterListener listener : this._listeners) {
                    long frameNumber = this._frameNumber;
                    if (invert) {
                        frameNumber = this._maxCount - this._frameNumber;
                    }
                    // A long delta can skip several frames, and listeners get one call with diff
                    // equal to the step. For example, going from -1 straight to 3 gives a diff of
                    // 4.
                    long diff = this._frameNumber - tempFrameNumber;
                    listener.OnCount(this, frameNumber, diff);
                }
            }

            if (this._frameNumber >= this._maxCount) {
                // Only a non-negative maximum stops the counter here.
                if (this._maxCount >= 0) {
                    this._start = false;
                }

                for (ICounterListener listener : this._listeners) {
                    listener.OnFinished(this);
                }

                // Looping resets and restarts, which drops any time past the last frame, so the
                // next act begins again from frame 0.
                if (this._loop) {
                    this.reset();
                    this._start = true;
                }

                return false;
            }
        }

        // Both returns are false, so scene2d never removes this action; stopping only halts
        // counting.
        return false;
    }

    public long GetCurrentFrame() {
        return this._frameNumber;
    }

    public void start() {
        if (!this._start) {
            this._start = true;
        }
    }

    public void stop() {
        if (this._start) {
            this._start = false;
        }
    }

    public boolean IsRunning() {
        return this._start;
    }

    @Override
    public void reset() {
        this._start = false;
        this._stateTime = 0.0f;
        this._frameNumber = -1;
    }

    public void SetMaxCount(int value) {
        this._maxCount = value;
    }

    public void SetLoop(boolean value) {
        this._loop = value;
    }

    public void AddCounterListener(ICounterListener listener) {
        this._listeners.add(listener);
    }

    public void RemoveCounterListener(ICounterListener listener) {
        this._listeners.remove(listener);
    }

    public void SetUserData(Object object) {
        this._userData = object;
    }

    public Object GetUserData() {
        return this._userData;
    }

    public void SetFrameDuration(float frameDuration) {
        this._frameDuration = frameDuration;
    }
}
