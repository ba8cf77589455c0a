/*
 * Configures the HUD and the game systems for one play mode. It unlocks every loot and equipment
 * type, scales monster health, and defines the mission chain, unlock conditions, ranks, DLC store
 * and a companion rat. create must run first, since every other method reads the HUD it stores.
 * The gameplay HUD widgets are not built in init; _begin builds them when the level-60 mission
 * starts. Meeting the final mission's goal calls the HUD's end, and this mode's own end records a
 * mode id and returns to the title menu.
 */
package com.ZenteVel.mode;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.achievements.AchievementSystem;
import com.ZenteVel.achievements.AchievementsCreator;
import com.ZenteVel.entities.Rat;
import com.ZenteVel.game.BossRanks;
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
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import java.util.List;

public class AdvancedMode implements IMode
{
    /**
     * Set by create and read by every other method and by every mission and condition closure.
     */
    private HUD _hud = null;
    
    @Override
    public void create(HUD hud)
    {
        _hud = hud;
    }
    
    @Override
    public void init()
    {
        // Turns on both coin kinds, rarity items and loot in general, then makes all four
        // equipment categories available.
        _hud.setEnableGoldCoinLoot(true);
        _hud.setEnableRarityItems(true);
        _hud.setEnableBlueCoinLoot(true);
        _hud.setEnableLoot(true);
        
        _hud.setWeaponsAvailable(true);
        _hud.setHelmetsAvailable(true);
        _hud.setRingsAvailable(true);
        _hud.setJewlsAvailable(true);
        
        // Monsters from the shared factory get ten times the health multiplier of the base
        // setting.
        GameObjectFactory.GetInstance().setMaxHealthMultiplier(10.0f);
        
        GameValues gameValues = _hud.GetGameValues();
        // The first-start flag ends up true after init whatever its previous value was.
        if (!gameValues._advancedModeFirstStart)
        {
            gameValues._advancedModeFirstStart = true;
        }
    }
    
    @Override
    public boolean isSmashCountingActive()
    {
        // Smash counting counts as active only once the smash display exists, which _begin creates
        // when the level-60 mission starts.
        return _hud.smashDisplay() != null;
    }
    
    @Override
    public void createMissions(MissionHandler missionHandler)
    {
        // Each mission closes over the HUD and checks live game state when isAccomplished is
        // asked. This one passes once at least 60 achievements are solved.
        Mission mission_achievements60 = new Mission()
        {
            private int _value = 60;
            
            @Override
            public boolean isAccomplished()
            {
                int count = _hud.getAchievementSystem().GetSolvedCount();
                return count >= _value;
            }
            
            @Override
            public String getText()
            {
                return "" + _value + " Achievements";
            }
            
            @Override
            public void onAccomplished()
            {
            }
            
            @Override
            public void onStarted()
            {
                
            }
        };
        
        Mission mission_rank60 = new Mission()
        {
            private int _value = 60;
            
            @Override
            public boolean isAccomplished()
            {
                GameValues gameValues = _hud.GetGameValues();
                // The level is derived from current experience through the HUD's rank table, which
                // createRanks builds with 60.
                int rank = _hud.ranks().GetRankByExp(gameValues._currExp);
                return rank >= _value;
            }
            
            @Override
            public String getText()
            {
                return "Reach Level " + _value;
            }
            
            @Override
            public void onAccomplished()
            {
            }
            
            @Override
            public void onStarted()
            {
                // Starting this mission is what builds the gameplay HUD and enables the animal
                // pack, so those widgets appear only from this point on.
                _begin();
                _hud.enableAnimalPack();
            }
        };
        
        Mission mission_buyAnimalPack = new Mission()
        {
            private int _value = 1;
            
            @Override
            public boolean isAccomplished()
            {
                GameValues gameValues = _hud.GetGameValues();
                int count = 0;
                // The pack flag is turned into a count of 0 or 1 and compared with 1, so the
                // mission passes only when the pack is owned.
                if (gameValues._hasAnimalPack)
                {
                    ++count;
                }
                return count == _value;
            }
            
            @Override
            public String getText()
            {
                return "Buy The Animal DLC";
            }
            
            @Override
            public void onAccomplished()
            {
            }
            
            @Override
            public void onStarted()
            {
            }
        };
        
        Mission mission_fullySkilled = new Mission()
        {
            @Override
            public boolean isAccomplished()
            {
                SkillSystem skillSystem = _hud.getSkillSystem();
                // Fully skilled means the skill system reports zero skill points still missing.
                int missingSkillpoints = skillSystem.GetMissingSkilledSkillPoints();
                return missingSkillpoints == 0;
            }
            
            @Override
            public String getText()
            {
                return "Be Fully Skilled";
            }
            
            @Override
            public void onAccomplished()
            {
            }
            
            @Override
            public void onStarted()
            {
            }
        };
        
        Mission mission_theHoly = new Mission()
        {
            @Override
            public boolean isAccomplished()
            {
                GameObjectFactory.WeaponType weaponType = _hud.getCurrentHeroWeapon();
                // Passes only while the hero's current weapon is THE_HOLY; a null weapon fails.
                return weaponType != null && weaponType == GameObjectFactory.WeaponType.THE_HOLY;
            }
            
            @Override
            public String getText()
            {
                return "Find \"THE HOLY\"";
            }
            
            @Override
            public void onAccomplished()
            {
                // Accomplishing the last mission ends the game through the HUD.
                _hud.end();
            }
            
            @Override
            public void onStarted()
            {
                // THE_HOLY becomes lootable only when this mission starts, and the loot table is
                // rebuilt so that the change takes effect.
                _hud.setEnableTheHoly(true);
                _hud.refreshLootTable();
            }
        };
        
        // The missions are registered in this order: level 60, buy the pack, 60 achievements,
        // fully skilled, then THE HOLY.
        missionHandler.AddTask(mission_rank60);
        missionHandler.AddTask(mission_buyAnimalPack);
        missionHandler.AddTask(mission_achievements60);
        missionHandler.AddTask(mission_fullySkilled);
        missionHandler.AddTask(mission_theHoly);
    }
    
