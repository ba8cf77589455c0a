/*
 * Defines the normal game mode: it builds the mission chain, the store, achievements, unlock
 * conditions, ranks and boss spawns, and works through a shared HUD that every inner mission and
 * condition reads from. Each mission checks a counter or flag in the HUD's GameValues in
 * isAccomplished. Its onStarted and onAccomplished hooks add widgets, enable loot or toggle
 * spawning. create must be called first, because almost every method here dereferences the stored
 * HUD. Missions read and write persistent GameValues fields such as the one-time "New" flags, so
 * their side effects outlive a single session.
 */
package com.ZenteVel.mode;

import com.ZenteVel.Weapon.HitResult;
import com.ZenteVel.Weapon.Item;
import com.ZenteVel.achievements.AchievementSystem;
import com.ZenteVel.achievements.AchievementsCreator;
import com.ZenteVel.actions.CounterAction;
import com.ZenteVel.entities.CharacterItem;
import com.ZenteVel.entities.Rat;
import com.ZenteVel.game.BossRanks;
import com.ZenteVel.game.GameRanks;
import com.ZenteVel.game.HolyRanks;
import com.ZenteVel.game.Ranks;
import com.ZenteVel.hud.HUD;
import com.ZenteVel.manager.Assets;
import com.ZenteVel.map.GameObjectFactory;
import com.ZenteVel.questsystem.QuestViewer;
import com.ZenteVel.questsystem.TrophyPanel;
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
import com.ZenteVel.ui.comps.NewArrow;
import com.ZenteVel.ui.comps.Store;
import com.ZenteVel.ui.comps.SymbolValueDisplay;
import com.ZenteVel.utils.jointatlas.JointAtlas;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import java.util.List;

public class NormalMode implements IMode {
    /**
     * Set only by create and left null until then; every mission, condition and most hooks call
     * through it, so using them before create throws a NullPointerException.
     */
    private HUD _hud = null;
    
    @Override
    public void create(HUD hud) {
        _hud = hud;
    }

    /**
     * Does not touch _hud, so unlike the other hooks it works even before create.
     */
    @Override
    public void init() {
        GameObjectFactory.GetInstance().setMaxHealthMultiplier(1);
    }
    
    /**
     * Reports smash counting as active only once the HUD holds a smash display; before that it
     * returns false.
     */
    @Override
    public boolean isSmashCountingActive() {
        return _hud.smashDisplay() != null;
    }
    
    /**
     * Spawning is paused for as long as this mission is running and resumed when it is completed.
     * The player can only reach the stillness record while nothing new appears.
     */
    class Mission_dontMove extends Mission {
        /**
         * Threshold in seconds, compared against the truncated record below.
         */
        float _value = 10;
        
        @Override
        public boolean isAccomplished() {
            // The record is a fractional time cast to int, which truncates it: 9.9 seconds becomes
            // 9 and fails the check against 10, so a full 10.0 is needed.
            GameValues gameValues = _hud.GetGameValues();
            
            int timer_int = (int)gameValues._dontMoveRecord;
            return (timer_int >= _value);
        }
        
        @Override
        public String getText() {
            return "Don't Move " +(int) _value + " Seconds";
        }
        
        /**
         * Places the timer awards panel and the timer value on the bottom row (y=1), with awards
         * at x=140 and the value at x=109. The smash row that comes next uses the same columns at
         * y=11.
         */
        @Override
        public void onAccomplished() {
            TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
            
            AwardsDisplay timerAwardsDisplay = _hud.initTimerAwardsDisplay(textureAtlas);
            _hud.guiGroup().addActor(timerAwardsDisplay);
            timerAwardsDisplay.setX(140);
            timerAwardsDisplay.setY(1);
            
            // Resets the freshly created awards panel to zero awards without the flag's effect, so
            // it starts from an empty state.
            timerAwardsDisplay.handleAwards(0, false);
            
            SymbolValueDisplay timerDisplay = _hud.initTimerValueDisplay();
            _hud.guiGroup().addActor(timerDisplay);
            timerDisplay.setX(109);
            timerDisplay.setY(1);
            
            // Undoes the pause made in onStarted; without this, spawning would stay stopped after
            // the mission.
            _hud.GetSpawnAction().Pause(false);
        }
        
        @Override
        public void onStarted() {   
            _hud.GetSpawnAction().Pause(true);
        }
    }
    /**
     * Puts the smash counter on screen when the mission starts and its awards panel when it is
     * done, both on the y=11 row.
     */
    class Mission_Smash5 extends Mission{
        private int _value = 5;
        
