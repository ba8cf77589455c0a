/*
 * A shop tile for one piece of content: a background image, a price shown by a CoinDisplay, and an
 * installed badge. It has a locked look, with the alternate image and no price, and an unlocked
 * look. Install state is read from an IInstallListener; Install and Deinstall call the listener
 * and then update badge and price visibility. act swings the coin every four seconds.
 */
package com.ZenteVel.ui.comps;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class ContentBar extends Group
{
	/**
	 * _tr1 is the unlocked image, _tr2 the locked one, and _tr the one the background draws; the
	 * background reads _tr at draw time, so Lock and Unlock change the picture at once.
	 */
	private TextureAtlas.AtlasRegion _tr1 = null, _tr2 = null, _tr = null;
	private boolean _lock = false;
	private CoinDisplay _coinDisplay = null;
	private Actor _insLabel = null;
	public String _image_dl = null;
	public int _price = 0;
	private IInstallListener _installListener = null;
	/////////////////////////////////////////////////////////////////////////////
	private float _timer = 0;
	private int _tempTime = 0;
	/////////////////////////////////////////////////////////////////////////////
	public ContentBar(TextureAtlas textureAtlas, BitmapFont bitmapFont, String image, String image_na,String image_dl,int price)
	{	_tr1 = textureAtlas.findRegion(image);
		_tr2 = textureAtlas.findRegion(image_na);
		_tr = _tr1;
		
		_image_dl = image_dl;
		_price = price;
		Actor bg = new Actor() { 	
			@Override public void draw(Batch batch, float alpha) { 
			batch.draw(_tr, getX(), getY(), getOriginX(), getOriginY(),
			getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
			}   
		};
		// Tile size comes from the unlocked image; the locked image is drawn stretched to the same
		// bounds.
		bg.setBounds(0,0,_tr1.getRegionWidth(),_tr1.getRegionHeight());
		
		setWidth(bg.getWidth());
		setHeight(bg.getHeight());
		
		CoinDisplay coinDisplay = _coinDisplay = new CoinDisplay(textureAtlas, bitmapFont);
		coinDisplay.setScale(0.6f);
		// Pins the scaled coin display to the top-right corner, 16 units in from the right edge
		// and 1 down from the top.
		coinDisplay.setX(bg.getWidth() - (coinDisplay.getWidth()*coinDisplay.getScaleX()) - 1 - 15);
		coinDisplay.setY(bg.getHeight() - (coinDisplay.getHeight()*coinDisplay.getScaleY()) - 1);
		coinDisplay.SetValueProxy(new CoinDisplay.IIntegerProxy() {
			// Reads _price on every call, so changing the public field updates the shown price on
			// the next act.
			@Override public int GetValue() { return _price; }});
		
		final TextureAtlas.AtlasRegion ins_tr = textureAtlas.findRegion("ins");
	    Actor insLabel = new Actor() { 	
		@Override public void draw(Batch batch, float alpha) { 
		batch.draw(ins_tr, getX(), getY(), getOriginX(), getOriginY(),
		getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
		}};
		insLabel.setBounds(0,0,ins_tr.getRegionWidth(),ins_tr.getRegionHeight());
		_insLabel = insLabel; 
		// The installed badge goes in the top-right corner with a 2-unit inset and starts hidden.
		_insLabel.setX(bg.getWidth() - (_insLabel.getWidth()*_insLabel.getScaleX()) - 2);
		_insLabel.setY(bg.getHeight() - (_insLabel.getHeight()*_insLabel.getScaleY()) - 2);
		_insLabel.setVisible(false);
			
		addActor(bg);
		addActor(coinDisplay);
		addActor(_insLabel);
		
		// Every tile starts locked, so the price stays hidden until Unlock.
		Lock();
	}/////////////////////////////////////////////////////////////////////////////
	public void Lock()
	{	_lock = true;
		_coinDisplay.setVisible(false);
		_tr = _tr2;
	}
	public void Unlock()
	{	_lock = false;
		// While the installed badge is showing, unlocking does not bring the price back.
		if(_insLabel.isVisible()==false)
		{	_coinDisplay.setVisible(true);
		}
		_tr = _tr1;
	}/////////////////////////////////////////////////////////////////////////////
	public boolean IsLocked()
	{	return _lock;	}
	/////////////////////////////////////////////////////////////////////////////
	public void Install()
	{	if(_installListener!=null)
		{	_installListener.OnInstall();
			// Without a listener Install does nothing; with one, the listener runs first and then
			// the badge replaces the price.
			this.SetAsInstalled();
		}
	}/////////////////////////////////////////////////////////////////////////////
	/**
	 * Without a listener both queries report false.
	 */
	public boolean IsInstalled()
	{	return(_installListener!=null?_installListener.IsInstalled():false);	}
	public boolean IsAvailable()
	{	return(_installListener!=null?_installListener.IsAvailable():false);	}
	/////////////////////////////////////////////////////////////////////////////
	public void Deinstall()
	{	if(_installListener!=null)
		{	_installListener.OnDeintall();
			this.SetAsDeinstalled();
		}
	}/////////////////////////////////////////////////////////////////////////////
	/**
	 * The badge is hidden before Unlock so Unlock's visibility check lets the price reappear;
	 * either branch ends unlocked with the price visible.
	 */
	public void SetAsDeinstalled()
	{	_insLabel.setVisible(false);
		if(_lock == true)
		{	this.Unlock();
		}		
		else
		{	_coinDisplay.setVisible(true);
		}
	}/////////////////////////////////////////////////////////////////////////////
	/**
	 * Unlock runs first and may show the price, so the price is hidden after it; the tile always
	 * ends unlocked with the badge showing.
	 */
	public void SetAsInstalled()
	{	if(_lock == true)
		{	this.Unlock();
		}_insLabel.setVisible(true);
		_coinDisplay.setVisible(false);
	}/////////////////////////////////////////////////////////////////////////////
	public String GetDownloadImage()
	{	return _image_dl;	}
	public int GetPrice()
	{	return _price;	}
	/////////////////////////////////////////////////////////////////////////////
	@Override
	public void act(float delta)
	{	_timer+=0.25f*delta;
		// Example: with delta 1/60, _timer reaches 1.0 after 240 frames, the whole part changes
		// and the coin swings once.
		int timer_int = (int)_timer;
		if(_tempTime!=timer_int)
		{	_tempTime=timer_int;
			_coinDisplay.swingCoin();
		}super.act(delta);
	}/////////////////////////////////////////////////////////////////////////////
	public void SetInstallListener(IInstallListener listener)
	{	_installListener = listener;	}
	public static interface IInstallListener
	{	public void OnInstall();
		public boolean IsInstalled();
		public boolean IsAvailable();
		public void OnDeintall();
	}/////////////////////////////////////////////////////////////////////////////
}
