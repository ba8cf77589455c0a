/*
 * A label whose text is rebuilt every frame in act() from a fixed prefix followed by the string an
 * optional IOutputProxy returns.
 */
package com.ZenteVel.ui.comps;

import com.ZenteVel.manager.Assets;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class ValueDisplay extends TextActor
{
	private String _prefix = "";

	private IOutputProxy _proxy = null;
	
	public interface IOutputProxy
	{
		String GetValue();
	}
	
	/**
	 * Constructors without a font use the shared font from the Assets manager, which must already
	 * be loaded.
	 */
	public ValueDisplay()
	{
		super((BitmapFont) Assets.GetInstance()._assetManager.get(Assets.font_handle));
	}
	
	public ValueDisplay(BitmapFont font)
	{
		super(font);
	}
	
	public ValueDisplay(BitmapFont font, String prefix)
	{
		super(font);
		_prefix = prefix;
	}
	
	public ValueDisplay(String prefix)
	{
		super((BitmapFont) Assets.GetInstance()._assetManager.get(Assets.font_handle));
		_prefix = prefix;
	}
	
	public void SetPreFix(String value)
	{
		_prefix = value;
	}
	
	public void SetOutputProxy(IOutputProxy proxy)
	{
		_proxy = proxy;
	}
	
	@Override
	public void act(float delta)
	{		
		String value = _prefix;

		// With no proxy, or a proxy returning null, only the prefix is shown.
		if( _proxy != null)
		{
			String proxyValue = _proxy.GetValue();
			if( proxyValue != null)
			{
				value += proxyValue;
			}
		}
		
		this.SetText(value);
		super.act(delta);
	}
}
