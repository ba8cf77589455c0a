/*
 * Draws a fixed orange "LEVEL UP" label over a yellow shine, with the group sized to the 150x35
 * label box.
 */
package com.ZenteVel.ui.comps;

import com.ZenteVel.shader.Shine;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;

public class LevelUpDisplay extends Group {
	private Shine _shine = null;
	
	public LevelUpDisplay(BitmapFont bitmapFont) {
		TextActor textActor = new TextActor(bitmapFont);
		textActor.SetText("LEVEL UP");
		textActor.SetColor(1, 0.7f, 0, 1);
		textActor.SetScale(1.1f);
		textActor.setY(10.f);
		textActor.setWidth(150);
		textActor.setHeight(35);
		
		Shine shine = new Shine(150, 150, Color.YELLOW);
		_shine = shine;
		// The 150x150 shine is centred on the label box, giving x = 75 - 75 = 0 and y = 17.5 - 75
		// = -57.5. It is added first so the text draws over it.
		shine.setX(textActor.getWidth()/2 - shine.getWidth()/2);
		shine.setY(textActor.getHeight()/2 - shine.getHeight()/2);
		addActor(shine);
		addActor(textActor);
		
		setWidth(textActor.getWidth());
		setHeight(textActor.getHeight());
	}

	public void dispose() {
		_shine.dispose();
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
	}
}
