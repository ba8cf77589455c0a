/*
 * A drawable that plays a texture animation and, optionally, a joint animation on one shared clock
 * that act advances. On each act it looks up the current joint frame and keeps one scene2d Group
 * per joint key, creating the group the first time the key appears and updating its position and
 * rotation on every call. A single listener is told of each addition, update and removal. Groups
 * stay in the map until a new joint animation is set, which detaches and reports all of them.
 */
package com.ZenteVel.entities;

import com.ZenteVel.utils.jointatlas.JointAtlas;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;

import java.util.HashMap;

public class AnimationDrawable extends BaseDrawable {
	private Animation<TextureRegion> _animation = null;
	private JointAnimation _jointAnimation = null;

	private float _stateTime = 0f;

	public boolean _flipX = false;
	public boolean _flipY = false;
	
	IGroupListener _groupListener = null;
	HashMap<String, Group> _activeJoints = null;
	
	public AnimationDrawable() {
		super();
		_activeJoints = new HashMap<String, Group>();
	}

	public AnimationDrawable(Animation anim) {
		super();
		_activeJoints = new HashMap<String, Group>();
		SetAnimation(anim);
	}

	public JointAnimation GetJointAnimation() {
		return _jointAnimation;
	}
	
	public Animation GetAnimation() {
		return _animation;
	}
	
	public void SetJointAnimation(JointAnimation animation) {
		// Every known group is detached and reported as removed before the map is cleared, so
		// listeners can drop anything they attached to it.
		for(Group group : _activeJoints.values()) {
			group.remove();
			_onGroupRemoved(group);
		}
		_activeJoints.clear();
		
		_jointAnimation = animation;
	}
	
	public void SetAnimation(Animation animation) {
		_animation = animation;

		if (_animation != null) {
			// The minimum size is the first frame's region size, which layouts use when sizing the
			// drawable.
			setMinWidth(_animation.getKeyFrame(0).getRegionWidth());
			setMinHeight(_animation.getKeyFrame(0).getRegionHeight());
		}
	}

	public void act(float delta) {
		_stateTime += delta;
		
		if( _jointAnimation != null ) {
			JointAtlas.ImageData imageData = _jointAnimation.getKeyFrame(_stateTime);
			if( imageData != null ) {
				for(JointAtlas.JointData jd : imageData.joints) {
					_onJointActivated(jd);
				}
			}
		}
	}
	
	private void _onJointActivated(JointAtlas.JointData jd) {
		Group joint = _activeJoints.get(jd.key);
		
		// A new group is reported as added before the update below, so the first time a key
		// appears the listener gets OnGroupAdded and then OnGroupUpdated in the same call.
		if( !_activeJoints.containsKey(jd.key) ) {
			joint = new Group();
			joint.setName(jd.key);
			joint.setX(jd.x);
			joint.setY(jd.y);
			joint.setRotation(jd.rot);
			_activeJoints.put(jd.key, joint);
			_onGroupAdded(joint);
		}
		
		_onGroupUpdate(joint, jd);
	}
	
	private void _onGroupUpdate(Group joint, JointAtlas.JointData jd) {
		joint.setName(jd.key);
		joint.setX(jd.x);
		joint.setY(jd.y);
		joint.setRotation(jd.rot);
		
		if( this._groupListener != null ) {
			this._groupListener.OnGroupUpdated(joint);
		}
	}
	
	private void _onGroupAdded(Group joint) {
		if( this._groupListener != null ) {
			this._groupListener.OnGroupAdded(joint);
		}
	}
	
	private void _onGroupRemoved(Group joint) {
		if( this._groupListener != null ) {
			this._groupListener.OnGroupRemoved(joint);
		}
	}

	public void resetStateTime() {
		_stateTime = 0f;
	}

	public float getStateTime() {
		return _stateTime;
	}

	public void setStateTime(float stateTime) {
		_stateTime = stateTime;
	}

	public boolean isAnimationFinished() {
		// Requires a texture animation to be set; getKeyFrameIndex, getKeyFrame, getWidth and
		// getHeight have the same requirement.
		return _animation.isAnimationFinished(_stateTime);
	}

	public int getKeyFrameIndex() {
		return _animation.getKeyFrameIndex(_stateTime);
	}

	public TextureRegion getKeyFrame() {
		return _animation.getKeyFrame(_stateTime);
	}
	
	public int getImageDataKeyFrameIndex() {
		// Requires a joint animation. getImageDataKeyFrame below returns null instead when none is
		// set.
		return _jointAnimation.getKeyFrameIndex(_stateTime);
	}
	
	public JointAtlas.ImageData getImageDataKeyFrame() {
		return _jointAnimation != null ? _jointAnimation.getKeyFrame(_stateTime) : null;
	}
	
	public JointAtlas.JointData getJointDataKeyFrame(String key) {
		JointAtlas.ImageData ki = getImageDataKeyFrame();
		
		if( ki != null ) {
			// Returns the first joint in the current frame whose key matches, or null when nothing
			// matches or there is no joint frame.
			for( JointAtlas.JointData kjd : ki.joints ) {
				if( kjd.key.equals(key) ) {
					return kjd;
				}
			}
		}
		
		return null;		
	}

	@Override
	public void draw(Batch batch, float x, float y, float width, float height) {
		if (_animation != null) {
			int m_flipX = 1;
			int m_flipY = 1;

			// Flipping negates the drawn size, which mirrors the frame about x or y: a 64-wide
			// frame with _flipX set covers x-64 to x instead of x to x+64.
			if (_flipX)
				m_flipX = -1;
			if (_flipY)
				m_flipY = -1;

			batch.draw(_animation.getKeyFrame(_stateTime), x, y, width * m_flipX,
					height * m_flipY);
		}
	}

	public int getWidth() {
		return _animation.getKeyFrame(_stateTime).getRegionWidth();
	}

	public int getHeight() {
		return _animation.getKeyFrame(_stateTime).getRegionHeight();
	}
	
	public interface IGroupListener {
		void OnGroupAdded(Group joint);
		void OnGroupUpdated(Group joint);
		void OnGroupRemoved(Group joint);
	}
	
	public void SetGroupListener(IGroupListener l) {
		_groupListener = l;
	}
	
	public float getFrameDuration() {
		return _animation != null ? _animation.getFrameDuration() : 0f;
	}

	public int getFrameLength() {
		// Frames taken from an Array are an Object[], which the TextureRegion[] view would reject.
		return _animation != null ? ((Animation<?>)_animation).getKeyFrames().length : 0;
	}
}
