/*
 * Group that stacks tropes upward with a gap of two units, using each trope's own height. The
 * third trope, of height 30, lands at y = 64.
 */
package com.ZenteVel.questsystem;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.ArrayList;
import java.util.List;

public class TrophyPanel extends Group {

	private int space = 2;
	public List<Trope> _tropes = new ArrayList<Trope>();
	
	public TrophyPanel(TextureAtlas textureAtlas) {
	}
	
	public void AddTrope(Trope trope){
		_tropes.add(trope);
		
		float height = trope.getHeight() * (_tropes.size()-1);
		float y  = height + space *  (_tropes.size()-1);
		trope.setY(y);
		addActor(trope);
	}
	
	
}
