/*
 * A yes/no confirmation panel for downloading content, showing a background image and the price
 * with a CoinDisplay. Two invisible 15×15 hit areas over the background act as the buttons. Each
 * removes the panel from its parent and reports the answer to _yesNoListener.
 */
package com.ZenteVel.ui.comps;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class DLCDownloadPanel extends Group
{	
	/////////////////////////////////////////////////////////////////////////////
	public IYesNoListener _yesNoListener = null;
	/////////////////////////////////////////////////////////////////////////////
	public DLCDownloadPanel(TextureAtlas textureAtlas, BitmapFont bitmapFont, String image ,final int price)
	{	final TextureRegion tr = textureAtlas.findRegion(image);
		Actor bg = new Actor()
	    {@Override public void draw(Batch batch, float alpha){
	    batch.draw(tr, getX(), getY(), getOriginX(), getOriginY(),
	    getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());}};
	    // Panel size equals the background image's size.
	    bg.setBounds(0,0,tr.getRegionWidth(),tr.getRegionHeight());
	    setWidth(bg.getWidth());
	    setHeight(bg.getHeight());
	    
	    CoinDisplay coinDisplay = new CoinDisplay(textureAtlas, bitmapFont);
		coinDisplay.setScale(0.8f);
		// The right edge of the scaled coin display ends 2 units left of the panel's centre.
		coinDisplay.setX((bg.getWidth()/2) - (coinDisplay.getWidth()*coinDisplay.getScaleX()) - 2);
		coinDisplay.setY(+35);
		coinDisplay.SetValueProxy(new CoinDisplay.IIntegerProxy() {
			// price is final and captured here, so the shown value stays fixed for the panel's
			// lifetime.
			@Override public int GetValue() { return price; }});
	    
	    addActor(bg);
	    addActor(coinDisplay);
	    
	    // invisible hit areas for the yes/no buttons drawn in the background image
	    final Actor actor_yes = new Actor();
        actor_yes.setWidth(15); actor_yes.setHeight(15);
        // The yes area spans x 30–45 at y 8; the no area follows 8 units to its right, at x 53–68.
        actor_yes.setX(30); actor_yes.setY(8);
        // Yes acts only when a listener is set; without one, the click leaves the panel open. With
        // one, the panel is removed before OnYes runs.
        actor_yes.addListener(new ClickListener()
		{@Override public void clicked(InputEvent event, float x, float y)
		{	if(_yesNoListener!=null)
			{	DLCDownloadPanel.this.remove();
				_yesNoListener.OnYes();
			}
		}});
        Actor actor_no = new Actor();
        actor_no.setWidth(15); actor_no.setHeight(15);
        actor_no.setX(actor_yes.getX()+actor_yes.getWidth()+8); actor_no.setY(8);
        actor_no.addListener(new ClickListener()
		{@Override public void clicked(InputEvent event, float x, float y)
		{	DLCDownloadPanel.this.remove();
			if(_yesNoListener!=null){_yesNoListener.OnNo();}
		}});
        addActor(actor_yes);
        addActor(actor_no);
	}/////////////////////////////////////////////////////////////////////////////
	static interface IYesNoListener
	{	public void OnYes();
		public void OnNo();	
	}/////////////////////////////////////////////////////////////////////////////
}
