package com.ZenteVel.skills;

import com.ZenteVel.Weapon.Item;

/**
 * Tracks whether a skill is active and fully accomplished. The value itself is read from and
 * stored by the listener.
 */
public class Skill
{
	private ISkillListener _skillListener = null;
	private String _name = ""; //skillname
	boolean _accomblished = false; //this skill is fully accomblished
	boolean _active = false; //this skill is active and can be trained

	private STATE _state = null;
	private Object _userData = null;
	public SkillSystem _skillSystem = null;
	
	public enum STATE
	{
		ACTIV,
		PASSIV,
		CREATURE, 
		PET, 
		SPELL
	}
	
	public static interface ISkillListener
	{
		public void OnSuccess(Skill skill);
		public void OnActive(Skill skill);
		public void OnValueChanged(int value);
		public int GetValue();
		public int GetMaxValue();
		public boolean IsActive();
		public Item CreateItem(int lvl);
	}

	public Skill(String name, STATE state)
	{
		super();
		_name = name;
		_state = state;
	}
	
	public void SetSkillListener(ISkillListener skillListener)
	{
		_skillListener = skillListener;
	}
	
	//return true if the skill has been activated or accomblished
	public boolean update(boolean triggerCallBack)
	{
		//if skill is not active then try to activate it 
		if(!_active && _skillListener != null)
		{
			// Once active, a skill stays so until SkillSystem.ResetSkills. The call returns right
			// after activating, so completion is checked on a later update.
			_active = _skillListener.IsActive();
			if(_active)
			{
				if(triggerCallBack)_skillListener.OnActive(this); //trigger onActive
				return true;
			}
		}
		
		//try check skill is accomblished complete
		if(!_accomblished && _skillListener != null)
		{
			int max = GetMaxValue();
			// Completion needs the value to equal the max exactly. SetValue clamps to the max, so
			// increasing reaches it.
			if(_skillListener.GetValue() == max)
			{
				_accomblished = true;
				if(triggerCallBack)_skillListener.OnSuccess(this); //trigger onSuccess
				return true;
			}
				
		}
		
		return false;
	}
	
	
	public String GetName()
	{
		return _name;
	}
	
	public boolean IsActive()
	{
		return _active;
	}
	
	public boolean IsAccomblished()
	{
		return _accomblished;
	}
	
	//get skill max value 
	//if there is no listener it returns 0
	public int GetMaxValue()
	{
		return ((_skillListener != null)?(_skillListener.GetMaxValue()):(0));
	}
	
	//get skill value or current state
	public int GetValue()
	{
		// Requires a listener, unlike GetMaxValue.
		return _skillListener.GetValue();
	}
	
	//set skill value
	public void SetValue(int value)
	{
		int max = GetMaxValue();
		// Only the upper bound is clamped. The listener is notified only when the value differs
		// and must store it itself.
		if(value > max)value = max;
		
		if(_skillListener != null)
		{
			//value must be changed
			int oldValue = _skillListener.GetValue();
			if(oldValue != value)
			{
				oldValue = value;
				
				if(_skillListener != null)
				{
					_skillListener.OnValueChanged(oldValue);
				}
			}	
		}
	}
	
	public void Increase()
	{
		// Spends one point only when the skill is active, belongs to a skill system, points are
		// nonzero and the skill is not accomplished.
		if(_active) //skill can increase only if its active
		{
			if(_skillSystem != null) 
			{
				int points = _skillSystem.GetSkillPoints(); //has the player skill point avaible
				
				if(points != 0) //skill points is not 0
				{
					if(!_accomblished) //skill is not accomblished
					{
						int value = _skillListener.GetValue();
						++value;
						SetValue(value);
						_skillSystem.SetSkillPoints(points-1); //set skill points less 1
					}
					
				}
			}
		}
	}
	
	//this will set on create time in SpellSkillBar
	public Object GetUserData()
	{
		return _userData;
	}
	
	//this will set on create time in SpellSkillBar
	public void SetUserData(Object data)
	{
		_userData = data;
	}
	
	public Item CreateItem(int lvl)
	{
		return _skillListener.CreateItem(lvl);
	}
	
	//this will set by SkillSystem.AddSkill
	public SkillSystem GetSkillSystem()
	{
		return _skillSystem;
	}
}
