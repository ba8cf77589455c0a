/*
 * Sets up one game mode in which loot and all equipment kinds are enabled, six missions are
 * chained through a mission handler, and a dragon end boss is spawned whose pack depends on how
 * many dragons have been smashed. The HUD passed to create is stored and used by every other
 * method, so create must run before init, createMissions or any other callback. The missions
 * unlock HUD widgets step by step, from the holy pack through holy ranks to attracting and killing
 * the dragon, which ends in a return to the title menu. Dragon state, meaning the attract count
 * and saved health, lives in the HUD's GameValues and is passed between rankDown and
 * onNextEndBoss.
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
import com.ZenteVel.ui.comps.LevelDisplay;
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

public class Dragon2Mode implements IMode {
	
	/**
	 * Set only by create; it stays null until then, so any other method called first throws a
	 * NullPointerException.
	 */
	private HUD _hud = null;
	/**
	 * Scratch rectangle shared by setClipBounds and onNextEndBoss; each call overwrites it fully,
	 * so it holds no state between calls.
	 */
	private Rectangle _tmpRect1 = null;
	
	public Dragon2Mode() {
		_tmpRect1 = new Rectangle();
	}
	
	@Override
	public void create(HUD hud) {
		_hud = hud;
	}
	
	@Override
	public void init() {
		// Turns on every loot and equipment kind and sets the monster max health multiplier to
		// 1.0.
		_hud.setEnableGoldCoinLoot(true);
		_hud.setEnableRarityItems(true);
		_hud.setEnableBlueCoinLoot(true);
		_hud.setEnableLoot(true);
		_hud.setWeaponsAvailable(true);
		_hud.setHelmetsAvailable(true);
		_hud.setRingsAvailable(true);
		_hud.setJewlsAvailable(true);
		GameObjectFactory.GetInstance().setMaxHealthMultiplier(1.0f);		
	}
	
	@Override
	public boolean isSmashCountingActive() {
		return true;
	}
	
	@Override
	public void createMissions(MissionHandler missionHandler) {
		
		Mission mission_holypack = new Mission() {

			@Override
			public boolean isAccomplished() {
				// The first mission is done once the save flag _hasHolyPack is set; its onStarted
				// builds most of the mode's HUD.
				GameValues gameValues = _hud.GetGameValues();
				return gameValues._hasHolyPack;
			}

			@Override
			public String getText() {
				return "Install The Holy Pack";
			}

			@Override
			public void onAccomplished() {
				
			}

			@Override
			public void onStarted() {
				
				// Each widget is created by the HUD, added to the gui or button group, and then
				// placed by absolute coordinates; the buttons are also scaled to 0.7.
				_hud.enableHolyPack();
				
				TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
				
				CoinDisplay coinDisplay = _hud.initCoinsDisplay(textureAtlas, bitmapFont);
				_hud.guiGroup().addActor(coinDisplay);
				coinDisplay.setX(160f);
				coinDisplay.setY(115f);
				
				Button shopButton = _hud.initShopButton(textureAtlas, bitmapFont);
				_hud.buttonGroup().addActor(shopButton);
				shopButton.setScale(0.7f);
				shopButton.setX(21f);
				shopButton.setY(100f);
				
				Button storeButton = _hud.initStoreButton(textureAtlas, bitmapFont);
				_hud.buttonGroup().addActor(storeButton);
				storeButton.setScale(0.7f);
				storeButton.setX(160f);
				storeButton.setY(100f);
				
				Button achievementButton = _hud.initAchievementButton(textureAtlas);
				_hud.buttonGroup().addActor(achievementButton);
				achievementButton.setScale(0.7f);
				achievementButton.setX(152f);
				achievementButton.setY(27f);
				
				Group group = _hud.initPotionSlots();
				_hud.guiGroup().addActor(group);
				
				SymbolValueDisplay smashDisplay = _hud.initSmashValueDisplay();
				_hud.guiGroup().addActor(smashDisplay);
				smashDisplay.setX(109f);
				smashDisplay.setY(11f);
				
				AwardsDisplay smashAwardsDisplay = _hud.initSmashAwardsDisplay(textureAtlas);
				_hud.guiGroup().addActor(smashAwardsDisplay);
				smashAwardsDisplay.setX(140f);
				smashAwardsDisplay.setY(11f);
				// Both award displays receive a value of 0 right after creation, before any
				// smashes or time have been counted.
				smashAwardsDisplay.handleAwards(0f, false);
				
				AwardsDisplay timerAwardsDisplay = _hud.initTimerAwardsDisplay(textureAtlas);
				_hud.guiGroup().addActor(timerAwardsDisplay);
				timerAwardsDisplay.setX(140f);
				timerAwardsDisplay.setY(1f);
				timerAwardsDisplay.handleAwards(0f, false);
				
				SymbolValueDisplay timerDisplay = _hud.initTimerValueDisplay();
				_hud.guiGroup().addActor(timerDisplay);
				timerDisplay.setX(109f);
				timerDisplay.setY(1f);
				
				// === speed
				group = _hud.initSpeedDisplay();
				group.setX(70f);
				group.setY(1f);
				_hud.guiGroup().addActor(group);

				group = _hud.initHitSpeedDisplay();
				group.setX(70f);
				group.setY(10f);
				_hud.guiGroup().addActor(group);
				
				// skill buton
				Button skillButton = _hud.initSkillButton(textureAtlas, bitmapFont);
				_hud.buttonGroup().addActor(skillButton);
				skillButton.setScale(0.7f);
				skillButton.setX(21f);
				skillButton.setY(27f);
				
				// skill points display
				group = _hud.initSkillPointsDisplay();
				group.setX(26f);
				group.setY(21f);
				group.setScale(0.8f);
				_hud.guiGroup().addActor(group);
			
				
				// The coin stack is set up last, after the coin display it sits beside.
				_hud.initCoinStack();
			}
			
		};
		
		
		Mission mission_becomeHoly = new Mission() {

			@Override
			public boolean isAccomplished() {
				// Done from holy rank 1; the holy bar is added when this mission starts, and
				// becomeHoly runs once it is accomplished.
				return _hud.holyRank() >= 1;
			}

			@Override
			public String getText() {
				return "Become Holy";
			}

			@Override
			public void onAccomplished() {
				_hud.becomeHoly();
			}

			@Override
			public void onStarted() {
				TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
				
				_hud.initHolyBar(_hud.guiGroup(), bitmapFont, textureAtlas);
			}
			
		};
		
		
		Mission mission_firstHolyWeapon = new Mission() {

			@Override
			public boolean isAccomplished() {
				// Done when the _firstHolyWeaponEquiped flag is set; the level display it then
				// adds reads getHolyProgressBar, and the holy bar itself is set up in the previous
				// mission's onStarted.
				GameValues gameValues = _hud.GetGameValues();
				return gameValues._firstHolyWeaponEquiped;
			}

			@Override
			public String getText() {
				return "First Holy Weapon";
			}

			@Override
			public void onAccomplished() {
				BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
				LevelDisplay holyLevelDisplay = _hud.initHolyLvlDisplay(bitmapFont, _hud.getHolyProgressBar());
				_hud.guiGroup().addActor(holyLevelDisplay);
			}

			@Override
			public void onStarted() {
				
			}
			
		};
		
		
		Mission mission_holyLevel5 = new Mission() {

			@Override
			public boolean isAccomplished() {
				// Done from holy rank 10; it has no start or finish actions.
				return _hud.holyRank() >= 10;
			}

			@Override
			public String getText() {
				return "Holy Level 10";
			}

			@Override
			public void onAccomplished() {
				
			}

			@Override
			public void onStarted() {
			}
			
		};
		
		
		Mission mission_attractDragon = new Mission() {

			@Override
			public boolean isAccomplished() {
				// True when at least two dragons have been smashed, or when the attract count has
				// reached the boss ranks' max exp. Example: with 0 smashes, an attract count of 7
				// and a max of 10 the result is false; at a count of 10 it becomes true.
				boolean result = true;
				
				GameValues gameValues = _hud.GetGameValues();
				if(gameValues._dragonSmashCount < 2) {
					int endbossSmashCount = Dragon2Mode.this.getDragonAttractCount();
					int maxEndbossRanks = _hud.getBossesRanks().GetMaxExp();
					if(endbossSmashCount < maxEndbossRanks) {
						result = false;
					}
				}
				
				return result;
			}

			@Override
			public String getText() {
				return "Attract The Dragon";
			}

			@Override
			public void onAccomplished() {
			}

			@Override
			public void onStarted() {
				// Starting this mission switches on dragon attraction, the active dragon and
				// end-boss mode together.
				_hud.setAttractDragon(true);
				_hud.setDragonActive(true);
				_hud.setEndBossMode(true);
			}
			
		};

		// kill dragon
		Mission mission_killDragon = new Mission() {
			@Override
			public boolean isAccomplished() {
				GameValues gameValues = _hud.GetGameValues();
				// True from a dragon smash count of 2 on, the same threshold the attract mission
				// treats as already done.
				return gameValues._dragonSmashCount > 1;
			}

			@Override
			public String getText() {
				return "Kill The Blue Dragon";
			}

			@Override
			public void onAccomplished() {
				// Ends the fight: end-boss mode off, mode marked finished, boss bar greyed and
				// emptied, spawning paused, then a counter action is started and attached to the
				// HUD; only its OnFinished callback acts, by returning to the title menu.
				_hud.setEndBossMode(false);
				_hud.setFinished(true);
				_hud.getBossProgressBar().SetForegroundColor(0.8f, 0.8f, 0.8f, 1f);
				_hud.getBossProgressBar().SetBackgroundColor(0.8f, 0.8f, 0.8f, 1f);
				_hud.getBossProgressBar().SetValue(0f);
				_hud.GetSpawnAction().Pause(true);
				
				CounterAction counterAction = new CounterAction(1.0f, 5L);
				counterAction.AddCounterListener(new CounterAction.ICounterListener() {
					@Override
					public void OnCount(Action action, long count, long total) {
					}
					@Override
					public void OnFinished(Action action) {
						_hud.OnReturnToTitleMenu();
					}
				});
				counterAction.start();
				_hud.addAction(counterAction);
			}

			@Override
			public void onStarted() {
				// Keeps end-boss mode on but sets the dragon inactive while this mission runs.
				_hud.setEndBossMode(true);
				_hud.setDragonActive(false);
			}
		};

		

		// The handler receives the missions in this order; later missions depend on HUD parts made
		// by earlier onStarted callbacks, such as the holy bar.
		missionHandler.AddTask(mission_holypack);
		missionHandler.AddTask(mission_becomeHoly);
		missionHandler.AddTask(mission_firstHolyWeapon);
		missionHandler.AddTask(mission_holyLevel5);
		missionHandler.AddTask(mission_attractDragon);
		missionHandler.AddTask(mission_killDragon);
	}

	@Override
	public void createAchievements(AchievementSystem achievementSystem) {
		// Achievements and store DLCs are both built by creator classes that take the HUD.
		AchievementsCreator creator = new AchievementsCreator(_hud);
		creator.create(achievementSystem);
	}
	
	/**
	 * This mode adds no skills, trophies or conditions.
	 */
	@Override
	public void createSkills(SkillSystem skillSystem) {	
	}

	@Override
	public void createTrophies(TrophySystem trophySystem) {
	}
	
	@Override
	public void createConditions(List<Condition> conditions) {
	}
	
	@Override
	public void setClipBounds() {
		// Copies the inner frame into the scratch rectangle, so the HUD's own frame is left
		// unchanged, then makes it 200 units taller. Example: an inner frame height of 120 gives
		// clip bounds of height 320.
		_tmpRect1.set(_hud.innerFrame());
		_tmpRect1.height += 200;
		_hud.GetView().SetClipBounds(_tmpRect1);
	}
	
	@Override
	public List<Item> onNextEndBoss(int rank) {
		
		List<GameObjectFactory.MonsterType> actorTypeList = null;
		
		// The dragon is switched off while an end boss is on the field; rankDown switches it back
		// on.
		_hud.setDragonActive(false);
		
		// Same clip bounds as setClipBounds, set again for the boss fight.
		_tmpRect1.set(_hud.innerFrame());
		_tmpRect1.height += 200;
		_hud.GetView().SetClipBounds(_tmpRect1);
		
		GameValues gameValues = _hud.GetGameValues();
		// Smash counts 0, 1 and 2 pick the red, blue and black dragon pack; any other count leaves
		// the list null, so the get below would throw a NullPointerException.
		if(gameValues._dragonSmashCount == 0) {
			actorTypeList = GameObjectFactory.GetInstance().GetRedDragonPackActorTypeList();
		} else if(gameValues._dragonSmashCount == 1) {
			actorTypeList = GameObjectFactory.GetInstance().GetBlueDragonPackActorTypeList();
		} else if(gameValues._dragonSmashCount == 2) {
			actorTypeList = GameObjectFactory.GetInstance().GetBlackDragonPackActorTypeList();
		}
		
		List<Item> items = new ArrayList<Item>();
		
		// Only the first monster type of the pack is spawned, and it is cast to CharacterItem so a
		// hit listener can be attached.
		Item item = GameObjectFactory.GetInstance().GetMonster(actorTypeList.get(0));
		item._room = _hud.getContext().GetRoom();
		CharacterItem characterItem = (CharacterItem)item;
		characterItem.AddHitListener(new CharacterItem.IHitListener() {
			@Override
			public void OnHit(CharacterItem characterItem, Item target, HitResult hitResult) {
				// Every hit is moved to the fixed point (110, 40) before the HUD creates its hit
				// effect; the other callbacks do nothing.
				hitResult._hitPos.x = 110f;
				hitResult._hitPos.y = 40f;
				_hud.getContext().GetHud().CreateHit(hitResult);
			}
			@Override
			public void OnSlash(CharacterItem target, Item item, HitResult hitResult) {
			}
			@Override
			public void OnPreSlash(CharacterItem target, Item item) {
			}
			@Override
			public void OnPreHit(CharacterItem characterItem, Item target) {
				
			}
		});
		items.add(item);
		// The boss goes into layer 1 of the room at (100, 4) and is also recorded as the HUD's
		// current dragon.
		Group group = _hud.getRoom().GetRoomObject().GetLayer(1);
		group.addActor(item);
		item.setX(100f);
		item.setY(4f);
		
		_hud.setCurrDragon(item);
		
		// health
		if(_hud.getDragonHealth() != -1f) {
			// A saved health other than -1 is applied to the new dragon, then reset to -1 so it is
			// used only once.
			_hud.currDragon().SetHealth(_hud.getDragonHealth());
			_hud.setDragonHealth(-1f);
		}
		
		return items;
	}
	
	@Override
	public List<Item> onNextBoss(int rank) {
		// This mode has no regular bosses.
		return null;
	}
	
	@Override
	public void createDLCs(Store store) {
		StoreCreator creator = new StoreCreator(_hud);
		creator.create(store);
	}
	
	@Override
	public Ranks createRanks() {
		return new GameRanks(50);
	}
	
	@Override
	public Ranks createBossRanks() {
		return new EndBossRanks();
	}
	
	@Override
	public Ranks createHolyRanks() {
		return new HolyRanks();
	}	
	
	@Override
	public void rankDown(int rank) {
		// Acts only while a boss is active: it clears the boss flags, reactivates the dragon and
		// saves the current dragon's health for onNextEndBoss.
		GameValues gameValues = _hud.GetGameValues();
		if(gameValues._bossActive) {
			gameValues._bossActive = false;
			_hud.setBossActiveTrigger(false);
			_hud.setDragonActive(true);
			
			// dragon
			Item item = _hud.currDragon();
			if(item != null) {
				_hud.setDragonHealth(item.health());
				
				// Health at or below zero is stored as 1. Example: -3 is saved as 1, while 40 is
				// saved as 40, so the -1 marker is never stored here.
				if(_hud.getDragonHealth() <= 0) {
					_hud.setDragonHealth(1f);
				}				
			}
			
			
			// Spawning resumes and the arena is cleared of remaining actors.
			_hud.GetSpawnAction().Pause(false);
			_hud.GetSpawnAction().ClearArena();
		}
	}
	
	@Override
	public void config() {
		// The boss bar runs from a teal start colour to a blue end colour; the flying dragon is
		// built from two atlas region names, hidden and not touchable, then handed to the HUD.
		_hud.setBossBarStartColor(new Color(0.1f, 0.5f, 0.6f, 1.0f));
		_hud.setBossBarEndColor(new Color(0.1f, 0.5f, 1f, 1.0f));
		
		TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
		JointAtlas jointAtlas = Assets.GetInstance().GetJointTextureAtlas();
		Dragon dragon = new Dragon(textureAtlas, jointAtlas, new String[] {"dragon2flyL1", "dragon2flyL2"});
		if(dragon != null) {
			dragon.setTouchable(Touchable.disabled);
			dragon.setVisible(false);
			_hud.setDragon(dragon);
		}
	}
	
	@Override
	public int getBossRankExp() {
		// Boss rank exp, boss value and getDragonAttractCount all return the same field,
		// _dragon2AttractCount.
		GameValues gameValues = _hud.GetGameValues();
		return gameValues._dragon2AttractCount;
	}
	
	@Override
	public int getBossValue() {
		GameValues gameValues = _hud.GetGameValues();
		return gameValues._dragon2AttractCount;
	}

	@Override
	public void onBossKilled() {
		GameValues gameValues = _hud.GetGameValues();
		// Both kinds of kill raise _bossSmashCount; an end-boss kill also sets _modeId to 3.
		gameValues._bossSmashCount++;
	}
	
	@Override
	public void onEndbossKilled() {
		GameValues gameValues = _hud.GetGameValues();
		gameValues._bossSmashCount++;
		gameValues._modeId = 3;
	}
	
	@Override
	public boolean isWorldEnds() {
		// The world never ends in this mode.
		return false;
	}
	
	@Override
	public void onServiceNotAvailableDestroyed() {
	}
	
	@Override
	public void end() {		
	}

	@Override
	public int getDragonAttractCount() {
		// The attract count is stored in GameValues, which the attract mission reads through this
		// getter.
		GameValues gameValues = _hud.GetGameValues();
		return gameValues._dragon2AttractCount;
	}
	
	@Override
	public void setDragonAttractCount(int value) {
		GameValues gameValues = _hud.GetGameValues();
		gameValues._dragon2AttractCount = value;
	}
	
}
