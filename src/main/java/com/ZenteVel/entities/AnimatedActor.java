/*
 * An image actor that draws an AnimationDrawable and forwards the drawable's per-joint group
 * events to listeners registered by joint name. Each act can first resize the actor to the current
 * frame and then advances the drawable's clock, so the frame shown and the joint groups reported
 * both follow the accumulated time. Flipping, state reset and finished checks pass straight
 * through to the drawable.
 */
package com.ZenteVel.entities;

import com.ZenteVel.entities.AnimationDrawable.IGroupListener;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AnimatedActor extends Image {
	public boolean _autoSizeAdjust = true;
	/** Force resize per every frame
	 **/
	public boolean _autoSizeAdjustFrame = false;
	private HashMap<String, List<IGroupListener>> _groupListeners = null;
	protected final AnimationDrawable _drawable;

	public AnimatedActor() {
		super(new AnimationDrawable());
		_drawable = (AnimationDrawable) getDrawable();
		_groupListeners = new HashMap<String, List<IGroupListener>>();
		RegisterGroupListener();
	}

	public AnimatedActor(AnimationDrawable drawable) {
		super(drawable);
		_drawable = drawable;
		_groupListeners = new HashMap<String, List<IGroupListener>>();
		RegisterGroupListener();
	}
	
	/**
	 * One listener is installed on the drawable. It looks up the group's name and calls each
	 * listener added for that name, and does nothing for names with no listeners.
	 */
	private void RegisterGroupListener() {
		_drawable.SetGroupListener(new IGroupListener() {
			@Override
			public void OnGroupUpdated(Group group) {
				List<IGroupListener> listeners = _groupListeners.get(group.getName());
				if( listeners == null ) return;
			
				for(IGroupListener l : listeners) {
					l.OnGroupUpdated(group);
				}
			}
			
			@Override
			public void OnGroupRemoved(Group group) {
				List<IGroupListener> listeners = _groupListeners.get(group.getName());
				if( listeners == null ) return;
			
				for(IGroupListener l : listeners) {
					l.OnGroupRemoved(group);
				}
			}
			
			@Override
			public void OnGroupAdded(Group group) {
				List<IGroupListener> listeners = _groupListeners.get(group.getName());
				if( listeners == null ) return;
				
				for(IGroupListener l : listeners) {
					l.OnGroupAdded(group);
				}
			}
		});
	}
	
	public void AddGroupListener(String name, IGroupListener l) {
		List<IGroupListener> listeners = _groupListeners.get(name);
		// The first listener for a name creates that name's list. Adding the same listener twice
		// makes it run twice for each event.
		if( !_groupListeners.containsKey(name) ) {
			listeners = new ArrayList<IGroupListener>();
			_groupListeners.put(name, listeners);
		}
		listeners.add(l);
	}
	
	public void resetStateTime() {
		_drawable.resetStateTime();
	}

	public AnimationDrawable GetAnimationDrawable() {
		return _drawable;
	}

	public void SetAnimation(Animation<TextureRegion> animation) {
		if( animation != null ) {
			if( _autoSizeAdjust ) {
				// Only the first frame sets the size here. A null animation keeps the current
				// bounds but still clears the drawable's animation.
				setBounds(getX(), getY(), animation.getKeyFrame(0).getRegionWidth(), animation.getKeyFrame(0).getRegionHeight()  );
			}
		}
		
		_drawable.SetAnimation(animation);
	}
	
	public void SetJointAnimation(JointAnimation animation) {
		_drawable.SetJointAnimation(animation);
	}

	public void FlipX(boolean value) {
		_drawable._flipX = value;
	}

	public void FlipY(boolean value) {
		_drawable._flipY = value;
	}
	
	@Override
    public void act( float delta ) {
		if( _autoSizeAdjustFrame ) {
			// The size is read before the clock advances, so when the frame changes the bounds lag
			// the drawn frame by one act call.
			TextureRegion currFrame = _drawable.getKeyFrame();

			setBounds(getX(), getY(), 
					currFrame.getRegionWidth(), 
					currFrame.getRegionHeight() );
		}
		
		_drawable.act(delta);
		super.act(delta);
	}
	
	@Override
	public void draw (Batch batch, float parentAlpha) {
		// The batch colour is saved and restored so this actor's tint does not carry over to later
		// draws.
		Color tmpcolor = batch.getColor().cpy();
		batch.setColor(getColor());
		super.draw(batch, parentAlpha);	
		batch.setColor(tmpcolor);
	}
	
	public boolean isAnimationFinished() {
		return _drawable.isAnimationFinished();
	}
}
