/*
 * Counts a cooldown down by the frame delta in act, clamping at zero, and only lets Start restart
 * it once it has run out. An optional single listener hears each restart, gets the remaining
 * fraction on every cooling frame, and gets OnReady on every frame while the cooldown is at zero.
 */
package com.ZenteVel.Weapon;

public abstract class ItemWithCooldown extends Item{
	public interface ICooldownListener
	{
		void OnStart();
		void OnCooling(float percent);
		void OnReady();
	}
	
	private float _maxCoolDownTime = 8;
	private float _coolDownTime = 0;
	private ICooldownListener _listener = null;
	
	public ItemWithCooldown( float maxCoolDownTime) {
		_maxCoolDownTime = maxCoolDownTime;
	}
	
	@Override
	public void act(float delta) {
		_coolDownTime -= delta;
		// Once the time reaches zero it is clamped there, so OnReady fires again on each later act
		// until Start is called.
		if(_coolDownTime <= 0)
		{
			_coolDownTime = 0;
			if(_listener != null)
				_listener.OnReady();
		}
		else{
			if(_listener != null)
			{
				// Remaining fraction: with a maximum of 8 and 2 seconds left, 0.125 * 2 = 0.25,
				// falling toward 0.
				float value = (1/_maxCoolDownTime) * _coolDownTime;
				_listener.OnCooling(value);
			}
		}
		
		super.act(delta);
	}
	
	public float GetCoolDownTime()
	{
		return _coolDownTime;
	}
	
	public void Start()
	{
		// A Start while still cooling is ignored, so the timer is never reset in the middle of a
		// cooldown.
		if(_coolDownTime <=0)
		{
			_coolDownTime = _maxCoolDownTime;
			if(_listener != null)
				_listener.OnStart();
		}
	}
	
	public void SetCooldownListener(ICooldownListener listener)
	{
		_listener = listener;
	}
}
