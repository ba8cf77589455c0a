package com.ZenteVel.skills;

import com.ZenteVel.savegame.GameValues;
import com.badlogic.gdx.scenes.scene2d.Action;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs as a scene2d Action. act always returns false, so the action never finishes and skills are
 * polled every frame.
 */
public class SkillSystem extends Action
{
	private List<Skill> _skills = null;
	private ISkillSystemListener _listeners = null;

	
	public static interface ISkillSystemListener
	{
		public void OnAchieved(Skill skill);
		public int GetSkillPoints();
		public void SetSkillPoints(int points);
	}
	

	public SkillSystem()
	{
		super();
		_skills = new ArrayList<Skill>();
	}
	
	public void AddSkill(Skill skill)
	{
		_skills.add(skill); //add skill
		skill._skillSystem = this; //set this skill system from the skill
	}

	@Override
	public boolean act(float delta) 
	{
		update(true);
		return false;
	}
	
	public void update(boolean triggerCallBack)
	{
		for(Skill skill : _skills)
		{
			// Skill.update returns true on activation and again on completion, so OnAchieved can
			// fire twice for one skill.
			if(skill.update(triggerCallBack))
			{
				if(_listeners != null) //if has listeners
				{
					if(triggerCallBack)_listeners.OnAchieved(skill); //trigger achieved
				}
			}
		}
	}

	//get skill list
	public List<Skill> GetSkills()
	{
		return _skills;
	}

	public void SetSkillSystemListener(ISkillSystemListener listener)
	{
		_listeners = listener;
	}

	public int GetSolvedCount()
	{
		int solvedCount = 0;
		
		for(Skill skill : _skills)
		{
			if(skill.IsAccomblished())
			{
				solvedCount++;
			}
		}
		
		return solvedCount;
	}
	
	public void AddSkillPoints(int points)
	{
		// Needs a listener to read the current points, while SetSkillPoints ignores a missing one.
		SetSkillPoints(_listeners.GetSkillPoints()+points);
	}
	
	public void SetSkillPoints(int value)
	{
		if(_listeners != null)
		{
			_listeners.SetSkillPoints(value);
		}
	}
	
	//if the listeners is null should be crash
	public int GetSkillPoints()
	{
		return _listeners.GetSkillPoints();
	}
	
	//set all skill to 0 and set changed skillpoints back
	public void ResetSkills(GameValues gameValues)
	{
		// The total is taken from current skill values before they are zeroed. For example, 3
		// unspent points plus values 2 and 4 give 9 unspent points.
		int oldSkillPoints = GetTotalSkillPoints();
		gameValues._skillPoints = oldSkillPoints;
		gameValues._skill_deamonwings = 0;
		gameValues._skill_flameDrop = 0;
		gameValues._skill_flameRain = 0;
		gameValues._skill_hitspeed = 0;
		gameValues._skill_iceDamage = 0;
		gameValues._skill_iceWall = 0;
		gameValues._skill_movespeed = 0;
		gameValues._skill_iceSplitter = 0;
		gameValues._skill_manaPool = 0;
		gameValues._skill_conterAttack = 0;
		gameValues._skill_criticalChance = 0;
		// update works each skill's state out again from the zeroed values
		for(Skill skill : _skills)
		{
			skill._accomblished = false;
			skill._active = false;
		}
	}
	
	//get the sum of skill points what is spending and not spending
	public int GetTotalSkillPoints()
	{
		int skilled = GetSkilledSkillPoints(); //get spendings
		return skilled+GetSkillPoints(); //get spending and non spending
	}
	
	
	//get the sum of skill points what is spending
	public int GetSkilledSkillPoints()
	{
		int skilledSkillPoints=0;
		for(Skill skill : _skills)
		{
			skilledSkillPoints = skilledSkillPoints+skill.GetValue();
		}
		
		return skilledSkillPoints;
	}
	
	//missing skilled skill points by the max level
	public int GetMissingSkilledSkillPoints()
	{
		int missingPoints = 0;
		
		for(Skill skill : _skills)
		{
			// Each skill adds max minus value: max 5 with value 2 adds 3.
			missingPoints = missingPoints+(skill.GetMaxValue()-skill.GetValue());
		}
		
		return missingPoints;
	}

	//get the skill by name from skill list
	public Skill GetSkillByName(String name)
	{
		// The first skill with an equal name wins; null if none matches.
		for(Skill skill : _skills)
		{
			if(skill.GetName().equals(name))
			{
				return skill;
			}
		}
		
		return null;
	}
	
}
