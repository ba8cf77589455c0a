/*
 * Text label showing "Level N", or "MAX" when the level is -1, rebuilt every frame from the last
 * SetLevel value.
 */
package com.ZenteVel.ui.comps;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class LevelDisplay extends TextActor {
	private int _lvl = 0;
	public LevelDisplay(BitmapFont bitmapFont) {
		super(bitmapFont);
	}
	@Override
	public void act(float delta) {
		if (_lvl != -1) {
			SetText("Level "+_lvl);
		} else {
			SetText("MAX");
		}
		super.act(delta);
	}
	public void SetLevel(int lvl) {
		_lvl = lvl;
	}
}