        @Override
        public boolean isAccomplished() {
            GameValues gameValues = _hud.GetGameValues();
            int smashCount = gameValues._smashCount;
            // _smashCount is the same counter that the later 100-smash mission, the boss values
            // and the "1000 Smashes" condition read, so all of them advance together.
            return (smashCount >= _value);
        }
        
        @Override
        public String getText() {
            return "Smash " + _value + " Items";
        }
        
        @Override
        public void onAccomplished() {
            TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
            
            AwardsDisplay smashAwardsDisplay = _hud.initSmashAwardsDisplay(textureAtlas);
            _hud.guiGroup().addActor(smashAwardsDisplay);
            smashAwardsDisplay.setX(140);
            smashAwardsDisplay.setY(11);
            
            smashAwardsDisplay.handleAwards(0, false);
            
        }
        
        @Override
        public void onStarted() {
            SymbolValueDisplay smashDisplay = _hud.initSmashValueDisplay();
            _hud.guiGroup().addActor(smashDisplay);
            smashDisplay.setX(109);
            smashDisplay.setY(11);
        }
    }
    /**
     * Counts coins still held plus coins already paid. Spending coins therefore does not undo
     * progress: 30 held and 20 spent gives 50 and completes it.
     */
    class Mission_coins50 extends Mission{
        @Override
        public boolean isAccomplished() {
            GameValues gameValues = _hud.GetGameValues();
            
            int coins = gameValues._coins;
            int payedCoins = gameValues._payedCoins;
            return (coins + payedCoins >= 50);
        }
        
        @Override
        public String getText() {
            return "50 Coins";
        }
        
        @Override
        public void onAccomplished() {
            
        }
        
        /**
         * Shows the coin display at (160,115) and turns on gold coin loot at the start, so coins
         * can only drop once this mission begins.
         */
        @Override
        public void onStarted() {
            TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
            BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
            
            CoinDisplay coinDisplay = _hud.initCoinsDisplay(textureAtlas, bitmapFont);
            _hud.guiGroup().addActor(coinDisplay);
            coinDisplay.setX(160);
            coinDisplay.setY(115);
            
            _hud.enableGoldCoinLoot(true);
        }

    }
    /**
     * Weapons enter the loot table when this mission starts. When it is completed, the movement
     * and hit speed readouts and rarity items are added.
     */
    class Mission_firstWeapon extends Mission{
        @Override
        public boolean isAccomplished() {
            GameValues gameValues = _hud.GetGameValues();
            return gameValues._firstWeaponEquiped;
        }
        
        @Override
        public String getText() {
            return "First Weapon";
        }
        
        @Override
        public void onAccomplished() {
            // Both speed displays share x=70 and are stacked at y=1 and y=10; the local group
            // variable is reused for the second one.
            Group group = _hud.initSpeedDisplay();
            group.setX(70);
            group.setY(1);
            _hud.guiGroup().addActor(group);
            
            group = _hud.initHitSpeedDisplay();
            group.setX(70);
            group.setY(10);
            _hud.guiGroup().addActor(group);
            
            _hud.enableRarityItems(true);
        }

        /**
         * refreshLootTable follows the availability change so that the new weapon category is
         * taken into account right away.
         */
        @Override
        public void onStarted() {
            _hud.setWeaponsAvailable(true);
            _hud.refreshLootTable();
        }
    }
    /**
     * The level is derived from current experience through the HUD's rank table, not stored
     * directly.
     */
    class Mission_rank5 extends Mission{
        @Override
        public boolean isAccomplished() {
            GameValues gameValues = _hud.GetGameValues();
            return _hud.ranks().GetRankByExp(gameValues._currExp) >= 5;
        }
        
        @Override
        public String getText() {
            return "Reach Level 5";
        }
        
        /**
         * Adds the store button at (160,88), scaled to 0.7. The splash and arrow play only the
         * first time, guarded by the persistent _storeNew flag. The content pack is enabled every
         * time this runs.
         */
        @Override
        public void onAccomplished() {
            GameValues gameValues = _hud.GetGameValues();
            TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
            BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();

            final Button storeButton = _hud.initStoreButton(textureAtlas, bitmapFont);
            _hud.buttonGroup().addActor(storeButton);
            storeButton.setScale(0.7f);
            storeButton.setX(160);
            storeButton.setY(88);

            if (gameValues._storeNew == false) {
                // Splash centre uses the scaled size: with width 20 and scale 0.7 the x offset is
                // 20*0.7/2 = 7.
                _hud.CreatePixelButtonSplash(storeButton.getX() + storeButton.getWidth() * storeButton.getScaleX() / 2, storeButton.getY() + storeButton.getHeight() * storeButton.getScaleY() / 2, 50);

                // The arrow sits under the button: x uses a quarter of the unscaled width minus 3,
                // and y is one pixel more than the unscaled height below the button's y.
                NewArrow newArrow = _hud.showNewArrow(true, storeButton.getX() + storeButton.getWidth()/2/2 - 3, storeButton.getY() - (storeButton.getHeight() + 1), _hud.buttonGroup());
                newArrow.SetOrientation(NewArrow.Orientation.UP);
                // The arrow removes itself once the store button reports it was pressed; OnEnd
                // hides it by calling showNewArrow with false.
                newArrow.SetEndListener(new NewArrow.IEndListener() {
                    @Override
                    public boolean IsEnd() {
                        return (storeButton.IsPressed());
                    }

                    @Override
                    public void OnEnd() {
                        _hud.showNewArrow(false, 0,0,null);
                    }
                });

                // Setting the flag after showing the hint keeps splash and arrow from repeating on
                // later runs of this method.
                gameValues._storeNew = true;
            }
            
            _hud.enableContentPack();
        }
        
