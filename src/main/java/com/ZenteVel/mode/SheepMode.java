/*
 * Sheep mode uses a health multiplier of 1.0, always counts smashes, and has one mission, killing
 * the sheep end boss. Starting that mission puts the HUD in end-boss mode, turns the rat off,
 * marks a boss active, pauses spawning, clears the arena and resets the boss bar. The first sheep
 * smash equips a spell in slot 4 and ends the run. Boss value and boss rank exp both read
 * GameValues._smashCount, and boss kills raise _bossSmashCount.
 */
package com.ZenteVel.mode;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.achievements.AchievementSystem;
import com.ZenteVel.achievements.AchievementsCreator;
import com.ZenteVel.entities.Spell;
import com.ZenteVel.game.GameRanks;
import com.ZenteVel.game.HolyRanks;
import com.ZenteVel.game.Ranks;
import com.ZenteVel.hud.HUD;
import com.ZenteVel.map.GameObjectFactory;
import com.ZenteVel.questsystem.TrophySystem;
import com.ZenteVel.savegame.GameValues;
import com.ZenteVel.skills.SkillSystem;
import com.ZenteVel.store.StoreCreator;
import com.ZenteVel.tasks.Mission;
import com.ZenteVel.tasks.MissionHandler;
import com.ZenteVel.ui.comps.Condition;
import com.ZenteVel.ui.comps.Store;
import com.badlogic.gdx.graphics.Color;

import java.util.List;

public class SheepMode implements IMode 
{

	/**
	 * Set only by create, and read by most other methods, so create must run first.
	 */
	private HUD _hud = null;
	
	@Override
	public void create(final HUD hud) 
	{
		_hud = hud;
	}
	
	@Override
	public void init() 
	{
		GameObjectFactory.GetInstance().setMaxHealthMultiplier( 1.0f );
		
		GameValues gameValues = _hud.GetGameValues();
		// After init the flag is always true. The check only skips the write when it is already
		// set.
		if ( !gameValues._sheepModeFirstStart )
		{
			gameValues._sheepModeFirstStart = true;
		}
	}
	
	@Override
	public boolean isSmashCountingActive() 
	{
		return true;
	}
	
	@Override
	public void createMissions(MissionHandler missionHandler) 
	{
		final Mission mission_sheepboss = new Mission()
		{
			@Override
			public boolean isAccomplished() 
			{
				GameValues gameValues = _hud.GetGameValues();
				// Any sheep smash count above 0 passes, so the first kill completes the mission.
				return gameValues._sheepSmashCount > 0;
			}
			
			@Override
			public void onAccomplished() 
			{
				// Equips the level 1 sheep spell into slot 4, then ends the run and pauses
				// spawning.
				Spell spell1 = GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.SHEEP_LVL1);
				_hud.EquipSpell(4, spell1);
				
				_hud.end();
				_hud.GetSpawnAction().Pause( true );
			}
			
			@Override
			public void onStarted() 
			{
				_hud.setEndBossMode( true );
				_hud.setRatActive(false);
				
				GameValues gameValues = _hud.GetGameValues();
				gameValues._bossActive = true;
				
				
				// Spawning is paused and the arena cleared before the boss fight. onNextEndBoss
				// then requests the sheep pack with a count of 1.
				_hud.GetSpawnAction().Pause(true);
				_hud.GetSpawnAction().ClearArena();
				
				
				// Foreground and background get the same grey, and the value is reset to 0.
				_hud.getBossProgressBar().SetForegroundColor(0.8f, 0.8f, 0.8f, 1.0f );
				_hud.getBossProgressBar().SetBackgroundColor(0.8f, 0.8f, 0.8f, 1.0f );

				_hud.getBossProgressBar().SetValue( 0 );
			}
			
			@Override
			public String getText() 
			{
				return "Kill The Sheep";
			}
		};
		
		missionHandler.AddTask( mission_sheepboss ); 
	}

	@Override
	public void createAchievements(AchievementSystem achievementSystem) 
	{
		new AchievementsCreator( _hud ).create( achievementSystem );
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
	public void createConditions( List< Condition > _list) 
	{
	}
	
	@Override
	public void setClipBounds() 
	{
		_hud.GetView().SetClipBounds( _hud.innerFrame() );
	}
	
	@Override
	public List< Item > onNextEndBoss(int rank) 
	{
		List< GameObjectFactory.MonsterType > actorTypeList = GameObjectFactory.GetInstance().GetSheepEndBossPackActorTypeList();
		// Unlike HardcoreMode, the spawned list is returned as it is, with no saved health and no
		// hit listener.
		List< Item > items = _hud.GetSpawnAction().createRoomObjects( actorTypeList, 1, true );
		
		return  items;
	}
	
	@Override
	public List< Item > onNextBoss(int rank) 
	{
		return null;
	}
	
	@Override
	public int getBossValue() 
	{
		GameValues gameValues = _hud.GetGameValues();
		
		// getBossValue and getBossRankExp return the same total smash count.
		return gameValues._smashCount;
	}
	
	@Override
	public int getBossRankExp() 
	{
		GameValues gameValues = _hud.GetGameValues();
		
		return gameValues._smashCount;
	}
	
	@Override
	public void createDLCs( Store _store ) 
	{
		new StoreCreator( _hud ).create( _store );
	}
	
	@Override
	public Ranks createRanks() 
	{
		// 50, where HardcoreMode uses 100.
		return new GameRanks( 50 );
	}
	
	@Override
	public Ranks createBossRanks() 
	{
		return null;
	}
	
	@Override
	public Ranks createHolyRanks() 
	{
		// This mode supplies holy ranks in place of boss ranks.
		return new HolyRanks();
	}
	
	@Override
	public void rankDown(int oldRank) 
	{
		
	}
	
	@Override
	public void config() 
	{
		_hud.setBossBarStartColor( new Color(1.0f, 0.6f, 0.0f, 1.0f) );
		_hud.setBossBarEndColor( new Color(1.0f, 1.0f, 0.0f, 1.0f) );
		
	}
	
	@Override
	public void onBossKilled() 
	{
		GameValues gameValues = _hud.GetGameValues();
		gameValues._bossSmashCount++;
	}
	
	@Override
	public void onEndbossKilled() 
	{
		GameValues gameValues = _hud.GetGameValues();
		// The end boss kill is counted like any other boss, then mode id 6 is written to the saved
		// values.
		gameValues._bossSmashCount++;
		gameValues._modeId = 6;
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
		// Always 0, and the setter below discards its value.
		return 0;
	}

	@Override
	public void setDragonAttractCount(int value) {
		
	}

}
