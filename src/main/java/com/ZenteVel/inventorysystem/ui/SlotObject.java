/*
 * Scene actor for one inventory slot: it draws the default or pressed slot image and mirrors the
 * slot model's item by adding or removing the matching ItemObject as a child through a slot
 * listener. Item changes go through the Slot, whose attach and detach callbacks update
 * _itemObject, and the ItemObject is found through the InvItem's extern data. Dragging also hides
 * the item, while the active, marked and selected flags are only stored.
 */
package com.ZenteVel.inventorysystem.ui;

import com.ZenteVel.inventorysystem.InvItem;
import com.ZenteVel.inventorysystem.Slot;
import com.ZenteVel.manager.Assets;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class SlotObject extends Group
{
	private TextureRegion _default_tr = null;
	private TextureRegion _pressed_tr = null;
	
	private TextureRegion _tr = null;

	public Slot _slot = null;

	public boolean _highlight = false;
	public boolean _block = false;
	private ItemObject _itemObject = null;

	public boolean _active;
	public boolean _marked;
	public boolean _selected;
	public boolean _dragged;

	public SlotObject()
	{
		this(new Slot());
	}

	public SlotObject(Slot slot)
	{
		super();

		_slot = slot;
		_slot.SetExternData(this);

		AssetManager am = Assets.GetInstance()._assetManager;

		TextureAtlas atlas = (TextureAtlas)am.get("images/images.atlas");
		_default_tr = atlas.findRegion("invslotdefault");
		_pressed_tr = atlas.findRegion("invslotpressed");
		_tr = _default_tr;

		Actor actor = new Actor()
		{
			@Override
			public void draw(Batch batch, float parentAlpha)
			{
				batch.draw(_tr, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
			}

			// The image is chosen on each act from _highlight, so Highlight takes effect on the
			// next frame.
			public void act(float delta)
			{
				if(_highlight)
				{
					_tr = _pressed_tr;
				}
				else
				{
					_tr = _default_tr;
				}
			}
		};
		// The slot group takes the size of the default slot image.
		actor.setBounds(0, 0, _tr.getRegionWidth(), _tr.getRegionHeight());
		setWidth(actor.getWidth());
		setHeight(actor.getHeight());

		addActor(actor);
		
		_slot.AddSlotListener(new Slot.ISlotListener()
		{
			@Override
			public boolean OnItemAdded(InvItem item) {return true;}
			@Override
			public boolean OnItemRemoved(InvItem item) {return true;}
			@Override
			public void OnItemAttached(InvItem item)
			{
				// Only items whose extern data is an ItemObject get shown. A null lookup adds
				// nothing, and any other type throws on the cast.
				ItemObject object = (ItemObject)item.GetExternData_generic();
				
				if(object != null)
				{
					_itemObject = object;
					
					addActor(object);
				}
			}
			@Override
			public void OnItemDetached(InvItem item)
			{
				if(item != null)
				{
					ItemObject object = (ItemObject)item.GetExternData_generic();
					
					if(object != null)
					{
						// _itemObject is cleared only if the actor really was a child of this
						// slot.
						boolean rc = removeActor(object);

						if(rc)
							_itemObject = null;
					}
				}
			}
		});
	}

	public void Active(boolean value)
	{
		_active = value;
	}

	public void Drag(boolean value)
	{
		_dragged = value;
		
		if(_itemObject != null)
		{
			_itemObject._visible = !value;
			_itemObject.setVisible(!value);
		}
	}

	public void Mark(boolean value)
	{
		_marked = value;
	}

	public void Select(boolean value)
	{
		_selected = value;
	}

	void Highlight(boolean highlight)
	{
	    _highlight = highlight;
	}

	public String GetUniqueIdentifier()
	{
	    return _slot.GetUniqueIdentifier();
	}

	public String GetGlobalUniqueIdentifier()
	{
        return _slot.GetGlobalUniqueIdentifier();
	}

	public void SetItemObject(ItemObject itemObject)
	{
		// The item takes the slot's size, then any current item is removed from the slot before
		// the new one is set.
		itemObject.setWidth(getWidth());
		itemObject.setHeight(getHeight());
		
		_slot.RemoveItem();
		_slot.SetItem(itemObject._invItem);
	}

	public void RemoveItemObject()
	{
		_slot.RemoveItem();
	}

	public ItemObject GetItemObject()
	{
		return _itemObject;
	}

	public Slot GetSlot()
	{
		return _slot;
	}
	
	/**
	 * Unlike RemoveItemObject, this only takes the actor off the scene and leaves the item in the
	 * slot model.
	 */
	public void RemoveItem()
	{
		if(_slot._item != null)
		{
			ItemObject item = (ItemObject)_slot._item.GetExternData_generic();
			
			if(item != null)
			{
				removeActor(item);
				_itemObject = null;
			}
		}
	}
}
