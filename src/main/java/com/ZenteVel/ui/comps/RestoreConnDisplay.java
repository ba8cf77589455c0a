/*
 * Builds a group that shows the "restoreconn" image from the shared images atlas with a spinner
 * over its right side. The group takes the image's pixel size.
 */
package com.ZenteVel.ui.comps;

import com.ZenteVel.manager.Assets;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class RestoreConnDisplay extends Group {
	public RestoreConnDisplay() {
		
		// Requires the "images/images.atlas" asset to be loaded already in the shared asset
		// manager.
		TextureRegion restoredconn = Assets.GetInstance()._assetManager.get("images/images.atlas", TextureAtlas.class).findRegion("restoreconn");

		// Create bg as simple actor
		Actor bg = new Actor() {
			@Override
			public void draw(Batch batch, float alpha) {
				batch.draw(
						restoredconn,
						getX(),
						getY(),
						getOriginX(),
						getOriginY(),
						getWidth(),
						getHeight(),
						getScaleX(),
						getScaleY(),
						getRotation()
						);
			}
		};
		bg.setBounds(0f, 0f, restoredconn.getRegionWidth(), restoredconn.getRegionHeight());
		
		addActor(bg);

		
		final Spinner spinner = new Spinner(
				6, 
				new Color(0.2f, 0.2f, 0.2f, 1), 
				new Color(0.9f, 0.9f, 0.9f, 1),
				16
			);
		final int space = 4;
		// The spinner is right-aligned with a 4-unit gap, and its y is one spinner height plus the
		// gap above the bottom.
		spinner.setX(bg.getWidth() - spinner.getWidth() - space);
		spinner.setY(spinner.getHeight() + space);

		addActor(spinner);

		// Only the background sets the size, so the spinner has to fit inside the image bounds.
		setWidth(bg.getWidth());
		setHeight(bg.getHeight());
	}
}
