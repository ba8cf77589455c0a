/*
 * Pairs a lock icon with an orange label. The icon draws the unlock or the lock region from the
 * atlas depending on a flag that Lock() and Unlock() set, so a change shows on the next draw
 * without rebuilding anything.
 */
package com.ZenteVel.ui.comps;

import com.ZenteVel.shader.Shine;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class UnlockDisplay extends Group
{
	private TextActor _textActor = null;

	private boolean _isUnlocked = false;

	@SuppressWarnings("unused")
	private Shine _shine = null;
	
	public UnlockDisplay(String str, BitmapFont font, final TextureAtlas textureAtlas)
	{
		_textActor = new TextActor(font);
		_textActor.SetText(str);
		_textActor.SetColor(1F, 0.7F, 0F, 1F);
		_textActor.SetScale(0.35F);
		_textActor.setX(10);
		_textActor.setY(-3);
		_textActor.setWidth(50);
		_textActor.setHeight(35);
		
		// Both regions must exist in the atlas; the icon's size comes from the lock region and is
		// reused when the unlock region is drawn.
		final TextureRegion lock_tr = textureAtlas.findRegion("lock1");
		final TextureRegion unlock_tr = textureAtlas.findRegion("unlock1");
		
		Actor icon = new Actor()
		{
			@Override
			public void draw(Batch batch, float parentAlpha)
			{
				if( _isUnlocked)
					batch.draw(unlock_tr, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
				else
					batch.draw(lock_tr, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
			}
		};
		icon.setBounds(icon.getX(), icon.getY(), lock_tr.getRegionWidth(), lock_tr.getRegionHeight());
		
		// The label is added after the icon, so it is drawn over it.
		addActor(icon);
		
		addActor(_textActor);

		// The group takes the label's fixed 50 by 35 size, not the icon's.
		setWidth(_textActor.getWidth());
		setHeight(_textActor.getHeight());
	}
	
	public UnlockDisplay(BitmapFont font, final TextureAtlas textureAtlas)
	{
		this("", font, textureAtlas);
	}
	
	public TextActor GetTextActor()
	{
		return _textActor;
	}
	
	public void Lock()
	{
		_isUnlocked = false;
	}
	
	public void Unlock()
	{
		_isUnlocked = true;
	}
	
	private void _unlock()
	{
		
	}
	
	@Override
	public void act(float delta)
	{
		super.act(delta);
	}
}
