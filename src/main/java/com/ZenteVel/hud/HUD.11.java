package com.ZenteVel.hud;

import com.ZenteVel.Weapon.Helmet;
import com.ZenteVel.Weapon.Item;
import com.ZenteVel.Weapon.Jewl;
import com.ZenteVel.Weapon.MonsterLootObject;
import com.ZenteVel.Weapon.Ring;
import com.ZenteVel.Weapon.Weapon;
import com.ZenteVel.entities.Dragon;
import com.ZenteVel.entities.Hero;
import com.ZenteVel.entities.PooledBlueCoin;
import com.ZenteVel.entities.Rat;
import com.ZenteVel.entities.Sofa;
import com.ZenteVel.entities.Spell;
import com.ZenteVel.game.Context;
import com.ZenteVel.game.Ranks;
import com.ZenteVel.game.Room;
import com.ZenteVel.helper.LinearPath;
import com.ZenteVel.inventorysystem.InvItem;
import com.ZenteVel.inventorysystem.SlotGroup;
import com.ZenteVel.inventorysystem.ui.ItemObject;
import com.ZenteVel.inventorysystem.ui.SlotObject;
import com.ZenteVel.lootsystem.LootObject;
import com.ZenteVel.lootsystem.LootTable;
import com.ZenteVel.map.GameObjectFactory;
import com.ZenteVel.map.SpawnAction;
import com.ZenteVel.mode.IMode;
import com.ZenteVel.savegame.GameValues;
import com.ZenteVel.tasks.MissionHandler;
import com.ZenteVel.tasks.PathMovingTask;
import com.ZenteVel.tasksystem.Task;
import com.ZenteVel.tasksystem.TaskHandler;
import com.ZenteVel.ui.comps.ContextMenu;
import com.ZenteVel.ui.comps.ExpDisplay;
import com.ZenteVel.ui.comps.HolyProgressBar;
import com.ZenteVel.ui.comps.RestoreConnDisplay;
import com.ZenteVel.ui.comps.SymbolValueDisplay;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import java.util.List;

public class HUD extends Group
{
    private InputHandler _inputHandler;
    private View _view = null;
    private Rectangle _innerFrame = new Rectangle(17, 36, 176, 61);
    private Vector2 _mouseViewPos = new Vector2(0, 0);
    private Vector2 _mouseViewClickPos = new Vector2(0, 0);
    private Rat _rat = null;
    private Dragon _dragon = null;
    private RestoreConnDisplay _restoreConnDisplay = null;
    private Rectangle _tmpRect1 = null;

    private boolean _enableRarityItems = false;
    private SymbolValueDisplay _timerDisplay = null;
    private HolyProgressBar _holyProgressBar = null;
    private ExpDisplay _expDisplay = null;

    private SpawnAction _spawnAction = null;
    private boolean _restoreConnectionActive = true;
    private GameValues _gameValues = null;
    private Context _context = null;
    private Actor _mouseOverActor = null;
    private Room _room = null;
    private Sofa _sofa = null;
    private Ranks _bossesRanks = null;
    ///HANDLER:
    public MissionHandler _missionHandler = null;
    public TaskHandler<Context> _messageHandler = null;
    public TaskHandler<Context> _awardCoinHandler = null;
    public TaskHandler<Context> _achievementHandler = null;
    private List<PooledBlueCoin> _blueCoins = null;
    private SlotGroup _spellSlotGroup = null;
    private ContextMenu _lootChooseMenu = null;
    private Group _overlayLayer = null;
    protected SlotObject _weaponSlotObject = null;
    protected SlotObject _helmetSlotObject = null;
    protected SlotObject _ringSlotObject = null;
    protected SlotObject _jewlSlotObject = null;
    private float _ratTimer = 0;
    private int _tempRatTime = 0;

    private float _dragonTimer = 0;
    private int _tempDragonTime = 0;
    private boolean _dragonFlipFlop = false;

    private boolean _ratActive = false;
    private boolean _dragonActive = false;
    private Vector2 _tmpVec1 = new Vector2();
    private Vector2[] tmpCp1 = new Vector2[2];
    private IMode _mode = null;


    private Vector2 _tmpVec3 = new Vector2();
    private Vector2 _tmpVec4 = new Vector2();
    private Vector2 _tmpVec5 = new Vector2();
    private Vector2 _tmpVec6 = new Vector2();

