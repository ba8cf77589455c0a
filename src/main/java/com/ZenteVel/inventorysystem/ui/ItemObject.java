/*
 * Scene actor for one inventory item: it owns an InvItem, sets itself as that item's extern data,
 * and shows the item's image with a level label. With cooldown on, it adds a desaturating group
 * and a stencil mask group whose mask drawer polls the cooldown listener each frame, fires its
 * callbacks and switches the desaturation. SetItem puts the image into these layers when they
 * exist, and CreateActor lazily builds an extra actor kept as the InvItem's data.
 */
package com.ZenteVel.inventorysystem.ui;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.game.StencilMaskGroup;
import com.ZenteVel.inventorysystem.InvItem;
import com.ZenteVel.ui.comps.TextActor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;

public class ItemObject extends Group
{
	public interface IActorCreator
	{
		public Actor CreateActor();
	}
	
	/**
	 * GetCoolDownTime is read as progress from 0 to 1, where 1 means the cooldown is over.
	 */
	public interface ICoolDownListener
	{
		public float GetCoolDownTime();
		public void OnCoolDownBegin();
		public void OnCoolDown(float delta);
		public void OnCoolDownEnd();
	};

	protected boolean _visible = false;
	protected InvItem _invItem = null;
	protected Item _item = null;

	private float _desaturateValue = 0.0f;

	public IActorCreator _actorCreator = null;

	private DesaturateGroup _desaturateGroup = null;
	private StencilMaskGroup _stencilMaskGroup = null;
	public ICoolDownListener _coolDownListener = null;
	private TextActor _textActor = null;
	private Actor _imageActor = null;
	private Actor _stencilImageActor = null;

	public ItemObject()
	{
		this(new InvItem());
	}

	public ItemObject(InvItem invItem)
	{
		this(invItem, false);
	}

	public ItemObject(boolean coolDown)
	{
		this(new InvItem(), coolDown);
	}

	public ItemObject(InvItem invItem, boolean coolDown)
	{
		super();

		_invItem = invItem;
		_invItem.SetExternData(this);

		// The cooldown layers must exist before SetItem runs, so that the image goes into them
		// rather than straight into this group.
		if(coolDown)
		{
			CreateCooldownButton();
		}
		
		_textActor = new TextActor();
		_textActor.SetAlignment(Align.right);
		_textActor.SetColor(Color.YELLOW);
		_textActor.SetScale(0.4f);
		_textActor.setX(17);
		_textActor.setY(-2);
		addActor(_textActor);
	}
	
	/**
	 * Returns the actor stored as the InvItem's data, creating and storing one through the creator
	 * only when none exists. Without a creator it returns null even if data is set.
	 */
	public Actor CreateActor()
	{
		Actor actor = null;

		if(_actorCreator != null)
		{
			actor = GetActor();
			
			if(actor == null)
			{
				actor = _actorCreator.CreateActor();
				_invItem.SetData(actor);
			}
		}

		return actor;
	}

	public InvItem GetInvItem()
	{
		return _invItem;
	}
	
	public Actor GetActor()
	{
		Object data = _invItem.GetData();
		if(data != null)
		{
			return (Actor)data;
		}
		return null;
	}

	void SetActorCreator(IActorCreator actorCreator)
	{
		_actorCreator = actorCreator;
	}
	
	@Override
	public void act(float delta)
	{
		super.act(delta);
	}

	public void SetItem(Item item)
	{
		_item = item;

		Actor actor = item.GetImageActor();
		if(actor != null)
		{
			// Fits the image into a 19 by 19 cell with a 2 unit margin. For a 30 by 20 image the
			// box is 15 by 15, scale is 15 / 30 = 0.5, and the scaled 15 by 10 image lands at x =
			// 9.5 - 7.5 = 2, y = 9.5 - 5 = 4.5.
			float mininzeX = 2;
			float mininzeY = 2;
			float width = 19 - 2 * mininzeX;
			float height = 19 - 2 * mininzeY;
		
			float w_width = actor.getWidth();
			float w_height = actor.getHeight();
			float max_w_size = Math.max(w_width, w_height);
			float max_size = Math.max(width, height);

			float scale = (max_size / max_w_size);
			actor.setScaleX(scale);
			actor.setScaleY(scale);
			
			float x = (width / 2.0f + mininzeX) - actor.getWidth()*actor.getScaleX() / 2.0f;
			actor.setX(x);
			float y = (height / 2.0f + mininzeY) - actor.getHeight()*actor.getScaleY() / 2.0f;
			actor.setY(y);
			
			int lvl = _item._lvl;
			if(lvl == 0)
			{
				_textActor.SetText("");
			}
			else
			{
				_textActor.SetText("LVL" + lvl);
			}

			// Removes the previous image actors so that repeated SetItem calls do not stack
			// images.
			if(_imageActor != null)
				_imageActor.remove();
			if(_stencilImageActor != null)
				_stencilImageActor.remove();
			_imageActor = actor;
			_stencilImageActor = null;
			if(_desaturateGroup != null)
			{
				_desaturateGroup.addActorAt(0, actor);

				// A second image actor from the item is placed at the same scale and position
				// inside the stencil mask group.
				Actor actor_ = item.GetImageActor();
				actor_.setScaleX(scale);
				actor_.setScaleY(scale);
				actor_.setX(x);
				actor_.setY(y);
				_stencilMaskGroup.addActorAt(0, actor_);
				_stencilImageActor = actor_;
			}
			else
			{
				addActorAt(0, actor);
			}
		}
	}

