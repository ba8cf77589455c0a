/*
 * Clips its children's drawing to a rectangle given relative to the group's position; with no
 * bounds set it draws like a plain Group.
 */
package com.ZenteVel.ui.comps;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;

public class ClippingGroup extends Group
{	private Rectangle _clipBounds = null;
	/////////////////////////////////////////////////////////////////////////////
    public ClippingGroup(Rectangle bounds)
    {	SetClipBounds(bounds);
    }/////////////////////////////////////////////////////////////////////////////
    @Override
	public void draw(Batch batch,float parentAlpha)
    {	boolean clippedDraw = false;
    	// Offset and size of the bounds are truncated to whole units, e.g. x 2.7 becomes 2, while
    	// the group's own position is added unrounded.
    	if(_clipBounds!=null)
    	{	clippedDraw = clipBegin(
    				getX()+(int)_clipBounds.x,
    				getY()+(int)_clipBounds.y,
    				(int)_clipBounds.width,
    				(int)_clipBounds.height);
    	}super.draw(batch,parentAlpha);
        // clipEnd runs only when clipBegin reported an active clip, so the clip push and pop stay
        // balanced.
        if(clippedDraw==true)
        {	clipEnd();
        }
    }/////////////////////////////////////////////////////////////////////////////
    public void SetClipBounds(Rectangle bounds)
    {	_clipBounds = bounds;	}
    public Rectangle GetClipBounds()
    {	return _clipBounds;	}
    /////////////////////////////////////////////////////////////////////////////
}
