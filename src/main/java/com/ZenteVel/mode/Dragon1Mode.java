/*
 * Runs a dragon end-boss game mode on top of the HUD passed to create(), which must be called
 * first because every other method reads _hud. createMissions queues two missions. The first
 * builds the mode's GUI and turns on dragon attraction. The second ends the run after the first
 * dragon smash. onNextEndBoss spawns a dragon chosen by the smash count and restores any health
 * that rankDown saved. The field _dragon1AttractCount in GameValues backs the attract-count getter
 * and setter, the boss rank experience and the boss value.
 */
package com.ZenteVel.mode;

import com.ZenteVel.Weapon.HitResult;
import com.ZenteVel.Weapon.Item;
import com.ZenteVel.achievements.AchievementSystem;
import com.ZenteVel.achievements.AchievementsCreator;
import com.ZenteVel.actions.CounterAction;
import com.ZenteVel.entities.CharacterItem;
import com.ZenteVel.entities.Dragon;
import com.ZenteVel.game.EndBossRanks;
import com.ZenteVel.game.GameRanks;
import com.ZenteVel.game.HolyRanks;
import com.ZenteVel.game.Ranks;
import com.ZenteVel.hud.HUD;
import com.ZenteVel.manager.Assets;
import com.ZenteVel.map.GameObjectFactory;
import com.ZenteVel.questsystem.TrophySystem;
import com.ZenteVel.savegame.GameValues;
import com.ZenteVel.skills.SkillSystem;
import com.ZenteVel.store.StoreCreator;
import com.ZenteVel.tasks.Mission;
import com.ZenteVel.tasks.MissionHandler;
import com.ZenteVel.ui.comps.AwardsDisplay;
import com.ZenteVel.ui.comps.Button;
import com.ZenteVel.ui.comps.CoinDisplay;
import com.ZenteVel.ui.comps.Condition;
import com.ZenteVel.ui.comps.Store;
import com.ZenteVel.ui.comps.SymbolValueDisplay;
import com.ZenteVel.utils.jointatlas.JointAtlas;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import java.util.ArrayList;
import java.util.List;

public class Dragon1Mode implements IMode {

	/**
	 * Set by create(); stays null until then, so calling any other method first throws
	 * NullPointerException.
	 */
	private HUD _hud = null;
	/**
	 * Scratch rectangle shared by setClipBounds and onNextEndBoss so no rectangle is allocated per
	 * call; each use overwrites its whole content first.
	 */
	private Rectangle _tmpRect1 = null;
	
	public Dragon1Mode()
	{
		this._tmpRect1 = new Rectangle();
	}
	
	@Override
	public void create(HUD hud) {
		this._hud = hud;
	}

	@Override
	public void init() {
		// enable gold coin loot
		this._hud.setEnableGoldCoinLoot(true);
		// enable rarity items
		this._hud.setEnableRarityItems(true);
		// enable blue coin loot
		this._hud.setEnableBlueCoinLoot(true);
		// enable loot from random enemies
		this._hud.setEnableLoot(true);
		
		// enabled items
		this._hud.setWeaponsAvailable(true);
		this._hud.setHelmetsAvailable(true);
		this._hud.setRingsAvailable(true);
		this._hud.setJewlsAvailable(true);
		
		// adjust max-health multiplier
		GameObjectFactory.GetInstance().setMaxHealthMultiplier(1.0f);
	}

	@Override
	public boolean isSmashCountingActive() {
		return true;
	}
	
