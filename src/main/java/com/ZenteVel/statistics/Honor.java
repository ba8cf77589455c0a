/*
 * Tracks one achievement whose completion test lives in a pluggable listener. update initialises
 * the listener once, then polls it until it reports success. At that point it marks the honor
 * done, optionally fires OnSuccess and calls Deinit. Without a listener the honor never completes
 * and GetValue gives null.
 */
package com.ZenteVel.statistics;

public class Honor
{
	public static interface IHonorListener
	{
		public boolean IsAccomblished();

		public void OnSuccess(Honor quest);

		public void Init();

		public void Deinit();

		public String GetValue();
	}

	private IHonorListener _questListener = null;

	private String _info = "";

	private boolean _init = false;
	private boolean	_accomblished = false;
	
	public float	_successValue = 0.0f;

	public Honor(String info)
	{
		_info = info;
	}

	public void SetHonorListener(IHonorListener listener)
	{
		_questListener = listener;
	}

	/**
	 * Returns true only on the single call that detects completion; with trigger false the
	 * completion is recorded but OnSuccess is not called.
	 */
	public boolean update(boolean trigger)
	{
		if(!_init)
		{
			_init = true;

			if(_questListener != null)
			{
				_questListener.Init();
			}
		}

		if(!_accomblished && _questListener != null)
		{
			boolean accomblished = _questListener.IsAccomblished();

			if(accomblished)
			{
				_accomblished = true;
				
				if(trigger)
				{
					_questListener.OnSuccess(this);
				}

				_questListener.Deinit();

				return true;
			}
		}

		return false;
	}

	public String GetInfo()
	{
		return _info;
	}

	public boolean IsAccomblished()
	{
		return _accomblished;
	}

	public String GetValue()
	{
		return _questListener != null ? _questListener.GetValue() : null;
	}
}