        /**
         * The experience bar and quest viewer are created when this level mission starts. The
         * quest viewer is placed with its x at the HUD's full width, at the right edge.
         */
        @Override
        public void onStarted() {
            TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
            BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
            
            _hud.initExpBar(_hud.guiGroup(), bitmapFont, textureAtlas);

            QuestViewer questViewer = _hud.initQuestViewer(textureAtlas);
            questViewer.setX(_hud.getWidth());
            questViewer.setY(41);
            _hud.guiGroup().addActor(questViewer);
        }
    }
    /**
     * Works like the weapon mission: helmets become lootable on start and the loot table is
     * rebuilt. Completion is read from a persistent equip flag and has no extra effect.
     */
    class Mission_firstHelmet extends Mission{
        @Override
        public boolean isAccomplished() {
            GameValues gameValues = _hud.GetGameValues();
            return gameValues._firstHelmetEquiped;
        }
        
        @Override
        public String getText() {
            return "Loot First Helmet";
        }
        
        @Override
        public void onAccomplished() {
            
        }

        @Override
        public void onStarted() {
            _hud.setHelmetsAvailable(true);
            _hud.refreshLootTable();
        }
    }
    /**
     * Shows the achievement button as soon as the mission starts rather than on completion, so
     * players can browse achievements while working toward 20.
     */
    class Mission_achievements20 extends Mission{
        private int _value = 20;
        
        @Override
        public boolean isAccomplished() {
            // The count comes from the achievement system that createAchievements fills, so it
            // stays at zero if that was never called.
            int count = _hud.getAchievementSystem().GetSolvedCount();
            return (count >= _value);
        }
        
        @Override
        public String getText() {
            return _value + " Achievements";
        }
        
        @Override
        public void onAccomplished() {
            
        }
        
        @Override
        public void onStarted() {
            final GameValues gameValues = _hud.GetGameValues();

            TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();

            final Button achievementButton = _hud.initAchievementButton(textureAtlas);
            _hud.buttonGroup().addActor(achievementButton);
            achievementButton.setScale(0.7f);
            achievementButton.setX(152);
            achievementButton.setY(27);

            if (gameValues._achievementsNew == false) {
                _hud.CreatePixelButtonSplash(achievementButton.getX() + achievementButton.getWidth() * achievementButton.getScaleX() / 2, achievementButton.getY() + achievementButton.getHeight() * achievementButton.getScaleY() / 2, 50);

                // Unlike the store arrow, this one points DOWN and sits above the button: y is the
                // button's y plus its scaled height plus 7, and x is the scaled centre minus 8.
                NewArrow newArrow = _hud.showNewArrow(true, achievementButton.getX() + achievementButton.getWidth() * achievementButton.getScaleX() / 2 - 8, achievementButton.getY() + achievementButton.getHeight() * achievementButton.getScaleY() + 7, _hud.buttonGroup());
                newArrow.SetOrientation(NewArrow.Orientation.DOWN);
                newArrow.SetEndListener(new NewArrow.IEndListener() {
                    @Override
                    public boolean IsEnd() {
                        return (achievementButton.IsPressed());
                    }

                    @Override
                    public void OnEnd() {
                        _hud.showNewArrow(false, 0,0,null);
                    }
                });

                // One-time flag, same pattern as the store hint: the hint shows only while
                // _achievementsNew is false.
                gameValues._achievementsNew = true;
            }
        }
    }
    /**
     * Reaching level 10 unlocks skills: a skill button at (21,27), a skill point readout at
     * (26,21) scaled 0.8, a one-time hint and blue coin loot.
     */
    class Mission_rank10 extends Mission{
        private int _value = 10;
        
        @Override
        public boolean isAccomplished() {
            GameValues gameValues = _hud.GetGameValues();
            int rank = _hud.ranks().GetRankByExp(gameValues._currExp);
            
            return rank >= _value;
        }
        