    private Vector2 _lootViewMousePos = new Vector2();


    protected List<GameObjectFactory.MonsterType> createMonsterList()
    {
        LootTable lootTable = new LootTable();
        List<GameObjectFactory.MonsterType> actorTypeList = GameObjectFactory.GetInstance().GetObjectsActorTypeList(true, _context.GetHud().GetGameValues()._hasContentPack, _context.GetHud().GetGameValues()._hasFemininPack, _context.GetHud().GetGameValues()._hasZombiePack, _context.GetHud().GetGameValues()._hasAlienPack, _context.GetHud().GetGameValues()._hasRetroPack, _context.GetHud().GetGameValues()._hasAnimalPack);
        for (GameObjectFactory.MonsterType monsterType : actorTypeList)
        {
            // Every unlocked monster type gets the same weight of 10.
            lootTable.AddEntry(new MonsterLootObject(monsterType, _enableRarityItems), 10);
        }
        // The list returned by the factory is cleared and refilled with the loot table result, so
        // the caller receives that same list.
        actorTypeList.clear();

        List<LootObject> result = lootTable.GetResult();
        for (LootObject lootObject : result)
        {
            // The cast holds because only MonsterLootObject entries were added.
            GameObjectFactory.MonsterType monsterType = ((MonsterLootObject) lootObject).GetItemType();
            actorTypeList.add(monsterType);
        }
        return actorTypeList;
    }


    public Actor GetNearestActor(float x, float y, float width, float height)
    {
        return GetNearestActor(x, y, width, height, false);
    }

    /**
     * Returns the hit actor whose bounds lie closest to the center of the given area.
     */
    public Actor GetNearestActor(float x, float y, float width, float height, boolean enableSelfHit)
    {
        List<Actor> hittedActors = _room.GetRoomObject().hit(x, y, width, height, true, enableSelfHit);
        if (hittedActors != null)
        {
            float distance = Float.MAX_VALUE;
            Actor actor = null;
            for (int i = 0; i < hittedActors.size(); i++)
            {
                Actor hitActor = hittedActors.get(i);
                // The _tmpVec scratch vectors are overwritten on every pass and every call.
                Vector2 worldHitActorCenter = hitActor.localToStageCoordinates(_tmpVec3.set(hitActor.getWidth() / 2, hitActor.getHeight() / 2));
                Vector2 worldCursorCenter = _room.GetRoomObject().localToAscendantCoordinates(_room.GetRoomObject(), _tmpVec4.set(width / 2 + x, height / 2 + y));

                boolean emittering = true;

                if (emittering)
                {
                    Vector2 actorSpace = hitActor.localToStageCoordinates(_tmpVec5.set(0, 0));
                    Vector2 actorSpace2 = hitActor.localToStageCoordinates(_tmpVec6.set(hitActor.getWidth(), hitActor.getHeight()));

                    // Replaces the center with the point of the actor's bounds nearest the cursor
                    // center. The distance is then the gap to the bounds, and 0 when the cursor
                    // center lies inside them. Bounds 10..30 with a cursor x of 40 give x 30.
                    worldHitActorCenter.x = clamp(worldCursorCenter.x, actorSpace.x, actorSpace2.x);
                    worldHitActorCenter.y = clamp(worldCursorCenter.y, actorSpace.y, actorSpace2.y);
                }

                float diffX = worldHitActorCenter.x - worldCursorCenter.x;
                float diffY = worldHitActorCenter.y - worldCursorCenter.y;
                float dist = (float) Math.sqrt(diffX * diffX + diffY * diffY);
                // The strict comparison keeps the earlier actor of the hit list on a tie. An empty
                // list returns null, the same as a null list.
                if (dist < distance)
                {
                    distance = dist;
                    actor = hitActor;
                }
            }
            return actor;
        }
        return null;
    }

    /**
     * Expects min <= max. With reversed bounds, every value not below min returns max.
     */
    private float clamp(float value, float min, float max)
    {
        return value < min ? min : (value > max ? max : value);
    }

