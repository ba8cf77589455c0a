/*
 * Seats the hero on a sofa in one step. OnEnter registers the hero with the sofa and moves the
 * hero to the sofa's center, expressed in the room object's coordinates. Finished is true at once.
 */
package com.ZenteVel.tasks;

import com.ZenteVel.entities.Hero;
import com.ZenteVel.entities.Sofa;
import com.ZenteVel.game.Context;
import com.ZenteVel.tasksystem.Task;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;

public class SitDownTask extends Task<Context>
{
	private Hero _hero = null;
	private Sofa _sofa = null;
	/**
	 * Scratch vector reused for the coordinate conversion.
	 */
	private Vector2 _tmpVec0 = new Vector2();
	//-------------------------------------------------------------------------
	public SitDownTask(Hero hero, Sofa sofa)
	{
		_hero = hero;
		_sofa = sofa;			
	}
	//-------------------------------------------------------------------------
	@Override
	public void OnEnter(Context ctx)
	{	
		// set Hero on the Sofa
		_sofa.SetHero(_hero);

		// set position of Hero to Sofa
		_tmpVec0 = _sofa.localToAscendantCoordinates(
									ctx.GetRoom().GetRoomObject(),
									_tmpVec0.set(_sofa.getWidth() / 2f, _sofa.getHeight() / 2f));
		// The converted point becomes the hero's x and y. Example: an 80 by 40 sofa at (100, 50),
		// placed directly in the room object with no rotation or scale, gives (140, 70).
		_hero.setX(_tmpVec0.x);
		_hero.setY(_tmpVec0.y);						
	}
	//-------------------------------------------------------------------------
	@Override
	public void OnFrame(Context scene, float delta)
	{		
	}
	//-------------------------------------------------------------------------
	@Override
	public void OnExit(Context scene)
	{
	}
	//-------------------------------------------------------------------------
	@Override
	public boolean Finished(Context ctx)
	{
		// All the work happens in OnEnter, so the task completes on its first check.
		return true;
	}
	//-------------------------------------------------------------------------
	public void drawDebug(ShapeRenderer shapeRenderer, BitmapFont bitmapFont, SpriteBatch spritebatch)
	{
	}
	//-------------------------------------------------------------------------
	public String toString()
	{
		return "<sit_task>";
	}
}
