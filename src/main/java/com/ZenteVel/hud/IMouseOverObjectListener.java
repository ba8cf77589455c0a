/*
 * Callbacks for an actor gaining or losing the pointer, with the position.
 */
package com.ZenteVel.hud;

import com.badlogic.gdx.scenes.scene2d.Actor;

public interface IMouseOverObjectListener 
{
	void onOverObject(Actor actor,float x,float y);
	void onOutObject(Actor actor,float x,float y);
}
