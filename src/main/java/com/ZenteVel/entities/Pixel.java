package com.ZenteVel.entities;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * One debris pixel drawn from the "pixel" region, sized to it and tinted by its actor color.
 */
public class Pixel extends Image
{
	public Pixel(TextureAtlas textureAtlas)
	{
		super(textureAtlas.findRegion("pixel"));
	}

	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		// Image leaves its tint on the batch; put the batch colour back for the draws that follow.
		float color = batch.getPackedColor();
		super.draw(batch, parentAlpha);
		batch.setPackedColor(color);
	}
}