    public void SetRoom(Room room)
    {
        // The old room's actor is detached before the switch. _view.SetRoom runs even when room is
        // null.
        if (_room != null)
        {
            _room.GetRoomObject().remove();
            _room = null;
        }

        _view.SetRoom(room);
        _room = room;
        if (_room != null)
        {
            // The sofa is looked up by id, and an actor of another type with that id fails the
            // cast. _sofa becomes null when the room has no sofa.
            Sofa sofa = (Sofa) _room.GetRoomObject().FindActorById("sofa001");
            _sofa = sofa;
            if (sofa != null)
            {
                // Routes the sofa's on and off events to _OnSofa and _OffSofa.
                sofa._sofaListener = new Sofa.ISofaListener()
                {
                    @Override
                    public void OnHeroIsOnSofa(Hero hero, Sofa sofa)
                    {
                        _OnSofa(sofa);
                    }

                    @Override
                    public void OnHeroIsFromSofa(Hero hero, Sofa sofa)
                    {
                        _OffSofa(sofa);
                    }
                };
                updateSofa(sofa, false);
            }
        }
    }

    public void addSpawnAction(SpawnAction spawnAction)
    {
        // Only one spawn action is attached at a time. Passing null just removes the current one.
        if (_spawnAction != null)
        {
            removeAction(_spawnAction);
            _spawnAction = null;
        }
        _spawnAction = spawnAction;
        if (_spawnAction != null)
        {
            addAction(_spawnAction);
        }
    }

    public SpawnAction GetSpawnAction()
    {
        return _spawnAction;
    }

    protected void _onToInventory(LootObject lootObject)
    {
        Weapon weapon = (Weapon) lootObject.GetUserData_generic();
    }

    protected void _onEquip(Item item)
    {
        Equip(item);
    }

    public void EquipSpell(int index, Spell spell)
    {
        EquipSpell(index, spell, true);
    }

    /**
     * Earned plus paid coins; blue coins are counted separately.
     */
    public int GetTotalCoins()
    {
        return _gameValues._coins + _gameValues._payedCoins;
    }

    public void EquipSpell(int index, Spell spell, boolean show)
    {
        ShowSpellSlots(true);
        // index must be valid for both _currentSpell and _spellSlotGroup. The save values keep the
        // spell's type name.
        _gameValues._currentSpell[index] = spell.GetSpellType().name();
        spell.setX(0);
        spell.setY(0);
        SlotObject slotObject = (SlotObject) _spellSlotGroup.GetSlot(index).GetExternData_generic();
        if (slotObject != null)
        {
            ItemObject itemObject = new ItemObject(true);
            itemObject.SetCoolDownListener(new CoolDownListenerInterpolateObject(0, 1)
            {
                // This cooldown is measured in blue coins, not time. It starts at the blue coin
                // count when it begins and spans GetSpellSpeed more coins. With 40 coins and a
                // speed of 15 it runs from 40 toward 55, and each frame reports the current count.
                float _maxBlueCoins = spell.GetSpellSpeed();

                @Override
                public void OnCoolDownBegin()
                {
                    int totalCoins = _gameValues._blueCoins;
                    SetMinValue(totalCoins);
                    SetMaxValue(totalCoins + _maxBlueCoins);
                    super.OnCoolDownBegin();
                }

                @Override
                public float OnCoolDown(float value, float delta)
                {
                    int totalCoins = _gameValues._blueCoins;
                    return totalCoins;
                }
            });
            itemObject.SetItem(spell);
            slotObject.SetItemObject(itemObject);
            slotObject.setVisible(true);
        }

        if (!_gameValues._firstSpellEquiped)
        {
            _gameValues._firstSpellEquiped = true;
        }

    }

    public void Equip(Item item)
    {
        Equip(item, true);
    }

    public void Equip(Item item, boolean show)
    {
        // Dispatches by runtime type, and an item of any other type is ignored. show is passed
        // only to the matching Show...Slot call.
        if (item instanceof Weapon)
        {
            Weapon weapon = (Weapon) item;
            ShowWeaponSlot(show);
            EquipWeapon(weapon);
        } else if (item instanceof Helmet)
        {
            Helmet helmet = (Helmet) item;
            ShowHelmetSlot(show);
            EquipHelmet(helmet);
        } else if (item instanceof Jewl)
        {
            Jewl jewl = (Jewl) item;
            ShowJewlSlot(show);
            EquipJewl(jewl);
        } else if (item instanceof Ring)
        {
            Ring ring = (Ring) item;
            ShowRingSlot(show);
            EquipRing(ring);
        }
    }

