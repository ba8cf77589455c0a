/*
 * Keeps lists of achievements and listeners and, as a scene2d Action, re-checks every achievement
 * on each act. Listeners are told about each achievement that becomes accomplished, and the solved
 * count is computed on demand.
 */
package com.ZenteVel.achievements;

import com.badlogic.gdx.scenes.scene2d.Action;

import java.util.ArrayList;
import java.util.List;

public class AchievementSystem extends Action {
	private List<Achievement> _achievements=null;
	private List<IAchievementSystemListener> _listeners=null;
	
	public interface IAchievementSystemListener
	{
		public void OnAchieved(Achievement achievement);
	}
	
	public AchievementSystem()
	{
		_achievements=new ArrayList<Achievement>();
		_listeners=new ArrayList<IAchievementSystemListener>();
	}
	
	public void AddAchievement(Achievement achievement)
	{
		_achievements.add(achievement);
	}
	
	/**
	 * 外部调用过程
	 */
	@Override
	public boolean act(float delta)
	{
		update(true);
		// Returning false means the action never reports itself finished, so the checks keep
		// running every frame.
		return false;
	}
	
	public void update(boolean trigger)
	{
		for(Achievement achievement:_achievements)
		{
			if(achievement.update(trigger))
			{
				for(IAchievementSystemListener listener:_listeners)
				{
					// With trigger false no listener is called, yet achievements still set their
					// flag, so update(false) marks goals that are already met without announcing
					// them.
					if(trigger)listener.OnAchieved(achievement);
				}
			}
		}
	}
	
	public List<Achievement> GetAchievements()
	{
		return _achievements;
	}
	
	public void AddAchievementSystemListener(IAchievementSystemListener listener)
	{
		_listeners.add(listener);
	}
	
	public int GetSolvedCount()
	{
		int count=0;
		for(Achievement achievement:_achievements)
		{
			if(achievement.IsAccomblished())count++;
		}
		return count;
	}
	
	public int GetCount()
	{
		return _achievements.size();
	}
}
