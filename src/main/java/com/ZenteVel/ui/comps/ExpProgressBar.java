/*
 * Framed bar that draws the "bar1" atlas region over an inner progress bar. The progress bar is
 * inset by one pixel on every side: a 100x10 region gives a 98x8 bar at (1,1). The frame actor is
 * added after the bar, so it draws on top of it. The group takes the region's size, and callers
 * drive the fill through GetProgressBar.
 */
package com.ZenteVel.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class ExpProgressBar extends Group
{
	private ProgressBar _progressBar = null;
	
	public ExpProgressBar(TextureAtlas atlas, Color mincolor, Color maxcolor)
	{
		final TextureRegion tr = atlas.findRegion("bar1");
		
		// Anonymous actor that draws the frame region with its own position, origin, size, scale
		// and rotation.
		Actor base = new Actor()
		{
			public void draw(Batch b, float a)
			{
				b.draw(tr,
					   getX(),    getY(),
					   getOriginX(), getOriginY(),
					   getWidth(),   getHeight(),
					   getScaleX(),  getScaleY(), getRotation());
			}
		};
		
		base.setBounds(base.getX(),
				   base.getY(),
				   tr.getRegionWidth(),
				   tr.getRegionHeight());	
		

		
		_progressBar = new ProgressBar((int)base.getWidth()-2, (int)base.getHeight()-2, mincolor, maxcolor);
		
		 _progressBar.setX(1);
		 _progressBar.setY(1);
		 addActor(_progressBar);
		 addActor(base);
		
		 setWidth(base.getWidth());
		 setHeight(base.getHeight());
	}
	
	public ProgressBar GetProgressBar()
	{
		return _progressBar;
	}
}