	@Override
	public void createMissions(MissionHandler missionHandler) {
		
		// Completes if the dragon has been smashed at least once, or if the attract count has
		// reached the boss ranks' max exp. For example, with max 100 and no smash, a count of 99
		// keeps it open and 100 completes it.
		Mission mission_questionMark = new Mission()
		{

			@Override
			public boolean isAccomplished() {
				boolean res = true;
				GameValues gameValues = _hud.GetGameValues();
				if(gameValues._dragonSmashCount < 1)
				{
					// Reads _dragon1AttractCount through the mode's own getter, the same value
					// setDragonAttractCount writes.
					int endbossSmashCount = Dragon1Mode.this.getDragonAttractCount();
					int maxEndbossSmashCount = _hud.getBossesRanks().GetMaxExp();
					if(endbossSmashCount < maxEndbossSmashCount)
					{
						res = false;
					}
				}
				
				return res;
			}

			@Override
			public String getText() 
			{
				return "?";
			}

			@Override
			public void onAccomplished() 
			{

			}

			@Override
			public void onStarted() 
			{
				// Turns on dragon attraction and end-boss mode, then builds the mode GUI. Buttons
				// go into buttonGroup and displays into guiGroup, each placed at fixed
				// coordinates.
				_hud.setAttractDragon(true);
				_hud.setDragonActive(true);
				_hud.setEndBossMode(true);
				// activate mode GUI
				TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
				CoinDisplay coinDisplay = _hud.initCoinsDisplay(textureAtlas, bitmapFont);
				_hud.guiGroup().addActor(coinDisplay);
				coinDisplay.setX(160.0f);
				coinDisplay.setY(115.0f);
				
				
				Button shopButton = _hud.initShopButton(textureAtlas, bitmapFont);
				_hud.buttonGroup().addActor(shopButton);
				shopButton.setScale(0.7f);
				shopButton.setX(21);
				shopButton.setY(100);
				
				Button storeButton = _hud.initStoreButton(textureAtlas, bitmapFont);
				_hud.buttonGroup().addActor(storeButton);
				storeButton.setScale(0.7f);
				storeButton.setX(160);
				storeButton.setY(100);
				
				Button achievementButton = _hud.initAchievementButton(textureAtlas);
				_hud.buttonGroup().addActor(achievementButton);
				achievementButton.setScale(0.7f);
				achievementButton.setX(152);
				achievementButton.setY(27);
				
				Group potionSlots = _hud.initPotionSlots();
				_hud.guiGroup().addActor(potionSlots);
				
				SymbolValueDisplay smashDisplay = _hud.initSmashValueDisplay();
				_hud.guiGroup().addActor(smashDisplay);
				smashDisplay.setX(109);
				smashDisplay.setY(11);
				
				AwardsDisplay smashAwardsDisplay = _hud.initSmashAwardsDisplay(textureAtlas);
				_hud.guiGroup().addActor(smashAwardsDisplay);
				smashAwardsDisplay.setX(140);
				smashAwardsDisplay.setY(11);
				
				smashAwardsDisplay.handleAwards(0, false);
				
				AwardsDisplay timerAwardsDisplay = _hud.initTimerAwardsDisplay(textureAtlas);
				_hud.guiGroup().addActor(timerAwardsDisplay);
				timerAwardsDisplay.setX(140);
				timerAwardsDisplay.setY(1);
				
				timerAwardsDisplay.handleAwards(0, false);
				
				SymbolValueDisplay timerDisplay = _hud.initTimerValueDisplay();
				_hud.guiGroup().addActor(timerDisplay);
				timerDisplay.setX(109);
				timerDisplay.setY(1);
				
				// potionSlots is reused only as a holder for the next groups; the potion slot
				// group was already added to guiGroup, so reassigning the variable leaves it on
				// screen.
				potionSlots = _hud.initSpeedDisplay();
				potionSlots.setX(70);
				potionSlots.setY(1);
				_hud.guiGroup().addActor(potionSlots);
				
				potionSlots = _hud.initHitSpeedDisplay();
				potionSlots.setX(70);
				potionSlots.setY(10);
				_hud.guiGroup().addActor(potionSlots);
				
				Button skillButton = _hud.initSkillButton(textureAtlas, bitmapFont);
				_hud.buttonGroup().addActor(skillButton);
				skillButton.setScale(0.7f);
				skillButton.setX(21);
				skillButton.setY(27);
				
				potionSlots = _hud.initSkillPointsDisplay();
				potionSlots.setX(26);
				potionSlots.setY(21);
				potionSlots.setScale(0.8f);
				_hud.guiGroup().addActor(potionSlots);
				
				_hud.initCoinStack();
			}
			
		};
		
		// Completes as soon as _dragonSmashCount is above zero, then hands off to _onFinished. Its
		// start keeps end-boss mode on but sets the dragon inactive.
		Mission mission_killDragon = new Mission()
		{

			@Override
			public boolean isAccomplished() {
				GameValues gameValues = _hud.GetGameValues();
				return gameValues._dragonSmashCount > 0;
			}

			@Override
			public String getText() 
			{
				return "Kill The Red Dragon";
			}

			@Override
			public void onAccomplished() 
			{
				Dragon1Mode.this._onFinished();
			}

			@Override
			public void onStarted() 
			{
				_hud.setEndBossMode(true);
				_hud.setDragonActive(false);
			}
			
		};
		
		missionHandler.AddTask(mission_questionMark);
		missionHandler.AddTask(mission_killDragon);
	}

