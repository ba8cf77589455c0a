/*
 * Monster drawn as a looping idle animation built from atlas regions, with the first region name
 * reused for a static image of it. Its hit-duration hook does nothing, and its frame count is 0.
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

public class Chicken extends Monster {
	private AnimatedActor _animatedActor = null;
	private Animation _idle_anim = null;
	private String _imageLabel = null;
	
	/**
	 * labels must hold at least one name, since labels[0] is read. The bounds are taken from the
	 * animated actor after its animation is assigned.
	 */
	public Chicken(TextureAtlas tex, String[] labels) {
		super();
		_animatedActor = new AnimatedActor(new AnimationDrawable());
		addActor(_animatedActor);
		
		_imageLabel = labels[0];
		initAnimation(tex, labels);
		
		_animatedActor.SetAnimation(_idle_anim);

		ActorApplier.SetProperty(_animatedActor, "id", "chicken1");
		setBounds(0.f, 0.f, _animatedActor.getWidth(), _animatedActor.getHeight());
	}

	/**
	 * Each label becomes one frame shown for 0.5 s, and the frames loop. A missing region name
	 * adds a null frame.
	 */
	private void initAnimation(TextureAtlas tex, String[] labels) {
        Array<TextureAtlas.AtlasRegion> footage = new Array<TextureAtlas.AtlasRegion>();
        int i = 0;
    
        for(i = 0; i < labels.length; i++) {
        	footage.add(tex.findRegion(labels[i]));
        }
       
        _idle_anim = new Animation(0.5f,footage);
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
	
	/**
	 * Builds a new actor on every call from the globally loaded "images/images.atlas", which must
	 * already be loaded. The actor is sized to the region's pixel size.
	 */
	@Override
	public Actor GetImageActor() {
		AssetManager assetManager = Assets.GetInstance()._assetManager;
		TextureAtlas tex = (TextureAtlas) assetManager.get("images/images.atlas");
		final TextureRegion image_tr = tex.findRegion(_imageLabel);

		Actor imageActor  = new Actor() {
			@Override
			public void draw(Batch batch, float parentAlpha) {
				batch.draw(image_tr, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
			}
		};
		imageActor.setBounds(0, 0, image_tr.getRegionWidth(), image_tr.getRegionHeight());
		return imageActor;
	}
	
	@Override
	public Item.ItemType GetType() {
		return Item.ItemType.MONSTER;
	}

	@Override
	public void OnUpdateHitDuration(float duration) {
	}

	@Override
	public int GetAnimationFrameLength() {
		// CharacterItem divides by this value when working out hit duration and damage per second.
		return 0;
	}

}
