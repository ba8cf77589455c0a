/*
 * Text actor that shows the current frames-per-second count, refreshed on every act call.
 */
package com.ZenteVel.ui.comps;

import com.badlogic.gdx.Gdx;

public class FpsText extends TextActor
{
	@Override
	public void act(float delta)
	{
		int fps = Gdx.graphics.getFramesPerSecond();

		SetText(fps+"");
		super.act(delta);
	}
}
