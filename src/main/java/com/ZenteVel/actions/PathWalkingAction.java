/*
 * A scene2d action whose act does nothing and never completes.
 */
package com.ZenteVel.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class PathWalkingAction extends Action {

	@Override
	public boolean act(float delta) {
		return false;
	}

}
