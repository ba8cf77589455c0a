/*
 * Builds a jewel item drawn from one region of the shared images atlas, found by the image name,
 * which must already be loaded in Assets. The constructor adds a child actor at the origin that
 * draws the region and sizes the item to it. GetImageActor returns a new, unparented actor over
 * the same region.
 */
package com.ZenteVel.Weapon;

import com.ZenteVel.manager.Assets;
import com.ZenteVel.map.GameObjectFactory;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ConcretJewl extends Jewl
{

	private TextureAtlas.AtlasRegion _trap1_tr = null;

	public ConcretJewl(String image, GameObjectFactory.JewlType jewlType, JewlDesc desc)
	{
		super(jewlType, desc);

		TextureAtlas objectTextureAtlas = Assets.GetInstance()._assetManager.get("images/images.atlas");
		_trap1_tr = objectTextureAtlas.findRegion(image);


		Actor weaponActor = new Actor()
		{		
			@Override
			public void draw(Batch batch, float parentAlpha)
			{
				// Keeps a copy of the batch color and puts it back after a white,
				// parentAlpha-faded draw, so later draws are not tinted.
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


	public ConcretJewl(String image, GameObjectFactory.JewlType jewlType)
	{
		// The null desc is passed on to Jewl's constructor unchanged.
		this(image, jewlType, null);
	}

	@Override
	public Actor GetImageActor()
	{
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
