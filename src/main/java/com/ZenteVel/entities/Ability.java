/*
 * Wraps an atlas image as an inventory item that also records which ability type it grants. The
 * constructor looks the region up in the atlas held by the shared asset manager, adds a child
 * actor sized to that region, and sizes the item to match. GetImageActor builds a separate actor
 * over the same region for use elsewhere.
 */
package com.ZenteVel.entities;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.manager.Assets;
import com.ZenteVel.map.GameObjectFactory;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Ability extends Item {
	private TextureAtlas.AtlasRegion _trap1_tr = null;
	private GameObjectFactory.AbilityType _abilityType = null;

	public Ability(String image, GameObjectFactory.AbilityType type) {
		_abilityType = type;

		AssetManager manager = Assets.GetInstance()._assetManager;
		// The atlas must already be loaded in the shared manager, because get only returns assets
		// that have finished loading.
		TextureAtlas atlas = (TextureAtlas) manager.get("images/images.atlas");

		this._trap1_tr = atlas.findRegion(image);

		Actor image_actor = new Actor() {
			@Override
			public void draw(Batch batch, float alpha) {
				// The batch colour is copied, set to white with the parent alpha, and restored
				// after drawing so later draws keep their own tint.
				Color tmpColor = batch.getColor().cpy();

				batch.setColor(1f, 1f, 1f, alpha);
				batch.draw(Ability.this._trap1_tr, getX(), getY(), getOriginX(),
						getOriginY(), getWidth(), getHeight(), getScaleX(),
						getScaleY(), getRotation());
				batch.setColor(tmpColor);
			}
		};

		image_actor.setBounds(0, 0, _trap1_tr.getRegionWidth(),
				_trap1_tr.getRegionHeight());
		addActor(image_actor);
		setWidth(image_actor.getWidth());
		setHeight(image_actor.getHeight());
	}

	@Override
	public void act(float delta) {
		super.act(delta);
	}

	@Override
	public Actor GetImageActor() {
		Actor image_actor = new Actor() {
			@Override
			public void draw(Batch batch, float alpha) {
				// Unlike the child built in the constructor, this actor leaves the batch colour as
				// it is, so it draws with whatever tint is current.
				batch.draw(Ability.this._trap1_tr, getX(), getY(), getOriginX(),
						getOriginY(), getWidth(), getHeight(), getScaleX(),
						getScaleY(), getRotation());
			}
		};

		image_actor.setBounds(0, 0, _trap1_tr.getRegionWidth(),
				_trap1_tr.getRegionHeight());
		return image_actor;
	}

	public GameObjectFactory.AbilityType GetAbilityType() {
		return _abilityType;
	}
	
	@Override
	public ItemType GetType() {
		return ItemType.ABILITY;
	}
}