    /**
     * Builds the gameplay HUD from the shared image atlas and font. Each widget is created by the
     * HUD, attached to the GUI or button group and positioned in HUD coordinates.
     */
    protected void _begin()
    {
        TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
        BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
        _hud.initExpBar(_hud.guiGroup(), bitmapFont, textureAtlas);
        CoinDisplay coinDisplay = _hud.initCoinsDisplay(textureAtlas, bitmapFont);
        _hud.guiGroup().addActor(coinDisplay);
        coinDisplay.setX(160f);
        coinDisplay.setY(115);
        Button shopButton = _hud.initShopButton(textureAtlas, bitmapFont);
        _hud.buttonGroup().addActor(shopButton);
        shopButton.setScale(0.7f);
        shopButton.setX(21);
        shopButton.setY(88);
        Button storeButton = _hud.initStoreButton(textureAtlas, bitmapFont);
        _hud.buttonGroup().addActor(storeButton);
        storeButton.setScale(0.7f);
        storeButton.setX(160f);
        storeButton.setY(88);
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
        // Both award displays start from a value of 0 with the flag false.
        smashAwardsDisplay.handleAwards(0, false);
        AwardsDisplay timerAwardsDisplay = _hud.initTimerAwardsDisplay(textureAtlas);
        _hud.guiGroup().addActor(timerAwardsDisplay);
        timerAwardsDisplay.setX(140f);
        timerAwardsDisplay.setY(1f);
        timerAwardsDisplay.handleAwards(0, false);
        SymbolValueDisplay timerDisplay = _hud.initTimerValueDisplay();
        _hud.guiGroup().addActor(timerDisplay);
        timerDisplay.setX(109f);
        timerDisplay.setY(1f);
        group = _hud.initSpeedDisplay();
        group.setX(70f);
        group.setY(1f);
        _hud.guiGroup().addActor(group);
        group = _hud.initHitSpeedDisplay();
        group.setX(70f);
        group.setY(10f);
        _hud.guiGroup().addActor(group);
        Button skillButton = _hud.initSkillButton(textureAtlas, bitmapFont);
        _hud.buttonGroup().addActor(skillButton);
        skillButton.setScale(.7f);
        skillButton.setX(21);
        skillButton.setY(27);
        group = _hud.initSkillPointsDisplay();
        group.setX(26f);
        group.setY(21f);
        group.setScale(0.8f);
        _hud.guiGroup().addActor(group);
        // The coin stack is initialised after all displays and buttons exist.
        _hud.initCoinStack();
    }
    
