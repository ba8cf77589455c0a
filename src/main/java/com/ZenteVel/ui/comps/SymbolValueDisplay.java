/*
 * Icon-and-number widget: a ValueDisplay draws the value, and a symbol from the shared image atlas
 * sits at the origin. Each frame, act compares the displayed text before and after the children
 * update. On a change it pops the symbol to 1.2 times its size, shrinks it back, and notifies the
 * optional ISymbolValueDisplay.
 */
package com.ZenteVel.ui.comps;

import com.ZenteVel.manager.Assets;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class SymbolValueDisplay extends Group {
	
	private ValueDisplay _valueDisplay  = null;
	private boolean      _valueChangeFlicker = true;
	private float        _shakeTimer = 0.0f;
	private Actor        _symbol = null;
	
	private ISymbolValueDisplay _listener;
	
	public ValueDisplay GetValueDisplay() {
		return _valueDisplay;
	}
	
	public interface ISymbolValueDisplay {
		public void OnPump();
	}
	
	public SymbolValueDisplay(String image) {
		
		ValueDisplay valueDisplay = new ValueDisplay();
		valueDisplay.SetScale(0.25f);
		valueDisplay.setX(10);
		valueDisplay.setY(-4);
		_valueDisplay = valueDisplay;
		
		addActor(valueDisplay);
		
		TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
		final TextureRegion fistsymbol_tr = textureAtlas.findRegion(image);
		
		Actor symbol = new Actor() {
			@Override
			public void draw (Batch batch, float alpha) {
				batch.draw(fistsymbol_tr, getX(), getY(),getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
			}
		};
		
		symbol.setBounds(0, 0, fistsymbol_tr.getRegionWidth(), fistsymbol_tr.getRegionHeight());
		
		// Centering the origin makes the pop scale around the middle of the icon.
		symbol.setOrigin(symbol.getWidth()/2, symbol.getHeight()/2);
		
		_symbol = symbol;
		
		addActor(symbol);
		
	}
	
	@Override
	public void act(float delta) {
		// Captured before super.act, which runs the ValueDisplay's act and may change its text.
		String text = _valueDisplay.GetText();
		super.act(delta);
		
		float axisScale = 0.2f;
		
		if(_valueChangeFlicker) {
			if(!text.equals(_valueDisplay.GetText())) {
				_shakeTimer = 1;
				_symbol.setScale(1+_shakeTimer*axisScale);
				if(_listener != null) {
					_listener.OnPump();
				}
			}
		}
		
		// The timer drops by 4 per second, so a pop from 1 lasts a quarter second; with delta 0.05
		// it falls to 0.8 and the scale to 1.16. Below zero it is clamped so the symbol rests at
		// scale 1.
		_shakeTimer -= 4 * delta;
		_symbol.setScale(1+_shakeTimer*axisScale);
		if(_shakeTimer<0) {
			_shakeTimer = 0;
			_symbol.setScale(1);
		}
	}
	
	public void SetSymbolValueDisplay(ISymbolValueDisplay listener) {
		_listener = listener;
	}

}
