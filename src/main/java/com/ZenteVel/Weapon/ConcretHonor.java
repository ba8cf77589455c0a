/*
 * Builds an honor item drawn from one region of the shared images atlas, found by the image name,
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

public class ConcretHonor extends Honor
{

	private TextureAtlas.AtlasRegion _trap1_tr = null;

	public ConcretHonor(String image, GameObjectFactory.HonorType honorType)
	{
		super(honorType);

		TextureAtlas objectTextureAtlas = Assets.GetInstance()._assetManager.get("images/images.atlas");
		_trap1_tr = objectTextureAtlas.findRegion(image);


		Actor weaponActor = new Actor()
		{		
			@Override
			public void draw(Batch batch, float parentAlpha)
			{
				// Saves and restores the batch color around a white draw tinted only by
				// parentAlpha, so fades reach the image but nothing drawn after it is tinted.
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
