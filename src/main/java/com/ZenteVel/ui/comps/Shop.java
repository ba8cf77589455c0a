/*
 * An inventory panel of purchasable slots. Each added slot gets a click handler that, when the
 * slot can be applied, checks the HUD coin count against its price. If coins are short, it shows a
 * not-enough-coins panel that removes itself when a counter action finishes. Otherwise it opens a
 * buy panel whose Yes pays through the HUD, applies the slot and notifies every shop listener.
 * Both panels go on the overlay, which is cleared on page change.
 */
package com.ZenteVel.ui.comps;

import com.ZenteVel.actions.CounterAction;
import com.ZenteVel.game.Context;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Shop extends InventoryPanel<ShopSlotObject> {

	public interface IShopListener {
		void OnBought(ShopSlotObject shopSlotObject);
	}
	
	private List<IShopListener> _listeners = null;
	
	public Shop(Context context, TextureAtlas textureAtlas, BitmapFont bitmapFont) {
		super(context, textureAtlas, bitmapFont, "shopbackground", "achievementbutton", "achievementbutton");
    	
    	_listeners = new ArrayList<IShopListener>();
	}

	@Override
	protected void _onPage(int page) {
		// Clearing the overlay removes any buy or not-enough-coins panel still open from the
		// previous page.
		_overlay.clear();
	}
	
	@Override
	public void AddBar(final ShopSlotObject shopSlotObject) {
		super.AddBar(shopSlotObject);
		
		shopSlotObject.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Returning true marks the touch as handled and makes this listener receive the
				// matching touch-up.
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
			}
		});
		
		shopSlotObject.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Slots that cannot be applied, including those with no apply listener, ignore
				// clicks entirely.
				if (shopSlotObject.IsApplyable() == false) {
					return;
				}

				int coins = _context.GetHud().GetGameValues()._coins;
				
				// A slot costs exactly the coins the player holds when coins equals price, so that
				// case goes on to the buy panel.
				boolean hasNotEnoughCoins = coins < shopSlotObject.GetPrice();
				if (hasNotEnoughCoins) {
					final NotEnoughCoinsPanel notEnoughCoinsPanel = new NotEnoughCoinsPanel(_textureAtlas);
					notEnoughCoinsPanel.setX((getWidth() / 2) - (notEnoughCoinsPanel.getWidth() / 2));
					notEnoughCoinsPanel.setY(3);
					
					// The panel's only link to removal is this counter's OnFinished callback, so
					// the action has to stay attached to it.
					CounterAction counterAction = new CounterAction(0.5f, 1);
					counterAction.AddCounterListener(new CounterAction.ICounterListener() {
						@Override
						public void OnFinished(Action caller) {
							notEnoughCoinsPanel.remove();
						}
						
						@Override
						public void OnCount(Action caller, long current, long last) {
						}
					});

					counterAction.start();
					notEnoughCoinsPanel.addAction(counterAction);
					_overlay.addActor(notEnoughCoinsPanel);
				} else {
					String image_dl = "buypanel";
					final int price = shopSlotObject.GetPrice();
					if (image_dl != null) {
						BuyPanel buyPanel = new BuyPanel(_textureAtlas, _bitmapFont, image_dl, price);
						buyPanel._yesNoListener = new BuyPanel.IYesNoListener() {
							
							@Override
							public void OnYes() {
								// The price is read again when Yes is chosen, and the slot is
								// applied and listeners are told only when payCoins returns true.
								int price = shopSlotObject.GetPrice();
								if (_context.GetHud().payCoins(price) == true) {
									shopSlotObject.Apply();
									
						    		Iterator<IShopListener> it = _listeners.iterator();
					        		while (it.hasNext()) {
					        			IShopListener listener = it.next();
					        			listener.OnBought(shopSlotObject);
					        		}
								}
							}
							
							@Override
							public void OnNo() {
							}
						};

						buyPanel.setX((getWidth() / 2) - (buyPanel.getWidth() / 2));
						buyPanel.setY(3);
						_overlay.addActor(buyPanel);						
					}
				}				
				
			}
		});
		
		updateStore();
	}
	
	public void updateStore() {
	}
	
	
    public void AddShopListener(IShopListener listener) {
    	_listeners.add(listener);
    }
    
    
	
}
