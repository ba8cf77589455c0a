/*
 * An input listener that subclasses must also give an act(delta) step.
 */
package com.ZenteVel.hud;

import com.badlogic.gdx.scenes.scene2d.InputListener;

public abstract class InputHandler extends InputListener{
	
	public abstract void act(float delta);
}
