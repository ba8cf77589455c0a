/*
 * Shows a replaceable actor at 2.5x scale, centred on the group's origin, over a 150x150 yellow
 * Shine effect. SetImageActor swaps the shown actor, and dispose releases the shine.
 */
package com.ZenteVel.ui.comps;

import com.ZenteVel.shader.Shine;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class RingUpDisplay extends Group {
	
	private Group _ringPlaceHolder = null;
	private Shine _shine = null;
	
	public RingUpDisplay(BitmapFont bitmapFont) {
		_ringPlaceHolder = new Group();
		
		final Shine shine = new Shine( 150, 150, Color.YELLOW );
		_shine = shine;
		// The placeholder is a new empty Group of size 0, so this centres the shine on the origin
		// at (-75, -75).
		shine.setX(_ringPlaceHolder.getWidth() / 2 - shine.getWidth() / 2);
		shine.setY(_ringPlaceHolder.getHeight() / 2 - shine.getHeight() / 2);
		addActor(shine);
		
		addActor(_ringPlaceHolder);
		
		// Both dimensions are copied from the empty placeholder, so the display reports a size of
		// 0 by 0.
		setWidth(_ringPlaceHolder.getWidth());
		setHeight(_ringPlaceHolder.getHeight());
				
	}
	
	public void dispose() {
		_shine.dispose();
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
	}
	
	public void SetImageActor(Actor actor) {
		
		// Clears the placeholder first, so only one image is shown at a time and null just empties
		// it.
		_ringPlaceHolder.clearChildren();
		
		if (actor != null) {
			actor.setScale(2.5f);
			// Centring uses the scaled size; for a 20-wide actor this gives 20 * 2.5 / 2, so x =
			// -25.
			actor.setX( - ( (actor.getWidth() * actor.getScaleX()) / 2.0f) );
			actor.setY( - ( (actor.getHeight() * actor.getScaleY()) / 2.0f) );
			
			_ringPlaceHolder.addActor(actor);
		}
		
	}
	
}