    @Override
    public void createAchievements(AchievementSystem achievementSystem)
    {
        // Achievements come from the shared creator bound to this HUD.
        AchievementsCreator achievementsCreator = new AchievementsCreator(_hud);
        achievementsCreator.create(achievementSystem);
        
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
        // Four unlock conditions are listed, each checked live against the saved values or the
        // achievement system: level 50, 50 achievements, 2000 coins and 1000 smashes.
        Condition condition0 = new Condition("Level 50")
        {
            private int _value = 50;
            
            @Override
            public boolean IsAccepted()
            {
                GameValues gameValues = _hud.GetGameValues();
                int rank = _hud.ranks().GetRankByExp(gameValues._currExp);
                return rank >= _value;
            }
        };
        conditions.add(condition0);
        
        Condition condition1 = new Condition("50 Achievements")
        {
            // The int count is widened to float for the comparison, so 50 solved achievements
            // meets the threshold.
            private float _value = 50.f;
            
            @Override
            public boolean IsAccepted()
            {
                int count = _hud.getAchievementSystem().GetSolvedCount();
                return count >= _value;
            }
        };
        conditions.add(condition1);
        
        Condition condition2 = new Condition("2000 coins")
        {
            private int _value = 2000;
            
            @Override
            public boolean IsAccepted()
            {
                GameValues gameValues = _hud.GetGameValues();
                return gameValues._coins >= _value;
            }
        };
        
        conditions.add(condition2);
        
        Condition condition3 = new Condition("1000 Smashes")
        {
            private int _value = 1000;
            
            @Override
            public boolean IsAccepted()
            {
                GameValues gameValues = _hud.GetGameValues();
                return gameValues._smashCount >= _value;
            }
        };
        
        conditions.add(condition3);
    }
    
    @Override
    public void setClipBounds()
    {
        // Rendering is clipped to the HUD's inner frame.
        _hud.GetView().SetClipBounds(_hud.innerFrame());
    }
    
    @Override
    public List<Item> onNextEndBoss(int rank)
    {
        // Neither end-boss nor boss ranks spawn any items in this mode.
        return null;
    }
    
    @Override
    public List<Item> onNextBoss(int rank)
    {
        return null;
    }
    
    @Override
    public void createDLCs(Store store)
    {
        StoreCreator storeCreator = new StoreCreator(_hud);
        storeCreator.create(store);
    }
    
    @Override
    public Ranks createRanks()
    {
        // The rank table is built with 60, and both the level mission and the level condition read
        // levels from it.
        GameRanks result = new GameRanks(60);
        return result;
    }
    
    @Override
    public Ranks createBossRanks()
    {
        BossRanks result = new BossRanks();
        return result;
    }
    
    @Override
    public Ranks createHolyRanks()
    {
        HolyRanks result = new HolyRanks();
        return result;
    }
    
    @Override
    public void rankDown(int rank)
    {
    }
    
    @Override
    public void config()
    {
        // The boss bar fades from orange (red 1, green 0.6) to yellow.
        _hud.setBossBarStartColor(new Color(1f, 0.6f, 0.0f, 1f));
        _hud.setBossBarEndColor(new Color(1f, 1f, 0.0f, 1f));
        
        TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
        JointAtlas jointAtlas = Assets.GetInstance().GetJointTextureAtlas();
        // The rat is created hidden and ignores touches before it is handed to the HUD and marked
        // active.
        Rat rat = new Rat(textureAtlas, jointAtlas);
        rat.setTouchable(Touchable.disabled);
        rat.setVisible(false);
        
        _hud.setRat(rat);
        _hud.setRatActive(true);
        
    }
    
    @Override
    public int getBossRankExp()
    {
        // The boss rank is driven by the total smash count rather than by experience.
        GameValues gameValues = _hud.GetGameValues();
        return gameValues._smashCount;
    }
    
    @Override
    public int getBossValue()
    {
        return 0;
    }
    
    @Override
    public void onBossKilled()
    {
    }
    
    @Override
    public void onEndbossKilled()
    {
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
    public void end()
    {
        // Records 5 as the mode id in the saved values, then returns to the title menu.
        _hud.GetGameValues()._modeId = 5;
        _hud.OnReturnToTitleMenu();
    }
    
    @Override
    public int getDragonAttractCount()
    {
        return 0;
    }
    
    @Override
    public void setDragonAttractCount(int value)
    {
    }
    
}
