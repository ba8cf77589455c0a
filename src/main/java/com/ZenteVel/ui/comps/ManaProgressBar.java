/*
 * Wraps a progress bar in a frame image taken from the atlas region "bar2", and sizes the group to
 * that frame.
 */
package com.ZenteVel.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class ManaProgressBar extends Group {

	private ProgressBar _progressBar = null;
	
	public ManaProgressBar(final TextureAtlas textureAtlas) {
		final TextureRegion tr = textureAtlas.findRegion("bar2");
		Actor base = new Actor() {
			@Override
            public void draw(Batch batch, float alpha) {
                batch.draw(tr, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
            }
		};
		base.setBounds(base.getX(), base.getY(), tr.getRegionWidth(), tr.getRegionHeight());
		
		// The bar is 2 pixels smaller on each axis and offset by 1, which leaves a 1-pixel border:
		// a 100x10 frame gives a 98x8 bar at (1, 1). It is added before the frame so the frame
		// draws over it.
		_progressBar = new ProgressBar((int)base.getWidth()-2, (int)base.getHeight()-2, new Color(0.85f, 0.85f, 0.85f, 1), new Color(1, 0, 0, 1));
		_progressBar.setX(1);
		_progressBar.setY(1);
		
		addActor(_progressBar);
		addActor(base);

		this.setWidth(base.getWidth());
		this.setHeight(base.getHeight());
	}
	
	/**
	 * Exposes the inner bar so callers can drive it directly.
	 */
	public ProgressBar GetProgressBar() {
		return _progressBar;
	}
}
