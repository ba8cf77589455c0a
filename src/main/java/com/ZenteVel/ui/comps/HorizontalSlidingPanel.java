/*
 * Carousel that scrolls its children sideways. It scales, hides and optionally fades each child by
 * its distance from the panel's centre. _amountX holds the scroll offset, and act shifts the inner
 * _sections group by its negative each frame. Pan gestures change _amountX directly, while flings
 * and SetCurrentSectionByIndex set a target in _stopSection that move approaches at _speed. The
 * index of a section comes from _amountX divided by the stride _sectionWidth. Registered
 * ISlidingPanelListener objects hear when that index changes and when scrolling settles exactly on
 * a section.
 */
package com.ZenteVel.ui.comps;

import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.SnapshotArray;

import java.util.ArrayList;
import java.util.List;

public class HorizontalSlidingPanel extends Group
{
	/**
	 * Keeps children in insertion order, while the child order of _sections is reshuffled every
	 * frame by depth sorting, so index lookups use this list.
	 */
	private List<Actor> _sectionActors = null;
	private Group _sections;
	private float _amountX = 0;
	/**
	 * Direction toward the target, set by setStopSection: 1 when the target lies to the right of
	 * _amountX, -1 otherwise. move uses it to detect overshooting.
	 */
	private int _transmission = 0;
	private float _stopSection = 0;
	/**
	 * Stride between sections: the width passed in plus the gap, e.g. 200 + 15 = 215.
	 */
	private float _sectionWidth;
	private float _speed = 1500f;
	private int _currentSectionIndex = 0;
	private float flingSpeed = 1000f;
	private float overscrollDistance = 500;
	public boolean _invert = false;
	private float _itemDistance = 15;
	private boolean _pressed = false;
	int _tempSection = 0;
	int _tempClickedSection = 0;
	public boolean _disable = false;
	private List<ISlidingPanelListener> _horizontalSlidingPanelListener = new ArrayList<ISlidingPanelListener>();
	public float _visibleClip = 0f;
	public boolean _enableAlphaFading = false;
	
	private Actor _touchFocusedChild;
	private boolean _stopped;
	private ActorGestureListener actorGestureListener;
	
	public HorizontalSlidingPanel(float sectionWidth, float itemDistance)
	{
		_sections = new Group();
		super.addActor(_sections);
		_sectionActors = new ArrayList<Actor>();
		_itemDistance = itemDistance;
		_sectionWidth = _itemDistance + sectionWidth;
		
		actorGestureListener = new ActorGestureListener()
		{
			@Override
			public void tap(InputEvent event, float x, float y, int count, int button)
			{
			}
			
			@Override
			public void pan(InputEvent event, float x, float y, float deltaX, float deltaY)
			{			
				if (_disable)
				{
					return;
				}
				
				// Panning is frozen once the offset leaves the range from -overscrollDistance to
				// children*stride+overscrollDistance. For example, with 3 children, a stride of
				// 215 and 500 overscroll, panning stops at 1145.
				if (_amountX < -overscrollDistance || _amountX >= (_sections.getChildren().size * _sectionWidth + overscrollDistance))
				{
					return;
				}
				
				if (_invert)
				{
					_amountX += deltaX;
				}
				else
				{
					_amountX -= deltaX;
				}
				
				cancelTouchFocusedChild();
			}
			
			@Override
			public void fling(InputEvent event, float velocityX, float velocityY, int button)
			{
				if (_disable)
				{
					return;
				}
				
				// Only flings faster than flingSpeed change the target. A positive velocity
				// targets two sections below the current index, and a negative one targets the
				// current index.
				if (Math.abs(velocityX) > flingSpeed)
				{
					if (velocityX > 0)
					{
						HorizontalSlidingPanel.this.setStopSection(_currentSectionIndex - 2);
					}
					else
					{
						HorizontalSlidingPanel.this.setStopSection(_currentSectionIndex);
					}
				}
				
				cancelTouchFocusedChild();
			}
			
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				_pressed = true;
				// Records the section at touch time, so that act can report OnSectionFitsChanged
				// only when the panel settles on a different section.
				_tempClickedSection = _currentSectionIndex;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				_pressed = false;
			}
			
		};
		
