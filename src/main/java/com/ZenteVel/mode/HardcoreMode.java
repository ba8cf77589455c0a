/*
 * Hardcore game mode. It keeps the HUD passed to create and configures it: gold coin, blue coin,
 * rarity and item loot switched on, weapons, helmets, rings and jewls available, a 250 health
 * multiplier, an orange-to-yellow boss bar and a hidden Rat. Two missions drive progress. Starting
 * the all-achievements mission builds the HUD widgets through _begin, and reaching rank 100
 * switches the HUD into end-boss mode. onNextEndBoss spawns the floppy end boss and carries its
 * health across fights in GameValues, and killing it ends the run and pauses spawning.
 */
package com.ZenteVel.mode;

import com.ZenteVel.Weapon.HitResult;
import com.ZenteVel.Weapon.Item;
import com.ZenteVel.achievements.AchievementSystem;
import com.ZenteVel.achievements.AchievementsCreator;
import com.ZenteVel.entities.CharacterItem;
import com.ZenteVel.entities.Rat;
import com.ZenteVel.game.BirdBossRanks;
import com.ZenteVel.game.GameRanks;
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
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import java.util.List;

public class HardcoreMode implements IMode 
{

	/**
	 * Set only by create. Every method that reads it must run after create, or it throws a
	 * NullPointerException.
	 */
	private HUD _hud = null;
	/**
	 * One counter backs getBossValue, getBossRankExp and the dragon attract count getter and
	 * setter, so writing through one changes what all of them return. It starts at 0, and
	 * _onBossStart can set it to 1.
	 */
	private int _bossValue = 0;
	
	@Override
	public void create(final HUD hud) 
	{
		_hud = hud;
	}
	
	@Override
	public void init() 
	{
		// gold coins
		_hud.setEnableGoldCoinLoot(true);
		
		// enable rarity loot items
		_hud.setEnableRarityItems(true);
		
		// blue coins
		_hud.setEnableBlueCoinLoot(true);
		
		// items
		_hud.setEnableLoot(true);
		
		// weapons available
		_hud.setWeaponsAvailable(true);
		
		// helmets available
		_hud.setHelmetsAvailable(true);
		
		// rings available
		_hud.setRingsAvailable(true);
		
		// jewls available
		_hud.setJewlsAvailable(true);
		
		// Set on the factory singleton rather than on the HUD. SheepMode.init passes 1.0f to the
		// same setter.
		GameObjectFactory.GetInstance().setMaxHealthMultiplier( 250.0f );
	}
	
	@Override
	public boolean isSmashCountingActive() 
	{
		// Unlike SheepMode, which always returns true, this depends on the HUD reporting a smash
		// display. The only related call in this class, initSmashValueDisplay, is made in _begin.
		return _hud.smashDisplay() != null;
	}
	
	@Override
	public void createMissions(MissionHandler missionHandler) 
	{
		// Its onStarted builds the HUD widgets via _begin, so the exp bar, buttons and displays
		// are created only when the mission handler starts this mission.
		final Mission mission_achievementsAll = new Mission()
		{
			@Override
			public boolean isAccomplished() 
			{
				int count = _hud.getAchievementSystem().GetSolvedCount();
				// One achievement may stay unsolved. With 60 achievements maxCount is 59, so 59
				// solved already passes. If GetCount() is 0, maxCount is -1 and any count passes.
				int maxCount = _hud.getAchievementSystem().GetCount() - 1;
				return count >= maxCount;
			}
			
			@Override
			public void onAccomplished() 
			{
			}
			
			@Override
			public void onStarted() 
			{
				_begin();
			}
			
			@Override
			public String getText() 
			{
				return "All Achievements";
			}
		};
		
		final Mission mission_rank100 = new Mission()
		{
			// The target is used by both the check and getText, so the label and the test agree.
			// createRanks builds GameRanks with the same 100.
			private int _value = 100;
			
			@Override
			public boolean isAccomplished() 
			{
				GameValues gameValues = _hud.GetGameValues();
				// The rank is derived from current experience on every check rather than stored,
				// so losing experience can make this false again.
				int rank = _hud.ranks().GetRankByExp( gameValues._currExp );
				return rank >= _value;
			}
			
			@Override
			public void onAccomplished() 
			{
				// Reaching the rank moves the game into the end-boss phase instead of ending the
				// run.
				_onBossStart();
			}
			
			@Override
			public void onStarted() 
			{
			}
			
			@Override
			public String getText() 
			{
				return "Reach Level " + _value;
			}
		};
		
		missionHandler.AddTask( mission_achievementsAll ); 
		missionHandler.AddTask( mission_rank100 ); 
		
	}
	
