/*
 * Progress circle drawn with a ShapeRenderer. It draws a full background circle, then a pie slice
 * in the foreground color sweeping 360 * value degrees. While auto-spin is on, act advances the
 * value every frame and wraps it back to 0. Drawing pauses the enclosing Batch, renders the shapes
 * through a transform that scales about the actor's position, then resumes the batch. The renderer
 * is disposed when the actor leaves a stage and created again on the next draw.
 */
package com.ZenteVel.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

// ----------------------------------------------------------
// - Spinning object which can be used to show the progress
// - of something.
// ----------------------------------------------------------
public class Spinner extends Actor
{
	// Value of the spinner. 0.0f <-> 1.0 
	private float _value;
	
	
	// ShapeRenderer for drawing this spinner..
	private ShapeRenderer 	_shapeRenderer = null;
	
	private Color			_bg_color = new Color(0,0,0,1);
	
	private Color			_color = new Color(1,1,0,1);
	
	
	/**
	 * Always true here, so act keeps overwriting any value given to SetValue.
	 */
	private boolean			_autoSpin = true;
	
	private int _segments = 12;
	
	public Spinner(int radius, Color bgColor, Color color, int segments)
	{
		// Init the ShapeRenderer
		_shapeRenderer = new ShapeRenderer();
		
		_segments = segments;
		
		// Set the background and foreground color.
		if(bgColor != null)
		{
			_bg_color.set(bgColor);
		}
		
		if(color != null)
		{
			_color.set(color);
		}
			
		// The radius is stored as the width and height, and drawNormal uses getWidth() as the
		// circle radius.
		setWidth(radius);
		setHeight(radius);
	}
	
	public Spinner(int radius)
	{
		this(radius, null, null, 12);
	}
	
	public Spinner(int radius, int segments)
	{
		this(radius, null, null, segments);
	}
	
	public Spinner(int radius, Color bgColor, Color color)
	{
		this(radius, bgColor, color, 12);
	}
	
	@Override
	protected void setStage(Stage stage)
	{
		// Frees the renderer's GPU resources when the actor is removed from a stage. drawNormal
		// recreates it if the actor is drawn again.
		if(stage == null && _shapeRenderer != null)
		{
			_shapeRenderer.dispose();
			_shapeRenderer = null;
		}
		super.setStage(stage);
	}
	
	// ----------------------------------------------------------
	// - Set value for the Spinner.
	// ----------------------------------------------------------
	public void SetValue(float value)
	{
		_value = value;
	}
	
	
	@Override
	public void act(float delta)
	{
		if(_autoSpin == true)
		{
			// 100 frames...
			_value += 0.01f;
			
			if(_value > 1.0f)
			{
				_value = 0.0f;
			}
		}
		
		super.act(delta);
	}
	
	
	@Override
	public void draw (Batch batch, float parentAlpha)
	{		
		super.draw(batch, parentAlpha);
		
		// Draw the spinner
		drawNormal(batch, parentAlpha);		
	}
	
	public void drawNormal(Batch batch, float parentAlpha)
	{
		// Pause the SpriteBatch to let the ShapeRenderer draw the stuff...
		batch.end();
	    
		// Scale around the actor position
		Matrix4 global = new Matrix4(batch.getTransformMatrix());
		Matrix4 translateToOrigin = new Matrix4();
		translateToOrigin.translate(-getX(), -getY(), 0);
		Matrix4 scaleMatrix = new Matrix4();
		scaleMatrix.scale(getScaleX(), getScaleY(), 1f);
		Matrix4 translateBack = new Matrix4();
		translateBack.translate(getX(), getY() , 0);
		// Moves a point to the origin, scales it, then moves it back, so scaling happens about
		// (getX(), getY()). Example: with x=10 and scale 2, a point at 12 becomes 2, then 4, then
		// 14.
		Matrix4 result = global.mul(translateBack).mul(scaleMatrix).mul(translateToOrigin);
		
		if(_shapeRenderer == null)
		{
			_shapeRenderer = new ShapeRenderer();
		}
		
		// Use the concatenated matrix
		_shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
		_shapeRenderer.setTransformMatrix(result);
				
		float x = getX();
		float y = getY();		
		
		_shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
		
		_shapeRenderer.setColor(_bg_color);
		_shapeRenderer.arc(x, y, getWidth(), 0, 360, _segments);
		
		_shapeRenderer.setColor(_color);
		// The foreground is 1 unit smaller so a rim of the background stays visible. Example:
		// value 0.25 sweeps 90 degrees.
		_shapeRenderer.arc(x, y, getWidth() - 1, 0, 360 * _value, _segments);
		
		_shapeRenderer.end();
		
		// Resume the SpriteBatch
		batch.begin();
	}
}