    /**
     * Hands the ring to the hero, stores its type name in the save values and moves it to the slot
     * origin. Without a slot object, only the hero and the save values change.
     */
    private void EquipRing(Ring ring)
    {
        Hero hero = _context.GetHero();
        hero.SetRing(ring);
        _gameValues._currentRing = ring.GetRingType().name();
        ring.setX(0);
        ring.setY(0);
        ItemObject itemObject = new ItemObject(new InvItem());
        itemObject.SetItem(ring);
        if (_ringSlotObject != null)
        {
            _ringSlotObject.SetItemObject(itemObject);
            _ringSlotObject.setVisible(true);
        }
        if (!_gameValues._firstRingEquiped)
        {
            _gameValues._firstRingEquiped = true;
        }
    }

    private void EquipJewl(Jewl jewl)
    {
        Hero hero = _context.GetHero();
        hero.SetJewl(jewl);
        _gameValues._currentJewl = jewl.GetJewlType().name();
        jewl.setX(0);
        jewl.setY(0);
        ItemObject itemObject = new ItemObject(new InvItem());
        itemObject.SetItem(jewl);
        if (_jewlSlotObject != null)
        {
            _jewlSlotObject.SetItemObject(itemObject);
            _jewlSlotObject.setVisible(true);
        }
        if (!_gameValues._firstJewlEquiped)
        {
            _gameValues._firstJewlEquiped = true;
        }
    }

    private void EquipHelmet(Helmet helmet)
    {
        Hero hero = _context.GetHero();
        hero.SetHelmet(helmet);
        _gameValues._currentHelmet = helmet.GetHelmetType().name();
        helmet.setX(0);
        helmet.setY(0);
        ItemObject itemObject = new ItemObject(new InvItem());
        itemObject.SetItem(helmet);
        if (_helmetSlotObject != null)
        {
            _helmetSlotObject.SetItemObject(itemObject);
        }
        if (!_gameValues._firstHelmetEquiped)
        {
            _gameValues._firstHelmetEquiped = true;
        }
    }

    private void EquipWeapon(Weapon weapon)
    {
        Hero hero = _context.GetHero();
        hero.SetWeapon(weapon);
        _gameValues._currentWeapon = weapon.GetWeaponType().name();
        weapon.setX(0);
        weapon.setY(0);
        ItemObject itemObject = new ItemObject(new InvItem());
        itemObject.SetItem(weapon);
        if (_weaponSlotObject != null)
        {
            _weaponSlotObject.SetItemObject(itemObject);
        }

        // The plain FIST does not count as a first weapon.
        if (weapon.GetWeaponType() != GameObjectFactory.WeaponType.FIST && !_gameValues._firstWeaponEquiped) {
            _gameValues._firstWeaponEquiped = true;
        }

        // HOLY_FIST is excluded; only another weapon with HOLY damage sets the holy flag.
        if (weapon.GetWeaponType() != GameObjectFactory.WeaponType.HOLY_FIST) {
            if (!_gameValues._firstHolyWeaponEquiped && weapon.GetDamageType() == GameObjectFactory.DamageType.HOLY) {
                _gameValues._firstHolyWeaponEquiped = true;
            }
        }
    }


    private Actor __getActorUnderMouseLastClicked()
    {
        return __getActorUnderPoint(_mouseViewClickPos.x, _mouseViewClickPos.y);
    }

    private Actor __getActorUnderMouse()
    {
        return __getActorUnderPoint(_mouseViewPos.x, _mouseViewPos.y);
    }

    private Actor __getActorUnderPoint(float x, float y)
    {
        // Returns null when no room is set.
        Actor actor = null;
        if (_room != null)
        {
            actor = _room.GetRoomObject().hit(x, y, true);
        }
        return actor;
    }

