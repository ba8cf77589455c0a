/*
 * Builds a statistics panel that shows a completion percentage, live smash and coin counters, and
 * rows of honor icons, all from one GameValues record. The constructor lays out the background,
 * two empty layer groups and a centered progress label, then calls initUserData. That method fills
 * in the label and attaches the counters and honor panels, so the label must exist before it runs.
 * The percentage is derived per game mode from values fed into an AverageCounter plus small
 * bonuses. Each honor reads its own condition from the same GameValues through a listener.
 */
package com.ZenteVel.ui.comps;

import com.ZenteVel.game.EndBossRanks;
import com.ZenteVel.game.GameRanks;
import com.ZenteVel.manager.Assets;
import com.ZenteVel.savegame.GameValues;
import com.ZenteVel.statistics.Honor;
import com.ZenteVel.statistics.HonorObject;
import com.ZenteVel.statistics.HonorPanel;
import com.ZenteVel.utils.AverageCounter;
import com.ZenteVel.utils.Interpolator;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.ArrayList;
import java.util.List;
import com.badlogic.gdx.utils.Align;

public class StatisticOverview extends Group {
	
	/**
	 * Atlas passed to the constructor; the honor icons built in the apply methods take their
	 * regions from it, while the honor panels themselves use the atlas from Assets.
	 */
	protected TextureAtlas _textureAtlas = null;
	protected BitmapFont   _bitmapFont   = null;
	
	private Group _base = null;
	
	/**
	 * Added after _base and before the progress label, so anything placed here draws above _base
	 * but below the label and every child added later.
	 */
	protected Group 	_overlay = null;
	
	private TextActor _progressTextActor = null;
	
	/**
	 * Read during setup, and kept by the counter proxies and honor listeners, which read it again
	 * whenever they are called.
	 */
	private GameValues 	    _gameValues = null;
	
