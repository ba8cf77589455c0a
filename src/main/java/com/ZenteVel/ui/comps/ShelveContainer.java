/*
 * A Group subclass with no members of its own beyond scene2d's Group.
 */
package com.ZenteVel.ui.comps;

import com.badlogic.gdx.scenes.scene2d.Group;

public class ShelveContainer extends Group {

	public ShelveContainer() {
	}
	
}
