/*
 * Builds a monster that loops an idle animation and keeps it anchored to a pivot point. The
 * constructor adds an AnimatedActor child first, because initAnimation and the Set calls all act
 * on it. initAnimation fills a texture animation from the given labels and a joint animation from
 * two fixed joint-atlas entries. Each act call reads the joint keyframe at the drawable's current
 * state time and moves the child so that its "pivot" joint, scaled, sits at the group's origin.
 */
package com.ZenteVel.entities;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.game.ActorApplier;
import com.ZenteVel.utils.jointatlas.JointAtlas;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;

public class Cow extends Monster {

	private AnimatedActor _animatedActor = null;

	private Animation _idle_anim = null;
	private JointAnimation _idle_jointanim = null;

	public Cow(TextureAtlas textureAtlas, JointAtlas jointAtlas,
			String[] labels) {
		_animatedActor = new AnimatedActor(new AnimationDrawable());
		addActor(_animatedActor);

		initAnimation(textureAtlas, jointAtlas, labels);

		_animatedActor.SetAnimation(_idle_anim);
		_animatedActor.SetJointAnimation(_idle_jointanim);

		ActorApplier.SetProperty(_animatedActor, "id", "cow1");

		// The bounds copy the child's size as it stands after both animations are set.
		this.setBounds(0.0f, 0.0f, _animatedActor.getWidth(),
				_animatedActor.getHeight());

	}

	private void initAnimation(TextureAtlas textureAtlas,
			JointAtlas jointAtlas, String[] labels) {
		Array<TextureAtlas.AtlasRegion> footage = new Array<TextureAtlas.AtlasRegion>();
		for (String label : labels) {
			footage.add(textureAtlas.findRegion(label));
		}
		// Each frame lasts 0.5 seconds, so three labels give a 1.5-second loop.
		_idle_anim = new Animation(0.5f, footage);
		_idle_anim.setPlayMode(Animation.PlayMode.LOOP);
		footage.clear();
		
		
		Array<JointAtlas.ImageData> jointfootage = new Array<JointAtlas.ImageData>();
		// The joint frames do not depend on labels, so pivot data follows its own two-frame,
		// one-second cycle.
		jointfootage.add(jointAtlas.findRegion("zombie1Idle1"));
		jointfootage.add(jointAtlas.findRegion("zombie1Idle2"));
		_idle_jointanim = new JointAnimation(0.5f, jointfootage);
		_idle_jointanim.setPlayMode(2);
		jointfootage.clear();
	}

	@Override
	public void act(float delta) {
		super.act(delta);

		// Test for anchor point adjustment
		JointAnimation ja = _animatedActor.GetAnimationDrawable()
				.GetJointAnimation();

		// Without a joint animation the child keeps whatever position it last had.
		if (ja != null) {
			float stateTime = _animatedActor.GetAnimationDrawable().getStateTime();
			// get current frame of animation for the current animation state
			JointAtlas.ImageData imagedata = _animatedActor.GetAnimationDrawable()
					.GetJointAnimation().getKeyFrame(stateTime);

			if (imagedata != null) {

				// Example: a pivot at (10, 4) with scale 2 places the child at (-20, -8); if
				// several joints are keyed "pivot", the last one wins.
				for (JointAtlas.JointData joint : imagedata.joints) {
					if (joint.key.equals("pivot")) {
						_animatedActor.setX(-joint.x
								* _animatedActor.getScaleX());
						_animatedActor.setY(-joint.y
								* _animatedActor.getScaleY());
					}
				}
			}
		}

	}

	public AnimatedActor GetAnimatedActor() {
		return _animatedActor;
	}

	@Override
	public void OnUpdateHitDuration(float frame_duration) {
	}

	@Override
	public int GetAnimationFrameLength() {
		return 0;
	}

	@Override
	public Item.ItemType GetType() {

		return Item.ItemType.MONSTER;
	}
}
