/*
 * Shows an idle monster as one animated actor playing a looping frame animation from the given
 * region names, paired with a two-frame joint animation. The constructor installs both animations
 * on the actor and sizes the group to it. Each act takes the joint frame for the current state
 * time and shifts the actor so its "pivot" joint sits at the group origin.
 */
package com.ZenteVel.entities;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.utils.jointatlas.JointAtlas;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;

public class Zombie extends Monster {


	private AnimatedActor _animatedActor = null;
	private Animation  _idle_anim = null;
	private JointAnimation  _idle_jointanim = null;
	
	public Zombie(TextureAtlas atlas, JointAtlas jointAtlas, String[] names) {
		
		_animatedActor = new AnimatedActor(new AnimationDrawable());
		addActor(_animatedActor);

		initAnimation(atlas,jointAtlas, names);
		_animatedActor.SetAnimation(_idle_anim);
		// Installing the joint animation is what lets act align the pivot; without it act leaves
		// the actor where it is.
		_animatedActor.SetJointAnimation(_idle_jointanim);
		
	
		setBounds(0,0,_animatedActor.getWidth(), _animatedActor.getHeight());
	}

	private void initAnimation(TextureAtlas atlas, JointAtlas jointAtlas, String[] names) {
		
		TextureAtlas.AtlasRegion mr = null;
		
		Array<TextureAtlas.AtlasRegion> footage = new Array<TextureAtlas.AtlasRegion>();
		
		// Frames follow the order of names, each shown for 0.5 seconds and looping; a name missing
		// from the atlas adds null.
		for(String name : names){
			mr = atlas.findRegion(name);
			footage.add(mr);
		}
		_idle_anim = new Animation(0.5f, footage);
		_idle_anim.setPlayMode(Animation.PlayMode.LOOP);
		footage.clear();
		
		
		Array<JointAtlas.ImageData> jointfootage = new Array<JointAtlas.ImageData>();
		JointAtlas.ImageData  jmr = null;
		
		// Joint frames are fixed to these two regions, independent of names.
		jmr= jointAtlas.findRegion("zombie1Idle1");
		jointfootage.add(jmr);
		jmr= jointAtlas.findRegion("zombie1Idle2");
		jointfootage.add(jmr);
		
		_idle_jointanim = new JointAnimation(0.5f, jointfootage);
		_idle_jointanim.setPlayMode(2);
		jointfootage.clear();
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		
		JointAnimation jointanim = _animatedActor.GetAnimationDrawable().GetJointAnimation();
		
		if(jointanim != null){
			float stateTime = _animatedActor.GetAnimationDrawable().getStateTime();
			JointAtlas.ImageData data = (JointAtlas.ImageData)_animatedActor.GetAnimationDrawable().GetJointAnimation().getKeyFrame(stateTime); 
			if(data != null){
				
				for(com.ZenteVel.utils.jointatlas.JointAtlas.JointData joint : data.joints){
					if(joint.key.equals("pivot")){
						
						// Negated, scaled pivot: a pivot at (12, 4) with scale 2 moves the actor
						// to (-24, -8), and the last joint keyed pivot wins.
						_animatedActor.setX(-joint.x *_animatedActor.getScaleX() );
						_animatedActor.setY(-joint.y *_animatedActor.getScaleY() );
					}
				}
			}
		}
	}
	public AnimatedActor GetAnimatedActor() {
		return _animatedActor;
	}
	
	@Override
	public Item.ItemType GetType() {
		return Item.ItemType.MONSTER;
	}
	
	public int GetAnimationFrameLength() {
		return 0;
	}

	@Override
	public void OnUpdateHitDuration(float duration) {
	}

}
