/*
 * Item object for a stackable item: it adds a centered count label that the item's listener
 * rewrites with the new amount on every add or remove, and it wraps the item's count operations.
 */
package com.ZenteVel.inventorysystem.ui;

import com.ZenteVel.inventorysystem.MultiItem;
import com.ZenteVel.manager.Assets;
import com.ZenteVel.ui.comps.TextActor;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.Align;

public class MultiItemObject extends ItemObject
{
	/**
	 * Separate from the base class's private level label, and both are children of this group.
	 */
	private TextActor _textActor = null;
	
	public MultiItemObject(MultiItem multiItem)
	{
		super(multiItem);

		multiItem.SetExternData(this);
		
		BitmapFont font = Assets.GetInstance()._assetManager.get(Assets.font_handle);
		
		TextActor textActor = new TextActor(font);
		textActor.SetAlignment(Align.center);
		textActor.SetScale(0.35f);
		textActor.SetColor(1, 1, 0, 1);
		textActor.setX(11);
		textActor.SetText("0");
		
		_textActor = textActor;
		
		addActor(textActor);
		
		multiItem.SetMultiItemListener(new MultiItem.IMultiItemListener()
		{
			@Override
			public void OnAddAmount(int ammount, int rest)
			{
				// The first callback argument is shown, so the label tracks the amount the item
				// reports after each change.
				_textActor.SetText("" + ammount);		
			}

			@Override
			public void OnRemovedAmount(int ammount, int rest)
			{
				_textActor.SetText("" + ammount);		
			}
		});
	}
	
	public int GetAmmount()
	{
		return ((MultiItem)_invItem).GetCount();
	}
	
	public void Increment()
	{
		((MultiItem)_invItem).AddAmount(1);
	}
	
	public boolean Decrement()
	{
		// True when the count left after removing one is zero, so callers can see that the stack
		// ran out.
		int rest = ((MultiItem)_invItem).RemoveAmount(1);

		return (rest == 0);
	}

	public void SetAmmountColor(float r, float g, float b, float a)
	{
		_textActor.SetColor(r, g, b, a);
	}

	public void SetAmmountY(float y)
	{
		_textActor.setY(y);
	}

}