	public Item GetItem()
	{
		return _item;
	}

	public void RemoveItem()
	{
		_invItem.Detach();
		_item = null;
	}

	public void CreateCooldownButton()
	{
		Group group = new Group();

		DesaturateGroup desaturateGroup = new DesaturateGroup();
		desaturateGroup.SetValue(0.f);
		group.addActor(desaturateGroup);
		
		StencilMaskGroup stencilMaskGroup = new StencilMaskGroup();
		stencilMaskGroup.setWidth(19);
		stencilMaskGroup.setHeight(19);
		stencilMaskGroup.SetMaskDrawer(new StencilMaskGroup.IMaskDrawer()
		{
			private float _start = 90.f;
			private float _tempValue = -1;

			@Override
			public void act(float delta)
			{
				if(_coolDownListener != null)
				{
					float value = _coolDownListener.GetCoolDownTime();

					// Progress is clamped to 0..1. OnCoolDown fires every frame below 1, and
					// OnCoolDownEnd fires once on the frame progress reaches 1, because _tempValue
					// holds the last frame's value and starts at -1.
					if(value < 0)
					{
						value = 0;
					}
					if(value > 1)
					{
						value = 1;
					}

					if((value >= 0) && (value < 1) && (_coolDownListener != null))
					{
						_coolDownListener.OnCoolDown(delta);
					}

					if(value == 1 && _tempValue != value && _coolDownListener != null)
					{
						_coolDownListener.OnCoolDownEnd();
					}
	
					if(_desaturateGroup != null)
					{
						// A finished cooldown sets 1, which makes the desaturating group draw
						// normally, and any progress below 1 draws desaturated at strength 0.
						if(value == 1)
							_desaturateValue = 1.0f;
						else
							_desaturateValue = 0.0f;
	
						_desaturateGroup.SetValue(_desaturateValue);
					}

					_tempValue = value;
				}
			}

			@Override
			public void draw(ShapeRenderer shapeRenderer)
			{
				if(_coolDownListener != null)
				{
					float value = _coolDownListener.GetCoolDownTime();

					float start = _start;
					// The sum reduces to 360 * (1 - value), passed as the arc's sweep in degrees
					// from 90. At value 0.25 the arc spans 270 degrees, centered at half the mask
					// width, with the full width as radius.
					float end = start + ((360.f) * (1 - value) - start);
					shapeRenderer.setColor(0, 0, 0, 0);
					shapeRenderer.arc(stencilMaskGroup.getWidth() / 2.f, stencilMaskGroup.getWidth() / 2.f, stencilMaskGroup.getWidth(), start, end);
				}
			}
		});
		group.addActor(stencilMaskGroup);

		_desaturateGroup = desaturateGroup;
		_stencilMaskGroup = stencilMaskGroup;

		addActor(desaturateGroup);
		addActor(stencilMaskGroup);
	}

	/**
	 * Without a listener this is false. Otherwise it is true unless progress is exactly 1, so
	 * values above 1 also count as cooling down.
	 */
	public boolean IsCooldown()
	{
		float value = 1;
		if(_coolDownListener != null)
		{
			value = _coolDownListener.GetCoolDownTime();
		}

		return value != 1;
	}

	public void Cooldown()
	{
		if(_coolDownListener != null)
		{
			_coolDownListener.OnCoolDownBegin();
		}
	}
	
	public void SetCoolDownListener(ICoolDownListener coolDownListener)
	{
		_coolDownListener = coolDownListener;
	}
}
