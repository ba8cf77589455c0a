/*
 * A group that plays ten atom cloud frames once, at 0.2 seconds each, through one child actor that
 * resizes to every frame. The group's size is fixed to the widest and tallest frame, and each act
 * recentres the child horizontally within it.
 */
package com.ZenteVel.entities;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;

public class AtomCloud extends Group {
	private AnimatedActor _animatedActor = null;
	private Animation _anim = null;
	
	public AtomCloud(TextureAtlas atlas) {
		AnimatedActor animatedActor = new AnimatedActor();
		animatedActor._autoSizeAdjustFrame = true;
		
		Array<TextureAtlas.AtlasRegion> footage = new Array<TextureAtlas.AtlasRegion>();
		footage.add( atlas.findRegion("atomcloud1") );
		footage.add( atlas.findRegion("atomcloud2") );
		footage.add( atlas.findRegion("atomcloud3") );
		footage.add( atlas.findRegion("atomcloud4") );
		footage.add( atlas.findRegion("atomcloud5") );
		footage.add( atlas.findRegion("atomcloud6") );
		footage.add( atlas.findRegion("atomcloud7") );
		footage.add( atlas.findRegion("atomcloud8") );
		footage.add( atlas.findRegion("atomcloud9") );
		footage.add( atlas.findRegion("atomcloud10") );
		_anim = new Animation(0.2f, footage);
	
		// The largest width and the largest height are found separately, so they may come from
		// different frames.
		int maxWidth = 0;
		int maxHeight = 0;
		for(TextureAtlas.AtlasRegion tr : footage ) {
			int width = tr.getRegionWidth();
			int height = tr.getRegionHeight();
			
			if( width > maxWidth ) {
				maxWidth = width;
			}
			
			if( height > maxHeight ) {
				maxHeight = height;
			}
		}
		
		setWidth(maxWidth);
		setHeight(maxHeight);
		
		animatedActor.SetAnimation( _anim );
		_animatedActor = animatedActor;
		addActor(_animatedActor);
	}
	
	@Override
    public void act( float delta ) {
		super.act(delta);
		// Centring uses the child's width after its own act has resized it: a group 100 wide with
		// a 60-wide frame puts the child at x = 20.
		_animatedActor.setX(this.getWidth()/2f + (-_animatedActor.getWidth()/2f));
	}
	
	/**
	 * Becomes true once all ten frames have played, which takes 2 seconds of accumulated time.
	 */
	public boolean isAnimationFinished() {
		return _animatedActor.isAnimationFinished();
	}
	
	@Override
    public void draw( Batch batch, float parentAlpha ) {
		super.draw(batch, parentAlpha);
	}
}
