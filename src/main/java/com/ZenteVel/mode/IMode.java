/*
 * A contract each game mode fills in. The mode receives the HUD in create, builds missions,
 * achievements, skills, trophies, conditions, store entries and rank tables on request, and
 * answers boss spawn and kill events. In both implementations shown, methods that touch the HUD
 * need create to have been called first.
 */
package com.ZenteVel.mode;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.achievements.AchievementSystem;
import com.ZenteVel.game.Ranks;
import com.ZenteVel.hud.HUD;
import com.ZenteVel.questsystem.TrophySystem;
import com.ZenteVel.skills.SkillSystem;
import com.ZenteVel.tasks.MissionHandler;
import com.ZenteVel.ui.comps.Condition;
import com.ZenteVel.ui.comps.Store;

import java.util.List;

public interface IMode 
{
	void create(HUD hud);
	void init();
	
	boolean isSmashCountingActive();
	
	void createMissions( MissionHandler missionHandler );
	void createAchievements( AchievementSystem _achievements );
	void createSkills( SkillSystem _skills );
	void createTrophies( TrophySystem trophySystem );
	void createConditions( List< Condition > _list );
	
	void setClipBounds();
	
	/**
	 * Both implementations return null from onNextBoss, and return a spawned list or null from
	 * onNextEndBoss.
	 */
	List< Item > onNextEndBoss( int rank );
	List< Item > onNextBoss( int rank );
	
	
	void createDLCs( Store _store );
	
	Ranks createRanks();
	Ranks createBossRanks();
	Ranks createHolyRanks();
	
	int getDragonAttractCount();
	void setDragonAttractCount( int value );
	void rankDown( int oldRank );
	void config();
	int getBossValue();
	int getBossRankExp();
	
	void onBossKilled();
	void onEndbossKilled();
	boolean isWorldEnds();
	void onServiceNotAvailableDestroyed();
	void end();

	
}
