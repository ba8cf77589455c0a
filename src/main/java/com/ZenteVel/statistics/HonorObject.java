/*
 * Shows one Honor as a scene2d group holding a single actor. That actor draws the label region
 * once the honor is accomplished and the background region otherwise. The group and its actor both
 * take the background region's size.
 */
package com.ZenteVel.statistics;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class HonorObject extends Group
{
	private TextureRegion	_label = null;
	private TextureRegion	_labelbg = null;

	private Honor			_honor = null;

	public HonorObject(TextureAtlas textureAtlas, Honor honor, String labelbg, String label)
	{
		_honor = honor;
		_label = textureAtlas.findRegion(label);
		_labelbg = textureAtlas.findRegion(labelbg);

		// The check runs on every draw against the current _honor, so SetQuest changes the picture
		// on the next frame.
		Actor span = new Actor()
		{
			@Override
			public void draw(Batch batch, float parentAlpha)
			{
				if(_honor.IsAccomblished())
				{
					batch.draw(_label	, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
				}
				else
				{
					batch.draw(_labelbg	, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
				}
			}
		};
		// The labelbg region must be found in the atlas, as its width and height are read here.
		span.setBounds(0.0f, 0.0f, _labelbg.getRegionWidth(), _labelbg.getRegionHeight());

		addActor(span);

		setBounds(0.0f, 0.0f, _labelbg.getRegionWidth(), _labelbg.getRegionHeight());
	}

	public boolean IsAccomblished()
	{
		return _honor == null ? false : _honor.IsAccomblished();
	}

	public void SetQuest(Honor honor)
	{
		_honor = honor;
	}
}