	/**
	 * Turns on end-boss mode, and sets _bossValue to 1 only if GameValues says no boss is active
	 * yet. If one is already active, _bossValue keeps what it held, for example a value given to
	 * setDragonAttractCount.
	 */
	protected void _onBossStart()
	{
		_hud.setEndBossMode( true );
		
		GameValues gameValues = _hud.GetGameValues();
		if ( gameValues._bossActive == false )
		{
			_bossValue = 1;
		}
		
		
	}
	
	/**
	 * Builds the mode's HUD at fixed coordinates. Buttons go into buttonGroup and are scaled to
	 * 0.7, and displays and groups go into guiGroup.
	 */
	protected void _begin()
	{
		TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
		BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
		
		// -- Exp bar  --
		_hud.initExpBar( _hud.guiGroup(), bitmapFont, textureAtlas );
		
		
		CoinDisplay coinDisplay = _hud.initCoinsDisplay( textureAtlas, bitmapFont );
		_hud.guiGroup().addActor( coinDisplay );
		coinDisplay.setX( 160.0f );
		coinDisplay.setY( 115.0f );
		
		
		Button shopButton = _hud.initShopButton( textureAtlas, bitmapFont );
		_hud.buttonGroup().addActor( shopButton );
		shopButton.setScale( 0.7f );
		shopButton.setX( 21 );
		shopButton.setY( 88 );
		
		Button storeButton = _hud.initStoreButton( textureAtlas, bitmapFont );
		_hud.buttonGroup().addActor( storeButton );
		storeButton.setScale( 0.7f );
		storeButton.setX( 160 );
		storeButton.setY( 88 );
		
		Button achievementButton = _hud.initAchievementButton( textureAtlas );
		_hud.buttonGroup().addActor( achievementButton );
		achievementButton.setScale( 0.7f );
		achievementButton.setX( 152 );
		achievementButton.setY( 27 );
		
		Group parentGroup = _hud.initPotionSlots();
		_hud.guiGroup().addActor( parentGroup );
		
		
		
		
		SymbolValueDisplay smashDisplay = _hud.initSmashValueDisplay();
		_hud.guiGroup().addActor( smashDisplay );
		smashDisplay.setX( 109 );
		smashDisplay.setY( 11 );
		
		
		// The smash and timer award displays share x 140 and stack at y 11 and y 1, to the right
		// of their value displays at x 109.
		AwardsDisplay smashAwardsDisplay = _hud.initSmashAwardsDisplay( textureAtlas );
		_hud.guiGroup().addActor( smashAwardsDisplay );
		smashAwardsDisplay.setX( 140 );
		smashAwardsDisplay.setY( 11 );
		// Primed with 0 and false as soon as it is placed. The timer awards display below gets the
		// same call.
		smashAwardsDisplay.handleAwards(0, false);
		
		// -- Timer Awards --
		AwardsDisplay timerAwardsDisplay = _hud.initTimerAwardsDisplay( textureAtlas );
		_hud.guiGroup().addActor( timerAwardsDisplay );
		timerAwardsDisplay.setX( 140 );
		timerAwardsDisplay.setY( 1 );
		timerAwardsDisplay.handleAwards(0, false);
		
		
		// -- Timer --
		SymbolValueDisplay timerDisplay = _hud.initTimerValueDisplay();
		_hud.guiGroup().addActor( timerDisplay );
		timerDisplay.setX( 109 );
		timerDisplay.setY( 1 );
		
		
		// -- Speed display :-p --
		parentGroup = _hud.initSpeedDisplay();
		// parentGroup is reused for the speed and hit speed groups, which stack at x 70, y 1 and y
		// 10.
		parentGroup.setX( 70 );
		parentGroup.setY( 1 );
		_hud.guiGroup().addActor( parentGroup );
		
		// -- Hit speed display --
		parentGroup = _hud.initHitSpeedDisplay();
		parentGroup.setX( 70 );
		parentGroup.setY( 10 );
		_hud.guiGroup().addActor( parentGroup );
		
		
		
		
		Button skillButton = _hud.initSkillButton( textureAtlas, bitmapFont );
		_hud.buttonGroup().addActor( skillButton );
		skillButton.setScale( 0.7f );
		skillButton.setX( 21 );
		skillButton.setY( 27 );
		
		parentGroup = _hud.initSkillPointsDisplay();
		_hud.guiGroup().addActor( parentGroup );
		// The skill points group sits just below the skill button at (21, 27) and is scaled to
		// 0.8.
		parentGroup.setX( 26 );
		parentGroup.setY( 21 );
		parentGroup.setScale( 0.8f );
		
		
		
		// Called last, after every display and button above is in place.
		_hud.initCoinStack();
	}
	
	
	@Override
	public void createAchievements(AchievementSystem _achievements) 
	{
		new AchievementsCreator( _hud ).create( _achievements );
	}
	