	/**
	 * Closes the run: leaves end-boss mode, marks the HUD finished, paints the boss bar flat grey
	 * at value 0 and pauses spawning. It then schedules the return to the title menu through a
	 * CounterAction.
	 */
	protected void _onFinished() {
		_hud.setEndBossMode(false);
		
		this._hud.setFinished(true);
		
		this._hud.getBossProgressBar().SetForegroundColor(0.8f, 0.8f, 0.8f, 1);
		this._hud.getBossProgressBar().SetBackgroundColor(0.8f, 0.8f, 0.8f, 1);
		this._hud.getBossProgressBar().SetValue( 0 );
		
		// Return to menu after some secounds. Pause spawn action stops spawning
		this._hud.GetSpawnAction().Pause( true );
		
		// Built with 1.0f and 5; only OnFinished does work, so nothing happens on the intermediate
		// counts.
		CounterAction counterAction = new CounterAction(1.0f, 5);
		counterAction.AddCounterListener( new CounterAction.ICounterListener()
		{

			@Override
			public void OnCount(Action action, long counter, long counted)
			{
			}

			@Override
			public void OnFinished(Action action)
			{
				Dragon1Mode.this._hud.OnReturnToTitleMenu();
			}
			
		});
		
		// The counter is started and then attached to the HUD as an action, which is what lets
		// OnFinished eventually fire.
		counterAction.start();
		this._hud.addAction( counterAction );
	}

	@Override
	public void createAchievements(AchievementSystem achievementSystem) 
	{
		AchievementsCreator res = new AchievementsCreator(this._hud);
		res.create(achievementSystem);
	}

	@Override
	public void createSkills(SkillSystem skillSystem) 
	{
	}

	@Override
	public void createTrophies(TrophySystem trophySystem) 
	{
	}

	@Override
	public void createConditions(List<Condition> conditions) 
	{
	}

	@Override
	public void setClipBounds() 
	{
		// Clip bounds are the HUD inner frame made 200 units taller; an inner frame 120 high gives
		// bounds 320 high. onNextEndBoss applies the same bounds.
		this._tmpRect1.set(this._hud.innerFrame());
		this._tmpRect1.height += 200.0f; 
		this._hud.GetView().SetClipBounds(this._tmpRect1);
	}

	@Override
	public List<Item> onNextEndBoss(int exp) 
	{
		// The smash count picks the pack: 0 gives red, 1 blue, 2 black.
		List<GameObjectFactory.MonsterType> actorTypeList = null;
		this._hud.setDragonActive( false );
		this._tmpRect1.set(this._hud.innerFrame());
		this._tmpRect1.height += 200.0f; 
		this._hud.GetView().SetClipBounds(this._tmpRect1);
		// choose one and add to the room
		GameValues gameValues = this._hud.GetGameValues();
		if(gameValues._dragonSmashCount == 0)
		{
			actorTypeList = GameObjectFactory.GetInstance().GetRedDragonPackActorTypeList();
		}
		else if(gameValues._dragonSmashCount == 1)
		{
			actorTypeList = GameObjectFactory.GetInstance().GetBlueDragonPackActorTypeList();
		}
		else if(gameValues._dragonSmashCount == 2)
		{
			actorTypeList = GameObjectFactory.GetInstance().GetBlackDragonPackActorTypeList();
		}

		List<Item> items = new ArrayList<Item>();
		// Only the first monster type of the chosen pack is spawned, and it is bound to the
		// current context room.
		Item item = GameObjectFactory.GetInstance().GetMonster(actorTypeList.get(0));
		item._room = this._hud.getContext().GetRoom();

		// The cast relies on GetMonster returning a CharacterItem for dragon pack types.
		CharacterItem characterItem = (CharacterItem)item;
		characterItem.AddHitListener(new CharacterItem.IHitListener()
		{
			
			@Override
			public void OnPreHit(CharacterItem target, Item attacker) 
			{
			}
			
			@Override
			public void OnHit(CharacterItem target, Item attacker, HitResult hitResult) 
			{
				// hit anywhere!
				hitResult._hitPos.x = 110;
				hitResult._hitPos.y = 40;
				Dragon1Mode.this._hud.getContext().GetHud().CreateHit(hitResult);
			}

			@Override
			public void OnPreSlash(CharacterItem target, Item attacker) 
			{
			}
			
			@Override
			public void OnSlash(CharacterItem target, Item attacker, HitResult hitResult) 
			{
			}
		});
		items.add(item);

		// The dragon goes into room layer 1 at (100, 4) and becomes the HUD's current dragon,
		// which rankDown later reads.
		Group room = this._hud.getRoom().GetRoomObject().GetLayer(1);
		room.addActor(item);
		item.setX(100);
		item.setY(4);
		this._hud.setCurrDragon( item );
		// A value of -1 means no saved health. A value saved by rankDown is applied once and then
		// reset to -1, so only the next spawned dragon inherits it.
		if(this._hud.getDragonHealth() != -1)
		{
			this._hud.currDragon().SetHealth(this._hud.getDragonHealth());
			this._hud.setDragonHealth(-1);
		}
		return items;
	}

