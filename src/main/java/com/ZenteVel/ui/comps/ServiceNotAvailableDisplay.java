/*
 * Builds a group that shows only the "servicenotavailable" image from the shared images atlas,
 * sized to that image.
 */
package com.ZenteVel.ui.comps;

import com.ZenteVel.manager.Assets;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class ServiceNotAvailableDisplay extends Group {
	public ServiceNotAvailableDisplay() {
		
		// The region comes from the shared asset manager, so "images/images.atlas" has to be
		// loaded before construction.
		TextureRegion restoredconn = Assets.GetInstance()._assetManager.get("images/images.atlas", TextureAtlas.class).findRegion("servicenotavailable");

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

		
		// The group's bounds match the image's pixel size, so callers can centre it by its width
		// and height.
		setWidth(bg.getWidth());
		setHeight(bg.getHeight());
	}
}
