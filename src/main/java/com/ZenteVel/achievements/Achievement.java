/*
 * Stores an achievement's info text and an accomplished flag that, once set, is never cleared.
 * update asks the installed listener whether the goal is met, sets the flag the first time it is,
 * and can fire OnSuccess.
 */
package com.ZenteVel.achievements;

public class Achievement {
	private IAchievementListener _installListener=null;
	private String _info="";
	private boolean _accomblished=false;
	
	public Achievement(String info)
	{
		_info=info;
	}
	
	public interface IAchievementListener
	{
		boolean IsAccomblished();
		void OnSuccess(Achievement achievement);
		String GetValue();
	}
	
	public void SetAchievementListener(IAchievementListener listener)
	{
		_installListener=listener;
	}
	
	public boolean update(boolean trigger)
	{
		boolean result=true;
		// This returns true only on the call that first sets the flag. If trigger is false on that
		// call, the flag is still set and OnSuccess is never fired afterwards.
		if(!_accomblished&&_installListener!=null)
		{
			boolean accomblished=_installListener.IsAccomblished();
			if(accomblished)
			{
				_accomblished=true;
				if(trigger)_installListener.OnSuccess(this);
			}else result=false;
		}else result=false;
		return result;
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
		return _installListener!=null?_installListener.GetValue():null;
	}
}