    @Override
    public void act(float delta)
    {
        if (_restoreConnectionActive)
        {
            handleRestoreConnection(delta);
        }

        // While the restore-connection display exists, game logic is frozen: only children act and
        // mouse-over state is cleared.
        if (_restoreConnDisplay != null)
        {
            _mouseOverActor = null;
            super.act(delta);
        } else
        {
            if (_inputHandler != null)
            {
                // Input is handled first so every later step sees this frame's input.
                _inputHandler.act(delta);
            }
            // _lootChooseMenu and _overlayLayer must exist whenever the restore display is absent.
            // The stored stage position is converted into overlay coordinates every frame.
            if (_lootChooseMenu.isVisible())
            {
                _tmpVec1 = _overlayLayer.stageToLocalCoordinates(_tmpVec1.set(_lootViewMousePos));
                _lootChooseMenu.update(_tmpVec1);
            }
            if (_ratActive)
            {
                handleRat(delta);
            }
            if (_dragonActive)
            {
                handleDragon(delta);
            }
            handleHitText(delta);
            handleGoldCoins(delta);
            handleBlueCoins(delta);
            handleItemHolders(delta);
            handlePixels(delta);
            handleEffects(delta);
            handleRats(delta);
            if (_timerDisplay != null)
            {
                handleTime(delta);
            }
            if (_expDisplay != null)
            {
                handleExp(delta);
            }
            if (_holyProgressBar != null)
            {
                handleHolyExp(delta);
            }

            handleRecords(delta);
            handleSofaTime(delta);
            handleBosses(delta);
            _context.act(delta);
            _missionHandler.OnFrame(_context, delta);
            _awardCoinHandler.OnFrame(_context, delta);
            _messageHandler.OnFrame(_context, delta);
            _achievementHandler.OnFrame(_context, delta);
            // This is re-evaluated every frame, so the hero resumes on the first frame after the
            // overlay closes.
            if (IsOverlayActive())
            {
                _context.GetHero().GetHeroAction()._pause = true;
            } else
            {
                _context.GetHero().GetHeroAction()._pause = false;
            }
            // Children act only after all game state for the frame is updated.
            super.act(delta);
        }
    }

    private void handleRecords(float delta)
    {
        Hero hero = _context.GetHero();
        float damagePerSecondRecord = hero.GetDamagePerSecond();
        if (damagePerSecondRecord > _gameValues._maxDamagePerSecondRecord)
        {
            _gameValues._maxDamagePerSecondRecord = damagePerSecondRecord;
        }
        float speed = (Float) hero.GetValueStack_moveSpeed().GetResult();
        // Inverts the speed value into the stored record as 60 / speed, so 0.5 records as 120. A
        // speed of 0 gives positive infinity, and 100 is stored instead.
        float moveSpeed = (1f / speed) * 60f;
        if (!Float.isInfinite(moveSpeed))
        {
            if (moveSpeed > _gameValues._maxMoveSpeedRecord)
            {
                _gameValues._maxMoveSpeedRecord = moveSpeed;
            }
        } else
        {
            if (moveSpeed > _gameValues._maxMoveSpeedRecord)
            {
                _gameValues._maxMoveSpeedRecord = 100f;
            }
        }
    }


    /**
     * The timer grows 0.1 per second, so its integer part changes every 10 seconds. Each change
     * gives one 8% roll while the rat is hidden.
     */
    private void handleRat(float delta)
    {
        _ratTimer += (0.1f) * delta;
        int ratTimer_int = (int) _ratTimer;
        if (_tempRatTime != ratTimer_int)
        {
            _tempRatTime = ratTimer_int;
            if (!_rat.isVisible())
            {
                boolean ratComming = MathUtils.randomBoolean(0.08f); //base-chance: 8%
                if (ratComming)
                {
                    createRatBehaviour(_rat);
                }
            }
        }
    }


    /**
     * The timer grows 0.2 per second, so a roll happens each time its integer part changes, every
     * 5 seconds.
     */
    private void handleDragon(float delta)
    {
        _dragonTimer += (0.2f) * delta;
        int dragonTimer_int = (int) _dragonTimer;
        if (_tempDragonTime != dragonTimer_int)
        {
            _tempDragonTime = dragonTimer_int;
            // Rolls only while the dragon is hidden and ranks are set; createDragonBehaviour
            // relies on _bossesRanks as well.
            if (!_dragon.isVisible() && _bossesRanks != null)
            {
                int endbossRank = _mode.getDragonAttractCount();
                int maxEndbossRanks = _bossesRanks.GetMaxExp();
                float endbossRank_value = (1f / maxEndbossRanks) * endbossRank;
                if (endbossRank_value > 1) endbossRank_value = 1;
                float value_chance = endbossRank_value;
                final float min_chance = 0.2f;
                final float max_chance = 0.8f;

                // Chance rises linearly from 20% to 80% with the attract ratio. With a max of 10
                // and a count of 5 it is 0.2 + 0.6 * 0.5 = 50%. Counts above the max still give
                // 80%.
                float chance = min_chance + (max_chance - min_chance) * value_chance;
                boolean dragonComming = MathUtils.randomBoolean(chance);
                if (dragonComming)
                {
                    createDragonBehaviour(_dragon);
                }
            }
        }
    }

