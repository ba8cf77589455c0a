/*
 * Shows a purchase prompt: a background image, a CoinDisplay fixed at the given price, and two
 * invisible 15 by 15 hit areas for yes and no along the bottom. Taps on the hit areas are reported
 * to _yesNoListener.
 */
package com.ZenteVel.ui.comps;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class BuyPanel extends Group
{
	/**
	 * Package-private, so only code in this package can implement it and fill _yesNoListener.
	 */
	interface IYesNoListener
	{
		public void OnYes();
		public void OnNo();
	}
	
	public IYesNoListener _yesNoListener = null;
	
	public BuyPanel(TextureAtlas textureAtlas, BitmapFont bitmapFont, String image, final int price)
	{
		final TextureRegion tr = textureAtlas.findRegion(image);
		
		Actor bg = new Actor()
		{
			@Override
			public void draw (Batch batch, float alpha) 
			{	
				batch.draw(tr, getX(), getY(), getOriginX(), getOriginY(), 
						getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
			};
		};
		
		bg.setBounds(0, 0, tr.getRegionWidth(), tr.getRegionHeight());
		setWidth(bg.getWidth());
		setHeight(bg.getHeight());
		
		CoinDisplay coinDisplay = new CoinDisplay(textureAtlas, bitmapFont);
		coinDisplay.setScale(0.8f);
		// Puts the scaled display's right edge 2 units left of centre: a 100-wide background and a
		// 40-wide display give 50 - 32 - 2 = 16.
		coinDisplay.setX(bg.getWidth() / 2 - coinDisplay.getWidth() * coinDisplay.getScaleX() - 2);
		coinDisplay.setY(35);
		coinDisplay.SetValueProxy(new CoinDisplay.IIntegerProxy() 
		{
			@Override
			public int GetValue() 
			{
				return price;
			}
		});
		
		addActor(bg);
		addActor(coinDisplay);
		
		Actor actor_yes = new Actor();
		actor_yes.setWidth(15);
		actor_yes.setHeight(15);
		actor_yes.setX(30);
		actor_yes.setY(8);
		actor_yes.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y) 
			{
				// Without a listener, a yes tap is ignored and the panel stays; with one, the
				// panel is removed before OnYes runs.
				if (_yesNoListener != null)
				{
					remove();
					_yesNoListener.OnYes();
				}
			}
		});
		
		Actor actor_no = new Actor();
		actor_no.setWidth(15);
		actor_no.setHeight(15);
		// The no area starts 8 units right of the yes area: 30 + 15 + 8 = 53.
		actor_no.setX(actor_yes.getX() + actor_yes.getWidth() + 8);
		actor_no.setY(8);
		actor_no.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y) 
			{
				// A no tap always removes the panel, even without a listener.
				remove();
				
				if (_yesNoListener != null)
				{
					_yesNoListener.OnNo();
				}
			}
		});
		
		addActor(actor_yes);
		addActor(actor_no);
	}

}
