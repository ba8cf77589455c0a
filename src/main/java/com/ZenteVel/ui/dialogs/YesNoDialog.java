/*
 * Builds a scene2d group with an optional label image above Yes and No images, and a background
 * image centred behind them, all taken from images/images.atlas. The constructor lays these out,
 * sizes the group to their combined bounds and adds the background first so it draws beneath.
 * Clicking Yes or No runs every listener in the matching list, in the order they were added.
 */
package com.ZenteVel.ui.dialogs;

import com.ZenteVel.manager.Assets;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog that can have an action on Yes, No or both
 */
public class YesNoDialog extends Group
{
	/**
	 * Both lists are created by the four-argument constructor, which every other constructor
	 * reaches through chaining, so they are never null after construction.
	 */
	private List<IYesListener> _yesListeners = null;
	private List<INoListener> _noListeners = null;

	/**
	 * Creates a dialog.
	 * 
	 * @param bgImage
	 *            - Image used as background.
	 * @param yesNoSpace
	 *            - Space between Yes and No
	 * @param offsetY
	 *            - Vertical offset of all content
	 */
	public YesNoDialog(final String bgImage, float yesNoSpace, float offsetY)
	{
		this("", bgImage, yesNoSpace, offsetY);
	}

	/**
	 * Creates a dialog.
	 * 
	 * @param bgImage
	 *            - Image used as background.
	 * @param yesNoSpace
	 *            - Space between Yes and No
	 */
	public YesNoDialog(final String bgImage, float yesNoSpace)
	{
		this(bgImage, yesNoSpace, 0);
	}

	/**
	 * Creates a dialog.
	 * 
	 * @param bgImage
	 *            - Image used as background.
	 * @param yesNoSpace
	 *            - Space between Yes and No
	 */
	public YesNoDialog(final String fontImage, final String bgImage, float yesNoSpace)
	{
		this(fontImage, bgImage, yesNoSpace, 0);
	}

	/**
	 * Creates a dialog.
	 * 
	 * @param bgImage
	 *            - Image used as background.
	 * @param yesNoSpace
	 *            - Space between Yes and No
	 * @param offsetY
	 *            - Vertical offset of all content
	 */
	public YesNoDialog(final String fontImage, final String bgImage, float yesNoSpace, float offsetY)
	{
		_yesListeners = new ArrayList<IYesListener>();
		_noListeners = new ArrayList<INoListener>();

		// The atlas must already be loaded by the AssetManager, because get fails for an asset
		// that has not finished loading.
		TextureAtlas _atlas = Assets.GetInstance()._assetManager.get("images/images.atlas");

		Actor label = null;
		if(fontImage != "")
		{
			// Every region name used in this constructor must exist in the atlas, since findRegion
			// returns null for an unknown name and the size lookup that follows would then fail.
			final TextureRegion exit_tr = _atlas.findRegion(fontImage);
			label = new Actor()
			{
				@Override
				public void draw(Batch batch, float parentAlpha)
				{
					batch.draw(exit_tr, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
				}
			};
			label.setBounds(0, 0, exit_tr.getRegionWidth(), exit_tr.getRegionHeight());
			// The label sits 30 units above the group's origin, while the Yes/No row starts at y 0
			// until offsetY is applied.
			label.setY(30);
		}

		Group yesNo = new Group();

		final TextureRegion yes_tr = _atlas.findRegion("YesFont");
		Actor yes = new Actor()
		{
			@Override
			public void draw(Batch batch, float parentAlpha)
			{
				batch.draw(yes_tr, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
			}
		};
		yes.setBounds(0, 0, yes_tr.getRegionWidth(), yes_tr.getRegionHeight());
		yes.setX(0);
		yes.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				// Listeners must not add or remove Yes listeners from inside action, since the
				// ArrayList iterator would then throw ConcurrentModificationException.
				for(IYesListener listener : _yesListeners)
				{
					listener.action();
				}
			}
		});
		yesNo.addActor(yes);

		final TextureRegion no_tr = _atlas.findRegion("NoFont");
		Actor no = new Actor()
		{
			@Override
			public void draw(Batch batch, float parentAlpha)
			{
				batch.draw(no_tr, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
			}
		};
		no.setBounds(0, 0, no_tr.getRegionWidth(), no_tr.getRegionHeight());
		// No follows Yes after the gap: a 60-wide Yes with yesNoSpace 30 puts No at x 90.
		no.setX(yes.getWidth() + yesNoSpace);
		no.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				for(INoListener listener : _noListeners)
				{
					listener.action();
				}
			}
		});
		yesNo.addActor(no);

		yesNo.setWidth(no.getX() + no.getWidth() - yes.getX());
		yesNo.setHeight(yes.getHeight());
		yesNo.setY(offsetY);

		if(label != null)
		{
			float labelWidth = label.getWidth();
			float yesNoWidth = yesNo.getWidth();
			// Centres the narrower element over the wider one: a 200-wide label over a 140-wide
			// row moves the row to x 30.
			if(labelWidth < yesNoWidth)
			{
				label.setX(yesNoWidth / 2.0f - labelWidth / 2.0f);
			}
			else
			{
				yesNo.setX(labelWidth / 2.0f - yesNoWidth / 2.0f);
			}
			// With that example the width is max(200, 170) minus min(30, 0), giving 200; the
			// height runs from the row bottom to the label top, so a negative offsetY makes the
			// dialog taller.
			setWidth(Math.max(label.getX() + labelWidth, yesNo.getX() + yesNoWidth) - Math.min(yesNo.getX(), label.getX()));
			setHeight(label.getY() + label.getHeight() - yesNo.getY());
		}
		else
		{
			setWidth(yesNo.getWidth());
			setHeight(yesNo.getHeight());
		}

		final TextureRegion font_bg_tr = _atlas.findRegion(bgImage);
		Actor font_bg = new Actor()
		{
			@Override
			public void draw(Batch batch, float parentAlpha)
			{
				batch.draw(font_bg_tr, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
			}
		};
		font_bg.setBounds(0, 0, font_bg_tr.getRegionWidth(), font_bg_tr.getRegionHeight());
		// Centres the background on the dialog bounds; the int cast keeps its position on whole
		// units, and it may be larger than the dialog.
		font_bg.setX((int)(getWidth() / 2.0f - font_bg.getWidth() / 2.0f));
		font_bg.setY((int)(getHeight() / 2.0f - font_bg.getHeight() / 2.0f));
		addActor(font_bg);

		if(label != null)
		{
			addActor(label);
		}
		addActor(yesNo);
	}

	public void AddYesListener(IYesListener listener)
	{
		_yesListeners.add(listener);
	}

	public void AddNoListener(INoListener listener)
	{
		_noListeners.add(listener);
	}

	public void RemoveYesListener(IYesListener listener)
	{
		// ArrayList.remove drops only the first equal entry, so a listener added twice stays
		// registered once.
		_yesListeners.remove(listener);
	}
	
	public void RemoveNoListener(INoListener listener)
	{
		_noListeners.remove(listener);
	}
}
