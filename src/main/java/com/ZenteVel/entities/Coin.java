/*
 * Looping coin animation with one frame per given atlas region name, each shown for 0.1 s and
 * driven by AnimatedActor.
 */
package com.ZenteVel.entities;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;

public class Coin extends AnimatedActor {
	private Animation _anim = null;
	
	public Coin(TextureAtlas textureAtlas, String[] anim) {
		super();
		
		Array<TextureAtlas.AtlasRegion> a_r = new Array<TextureAtlas.AtlasRegion>();
		
		int i = 0;
		for(i = 0; i < anim.length; i++) {
			a_r.add(textureAtlas.findRegion(anim[i]));
		}
		
		_anim = new Animation(0.1f, a_r);
		_anim.setPlayMode(Animation.PlayMode.LOOP);

		SetAnimation(_anim);
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}
}
