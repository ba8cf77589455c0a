/*
 * GameSurface calls drawDebug on each registered instance during draw, passing its own font and
 * renderers.
 */
package com.ZenteVel.hud;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public interface IDebugRender
{
	void drawDebug(ShapeRenderer shapeRenderer,BitmapFont bitmapFont,SpriteBatch spritebatch);
	
}
