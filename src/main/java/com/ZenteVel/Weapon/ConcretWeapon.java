/*
 * Builds a weapon item drawn from one region of a caller-supplied atlas. The constructor adds a
 * child actor that draws the region and sizes the item to it. It then shifts the child so the
 * region's "weaponhandle" joint, read from the joint atlas in Assets, sits on the item's origin.
 * GetImageActor returns unparented actors over the same region with no such shift.
 */
package com.ZenteVel.Weapon;

import com.ZenteVel.manager.Assets;
import com.ZenteVel.map.GameObjectFactory;
import com.ZenteVel.utils.jointatlas.JointAtlas;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ConcretWeapon extends Weapon
{

	private TextureAtlas.AtlasRegion _trap1_tr = null;

	public ConcretWeapon(TextureAtlas textureAtlas, String image, GameObjectFactory.WeaponType weaponType, WeaponDesc desc)
	{
		super(weaponType, desc);

		_trap1_tr = textureAtlas.findRegion(image);


		Actor weaponActor = new Actor()
		{		
			@Override
			public void draw(Batch batch, float parentAlpha)
			{
				// Draws white with parentAlpha so parent fades apply, and restores the batch color
				// so later draws keep their own tint.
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
					// The child's scale is still 1, so a handle joint at (8, 40) moves it to (-8,
					// -40); with no matching joint it stays at (0, 0), and with several the last
					// one wins.
					weaponActor.setX(-jointData.x * weaponActor.getScaleX());
					weaponActor.setY(-jointData.y * weaponActor.getScaleY());
				}
			}
		}
	}


	public ConcretWeapon(TextureAtlas textureAtlas, String image, GameObjectFactory.WeaponType weaponType)
	{
		this(textureAtlas, image, weaponType, null);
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
