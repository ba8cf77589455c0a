/*
 * Wraps a single AchievementBar built from the given atlas, font, achievement and two named pack
 * regions. It sizes itself to the bar so layout code can treat it as one actor.
 */
package com.ZenteVel.ui.comps;

import com.ZenteVel.achievements.Achievement;
import com.ZenteVel.achievements.AchievementBar;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;

public class AchievementMessageDisplay extends Group{
	public AchievementMessageDisplay(TextureAtlas textureAtlas, BitmapFont bitmapFont, Achievement achievement){

		AchievementBar ab = new AchievementBar(textureAtlas, bitmapFont,
											   "achievementpack", "achievementpackna",
											    achievement);
		addActor(ab);
		setWidth(ab.getWidth());
		setHeight(ab.getHeight());
		
		
	}

	@Override
	public void act(float delta){
		super.act(delta);
	}
}
