/*
 * A shop slot that shows its coin price at its bottom right and passes applying to a pluggable
 * listener. The shop reads the price, asks whether the slot can be applied, and calls Apply after
 * payment.
 */
package com.ZenteVel.ui.comps;

import com.ZenteVel.inventorysystem.Slot;
import com.ZenteVel.inventorysystem.ui.SlotObject;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class ShopSlotObject extends SlotObject {

	public interface IApplyListener {
		void OnApply();
		boolean IsApplyable();
	};
	
	private CoinDisplay _coinDisplay = null;
	
	private IApplyListener _applyListener = null;
	private int _price = 0;
	
	public ShopSlotObject(TextureAtlas textureAtlas, BitmapFont bitmapFont, Slot slot, final int coins, final int dollar) {
		super(slot);
		
		// The price is the coins argument, which is the same value the coin display shows.
		_price = coins;
		
		final CoinDisplay coinDisplay = new CoinDisplay(textureAtlas, bitmapFont);
		_coinDisplay = coinDisplay;
		coinDisplay.setScale(0.55f);
		// Right-aligns the display using its scaled width, with a 13-unit margin (12 + 1) from the
		// slot's right edge.
		coinDisplay.setX(
				getWidth() - 
						(coinDisplay.getWidth() * coinDisplay.getScaleX()) 
				-12.f
				- 1);
		coinDisplay.setY(1);
		
		// The proxy returns the constructor's coins value, so the shown price stays fixed for the
		// slot's lifetime.
		coinDisplay.SetValueProxy(new CoinDisplay.IIntegerProxy() {
			@Override
			public int GetValue() {
				return coins;
			}
		});
		
		addActor(coinDisplay);
	}

	public void Apply() {
		if (_applyListener != null) {
			_applyListener.OnApply();
		}
	}
	
	public boolean IsApplyable() {
		// A slot without a listener reports false, so the shop skips its click handling.
		return _applyListener != null ? _applyListener.IsApplyable() : false;
	}
	
	public void SetApplyListener(IApplyListener listener) {
		_applyListener = listener;
	}
	
	public int GetPrice() {
		return _price;
	}
}