	@Override
	public void createSkills(SkillSystem _skills) 
	{
	}
	
	@Override
	public void createTrophies(TrophySystem trophySystem) 
	{
	}

	@Override
	public void createConditions(List< Condition > _list) 
	{		
		// Each condition keeps its threshold in a private _value and checks it live against
		// GameValues or the achievement system whenever IsAccepted is called. The label string is
		// only display text.
		final Condition condition_levelAllowedForSheepCheckpoint = new Condition("Level 50")
		{
			private int _value = 50;
			
			@Override
			public boolean IsAccepted() 
			{
				GameValues gameValues = _hud.GetGameValues();
				int rank = _hud.ranks().GetRankByExp( gameValues._currExp );
				return rank >= _value;
			}
		};
	
		_list.add( condition_levelAllowedForSheepCheckpoint );
		
		final Condition condition_50Achievemts = new Condition("50 Achievements")
		{
			// Declared as float, so the int count is widened before the comparison. 50 solved
			// passes and 49 does not.
			private float _value = 50;
			
			@Override
			public boolean IsAccepted() 
			{
				int count = _hud.getAchievementSystem().GetSolvedCount();
				return count >= _value;
			}
		};
		
		_list.add( condition_50Achievemts );
		
		final Condition condition_2000Coins = new Condition("2000 coins")
		{
			private int _value = 2000;
			
			@Override
			public boolean IsAccepted() 
			{
				GameValues gameValues = _hud.GetGameValues();
				// Uses >=, so exactly 2000 coins is accepted.
				return gameValues._coins >= _value;
			}
		};
		
		_list.add( condition_2000Coins );
		
		
		final Condition condition_1000Smashes = new Condition("1000 Smashes")
		{
			private int _value = 1000;
			
			@Override
			public boolean IsAccepted() 
			{
				GameValues gameValues = _hud.GetGameValues();
				return gameValues._smashCount >= _value;
			}
		};
		
		_list.add( condition_1000Smashes );
	}
	
	@Override
	public void setClipBounds() 
	{
		_hud.GetView().SetClipBounds( _hud.innerFrame() );
	}
	
