package com.ZenteVel.ui.comps;

import com.ZenteVel.game.Context;
import com.ZenteVel.skills.SkillSystem;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import java.util.List;
import com.badlogic.gdx.utils.Align;

/**
 * The skill panel: a background image from the "skillbackground" region, a SkillBarView inset by 6
 * px, and a "Skill Points" label near the top-right. The label is refreshed from the SkillSystem
 * every frame. AddSkillBar adds a bar to the view and draws an arrow beside each bar it is
 * connected to. The connected bars must already be positioned when AddSkillBar is called, because
 * the arrow positions are computed only once.
 */
public class SkillPanel extends Group
{
	private TextureAtlas 	_textureAtlas = null;
	private BitmapFont 		_bitmapFont = null;	
	private Context 		_context = null;
	private SkillBarView	_skillBarView = null;
	private SkillSystem		_skillSystem = null;
	private TextActor		_skillPoints_tf = null;
	
	public SkillPanel(Context context, TextureAtlas textureAtlas, BitmapFont bitmapFont, SkillSystem skillSystem )
	{
		_context = context;
		_skillSystem = skillSystem;
		_textureAtlas = textureAtlas;
		_bitmapFont = bitmapFont;
				
	    final TextureRegion tr = textureAtlas.findRegion("skillbackground");
		
		Actor bg = new Actor()
		{					
			@Override
			public void draw (Batch batch, float alpha)
			{					
				batch.draw(tr, 
									getX(), 
									getY(), 
									getOriginX(), 
									getOriginY(), 
									getWidth(),
									getHeight(), 
									getScaleX(), 
									getScaleY(), 
									getRotation());
			}				
		};
		
		// The panel takes its size from the background region.
		bg.setBounds(0, 0, tr.getRegionWidth(), tr.getRegionHeight());
		
		this.setWidth(bg.getWidth());
		this.setHeight(bg.getHeight());
		
		this.addActor(bg);		
				
		_skillBarView = new SkillBarView(this);
		_skillBarView.setX(6.0f);
		_skillBarView.setY(6.0f);
				
		TextActor skillPoints_tf = new TextActor(bitmapFont);
				
		skillPoints_tf.SetAlignment(Align.right);			
		skillPoints_tf.setTouchable(Touchable.disabled);
		skillPoints_tf.SetScale(0.25f);
		skillPoints_tf.setBounds(0, 0, 500, 25);		
		// The right-aligned label is anchored 4 px in from the right edge and 13 px below the top.
		skillPoints_tf.setX(bg.getWidth() - 4);
		skillPoints_tf.setY(bg.getHeight() - 13);
		
		_skillPoints_tf = skillPoints_tf;
		
		addActor(_skillBarView);				
		addActor(_skillPoints_tf);
	}
	
	@Override
	public void act(float delta)
	{
		int skillPoints = _skillSystem.GetSkillPoints();
		
		_skillPoints_tf.SetText("Skill Points: " + skillPoints);
		
		super.act(delta);
	}
	
	public SkillBarView GetSkillBarView()
	{
		return _skillBarView;
	}
	
	/**
	 * The arrows go into the bar view, so they share the bars' coordinate space. Example: a
	 * connected bar at x=10, width 100, scale 1 and y=20, height 30 gives the point (113, 35). A
	 * 10×10 arrow is then placed at (108, 30), centering it on that point.
	 */
	public void AddSkillBar(SkillBar skillBar)
	{
		_skillBarView.AddBar(skillBar);
		
		List<SkillBar> connections = skillBar.GetConnections();
		
		// Add connections
		for(SkillBar currSkillBar : connections)
		{
			float x = currSkillBar.getX() + (currSkillBar.getWidth() * currSkillBar.getScaleX()) + 3.0f;
			float y = currSkillBar.getY() + (currSkillBar.getHeight() / 2.0f * currSkillBar.getScaleY());
			
			Arrow arrow = new Arrow();
			
			arrow.setX(x - arrow.getWidth() / 2.0f * arrow.getScaleX());
			arrow.setY(y - arrow.getHeight() / 2.0f * arrow.getScaleY());
			
			_skillBarView.addActor(arrow);
		}
	}
	
	public SkillSystem GetSkillSystem()
	{
		return _skillSystem;
	}
}