    /**
     * Sends the dragon across the room from one side to the other. Size, height, speed and draw
     * layer all follow the attract ratio: getDragonAttractCount divided by the bosses' max exp,
     * capped at 1.
     */
    private void createDragonBehaviour(final Dragon dragon)
    {
        // The min_ values apply at ratio 0 and the max_ values at ratio 1, so a higher ratio gives
        // a lower y, a slower speed and a larger scale. At ratio 0.5 this is y 27.5, speed 15 and
        // scale 0.5.
        final float min_posY = 50;
        final float max_posY = 5;
        final float min_speed = 20;
        final float max_speed = 10;
        final float min_scale = 0.2f;
        final float max_scale = 0.8f;

        dragon._context = _context;
        dragon.setVisible(true);
        int endbossRank = _mode.getDragonAttractCount();
        float endbossRank_value = (1f / _bossesRanks.GetMaxExp()) * endbossRank;
        if (endbossRank_value > 1) endbossRank_value = 1;
        float value_scale = endbossRank_value;
        float value_speed = endbossRank_value;
        float value_posY = endbossRank_value;
        float scale = min_scale + (max_scale - min_scale) * value_scale;
        float speed = min_speed + (max_speed - min_speed) * value_speed;
        float y = min_posY + (max_posY - min_posY) * value_posY;

        dragon.setScaleY(scale);

        float foregroundAppear = 0.90f;
        // From ratio 0.9 the dragon goes to layer 3, and the clip area is widened past the inner
        // frame so the large dragon is not cut off. With the frame (17, 36, 176, 61) the clip
        // becomes (-83, 36, 376, 261). _tmpRect1 must already be assigned here.
        if (value_scale >= foregroundAppear)
        {
            _room.GetRoomObject().GetLayer(3).addActor(dragon);
            _tmpRect1.set(_innerFrame);
            _tmpRect1.height += 200;
            _tmpRect1.x -= 100;
            _tmpRect1.width += 200;
            _view.SetClipBounds(_tmpRect1);
        } else if (value_scale < 0.75f)
        {
            _room.GetRoomObject().GetLayer(0).addActorAt(0, dragon);
        } else
        {
            _room.GetRoomObject().GetLayer(0).addActor(dragon);
        }

        Actor roomObject = _context.GetRoom().GetRoomObject();
        dragon.setY(y);

        final float dragonWidth = dragon.getWidth();
        final float roomObjectWidth = roomObject.getWidth();

        // Direction alternates with every spawn. Going right, the negative scaleX mirrors the
        // sprite. Both paths start and end one dragon width outside the room.
        _dragonFlipFlop = !_dragonFlipFlop;
        boolean isLeft = _dragonFlipFlop;

        if (isLeft)
        {
            dragon.setScaleX(-1 * scale);
            dragon.setX(-dragonWidth);

            // Both entries of tmpCp1 must already hold vectors; they are set again on every spawn.
            tmpCp1[0].set(-dragonWidth, y);
            tmpCp1[1].set(roomObjectWidth + dragonWidth, y);
        } else
        {
            dragon.setX(roomObjectWidth + dragonWidth);
            dragon.setScaleX(1 * scale);
            tmpCp1[1].set(-dragonWidth, y);
            tmpCp1[0].set(roomObjectWidth + dragonWidth, y);
        }

        if (_dragonFlipFlop)
        {
        }

        final LinearPath<Vector2> path = new LinearPath<Vector2>(tmpCp1);

        final PathMovingTask moveToTask = new PathMovingTask(dragon, path, true);
        moveToTask._lengthDriven = true;
        moveToTask.SetSpeed(speed);

        // Added after the move task. It hides the dragon and clears its tasks, which lets
        // handleDragon roll again, and it ends at once because Finished returns true.
        Task<Context> finishedTask = new Task<Context>()
        {
            @Override
            public void OnEnter(Context context)
            {
                dragon.setVisible(false);
                dragon.RemoveAllTasks();
            }

            @Override
            public void OnFrame(Context context, float delta)
            {

            }

            @Override
            public void OnExit(Context context)
            {

            }

            @Override
            public boolean Finished(Context context)
            {
                return true;
            }
        };

        dragon.AddTask(moveToTask);
        dragon.AddTask(finishedTask);
    }


}
