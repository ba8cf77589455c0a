/*
 * Builds a ring item drawn from one region of an atlas the caller supplies, rather than one
 * fetched from Assets. The constructor adds a child actor at the origin that draws the region and
 * sizes the item to it. GetImageActor returns a new, unparented actor over the same region.
 */
package com.ZenteVel.Weapon;

import com.ZenteVel.map.GameObjectFactory;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ConcretRing extends Ring
{

	private TextureAtlas.AtlasRegion _trap1_tr = null;

	public ConcretRing(TextureAtlas textureAtlas, String image, GameObjectFactory.RingType ringType, RingDesc desc)
	{
		super(ringType, desc);

		_trap1_tr = textureAtlas.findRegion(image);


		Actor weaponActor = new Actor()
		{		
			@Override
			public void draw(Batch batch, float parentAlpha)
			{
				// Draws white with parentAlpha so fades apply, then restores the old batch color
				// for later draws.
				Color oldColor = batch.getColor().cpy();
				batch.setColor(1.0f, 1.0f, 1.0f, parentAlpha);
				batch.draw(_trap1_tr, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
				batch.setColor(oldColor);
			}
		};
		weaponActor.setBounds(0.0f, 0.0f, _trap1_tr.getRegionWidth(), _trap1_tr.getRegionHeight());
		this.addActor(weaponActor);
		
		this.setWidth(weaponActor.getWidth());
		this.setHeight(weaponActor.getHeight());
		
	}


	public ConcretRing(TextureAtlas textureAtlas, String image, GameObjectFactory.RingType ringType)
	{
		this(textureAtlas, image, ringType, null);
	}

	@Override
	public Actor GetImageActor()
	{
		// This actor draws with whatever color the batch holds, unlike the child added in the
		// constructor.
		Actor weaponActor = new Actor()
		{

			@Override
			public void draw(Batch batch, float parentAlpha)
			{
				batch.draw(_trap1_tr, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
			}
		};
		weaponActor.setBounds(0.0f, 0.0f, _trap1_tr.getRegionWidth(), _trap1_tr.getRegionHeight());
		return weaponActor;
	}

}
