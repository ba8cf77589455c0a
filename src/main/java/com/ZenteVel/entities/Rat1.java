/*
 * Builds a monster whose single idle loop is made of the atlas regions named in labels, in order,
 * and whose first label also names the still image from GetImageActor. It has no task queue or
 * movement-driven animation, and act only defers to Monster.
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

public class Rat1 extends Monster
{
	private AnimatedActor _animatedActor = null;

	private Animation _idle_anim = null;

	private String _imageLabel = null;

	/**
	 * labels needs at least one name; an empty array throws ArrayIndexOutOfBoundsException at
	 * labels[0].
	 */
	public Rat1(TextureAtlas textureAtlas, String labels[])
	{
		_animatedActor = new AnimatedActor(new AnimationDrawable());

		addActor(_animatedActor);

		_imageLabel = labels[0];
		
		initAnimation(textureAtlas, labels);

		_animatedActor.SetAnimation(_idle_anim);
		
		ActorApplier.SetProperty(this._animatedActor, "id", "rat1");

		setBounds(0, 0, _animatedActor.getWidth(), _animatedActor.getHeight());
	}

	private void initAnimation(TextureAtlas textureAtlas, String labels[])
	{
		Array<TextureAtlas.AtlasRegion> footage = new Array<TextureAtlas.AtlasRegion>();
		for (String lbl : labels)
		{
			footage.add(textureAtlas.findRegion(lbl));
		}
		
		// Each label becomes one 0.5-second frame, so three labels loop every 1.5 seconds.
		_idle_anim = new Animation(0.5f, footage);
		_idle_anim.setPlayMode(Animation.PlayMode.LOOP);

		footage.clear();
	}

	@Override
	public void act(float delta)
	{
		super.act(delta);
	}

	@Override
	public Actor GetImageActor()
	{
		// The image comes from images/images.atlas in the shared asset manager, not from the
		// constructor's atlas, so that atlas must already be loaded and hold _imageLabel.
		AssetManager assetManager = Assets.GetInstance()._assetManager;
		TextureAtlas atlas = (TextureAtlas) assetManager
				.get("images/images.atlas");
		final TextureRegion image_tr = atlas.findRegion(_imageLabel);
		
		// A new actor is built per call; it draws the one region with its own position, origin,
		// size, scale and rotation, and starts at the region's pixel size.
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

	public AnimatedActor GetAnimatedActor()
	{
		return _animatedActor;
	}

	//
	// Item
	//
	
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
