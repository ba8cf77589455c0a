/*
 * Shows a paged grid of actors over a background image, with left and right arrow buttons for
 * stepping between pages. All bars live in one list, and the visible page is rebuilt onto an inner
 * group whenever a bar is added or the page changes. The rebuild clamps the page, detaches the
 * previous page's bars, toggles the arrows and lays out up to twelve bars in rows of four.
 * Subclasses can place extra content on the overlay group and react to arrow presses by overriding
 * _onPage.
 */
package com.ZenteVel.ui.comps;

import com.ZenteVel.game.Context;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.ArrayList;
import java.util.List;

public class InventoryPanel<T extends Actor> extends Group {
	/**
	 * Every bar added, in insertion order; page N shows the slice starting at N times the
	 * bars-per-page count.
	 */
	protected List<T> _contentBars = null;
	/**
	 * Bars currently attached to _base, kept so the next update can detach exactly these before
	 * laying out another page.
	 */
	private List<T> _contentBarsPage = null;
	
	private final int _space = 1;
	protected TextureAtlas _textureAtlas = null;
	protected BitmapFont _bitmapFont = null;
	
	protected Context _context = null;
	private int _page = 0;
	private Button _buttonL = null;
	private Button _buttonR = null;
	/**
	 * Holds the laid-out bars; it is added after the background and before _overlay, so bars draw
	 * over the background and overlay content draws over the bars.
	 */
	private Group _base = null;
	protected Group _overlay = null;

	public InventoryPanel(Context context, TextureAtlas textureAtlas, BitmapFont bitmapFont, String image_bg, String image_btn, String image_btn2) {
		_context = context;
		_textureAtlas = textureAtlas;
		_bitmapFont = bitmapFont;
		
		_contentBars = new ArrayList<T>();
		_contentBarsPage = new ArrayList<T>();
		
		final TextureRegion tr = textureAtlas.findRegion(image_bg);
		Actor bg = new Actor() {
			@Override
            public void draw(Batch batch, float alpha) {
                batch.draw(tr, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
            }
		};
		bg.setBounds(0, 0, tr.getRegionWidth(), tr.getRegionHeight());
		this.setWidth(bg.getWidth());
		this.setHeight(bg.getHeight());
		this.addActor(bg);
		
		_base = new Group();
		this.addActor(_base);
		
		_overlay = new Group();
		this.addActor(_overlay);
		
		{
			Button button = new Button(textureAtlas, image_btn, image_btn2);
			_buttonR = button;
			// The right arrow sits just past the background's right edge, vertically centred.
			button.setX(bg.getWidth());
			button.setY(bg.getHeight()/2 - button.getHeight()/2);
			button.AddButtonListener(new Button.IButtonListener() {
				@Override
				public void OnPressed(Button button) {
					int page = _page + 1;
					SetPage(page);
					// _onPage receives the requested index, not the clamped _page that SetPage
					// settles on.
					_onPage(page);
				}
				@Override
				public void OnDown(Button button){}
				@Override
				public void OnUp(Button button){}
				@Override
				public void OnHold(Button button, float held){}
			});
			this.addActor(button);
		}
		
		{
			Button button = new Button(textureAtlas, image_btn, image_btn2);
			_buttonL = button;
			button.setY(bg.getHeight()/2 - button.getHeight()/2);
			// Mirroring around the origin turns the same arrow art into a left-pointing arrow,
			// while its x stays at 0.
			button.setScaleX(-1);
			button.AddButtonListener(new Button.IButtonListener() {
				@Override
				public void OnPressed(Button button) {
					int page = _page - 1;
					SetPage(page);
					_onPage(page);
				}
				@Override
				public void OnDown(Button button){}
				@Override
				public void OnUp(Button button){}
				@Override
				public void OnHold(Button button, float held){}
			});
			this.addActor(button);
		}
	}
	
	/**
	 * NOTE: override this method
	 */
	protected void _onPage(int index) {}
	
	public void AddBar(T bar) {
		_contentBars.add(bar);
		update();
	}

	public int GetTotalBarsOnPage() {
		return 12;
	}

	public int GetTotalBarsInWidth() {
		return 4;
	}

	public int GetTotalPages() {
		// Partial pages round up: 13 bars / 12 = 1.08, ceiled to 2 pages; no bars gives 0 pages.
		float pageCount = (float)((float)_contentBars.size()/(float)GetTotalBarsOnPage());
		int pageCount_int = (int)Math.ceil(pageCount);
		return pageCount_int;
	}

	private void update() {
		for (int i = 0; i < _contentBarsPage.size(); i++) {
			T achievementBar = (T) _contentBarsPage.get(i);
			achievementBar.remove();
		}
		_contentBarsPage.clear();
		
		int totalPages = GetTotalPages();
		// With zero pages the first clamp sets _page to -1 and the second brings it back to 0, so
		// an empty panel stays on page 0.
		if (_page >= totalPages) {
			_page = totalPages - 1;
		}
		if (_page < 0) {
			_page = 0;
		}
		
		float offsetX = 10;
		float offsetY = 10;
		
		int totalBarsOnPage = GetTotalBarsOnPage();
		// Page 1 with 12 per page covers indices 12 up to but excluding 24; the loop below also
		// stops at the end of the list.
		int startIndex = _page * totalBarsOnPage;
		int endIndex = startIndex + totalBarsOnPage;
		
		if (_page > 0) {
			_buttonL.setVisible(true);
		} else {
			_buttonL.setVisible(false);
		}
		
		if (_page > 0) {
			_buttonL.setVisible(true);
		} else {
			_buttonL.setVisible(false);
		}
		
		// The right arrow shows only when a later page exists, so with 0 or 1 pages it is hidden.
		if (_page < totalPages-1) {
			_buttonR.setVisible(true);
		} else {
			_buttonR.setVisible(false);
		}
		
		// lay out the bars of the current page in a grid, row by row
		for (int i = startIndex, k = 0; i < endIndex && i < _contentBars.size(); i++, k++) {
			T achievementBar = _contentBars.get(i);
			_contentBarsPage.add(achievementBar);

			float width = achievementBar.getWidth();
			float height = achievementBar.getHeight();
			
			int barsCountJ = GetTotalBarsInWidth();
			// Row and column come from the position within the page: k = 5 with 4 per row gives
			// row 1, column 1.
			int indexI = (k / barsCountJ);
			int indexJ = (k % barsCountJ);
			
			achievementBar.setX(indexJ*width + offsetX + indexJ*_space);
			// Each step adds the bar size plus a 1-pixel gap to a 10-pixel margin, so column 1 of
			// 50-wide bars lands at x = 50 + 10 + 1 = 61; because scene2d y grows upward, later
			// rows are placed higher.
			achievementBar.setY(indexI*height + offsetY + indexI*_space);
			
			_base.addActor(achievementBar);
		}
	}

	/**
	 * Callers may pass any int: it is clamped to the existing pages before the grid is rebuilt.
	 */
	public void SetPage(int index) {
		_page = index;
		
		int totalPages = GetTotalPages();
		if (_page >= totalPages) {
			_page = totalPages - 1;
		}
		if (_page < 0) {
			_page = 0;
		}
		
		update();
	}
}
