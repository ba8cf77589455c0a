/*
 * Group that shows an item's health as a yellow-to-orange bar with the item's name beside it. Each
 * act call reads health, zero and maxHealth from the current item into the bar and copies the name
 * into the label. With no item set, the bar and label keep whatever they last showed. The group
 * takes the width and height given to the constructor.
 */
package com.ZenteVel.ui.comps;

import com.ZenteVel.Weapon.Item;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;

public class HealthProgressBar extends Group
{
	private ProgressBar _progressBar = null;
	private Item _item = null;
	private TextActor _textActor = null;
	
	public HealthProgressBar(TextureAtlas atlas, BitmapFont bitmapFont, int width, int height)
	{
		_progressBar = new ProgressBar(width,
									   height,
									   new Color(1.0f, 0.8f, 0.0f, 1.0f),
									   new Color(1.0f, 0.3f, 0.0f, 1.0f));

		 addActor(_progressBar);
		 setWidth(width);
		 setHeight(height);
		 
		 // The label is shrunk to a fifth of its size, right-aligned, and placed at a fixed offset
		 // just below the bar's left part.
		 TextActor textActor = new TextActor(bitmapFont);
		 textActor.SetAlignment(Align.right);
		 textActor.SetScale(0.2f);
		 textActor.setX(59);
		 textActor.setY(-6);
		 _textActor = textActor;
		 addActor(_textActor);
	}
	
	public ProgressBar GetProgressBar()
	{
		return _progressBar;
	}
	
	public void act (float delta)
	{
		if (_item != null)
		{
			_progressBar.SetValue(_item.health(), 0, _item.maxHealth());
			_textActor.SetText(_item.getName());
		}
		super.act(delta);
	}
	
	public Item GetItem()
	{
		return _item;
	}
	
	public void SetItem(Item item)
	{
		_item = item;
	}
}
