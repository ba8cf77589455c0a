/*
 * Pages a list of actors onto a background panel, four per page, with left and right arrow buttons
 * to move between pages. AddBar and SetPage both end in update. update detaches the previous
 * page's actors from _base, clamps the page, sets arrow visibility and stacks the current page's
 * actors upward from the bottom. _overlay is added after _base, so anything placed in it draws
 * above the bars; subclasses react to arrow presses through _onPage.
 */
package com.ZenteVel.ui.comps;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.ArrayList;
import java.util.List;

public class BarPanel<T extends Actor> extends Group
{
	protected List<T> _contentBars = null;
	private List<T> _contentBarsPage = null;

	private final int _space = 3;
	protected TextureAtlas _textureAtlas = null;
	protected BitmapFont _bitmapFont = null;
	private int _page = 0;
	
	private Button _buttonL = null;
	private Button _buttonR = null;
	private Group _base = null;

	protected Group _overlay = null;
	
	public BarPanel(TextureAtlas textureAtlas, BitmapFont bitmapFont, String image_bg, String image_btn, String image_btn2)
	{
		_textureAtlas = textureAtlas;
		_bitmapFont = bitmapFont;
		_contentBars = new ArrayList<T>();
		_contentBarsPage = new ArrayList<T>();
		
		final TextureRegion tr = textureAtlas.findRegion(image_bg);
		
		// The background actor stretches the region to its own bounds, which are set to the region
		// size, and the panel takes the same size.
		Actor bg = new Actor() 
		{
			@Override
			public void draw (Batch batch, float alpha) 
			{	
				batch.draw(tr, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
			};
		};
		
		bg.setBounds(0, 0, tr.getRegionWidth(), tr.getRegionHeight());
		
		this.setWidth(bg.getWidth());
		this.setHeight(bg.getHeight());
		
		addActor(bg);
		
		
		_base = new Group();
		addActor(_base);
		_overlay = new Group();
		addActor(_overlay);
		
		
		Button button = new Button(textureAtlas, image_btn, image_btn2);
		
		_buttonR = button;
		// The right arrow sits just past the background's right edge, vertically centred.
		button.setX(bg.getWidth());
		button.setY((bg.getHeight() / 2) - (button.getHeight() / 2));
		button.AddButtonListener(new Button.IButtonListener() 
		{
			@Override
			public void OnPressed(Button button) 
			{
				// SetPage clamps the page, but _onPage receives the requested value, so it may be
				// -1 or one past the last page.
				int page = _page + 1;
				SetPage(page);
				_onPage(page);
			}
			
			@Override
			public void OnUp(Button button) {}
			
			@Override
			public void OnHold(Button button, float delta) {}
			
			@Override
			public void OnDown(Button button) {}
		});
		addActor(button);

		Button button2 = new Button(textureAtlas, image_btn, image_btn2);
		
		_buttonL = button2;
		button2.setY((bg.getHeight() / 2) - (button2.getHeight() / 2));
		// The left arrow stays at x 0 and is mirrored by a negative x scale around its origin.
		button2.setScaleX(-1);
		button2.AddButtonListener(new Button.IButtonListener() 
		{
			@Override
			public void OnPressed(Button button) 
			{
				int page = _page - 1;
				SetPage(page);
				_onPage(page);
				
			}
			
			@Override
			public void OnUp(Button button) {}
			
			@Override
			public void OnHold(Button button, float delta) {}
			
			@Override
			public void OnDown(Button button) {}
		});
		addActor(button2);
	}
	
	/**
	 * Hook for subclasses, called after every arrow press; it does nothing here.
	 */
	protected void _onPage(int page)
	{
		
	}
	
	public void AddBar(T bar)
	{
		_contentBars.add(bar);
		
		update();
	}
	
	public int GetTotalBarsOnPage()
	{
		return 4;
	}
	
	/**
	 * Rounds up: 9 bars over 4 per page give 2.25, so 3 pages; no bars give 0 pages.
	 */
	public int GetTotalPages()
	{
		float pageCount = (float) _contentBars.size() / GetTotalBarsOnPage();
		int pageCount_int = (int) (Math.ceil(pageCount));
		return pageCount_int;
	}
	
	private void update()
	{
		for (int i = 0; i < _contentBarsPage.size(); i++)
		{
			T achievementBar = _contentBarsPage.get(i);
			achievementBar.remove();
		}
		
		_contentBarsPage.clear();
		
		int totalPages = GetTotalPages();
		
		// With 0 pages this first sets -1, which the next check lifts back to 0, so an empty panel
		// stays on page 0 and lays out nothing.
		if (_page >= totalPages)
		{
			_page = (totalPages - 1);
		}
		
		if (_page < 0)
		{
			_page = 0;
		}
		
		float dy = 3;
		int index = 0;
		
		int bars_c = GetTotalBarsOnPage(); 
		// Page p shows bars from index 4p up to but not including 4p + 4; the loop stops early at
		// the end of the list.
		int max = bars_c * _page + bars_c;
		int min = bars_c * _page;
		
		if (_page > 0)
		{
			_buttonL.setVisible(true);
		}
		else
		{
			_buttonL.setVisible(false);
		}
		
		if (_page > 0)
		{
			_buttonL.setVisible(true);
		}
		else
		{
			_buttonL.setVisible(false);
		}
		
		if (_page < (totalPages - 1))
		{
			_buttonR.setVisible(true);
		}
		else
		{
			_buttonR.setVisible(false);
		}
		
		for (int i = min ; i < max; i++)
		{
			if ((i >= _contentBars.size()))
			{
				break;
			}
			
			T achievementBar = _contentBars.get(i);
			
			_contentBarsPage.add(achievementBar);
			
			float h = achievementBar.getHeight();
			achievementBar.setX((this.getWidth() / 2) - (achievementBar.getWidth() / 2));
			// Bars stack upward from y 3 with a gap of 3: height 40 gives y 3, 46, 89, 132. Each
			// bar is centred horizontally on the panel.
			achievementBar.setY(dy + (index * h) + (index * _space));
			
			_base.addActor(achievementBar);
			
			index++;
		}
	}

	public void SetPage(int index) 
	{
		_page = index;
		
		int totalPages = GetTotalPages();
		
		if (_page >= totalPages)
		{
			_page = (totalPages - 1);
		}
		
		if (_page < 0)
		{
			_page = 0;
		}
		
		update();
	}
}
