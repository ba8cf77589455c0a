/*
 * Shows a running clock as text. A CounterAction is attached to this actor, and on each count its
 * listener updates the shared DayTime: it moves it by the reported step, or sets it to the counter
 * value in absolute mode. The listener then rewrites the label as the prefix plus either whole
 * seconds or minute:second:millisecond. start() and stop() only forward to the counter, and
 * GetDayTime() returns the DayTime the listener updates.
 */
package com.ZenteVel.ui.comps;

import com.ZenteVel.actions.CounterAction;
import com.ZenteVel.game.DayTime;
import com.ZenteVel.manager.Assets;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Action;

public class TimerDisplay extends TextActor
{	
	private CounterAction _mainCounter = null;
	private DayTime _dayTime = null;
	public String _preFix = "";
	public boolean _absoluteCounter = false;
	public boolean _simple = false;
	
	public TimerDisplay(DayTime dayTime, long time, final boolean invert)
	{
		super((BitmapFont) Assets.GetInstance()._assetManager.get(Assets.font_handle));
		// The time argument is in seconds and the counter limit in milliseconds, e.g. 90 becomes
		// 90000; -1 is passed through unchanged.
		_mainCounter = new CounterAction(0.001F, (time == -1) ? -1 : time * 1000 );
		_mainCounter.invert = invert;
		_mainCounter.AddCounterListener(new CounterAction.ICounterListener() {
			
			@Override
			public void OnFinished(Action action)
			{
			}
			
			@Override
			public void OnCount(Action action, long counter, long add)
			{
				if( TimerDisplay.this._absoluteCounter )
					TimerDisplay.this._dayTime.setTime(counter);
				else
				{
					if( invert )
					{
						TimerDisplay.this._dayTime.reduce(-add);
					}
					else
					{
						TimerDisplay.this._dayTime.raise(add);
					}
				}
					
				
				String strTime = "";
				// Simple mode prints truncated total seconds; otherwise the parts are joined
				// unpadded, e.g. 1 min 5 s 30 ms gives 1:5:30.
				if( TimerDisplay.this._simple )
				{
					strTime = ((int)TimerDisplay.this._dayTime.getTotalSeconds()) + "";
				}
				else
					strTime = ((int)TimerDisplay.this._dayTime.getMinute()) + ":" + ((int)TimerDisplay.this._dayTime.getSecond()) + ":" + ((int)TimerDisplay.this._dayTime.getMiliSecond());
				
				TimerDisplay.this.SetText(TimerDisplay.this._preFix  + strTime);
			}
		});
        addAction(_mainCounter);
        
        _dayTime = dayTime;
	}
	
	public TimerDisplay()
	{
		this( new DayTime(0), -1);
	}

	public TimerDisplay(long time)
	{
		// A negative time still gives a positive starting DayTime while the counter keeps the
		// sign, e.g. -5 gives DayTime(5000) and a limit of -5000.
		this( new DayTime(Math.abs(time) * 1000), time);
	}
	public TimerDisplay(DayTime dayTime)
	{
		this( dayTime, dayTime.getTotalMilliseconds() / 1000 );
	}

	public TimerDisplay(DayTime dayTime, long time)
	{
		this( dayTime, time, false);
	}
	
	public void start()
	{
		_mainCounter.start();
	}
	
	public void stop()
	{
		_mainCounter.stop();
	}
	
	public DayTime GetDayTime()
	{
		return _dayTime;
	}
}
