/*
 * Achievement whose goal is met as soon as the subclass's int getValue is at least 1. Success goes
 * to the subclass's OnSuccess, and the value text is empty, so no progress count is shown.
 */
package com.ZenteVel.achievements;

public abstract class IntegerValueSimpleAchievement extends Achievement {
	public IntegerValueSimpleAchievement(String info)
	{
		super(info);
		//this需要单独处理
		final IntegerValueSimpleAchievement THIS=this;
		SetAchievementListener(new IAchievementListener()
		{
			@Override
			public boolean IsAccomblished(){
				return getValue()>=1;
			}
			
			@Override
			public void OnSuccess(Achievement achievement)
			{
				THIS.OnSuccess(achievement);
			}
			
			@Override
			public String GetValue()
			{
				return "";
			}
		});
	}
	
	public abstract int getValue();
	public abstract void OnSuccess(Achievement achievement);
}
