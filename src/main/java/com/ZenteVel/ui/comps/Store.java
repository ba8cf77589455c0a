/*
 * Store panel of ContentBar entries. A click on an unlocked, uninstalled bar either shows a short
 * not-enough-coins notice or opens a download confirmation. A confirmed purchase pays, installs
 * the bar and notifies the registered IStoreListener objects. Popups live in the inherited
 * _overlay, which _onPage clears on every page change, and updateStore refreshes lock and
 * installed states after each bar is added.
 */
package com.ZenteVel.ui.comps;

import com.ZenteVel.actions.CounterAction;
import com.ZenteVel.game.Context;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;
import java.util.List;

public class Store extends BarPanel<ContentBar> {

	public interface IStoreListener {
		
		public void OnInstall(ContentBar contentBar);

	}
	
	private List<IStoreListener> _listeners = null;
	
	private Context _context = null;
	
	public Store(TextureAtlas textureAtlas, BitmapFont bitmapFont, Context context) {
		super(textureAtlas, bitmapFont, "storebackground", "achievementbutton", "achievementbutton");
		_context = context;
		_listeners = new ArrayList<IStoreListener>();
	}
	
	@Override
	protected void _onPage(int page) {
		_overlay.clear();
	}
	
	@Override
	public void AddBar(final ContentBar bar) {
		// Registers the bar with BarPanel first, so updateStore below finds it in _contentBars.
		super.AddBar(bar);
		
		bar.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Locked or already installed bars ignore clicks entirely.
				if(!bar.IsLocked()  && !bar.IsInstalled()) {
					// Example: 40 coins against a price of 50 shows the notice; 50 coins against
					// 50 goes on to the download panel.
					boolean hasNotEnoughCoins = _context.GetHud().GetGameValues()._coins < bar.GetPrice();
					
					if(hasNotEnoughCoins) {
							
						final NotEnoughCoinsPanel notEnoughCoinsPanel = new NotEnoughCoinsPanel(_textureAtlas);
						
						notEnoughCoinsPanel.setX(getWidth()/2-notEnoughCoinsPanel.getWidth()/2);
						notEnoughCoinsPanel.setY(3);
					
						// The notice removes itself when this counter action reports that it has
						// finished.
						CounterAction counterAction = new CounterAction(0.5f, 1L);
						
						counterAction.AddCounterListener(new CounterAction.ICounterListener() {
							
							@Override
							public void OnFinished(Action action) {
								notEnoughCoinsPanel.remove();
							}
							
							@Override
							public void OnCount(Action action, long count, long countDiff) {
								
							}
						});
						
						counterAction.start();
							
						notEnoughCoinsPanel.addAction(counterAction);
					
						_overlay.addActor(notEnoughCoinsPanel);
					}else {
						String image_dl = bar.GetDownloadImage();
						int price       = bar.GetPrice();
						
						// A bar without a download image gets no panel, so clicking it does
						// nothing.
						if(image_dl != null) {
							final DLCDownloadPanel dlcDownloadPanel = new DLCDownloadPanel(_textureAtlas, _bitmapFont, image_dl, price);
						
							dlcDownloadPanel._yesNoListener = new DLCDownloadPanel.IYesNoListener() {
							
								@Override
								public void OnYes() {
									// The price is read again at confirmation and payCoins decides
									// whether the purchase happens. Only when it returns true is
									// the bar installed and each listener told, in registration
									// order.
									int price = bar.GetPrice();
									
									if(_context.GetHud().payCoins(price)) {
										
										bar.Install();
										
										for(IStoreListener storeListener : _listeners) {
											storeListener.OnInstall(bar);
										}
									}
								}
							
								@Override
								public void OnNo() {
								}
						
							};
						
							dlcDownloadPanel.setX(getWidth()/2-dlcDownloadPanel.getWidth()/2);
							dlcDownloadPanel.setY(3);
						
							_overlay.addActor(dlcDownloadPanel);
						}
					}
				}
			}
		});
		
		updateStore();
	}
	
	/**
	 * Unlocks every available bar and re-applies the installed look to installed ones; bars are
	 * never locked again here.
	 */
	public void updateStore() {
		for(ContentBar bar : _contentBars) {
			boolean available = bar.IsAvailable();
			if(available) bar.Unlock();
			
			boolean intalled = bar.IsInstalled();
			if(intalled) {
				bar.SetAsInstalled();
			}
		}
	}
	
	public int GetBarCount() {
		return _contentBars.size();
	}
	
	public int GetInstalledBarCount() {
		int count = 0;
		for(int i=0;i<_contentBars.size();i++) {
			if(_contentBars.get(i).IsInstalled()) {
				count ++;
			}
		}
		return count;
	}
	
	public void AddStoreListener(IStoreListener listener) {
		_listeners.add(listener);
	}
	
}
