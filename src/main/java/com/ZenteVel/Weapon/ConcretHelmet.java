/*
 * Builds a helmet item drawn from one region of the shared images atlas, found by the image name.
 * The constructor adds a child actor that draws the region and sizes the item to it. It then
 * shifts that child so the region's "weaponhandle" joint from the joint atlas lands on the item's
 * origin. GetImageActor returns separate unparented actors over the same region.
 */
package com.ZenteVel.Weapon;

import com.ZenteVel.manager.Assets;
import com.ZenteVel.map.GameObjectFactory;
import com.ZenteVel.utils.jointatlas.JointAtlas;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ConcretHelmet extends Helmet
{

	private TextureAtlas.AtlasRegion _trap1_tr = null;

	public ConcretHelmet(String image, GameObjectFactory.HelmetType helmetType, HelmetDesc desc)
	{
		super(helmetType, desc);

		// Both this atlas and the joint atlas below must already be loaded in the Assets manager,
		// and image must name an existing region.
		TextureAtlas objectTextureAtlas = Assets.GetInstance()._assetManager.get("images/images.atlas");
		_trap1_tr = objectTextureAtlas.findRegion(image);


		Actor weaponActor = new Actor()
		{		
			@Override
			public void draw(Batch batch, float parentAlpha)
			{
				// Draws in white with parentAlpha so parent fades reach the image, then restores
				// the batch color so later draws are not tinted.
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
		
		
		JointAtlas jointAtlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
		JointAtlas.ImageData imageData = jointAtlas.findRegion(image);
		if (imageData != null)
		{
			for (JointAtlas.JointData jointData : imageData.joints)
			{
				if (jointData.key.equals("weaponhandle"))
				{
					// Scale is still 1 on this new actor, so a joint at (12, 30) puts the child at
					// (-12, -30), moving the handle onto the item origin; with several matching
					// joints the last one wins.
					weaponActor.setX(-jointData.x * weaponActor.getScaleX());
					weaponActor.setY(-jointData.y * weaponActor.getScaleY());
				}
			}
		}
	}


	public ConcretHelmet(String image, GameObjectFactory.HelmetType helmetType)
	{
		this(image, helmetType, null);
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