		addListener(actorGestureListener);
	}
	
	@Override
	public void addActor(Actor actor)
	{
		// The cy offset centres the first child in the panel, so the panel's width must be set
		// before children are added. With a 480 panel and 200-wide actors spaced 15 apart, the
		// third actor lands at 2*215+140 = 570.
		float cy = this.getWidth() / 2 - actor.getWidth() / 2;

		actor.setX(_sections.getChildren().size * (actor.getWidth() + _itemDistance) + cy);
		actor.setY(0);
		
		actor.setOrigin(actor.getWidth()/2, actor.getHeight()/2);

		_sections.addActor(actor);
		_sectionActors.add(actor);
	}
	
	/**
	 * Moves every existing child one stride to the right and puts the new actor in the first slot,
	 * both on screen and in the index list.
	 */
	public void addActorFront(Actor actor)
	{
		alignSector(actor, 0);
		shiftSectors(0);
		
		_sections.addActor(actor);
		_sectionActors.add(0, actor);
	}
	
	private void alignSector(Actor actor, int index)
	{
		float cy = this.getWidth() / 2 - actor.getWidth() / 2;

		actor.setX(index * (actor.getWidth() + _itemDistance) + cy);
		actor.setY(0);
		
		actor.setOrigin(actor.getWidth()/2, actor.getHeight()/2);
	}
	
	private void realignAllSectors()
	{
		for(int i = 0; i < _sectionActors.size(); i++)
		{
			Actor actor = _sectionActors.get(i);
			alignSector(actor, i);
		}
	}
	
	private void shiftSectors(int begin_index)
	{
		SnapshotArray<Actor> actors = _sections.getChildren();
		for (int i = begin_index, n = actors.size; i < n; i++)
		{
			Actor section = actors.get(i);
			section.setX(section.getX() + (section.getWidth() + _itemDistance));
		}
	}
	
	public Actor GetSectionActorByIndex(int index)
	{
		return _sectionActors.get(index);
	}
	
	/**
	 * Returns true only when the actor was in both the index list and the child group. Remaining
	 * sections are realigned whether or not the removal succeeded.
	 */
	public boolean RemoveSection(Actor actor)
	{
		boolean succeed = _sectionActors.remove(actor);
		
		if(succeed && _sections.removeActor(actor))
		{
			succeed = true;
		}
		else
		{
			succeed = false;
		}
		
		realignAllSectors();
		
		return succeed;
	}
	
	/**
	 * After a removal, the current index is clamped to the new last section, and the scroll offset
	 * snaps to that section without animating. If the list became empty the index falls to -1, and
	 * the offset is left unchanged. Returns null when the removal failed.
	 */
	public Actor RemoveSection(int index)
	{
		Actor actor = GetSectionActorByIndex(index);
		
		boolean succeed = RemoveSection(actor);
		
		if(succeed)
		{
			if(_currentSectionIndex >= _sectionActors.size())
			{
				_currentSectionIndex = _sectionActors.size() - 1;
			}
			
			if (_currentSectionIndex >= 0)
			{
				realignAllSectors();
				
				_stopSection = _currentSectionIndex * _sectionWidth;
				_amountX = _stopSection;
			}
		}
		else
		{
			actor = null;
		}
		
		return actor;
	}
	
	public int calculateCurrentSection()
	{
		// The cast truncates, so an offset of 500 with a stride of 215 gives section 2. The result
		// is clamped to the range from 0 to the last child.
		int currentSection = (int) (_amountX / _sectionWidth);
		
		if (currentSection >= _sections.getChildren().size)
		{
			currentSection = _sections.getChildren().size - 1;
		}
		else if (currentSection < 0)
		{
			currentSection = 0;
		}
		
		return currentSection;
	}
	
	public int getSectionsCount()
	{
		return _sections.getChildren().size;
	}
	
	/**
	 * Clamps the section to the existing range, converts it to a target offset, and records which
	 * side of the current offset that target lies on.
	 */
	public void setStopSection(int section)
	{
		if (section >= getSectionsCount())
		{
			section = getSectionsCount() - 1;
		}
		if (section < 0)
		{
			section = 0;
		}

		_stopSection = section * _sectionWidth;
		System.out.println(".yx -> " + section + "  d   " + _sectionWidth);
		if (_amountX < _stopSection)
		{
			_transmission = 1;
		}
		else
		{
			_transmission = -1;
		}
	}
	
	/**
	 * Steps toward _stopSection by _speed*delta each frame. Once the offset is past the target on
	 * the side opposite to _transmission, it snaps to the target and recomputes the index. For
	 * example, with the offset at 425 heading for 430, the next step of 25 reaches 450, which is
	 * then clamped to 430.
	 */
	private void move(float delta)
	{
		if (_amountX < _stopSection)
		{
			if (_transmission == -1)
			{
				this._amountX = _stopSection;
				_currentSectionIndex = calculateCurrentSection();
			}
			else
			{
				this._amountX += this._speed * delta;
			}
		}
		else if (_amountX > _stopSection)
		{
			if (_transmission == 1)
			{
				this._amountX = _stopSection;
				_currentSectionIndex = calculateCurrentSection();
			}
			else
			{
				this._amountX -= this._speed * delta;
			}
		}
	}
	
	public List<Actor> GetSectionActors()
	{
		List<Actor> sections = new ArrayList<Actor>();
		
		// The loop runs at most one step, returning only the child at _currentSectionIndex - 1, if any.
		int posX = (int)(_sectionWidth * (_currentSectionIndex - 1));
		int posX_to = (int)(posX + _sectionWidth);
		
		for (int i = Math.max(posX, 0); i < posX_to; i = (int)(i + _sectionWidth))
		{
			int index = (int)(i / _sectionWidth);
			sections.add(_sectionActors.get(index));
		}
		
		return sections;
	}
	
	/**
	 * Complements GetSectionActors. It collects the indexes below _currentSectionIndex-1, then
	 * those above it up to the child count. With index 3 and 5 children, it returns sections 0, 1,
	 * 3 and 4.
	 */
	public List<Actor> GetNonSectionActors()
	{
		List<Actor> sections = new ArrayList<Actor>();
		
		int posX = 0;
		int posX_to = (int)(_sectionWidth * (_currentSectionIndex - 1));
		
		for (int i = posX; i < posX_to; i = (int)(i + _sectionWidth))
		{
			int index = (int)(i / _sectionWidth);
			sections.add(_sectionActors.get(index));
		}
		
		posX = (int)(posX_to + _sectionWidth);
		posX_to = (int)(_sectionWidth * _sections.getChildren().size);
		
		for (int i = posX; i < posX_to; i = (int)(i + _sectionWidth))
		{
			int index = (int)(i / _sectionWidth);
			sections.add(_sectionActors.get(index));
		}
		
		return sections;
	}
	
	public void act(float delta)
	{
		// Applies the scroll first, so the depth, sort and scale steps below measure the children
		// where they will be drawn this frame.
		_sections.setX(-_amountX);
		
		handleCulling();
		sortActorsByDepth();
		handleSections();
		
		// While a pan is in progress, the target follows the finger one section below the current
		// one. Otherwise the panel animates toward the stored target.
		if (actorGestureListener.getGestureDetector().isPanning()) {
			int section = calculateCurrentSection() - 1;
			setStopSection(section);
		} else {
			move(delta);
		}
		
		int section = calculateCurrentSection();
		if (section != _tempSection) {
			for (ISlidingPanelListener l : _horizontalSlidingPanelListener)
			{
				l.OnSectionChanged(section);
			}
			
			_tempSection = section;
		}
		
		float value = section * _sectionWidth;
		// Settled means not pressed and resting exactly on a section boundary. _stopped makes the
		// fit callbacks fire once per settle, until the offset moves again.
		if (_pressed == false && _amountX == value) {
			
			if (_stopped == false)
			{
				_stopped = true;
				
				for (ISlidingPanelListener l : _horizontalSlidingPanelListener)
				{
					l.OnSectionFits(section - 1);
					if(section != _tempClickedSection)
					{
						l.OnSectionFitsChanged(section);
					}
				}
			}
		}
		else
		{
			_stopped = false;
		}
		
		super.act(delta);
	}
	
	/**
	 * Runs a single bubble pass per frame. Each adjacent pair is swapped when the first child is
	 * nearer the centre, so nearer children move later in draw order and are drawn on top. A full
	 * ordering builds up over several frames.
	 */
	private void sortActorsByDepth()
	{
		
		SnapshotArray<Actor> actors = _sections.getChildren();
		for (int i = 1, n = actors.size; i < n; i++)
		{
			Actor a0 = actors.get(i-1);
			Actor a1 = actors.get(i);
			
			float d0 = calculateDepth(a0);
			float d1 = calculateDepth(a1);
					
			if (d0 > d1) {
				_sections.swapActor(a1, a0);
			}
		}
	}
	
	/**
	 * Uses a child's depth (0 to 1) as its scale. Children below _visibleClip are hidden, and the
	 * depth also becomes alpha when fading is enabled.
	 */
	private void handleSections()
	{
		SnapshotArray<Actor> actors = _sections.getChildren();
		for (Actor a : actors)
		{
			float value = calculateDepth(a);
			float s = value;
			
			a.setScale(s);
			
			if (s < _visibleClip)
			{
				a.setVisible(false);
			}
			else
			{
				a.setVisible(true);
			}
			
			if (_enableAlphaFading)
			{
				a.setColor(1, 1, 1, s);
			}
		}
	}
	/**
	 * Maps a child's centre to 1 at the panel's middle, falling linearly to 0 at half a panel
	 * width away, then eases that value with Quad.OUT. For example, with a width of 480 and a
	 * centre at 360: 120/480*2 = 0.5, 1-0.5 = 0.5, eased to 0.75.
	 */
	private float calculateDepth(Actor a)
	{

		Vector2 pos = a.localToAscendantCoordinates(this, new Vector2(a.getWidth()/2, a.getHeight()/2));
		float w = this.getWidth();
		float x = w / 2;
		float v = (pos.x - x) / w;

		v = Math.abs(v) ;
		v = v * 2;
		v = 1 - v;

		if (v < 0)
		{
			v = 0;
		}

		if (v > 1)
		{
			v = 1;
		}

		v = ease(v);
		return v;
	}
	
	private float ease(float value)
	{
		return Quad.OUT.compute(value);
	}
	
	private void handleCulling()
	{
		
	}
	
	/**
	 * Any exception from the stage call is ignored, and the field is cleared either way.
	 */
	void cancelTouchFocusedChild () {
		if (_touchFocusedChild != null) {
			try {
				getStage().cancelTouchFocus(this);
			} catch (Exception e) {
			}
			_touchFocusedChild = null;
		}
	}
	
    public void setFlingSpeed(float flingSpeed) {
            this.flingSpeed = flingSpeed;
    }
    
    public void setSpeed(float speed)
    {
    	_speed = speed;
    }

    public void setOverscrollDistance(float overscrollDistance) {
            this.overscrollDistance = overscrollDistance;
    }
    
    public void AddHorizontalSlidingPanelListener(ISlidingPanelListener horizontalSlidingPanelListener)
    {
    	_horizontalSlidingPanelListener.add(horizontalSlidingPanelListener);
    }
    
    public void RemoveHorizontalSlidingPanelListener(ISlidingPanelListener horizontalSlidingPanelListener)
    {
    	_horizontalSlidingPanelListener.remove(horizontalSlidingPanelListener);
    }
    
    public int GetCurrentSectionIndex()
    {
    	return _currentSectionIndex;
    }
    
    /**
     * Clamps the index to the existing children and sets it as current right away. The scroll
     * offset then animates there through move.
     */
    public void SetCurrentSectionByIndex(int index)
    {
    	final int children = _sections.getChildren().size;

    	if (index >= children)
    	{
    		index = children - 1;
    	}

    	_currentSectionIndex = (index < 0 ? 0 : index);
    	
    	setStopSection(_currentSectionIndex);
    }

	
}
