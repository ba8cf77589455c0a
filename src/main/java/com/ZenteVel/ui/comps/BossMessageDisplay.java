/*
 * Builds a boss-fight banner: two text labels over a yellow Shine effect, plus an optional image
 * scaled to fit 60 units on its longer side. The shine is added first so the labels draw over it,
 * and the group takes the first label's 150 by 35 size. dispose passes on to the shine's own
 * dispose.
 */
package com.ZenteVel.ui.comps;

import com.ZenteVel.shader.Shine;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class BossMessageDisplay extends Group
{
	private TextureAtlas _textureAtlas = null;
	private TextureAtlas.AtlasRegion _image_tr = null;
	private Actor _imageActor = null;
	private Shine _shine = null;
	
	public BossMessageDisplay(TextureAtlas textureAtlas, BitmapFont bitmapFont) 
	{
		_textureAtlas = textureAtlas;
		
		TextActor textActor;
		TextActor textActor2;

		textActor = new TextActor(bitmapFont);
		textActor.SetText("BOSS");
		textActor.SetColor(1, 0.7f, 0, 1);
		textActor.SetScale(1.1f);
		textActor.setWidth(150);
		textActor.setHeight(35);
		textActor.setX(60);
		textActor.setY(20);

		textActor2 = new TextActor(bitmapFont);
		textActor2.SetText("FIGHT");
		textActor2.SetColor(0.7f, 0.7f, 0.7f, 1);
		textActor2.SetScale(1.1f);
		textActor2.setWidth(150);
		textActor2.setHeight(35);
		textActor2.setX(43);
		textActor2.setY(0);
		
		final Shine shine = new Shine(150, 150, Color.YELLOW);
		_shine = shine;
		// Centres the shine on the first label's box, whatever size the shine reports.
		shine.setX((textActor.getWidth() / 2) - (shine.getWidth() / 2));
		shine.setY((textActor.getHeight() / 2) - (shine.getHeight() / 2));

		addActor(shine);
		addActor(textActor);
		addActor(textActor2);
		
		setWidth(textActor.getWidth());
		setHeight(textActor.getHeight());
	}
	
	public void act(float delta)
	{
		super.act(delta);
	}

	public void dispose() 
	{
		_shine.dispose();
	}

	public void SetImageActor(Actor imageActor) 
	{
		if (imageActor == null)
		{
			return;
		}
		
		_imageActor = imageActor;
		
		addActor(_imageActor);
		
		_imageActor.setY(10);
		
		// The scale fits the longer side to 60: a 120 by 80 actor gets 0.5, and a square uses the
		// height branch. The division is done in float because the width is a float.
		int desiredWidth = 60;
		int desiredHeight = 60;
		
		float scale;
		
		if (_imageActor.getWidth() > _imageActor.getHeight())
		{
			scale = desiredWidth / _imageActor.getWidth();
		}
		else
		{
			scale = desiredHeight / _imageActor.getHeight();
		}
		
		_imageActor.setScale(scale);
	}

	public void SetImage(String image) 
	{
		// The actor reads _image_tr at draw time, so it shows the region set by the latest
		// SetImage call.
		_imageActor = new Actor()
		{
			@Override
			public void draw (Batch batch, float alpha) 
			{	
				if (_image_tr != null)
				{
					batch.draw(_image_tr, this.getX(), this.getY(), this.getOriginX(), this.getOriginY(), this.getWidth(), this.getHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());
				}
			}
		};
		
		addActor(_imageActor);
		
		_imageActor.setY(10);
		_image_tr = _textureAtlas.findRegion(image);
		// Bounds come from the region size and keep the current position, before the actor is
		// scaled to the 60-unit box.
		_imageActor.setBounds(_imageActor.getX(), _imageActor.getY(), _image_tr.getRegionWidth(), _image_tr.getRegionHeight());
		
		int desiredWidth = 60;
		int desiredHeight = 60;
		
		float scale;
		
		if (_imageActor.getWidth() > _imageActor.getHeight())
		{
			scale = desiredWidth / _imageActor.getWidth();
		}
		else
		{
			scale = desiredHeight / _imageActor.getHeight();
		}
		
		_imageActor.setScale(scale);;
	}
}
