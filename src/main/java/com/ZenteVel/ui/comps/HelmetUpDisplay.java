/*
 * Group that shows a helmet image, scaled up 2.5 times, over a yellow shine, both centred on the
 * group's origin. The placeholder group starts empty, so its size is zero. That puts the shine's
 * centre at (0,0), and the display itself has zero size. SetImageActor swaps the image in or out.
 * The owner must call dispose to pass disposal on to the shine.
 */
package com.ZenteVel.ui.comps;

import com.ZenteVel.shader.Shine;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class HelmetUpDisplay extends Group
{
	private Group _helmetPlaceHolder = null;
	private Shine _shine = null;
	
	public HelmetUpDisplay(BitmapFont bitmapFont)
	{
		_helmetPlaceHolder = new Group();
		
		Shine shine = new Shine(150, 150, Color.YELLOW);
		_shine = shine;
		shine.setX(_helmetPlaceHolder.getWidth()/2-shine.getWidth()/2);
		shine.setY(_helmetPlaceHolder.getHeight()/2-shine.getHeight()/2);
		addActor(shine);
		addActor(_helmetPlaceHolder);
	 
		setWidth(_helmetPlaceHolder.getWidth());
		setHeight(_helmetPlaceHolder.getHeight());
	}
	
	public void dispose()
	{
		_shine.dispose();
	}
	
	public void act (float delta)
	{
		super.act(delta);
	}
	
	/**
	 * Clears any previous image. A null actor leaves only the shine. Otherwise the offsets centre
	 * the scaled image on the origin: a 16-wide actor gets x = -(16*2.5/2) = -20 and spans -20 to
	 * 20.
	 */
	public void SetImageActor(Actor actor)
	{
		_helmetPlaceHolder.clearChildren();
		if (actor != null)
		{
			actor.setScale(2.5f);
			actor.setX(-(actor.getWidth()*actor.getScaleX()/2));
			actor.setY(-(actor.getHeight()*actor.getScaleY()/2));
			_helmetPlaceHolder.addActor(actor);
		}
	}
}
