/*
 * A radial menu that lays its actors out on a circle around the group's origin and tracks which
 * one a pointer position points at. init places item i at 360/n·i degrees from the top. update
 * turns the pointer's direction from the menu position into a slice index. It fires OnDeselect and
 * OnSelect on the listener only when the selected actor changes, and reset clears the selection.
 */
package com.ZenteVel.ui.comps;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.List;

public class ContextMenu extends Group
{
	protected List<Actor> _componentList = null;
	/////////////////////////////////////////////////////////////////////////////
	private float _angleOffset = 90;
	private int _radius = 100;
	/**
	 * Dead-zone radius: a pointer closer than this to the menu position selects nothing.
	 */
	private float _space = 30;
	/**
	 * Scratch vectors reused by update so it allocates nothing per call.
	 */
	private Vector2 _tmpVec0 = new Vector2();
	private Vector2 _tmpVec1 = new Vector2();
	private Vector2 _tmpVec2 = new Vector2();
	/////////////////////////////////////////////////////////////////////////////
	private boolean _invert = false;
	/////////////////////////////////////////////////////////////////////////////
	public IContextMenuListener _listener = null;
	/////////////////////////////////////////////////////////////////////////////
	private Actor _currentActor = null;
	public ContextMenu(List<Actor> componentList, int radius,float space,boolean invert)
	{	_componentList = componentList;
		_radius = radius;
		_space = space;
		_invert = invert;
		this.init(componentList,invert);
	}public ContextMenu(List<Actor> componentList, int radius)
	{	this(componentList,radius,false);	}
	public ContextMenu(List<Actor> componentList, int radius,boolean invert)
	{	this(componentList,radius,30,invert);	}
	/////////////////////////////////////////////////////////////////////////////
	public float GetAngleOffset()
	{	return _angleOffset;	}
	public int GetRadius()
	{	return _radius;	}
	public List<Actor> GetComponentList()
	{	return _componentList;	}
	/////////////////////////////////////////////////////////////////////////////
	private void init(List<Actor> componentList,boolean invert)
	{	float steps = 360 / (1f*componentList.size());
		for(int i=0;i<componentList.size();i++)
		{	Actor button = componentList.get(i);	
			float angle = steps * i;
			// By default x is mirrored so items run clockwise from the top; invert makes them run
			// counterclockwise. With four items and radius 100, item 1 (90°) lands at (100, 0) by
			// default and at (−100, 0) inverted.
			int inv=-1; if(invert==true){inv=1;}
			float x	= (float)Math.cos(Math.toRadians(inv*angle+_angleOffset))*_radius;
			float y	= (float)Math.sin(Math.toRadians(_angleOffset+angle))*_radius;
			// Centres each actor on its circle point using its scaled size.
			button.setX(x-(button.getWidth()*button.getScaleX())/2);
			button.setY(y-(button.getHeight()*button.getScaleY())/2);
			addActor(button);
		}
	}/////////////////////////////////////////////////////////////////////////////
	/**
	 * pos must be in the same coordinate space as getX/getY, since the direction is measured from
	 * the menu's position.
	 */
	public void update(Vector2 pos)
	{	Vector2 pos0 = _tmpVec0.set(pos);
		Vector2 pos1 = _tmpVec1.set(getX(), getY());
		Vector2 diff = _tmpVec2.set(pos0).sub(pos1);
		float length = diff.len();
		if(length>_space)
		{	List<Actor> actors = _componentList; float angleOffset = _angleOffset;
			float steps = 360 / (1f*actors.size());
			// Turns the pointer's angle from the x axis into an angle from the top; the
			// non-inverted branch flips it to clockwise, and adding half a slice centres each
			// slice on its item. Four items, pointer to the right: 0 → 270 → 90 → 135, and 135/90
			// gives index 1, the item at (100, 0).
			float angle = (diff.angle()+(360f-angleOffset))%360f;
			if(_invert==false)
			{	angle = 360 - angle;
				angle = (angle+(steps/2))%360;
			}else
			{	angle = (angle+(steps/2))%360;
			}int index = (int)(1f*angle/steps);
			int size = actors.size();
			// With an empty list steps is infinite, index comes out 0 and fails this check, so
			// nothing is selected.
			if(index>=0&&
				index<size)
			{	Actor actor = actors.get(index);
				// The old selection is deselected before the new one is selected, and no events
				// fire while the pointer stays in the same slice.
				if(_currentActor!=null&&_currentActor!=actor)
				{	if(_listener!=null){_listener.OnDeselect(_currentActor);}
					_currentActor = null;
				}if(_currentActor!=actor)
				{	_currentActor = actor;
					if(_listener!=null){_listener.OnSelect(_currentActor);}
				}
			}
		}else
		{	if(_currentActor!=null)
			{	if(_listener!=null){_listener.OnDeselect(_currentActor);}
				_currentActor = null;
			}
		}
	}/////////////////////////////////////////////////////////////////////////////
	public void reset()
	{	if(_currentActor!=null)
		{	if(_listener!=null){_listener.OnDeselect(_currentActor);}
			_currentActor = null;
		}
	}/////////////////////////////////////////////////////////////////////////////
	public Actor GetCurrentActor()
	{	return _currentActor;	}
	public int GetIndexByActor(Actor actor)
	{	return _componentList.indexOf(actor);	}
	/////////////////////////////////////////////////////////////////////////////
	public static interface IContextMenuListener
	{	void OnDeselect(Actor button);	
		void OnSelect(Actor button);
	}/////////////////////////////////////////////////////////////////////////////
}