	public StatisticOverview(final GameValues gameValues, TextureAtlas textureAtlas, BitmapFont bitmapFont) {
		_gameValues   = gameValues;
		_textureAtlas = textureAtlas;
		_bitmapFont   = bitmapFont;
		
		// add bar background
		String image_bg  = "statisticbackground";
		// The region's pixel size decides the size of the whole group, and the label position is
		// computed from that size.
		TextureRegion tr = textureAtlas.findRegion(image_bg);
		
		Actor bg = new Actor() {
			@Override
			public void draw (Batch batch, float alpha) {
				batch.draw(tr, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
			}
		};
		bg.setBounds(0, 0, tr.getRegionWidth(), tr.getRegionHeight());
		
		setWidth(bg.getWidth());
		setHeight(bg.getHeight());
		
		addActor(bg);
		
		_base = new Group();
		this.addActor(_base);
		
		_overlay = new Group();
		this.addActor(_overlay);
		
		_progressTextActor = new  TextActor(bitmapFont);
		_progressTextActor.SetAlignment(Align.center);
		_progressTextActor.SetColor(0.4f, 0.4f, 0.4f, 1.0f);
		_progressTextActor.SetScale(0.5f);
		// The label is center-aligned at half the width, so its text is centered horizontally on
		// the panel; the extra 5 lifts it slightly above the vertical middle.
		_progressTextActor.setX(this.getWidth()/2);
		_progressTextActor.setY(this.getHeight()/2+5);
		addActor(_progressTextActor);
		// Placeholder only; initUserData, called next, replaces it with the computed percentage.
		_progressTextActor.SetText("3%");
		initUserData();
	}
	
	private void initUserData() {
		GameValues gameValues = _gameValues;
		
		AverageCounter averageCounter = new AverageCounter();
	
		float add = 0.0f;
		
		// Modes up to 3 combine five values: experience against the rank-50 maximum, smashes
		// against 1000, owned packs out of five, dragon smashes out of three and the mean dragon
		// attraction. Modes 4 to 6 each set their own max and base and add one value. Any other
		// mode id leaves the counter unconfigured and adds no bonus.
		if(gameValues._modeId <= 3) {
			averageCounter.setMax(1);
			
			// A _dontMoveRecord whose interpolated value over 0..10 reaches 1 sets a base of 0.01
			// on the counter before any value is added.
			if(Interpolator.Interpolate(0, 10, 0, 1, gameValues._dontMoveRecord) >= 1) {
				averageCounter.setBase(0.01f);
			}
			
			int maxExp = new GameRanks(50).GetMaxExp();
			float exp_value = Interpolator.Interpolate(0, maxExp, 0, 1, gameValues._currExp);
			averageCounter.add(exp_value);
			
			float smashes_value = Interpolator.Interpolate(0, 1000, 0, 1, gameValues._smashCount);
			averageCounter.add(smashes_value);
			
			// Each owned pack adds one to packCount, which is then interpolated over the range 0
			// to maxPacks.
			int maxPacks = 5;
			int packCount = 0;
			if(gameValues._hasContentPack)  		packCount ++;
			if(gameValues._hasFemininPack)  		packCount ++;
			if(gameValues._hasZombiePack)   		packCount ++;
			if(gameValues._hasAlienPack)    		packCount ++;
			if(gameValues._hasRetroPack)    		packCount ++;
			float pack_value = Interpolator.Interpolate(0, maxPacks, 0, 1, packCount);
			averageCounter.add(pack_value);
				
			int dragonCount = 3;
			
			// Passes the raw count together with its maximum of 3, not a pre-normalized value.
			averageCounter.add(gameValues._dragonSmashCount, dragonCount);
			
			// attract dragons
			int maxExp2 = new EndBossRanks().GetMaxExp();
			float exp_value2 = Interpolator.Interpolate(0, maxExp2, 0, 1, gameValues._dragon1AttractCount);
			float exp_value3 = Interpolator.Interpolate(0, maxExp2, 0, 1, gameValues._dragon2AttractCount);
			float exp_value4 = Interpolator.Interpolate(0, maxExp2, 0, 1, gameValues._dragon3AttractCount);
			
			// Plain arithmetic mean of the three per-dragon values, so 0.3, 0.6 and 0.9 give 0.6
			// as a single entry in the counter.
			float exp_value_all = (exp_value2+exp_value3+exp_value4)/3.0f; 
			
			averageCounter.add(exp_value_all);
		
			// The bonus is kept out of the counter and added to its result afterwards.
			if(_gameValues._smashCount_services > 0) {
				add += 0.01f;
			}
			
		}else if(gameValues._modeId == 4) {
			averageCounter.setMax(2);
			
			averageCounter.setBase(1.01f);
			
			GameRanks ranks1 = new GameRanks(50);
			GameRanks ranks2 = new GameRanks(60);
			
			int maxExp1 = ranks1.GetMaxExp();
			int maxExp2 = ranks2.GetMaxExp();
			
			// Experience is measured only between the rank-50 and rank-60 maxima, so mode 4 tracks
			// progress through that band.
			float value = Interpolator.Interpolate(maxExp1, maxExp2, 0, 1, gameValues._currExp);
			
			averageCounter.add(value);
			
		}else if(gameValues._modeId == 5) {
			averageCounter.setMax(2);
			
			averageCounter.setBase(2.0f);
			
			// Mode 5 feeds a constant 1.0; the only varying part is the sheep bonus below.
			averageCounter.add(1.0f);
			
			if(_gameValues._sheepSmashCount > 0) {
				add += 0.01f;
			}
		}else if(gameValues._modeId == 6) {
			averageCounter.setMax(3);
			averageCounter.setBase(2.01f);
			
			GameRanks ranks1 = new GameRanks(60);
			GameRanks ranks2 = new GameRanks(100);
			
			int maxExp1 = ranks1.GetMaxExp();
			int maxExp2 = ranks2.GetMaxExp();
			
			// Same as mode 4, but over the band between the rank-60 and rank-100 maxima.
			float value = Interpolator.Interpolate(maxExp1, maxExp2, 0, 1, gameValues._currExp);
			
			averageCounter.add(value);
		
			
			if(_gameValues._floppySmashCount > 0) {
				add += 0.01f;
			}
		}
		
		// Because the bonuses are added after getResult, they can lift the result past 1.0.
		float result = averageCounter.getResult() + add;
		
		// The cast truncates, so a result of 0.456 shows as 45%, not 46%.
		_progressTextActor.SetText((int)(100*result) + "%");
		
		// Exact float comparison: only a result of exactly 1.0 turns gold. Anything above, such as
		// a bonus added on top of 1.0, turns red, and anything below keeps the grey set in the
		// constructor.
		if(result == 1.0f) {
			//GOLD
			_progressTextActor.SetColor(0.8f, 0.8f, 0.4f, 1.0f);
		}else if(result > 1.0f) {
			//RED
			_progressTextActor.SetColor(1.0f, 0.5f, 0.4f, 1.0f);
		}
		
		SymbolValueDisplay symbolValueDisplay = new SymbolValueDisplay("fistsymbol");
		
		symbolValueDisplay.setScale(2.0f);
		symbolValueDisplay.setY(-20.0f);
		symbolValueDisplay.setX(1.0f);
		
		// The proxy reads _smashCount each time it is asked, not once here, so it reflects later
		// changes to the same GameValues.
		symbolValueDisplay.GetValueDisplay().SetOutputProxy(new ValueDisplay.IOutputProxy() {
			@Override
			public String GetValue() {
				return gameValues._smashCount + "";
			}
		});
		
		addActor(symbolValueDisplay);
		
		SymbolValueDisplay symbolValueDisplay_coin = new SymbolValueDisplay("goldcoin1");
		
		symbolValueDisplay_coin.setScale(2.0f);
		symbolValueDisplay_coin.setY(96.0f+2.0f);
		symbolValueDisplay_coin.setX(60.0f+6.0f);
		
		// Same live reading, here for the coin total.
		symbolValueDisplay_coin.GetValueDisplay().SetOutputProxy(new ValueDisplay.IOutputProxy() {
			@Override
			public String GetValue() {
				return gameValues._coins + "";
			}
		});
		
		addActor(symbolValueDisplay_coin);
		
		// add tropys
		TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
		
		HonorPanel honorPanel = new HonorPanel(textureAtlas, HonorPanel.Type.HORIZONTAL);
		
		honorPanel.setX(10);
		honorPanel.setY(-40);
		honorPanel.setScale(1.5f);
		
		// The dragon panel is built in every mode; applyDragonHonor adds it to this group itself.
		applyDragonHonor(honorPanel);
		
		// The sheep panel appears in mode 3 only after a service smash, and in every mode above 3.
		if((_gameValues._modeId == 3 && 
			_gameValues._smashCount_services > 0) ||
			_gameValues._modeId > 3) {
			HonorPanel honorPanel2 = new HonorPanel(textureAtlas, HonorPanel.Type.HORIZONTAL);
			
			honorPanel2.setX(86);
			honorPanel2.setY(-14);
			honorPanel2.setScale(1.5f);
			// applySheepHonor adds honorPanel2 to this group; without that call the panel would
			// never be shown.
			applySheepHonor(honorPanel2);
		}
		
	}
	
	@SuppressWarnings("unused")
	private void applyKey(HonorPanel honorPanel) {
		
		List<HonorObject> honors = new ArrayList<HonorObject>();
		
		Honor honor1 = new Honor("Red Key");
		honor1.SetHonorListener(new Honor.IHonorListener() {
			
			@Override
			public boolean IsAccomblished() {
				return StatisticOverview.this._gameValues._redKey;
			}
			
			@Override
			public String GetValue() {
				return null;
			}

			@Override
			public void OnSuccess(Honor honor) {
				
			}

			@Override
			public void Init() {
				
			}

			@Override
			public void Deinit() {
				
			}
		});
		// update(true) follows SetHonorListener, so the listener is already in place when the
		// honor updates.
		honor1.update(true);
		
		HonorObject honora = new HonorObject(_textureAtlas, honor1, "redkeybg", "redkey");
		
		honors.add(honora);
		
		Honor honor2 = new Honor("Blue Key");
		honor2.SetHonorListener(new Honor.IHonorListener() {
			
			@Override
			public boolean IsAccomblished() {
				return StatisticOverview.this._gameValues._blueKey;
			}
			
			@Override
			public String GetValue() {
				return null;
			}

			@Override
			public void OnSuccess(Honor honor) {
				
			}

			@Override
			public void Init() {
				
			}

			@Override
			public void Deinit() {
				
			}
		});
		honor2.update(true);
		
		HonorObject honorb = new HonorObject(_textureAtlas, honor2, "bluekeybg", "bluekey");
		
		honors.add(honorb);
		
		Honor honor3 = new Honor("Green Key");
		honor3.SetHonorListener(new Honor.IHonorListener() {
			
			@Override
			public boolean IsAccomblished() {
				return StatisticOverview.this._gameValues._greenKey;
			}
			
			@Override
			public String GetValue() {
				return null;
			}

			@Override
			public void OnSuccess(Honor honor) {
				
			}

			@Override
			public void Init() {
				
			}

			@Override
			public void Deinit() {
				
			}
		});
		honor3.update(true);
		
		HonorObject honorc = new HonorObject(_textureAtlas, honor3, "greenkeybg", "greenkey");
		
		honors.add(honorc);
		
		for(int ii=0;ii<honors.size();ii++) {
			HonorObject honor = honors.get(ii);
			honorPanel.AddTrope(honor);
		}
		
		addActor(honorPanel);
		
	}

	/**
	 * Builds a single-honor panel that is accomplished once _sheepSmashCount reaches 1, and adds
	 * the panel to this group.
	 */
	private void applySheepHonor(HonorPanel honorPanel) {
		List<HonorObject> honors = new ArrayList<HonorObject>();
		
		Honor honor5 = new Honor("Sheep");
		honor5.SetHonorListener(new Honor.IHonorListener() {
			
			@Override
			public boolean IsAccomblished() {
				return StatisticOverview.this._gameValues._sheepSmashCount >= 1;
			}
			
			@Override
			public String GetValue() {
				return null;
			}

			@Override
			public void OnSuccess(Honor honor) {
				
			}

			@Override
			public void Init() {
				
			}

			@Override
			public void Deinit() {
				
			}
		});
		honor5.update(true);
		
		HonorObject honord = new HonorObject(_textureAtlas, honor5, "honor5bg", "honor5");
		
		honors.add(honord);
		
		for(int ii=0;ii<honors.size();ii++) {
			HonorObject honor = honors.get(ii);
			honorPanel.AddTrope(honor);
		}
		
		addActor(honorPanel);		
	}
	
	/**
	 * Builds three honors at thresholds 1, 2 and 3 on _dragonSmashCount, so a count of 2
	 * accomplishes Dragon1 and Dragon2 but not Dragon3. The icons are added to the panel in that
	 * order, and the panel is added to this group.
	 */
	private void applyDragonHonor(HonorPanel honorPanel) {
		List<HonorObject> honors = new ArrayList<HonorObject>();
		
		Honor honor1 = new Honor("Dragon1");
		honor1.SetHonorListener(new Honor.IHonorListener() {
			
			@Override
			public boolean IsAccomblished() {
				return StatisticOverview.this._gameValues._dragonSmashCount >= 1;
			}
			
			@Override
			public String GetValue() {
				return null;
			}

			@Override
			public void OnSuccess(Honor honor) {
				
			}

			@Override
			public void Init() {
				
			}

			@Override
			public void Deinit() {
				
			}
		});
		honor1.update(true);
		
		Honor honor2 = new Honor("Dragon2");
		honor2.SetHonorListener(new Honor.IHonorListener() {
			
			@Override
			public boolean IsAccomblished() {
				return StatisticOverview.this._gameValues._dragonSmashCount >= 2;
			}
			
			@Override
			public String GetValue() {
				return null;
			}

			@Override
			public void OnSuccess(Honor honor) {
				
			}

			@Override
			public void Init() {
				
			}

			@Override
			public void Deinit() {
				
			}
		});
		honor2.update(true);
		
		Honor honor3 = new Honor("Dragon3");
		honor3.SetHonorListener(new Honor.IHonorListener() {
			
			@Override
			public boolean IsAccomblished() {
				return StatisticOverview.this._gameValues._dragonSmashCount >= 3;
			}
			
			@Override
			public String GetValue() {
				return null;
			}

			@Override
			public void OnSuccess(Honor honor) {
				
			}

			@Override
			public void Init() {
				
			}

			@Override
			public void Deinit() {
				
			}
		});
		honor3.update(true);
		
		// Background and icon region names follow the honor number.
		HonorObject honora = new HonorObject(_textureAtlas, honor1, "honor1bg", "honor1");
		HonorObject honorb = new HonorObject(_textureAtlas, honor2, "honor2bg", "honor2");
		HonorObject honorc = new HonorObject(_textureAtlas, honor3, "honor3bg", "honor3");
		
		honors.add(honora);
		honors.add(honorb);
		honors.add(honorc);
		
		for(int ii=0;ii<honors.size();ii++) {
			HonorObject honor = honors.get(ii);
			honorPanel.AddTrope(honor);
		}
		
		addActor(honorPanel);
		
	}
	
}
