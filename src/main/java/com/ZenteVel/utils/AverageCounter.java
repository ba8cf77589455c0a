/*
 * Averages samples and maps the average onto the range from _base to _max. add(value) clamps a
 * sample to 0..1 and counts it once, while add(value, total) adds raw amounts; reset clears both
 * sums but keeps base and max.
 */
package com.ZenteVel.utils;

public class AverageCounter
{
	private float _total;
	private float _value;
	private float _max;
	private float _base;

	public AverageCounter()
	{
		_total = 0;
		_value = 0;
		_max = 1;
		_base = 0;
	}

	public AverageCounter(float max)
	{
		_total = 0;
		_value = 0;
		_max = max;
		_base = 0;
	}

	public void add(float value)
	{
		if(value < 0)
		{
			value = 0;
		}
		value = (value > 1) ? 1 : value;
		add(value, 1);
	}

	public void add(float value, float total)
	{
		_value += value;
		_total += total;
	}

	public void reset()
	{
		_value = 0;
		_total = 0;
	}

	public float getResult()
	{
		if(_total == 0)
		{
			return _base;
		}
		// Interpolate clamps the ratio to 0..1 first: with base 0, max 10 and samples 0.5, 1 and
		// 0, the ratio 1.5/3 gives 5.
		float result = Interpolator.Interpolate(0,1,_base,_max, _value/_total);
		if(result > _max)
		{
			return _max;
		}
		else
		{
			return result;
		}
	}

	public void setMax(float value)
	{
		_max = value;
	}

	public void setBase(float value)
	{
		_base = value;
	}
}