	@Override
	public List<Item> onNextBoss(int exp) 
	{
		return null;
	}

	@Override
	public void createDLCs(Store store) 
	{
		StoreCreator storeCreator = new StoreCreator(this._hud);
		storeCreator.create(store);
	}

	@Override
	public Ranks createRanks() 
	{
		GameRanks res = null;
		
		// The regular game ranks are built with 50 as their constructor argument.
		res = new GameRanks(50);
		
		return res;
	}

	@Override
	public Ranks createBossRanks() 
	{
		return new EndBossRanks();
	}

	@Override
	public Ranks createHolyRanks() 
	{
		return new HolyRanks();
	}

	@Override
	public void rankDown(int newValue) 
	{
		GameValues gameValues = this._hud.GetGameValues();
		// Acts only while a boss is active. It clears the active flag, re-enables the dragon,
		// saves the current dragon's health, resumes spawning and clears the arena.
		if(gameValues._bossActive == true)
		{
			gameValues._bossActive = false;
			this._hud.setBossActiveTrigger(false);
			this._hud.setDragonActive(true);
			Item currDragon = this._hud.currDragon();
			if(currDragon != null)
			{
				// keep the current dragon health, at least 1
				this._hud.setDragonHealth(currDragon.health());
				// A non-positive health becomes 1, so the stored value never equals the -1 marker
				// and the respawned dragon starts with at least 1 health; a dragon left at 0
				// returns with 1.
				if(this._hud.getDragonHealth() <= 0)
					this._hud.setDragonHealth(1);
			}
			
			this._hud.GetSpawnAction().Pause( false );
			this._hud.GetSpawnAction().ClearArena();
		}
	}

	@Override
	public void config() 
	{
		this._hud.setBossBarStartColor(new Color(0.1f, 0.5f, 0.6f, 1));
		this._hud.setBossBarEndColor(new Color(0.1f, 0.5f, 1.0f, 1));
		
		TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
		JointAtlas jointAtlas = Assets.GetInstance().GetJointTextureAtlas();
		// The dragon is built from two animation frame names, then hidden and made untouchable
		// before being handed to the HUD.
		Dragon dragon = new Dragon(textureAtlas, jointAtlas, new String[] { "dragon1flyL1", "dragon1flyL2" });
		if(dragon != null)
		{
			dragon.setTouchable(Touchable.disabled);
			dragon.setVisible(false);
			this._hud.setDragon(dragon);
		}
	}

	@Override
	public int getBossRankExp() 
	{
		// Rank experience, boss value and getDragonAttractCount all report the same
		// _dragon1AttractCount, so they move together.
		GameValues gameValues = this._hud.GetGameValues();
		return gameValues._dragon1AttractCount;
	}

	@Override
	public int getBossValue() 
	{
		GameValues gameValues = this._hud.GetGameValues();
		return gameValues._dragon1AttractCount;
	}

	@Override
	public void onBossKilled() 
	{
		GameValues gameValues = this._hud.GetGameValues();
		gameValues._bossSmashCount++;
	}
	
	@Override
	public void onEndbossKilled() 
	{
		GameValues gameValues = this._hud.GetGameValues();
		// Counts the kill like onBossKilled, and also changes _modeId in the game values.
		gameValues._bossSmashCount++;
		// forward to next mode
		gameValues._modeId = 2;
	}

	@Override
	public boolean isWorldEnds() 
	{
		return false;
	}

	@Override
	public void onServiceNotAvailableDestroyed() 
	{
	}

	@Override
	public void end() {
	}

	@Override
	public int getDragonAttractCount() 
	{
		GameValues gameValues = this._hud.GetGameValues();
		return gameValues._dragon1AttractCount;
	}

	@Override
	public void setDragonAttractCount(int newValue) 
	{
		GameValues gameValues = this._hud.GetGameValues();
		// Writes the field that the getters and the first mission's completion check read, so a
		// new value takes effect on their next call.
		gameValues._dragon1AttractCount = newValue;
	}

}