        @Override
        public String getText() {
            return "Reach Level " + _value;
        }
        
        @Override
        public void onAccomplished() {
            GameValues gameValues = _hud.GetGameValues();
            TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
            BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
            
            final Button skillButton = _hud.initSkillButton(textureAtlas, bitmapFont);
            _hud.buttonGroup().addActor(skillButton);
            skillButton.setScale(0.7f);
            skillButton.setX(21);
            skillButton.setY(27);

            final Group group = _hud.initSkillPointsDisplay();
            // 16 + 10 puts the readout at x=26, just right of the skill button at x=21.
            group.setX(16 + 10);
            group.setY(21);
            group.setScale(0.8f);
            _hud.guiGroup().addActor(group);
            
            if (gameValues._skillsNew == false) {
                _hud.CreatePixelButtonSplash(skillButton.getX() + skillButton.getWidth() * skillButton.getScaleX() / 2, skillButton.getY() + skillButton.getHeight() * skillButton.getScaleY() / 2, 50);
                
                NewArrow newArrow = _hud.showNewArrow(true, skillButton.getX() + skillButton.getWidth() * skillButton.getScaleX() / 2 - 8, skillButton.getY() + skillButton.getHeight() * skillButton.getScaleY() + 7, _hud.buttonGroup());
                newArrow.SetOrientation(NewArrow.Orientation.DOWN);
                newArrow.SetEndListener(new NewArrow.IEndListener() {
                    @Override
                    public boolean IsEnd() {
                        return (skillButton.IsPressed());
                    }
                    
                    @Override
                    public void OnEnd() {
                        _hud.showNewArrow(false,0,0,null);
                    }
                });
                gameValues._skillsNew = true;
            }

            // Blue coin loot is enabled every time this runs, outside the one-time hint guard.
            _hud.setEnableBlueCoinLoot(true);          
        }
        
        @Override
        public void onStarted() {
        }
    }
    /**
     * Completed as soon as the skill system reports any non-zero count from GetSkilledSkillPoints,
     * so the first skill point spent is enough.
     */
    class Mission_skilled extends Mission{
        @Override
        public boolean isAccomplished() {
            SkillSystem skillSystem = _hud.getSkillSystem();
            int missingSkillpoints = skillSystem.GetSkilledSkillPoints();
            return missingSkillpoints != 0;
        }
        
        @Override
        public String getText() {
            return "Skill Yourself";
        }
        
        @Override
        public void onAccomplished() {
            
        }
        
        @Override
        public void onStarted() {
            
        }
    }
    /**
     * Completion relies on _bossSmashCount, which only onBossKilled in this class increments.
     */
    class Mission_bossSmash1 extends Mission{
        @Override
        public boolean isAccomplished() {
            GameValues gameValues = _hud.GetGameValues();
            return gameValues._bossSmashCount > 0;
        }
        
        @Override
        public String getText() {
            return "Kill The First Boss";
        }
        
        @Override
        public void onAccomplished() {
            
        }
        
        /**
         * The jewel and ring equipment slots are revealed when this mission starts, before the
         * first boss is beaten.
         */
        @Override
        public void onStarted() {
            _hud.ShowJewlSlot(true);
            _hud.ShowRingSlot(true);
        }
    }
    /**
     * Reuses the same _smashCount as the 5-smash mission with a higher threshold. Reaching 100
     * enables four of the five packs; the content pack is enabled by the level 5 mission instead.
     */
    class Mission_smash100 extends Mission{
        private int _value = 100;
        
        @Override
        public boolean isAccomplished() {
            GameValues gameValues = _hud.GetGameValues();
            int smashCount = gameValues._smashCount;
            return (smashCount >= _value);
        }
        
        @Override
        public String getText() {
            return "Smash " + _value + " Items";
        }
        
        @Override
        public void onAccomplished() {
            _hud.enableFemininPack();
            
            _hud.enableZombiePack();
            
            _hud.enableAlienPack();
            
            _hud.enableRetroPack();
        }
        
        @Override
        public void onStarted() {
        }
    }
    /**
     * Plain level gate with no side effects in either hook.
     */
    class Mission_rank20 extends Mission{
        private int _value = 20;
        
        @Override
        public boolean isAccomplished() {
            GameValues gameValues = _hud.GetGameValues();
            int rank = _hud.ranks().GetRankByExp(gameValues._currExp);

            return rank >= _value;
        }
        
        @Override
        public String getText() {
            return "Reach Level " + _value;
        }
        
        @Override
        public void onAccomplished() {
            
        }
        
        @Override
        public void onStarted() {
            
        }
    }
    /**
     * The trophy panel appears at (196,30) when the mission starts. Completion adds the shop
     * button at (21,88) with a one-time hint and the potion slots.
     */
    class Mission_trophies4 extends Mission{
        private int _value = 4;
        
