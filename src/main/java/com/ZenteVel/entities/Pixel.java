package com.ZenteVel.entities;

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
}
