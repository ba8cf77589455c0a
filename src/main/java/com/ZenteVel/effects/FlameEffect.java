/*
 * Shows a flame actor of the named type on the hero while the task is active. OnEnter builds the
 * flame from the image and joint atlases and places it first among the hero's children. OnExit
 * removes it. Finished always returns false, so completion is never reported by this task.
 */
package com.ZenteVel.effects;

import com.ZenteVel.entities.Flame;
import com.ZenteVel.entities.Hero;
import com.ZenteVel.game.ActionTask;
import com.ZenteVel.game.Context;
import com.ZenteVel.manager.Assets;
import com.ZenteVel.utils.jointatlas.JointAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class FlameEffect extends ActionTask {
	private Flame _flame = null;
	private String _flameType = "";

	/**
	 * The type string is passed unchanged to Flame as the name it builds from.
	 */
	public FlameEffect(String flametype) {
		_flameType = flametype;
	}
	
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
		_flame = new Flame(atlas, jointatlas, _flameType);
		
		Hero hero = context.GetHero();
		// Index 0 draws the flame behind the hero's other children.
		hero.addActorAt(0, _flame);
	}

	@Override
	public void OnExit(Context context) {
		// This assumes OnEnter already ran, since _flame is null before it.
		_flame.remove();
		_flame = null;
	}

}
