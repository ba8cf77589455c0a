/*
 * Checks that AnimatedActor and Pixel, each drawn with a tint of its own, leave the SpriteBatch
 * colour white afterwards, so later draws are not tinted.
 */
package com.ZenteVel.entities;

import static org.junit.Assert.assertEquals;

import com.ZenteVel.HeadlessGame;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import org.junit.Test;

public class BatchColorTest
{
	@Test
	public void tintedActorsLeaveTheBatchColourAsTheyFoundIt() throws Exception
	{
		// Built only to set up the headless backend and the mocked GL that Texture and SpriteBatch
		// need.
		new HeadlessGame(null);
		TextureRegion region = new TextureRegion(new Texture(new Pixmap(2, 2, Pixmap.Format.RGBA8888)));
		TextureAtlas atlas = new TextureAtlas();
		// Pixel looks up this region name, so the hand-made atlas supplies it.
		atlas.addRegion("pixel", region);
		SpriteBatch batch = new SpriteBatch();
		batch.begin();
		AnimatedActor actor = new AnimatedActor();
		actor.SetAnimation(new Animation<TextureRegion>(1, region));
		actor.setColor(1, 1, 0, 0.1f);
		actor.draw(batch, 1);
		assertEquals(Color.WHITE, batch.getColor());
		Pixel pixel = new Pixel(atlas);
		pixel.setColor(Color.RED);
		pixel.draw(batch, 1);
		assertEquals(Color.WHITE, batch.getColor());
		batch.end();
	}
}
