/*
 * Group that draws a background image and, once a quest is attached, a foreground image inside a
 * stencil mask group whose mask rectangle follows the quest's success value. The constructor
 * without a quest leaves it null, so only the background shows until SetQuest is called.
 */
package com.ZenteVel.questsystem;

import com.ZenteVel.game.StencilMaskGroup;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class Trope extends Group {

	private TextureRegion _label = null;
	private TextureRegion _labelbg = null;

	public Trope(TextureAtlas textureAtlas, String labelbg, String label) {
		this(textureAtlas, null, labelbg, label);
	}

	private Quest _quest = null;

	public Trope(TextureAtlas textureAtlas,Quest quest, String labelbg, String label) {
		_quest = quest;
		_label = textureAtlas.findRegion(label);
		_labelbg = textureAtlas.findRegion(labelbg);
		initializeActor();

	}

	private StencilMaskGroup _stencilMaskGroup = null;

	private void initializeActor() {

		// This must run before CreateCooldownButton, which copies this group's width and height
		// into the mask group.
		setBounds(0, 0, _labelbg.getRegionWidth(), _labelbg.getRegionHeight());

		Actor actor = new Actor() {
			@Override
			public void draw(Batch batch, float parentAlpha) {
				batch.draw(_labelbg, getX(), getY(), getOriginX(), getOriginY(),
						getWidth(), getHeight(), getScaleX(), getScaleY(),
						getRotation());

			}
		};
		actor.setBounds(0, 0, _labelbg.getRegionWidth(),
				_labelbg.getRegionHeight());

		Actor actor2 = new Actor() {
			@Override
			public void draw(Batch batch, float parentAlpha) {
				// Checked on every draw, so attaching a quest later makes the label appear without
				// rebuilding the actors.
				if (_quest != null) {					
					batch.draw(_label, getX(), getY(), getOriginX(),
							getOriginY(), getWidth(), getHeight(), getScaleX(),
							getScaleY(), getRotation());
				}

			}
		};
		actor2.setBounds(0, 0, _label.getRegionWidth(), _label.getRegionHeight());

		addActor(actor);

		_stencilMaskGroup = CreateCooldownButton();
		_stencilMaskGroup.addActor(actor2);
		addActor(_stencilMaskGroup);
		
	}
	
	public boolean IsAccomblished(){
		// False while no quest is attached.
		return _quest==null ?  false : _quest.IsAccomblished();
	}

	public void SetQuest(Quest quest){
		_quest= quest;
	}
	
	private StencilMaskGroup CreateCooldownButton() {
		final StencilMaskGroup stencilMaskGroup = new StencilMaskGroup();
		stencilMaskGroup.setWidth(getWidth());
		stencilMaskGroup.setHeight(getHeight());
		stencilMaskGroup.SetMaskDrawer(new StencilMaskGroup.IMaskDrawer() {
			
			@Override
			public void draw(ShapeRenderer shapeRenderer) {
				if (_quest == null) {
					return;
				}
				// The rectangle starts at the success fraction of the height and runs a full
				// height upward: 0.25 on a height of 40 starts it at y = 10.
				shapeRenderer.setColor(0.0f, 0.0f, 0.0f, 0f);
				shapeRenderer.rect(0, _quest._successValue * stencilMaskGroup.getHeight(), stencilMaskGroup.getWidth(),
						stencilMaskGroup.getHeight());
			}

			@Override
			public void act(float delta) {
			}
		});

		return stencilMaskGroup;
	}

}
