/*
 * Achievement whose goal is met whenever the subclass's getValue returns true. An anonymous
 * listener forwards success to the subclass's OnSuccess and reports an empty value string, so the
 * bar shows no progress.
 */
package com.ZenteVel.achievements;

public abstract class BooleanValueAchievement extends Achievement {
	public BooleanValueAchievement(String info)
	{
		super(info);
		//this需要单独处理
		final BooleanValueAchievement THIS=this;
		SetAchievementListener(new IAchievementListener()
		{
			@Override
			public boolean IsAccomblished(){
				return getValue();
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
	
	public abstract boolean getValue();
	public abstract void OnSuccess(Achievement achievement);
}
