/*
 * Sets up a BarPanel of actors for achievements by passing fixed atlas region names, with the same
 * name given twice.
 */
package com.ZenteVel.achievements;

import com.ZenteVel.ui.comps.BarPanel;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class AchievementPanel extends BarPanel<Actor> {
	public AchievementPanel(TextureAtlas textureAtlas,BitmapFont bitmapFont)
	{
		super(textureAtlas,bitmapFont,
				"achievebackground","achievementbutton","achievementbutton");
	}
}
