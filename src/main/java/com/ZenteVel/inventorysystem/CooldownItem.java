package com.ZenteVel.inventorysystem;

/**
 * InvItem whose counter runs up to a maximum; it is ready when the counter is at the maximum.
 */
public class CooldownItem extends InvItem
{
	private float _counter = 0;
	private float _maxCounter = 0;

	/**
	 * One second, ready.
	 */
	public CooldownItem()
	{
		this(1, 1);
	}

	public CooldownItem(float counter, float maxCounter)
	{
		_counter = counter;
		_maxCounter = maxCounter;
	}

	/**
	 * Starts the cooldown over: the counter goes back to 0.
	 */
	public void CoolDown()
	{
		_counter = 0;
	}

	public void SetCounter(float value)
	{
		_counter = value;
	}

	/**
	 * Adds delta to the counter, stopping at the maximum.
	 */
	public void update(float delta)
	{
		_counter = Math.min(_counter + delta, _maxCounter);
	}

	public float GetCounter()
	{
		return _counter;
	}

	public float GetMaxCounter()
	{
		return _maxCounter;
	}
}
