/*
 * A scene2d actor that draws a horizontal bar with a ShapeRenderer: a background rectangle, an
 * optional 2-pixel outline, and a foreground fill whose width is the actor width times a fraction.
 * The fraction is set directly or normalised from a value range. Drawing pauses the sprite batch,
 * because the renderer and the batch are not drawing at the same time. The renderer is disposed
 * when the actor leaves its stage and is recreated lazily on the next draw.
 */
package com.ZenteVel.ui.comps;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class ProgressBar extends Actor {

	private ShapeRenderer _shapeRenderer = null; 
	
    private Color _bgColor = new Color();
    private Color _fgColor = new Color();
    private Color _outlineColor = null;
    private float _value = 0f;
    
    /**
     * A null fill or background colour leaves the default new Color(), which is fully transparent
     * black.
     */
    public ProgressBar(float width, float height, Color fgColor, Color bgColor, Color outlineColor) {
    	if (fgColor != null) {
    		_fgColor.set(fgColor);
    	}

    	if (bgColor != null) {
        	_bgColor.set(bgColor);
    	}
    	
        _outlineColor = outlineColor;
        
        _shapeRenderer = new ShapeRenderer();

		setWidth(width);
		setHeight(height);
    }
    
    /**
     * Takes the background colour before the foreground and reorders them for the main
     * constructor, with no outline.
     */
    public ProgressBar(float width, float height, Color bgColor, Color fgColor) {
    	this(width, height, fgColor, bgColor, null);
    }
    
	/**
	 * The default bar has a black background and a yellow fill.
	 */
	public ProgressBar(int width, int height) {
		this(width, height, 
				new Color(0, 0, 0, 1),
				new Color(1, 1, 0, 1));
	}
	
	/**
	 * Stores the fraction as given, unclamped, so values outside 0..1 make the fill narrower than
	 * zero or wider than the bar.
	 */
	public void SetValue(float value) {
		_value = value;
	}

	public float GetValue() {
		return _value;
	}
	
	/**
	 * Clamps value to the range and maps it to 0..1; for example 75 in 50..150 gives (75 - 50) /
	 * 100 = 0.25.
	 */
	public void SetValue(float value, float minValue, float maxValue) {
		if (value < minValue) {
			value = minValue;
		}		
		float inverse = (maxValue - minValue);
		_value = 1.0f / inverse * ((value > maxValue ? maxValue : value) - minValue);
	}

	Matrix4 _tmp_matrix = new Matrix4();
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		
		drawNormal(batch, parentAlpha);
	}
	
    public void drawNormal(Batch batch, float parentAlpha) {
		// The batch is ended here and begun again at the end, so callers get it back in the
		// drawing state.
		batch.end();
		
		Matrix4 global = _tmp_matrix.set(batch.getTransformMatrix());
		
		// Translating, scaling and translating back applies the actor's scale around its own
		// position instead of the stage origin.
		global.translate(getX(), getY(), 0);
		global.scale(getScaleX(), getScaleY(), 1);
		global.translate(-getX(), -getY(), 0);	
		
		// Recreated here because setStage disposes the renderer when the actor is removed and it
		// may later be added to a stage again.
		if (_shapeRenderer == null) {
			_shapeRenderer = new ShapeRenderer();
		}
		_shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
		_shapeRenderer.setTransformMatrix(global);
		
		float posX = getX();
		float posY = getY();

		_shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
		{
			if (_bgColor != null) {
				_shapeRenderer.setColor(_bgColor);
		        _shapeRenderer.rect(posX, posY, getWidth(), getHeight());
			}
			
		    if (_outlineColor != null) {
		    	// The outline needs Line mode, so the filled pass is closed and then reopened,
		    	// which keeps the fill drawn on top of the outline.
		    	_shapeRenderer.end();
		    	 
		    	Gdx.gl20.glLineWidth(2f);			        
		    	_shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
		    	{
			    	_shapeRenderer.setColor(_outlineColor);
	    			_shapeRenderer.rect(posX, posY, getWidth(), getHeight());
		    	}
		    	_shapeRenderer.end();
		    	
		    	_shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
		    }

		    _shapeRenderer.setColor(_fgColor);
			_shapeRenderer.rect(posX, posY, getWidth() * _value, getHeight());
			
		}
		_shapeRenderer.end();
		
		batch.begin();
	}
    
    @Override
    protected void setStage(Stage stage) {
    	super.setStage(stage);
    	// Frees the renderer's GPU resources once the actor is detached from any stage.
    	if (stage == null && _shapeRenderer != null) {
    		_shapeRenderer.dispose();
    		_shapeRenderer = null;
    	}
    }

    public void SetForegroundColor(float r, float g, float b, float a) {
    	_fgColor.set(r, g, b, a);
    }

    public void SetBackgroundColor(float r, float g, float b, float a) {
    	_bgColor.set(r, g, b, a);
    }

    public Color GetForegroundColor() {
    	return _fgColor;
    }

    public Color GetBackgroundColor() {
    	return _bgColor;
    }

	
}
