/*
 * Skill bar whose Skill gets its value, maximum and items from the abstract methods below. Each
 * value change runs the subclass hook, then rebuilds the slot's item for the new level. The skill
 * counts as active only once the skill of every connected bar is accomplished.
 */
package com.ZenteVel.skills;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.inventorysystem.ui.ItemObject;
import com.ZenteVel.inventorysystem.ui.SlotObject;
import com.ZenteVel.ui.comps.SkillBar;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.List;

public abstract class SpellSkillBar extends SkillBar
{
	private ItemObject _itemObject = null;
	
	public SpellSkillBar(TextureAtlas atlas, BitmapFont font, String name, String imageActivator, String imageNoActivAtor, final int maxValue)
	{
		super(atlas,font, imageActivator,imageNoActivAtor, new SlotObject());
		// One ItemObject is reused, and each value change swaps the item inside it.
		_itemObject = new ItemObject(true);
		
		Skill skill = new Skill(name, Skill.STATE.ACTIV);
		skill.SetSkillListener( new Skill.ISkillListener() 
		{

			@Override
			public void OnSuccess(Skill skill)
			{
			}

			@Override
			public void OnActive(Skill skill)
			{
			}

			//skill value has been changed				
			@Override
			public void OnValueChanged(int value)
			{
				SpellSkillBar.this.OnValueChanged(value);
				UpdateSlotItem();
			}

			@Override
			public int GetValue()
			{
				return SpellSkillBar.this.GetValue();
			}

			@Override
			public int GetMaxValue()
			{
				// maxValue is captured at construction and stays fixed for this bar.
				return maxValue;
			}

			//active only if all connected skills are accomblished
			@Override
			public boolean IsActive()
			{
				boolean active = true;
				// With no connections the loop never runs, so the skill is active at once.
				List<SkillBar> connections = SpellSkillBar.this.GetConnections();
				
				for(SkillBar bar : connections)
				{
					Skill g2dSkill = bar.GetSkill();
					// Bars without a skill are ignored and do not block activation.
					if(g2dSkill == null)continue;
					if(!g2dSkill.IsAccomblished())
					{
						active = false;
						break;
					}
				}
				
				return active;
			}

			@Override
			public Item CreateItem(int lvl)
			{
				return SpellSkillBar.this.CreateItem(lvl);
			}
		});
		
		SetSkill(skill);
		// Lets code that holds only the Skill reach this bar.
		skill.SetUserData(this);
	}
	
	public Item CreateCurrentItem()
	{
		return CreateItem(GetValue());
	}
	
	public void UpdateSlotItem()
	{
		Item icebarrier_item =  CreateCurrentItem();
		// When CreateItem returns null, the slot keeps whatever item it already had.
		if(icebarrier_item != null)
		{
			_itemObject.SetItem(icebarrier_item);
			_slotObject.SetItemObject(_itemObject);
		}
	}
	
	public ItemObject GetItemObject()
	{
		return _itemObject;
	}
	
	public abstract Item CreateItem(int lvl);
	public abstract void OnValueChanged(int value);
	public abstract int GetValue();
}
