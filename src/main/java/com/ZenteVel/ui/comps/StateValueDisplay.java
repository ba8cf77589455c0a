package com.ZenteVel.ui.comps;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;

/**
 * A captioned value display. It stacks a small gray caption above a larger orange value, both
 * centered on a 5-unit-wide box. Each frame, act pulls the value text from the IOutputProxy.
 * Without a proxy, the value label keeps whatever text it had, which is initially none.
 */
public class StateValueDisplay extends Group
{
	/**
	 * Callback that supplies the text shown in the value label, queried on every act.
	 */
	public interface IOutputProxy
	{
		public String GetValue();
	}
	
	private IOutputProxy _proxy = null;
	
	private TextActor _damagePerSecond_tf = null;
	
	public StateValueDisplay(BitmapFont bitmapFont, String text)
	{				
		{
			TextActor textActor = new TextActor(bitmapFont);
			textActor.SetAlignment(Align.center);
			textActor.SetColor(0.7f, 0.7f, 0.7f, 1.0f);
			textActor.SetScale(0.25f);
			textActor.setWidth(5.0f);
			textActor.setHeight(5.0f);
			textActor.SetText(text);
			// The caption is raised 4 units so it sits above the value label at y 0.
			textActor.setY(4.0f);
			
			addActor(textActor);
		}

		{
			TextActor textActor = new TextActor(bitmapFont);
			textActor.SetAlignment(Align.center);
			textActor.SetColor(1.0f, 0.7f, 0.1f, 1.0f);
			textActor.SetScale(0.35f);
			textActor.setWidth(5.0f);
			textActor.setHeight(5.0f);
			textActor.setY(0.0f);
			
			_damagePerSecond_tf = textActor;
			
			addActor(_damagePerSecond_tf);
		}
	}
	
	public void SetOutputProxy(IOutputProxy proxy)
	{
		_proxy = proxy;
	}
	
	@Override
	public void act(float delta)
	{
		if(_proxy != null)
		{
			String text = _proxy.GetValue();
			
			_damagePerSecond_tf.SetText(text);
		}
		
		super.act(delta);
	}
}