        @Override
        public boolean isAccomplished() {
            // Counts solved trophies in the HUD's trophy system; createTrophies adds nothing in
            // this mode.
            int count = _hud.getTrophySystem().GetSolvedCount();
            return (count >= _value);
        }
        
        @Override
        public String getText() {
            return _value + " Trophies";
        }
        
        @Override
        public void onAccomplished() {
            GameValues gameValues = _hud.GetGameValues();
            TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
            BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
            
            final Button shopButton = _hud.initShopButton(textureAtlas, bitmapFont);
            _hud.buttonGroup().addActor(shopButton);
            shopButton.setScale(0.7f);
            shopButton.setX(21);
            shopButton.setY(88);

            if (gameValues._shopNew == false) {
                _hud.CreatePixelButtonSplash(shopButton.getX() + shopButton.getWidth() * shopButton.getScaleX() / 2, shopButton.getY() + shopButton.getHeight() * shopButton.getScaleY() / 2, 50);
                // Same under-the-button arrow placement as the store hint, using unscaled width
                // and height.
                NewArrow newArrow = _hud.showNewArrow(true, shopButton.getX() + shopButton.getWidth()/2/2 - 3, shopButton.getY() - (shopButton.getHeight() + 1), _hud.buttonGroup());
                newArrow.SetOrientation(NewArrow.Orientation.UP);
                newArrow.SetEndListener(new NewArrow.IEndListener() {
                    @Override
                    public boolean IsEnd() {
                        return (shopButton.IsPressed());
                    }

                    @Override
                    public void OnEnd() {
                        _hud.showNewArrow(false, 0,0,null);
                    }
                });
                gameValues._shopNew = true;
            }
            
            // Potion slots are added without position changes, so they keep whatever placement
            // initPotionSlots gives them.
            Group group = _hud.initPotionSlots();
            _hud.guiGroup().addActor(group);
        }
        
        @Override
        public void onStarted() {
            TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
            
            TrophyPanel trophyPanel = _hud.initTrophyPanel(textureAtlas);
            trophyPanel.setX(196);
            trophyPanel.setY(30);
            _hud.guiGroup().addActor(trophyPanel);
            
        }
    }
    /**
     * Counts the five owned-pack flags and requires all of them: _value is 5, and with four packs
     * the count is 4 and the mission is not done.
     */
    class Mission_buyAllDlcs extends Mission{
        private int _value = 5;
        
        @Override
        public boolean isAccomplished() {
            GameValues gameValues = _hud.GetGameValues();
            
            int count = 0;
            if (gameValues._hasContentPack)
                count++;
            if (gameValues._hasFemininPack)
                count++;
            if (gameValues._hasZombiePack)
                count++;
            if (gameValues._hasAlienPack)
                count++;
            if (gameValues._hasRetroPack)
                count++;
            
            return count == _value;
        }
        
        @Override
        public String getText() {
            return "Buy All DLCs";
        }
        
        @Override
        public void onAccomplished() {
            
        }
        
        @Override
        public void onStarted() {
            
        }
    }
    /**
     * Plain level gate with no side effects in either hook.
     */
    class Mission_rank30 extends Mission{
        private int _value = 30;
        
        @Override
        public boolean isAccomplished() {
            GameValues gameValues = _hud.GetGameValues();
            int rank = _hud.ranks().GetRankByExp(gameValues._currExp);

            return rank >= _value;
        }
        
        @Override
        public String getText() {
            return "Reach Level " + _value;
        }
        
        @Override
        public void onAccomplished() {
            
        }
        
        @Override
        public void onStarted() {
            
        }
    }
    /**
     * Same check as the 20-achievement mission with twice the threshold; no side effects.
     */
    class Mission_achievements40 extends Mission{
        private int _value = 40;
        
        @Override
        public boolean isAccomplished() {
            int count = _hud.getAchievementSystem().GetSolvedCount();
            return (count >= _value);
        }
        
        @Override
        public String getText() {
            return _value + " Achievements";
        }
        
        @Override
        public void onAccomplished() {
            
        }
        
        @Override
        public void onStarted() {
            
        }
    }
    /**
     * Plain level gate with no side effects in either hook.
     */
    class Mission_rank40 extends Mission{
        private int _value = 40;
        
        @Override
        public boolean isAccomplished() {
            GameValues gameValues = _hud.GetGameValues();
            int rank = _hud.ranks().GetRankByExp(gameValues._currExp);

            return rank >= _value;
        }
        
        @Override
        public String getText() {
            return "Reach Level " + _value;
        }
        
        @Override
        public void onAccomplished() {
            
        }
        
