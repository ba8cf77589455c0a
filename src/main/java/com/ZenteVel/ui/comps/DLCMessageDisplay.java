/*
 * A "NEW DLC / AVAILABLE" banner with a yellow Shine effect and an optional content image set
 * later by name from the atlas. The shine is added first, so it is drawn beneath the texts and the
 * image.
 */
package com.ZenteVel.ui.comps;

import com.ZenteVel.shader.Shine;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class DLCMessageDisplay extends Group
{	
	private TextureAtlas _textureAtlas = null;
	private TextureAtlas.AtlasRegion _image_tr = null;
	private Actor _imageActor = null;
	/**
	 * Owned by this display; dispose releases it.
	 */
	public Shine _shine = null;
	/////////////////////////////////////////////////////////////////////////////
	public DLCMessageDisplay(TextureAtlas textureAtlas, BitmapFont bitmapFont)
	{	_textureAtlas = textureAtlas;
		TextActor textActor = new TextActor(bitmapFont);
		textActor.SetText("NEW DLC");
		textActor.SetColor(1,0.7f,0,1);
		textActor.SetScale(1.1f);
		textActor.setWidth(150);textActor.setHeight(35);
		textActor.setX(+28);textActor.setY(+20);
		
		TextActor textActor2 = new TextActor(bitmapFont);
		textActor2.SetText("AVAILABLE");
		textActor2.SetColor(0.7f,0.7f,0.7f,1);
		textActor2.SetScale(1.1f);;
		textActor2.setWidth(150);textActor2.setHeight(35);
		textActor2.setX(-12);textActor2.setY(0);
		
		Shine shine = _shine = new Shine(150,150,Color.YELLOW); 
		// Centres the 150×150 shine on the text box measured from the group origin, not from the
		// text's offset: x = 75 − 75 = 0, y = 17.5 − 75 = −57.5.
		shine.setX( (textActor.getWidth()/2) - (shine.getWidth()/2) );
		shine.setY( (textActor.getHeight()/2) - (shine.getHeight()/2) );
		
		Actor imageActor = _imageActor = new Actor()
	    {@Override public void draw(Batch batch, float alpha){
	    // Nothing is drawn until SetImage has supplied a region.
	    if(_image_tr!=null)
	    {	batch.draw(_image_tr, getX(), getY(), getOriginX(), getOriginY(),
	    	getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());}	
	    }};
	    // Drawn at double size; with the default origin at the corner it grows up and to the
	    // right.
	    imageActor.setScale(2);
	    imageActor.setY(10);
	    addActor(_shine);
	    addActor(textActor);
		addActor(textActor2);
	    addActor(imageActor);
	    // Group bounds are those of the first text box, 150×35.
	    setWidth(textActor.getWidth());
	    setHeight(textActor.getHeight());
	}/////////////////////////////////////////////////////////////////////////////
	@Override
	public void act(float delta)
	{	
		super.act(delta);
	}/////////////////////////////////////////////////////////////////////////////
	public void dispose()
	{	_shine.dispose();
	}/////////////////////////////////////////////////////////////////////////////
	/**
	 * Keeps the current position and sizes the actor to the region's pixel size, before the 2×
	 * scale is applied.
	 */
	public void SetImage(String image)
	{	_image_tr = _textureAtlas.findRegion(image);	
		_imageActor.setBounds( 
			_imageActor.getX(), _imageActor.getY(), 
			_image_tr.getRegionWidth(),_image_tr.getRegionHeight());
	}/////////////////////////////////////////////////////////////////////////////
}
