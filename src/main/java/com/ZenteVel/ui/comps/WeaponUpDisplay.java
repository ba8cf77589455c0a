/*
 * Shows a weapon image enlarged 2.5 times and centred on the group's origin, with a yellow Shine
 * actor behind it. SetImageActor() swaps the image, and dispose() passes disposal on to the shine.
 */
package com.ZenteVel.ui.comps;

import com.ZenteVel.shader.Shine;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class WeaponUpDisplay extends Group
{
	private Group _weaponPlaceHolder = null;
	
	private Shine _shine = null;

	public WeaponUpDisplay(final BitmapFont bitmapFont)
	{
		_weaponPlaceHolder = new Group();
		
		_shine = new Shine(150,150, Color.YELLOW);
		// The placeholder group has zero size here, so the shine is centred on the origin, where
		// SetImageActor() also centres the image.
		_shine.setX((_weaponPlaceHolder.getWidth() / 2) - (_shine.getWidth() / 2));
		_shine.setY((_weaponPlaceHolder.getHeight() / 2) - (_shine.getHeight() / 2));
		
		addActor(_shine);
		addActor(_weaponPlaceHolder);
		
		setWidth(_weaponPlaceHolder.getWidth());
		setHeight(_weaponPlaceHolder.getHeight());
	}
	
	public void dispose()
	{
		_shine.dispose();
	}
	
	@Override
	public void act(float delta)
	{
		super.act(delta);
	}
	
	public void SetImageActor(Actor image)
	{
		_weaponPlaceHolder.clearChildren();		
		if(image != null)
		{		
			image.setScale(2.5f);
			image.setX(-(image.getWidth() * image.getScaleX())/2);
			image.setY(-(image.getHeight() * image.getScaleY())/2);
			_weaponPlaceHolder.addActor(image);
		}
	}
}
