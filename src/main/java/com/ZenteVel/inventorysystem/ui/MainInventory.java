/*
 * A group showing the inventory background region from the given atlas, sized to that region's
 * pixel dimensions, and the context is kept in a field.
 */
package com.ZenteVel.inventorysystem.ui;

import com.ZenteVel.game.Context;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class MainInventory extends Group
{
	private Context _context = null;
	
	public MainInventory(final Context context, TextureAtlas atlas, BitmapFont font)
	{
		super();
		
		_context = context;
		
		final TextureRegion tr = atlas.findRegion("inventorybackground");
        
		final Actor bg = new Actor()
		{
			@Override
			public void draw(Batch batch, float parentAlpha)
			{
				// Draws with the actor's origin, scale and rotation so that transforms applied to
				// the background take effect.
				batch.draw(tr, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
			}
		};
		bg.setBounds(0, 0, tr.getRegionWidth(), tr.getRegionHeight());
		setWidth(bg.getWidth());
		setHeight(bg.getHeight());
		
		addActor(bg);
	}
}
