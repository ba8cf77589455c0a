/*
 * Sets up a sheep as one looping idle animation built from the named atlas regions, tags its inner
 * animated actor with id sheep1, and gives a still image of the first label for item display.
 * Apart from the id, it differs from Rat1 only in writing (0, -4) to the inherited _offset after
 * the bounds are set.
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

public class Sheep extends Monster
{
	private AnimatedActor _animatedActor = null;

	private Animation _idle_anim = null;

	private String _imageLabel = null;

	/**
	 * labels needs at least one name; an empty array throws ArrayIndexOutOfBoundsException at
	 * labels[0].
	 */
	public Sheep(TextureAtlas textureAtlas, String labels[])
	{
		_animatedActor = new AnimatedActor(new AnimationDrawable());

		addActor(_animatedActor);

		_imageLabel = labels[0];
		
		initAnimation(textureAtlas, labels);

		_animatedActor.SetAnimation(_idle_anim);
		
		ActorApplier.SetProperty(this._animatedActor, "id", "sheep1");

		setBounds(0, 0, _animatedActor.getWidth(), _animatedActor.getHeight());
		
		_offset.set(0, -4);
	}

	private void initAnimation(TextureAtlas textureAtlas, String labels[])
	{
		Array<TextureAtlas.AtlasRegion> footage = new Array<TextureAtlas.AtlasRegion>();
		for (String lbl : labels)
		{
			footage.add(textureAtlas.findRegion(lbl));
		}
		
		// Each label becomes one 0.5-second frame, so four labels loop every two seconds.
		_idle_anim = new Animation(0.5f, footage);
		_idle_anim.setPlayMode(Animation.PlayMode.LOOP);

		footage.clear();
	}

	@Override
	public void act(float delta)
	{
		super.act(delta);
	}

	public AnimatedActor GetAnimatedActor()
	{
		return _animatedActor;
	}

	//
	// Item
	//
	
	@Override
	public Actor GetImageActor()
	{
		// The image comes from images/images.atlas in the shared asset manager, not the
		// constructor's atlas, so it must already be loaded and hold _imageLabel.
		AssetManager assetManager = Assets.GetInstance()._assetManager;
		TextureAtlas atlas = (TextureAtlas) assetManager
				.get("images/images.atlas");
		final TextureRegion image_tr = atlas.findRegion(_imageLabel);
		
		// A new actor per call draws the single region with its own transform and starts at the
		// region's pixel size.
		Actor actor = new Actor()
		{
			@Override
			public void draw(Batch batch, float parentAlpha)
			{
				batch.draw(image_tr, this.getX(), this.getY(), this.getOriginX(), this.getOriginY(), 
						this.getWidth(), this.getHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());
			}
		};
		
		actor.setBounds(0, 0, image_tr.getRegionWidth(), image_tr.getRegionHeight());
		
		return actor;
	}
	
	@Override
	public Item.ItemType GetType()
	{
		return Item.ItemType.MONSTER;
	}
	
	@Override
	public void OnUpdateHitDuration(float elapsedTime)
	{
	}

	@Override
	public int GetAnimationFrameLength()
	{
		return 0;
	}

}
