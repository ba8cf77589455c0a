/*
 * Draws a rectangular check box as a scene2d actor using its own ShapeRenderer instead of the
 * stage's Batch. Drawing pauses the batch, fills the background, strokes an optional outline, and
 * fills the whole box with the foreground colour when the value is true. It then restarts the
 * batch so later actors keep drawing. The box is scaled around its bottom-left corner by building
 * the renderer's transform from the batch transform.
 */
package com.ZenteVel.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class CheckBox extends Actor
{
	private ShapeRenderer _shapeRenderer = null;
	private Color _bgColor = null;
	private Color _fgColor = null;
	private Color _outlineColor = null;
	/**
	 * Checked state; only read in drawNormal and only changed through SetValue.
	 */
	private boolean _value = false;
	/////////////////////////////////////////////////////////////////////////////
	public CheckBox(int width, int height, Color fgColor, Color bgColor,Color outlineColor)
	{	_fgColor = fgColor;
		_bgColor = bgColor;
		_outlineColor = outlineColor;
		_shapeRenderer = new ShapeRenderer();
		setWidth(width);setHeight(height);
	}/////////////////////////////////////////////////////////////////////////////
	public CheckBox(int width, int height, Color fgColor, Color bgColor)
	{	this(width,height,fgColor,bgColor,null);	}
	/**
	 * Defaults to a black foreground, a yellow background and no outline.
	 */
	public CheckBox(int width, int height)
	{	this(width,height,new Color(0,0,0,1),new Color(1,1,0,1));	}
	/////////////////////////////////////////////////////////////////////////////
	public void SetValue(boolean value)
	{	_value = value;	}
	/////////////////////////////////////////////////////////////////////////////
	public void draw(Batch batch,float parentAlpha)
	{
		super.draw(batch, parentAlpha);
		this.drawNormal(batch, parentAlpha);
	}/////////////////////////////////////////////////////////////////////////////
	public void drawNormal (Batch batch, float parentAlpha)
	{
		//////////////////////////////////////////////////////////////////////////
		// scale around the actor position
		batch.end();
		// The batch has to be ended before the ShapeRenderer starts and restarted before
		// returning, because draw is called while the stage's batch is running. The transform is
		// batch transform × translate(x,y) × scale × translate(−x,−y), so the actor's position
		// stays fixed: with scale 2 and x=10, a corner at x+w maps to 10+2w.
		Matrix4 m0 = new Matrix4(batch.getTransformMatrix());
		Matrix4 m1 = new Matrix4(); m1.translate(getX(), getY(), 0); m0.mul(m1);
		Matrix4 m2 = new Matrix4(); m2.scale(getScaleX(), getScaleY(), 1); m0.mul(m2);
		Matrix4 m3 = new Matrix4(); m3.translate(-getX(), -getY(), 0); m0.mul(m3);		
		_shapeRenderer.setTransformMatrix(m0);
		// Same projection as the batch, so the shapes land in the same camera space as the other
		// actors.
		_shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
		//////////////////////////////////////////////////////////////////////////
		float posX = getX();
		float posY = getY();
		//////////////////////////////////////////////////////////////////////////
		_shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
		if(_bgColor!=null)
		{	_shapeRenderer.setColor(_bgColor);
			_shapeRenderer.rect(posX, posY, getWidth(),getHeight());
		}if(_outlineColor!=null)
		{	_shapeRenderer.end();
			_shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
			_shapeRenderer.setColor(_outlineColor);
			_shapeRenderer.rect(posX,posY,getWidth(),getHeight());
			_shapeRenderer.end();
			_shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
		}_shapeRenderer.end();
		// The foreground is a full filled rectangle, so a checked box covers both background and
		// outline rather than drawing a mark.
		if(_value==true)
		{	_shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
			_shapeRenderer.setColor(_fgColor);
			_shapeRenderer.rect(posX, posY, getWidth(),getHeight());
			_shapeRenderer.end();
		}batch.begin();
		//////////////////////////////////////////////////////////////////////////
	}/////////////////////////////////////////////////////////////////////////////
}
