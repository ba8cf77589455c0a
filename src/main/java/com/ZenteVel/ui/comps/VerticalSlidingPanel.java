/*
 * A vertical carousel whose added items are stacked in an inner group that scrolls by the offset
 * _amountY. Dragging changes the offset directly; otherwise move() carries it at a fixed speed to
 * a target section offset chosen by the drag position or a fling. Each frame act() repositions the
 * stack, scales items by their distance from the panel's vertical centre, and nudges nearer items
 * to draw on top. It also tells listeners when the centred section changes or comes to rest on its
 * slot. Sections are 1-based inside the class and passed to listeners 0-based.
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

public class VerticalSlidingPanel extends Group
{
	/**
	 * Scroll offset in pixels; 0 centres the first item and i × _sectionHeight centres item i
	 * (0-based).
	 */
	private float _amountY = 0;
	/**
	 * Direction to the target when it was set: 1 means _amountY must grow, -1 that it must shrink;
	 * move() uses it to detect overshoot.
	 */
	private int _transmission = 0;
	private float _stopSection = 0;
	private float speed = 1500;
	
	private int _currentSection = 1;

	/** Minimum vertical fling velocity that moves the panel to the next section */
	private float flingSpeed = 1000;

	/** How much the menu can scroll beyond its ends */
	private float overscrollDistance = 500;


	public boolean _invert = false;

	private boolean _stopped;

	/** Height of one section including the distance between objects in the list */
	private float _sectionHeight = 0, _itemDistance = 15;

	/** Use for consuming touches */
	private Actor _touchFocusedChild;
	
	private boolean _pressed = false;
	
	public boolean _disable = false;
	
	int _tempSection = 0;
	int _tempClickedSection = 0;
	
	private List<ISlidingPanelListener> _verticalSlidingPanelListener = new ArrayList<ISlidingPanelListener>();
	
	private Group _sections = new Group();
	
	/** Items in section order; the children of _sections are reordered for drawing */
	private List<Actor> _sectionActors = new ArrayList<Actor>();

	private ActorGestureListener actorGestureListener ;
	
	@Override
	public void addActor(Actor actor)
	{
		
		// Each item is centred in the panel's height and stacked above the previous one by its
		// height plus _itemDistance. The panel's height must therefore be set before adding items,
		// and slots line up only if each item is as tall as the constructor's sectionHeight.
		float y = getHeight()/2-actor.getHeight()/2;

		actor.setY(y+(_sections.getChildren().size * (actor.getHeight() + _itemDistance)));
		actor.setX(0);		
		
		actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
		
		_sections.addActor(actor);
		_sectionActors.add(actor);
	}

	public VerticalSlidingPanel(float sectionHeight)
	{
		// super.addActor is used because the overridden addActor would treat the inner group as a
		// section item.
		super.addActor(_sections);
		
		_sectionHeight = _itemDistance + sectionHeight;
		
		actorGestureListener = new ActorGestureListener()
		{			
			@Override
			public void tap(InputEvent event, float x, float y, int count, int button)
			{
			}

			@Override
			public void pan(InputEvent event, float x, float y, float deltaX, float deltaY)
			{
				// Past either overscroll limit further pan deltas are ignored; after the pan ends,
				// move() brings the offset back to the clamped target.
				if (_amountY < -overscrollDistance)
					return;

				if (_amountY > ((_sections.getChildren().size - 1) * _sectionHeight) + overscrollDistance)
					return;

				if(_invert)
					_amountY = _amountY + deltaY;
				else
					_amountY = _amountY - deltaY;

				// cancel touch in children
				cancelTouchFocusedChild();
			}

			@Override
			public void fling(InputEvent event, float velocityX, float velocityY, int button)
			{
				// A fast fling moves the target one section: positive velocityY picks the previous
				// 0-based index, negative the next; setStopSection() clamps both, e.g. from
				// section 1 a target of -1 becomes 0.
				if (Math.abs(velocityY) > flingSpeed)
				{
					// fling slate top/bottom (depending on move direction)
					if(velocityY > 0)
					{
						setStopSection(_currentSection - 2);
					}
					else
					{
						setStopSection(_currentSection);
					}
				}

				// cancel touch in children
				cancelTouchFocusedChild();
			}
			
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				_pressed = true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				_pressed = false;
			}
		};
		addListener(actorGestureListener);
	}
	
	public int calculateCurrentSection()
	{
		// Rounds the offset to the nearest slot and clamps to 1..count, e.g. _amountY 180 with
		// step 115 gives round(1.57) + 1 = 3.
		int currentSection = Math.round(_amountY / _sectionHeight) + 1;
		
		if(currentSection > _sections.getChildren().size)
		{
			currentSection = _sections.getChildren().size;
		}
		else if(currentSection < 1)
		{
			currentSection = 1;
		}
		
		return currentSection;
	}
	
	public int getSectionsCount()
	{
		return _sections.getChildren().size;
	}
	
	public void setStopSection(int stoplineSection)
	{
		if(stoplineSection < 0)
		{
			stoplineSection = 0;
		}
		
		// Clamps the 0-based index to the last item and converts it to pixels, e.g. index 2 with
		// step 115 gives 230.
		_stopSection = (stoplineSection > getSectionsCount() - 1 ? getSectionsCount() - 1 : stoplineSection) * _sectionHeight;
		
		if(_amountY < _stopSection)
		{
			_transmission = 1;
		}
		else
		{
			_transmission = -1;
		}
	}
	
	private void move(float delta)
	{			
		// Steps toward the target at speed pixels per second (1500 × 0.016 s = 24 px). An offset
		// found on the far side of the target from _transmission has overshot, so it snaps to the
		// target and _currentSection is recomputed.
		if(this._amountY < _stopSection)
		{			
			if(_transmission == -1)
			{
				_amountY = _stopSection;
				_currentSection = calculateCurrentSection();
			}
			else
			{
				_amountY += speed * delta;
			}
		}
		else if(this._amountY > _stopSection)
		{		
			if(_transmission == 1)
			{
				_amountY = _stopSection;
				_currentSection = calculateCurrentSection();
			}
			else
			{
				_amountY -= speed * delta;
			}
		}
	}
	
	public List<Actor> GetSectionActors()
	{
		List<Actor> result = new ArrayList<Actor>();
		
		// The range covers exactly one step, so the list holds just the item at index
		// _currentSection - 1.
		int posY = (int)(_sectionHeight * (_currentSection-1));
		int posY_to = (int) (posY+_sectionHeight);
		
		for(int y = posY; y < posY_to; y+=_sectionHeight)
		{
			int currentSection = (int)((float)y/_sectionHeight);
			result.add(_sectionActors.get(currentSection));
		}
		
		return result;
	}
	
	public List<Actor> GetNonSectionActors()
	{
		List<Actor> result = new ArrayList<Actor>();
		
		int posY = 0;
		int posY_to = (int)(_sectionHeight * (_currentSection-1));
		
		for(int y = posY; y < posY_to; y+=_sectionHeight)
		{
			int currentSection = (int)((float)y/_sectionHeight);
			result.add(_sectionActors.get(currentSection));
		}
		
		posY = (int)(posY_to + _sectionHeight);
		posY_to = (int)(_sectionHeight * (_sections.getChildren().size));
		
		for(int y = posY; y < posY_to; y+=_sectionHeight)
		{
			int currentSection = (int)((float)y/_sectionHeight);
			result.add(_sectionActors.get(currentSection));
		}
		
		return result;
	}

	@Override
	public void act(float delta)
	{
		_sections.setY(-_amountY);

		handleCulling();
		
		sortActorsByDepth();
		
		handleSections();
		
		// While panning, the target follows the nearest section so that releasing without a fling
		// settles there.
		if(!actorGestureListener.getGestureDetector().isPanning())
		{
			move(delta);
		}
		else
		{			
			setStopSection(calculateCurrentSection() - 1);
		}
		
		int section = calculateCurrentSection();
		if(section != _tempSection)
		{
			for(ISlidingPanelListener listener : _verticalSlidingPanelListener)
			{
				listener.OnSectionChanged(section - 1);
				if(section != _tempClickedSection)
				{
					listener.OnSectionFitsChanged(section - 1);
				}
			}
			_tempSection = section;
		}
		
		final float value = (section - 1) * _sectionHeight;
		// Exact float equality works because move() snaps _amountY onto the target; _stopped makes
		// OnSectionFits fire once per stop and resets when the offset leaves the slot or a touch
		// begins.
		if(!_pressed && _amountY == value)
		{
			if(!_stopped)
			{
				_stopped = true;
				for(ISlidingPanelListener listener : _verticalSlidingPanelListener)
				{
					listener.OnSectionFits(section - 1);
				}
			}
		}
		else
		{
			_stopped = false;
		}
		
		super.act(delta);
	}
	
	private void sortActorsByDepth()
	{
		SnapshotArray<Actor> items = _sections.getChildren();
	    // One pass of adjacent swaps per frame moves items with greater depth toward the end of
	    // the child list, which is drawn last and so on top; a full reorder can take several
	    // frames.
	    for(int i = 1; i < items.size; i++) {
	        final Actor itemA = items.get(i - 1);
	        final Actor itemB = items.get(i);

	        float scaleA = calculateDepth(itemA);
	        float scaleB = calculateDepth(itemB);

	        if(scaleA > scaleB) {
	        	_sections.swapActor(itemB, itemA);
	        }
	    }
	}
	
	private void handleSections()
	{
	     SnapshotArray<Actor> sector_list = _sections.getChildren();
	     
	     for(Actor sector : sector_list)
		 {			          
	         float value = calculateDepth(sector);
	         
	         float scaleFactor = value;
	        			        
	         sector.setScale(scaleFactor);
		 }
	}
	
	private float calculateDepth(Actor actor)
	{
		 Vector2 panelPosition = actor.localToAscendantCoordinates(this, new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
         
         // Position relative to panel's center 
         float disc = getHeight();
         // Maps the item's centre to 1 at the panel centre and 0 at either edge, then eases it:
         // with height 400 and centre y 300, 1 - 2 × 0.25 = 0.5, and Quad.OUT gives 0.75.
         float position = (panelPosition.y - disc/2)/disc;
         position = Math.abs(position)*2;
         position = 1-position;
         
         
         if(position < 0)
        	 position = 0;
         
         if(position > 1)
        	 position = 1;
          
         return ease(position);        
	}
	
	private float ease(float x)
	{
		return Quad.OUT.compute(x);
	}
	
	private void handleCulling()
	{
		
	}

	/** Cancels touch focus for all childs */
	void cancelTouchFocusedChild()
	{
		if (_touchFocusedChild != null) {
			try {
				getStage().cancelTouchFocus(this);
			} catch (Exception e) {
				// This can sometimes give a null exception
			}
			_touchFocusedChild = null;
		}
	}
	
	public void setFlingSpeed(float _flingSpeed)
	{
		this.flingSpeed = _flingSpeed;
	}
	
	public void setSpeed(float _speed)
	{
		this.speed = _speed;
	}

	public void setOverscrollDistance(float _overscrollDistance)
	{
		this.overscrollDistance = _overscrollDistance;
	}
	public void AddVerticalSlidingPanelListener(ISlidingPanelListener verticalSlidingPanelListener)
	{
		_verticalSlidingPanelListener.add(verticalSlidingPanelListener);
	}
	
	public void RemoveVerticalSlidingPanelListener(ISlidingPanelListener verticalSlidingPanelListener)
	{
		_verticalSlidingPanelListener.remove(verticalSlidingPanelListener);
	}
	public int GetCurrentSection()
	{
		return _currentSection;
	}
	public void SetCurrentSection(int currentSection)
	{
		_currentSection = currentSection;
		// setStopSection() replaces this value on the next line. _amountY stays unchanged, so the
		// following frames animate from the current offset to the new section, and act() resets
		// this y from -_amountY.
		_stopSection = _currentSection;
		setStopSection(_currentSection - 1);
		_sections.setY((_currentSection - 1)*(_sectionHeight));
	}
}
