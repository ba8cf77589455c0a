/*
 * A monster drawn through one child AnimatedActor that plays a looping animation built from named
 * atlas regions. The constructor builds the animation before assigning it to the child, then reads
 * the group's bounds from the child. A separate static image actor is built on request from the
 * shared images atlas, and each act step only defers to Monster.
 */
package com.ZenteVel.entities;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.game.ActorApplier;
import com.ZenteVel.manager.Assets;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

public class Joystick extends Monster {
	private AnimatedActor	_animatedActor = null;
	private Animation _idle_anim = null;
	
	public Joystick(TextureAtlas textureAtlas, String [] regions) {
		_animatedActor = new AnimatedActor(new AnimationDrawable());
		addActor(_animatedActor);
		
		initAnimation(textureAtlas, regions);
		_animatedActor.SetAnimation(_idle_anim);
		ActorApplier.SetProperty(_animatedActor, "id", "joystick1");
		
		setBounds(0, 0, _animatedActor.getWidth(), _animatedActor.getHeight());
		_offset.set(9, 0);
	}
	private void initAnimation(TextureAtlas textureAtlas, String [] regions)
	{
		Array<TextureAtlas.AtlasRegion> regions_arr = new Array<TextureAtlas.AtlasRegion>();
		for( String s : regions )
			regions_arr.add(textureAtlas.findRegion(s));
		
		// Each region shows for half a second, so with four region names one loop lasts two
		// seconds.
		_idle_anim = new Animation(0.5f, regions_arr);
		_idle_anim.setPlayMode(Animation.PlayMode.LOOP);
		
		regions_arr.clear();
	}
	@Override
	public void act(float delta) {	
		super.act(delta);		
	}

	@Override
	public int GetAnimationFrameLength() {
		return 0;
	}

	@Override
	public Actor GetImageActor() {
		// The shared images atlas must already be loaded by the asset manager, and each call
		// builds a new actor around the looked-up region.
		final TextureRegion image_tr = ((TextureAtlas) Assets.GetInstance()._assetManager.get("images/images.atlas")).findRegion("joystuck1");
		Actor actor = new Actor() {
			@Override 
			public void draw(Batch batch, float parentAlpha) {
				batch.draw(image_tr, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
			}
		};
		actor.setBounds(0, 0, image_tr.getRegionWidth(), image_tr.getRegionHeight());
		return actor;
	}
	
	public AnimatedActor GetAnimatedActor()
	{
		return _animatedActor;
	}

	@Override
	public Item.ItemType GetType() {
		return Item.ItemType.MONSTER;
	}

	@Override
	public void OnUpdateHitDuration(float delta) {
	}
	
}
