/*
 * Achievement whose goal is met once the subclass's int getValue reaches maxValue. Success is
 * forwarded to the subclass's OnSuccess.
 */
package com.ZenteVel.achievements;

public abstract class IntegerValueAchievement extends Achievement {
	public IntegerValueAchievement(String info,final int maxValue)
	{
		super(info);
		//this需要单独处理
		final IntegerValueAchievement THIS=this;
		SetAchievementListener(new IAchievementListener()
		{
			@Override
			public boolean IsAccomblished(){
				return getValue()>=maxValue;
			}
			
			@Override
			public void OnSuccess(Achievement achievement)
			{
				THIS.OnSuccess(achievement);
			}
			
			@Override
			public String GetValue()
			{
				// Progress is capped: getValue 12 with maxValue 10 reads "10/10", and getValue 3
				// reads "3/10".
				return String.valueOf(Math.min(maxValue,getValue()))+"/"+maxValue;
			}
		});
	}
	
	public abstract int getValue();
	public abstract void OnSuccess(Achievement achievement);
}