        @Override
        public void onStarted() {
            
        }
    }
    /**
     * Starting this mission switches the HUD into end boss mode and turns the rat off. Killing the
     * end boss leaves that mode and marks the game finished.
     */
    class Mission_endboss extends Mission{
        @Override
        public boolean isAccomplished() {
            GameValues gameValues = _hud.GetGameValues();
            // Incremented only by onEndbossKilled below.
            return gameValues._endbossSmashCount > 0;
        }
        
        @Override
        public String getText() {
            return "Kill The Endboss";
        }
        
        @Override
        public void onAccomplished() {
            _hud.setEndBossMode(false);
            _hud.setFinished(true);

            // Foreground and background get the same light grey (0.8), and the value drops to 0,
            // so the bar shows as a flat grey strip once the end boss is dead.
            _hud.getBossProgressBar().SetForegroundColor(0.8f, 0.8f, 0.8f, 1f);
            _hud.getBossProgressBar().SetBackgroundColor(0.8f, 0.8f, 0.8f, 1f);
            _hud.getBossProgressBar().SetValue(0);
        }
        
        @Override
        public void onStarted() {
            _hud.setEndBossMode(true);
            // Rat activation was turned on in config; it is switched off here for the end boss
            // phase.
            _hud.setRatActive(false);
        }
        
        
    }
    /**
     * Completed when the game values report mode id 1. On completion it restarts the game after a
     * short counter action.
     */
    class Mission_nextPrestige extends Mission{
        @Override
        public boolean isAccomplished() {
            GameValues gameValues = _hud.GetGameValues();
            return gameValues._modeId == 1;
        }
        
        @Override
        public String getText() {
            return "Go Endgame";
        }
        
        @Override
        public void onAccomplished() {
            // The counter's per-tick callback is empty; only OnFinished matters, and it restarts
            // the game.
            CounterAction counterAction = new CounterAction(1, 2);
            counterAction.AddCounterListener(new CounterAction.ICounterListener() {
                @Override
                public void OnCount(Action action, long passed, long remain) {
                }
                @Override
                public void OnFinished(Action action) {
                    _hud.restartGame();
                }
            });
            // The action is started and then handed to the HUD with addAction. restartGame runs
            // from its OnFinished callback, not right away.
            counterAction.start();
            _hud.addAction(counterAction);
        }
        
        /**
         * The prestige button is placed at (80,89) when this last mission starts, with the same
         * one-time hint pattern keyed on _prestigeNew.
         */
        @Override
        public void onStarted() {
            GameValues gameValues = _hud.GetGameValues();
            
            TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
            BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();

            final Button prestigeButton = _hud.initPrestigeButton(textureAtlas, bitmapFont);
            _hud.buttonGroup().addActor(prestigeButton);
            prestigeButton.setScale(0.7f);
            prestigeButton.setX(80);
            prestigeButton.setY(89);

            if (gameValues._prestigeNew == false) {
                _hud.CreatePixelButtonSplash(prestigeButton.getX() + prestigeButton.getWidth() * prestigeButton.getScaleX() / 2, prestigeButton.getY() + prestigeButton.getHeight() * prestigeButton.getScaleY() / 2, 50);

                NewArrow newArrow = _hud.showNewArrow(true, prestigeButton.getX() + prestigeButton.getWidth()/2/2 - 3, prestigeButton.getY() - (prestigeButton.getHeight() + 1), _hud.buttonGroup());
                newArrow.SetOrientation(NewArrow.Orientation.UP);
                newArrow.SetEndListener(new NewArrow.IEndListener() {
                    @Override
                    public boolean IsEnd() {
                        return (prestigeButton.IsPressed());
                    }

                    @Override
                    public void OnEnd() {
                        _hud.showNewArrow(false, 0,0,null);
                    }
                });

                gameValues._prestigeNew = true;
            }
        }
    }
    