	@Override
	public List< Item > onNextEndBoss(int rank) 
	{
		// Stays null when the floppy has already been smashed.
		List< Item > list = null;
		
		GameValues gameValues = _hud.GetGameValues();	
		// The end boss spawns only while _floppySmashCount is 0. Any other count returns null, as
		// onNextBoss always does.
		if ( gameValues._floppySmashCount == 0 )
		{
			// floppy not smashed yet
			List< GameObjectFactory.MonsterType > actorTypeList = GameObjectFactory.GetInstance().GetFloppyEndBossPackActorTypeList();
			// Asks the spawn action for objects from the floppy pack list with a count of 1. The
			// checks below return the list unchanged, without restoring health or adding a
			// listener, if nothing spawned or the first item is not a CharacterItem.
			list = _hud.GetSpawnAction().createRoomObjects( actorTypeList, 1, true );
			
			if ( list == null || list.size() == 0 )
			{
				return list;
			}
			
			Item i = list.get( 0 );
			if ( !(i instanceof CharacterItem) )
			{
				return list;
			}
			
			// previous fight -> take health
			if ( gameValues._floppyHealth > 0.0f )
			{
				float health = gameValues._floppyHealth;
				if ( health > i.maxHealth() )
				{
					health = i.maxHealth();
				}
				
				i.__setHealth( health );
			}
			
			CharacterItem characterItem = (CharacterItem)i;
			// Only OnHit does work. After each hit it copies the boss's health into
			// GameValues._floppyHealth, which the restore above reads the next time this method
			// spawns the boss.
			characterItem.AddHitListener( new CharacterItem.IHitListener()
			{
				
				@Override
				public void OnSlash(CharacterItem _self,	Item source, HitResult hitResult) 
				{
				}
				
				@Override
				public void OnPreSlash(CharacterItem _self, Item source) 
				{
					
				}
				
				@Override
				public void OnPreHit(CharacterItem _self, Item source) 
				{
				}
				
				@Override
				public void OnHit(CharacterItem _self, Item source, HitResult hitResult) 
				{
					float health = characterItem.health();
					gameValues._floppyHealth  = health;
				}
			});
		}
		else
		{
			list = null;
		}
		
		return list;
	}
	
	@Override
	public List< Item > onNextBoss(int rank) 
	{
		return null;
	}
	
	@Override
	public void createDLCs(Store _store) 
	{
		new StoreCreator( _hud ).create( _store );
	}
	
	@Override
	public Ranks createRanks() 
	{
		// 100 matches the target of the rank mission. SheepMode passes 50.
		return new GameRanks( 100 );
	}
	
	@Override
	public Ranks createBossRanks() 
	{
		// This mode supplies boss ranks and no holy ranks. SheepMode does the reverse.
		return new BirdBossRanks();
	}
	
	@Override
	public Ranks createHolyRanks() 
	{
		return null;
	}
	
	@Override
	public void rankDown(int oldRank) 
	{
		
	}
	
	@Override
	public void config() 
	{
		// The RGBA values run from orange at the start to yellow at the end. SheepMode sets the
		// same pair.
		_hud.setBossBarStartColor( new Color(1.0f, 0.6f, 0.0f, 1.0f) );
		_hud.setBossBarEndColor( new Color(1.0f, 1.0f, 0.0f, 1.0f) );
		
		// rat
		TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
		JointAtlas jointAtlas = Assets.GetInstance().GetJointTextureAtlas();
		Rat rat = new Rat( textureAtlas, jointAtlas );
		// The rat is created hidden and ignoring touch. setRatActive below turns it on, while
		// SheepMode's boss mission sets it to false.
		rat.setTouchable( Touchable.disabled );
		rat.setVisible( false );
		_hud.setRat( rat );
		
		_hud.setRatActive(true);
		
	}
	
	@Override
	public int getBossValue() 
	{
		return _bossValue;
	}
	
	@Override
	public int getBossRankExp() 
	{
		// Returns the same shared counter as getBossValue.
		return _bossValue;
	}
	
	@Override
	public void onBossKilled() 
	{
	}
	
	@Override
	public void onEndbossKilled() 
	{
		// Ends the run before pausing spawning, the same order the SheepMode boss mission uses on
		// success.
		_hud.end();
		_hud.GetSpawnAction().Pause(true);
	}
	
	@Override
	public boolean isWorldEnds() 
	{
		return  false;
	}
	
	@Override
	public void onServiceNotAvailableDestroyed() 
	{
	}
	
	@Override
	public void end() 
	{
		_hud.OnReturnToTitleMenu();
	}

	@Override
	public int getDragonAttractCount() {
		// Reads the same field that backs getBossValue, so the dragon attract count and the boss
		// value are always equal here.
		return _bossValue;
	}

	@Override
	public void setDragonAttractCount(int value) {
		// Overwrites the shared counter, which also changes what getBossValue and getBossRankExp
		// return.
		_bossValue = value;
	}

}
