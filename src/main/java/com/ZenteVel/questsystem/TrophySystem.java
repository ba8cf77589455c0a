/*
 * Scene2d action that polls every registered quest on each frame and tells listeners when one is
 * completed. act always returns false, so the action stays attached.
 */
package com.ZenteVel.questsystem;

import com.badlogic.gdx.scenes.scene2d.Action;

import java.util.ArrayList;
import java.util.List;

public class TrophySystem extends Action {

	public interface IQuestSystemListener {
		public void OnAchieved(Quest quest);
	};

	private List<Quest> _quests = null;
	private List<IQuestSystemListener> _listeners = null;
	

	public TrophySystem() {
		_quests = new ArrayList<Quest>();
		_listeners = new ArrayList<IQuestSystemListener>();
	}

	public void AddQuest(Quest achievement) {
		_quests.add(achievement);
	}

	@Override
	public boolean act(float delta) {
		update(true);
		

		return false;
	}
	/**
	 * Quest.update returns true only once per quest. With trigger false, quests are still marked
	 * accomplished, but neither OnSuccess nor these listeners fire.
	 */
	public void update(boolean trigger){
		for (Quest quest : _quests) {
			if (quest.update(trigger)) {
				for (IQuestSystemListener listener : _listeners) {
					if (trigger) {
						listener.OnAchieved(quest);
					}
				}
			}
		}
	}

	/**
	 * Returns the live list, so changes made by callers affect later updates.
	 */
	public List<Quest> GetTropes() {
		return _quests;
	}

	public void AddQuestSystemListener(IQuestSystemListener listener) {
		_listeners.add(listener);
	}
	
	public int GetSolvedCount(){
		int count = 0;
		
		for (Quest quest : _quests) {
			if(quest.IsAccomblished()){
				count++;
			}			
		}
		
		return count; 
	}
}
