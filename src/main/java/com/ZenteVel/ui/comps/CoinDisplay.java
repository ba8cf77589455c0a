/*
 * Shows a coin animation next to a number pulled from an IIntegerProxy. The text is refreshed on
 * every act, and swingCoin replays the one-shot coin animation once it has finished.
 */
package com.ZenteVel.ui.comps;

import com.ZenteVel.entities.AnimatedActor;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;

public class CoinDisplay extends Group
{	
	/**
	 * Source of the shown value; while null the display shows 0.
	 */
	private IIntegerProxy _proxy = null;
	private TextActor _textActor = null;
	private Animation _anim = null;
	private AnimatedActor _animatedActor = null;
	/////////////////////////////////////////////////////////////////////////////
	public CoinDisplay(TextureAtlas textureAtlas, BitmapFont bitmapFont)
	{	AnimatedActor animatedActor = _animatedActor = new AnimatedActor();
		// Six frames with the first repeated at the end, so the once-played animation settles on
		// the starting coin image; 0.1 s per frame gives 0.6 s per swing.
		Array<TextureAtlas.AtlasRegion> footage = new Array<TextureAtlas.AtlasRegion>();
		footage.add(textureAtlas.findRegion("goldcoin1"));
		footage.add(textureAtlas.findRegion("goldcoin2"));
		footage.add(textureAtlas.findRegion("goldcoin3"));
		footage.add(textureAtlas.findRegion("goldcoin4"));
		footage.add(textureAtlas.findRegion("goldcoin5"));
    	footage.add(textureAtlas.findRegion("goldcoin1"));
		_anim = new Animation(0.1f,footage);
		// NORMAL plays once and holds the last frame, which is the finished state swingCoin
		// checks.
		_anim.setPlayMode(Animation.PlayMode.NORMAL);
		footage.clear();
		_textActor = new TextActor(bitmapFont);
		_textActor.SetScale(0.35f);
		// Text sits 12 units right of and 2 below the group origin, scaled to 0.35.
		_textActor.setX(+12); _textActor.setY(-2);
		addActor(_textActor);
		addActor(animatedActor);
		animatedActor.SetAnimation(_anim);
		// Group size is taken from the coin actor after its animation is set; the text is not
		// counted.
		setWidth(animatedActor.getWidth());
		setHeight(animatedActor.getHeight());
	}/////////////////////////////////////////////////////////////////////////////
	public void SetValueProxy(IIntegerProxy proxy)
	{	_proxy = proxy;	}
	/////////////////////////////////////////////////////////////////////////////
	@Override
	public void act(float delta)
	{	int value = 0;
		if(_proxy!=null)
			value = _proxy.GetValue();
		_textActor.SetText(value +"");
		super.act(delta);
	}/////////////////////////////////////////////////////////////////////////////
	/**
	 * Restarts only after the previous swing has finished, so calls during a swing are ignored
	 * rather than restarting it.
	 */
	public void swingCoin()
	{	if(_animatedActor.GetAnimationDrawable().isAnimationFinished())
			_animatedActor.resetStateTime();
	}/////////////////////////////////////////////////////////////////////////////
	public static interface IIntegerProxy
	{	public int GetValue();	}
}
