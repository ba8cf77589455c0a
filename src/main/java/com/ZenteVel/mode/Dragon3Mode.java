/*
 * Runs one game mode in which the player fights a series of dragon end bosses through a HUD it is
 * given. create stores that HUD and every later method reads it, so create must run before any
 * other call. The single mission switches dragon and end-boss flags on and builds the on-screen
 * controls when it starts. It counts as done once the dragon kill count in the saved game values
 * reaches three, and it then ends the world after a counter runs out. onNextEndBoss picks which
 * dragon to spawn from that count, and rankDown stores the current dragon's health so the next
 * spawn can restore it.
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

public class Dragon3Mode implements IMode
{

	public Dragon3Mode()
	{
		// One scratch rectangle, reused by setClipBounds and onNextEndBoss so that neither
		// allocates on each call.
		_tmpRect1 = new Rectangle();
	}
	
	@Override
	public void create(HUD hud)
	{
		// Kept for every other method, all of which dereference it.
		_hud = hud;
	}

	@Override
	public void init()
	{
		// Every loot and equipment kind is enabled in this mode.
		_hud.setEnableGoldCoinLoot(true);
		_hud.setEnableRarityItems(true);
		_hud.setEnableBlueCoinLoot(true);
		_hud.setEnableLoot(true);
		_hud.setWeaponsAvailable(true);
		_hud.setHelmetsAvailable(true);
		_hud.setRingsAvailable(true);
		_hud.setJewlsAvailable(true);
		
		// The factory is a shared singleton, so this mode sets the multiplier explicitly rather
		// than keeping whatever a previous mode left.
		GameObjectFactory.GetInstance().setMaxHealthMultiplier(1.0f);
	}
	
	@Override
	public boolean isSmashCountingActive()
	{
		return true;
	}
	
	@Override
	public void createMissions(MissionHandler missionHandler)
	{
		Mission mission_killTheDragon = new Mission()
		{
			@Override
			public boolean isAccomplished()
			{
				GameValues gameValues = _hud.GetGameValues();
				
				// This is the same threshold isWorldEnds uses, so the mission and the world end
				// agree on when the dragon fight is over.
				return gameValues._dragonSmashCount >= 3;
			}

			@Override
			public String getText()
			{
				return "Kill The Black Dragon";
			}

			@Override
			public void onAccomplished()
			{
				CounterAction counterAction = new CounterAction(1, 5);
				// OnCount is left empty; only OnFinished acts, so the world ends once the counter
				// finishes, not at the moment of the third kill.
				counterAction.AddCounterListener(new CounterAction.ICounterListener()
				{
	                public void OnCount(final Action action, long count, long value)
	                {
		            }

	                // end
	                public void OnFinished(final Action action)
	                {	                	
	                	_hud.WorldEnds();
	                }
	            });
				
				// The counter is started before the HUD takes it over.
				counterAction.start();	
				_hud.addAction(counterAction);
			}

			@Override
			public void onStarted()
			{
				// The mode flags are set first, then the displays are built; all three stay on
				// until onNextEndBoss turns the dragon flag off.
				_hud.setAttractDragon(true);
				_hud.setDragonActive(true);
				_hud.setEndBossMode(true);
				
				// init display
				
				TextureAtlas gifsTextureAtlas = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
				CoinDisplay coinDisplay = _hud.initCoinsDisplay(gifsTextureAtlas, bitmapFont);
				// Displays go into the GUI group, while buttons go into the separate button group;
				// every position below is a fixed coordinate.
				_hud.guiGroup().addActor(coinDisplay);
				coinDisplay.setX(160.0f);
				coinDisplay.setY(115.0f);
				
				// shop button
				Button shopBtn = _hud.initShopButton(gifsTextureAtlas, bitmapFont);
				_hud.buttonGroup().addActor(shopBtn);
				shopBtn.setScale(0.7f);
				shopBtn.setX(21.0f);
				shopBtn.setY(100.0f);
				
				// store button
				Button storeBtn = _hud.initStoreButton(gifsTextureAtlas, bitmapFont);
				_hud.buttonGroup().addActor(storeBtn);
				storeBtn.setScale(0.7f);
				storeBtn.setX(160.0f);
				storeBtn.setY(100.0f);
				
				// achievement button
				Button achievBtn = _hud.initAchievementButton(gifsTextureAtlas);
				_hud.buttonGroup().addActor(achievBtn);
				achievBtn.setScale(0.7f);
				achievBtn.setX(152.0f);
				achievBtn.setY(27.0f);
				
				// potion slots
				Group potionGroup = _hud.initPotionSlots();
				_hud.guiGroup().addActor(potionGroup);
				
				// init kills
				SymbolValueDisplay killsValueDisplay = _hud.initSmashValueDisplay();
				_hud.guiGroup().addActor(killsValueDisplay);
				killsValueDisplay.setX(109.0f);
				killsValueDisplay.setY(11.0f);

				// init kill awards
				AwardsDisplay killAwardsDisplay = _hud.initSmashAwardsDisplay(gifsTextureAtlas);
				_hud.guiGroup().addActor(killAwardsDisplay);
				killAwardsDisplay.setX(140.0f);
				killAwardsDisplay.setY(11.0f);
				// A value of zero makes both award displays start from nothing at mission start.
				killAwardsDisplay.handleAwards(0.0f, false);
				
				// init timer awards
				AwardsDisplay timerAwardsDisplay = _hud.initTimerAwardsDisplay(gifsTextureAtlas);
				_hud.guiGroup().addActor(timerAwardsDisplay);
				timerAwardsDisplay.setX(140.0f);
				timerAwardsDisplay.setY(1.0f);
				timerAwardsDisplay.handleAwards(0.0f, false);
				
				// init timer
				SymbolValueDisplay timerValueDisplay = _hud.initTimerValueDisplay();
				_hud.guiGroup().addActor(timerValueDisplay);
				timerValueDisplay.setX(109.0f);
				timerValueDisplay.setY(1.0f);
				
				// init speed display
				Group speedDisplay = _hud.initSpeedDisplay();
				speedDisplay.setX(70.0f);
				speedDisplay.setY(1.0f);
				_hud.guiGroup().addActor(speedDisplay);
				
				// init hit speed display
				Group hitSpeedDisplay = _hud.initHitSpeedDisplay();
				hitSpeedDisplay.setX(70.0f);
				hitSpeedDisplay.setY(10.0f);
				_hud.guiGroup().addActor(hitSpeedDisplay);
				
				// skill button
				Button skillBtn = _hud.initSkillButton(gifsTextureAtlas, bitmapFont);
				_hud.buttonGroup().addActor(skillBtn);
				skillBtn.setScale(0.7f);
				skillBtn.setX(21.0f);
				skillBtn.setY(27.0f);
				
				// skill points
				Group skillValueDisplay = _hud.initSkillPointsDisplay();
				skillValueDisplay.setX(26.0f);
				skillValueDisplay.setY(21.0f);
				skillValueDisplay.setScale(0.8f);
				_hud.guiGroup().addActor(skillValueDisplay);
				
				// init coin stack
				_hud.initCoinStack(); 

			}
		};
		missionHandler.AddTask(mission_killTheDragon);
	}

	@Override
	public void createAchievements(AchievementSystem achievementSystem)
	{
		// Achievements come entirely from the shared creator; this mode adds none of its own.
		AchievementsCreator creator = new AchievementsCreator(_hud);  
		creator.create(achievementSystem);
	}

	/**
	 * This mode defines no skills, trophies or conditions.
	 */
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
		// The inner frame is copied, not modified, and the height is grown by 200 so that the clip
		// area reaches past the frame.
		_tmpRect1.set(_hud.innerFrame());
		_tmpRect1.height += 200.0f;
		
		_hud.GetView().SetClipBounds(_tmpRect1);
	}

	@Override
	public List<Item> onNextEndBoss(int buildUpSeconds)
	{
		// The kill count picks the pack: 0 gives red, 1 gives blue and 2 gives black, so after the
		// first dragon dies the count is 1 and the blue pack follows.
		List<GameObjectFactory.MonsterType> monsterTypeList = null; 
		
		// The dragon flag is off while the end boss is on the field; rankDown turns it back on.
		_hud.setDragonActive(false);
		
		// This applies the same clip bounds as setClipBounds.
		_tmpRect1.set(_hud.innerFrame());
		_tmpRect1.height += 200.0f;
		
		_hud.GetView().SetClipBounds(_tmpRect1);
		
		GameValues gameValues = _hud.GetGameValues();
		
		if (gameValues._dragonSmashCount == 0)
		{
			monsterTypeList = GameObjectFactory.GetInstance().GetRedDragonPackActorTypeList();
		}
		else
		if (gameValues._dragonSmashCount == 1)
		{
			monsterTypeList = GameObjectFactory.GetInstance().GetBlueDragonPackActorTypeList();
		}
		else
		if (gameValues._dragonSmashCount == 2)
		{
			monsterTypeList = GameObjectFactory.GetInstance().GetBlackDragonPackActorTypeList();
		}
		
		List<Item> itemList = new ArrayList<Item>();
		
		// Only the first type of the chosen pack is spawned.
		Item monster = GameObjectFactory.GetInstance().GetMonster(monsterTypeList.get(0));
		monster._room = _hud.getContext().GetRoom();
		
		// The cast throws a ClassCastException unless the factory returns a CharacterItem for this
		// type.
		CharacterItem c = (CharacterItem)monster;
		
		CharacterItem.IHitListener hitListener = new CharacterItem.IHitListener() 
		{
			public void OnPreHit(CharacterItem target, Item projectile) 
			{
			}
			
			public void OnHit(CharacterItem target, Item projectile, HitResult hitResult) 
			{						
				// Every hit is reported at the fixed point (110, 40) regardless of where it
				// landed, then passed on for the HUD to show.
				hitResult._hitPos.x = 110f;
				hitResult._hitPos.y = 40f;
				
				_hud.getContext().GetHud().CreateHit(hitResult);
			}

			@Override
			public void OnPreSlash(CharacterItem target, Item projectile) {
			}

			@Override
			public void OnSlash(CharacterItem target, Item projectile, HitResult hitResult) {
			}
		};
		
		c.AddHitListener(hitListener);
		
		itemList.add(monster);
		
		// The monster goes into room layer 1 at (100, 4).
		Group actorsLayer = _hud.getRoom().GetRoomObject().GetLayer(1);

		actorsLayer.addActor(monster);		
		monster.setX(100.0f); 
		monster.setY(4.0f);

		_hud.setCurrDragon(monster);
		
		// A value of -1 means no health was stored; a stored value is applied and then reset to
		// -1, so it is used only once.
		if (_hud.getDragonHealth() != -1.0f)
		{
			_hud.currDragon().SetHealth(_hud.getDragonHealth());
			_hud.setDragonHealth(-1.0f);
		}
		
		return itemList;
	}

	@Override
	public List<Item> onNextBoss(int buildUpSeconds)
	{
		// This mode has no regular bosses.
		return null;
	}

	@Override
	public void createDLCs(Store store)
	{
		StoreCreator creator = new StoreCreator(_hud);  
		creator.create(store);
	}
	
	@Override
	public Ranks createRanks()
	{
		// This sets the normal rank table; boss and holy ranks use their own classes below.
		return new GameRanks(50);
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
	public void rankDown(int reason)
	{
		// This acts only while a boss is active; otherwise a rank-down changes nothing here.
		GameValues gameValues = _hud.GetGameValues();
		
		if (gameValues._bossActive)
		{
			gameValues._bossActive = false;
			_hud.setBossActiveTrigger(false);
			_hud.setDragonActive(true);
			Item currDragon = _hud.currDragon();
			if (currDragon != null)
			{
				// The dragon's remaining health is stored for onNextEndBoss, with a floor of 1: a
				// dragon at 0 health is stored as 1, so the respawned dragon is not already dead.
				_hud.setDragonHealth(currDragon.health());
				if (_hud.getDragonHealth() <= 0.0f)
				{
					_hud.setDragonHealth(1.0f);
				}
			}
			// Spawning is unpaused and the arena emptied, so play returns to normal monsters.
			_hud.GetSpawnAction().Pause(false);
			_hud.GetSpawnAction().ClearArena();
		}
	}

	@Override
	public void config()
	{
		// configure boss hp bar
		_hud.setBossBarStartColor(new Color(0.1f, 0.5f, 0.6f, 1.0f));
		// The boss bar colours run from teal to blue.
		_hud.setBossBarEndColor(new Color(0.1f, 0.5f, 1.0f, 1.0f));
		
		// create dragon	
		TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
		JointAtlas jointAtlas = Assets.GetInstance().GetJointTextureAtlas();
		// The dragon is built from two named frames, then hidden and made untouchable until the
		// mode activates it.
		Dragon dragon = new Dragon(textureAtlas, jointAtlas,
				new String[] {
						"dragon3flyL1","dragon3flyL2",
						});		
		if (dragon != null)
		{
			dragon.setTouchable(Touchable.disabled);
			dragon.setVisible(false);
			_hud.setDragon(dragon);
		}
	}

	@Override
	public int getBossValue()
	{
		GameValues gameValues = _hud.GetGameValues();
		// The boss value and the boss rank experience both return this mode's dragon attract
		// count.
		return gameValues._dragon3AttractCount;
	}

	@Override
	public int getBossRankExp()
	{
		GameValues gameValues = _hud.GetGameValues();
		return gameValues._dragon3AttractCount;
	}

	@Override
	public void onBossKilled()
	{
		GameValues gameValues = _hud.GetGameValues();
		
		// Bosses and end bosses raise the same counter; the dragon kill count checked by the
		// mission is not raised here.
		gameValues._bossSmashCount++;
	}

	@Override
	public void onEndbossKilled()
	{
		GameValues gameValues = _hud.GetGameValues();
		
		gameValues._bossSmashCount++;
	}

	@Override
	public boolean isWorldEnds()
	{
		GameValues gameValues = _hud.GetGameValues();
		return gameValues._dragonSmashCount >= 3;
	}

	@Override
	public void end()
	{
	}

	@Override
	public void onServiceNotAvailableDestroyed()
	{
		GameValues gameValues = _hud.GetGameValues();
		
		// The saved mode id is switched to 4.
		gameValues._modeId = 4;
	}

	@Override
	public int getDragonAttractCount()
	{
		GameValues gameValues = _hud.GetGameValues();
		// The attract-count getter and setter both use the dragon3 field, the same one behind
		// getBossValue.
		return gameValues._dragon3AttractCount; 
	}

	@Override
	public void setDragonAttractCount(int value)
	{
		GameValues gameValues = _hud.GetGameValues();
		
		gameValues._dragon3AttractCount = value;
	}

	private Rectangle _tmpRect1 = null;
	
	private HUD _hud = null;
}
