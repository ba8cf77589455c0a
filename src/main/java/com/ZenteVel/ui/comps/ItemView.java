/*
 * Holds looted weapon items as a sliding carousel of framed sections, with a countdown that drops
 * the oldest item when it runs out. New items go to the front of both the item stack and the
 * sliding panel, so a section index is also an index into _items. Removals take the same index out
 * of both to keep that pairing. When an item is added or discarded, or the panel reports a section
 * change, the preview overlay is rebuilt from the selected item and the listener learns which item
 * is shown, or that none is.
 */
package com.ZenteVel.ui.comps;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.manager.Assets;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.Stack;

public class ItemView extends Group {

	public interface IItemViewListener {
		public void OnItemChanged(Item item, int index);
		public void OnClear();
	}

	/**
	 * Newest item at index 0, oldest at the end; looked up by the sliding panel's current section.
	 */
	private Stack<Item> _items = null;
	/**
	 * While false, act neither counts down nor expires items.
	 */
	public boolean _run = true;
	private float _timer = 0.f;
	/**
	 * Seconds the items last after the latest addition or expiry.
	 */
	private float _maxTime = 5.f;
	private TextActor _timer_tf = null;
	private Group _view = null;
	private HorizontalSlidingPanel _horizontalSlidingPanel = null;
	private Group _overlay = null;
	public IItemViewListener _listener = null;
	
	public ItemView() {
		_items = new Stack<Item>();

		TextureRegion itemview_tr = ((TextureAtlas) Assets.GetInstance()._assetManager.get("images/images.atlas")).findRegion("itemview");
		int width = itemview_tr.getRegionWidth();
		int height = itemview_tr.getRegionHeight();
		this.setWidth(width);
		this.setHeight(height);
		
		_view = new Group();
		_view.setWidth(width);
		_view.setHeight(height);
		addActor(_view);
		
		_overlay = new Group();
		addActor(_overlay);

		{
			BitmapFont bitmapFont = Assets.GetInstance()._assetManager.get(Assets.GetInstance().font_handle);
			TextActor timer_tf = new TextActor(bitmapFont);
			timer_tf.SetColor(1, 0.3f, 0.1f, 1);
			timer_tf.SetScale(0.35f);
			timer_tf.setWidth(5);
			// The timer text sits centred just below the view and stays hidden until an item
			// arrives.
			timer_tf.setX(getWidth()/2 - timer_tf.getWidth()/2);
			timer_tf.setY(-5);
			_timer_tf = timer_tf;
			_timer_tf.setVisible(false);
			addActor(timer_tf);
		}

		HorizontalSlidingPanel horizontalSlidingPanel = initSlidingPanel();
		_horizontalSlidingPanel = horizontalSlidingPanel;
		_view.addActor(horizontalSlidingPanel);
		horizontalSlidingPanel.setX(_view.getWidth()/2 - horizontalSlidingPanel.getWidth()/2);
	}
	
	/**
	 * The timer restarts on every call, even when apply ignores the item because it is null or not
	 * a weapon. The preview is refreshed afterwards so it reflects the section now at the front.
	 */
	public void AddLootObject(Item item) {
		ResetTimer();
		apply(item);
		updatePreview();
	}

	private void updatePreview() {
		int section = _horizontalSlidingPanel.GetCurrentSectionIndex();
		updatePreview(section);
	}

