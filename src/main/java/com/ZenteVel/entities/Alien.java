/*
 * A monster drawn by one animated child that plays a looping idle animation from atlas frames
 * together with a two-frame joint animation. After super.act, each act reads the pivot joint of
 * the current joint frame and shifts the child so that the pivot lands on the group's origin. The
 * group takes its bounds from the child's size once the first frame is set.
 */
package com.ZenteVel.entities;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.game.ActorApplier;
import com.ZenteVel.utils.jointatlas.JointAtlas;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;

public class Alien extends Monster {
	private AnimatedActor _animatedActor = null;
	
	private Animation _idle_anim = null;
	private JointAnimation _idle_jointanim = null;

	public Alien(TextureAtlas atlas, JointAtlas jointAtlas, String[] idle_keys) {
		
		_animatedActor = new AnimatedActor(new AnimationDrawable());
		addActor(_animatedActor);
		
		initAnimation(atlas, jointAtlas, idle_keys);
		_animatedActor.SetAnimation(_idle_anim);
		_animatedActor.SetJointAnimation(_idle_jointanim);
		
		ActorApplier.SetProperty(_animatedActor, "id", "alien1");
		
		// Automatic resizing is left on for the child, so SetAnimation has already sized it to the
		// first idle frame, and the group takes that frame's size.
		setBounds( 0, 0, _animatedActor.getWidth(), _animatedActor.getHeight() );
	}
	
	private void initAnimation(TextureAtlas atlas, JointAtlas jointAtlas, String[] idle_keys) {
		Array<TextureAtlas.AtlasRegion> footage = new Array<TextureAtlas.AtlasRegion>();
		
		for( String key : idle_keys ) {
			footage.add(atlas.findRegion(key));
		}
		
		_idle_anim =  new Animation(0.5f, footage);
		_idle_anim.setPlayMode(Animation.PlayMode.LOOP);
		// Clearing the list does not affect the animation, because the libGDX Animation
		// constructor copies the frames into its own array.
		footage.clear();

		Array<JointAtlas.ImageData> jointfootage = new Array<JointAtlas.ImageData>();
		jointfootage.add(jointAtlas.findRegion("zombie1Idle1"));
		jointfootage.add(jointAtlas.findRegion("zombie1Idle2"));
		_idle_jointanim =  new JointAnimation(0.5f, jointfootage);
		// loop mode
		_idle_jointanim.setPlayMode(2);
		jointfootage.clear();
	}
	
	@Override
	public void act( float delta ) {
		super.act(delta);
		
		JointAnimation jointAnim = _animatedActor.GetAnimationDrawable().GetJointAnimation();
		if( jointAnim != null ) {
			float statetime = _animatedActor.GetAnimationDrawable().getStateTime();
			
			JointAtlas.ImageData imgdata = _animatedActor.GetAnimationDrawable().GetJointAnimation().getKeyFrame(statetime);
			if( imgdata != null ) {
				for(JointAtlas.JointData jd : imgdata.joints) {
					if( jd.key.equals("pivot" )) {
						// The pivot offset is scaled so it matches the drawn size: a pivot at (10,
						// 4) with scale 2 moves the child to (-20, -8).
						_animatedActor.setX( -jd.x * _animatedActor.getScaleX() );
						_animatedActor.setY( -jd.y * _animatedActor.getScaleY() );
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

	@Override
	public void OnUpdateHitDuration(float duration) {	
	}

	@Override
	public int GetAnimationFrameLength() {
		return 0;
	}
}