    /**
     * Construction order does not matter; the order of AddTask calls is what the handler receives.
     * It differs from construction in places: the helmet mission is added before the level 5
     * mission, and the 20-achievement mission before level 20.
     */
    @Override
    public void createMissions(MissionHandler missionHandler) {
        Mission_dontMove mission_dontMove = new Mission_dontMove();
        Mission_Smash5 mission_Smash5 = new Mission_Smash5();
        Mission_coins50 mission_coins50 = new Mission_coins50();
        Mission_firstWeapon mission_firstWeapon = new Mission_firstWeapon();
        Mission_rank5 mission_rank5 = new Mission_rank5();
        Mission_firstHelmet mission_firstHelmet = new Mission_firstHelmet();
        Mission_bossSmash1 mission_bossSmash1 = new Mission_bossSmash1();
        Mission_rank10 mission_rank10 = new Mission_rank10();
        Mission_skilled mission_skilled = new Mission_skilled();
        Mission_smash100 mission_smash100 = new Mission_smash100();
        Mission_rank20 mission_rank20 = new Mission_rank20(); 
        Mission_achievements20 mission_achievements20 = new Mission_achievements20();
        Mission_trophies4 mission_trophies4 = new Mission_trophies4();
        Mission_buyAllDlcs mission_buyAllDlcs = new Mission_buyAllDlcs();
        Mission_rank30 mission_rank30 = new Mission_rank30();
        Mission_achievements40 mission_achievements40 = new Mission_achievements40();
        Mission_rank40 mission_rank40 = new Mission_rank40();
        Mission_endboss mission_endboss = new Mission_endboss();
        Mission_nextPrestige mission_nextPrestige = new Mission_nextPrestige();
        
        missionHandler.AddTask(mission_dontMove);
        missionHandler.AddTask(mission_Smash5);
        missionHandler.AddTask(mission_coins50);
        missionHandler.AddTask(mission_firstWeapon);
        missionHandler.AddTask(mission_firstHelmet);
        missionHandler.AddTask(mission_rank5);
        missionHandler.AddTask(mission_bossSmash1);
        missionHandler.AddTask(mission_rank10);
        missionHandler.AddTask(mission_skilled);
        missionHandler.AddTask(mission_smash100);
        missionHandler.AddTask(mission_achievements20);
        missionHandler.AddTask(mission_rank20);
        missionHandler.AddTask(mission_trophies4);
        missionHandler.AddTask(mission_buyAllDlcs);
        missionHandler.AddTask(mission_rank30);
        missionHandler.AddTask(mission_achievements40);
        missionHandler.AddTask(mission_rank40);
        missionHandler.AddTask(mission_endboss);
        missionHandler.AddTask(mission_nextPrestige);
    }
    
    /**
     * Delegates all achievement definitions to AchievementsCreator, which is given the HUD.
     */
    @Override
    public void createAchievements(AchievementSystem achievementSystem) {
        AchievementsCreator a_creator = new AchievementsCreator(_hud);
        a_creator.create(achievementSystem);
    }
    @Override
    public void createSkills(SkillSystem skillSystem) {
    }
    @Override
    public void createTrophies(TrophySystem trophySystem) {
    }
    
    /**
     * Adds four unlock conditions, each an anonymous Condition whose IsAccepted reads live HUD
     * state at call time rather than a stored snapshot.
     */
    @Override
    public void createConditions(List<Condition> conditions) {
        Condition condition;
        {
            condition = new Condition("Level 50"){
                // Same level lookup as the rank missions, at a threshold of 50.
                private int _value = 50;
                
                @Override
                public boolean IsAccepted() {
                    GameValues gameValues = _hud.GetGameValues();
                    int rank = _hud.ranks().GetRankByExp(gameValues._currExp);
                    return rank >= _value;
                }
            };

            conditions.add(condition);
        }
        {
            condition = new Condition("50 Achievements"){
                // Declared float, so the int count is widened before comparing; 50 solved
                // achievements still passes.
                private float _value = 50;
                
                @Override
                public boolean IsAccepted() {
                    int count = _hud.getAchievementSystem().GetSolvedCount();
                    return (count >= _value);
                }
            };

            conditions.add(condition);
        }
        {
            condition = new Condition("2000 coins"){
                private int _value = 2000;
                
                @Override
                public boolean IsAccepted() {
                    GameValues gameValues = _hud.GetGameValues();
                    // Checks only coins currently held, unlike the 50-coin mission which also adds
                    // paid coins; spending coins can drop this below 2000.
                    return gameValues._coins >= _value;
                }
            };

            conditions.add(condition);
        }
        {
            condition = new Condition("1000 Smashes"){
                private int _value = 1000;
                
                @Override
                public boolean IsAccepted() {
                    GameValues gameValues= _hud.GetGameValues();
                    // Same smash counter as the smash missions, at a threshold of 1000.
                    return gameValues._smashCount >= _value;
                }
            };

            conditions.add(condition);
        }
    }

    /**
     * Limits the game view's drawing to the HUD's inner frame.
     */
    @Override
    public void setClipBounds() {
        _hud.GetView().SetClipBounds(_hud.innerFrame());
    }
    
