/*
 * Shows an idle monster whose looping frame animation stands on a fixed "bank1" image from the
 * shared atlas. The constructor adds the animated actor and builds its animations from the given
 * region names and two named joint frames. It then centres the bank under the actor, lifts the
 * actor by the bank's height and sizes the group to cover both. When the drawable carries a joint
 * animation, each act reads the joint frame for the current state time and shifts the animated
 * actor so its "pivot" joint lands on the group origin.
 */
package com.ZenteVel.entities;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.manager.Assets;
import com.ZenteVel.utils.jointatlas.JointAtlas;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Array;

public class Woman extends Monster {


	private AnimatedActor _animatedActor = null;
	private Animation  _idle_anim = null;
	private JointAnimation  _idle_jointanim = null;
	
	public Woman(TextureAtlas atlas, JointAtlas jointAtlas, String[] names) {
		
		_animatedActor = new AnimatedActor(new AnimationDrawable());
		addActor(_animatedActor);

		initAnimation(atlas,jointAtlas, names);
		_animatedActor.SetAnimation(_idle_anim);
		
		AssetManager manager = Assets.GetInstance()._assetManager;
		TextureAtlas objectTextureAtlas = (TextureAtlas) manager.get("images/images.atlas");
		TextureRegion tr = objectTextureAtlas.findRegion("bank1");

		Actor bank = new Actor(){
			@Override
			public void draw(Batch spritebatch, float parentAlpha) {
				spritebatch.draw(tr, getX(), getY(), getOriginX(), 
						             getOriginY(), getWidth() , getHeight() ,
						                getScaleX(), getScaleY(), getRotation());
			}
		};
		bank.setBounds(0, 0, (int)tr.getRegionWidth(), (int)tr.getRegionHeight());
		// Centres the bank horizontally under the animated actor; disabling touch keeps it from
		// receiving input.
		bank.setX(_animatedActor.getWidth()/2 - bank.getWidth()/2);
		bank.setTouchable(Touchable.disabled);
		
		// Stacks the figure on top of the bank, which is why the group height below is the sum of
		// both heights.
		_animatedActor.setY(bank.getHeight());
		addActor(bank);
		
		setBounds(0,0,_animatedActor.getWidth(), _animatedActor.getHeight() + bank.getHeight());
	}

	private void initAnimation(TextureAtlas atlas, JointAtlas jointAtlas, String[] names) {
		
		TextureAtlas.AtlasRegion mr = null;
		
		Array<TextureAtlas.AtlasRegion> footage = new Array<TextureAtlas.AtlasRegion>();
		
		// Frames follow the order of names, each shown for 0.5 seconds and looping; a name missing
		// from the atlas adds null to the frame list.
		for(String name : names){
			mr = atlas.findRegion(name);
			footage.add(mr);
		}
		_idle_anim = new Animation(0.5f, footage);
		_idle_anim.setPlayMode(Animation.PlayMode.LOOP);
		footage.clear();
		
		
		Array<JointAtlas.ImageData> jointfootage = new Array<JointAtlas.ImageData>();
		JointAtlas.ImageData  jmr = null;
		
		// Joint frames are fixed to these two regions regardless of names.
		jmr= jointAtlas.findRegion("womanidleR1");
		jointfootage.add(jmr);
		jmr= jointAtlas.findRegion("womanidleR2");
		jointfootage.add(jmr);
		
		_idle_jointanim = new JointAnimation(0.5f, jointfootage);
		_idle_jointanim.setPlayMode(2);
		jointfootage.clear();
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		
		// Nothing moves unless the drawable carries a joint animation and yields a frame for its
		// state time.
		JointAnimation jointanim = _animatedActor.GetAnimationDrawable().GetJointAnimation();
		
		if(jointanim != null){
			float stateTime = _animatedActor.GetAnimationDrawable().getStateTime();
			JointAtlas.ImageData data = (JointAtlas.ImageData)_animatedActor.GetAnimationDrawable().GetJointAnimation().getKeyFrame(stateTime); 
			if(data != null){
				
				for(com.ZenteVel.utils.jointatlas.JointAtlas.JointData joint : data.joints){
					if(joint.key.equals("pivot")){
						
						// Offsets by the negated, scaled pivot so that point sits on the group
						// origin: a pivot at (12, 4) with scale 2 puts the actor at (-24, -8). If
						// several joints are keyed pivot, the last one wins.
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
