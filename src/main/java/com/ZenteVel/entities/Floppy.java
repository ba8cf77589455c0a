/*
 * Defines a monster that loops its labels as frames at 0.15 seconds each. The first label is also
 * used as the still image that GetImageActor builds from the shared images atlas. The inherited
 * _offset is set to (0, -4).
 */
package com.ZenteVel.entities;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.game.ActorApplier;
import com.ZenteVel.manager.Assets;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

public class Floppy extends Monster {

	private AnimatedActor _animatedActor = null;

	private Animation _idle_anim = null;

	private String _imageLabel = null;

	public Floppy(TextureAtlas textureAtlas, String[] labels) {
		_animatedActor = new AnimatedActor(new AnimationDrawable());
		addActor(_animatedActor);

		// labels needs at least one entry, or this line fails before the animation is built.
		_imageLabel = labels[0];

		initAnimation(textureAtlas, labels);

		_animatedActor.SetAnimation(_idle_anim);

		ActorApplier.SetProperty(_animatedActor, "id", "sheep1");

		this.setBounds(0.0f, 0.0f, _animatedActor.getWidth(),
				_animatedActor.getHeight());

		// This is set after the bounds, so it does not change the size.
		_offset.set(0f, -4f);
	}

	private void initAnimation(TextureAtlas textureAtlas, String[] labels) {
		Array<TextureAtlas.AtlasRegion> footage = new Array<TextureAtlas.AtlasRegion>();
		for (String label : labels) {
			footage.add(textureAtlas.findRegion(label));
		}
		// Example: four labels give a 0.6-second loop.
		_idle_anim = new Animation(0.15f, footage);
		_idle_anim.setPlayMode(Animation.PlayMode.LOOP);
		footage.clear();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
	}

	public AnimatedActor GetAnimatedActor() {
		return _animatedActor;
	}

	@Override
	public Actor GetImageActor() {

		// images/images.atlas must be loaded, and it must hold the first label as well as the
		// constructor's atlas does.
		AssetManager manager = Assets.GetInstance()._assetManager;
		TextureAtlas objectTextureAtlas = (TextureAtlas) manager
				.get("images/images.atlas");
		final TextureRegion image_tr = objectTextureAtlas
				.findRegion(_imageLabel);

		Actor actor = new Actor() {

			@Override
			public void draw(Batch batch, float alpha) {
				// Draw image
				batch.draw(image_tr, getX(), getY(), getOriginX(),
						getOriginY(), getWidth(), getHeight(), getScaleX(),
						getScaleY(), getRotation());

			}
		};

		// The still actor takes the size of the first frame's region.
		actor.setBounds(0.0f, 0.0f, image_tr.getRegionWidth(),
				image_tr.getRegionHeight());
		return actor;
	}

	@Override
	public void OnUpdateHitDuration(float frame_duration) {

	}

	@Override
	public int GetAnimationFrameLength() {
		return 0;
	}

	@Override
	public Item.ItemType GetType() {

		return Item.ItemType.MONSTER;
	}
}