    /**
     * Spawns the end boss pack through the spawn action and gives every character in it a hit
     * listener. Non-character items are returned unchanged.
     */
    @Override
    public List<Item> onNextEndBoss(int rank) {
        List<GameObjectFactory.MonsterType> actorTypeList = GameObjectFactory.GetInstance().GetEndBossPackActorTypeList();
        // The spawn action builds the items from the end boss pack's monster types; all of them
        // are returned after listeners are attached.
        List<Item> items = _hud.GetSpawnAction().createRoomObjects(actorTypeList, 10, false);
        for (Item item : items) {
            if (item instanceof CharacterItem) {
                CharacterItem characterItem = (CharacterItem)item;
                characterItem.AddHitListener(new CharacterItem.IHitListener() {
                    @Override
                    public void OnPreSlash(CharacterItem target, Item item) {
                    }
                    @Override
                    public void OnSlash(CharacterItem target, Item item, HitResult hitResult) {
                    }
                    @Override
                    public void OnPreHit(CharacterItem source, Item item) {
                    }
                    @Override
                    public void OnHit(CharacterItem source, Item item, HitResult hitResult) {
                        // Only unblocked hits can spawn a rat. randomBoolean(0.1f) is true about
                        // one time in ten, so roughly 10% of unblocked hits produce one.
                        if (hitResult._blocked == false) {
                            boolean ratOut = MathUtils.randomBoolean(0.1f);
                            if (ratOut == true) {
                                // The splash is centred on the hitting character, shifted 5 right
                                // and 3 up. MathUtils.random(1, 1) is an inclusive range and so
                                // always gives 1.
                                _hud.CreateRatSplash(source.getX() + source.getWidth()/2 + 5, source.getY() + source.getHeight()/2 + 3, MathUtils.random(1, 1));
                            }
                        }
                    }
                });
            }
        }
        return items;
    }
    
    /**
     * Unlike the end boss spawn, boss items get no hit listeners; the list is returned as built.
     */
    @Override
    public List<Item> onNextBoss(int rank) {
        List<GameObjectFactory.MonsterType> actorTypeList = GameObjectFactory.GetInstance().GetBossPackActorTypeList();
        List<Item> items = _hud.GetSpawnAction().createRoomObjects(actorTypeList, 1, true);
        return items;
    }
    /**
     * Both boss experience and boss value are the plain smash count, so each smash advances both
     * by one.
     */
    @Override
    public int getBossRankExp() {
        GameValues gameValues = _hud.GetGameValues();
        return gameValues._smashCount;
    }
    @Override
    public int getBossValue() {
        GameValues gameValues = _hud.GetGameValues();
        return gameValues._smashCount;
    }
    /**
     * Store contents come from StoreCreator, which is given the HUD like the achievement creator.
     */
    @Override
    public void createDLCs(Store store) {
        StoreCreator storeCreator = new StoreCreator(_hud);
        storeCreator.create(store);
    }
    
    /**
     * Rank drops have no effect in this mode.
     */
    @Override
    public void rankDown(int rank) {
    }

    /**
     * Player levels come from GameRanks constructed with 50; boss and holy ranks use their default
     * constructors.
     */
    @Override
    public Ranks createRanks() {
        return new GameRanks(50);
    }

    @Override
    public Ranks createBossRanks() {
        return new BossRanks();
    }
    
    
    @Override
    public Ranks createHolyRanks() {
        return new HolyRanks();
    }

    /**
     * Sets the boss bar colours from orange (1, 0.6, 0) to yellow (1, 1, 0). It then creates the
     * rat, turns off its touch input, hides it, hands it to the HUD and activates it; the end boss
     * mission later deactivates it.
     */
    @Override
    public void config() {
        _hud.setBossBarStartColor(new Color(1.0f, 0.6f, 0, 1));
        _hud.setBossBarEndColor(new Color(1, 1, 0, 1));
        
        TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
        JointAtlas jointAtlas = Assets.GetInstance().GetJointTextureAtlas();
        Rat rat = new Rat(textureAtlas, jointAtlas);
        rat.setTouchable(Touchable.disabled);
        rat.setVisible(false);
        _hud.setRat(rat);
        _hud.setRatActive(true);
    }

    @Override
    public void end() {
    }

    /**
     * Feeds the counter that the first boss mission checks with > 0.
     */
    @Override
    public void onBossKilled() {
        GameValues gameValues = _hud.GetGameValues();
        gameValues._bossSmashCount++;
    }
    /**
     * Feeds the counter that the end boss mission checks with > 0.
     */
    @Override
    public void onEndbossKilled() {
        GameValues gameValues = _hud.GetGameValues();
        gameValues._endbossSmashCount++;
    }

    /**
     * Always false in this mode.
     */
    @Override
    public boolean isWorldEnds() {
        return false;
    }

    /**
     * Always 0, and the setter below ignores its argument, so the count cannot change in this
     * mode.
     */
    @Override
    public int getDragonAttractCount() {
        return 0;
    }

    @Override
    public void setDragonAttractCount(int value) {
    }

    @Override
    public void onServiceNotAvailableDestroyed() {
    }
    
    
}
