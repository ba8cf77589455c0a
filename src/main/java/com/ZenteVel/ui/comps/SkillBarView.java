/*
 * Container that holds the skill bars of a SkillPanel, tracking them in a list as well as adding
 * them as children. GetBarCount counts only bars added through AddBar, not other actors such as
 * the arrows SkillPanel adds directly.
 */
package com.ZenteVel.ui.comps;

import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.ArrayList;
import java.util.List;

public class SkillBarView extends Group
{
	private List<SkillBar> _contentBars = null;
	private SkillPanel _skillPanel = null;
	
	public SkillBarView(SkillPanel skillPanel)
	{
		_skillPanel = skillPanel;
		
		_contentBars = new ArrayList<SkillBar>();		
	}
	
	public void AddBar(SkillBar bar)
	{
		_contentBars.add(bar);
		
		addActor(bar);
	}
	
	public int GetBarCount()
	{
		return _contentBars.size();
	}
}
