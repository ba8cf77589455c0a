/*
 * Group that shows one atlas image as a child actor and sizes itself to that image.
 */
package com.ZenteVel.questsystem;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class QuestLabel extends Group {
private Actor _face = null;
	public enum	LabelType{
		WIN,LOOSE,DRAW
	} 
	private LabelType _labelType = null;
	public LabelType GetLabelType(){ return _labelType;}
	public QuestLabel(TextureAtlas textureAtlas,String text,String image){
		
		initializeActor(textureAtlas,image);
		SetText(text);
	}
	public void draw(Batch batch, float parentAlpha) {		
		super.draw(batch, parentAlpha);		
	}

	private void initializeActor(TextureAtlas textureAtlas,String image){
		// The child actor's draw captures this region. The name must exist in the atlas, because
		// findRegion returns null otherwise and the size lookup below fails.
		final TextureRegion region = textureAtlas.findRegion(image);
		_face = new Actor() {
			@Override
			public void draw(Batch batch, float parentAlpha) {
				batch.draw(region, getX(), getY(), getOriginX(),
						getOriginY(), getWidth(), getHeight(), getScaleX(),
						getScaleY(), getRotation());
			}
		};
		_face.setBounds(0, 0, region.getRegionWidth(), region.getRegionHeight());
		// The group takes the image's size so QuestViewer can stack labels by their height.
		setWidth(_face.getWidth());
		setHeight(_face.getHeight());
		addActor(_face);
	}
	public void SetText(String value){
	}
}
