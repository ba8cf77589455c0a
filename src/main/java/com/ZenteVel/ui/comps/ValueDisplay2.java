/*
 * Shows a proxy-supplied value followed by a fixed suffix, as two labels in one group. Every act()
 * refreshes the value label and shifts the suffix label so it sits after the value.
 */
package com.ZenteVel.ui.comps;

import com.ZenteVel.manager.Assets;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;

public class ValueDisplay2 extends Group
{
	private IOutputProxy _proxy = null;
	
	/**
	 * Going by the code, _prefix_tf holds the proxy value and _suffix_tf holds the suffix text.
	 */
	private TextActor _prefix_tf = null;
	private TextActor _suffix_tf = null;
	
	public interface IOutputProxy
	{
		String GetValue();
	}
	
	public ValueDisplay2(BitmapFont bitmapFont, String suffix)
	{
		_prefix_tf = new TextActor(bitmapFont);
		_suffix_tf = new TextActor(bitmapFont);	
		_suffix_tf.SetText(suffix);
		addActor(_prefix_tf);
		addActor(_suffix_tf);
	}
	
	public ValueDisplay2()
	{
		this((BitmapFont) Assets.GetInstance()._assetManager.get(Assets.font_handle), "");
	}
	
	public ValueDisplay2(BitmapFont font)
	{
		this(font, "");
	}

	public ValueDisplay2(String suffix)
	{
		this((BitmapFont) Assets.GetInstance()._assetManager.get(Assets.font_handle), suffix);
	}
	
	public void SetSuffix(String value)
	{
		_suffix_tf.SetText(value);
	}
	
	public void SetOutputProxy(IOutputProxy proxy)
	{
		_proxy = proxy;
	}
	
	@Override
	public void act(float delta)
	{		
		String value = "";

		if( _proxy != null)
		{
			String proxyValue = _proxy.GetValue();
			if (proxyValue != null)
			{
				value = proxyValue;
			}
		}
		
		_prefix_tf.SetText(value);
		// The suffix is placed one character past the value, counting 17 pixels per character at
		// scale 1: "123" at scale 1 gives (3 + 1) × 17 = 68.
		_suffix_tf.setX(_prefix_tf.GetText().length() * 17 * _prefix_tf.GetFontScale() + (17 * _prefix_tf.GetFontScale() * 1));
		
		super.act(delta);
	}
	
	public TextActor GetPrefixTextActor()
	{
		return _prefix_tf;
	}
	
	public TextActor GetSuffixTextActor()
	{
		return _suffix_tf;
	}
}
