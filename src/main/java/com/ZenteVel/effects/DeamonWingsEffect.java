/*
 * Shows a wing actor on the hero while the task is active. OnEnter builds the wings from the image
 * atlas and the joint atlas in the asset manager and inserts them into the hero. OnExit detaches
 * them and drops the reference. Finished always returns false, so the task never reports
 * completion on its own.
 */
package com.ZenteVel.effects;

import com.ZenteVel.entities.DeamonWings;
import com.ZenteVel.entities.Hero;
import com.ZenteVel.game.ActionTask;
import com.ZenteVel.game.Context;
import com.ZenteVel.manager.Assets;
import com.ZenteVel.utils.jointatlas.JointAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class DeamonWingsEffect extends ActionTask {
	private DeamonWings _deamonwings = null;
	
	@Override
	public boolean Finished(Context context) {
		return false;
	}

	@Override
	public void OnFrame(Context context, float delta) {
	}

	@Override
	public String GetDescription() {
		return null;
	}

	@Override
	public void OnEnter(Context context) {
		TextureAtlas atlas = Assets.GetInstance()._assetManager.get("images/images.atlas");
		JointAtlas jointatlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
		_deamonwings = new DeamonWings(atlas, jointatlas, "deamonwings");
		// With touch disabled, the wings never catch input aimed at the hero.
		_deamonwings.setTouchable(Touchable.disabled);
		
		Hero hero = context.GetHero();
		// Index 0 puts the wings first among the hero's children, so they draw behind the rest of
		// the hero.
		hero.addActorAt(0, _deamonwings);
	}

	@Override
	public void OnExit(Context context) {
		// OnEnter must have run before this, because otherwise _deamonwings is still null here.
		_deamonwings.remove();
		_deamonwings = null;
	}

}
