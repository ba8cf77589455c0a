/*
 * A preview card for one item. It shows a background frame from the image atlas, a type caption, a
 * name line, a centred item image and a list of ability descriptions. The constructor builds the
 * fixed layout and sizes the group to the common frame. SetItem then fills the card from an item
 * and swaps the frame and name colour according to rarity. The background actor draws whatever
 * region _global_frame holds at draw time, so changing that field restyles the card without
 * rebuilding it.
 */
package com.ZenteVel.Weapon;

import com.ZenteVel.game.ActionGroup;
import com.ZenteVel.game.ActionTask;
import com.ZenteVel.game.Context;
import com.ZenteVel.game.RarityType;
import com.ZenteVel.manager.Assets;
import com.ZenteVel.tasksystem.Task;
import com.ZenteVel.ui.comps.TextActor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.List;
import com.badlogic.gdx.utils.Align;

public class ItemPreview extends Group
{
	private Item _item = null;
	private TextActor _type_tf = null;
	private TextActor _name_tf = null;
	protected TextActor _abilities_tf = null;
	private Group _image_group = null;
	private TextureRegion _global_frame = null;
	
	public ItemPreview()
	{
		// The font and the atlas must already be loaded, because AssetManager.get throws for
		// assets that are not loaded.
		BitmapFont font = Assets.GetInstance()._assetManager.get(Assets.font_handle);
		// load image
		_global_frame = ((TextureAtlas) Assets.GetInstance()._assetManager.get("images/images.atlas")).findRegion("itempreview_c_bg");
		// This reads _global_frame on every draw instead of capturing it, which is what lets
		// SetItem change the frame later.
		Actor bg = new Actor() {
			@Override
			public void draw(Batch batch, float parentAlpha) {
				float x = getX();
				float y = getY();
				float originX = getOriginX();
				float originY = getOriginY();
				float width = getWidth();
				float height = getHeight();
				float scaleX = getScaleX();
				float scaleY = getScaleY();
				float rotation = getRotation();
				batch.draw(_global_frame, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
			}
		};
		// The card takes the common frame's size, and any later rarity frame is drawn scaled to
		// these same bounds.
		bg.setBounds(0f, 0f, _global_frame.getRegionWidth(), _global_frame.getRegionHeight());
		addActor(bg);
		
		
		this.setWidth(bg.getWidth());
		this.setHeight(bg.getHeight());
		
		TextActor tf = new TextActor(font);
		tf.SetAlignment(Align.center);
		tf.SetScale(0.3f);
		tf.SetColor(1f, 1f, 1f, 1f);
		// The captions are centred on the card's horizontal middle. Their y positions are measured
		// up from the bottom edge, as scene2d does.
		tf.setX(bg.getWidth() / 2f);
		tf.setY(93f);
		_type_tf = tf;
		addActor(tf);
		
		tf = new TextActor(font);
		tf.SetAlignment(Align.center);
		tf.SetScale(0.2f);
		tf.SetColor(1f, 1f, 1f, 1f);
		tf.setX(bg.getWidth() / 2f);
		tf.setY(80f);
		_name_tf = tf;
		addActor(tf);
		
		tf = new TextActor(font);
		tf.SetScale(0.15f);
		tf.SetColor(1f, 0.5f, 0f, 1f);
		tf.setX(8f);
		tf.setY(43f);
		_abilities_tf = tf;
		addActor(tf);
		
		// The image group's origin is the card point where the image is centred, so SetItem shifts
		// the image by half its size.
		_image_group = new Group();
		_image_group.setX(bg.getWidth() / 2f);
		_image_group.setY(65f);
		addActor(_image_group);
	}
	
	public void SetItem(Item item)
	{
		this._item = item;
		
		// The previous image is cleared first. Both item and GetImageActor must be non-null here,
		// and Item's default GetImageActor returns null.
		this._image_group.clear();
		Actor image = this._item.GetImageActor();
		image.setX(-image.getWidth() / 2f);
		image.setY(-image.getHeight() / 2f);
		_image_group.addActor(image);
		
		this._type_tf.SetText(this._item.GetType().name());
		
		TextureAtlas atlas = Assets.GetInstance()._assetManager.get("images/images.atlas");
		
		RarityType rarity = item.GetRarity();
		
		// A null or unlisted rarity falls back to the common frame with a grey name.
		if (rarity == RarityType.COMMON)
		{
			this._global_frame = atlas.findRegion("itempreview_c_bg");
			this._name_tf.SetColor(Color.GREEN);
		}
		else if (rarity == RarityType.UNCOMMON)
		{
			this._global_frame = atlas.findRegion("itempreview_u_bg");
			this._name_tf.SetColor(Color.BLUE);
		}
		else if (rarity == RarityType.RARE)
		{
			this._global_frame = atlas.findRegion("itempreview_r_bg");
			this._name_tf.SetColor(Color.PURPLE);
		}
		else if (rarity == RarityType.EPIC)
		{
			this._global_frame = atlas.findRegion("itempreview_e_bg");
			this._name_tf.SetColor(Color.YELLOW);
		}
		else if (rarity == RarityType.LEGENDARY)
		{
			this._global_frame = atlas.findRegion("itempreview_l_bg");
			this._name_tf.SetColor(Color.ORANGE);
		}
		else
		{
			this._global_frame = atlas.findRegion("itempreview_c_bg");
			this._name_tf.SetColor(0.7f, 0.7f, 0.7f, 1f);
		}
		
		String name = this._item.getName();
		// A null name keeps the previous item's text on the card.
		if (name != null)
		{
			this._name_tf.SetText(name);
		}
		
		if (this._item != null)
		{
			ActionGroup actionGroup = this._item.GetAbilityTaskGroup();
			String abilityText = "";
			List<Task<Context>> tasks = actionGroup.GetTasks();
			// Every ability task must be an ActionTask. Descriptions are joined one per line with
			// a trailing newline, so an item with no abilities gets empty text.
			for (Task<Context> task : tasks)
			{
				ActionTask actionTask = (ActionTask) task;
				String desc = actionTask.GetDescription();
				abilityText += desc + "\n";
			}
			
			this._abilities_tf.SetText(abilityText);
		}
	}
}
