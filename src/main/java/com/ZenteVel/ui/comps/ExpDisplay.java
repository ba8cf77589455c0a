/*
 * Right-aligned text actor that rebuilds its "EXP current/max" label on every act call, so values
 * stored through the setters appear on the next frame.
 */
package com.ZenteVel.ui.comps;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.Align;

public class ExpDisplay extends TextActor
{	
	private int _exp = 0;
	private int _maxExp = 0;
	
	public ExpDisplay(BitmapFont bitmapFont) 
	{
		super(bitmapFont, Align.right);
	}
	
	public void act (float delta)
	{
		SetText("EXP "+_exp+"/"+_maxExp);
		super.act(delta);
	}
	
	public void SetExp(int exp)
	{
		_exp = exp;
	}
	
	public void SetMaxExp(int exp)
	{
		_maxExp = exp;
	}
}
