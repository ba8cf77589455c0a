/*
 * Shows a yellow shine behind a swappable image that is scaled to two and a half times its size,
 * with both centred on the group's origin.
 */
package com.ZenteVel.ui.comps;

import com.ZenteVel.shader.Shine;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class JewlUpDisplay extends Group {
	private Group _jewlPlaceHolder = null;
	private Shine _shine = null;
	
	public JewlUpDisplay(BitmapFont bitmapFont) {
		_jewlPlaceHolder = new Group();

		_shine = new Shine(150, 150, Color.YELLOW);
		Shine shine = _shine;
		// The placeholder group has zero size, so the 150x150 shine is offset by -75 on each axis
		// and centred on the origin; the display itself also ends up with zero width and height.
		shine.setX(_jewlPlaceHolder.getWidth()/2 - shine.getWidth()/2);
		shine.setY(_jewlPlaceHolder.getHeight()/2 - shine.getHeight()/2);
		addActor(shine);
		addActor(_jewlPlaceHolder);

		setWidth(_jewlPlaceHolder.getWidth());
		setHeight(_jewlPlaceHolder.getHeight());
	}

	public void dispose() {
		_shine.dispose();
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
	}

	public void SetImageActor(Actor actor) {
		_jewlPlaceHolder.clearChildren();

		if (actor != null) {
			actor.setScale(2.5f);
			// Centres the scaled image on the origin: a 20-pixel-wide image becomes 50 wide and is
			// placed at x = -25.
			actor.setX(-(actor.getWidth()*actor.getScaleX()/2));
			actor.setY(-(actor.getHeight()*actor.getScaleY()/2));
			_jewlPlaceHolder.addActor(actor);
		}
	}
}