	private void apply(Item item) {
		if (item != null) {
			Item.ItemType type = item.GetType();
			if (type == Item.ItemType.WEAPON) {
				item.setX(_view.getWidth()/2 - item.getWidth()/2);
				item.setY(_view.getHeight()/2 - item.getHeight()/2);
				
				final TextureRegion itemview_tr = ((TextureAtlas) Assets.GetInstance()._assetManager.get("images/images.atlas")).findRegion("itemview");
				Group actor = new Group() {
					@Override
		            public void draw(Batch batch, float parentAlpha) {
						// The frame is drawn 7 scaled pixels lower with the batch tint forced to
						// white at the parent's alpha. The previous tint is restored before the
						// children, the item itself, draw on top.
						Color tmpColor = batch.getColor().cpy();
						batch.setColor(1, 1, 1, parentAlpha);
		                batch.draw(itemview_tr, getX(), getY()-7*getScaleY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
						batch.setColor(tmpColor);
						super.draw(batch, parentAlpha);
		            }
				};
				actor.setBounds(0, 0, itemview_tr.getRegionWidth(), itemview_tr.getRegionHeight());
				actor.addActor(item);
				
				_horizontalSlidingPanel.addActorFront(actor);
				// Inserting at 0 mirrors addActorFront, so item i and section i refer to the same
				// entry.
				_items.add(0, item);
			}
		}
	}
	
	@Override
	public void act(float delta) {
		if (_run) {
			if (_items.size() != 0) {
				_timer -= delta;
				if (_timer <= 0) {
					_timer = 0;
					// On expiry, the oldest item is popped and its section (the last one) removed. The
					// timer restarts only if items remain.
					Item item = _items.pop();
					_horizontalSlidingPanel.RemoveSection(_items.size());

					if (_items.size() != 0) {
						ResetTimer();
					} else {
						_timer_tf.setVisible(false);
					}
				}
				// Whole seconds are shown rounded up: 4.3 s left displays 5, and 0 displays 1.
				_timer_tf.SetText(""+((int)_timer + 1));
			}
		}
		super.act(delta);
	}
	
	private void updatePreview(int index) {
		// A negative index means no section is selected; the overlay is emptied and the listener
		// gets OnClear instead.
		if (index >= 0) {
			Item item = _items.get(index);
			Actor actor = item.CreatePreviewPanel();
			if (actor != null) {
				// The old preview is replaced only when the item supplies a new one, so a null
				// preview leaves the previous content in place.
				_overlay.clear();
				_overlay.addActor(actor);
			}

			if (_listener != null) {
				_listener.OnItemChanged(item, index);
			}
		} else {
			_overlay.clear();
			if (_listener != null) {
				_listener.OnClear();	
			}
		}
	}

	private HorizontalSlidingPanel initSlidingPanel() {
		TextureRegion itemview_tr = ((TextureAtlas) Assets.GetInstance()._assetManager.get("images/images.atlas")).findRegion("itemview");
		HorizontalSlidingPanel horizontalSlidingPanel = new HorizontalSlidingPanel(itemview_tr.getRegionWidth(), -30);
		horizontalSlidingPanel._visibleClip = 0;
		horizontalSlidingPanel._enableAlphaFading = true;
		horizontalSlidingPanel.AddHorizontalSlidingPanelListener(new ISlidingPanelListener() {
			@Override
			public void OnSectionFitsChanged(int index) {
			}
			@Override
			public void OnSectionFits(int index) {
			}
			@Override
			public void OnSectionChanged(int index) {
				// Section changes reported by the panel refresh the preview and notify the
				// listener.
				updatePreview(index);
			}
		});
		horizontalSlidingPanel.setWidth(50);
		horizontalSlidingPanel.setHeight(50);
		return horizontalSlidingPanel;
	}

	public void ResetTimer() {
		_timer = _maxTime;
		_timer_tf.setVisible(true);
	}

	public boolean HasItem() {
		return _items.size() != 0;
	}
	
	public Item GetCurrentItem() {
		// Returns null when the stack is empty or the panel reports no selected section.
		Item item = null;
		if (_items.size() != 0) {
			int section = _horizontalSlidingPanel.GetCurrentSectionIndex();
			if (section >= 0) {
				item = _items.get(section);
			}
		}
		return item;
	}
	
	public void next() {
		int section = _horizontalSlidingPanel.GetCurrentSectionIndex();
		_horizontalSlidingPanel.SetCurrentSectionByIndex(section+1);
	}

	public void prev() {
		int section = _horizontalSlidingPanel.GetCurrentSectionIndex();
		_horizontalSlidingPanel.SetCurrentSectionByIndex(section-1);
	}

	public void reset() {
		_horizontalSlidingPanel.SetCurrentSectionByIndex(0);
	}

	/**
	 * Removes the selected section and the item at the same index so the pairing holds, then
	 * previews whatever section the panel now reports; the countdown keeps running.
	 */
	public void discard() {
		int index = _horizontalSlidingPanel.GetCurrentSectionIndex();
		if (index >= 0) {
			_horizontalSlidingPanel.RemoveSection(index);	
			_items.remove(index);
			updatePreview();
			if (_items.size() == 0) {
				_timer_tf.setVisible(false);
			}
		}
	}

	public void SetItemViewListener(IItemViewListener listener) {
		_listener = listener;
	}
}
