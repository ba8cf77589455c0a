/*
 * Builds a group holding one actor that draws the notenoughcoinspanel region. The group takes the
 * region's pixel size, so callers can place and centre it by its own width and height.
 */
package com.ZenteVel.ui.comps;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Not-enough-coins notice showing the "notenoughcoinspanel" image, sized to it like BuyPanel.
 */
public class NotEnoughCoinsPanel extends Group
{
	public NotEnoughCoinsPanel(TextureAtlas textureAtlas)
	{
		final TextureRegion tr = textureAtlas.findRegion("notenoughcoinspanel");
		
		Actor bg = new Actor()
		{
			@Override
			public void draw (Batch batch, float alpha) 
			{	
				// Draws with the actor's own origin, scale and rotation, so transforms set on the
				// inner actor show up here.
				batch.draw(tr, getX(), getY(), getOriginX(), getOriginY(), 
						getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
			};
		};
		
		// A 200x100 region gives a 200x100 actor at the group's corner and a 200x100 group.
		bg.setBounds(0, 0, tr.getRegionWidth(), tr.getRegionHeight());
		setWidth(bg.getWidth());
		setHeight(bg.getHeight());
		addActor(bg);
	}
}
