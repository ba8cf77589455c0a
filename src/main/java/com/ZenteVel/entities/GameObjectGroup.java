/*
 * A scene2d group that keeps a hit box measured from its own position and can draw debug outlines
 * and origin axes. When drawing, it snaps its position to whole units and then restores it. The
 * nested accessor lets the Universal Tween Engine read and write a group's x, y and alpha through
 * integer tween-type codes. Tweens therefore move the same fractional position that draw truncates
 * for each frame.
 */
package com.ZenteVel.entities;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.collision.BoundingBox;
import com.badlogic.gdx.scenes.scene2d.Group;

public class GameObjectGroup extends Group
{
	/**
	 * Box measured from the group's own x/y, not from the parent; one instance lives as long as
	 * the group.
	 */
	protected Rectangle _localBounds = null;
	private BoundingBox _boundingBox = null;
	private boolean _boundingBox_dirty = true;
	private boolean _motionSmooth = true;
	
	public boolean _showImageRectangle = true;
	public boolean _showBoundsRectangle = true;
	
	
	public GameObjectGroup()
	{
		super();
		_localBounds = new Rectangle();
		_boundingBox = new BoundingBox();
	}
	
	public Rectangle getLocalBounds()
	{
		// Returns the live rectangle, so edits by the caller change this group's bounds directly.
		return _localBounds;
	}
	
	public void setLocalBounds(Rectangle rect)
	{
		// Copies the four values into the existing rectangle; the passed rectangle is not kept.
		_localBounds.set(rect);
	}
	
	public Rectangle GetGlobalBounds()
	{
		// Adds only the position: scale, rotation and parent transforms are ignored. Example:
		// position (100, 50) with local bounds (11, 2, 8, 28) gives (111, 52, 8, 28). A new
		// Rectangle is allocated on each call.
		return new Rectangle(getX() + _localBounds.x, getY() + _localBounds.y, _localBounds.width, _localBounds.height);
	}
	
	@Override
	public void act (float delta) 
	{
		// The flag is set each frame before children act.
		_boundingBox_dirty = true;
		super.act(delta);
	}
	
	public BoundingBox GetBoundingBox()
	{
		if(_boundingBox_dirty)
		{
			_boundingBox_dirty = false;
		}
		
		return _boundingBox;
	}
	
	public void drawDebug(ShapeRenderer shapeRenderer, BitmapFont bitmapFont, SpriteBatch spritebatch)
	{
		if(_showImageRectangle)
		{	
			shapeRenderer.setColor(Color.LIGHT_GRAY);
			shapeRenderer.begin(ShapeRenderer.ShapeType.Line); 
			shapeRenderer.rect(getX(), getY(), getWidth(), getHeight());
			shapeRenderer.end();
		}
		
		if(_showBoundsRectangle)
		{
			Rectangle bounds = GetGlobalBounds();
			
			shapeRenderer.setColor(Color.GRAY);
			// Each shape set is drawn in its own begin/end pair, so the caller must not have the
			// renderer already begun, or ShapeRenderer.begin throws.
			shapeRenderer.begin(ShapeRenderer.ShapeType.Line); 
			shapeRenderer.rect(bounds.x, bounds.y, bounds.width, bounds.height);
			shapeRenderer.end();
			
			// The axes start at the group's x/y, which is its lower-left corner in scene2d, not
			// its centre. Green points up and red points right, each 25 units long.
			float middleX = getX();
			float middleY = getY();

			// origin axes
			shapeRenderer.begin(ShapeRenderer.ShapeType.Line); 
			shapeRenderer.setColor(Color.GREEN);
			shapeRenderer.line(middleX, middleY, middleX, middleY + 25);
			shapeRenderer.setColor(Color.RED);
			shapeRenderer.line(middleX, middleY, middleX + 25, middleY);
			shapeRenderer.end();
		}
	}
	
	@Override
	public void draw (Batch batch, float parentAlpha) 
	{
		if(_motionSmooth)
		{
			float temp_x = this.getX();
			float temp_y = this.getY();
			
			// Casting truncates toward zero, so 12.7 draws at 12 and -3.6 draws at -3. Children
			// are drawn relative to the snapped position.
			this.setX((int)temp_x);
			this.setY((int)temp_y);
			
			super.draw(batch, parentAlpha);
			
			// Restores the exact values so that movement and tweens keep their fractional part
			// between frames.
			this.setX(temp_x);
			this.setY(temp_y);
		}
		else
		{
			super.draw(batch, parentAlpha);
		}
	}

    /**
     * Non-static inner class: it reads and writes the target argument, not the enclosing group
     * (GameObjectGroup.this). It needs an enclosing instance to be constructed.
     */
    public class GameObjectGroupAccessor implements TweenAccessor<GameObjectGroup>
    {
        /**
         * Tween-type codes passed to the engine; getValues and setValues both switch on them.
         */
        public static final int POSITION_X     = 1;
        public static final int POSITION_Y     = 2;
        public static final int POSITION_XY    = 3;
        public static final int ALPHA          = 4;

        @Override
        public int getValues (GameObjectGroup target, int tweenType, float[] returnValues)
        {
            // Writes the current values into returnValues and returns how many were written, which
            // the engine uses as the value count. POSITION_XY needs room for two values.
            switch (tweenType)
            {            	
            	case POSITION_X:
            		returnValues[0] = target.getX();
            		return 1;
            	case POSITION_Y:
            		returnValues[0] = target.getY();
            		return 1;
            	case POSITION_XY:
            		returnValues[0] = target.getX();
            		returnValues[1] = target.getY();
            		return 2;
            	case ALPHA:
            		returnValues[0] = target.getColor().a;
            		return 1;
            	default:
            		// An unknown code trips the assert only when assertions are enabled; otherwise
            		// -1 is returned.
            		assert false;
            		return -1;
            }
        }

        @Override
        public void setValues (GameObjectGroup target, int tweenType, float[] newValues)
        {
            switch (tweenType)
            {
            	case POSITION_X:
            		target.setX(newValues[0]);
            		break;
            	case POSITION_Y:
            		target.setY(newValues[0]);
            		break;
            	case POSITION_XY:
            		target.setX(newValues[0]);
            		target.setY(newValues[1]);
            		break;
            	case ALPHA:
            		// Alpha is changed in place on the group's own Color object.
            		target.getColor().a = newValues[0];
            		break;
            	default:
            		assert false;
            		break;
            }
        }
    }
}
