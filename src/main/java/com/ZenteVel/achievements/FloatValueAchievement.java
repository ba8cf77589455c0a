/*
 * Achievement whose goal is met once the subclass's float getValue reaches maxValue. Its value
 * text shows progress as a whole number capped at maxValue, followed by maxValue.
 */
package com.ZenteVel.achievements;

import com.ZenteVel.utils.MathHelper;

public abstract class FloatValueAchievement extends Achievement {
	public FloatValueAchievement(String info,final float maxValue)
	{
		super(info);
		//this需要单独处理
		final FloatValueAchievement THIS=this;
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
				// maxValue is printed as a float, so with maxValue 10 the text ends in "/10.0".
				// The int cast drops any fraction left after RoundDezi2.
				return String.valueOf((int)Math.min(maxValue,MathHelper.RoundDezi2(getValue())))+"/"+maxValue;
			}
		});
	}
	
	public abstract float getValue();
	public abstract void OnSuccess(Achievement achievement);
}
