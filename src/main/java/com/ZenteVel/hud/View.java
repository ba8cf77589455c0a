package com.ZenteVel.hud;

import com.ZenteVel.game.Room;
import com.ZenteVel.ui.comps.ClippingGroup;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;

/**
 * The group the room is shown in, clipped to a frame. Unlike ClippingGroup's bounds, the frame is
 * in the parent's coordinates (the HUD's inner frame), wherever the view itself sits.
 */
public class View extends ClippingGroup
{
	private Rectangle _frame;
	private final Rectangle _ownBounds = new Rectangle();

	public View()
	{
		super(null);
	}

	/**
	 * Puts the room's actor behind everything already in the view (effects). The caller detaches
	 * the previous room; null leaves the view without one.
	 */
	public void SetRoom(Room room)
	{
		if(room != null)
			addActorAt(0, room.GetRoomObject());
	}

	/**
	 * Null draws unclipped. The rectangle is kept, not copied.
	 */
	@Override
	public void SetClipBounds(Rectangle frame)
	{
		_frame = frame;
		super.SetClipBounds(frame != null ? _ownBounds : null);
	}

	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		// ClippingGroup adds this group's position, so the frame is made relative to it first.
		if(_frame != null)
			_ownBounds.set(_frame.x - getX(), _frame.y - getY(), _frame.width, _frame.height);
		super.draw(batch, parentAlpha);
	}
}
