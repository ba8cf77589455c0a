/*
 * Runs the game's heads-up layer as a scene2d Group that owns the room view, the layered GUI, the
 * shop and panels, and the skill, trophy, achievement and mission systems. The constructor builds
 * everything that needs no game context. initialize(context, room, bgColor) then wires the hero,
 * the spawner and the saved GameValues state, and act depends on it because it calls the context
 * and room every frame. Each frame act moves pooled hit texts, coins, item holders, pixels,
 * effects and rats, advances timers, exp and boss progress, then ticks the task handlers. Drops
 * start in OnLoot, fall, are pulled to the sofa and become coins or equipment through
 * AddLootObject and Equip.
 */
package com.ZenteVel.hud;
import com.ZenteVel.Weapon.Item;
import com.ZenteVel.Weapon.ItemPreview;
import com.ZenteVel.achievements.AchievementPanel;
import com.ZenteVel.achievements.AchievementSystem;
import com.ZenteVel.actions.AchievementEffect;
import com.ZenteVel.actions.CounterAction;
import com.ZenteVel.actions.HelmetUpEffect;
import com.ZenteVel.actions.HonorUpEffect;
import com.ZenteVel.actions.JewlUpEffect;
import com.ZenteVel.actions.LevelUpEffect;
import com.ZenteVel.actions.MoveEffect;
import com.ZenteVel.actions.RingUpEffect;
import com.ZenteVel.actions.ShakeEffect;
import com.ZenteVel.actions.WeaponUpEffect;
import com.ZenteVel.entities.AtomCloud;
import com.ZenteVel.entities.CoinStack;
import com.ZenteVel.entities.Dragon;
import com.ZenteVel.entities.PooledBlueCoin;
import com.ZenteVel.entities.PooledEffect;
import com.ZenteVel.entities.PooledGoldCoin;
import com.ZenteVel.entities.PooledItemHolder;
import com.ZenteVel.entities.PooledPixel;
import com.ZenteVel.entities.PooledRat;
import com.ZenteVel.entities.PooledTextActor;
import com.ZenteVel.entities.Rat;
import com.ZenteVel.entities.Sofa;
import com.ZenteVel.game.Context;
import com.ZenteVel.game.PooledActorPool;
import com.ZenteVel.game.PooledBlueCoinPool;
import com.ZenteVel.game.PooledGoldCoinPool;
import com.ZenteVel.game.PooledItemHolderPool;
import com.ZenteVel.game.PooledPixelPool;
import com.ZenteVel.game.PooledRatPool;
import com.ZenteVel.game.PooledTextActorPool;
import com.ZenteVel.game.Ranks;
import com.ZenteVel.game.Room;
import com.ZenteVel.inventorysystem.InventorySystem;
import com.ZenteVel.inventorysystem.SlotGroup;
import com.ZenteVel.inventorysystem.ui.InventorySystemManager;
import com.ZenteVel.inventorysystem.ui.MainInventory;
import com.ZenteVel.inventorysystem.ui.SlotObject;
import com.ZenteVel.lootsystem.LootTable;
import com.ZenteVel.map.SpawnAction;
import com.ZenteVel.mode.IMode;
import com.ZenteVel.modifier.IntegerValueStack;
import com.ZenteVel.questsystem.Quest;
import com.ZenteVel.questsystem.QuestViewer;
import com.ZenteVel.questsystem.Trope;
import com.ZenteVel.questsystem.TrophyPanel;
import com.ZenteVel.questsystem.TrophySystem;
import com.ZenteVel.savegame.GameValues;
import com.ZenteVel.skills.SkillSystem;
import com.ZenteVel.sound.SoundObject;
import com.ZenteVel.tasks.MissionHandler;
import com.ZenteVel.tasksystem.ITaskHandleListener;
import com.ZenteVel.tasksystem.Task;
import com.ZenteVel.tasksystem.TaskHandler;
import com.ZenteVel.ui.comps.AchievementMessageDisplay;
import com.ZenteVel.ui.comps.AwardMedal;
import com.ZenteVel.ui.comps.AwardsDisplay;
import com.ZenteVel.ui.comps.BossMessageDisplay;
import com.ZenteVel.ui.comps.Button;
import com.ZenteVel.ui.comps.CoinDisplay;
import com.ZenteVel.ui.comps.Condition;
import com.ZenteVel.ui.comps.ContextMenu;
import com.ZenteVel.ui.comps.DLCMessageDisplay;
import com.ZenteVel.ui.comps.ExpDisplay;
import com.ZenteVel.ui.comps.ExpProgressBar;
import com.ZenteVel.ui.comps.HealthProgressBar;
import com.ZenteVel.ui.comps.HelmetUpDisplay;
import com.ZenteVel.ui.comps.HolyProgressBar;
import com.ZenteVel.ui.comps.HonorUpDisplay;
import com.ZenteVel.ui.comps.JewlUpDisplay;
import com.ZenteVel.ui.comps.LevelDisplay;
import com.ZenteVel.ui.comps.LevelUpDisplay;
import com.ZenteVel.ui.comps.NewArrow;
import com.ZenteVel.ui.comps.PrestigePanel;
import com.ZenteVel.ui.comps.ProgressBar;
import com.ZenteVel.ui.comps.RestoreConnDisplay;
import com.ZenteVel.ui.comps.RingUpDisplay;
import com.ZenteVel.ui.comps.Shop;
import com.ZenteVel.ui.comps.SkillPanel;
import com.ZenteVel.ui.comps.Star;
import com.ZenteVel.ui.comps.StateDisplay;
import com.ZenteVel.ui.comps.Store;
import com.ZenteVel.ui.comps.SymbolValueDisplay;
import com.ZenteVel.ui.comps.UnlockDisplay;
import com.ZenteVel.ui.comps.WeaponUpDisplay;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.SnapshotArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import com.ZenteVel.Weapon.HitResult;
import com.ZenteVel.achievements.Achievement;
import com.ZenteVel.entities.CharacterItem;
import com.ZenteVel.entities.Hero;
import com.ZenteVel.entities.RoomObject;
import com.ZenteVel.manager.Assets;
import com.ZenteVel.tasks.AchievementMessageTask;
import com.badlogic.gdx.audio.Sound;
import com.ZenteVel.Weapon.Weapon;
import com.ZenteVel.entities.Ability;
import com.ZenteVel.entities.Spell;
import com.ZenteVel.inventorysystem.Slot;
import com.ZenteVel.inventorysystem.ui.ItemObject;
import com.ZenteVel.map.GameObjectFactory;
import com.ZenteVel.skills.Skill;
import com.ZenteVel.skills.SpellSkillBar;
import com.ZenteVel.ui.comps.ValueDisplay;
import com.ZenteVel.utils.MathHelper;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import aurelienribon.tweenengine.equations.Bounce;
import aurelienribon.tweenengine.equations.Quad;
import com.ZenteVel.Weapon.HelmetPreview;
import com.ZenteVel.Weapon.WeaponPreview;
import com.ZenteVel.game.StencilMaskGroup;
import com.ZenteVel.inventorysystem.ui.DesaturateGroup;
import com.ZenteVel.map.HeroAction;
import com.ZenteVel.tasks.DLCMessageTask;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.ZenteVel.Weapon.Helmet;
import com.ZenteVel.Weapon.Jewl;
import com.ZenteVel.Weapon.Ring;
import com.ZenteVel.achievements.AchievementBar;
import com.ZenteVel.ui.comps.ContentBar;
import com.ZenteVel.ui.comps.ShopSlotObject;
import com.ZenteVel.ui.comps.SkillBar;
import com.ZenteVel.entities.BlueCoin;
import com.ZenteVel.entities.GoldCoin;
import com.ZenteVel.entities.Potion;
import com.ZenteVel.inventorysystem.InvItem;
import com.ZenteVel.inventorysystem.MultiItem;
import com.ZenteVel.inventorysystem.ui.MultiItemObject;
import com.ZenteVel.ui.comps.TextActor;
import aurelienribon.tweenengine.equations.Sine;
import com.ZenteVel.Weapon.Honor;
import com.ZenteVel.Weapon.JewlPreview;
import com.ZenteVel.Weapon.RingPreview;
import com.ZenteVel.tasks.CoinAwardMessageTask;
import com.ZenteVel.Weapon.HelmetLootObject;
import com.ZenteVel.Weapon.JewlLootObject;
import com.ZenteVel.Weapon.PotionLootObject;
import com.ZenteVel.Weapon.RingLootObject;
import com.ZenteVel.Weapon.WeaponLootObject;
import com.ZenteVel.entities.Monster;
import com.ZenteVel.lootsystem.LootObjectNullValue;
import com.ZenteVel.lootsystem.proxies.IDoubleProxy;
import com.ZenteVel.map.RandomPlace;
import com.ZenteVel.tasks.LevelUpMessageTask;
import com.ZenteVel.tasksystem.TaskHandleListener;
import com.ZenteVel.Weapon.MonsterLootObject;
import com.ZenteVel.helper.LinearPath;
import com.ZenteVel.lootsystem.LootObject;
import com.ZenteVel.tasks.PathMovingTask;
import com.ZenteVel.game.ActorApplier;
import com.ZenteVel.tasks.WaitTask;
import com.ZenteVel.game.ColorTable;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.ZenteVel.Weapon.HonorLootObject;
import com.ZenteVel.game.RarityType;
import com.ZenteVel.inventorysystem.CooldownItem;
import com.ZenteVel.modifier.ValueStack;
import com.ZenteVel.tasks.HelmetUpMessageTask;
import com.ZenteVel.tasks.HonorUpMessageTask;
import com.ZenteVel.tasks.JewlUpMessageTask;
import com.ZenteVel.tasks.RingUpMessageTask;
import com.ZenteVel.tasks.WeaponUpMessageTask;
import com.ZenteVel.ui.comps.CooldownItemObject;
import com.badlogic.gdx.utils.Align;

public class HUD extends Group
{	
	/**
	 * Keys under which the constructor registers the gold and blue coin value stacks.
	 * GetValueStack(key) hands them out, and OnLoot passes every coin drop amount through them
	 * before spawning coins.
	 */
	public static final String GOLD_COINS_ADD = "GOLD_COINS_ADD";
	public static final String BLUE_COINS_ADD = "BLUE_COINS_ADD";
	
	public static boolean _FORCE_SMARTPHONE_BEHAVIOUR = false;
	
	/**
	 * Callbacks that restartGame and OnReturnToTitleMenu fan out to every registered listener, in
	 * registration order.
	 */
	public interface IHudListener
	{
		public void OnRestartGame();
		public void OnReturnToTitleMenu();
	}
	
	/**
	 * Listener that SetInputHandler attaches to _view. act ticks it every frame except while the
	 * restore connection display is up.
	 */
	private InputHandler _inputHandler = null;
		
	//// GUI
	private View _view = null;	
	private TextureAtlas _textureAtlas = null;
	/**
	 * Viewport area in side panel coordinates. The view is sized to it and placed on it by
	 * fitSideFrame, the boss bar takes its width and bottom edge, and the widened clip rectangles
	 * used at game end start from it.
	 */
	private Rectangle _innerFrame = new Rectangle(17, 36, 176, 61);
	/**
	 * Its x and y give the side panel's position inside the HUD.
	 */
	private Rectangle _bottomFrame = new Rectangle(298, 5, 106, 150);
	
	/**
	 * Pointer position in view coordinates, written on touch down, drag and mouse move. The
	 * approximated cursor hit test builds a 30 by 30 box around it.
	 */
	private Vector2 _mouseViewPos = new Vector2(0, 0);
	private Vector2 _mouseViewClickPos = new Vector2(0, 0);
	
	private Rat _rat = null; //the rat that appears on the HUD
	private Dragon _dragon = null; //the dragon that appears on the HUD
	/**
	 * Last whole second seen on the game timer and on the sofa timer, so each per-second hook
	 * fires once each time a whole second is crossed.
	 */
	private int _tempTimer = 0;
	private int _tempSofaTimer = 0;
	
	/**
	 * Gives the spawn action its placement rule and monster type list. It is created in initialize
	 * and handed to the spawn action after the mode's init.
	 */
	private SpawnAction.ISpawnCreator _spawnCreator = null;
	
	/**
	 * While non-null this display counts as an overlay, and act freezes the game apart from the
	 * HUD's own scene2d update.
	 */
	private RestoreConnDisplay _restoreConnDisplay = null;
	
	private SoundObject _hitSound = null;
	private SoundObject _criticalHitSound = null;
	private SoundObject _blockHitSound = null;
	private SoundObject _smashSound = null;
	private SoundObject _achievementSound = null;
	private SoundObject _missionSuccessSound = null;
	private SoundObject _coinSound = null;
	private SoundObject _skillPointSound = null;
	private SoundObject _levelUpSound = null;
	private SoundObject _itemFoundSound = null;
	private SoundObject _itemCollectedSound = null;
	private SoundObject _explosionSound = null;

	///////// Pool of elements to spawn in//////////////
	private Pool<PooledTextActor> _pooledTextActorPool = null;
	/**
	 * Each pool pairs with a list below. Obtained actors join the list and the matching handle
	 * method moves them every frame; expired or collected ones are removed, detached and freed
	 * back to the pool.
	 */
	private Pool<PooledGoldCoin> _pooledGoldCoinPool = null;
	private Pool<PooledBlueCoin> _pooledBlueCoinPool = null;
	private Pool<PooledPixel> _pooledPixelPool = null;
	private Pool<PooledEffect> _pooledActorPool = null;
	private Pool<PooledRat> _pooledRatPool = null;
	private Pool<PooledItemHolder> _pooledItemHolderPool = null;
	//////////////////////////////////////////////////
	
	// System references
	private AchievementSystem _achievementSystem = null;
	private TrophySystem _trophySystem = null;
	private SkillSystem _skillSystem = null;
	/**
	 * Arrow created and removed by showNewArrow; null while hidden.
	 */
	public NewArrow _newArrow = null;
	/**
	 * Scratch rectangle for the widened clip bounds set at game end and for the front-layer
	 * dragon.
	 */
	private Rectangle _tmpRect1 = null;

	/////////// UI ELEMENTS ///////////////////
	private boolean _enableGoldCoinLoot = false;
	/**
	 * Loot switches the mode sets through setters. The coin flags gate coin drops in OnLoot and
	 * _enableLoot gates item drops. _autoUsePotion chooses between applying a potion at once and
	 * counting it in a slot. _enableRarityItems goes into the monster list, and _enableTheHoly
	 * lets THE_HOLY appear in the default loot table.
	 */
	private boolean _enableBlueCoinLoot = false;
	private boolean _enableLoot = true;
	private boolean _autoUsePotion = true;
	private boolean _enableRarityItems = false;
	private boolean _enableTheHoly = false;
	
	/**
	 * Displays created by the init methods the mode calls. act only advances time, exp and holy
	 * exp for the displays that exist.
	 */
	private SymbolValueDisplay _timerDisplay = null;
	private SymbolValueDisplay _smashDisplay = null;
	private AwardsDisplay _timerAwardsDisplay = null;
	private AwardsDisplay _smashAwardsDisplay = null;
	private ExpProgressBar _expProgressBar = null;
	private ProgressBar _bossProgressBar = null;
	private HolyProgressBar _holyProgressBar = null;
	private ExpDisplay _expDisplay = null;
	private LevelDisplay _levelDisplay = null; //Display that shows the player level
	private LevelDisplay _holyLevelDisplay = null; //Display that shows the holyness level
	
	/**
	 * The "up" displays are built once in initGUI and hidden, then shown again for each new level
	 * or item by the matching Show method.
	 */
	private LevelUpDisplay _levelUpDisplay = null;
	private UnlockDisplay _unlockDisplay = null;
	private WeaponUpDisplay _weaponUpDisplay = null;
	private HelmetUpDisplay _helmetUpDisplay = null;
	private JewlUpDisplay _jewlUpDisplay = null;
	private RingUpDisplay _ringUpDisplay = null;
	private HonorUpDisplay _honorUpDisplay = null;
	
	/**
	 * Coin display; _onGoldCoinAdded swings its coin when it exists.
	 */
	private CoinDisplay _coinDisplay = null;
	/**
	 * Each button's pressed state mirrors whether its panel is open; every show method sets and
	 * clears _pressed.
	 */
	private Button _storeButton = null;
	private Button _shopButton = null;
	private Button _skillButton = null;
	private Button _achievementButton = null;
	private Button _prestigeButton = null;
	
	private MainInventory _mainInventory = null;
	private Button _inventoryButton = null;
	
	//SubMenus
	private AchievementPanel _achievementPanel = null;
	/**
	 * Panels exist only while open. Each show method creates its panel on true and removes and
	 * nulls it on false, so non-null means open, which IsOverlayActive relies on.
	 */
	private Store _store = null;
	private Shop _shop = null;
	private SkillPanel _skillPanel = null;
	private PrestigePanel _prestigePanel = null;
	
	/**
	 * Message displays are created on demand and dispose of themselves when their effect finishes.
	 */
	private DLCMessageDisplay _dlcMessageDisplay = null;
	private BossMessageDisplay _bossMessageDisplay = null;
	private AchievementMessageDisplay _achievementMessageDisplay = null;
	
	private StateDisplay _stateDisplay = null;
	
	/**
	 * Health bar of the focused item. SetFocus shows it with the rarity star, or hides both.
	 */
	private HealthProgressBar _healthProgressBar = null;
	
	private QuestViewer _questViewer = null;
	
	///////////////////////////////////////////

	private SpawnAction _spawnAction = null;
	
	/**
	 * While true, act rolls random connection drops. It is cleared for good when the world ends.
	 */
	private boolean _restoreConnectionActive = true;
	
	/**
	 * Save state shared by many methods, which write it directly rather than through setters.
	 */
	private GameValues _gameValues = null;
	/**
	 * Set by initialize and null before that, so act and most handlers must not run earlier.
	 */
	private Context _context = null;
		
	/**
	 * Actor currently under the cursor. BaseInputListener.act updates it, and it is cleared while
	 * the restore display is shown.
	 */
	private Actor _mouseOverActor = null;	
	/**
	 * Reusable snapshot that lets HitAllItems iterate while hits change the room layer.
	 */
	private SnapshotArray<Actor> _tmpActors = new SnapshotArray<Actor>();
	
	/**
	 * Filter that item exp passes through in OnSmashItem; exposed by GetValueStack_exp.
	 */
	private IntegerValueStack _expValueStack = new IntegerValueStack();
		
	/**
	 * Current room. SetRoom removes the previous room object before swapping.
	 */
	private Room _room = null;
	/**
	 * Sofa found in the room by the id "sofa001". Coins and item holders are pulled toward its
	 * centre, and it grows with total coins.
	 */
	private Sofa _sofa = null;
	
	// commands
	public Stack<String> _commandStack = new Stack<String>();
			
	private java.util.List<IMouseOverObjectListener> _mouseOverObjectListeners = null;
	
	/**
	 * Rank tables from the mode: player level by exp, bosses by the mode's boss value, holiness by
	 * holy exp. The boss and holy tables may be null.
	 */
	private Ranks _ranks = null;
	private Ranks _bossesRanks = null;
	private Ranks _holyRanks = null;
	
	/**
	 * Missions created by the mode. They are ticked in act and once, silently, in loadStates.
	 */
	public MissionHandler _missionHandler = null;
	
	/**
	 * Queues for messages, coin award animations and achievement messages, each ticked once per
	 * frame in act.
	 */
	public TaskHandler<Context> _messageHandler = null;
	
	public TaskHandler<Context> _awardCoinHandler = null;
	
	public TaskHandler<Context> _achievementHandler = null;
	
	/**
	 * When true, each collected gold coin also raises the mode's dragon attract count.
	 */
	private boolean _attractDragon = false;
	private Item _currDragon = null;
	
	private List<IHudListener> _hudListener = null;
	
	/**
	 * Last player rank seen; -1 until loadStates computes it. handleExp compares against it to
	 * detect level ups, and loot tables are rebuilt for it.
	 */
	private int _tempRank = -1;
	/**
	 * Last holy rank seen; -1 until loadStates. initialize turns the hero holy when it is 1 or
	 * more.
	 */
	private int _tempHolyRank = -1;
	
	/**
	 * Effects kept so the Show methods can restart them and the getters can expose them.
	 */
	private LevelUpEffect _levelUpEffect = null;
	private WeaponUpEffect _weaponUpEffect = null;
	
	private HelmetUpEffect _helmetUpEffect = null;
	private JewlUpEffect _jewlUpEffect = null;
	private RingUpEffect _ringUpEffect = null;
	private HonorUpEffect _honorUpEffect = null;
	
	/**
	 * Effect of the latest smash award medal move.
	 */
	private MoveEffect _coinAwardEffect = null;
	private AchievementEffect _achievementEffect = null;
	
	////////////LISTS////////////
	private List<PooledTextActor> _hitTextActors = null;	
	/**
	 * Live pooled actors updated every frame. Each handler walks its list backwards, so removing
	 * the current entry does not skip the next one.
	 */
	private List<PooledGoldCoin> _goldCoins = null;
	private List<PooledBlueCoin> _blueCoins = null;
	private List<PooledPixel> _pixels = null;
	private List<PooledEffect> _effects = null;
	private List<PooledRat> _rats = null;
	private List<PooledItemHolder> _itemHolders = null;
	/**
	 * Shared result list of CreateEffectSplash, cleared at the start of each call, so callers must
	 * copy it before the next splash. ApplyEffectObject appends to it too.
	 */
	private List<PooledEffect> _tmpEffects = null;
	//////
	
	private boolean _weaponsAvailable = false;
	/**
	 * Which item kinds can drop, set by the mode. Each enabled kind adds a weighted sub-table to
	 * the default loot table, and CreateLootTable first hands out the first item of each kind.
	 */
	private boolean _helmetsAvailable = false;
	private boolean _ringsAvailable = false;
	private boolean _jewlsAvailable = false;
	private boolean _holyWeaponsAvailable = false;
	private boolean _potionsAvailable = false;
	
	/**
	 * Transition effects of the DLC and boss messages, rebuilt each time a message display is
	 * created.
	 */
	private LevelUpEffect _dlcMessageLevelUpEffect = null;
	private LevelUpEffect _bossMessageLevelUpEffect = null;
	
	/**
	 * Seconds spent on the sofa since last getting on. _OffSofa resets it, and it is compared with
	 * the saved record.
	 */
	private float _dontMoveTimer = 0f;
	
	////// Inventory
	private InventorySystemManager _inventorySystemManager = null;
	
	/**
	 * Slot groups. initGUI registers the potion, weapon, helmet, jewel and ring groups with the
	 * inventory manager so items can move between slots; the spell group is filled by
	 * initSpellSlots and is not registered.
	 */
	private SlotGroup _potionSlotGroup = null;	
	private SlotGroup _weaponSlotGroup = null;	
	private SlotGroup _helmetSlotGroup = null;	
	private SlotGroup _jewlSlotGroup = null;	
	private SlotGroup _ringSlotGroup = null;	
	private SlotGroup _spellSlotGroup = null;	
	////////
	
	private ContextMenu _lootChooseMenu = null;
	
	/**
	 * Parent of the loot choose menu while it is shown. act converts the loot mouse position into
	 * its coordinates.
	 */
	private Group _overlayLayer = null;
	
	/**
	 * Set by the sofa listener. While true the game timer stops, sofa time runs, potions cannot be
	 * consumed and the sofa trophies restart.
	 */
	private boolean _isOnSofa = false;
	
	/////// GUI
	public Group _gui_group = null; 
	/**
	 * The constructor adds the layers in a fixed order; the front layer, added last, draws above
	 * all others.
	 */
	private Group _frontLayer = null;
	
	private Group _achievementLayer = null;
	private Group _panelLayer = null;
	private Group _messageLayer = null;
	private Group _feedbackLayer = null; 
	private Group _buttonLayer = null;

	///////SlotObjects
	protected SlotObject _weaponSlotObject = null;
	/**
	 * Equipment slot objects. Each is null while its slot is not shown, so the Equip methods check
	 * before filling them.
	 */
	protected SlotObject _helmetSlotObject = null;
	protected SlotObject _ringSlotObject = null;
	protected SlotObject _jewlSlotObject = null;
	
	///////Custom Modifier Attributes	
	public IntegerValueStack _potion_speed2_probabilityValueStack = new IntegerValueStack(60);
	
	///////// Timers
	private float _ratTimer = 0f;
	/**
	 * _ratTimer grows by 0.1 per second and this field holds its last whole value, so a change
	 * means one rat roll every ten seconds.
	 */
	private int _tempRatTime = 0;
	
	/**
	 * Same scheme for the dragon at 0.2 per second, giving one roll every five seconds.
	 */
	private float _dragonTimer = 0f;
	private int _tempDragonTime = 0;

	///////Awards
	private AwardMedal _tempAwardMedalBig_time = null;
	/**
	 * Reused medal actors for the award animation: the big one flies, and the small one shows the
	 * previous medal at the target.
	 */
	private AwardMedal _tempAwardMedalSmall_time = null;
	
	private AwardMedal _tempAwardMedalBig_smashs = null;
	private AwardMedal _tempAwardMedalSmall_smashs = null;
	
	/**
	 * Flips on every dragon pass, so the dragon alternates between entering from the left and from
	 * the right.
	 */
	private boolean _dragonFlipFlop = false;
	
	//////
	private ItemPreview _itemPreview = null;
	
	/**
	 * Looping soundtrack. Volume 0 or 1 is the only music state used.
	 */
	private Music _soundtrack1Music = null;
	
	/**
	 * Turned off during loadStates' catch-up mission frame, so restored completions make no
	 * splash, shake or sound.
	 */
	private boolean _missionFeedback = true;
	
	protected TrophyPanel _trophyPanel = null;
	
	/**
	 * Spell slot row built once by ShowWeaponSlot and kept hidden until a spell is equipped.
	 */
	private Group _spellSlotsGroup = null;
	
	/**
	 * Makes handleBosses and _onNextBoss use the end boss callbacks instead of the normal boss
	 * callbacks.
	 */
	private boolean _endBossMode = false;
	
	/**
	 * Set when the world ends; it stops boss rank changes and boss bar updates.
	 */
	private boolean _finished = false;
	
	/**
	 * Rarity star drawn above the focused item's health bar.
	 */
	private Star _star = null;
	
	/**
	 * Prestige conditions filled by the mode and passed to the prestige panel.
	 */
	private List<Condition> _conditions = null;
	
	/**
	 * Enable the random rat and dragon visits in act.
	 */
	private boolean _ratActive = false;
	private boolean _dragonActive = false;
	
	private Vector2 _tmpVec0 = new Vector2();
	private Vector2 _tmpVec1 = new Vector2();
	private Vector2 _tmpVec2 = new Vector2();
	/**
	 * Two control points reused for every dragon path.
	 */
	private Vector2 tmpCp1[] = new Vector2[2];
	
	/**
	 * While true, mouseOverActor reports null.
	 */
	private boolean _deactivate = false;
	
	private Item _focusItem = null;
	
	/**
	 * Coin pile in the room; its stage follows the dragon attract count.
	 */
	private CoinStack _coinStack = null;
	/**
	 * The single shake effect, attached to the HUD for its whole life.
	 */
	private ShakeEffect _shakeEffect = null;
	/**
	 * When false, ShakeHud no longer snaps the HUD back to (0, 0) first, so end-game offsets
	 * survive later shakes.
	 */
	private boolean _shakeReset = true;
	
	/**
	 * Loot table for the current rank. updateLootTable rebuilds it whenever the rank, equipment or
	 * holy state changes.
	 */
	private LootTable _currentLootTable = null;
	
	//atom explosion params
	private Color _bgColor = null;
	
	/**
	 * Start and end colours of the end-of-world background flash. _bgColor is the colour object
	 * passed to initialize and is changed in place.
	 */
	private Color _atomExplosionStartColor = null;
	private Color _atomExplosionEndColor = null;
	private float _atomExplosionFadeCounter = 0f;
	
	/**
	 * Countdown from 5 that drives the flash and its shakes in ExplodeFinish.
	 */
	private float _atomExplosionFadeCounter2 = 0f;
	
	/**
	 * Maps string keys to value stacks, so other code can fetch them through GetValueStack.
	 */
	private ValueStackManager _valueStackManager = null;
	private IntegerValueStack _blueCoinsValueStack = null;
	private IntegerValueStack _goldCoinsValueStack = null;
	
	private Vector2 _tmpVec0aa = new Vector2();
	
	/**
	 * Mode strategy that supplies ranks, missions, achievements, bosses and callbacks for this
	 * game mode.
	 */
	private IMode _mode = null;
	
	/**
	 * Last boss rank seen. handleBosses compares against it to choose between rankUp and rankDown.
	 */
	private int _tempBossRank = -1;
	/**
	 * Boss bar shake timer and its last whole value; each change of the whole value triggers one
	 * shake.
	 */
	private float _bossShakeTimer = 0f;
	private int _tempBossShakeTimer = 0;
	
	/**
	 * The same pair for the end-of-world flash.
	 */
	private float _atomExplosionShakeTimer = 0f;
	private int _tempAtomExplosionShakeTimer = 0;
	
	/**
	 * Boss bar colours. While the bar shakes, its foreground blends from the start colour toward
	 * the end colour.
	 */
	private Color _bossBarStartColor = new Color();
	private Color _bossBarEndColor = new Color();
	private float _bossBarFadeCounter = 0f;
	
	/**
	 * Guards boss mode so activation and deactivation each run once. handleBosses only counts the
	 * remaining items while it is set.
	 */
	private boolean _bossActiveTrigger = false;
		
	/**
	 * Stored dragon health; -1 until setDragonHealth is called.
	 */
	private float _tmpDragonHealth = -1;
	
	/**
	 * Scratch vectors for GetNearestActor.
	 */
	private Vector2 _tmpVec3 = new Vector2();
	private Vector2 _tmpVec4 = new Vector2();
	
	private Vector2 _tmpVec5 = new Vector2();
	private Vector2 _tmpVec6 = new Vector2();
	
	/**
	 * Position handed to the loot menu each frame while the menu is visible.
	 */
	private Vector2 _lootViewMousePos = new Vector2();
	
	/**
	 * Random connection drop timer, its last whole value, and the time left until the display
	 * hides again.
	 */
	private float _restoreConnectionTimer = 0f;
	private int _tempRestoreConnectionTime = 0;
	private float _reconnectTimer = 0f;
	/**
	 * Pull applied each second to the direction of coins, pixels, effects, item holders and rats.
	 * Pixels, effects and rats use 30 percent of it.
	 */
	private float _gravity = 9.81f;
	
	/**
	 * Latest combo text. CreateComboNumber expires it when a new combo number appears.
	 */
	private PooledTextActor _comboTextActor = null;
	
	private AtomCloud _atomCloud = null;
	
	/**
	 * Pending end() countdown. It is non-null while one runs, so end() does not start a second
	 * one.
	 */
	private CounterAction _counterAction = null;
	
	/**
	 * Side panel placed at the bottom frame position, inside a group whose position and scale
	 * fitSideFrame uses.
	 */
	private Group _sidePanel;
	private Group _sidePanelGroup;
		
	/**
	 * Builds everything that needs no game context. The mode gets create(this) before any field is
	 * set, and config() before missions exist. initGUI must run before createAchievements and
	 * createSkills because it creates the achievement and skill systems those calls fill. The
	 * hero, room and saved state arrive later through initialize.
	 */
	public HUD(final TextureAtlas textureAtlas, GameValues gameValues, IMode mode)
	{				
		super();
		
		_tmpRect1 = new Rectangle();
		
		_mode = mode;
		
		_mode.create(this);
		
		///////////////Store the gamedata
		this._gameValues = gameValues;
		
		_textureAtlas = textureAtlas;
		
		// Control points for the dragon path, reused on every pass.
		tmpCp1[0] = new Vector2();
		tmpCp1[1] = new Vector2();
		
		_overlayLayer = new Group();
		
		_hudListener = new ArrayList<HUD.IHudListener>();
		
		_conditions = new ArrayList<Condition>();

		_valueStackManager = new ValueStackManager();
		
		_blueCoinsValueStack = new IntegerValueStack(0);
		_goldCoinsValueStack = new IntegerValueStack(0);
		
		// Both stacks start at 0 and are registered under their string keys.
		_valueStackManager.RegisterValueStack(BLUE_COINS_ADD, _blueCoinsValueStack);
		_valueStackManager.RegisterValueStack(GOLD_COINS_ADD, _goldCoinsValueStack);
			
		///////////////////////////// CREATE MISSIONS ///////////////////
		
		_mode.config();
		
		_missionHandler = new MissionHandler();
		
		// Only OnEnd acts. Each finished mission splashes 100 pixels at the unlock display, shakes
		// the HUD along +y and restarts the success sound, unless _missionFeedback is off.
		_missionHandler.AddGlobalTaskHandleListener(new ITaskHandleListener<Context>()
		{
			@Override
			public void OnBegin(Task<Context> task)
			{
				
			}

			@Override
			public void OnFrame(Task<Context> task) 
			{
								
			}

			@Override
			public void OnEnd(Task<Context> task) 
			{
				// feedback when a mission is completed
				if(_missionFeedback)
				{
					CreatePixelLockSplash(_unlockDisplay.getX() + 2f, _unlockDisplay.getY() + 2f, 100, _gui_group);
		    		
					ShakeHud(25f, 0f, 1f);
					
					_missionSuccessSound.Stop();
		    		_missionSuccessSound.Play();
				}
			}

			@Override
			public void OnFinished(Task<Context> task) 
			{
		    	
			}
		});
		
		_messageHandler = new TaskHandler<Context>();
		_awardCoinHandler = new TaskHandler<Context>();
		_achievementHandler = new TaskHandler<Context>();
		
		/////Inventory
		_inventorySystemManager = new InventorySystemManager(new InventorySystem());
		
		_potionSlotGroup = new SlotGroup();
		_weaponSlotGroup = new SlotGroup();
		_helmetSlotGroup = new SlotGroup();
		_jewlSlotGroup = new SlotGroup();
		_ringSlotGroup = new SlotGroup();
		_spellSlotGroup = new SlotGroup();
		
		//////////LISTS////////
		/////////////////////////////////////
		_hitTextActors = new ArrayList<PooledTextActor>();				
		_goldCoins = new ArrayList<PooledGoldCoin>();	
		_blueCoins = new ArrayList<PooledBlueCoin>();	
		_itemHolders = new ArrayList<PooledItemHolder>();
		_pixels = new ArrayList<PooledPixel>();	
		_effects = new ArrayList<PooledEffect>();
		_rats = new ArrayList<PooledRat>();
		_tmpEffects = new ArrayList<PooledEffect>();		
		/////////////////////////////////////
		_pooledTextActorPool = new PooledTextActorPool(15);
		_pooledGoldCoinPool = new PooledGoldCoinPool(50);
		_pooledBlueCoinPool = new PooledBlueCoinPool(50);
		_pooledPixelPool = new PooledPixelPool(300);	
		_pooledActorPool = new PooledActorPool(60);	
		_pooledRatPool = new PooledRatPool(20);	
		_pooledItemHolderPool = new PooledItemHolderPool(10);
		//////////////////////////////	

		_mouseOverObjectListeners = new ArrayList<IMouseOverObjectListener>();
						
		_tempAwardMedalBig_time = new AwardMedal(textureAtlas);
		_tempAwardMedalSmall_time = new AwardMedal(textureAtlas);
		
		_tempAwardMedalBig_smashs = new AwardMedal(textureAtlas);
		_tempAwardMedalSmall_smashs = new AwardMedal(textureAtlas);
		
		// The effect keeps running on the HUD itself, so it must not remove its actor when it
		// finishes. ShakeHud only retargets and restarts it.
		_shakeEffect = new ShakeEffect();
		_shakeEffect._removeActorOnFinished = false;
		
		this.addAction(_shakeEffect);
				
		/////////////////////////////////
		/////////////////////////////////
		_sidePanelGroup = new Group();
		
		// HUD size. Panels, messages and previews are centred on half of it, at (105, 63).
		this.setWidth(210);
		this.setHeight(126);
		
		_sidePanel = new Group();
		
		_sidePanel.setX(_bottomFrame.getX());
		_sidePanel.setY(_bottomFrame.getY());
				
		_sidePanelGroup.addActor(_sidePanel);

		// The view starts at the inner frame's size, 176 by 61, so fitSideFrame scales it only by
		// the side panel's scale.
		_view = new View();		
		_view.setWidth(_innerFrame.width);
		_view.setHeight(_innerFrame.height);		
				
		_mode.setClipBounds();
		
		// BaseInputListener tracks pointers and the hovered actor.
		InputHandler inputListener = new BaseInputListener();
		
		SetInputHandler(inputListener);
		
		_gui_group = new Group();
		_frontLayer = new Group();
		
		_achievementLayer = new Group();
		_panelLayer = new Group();
		_messageLayer = new Group();
		_feedbackLayer = new Group();
		_buttonLayer = new Group();
				
		// Children draw in insertion order, which fixes the stacking: side panel, room view, GUI,
		// buttons, floating hit texts, panels, messages, achievements, then the front layer on
		// top.
		addActor(_sidePanelGroup);
		addActor(_view);
		
		addActor(_gui_group);
		
		addActor(_buttonLayer);
		
		addActor(_feedbackLayer);
		addActor(_panelLayer);
		addActor(_messageLayer);
		
		addActor(_achievementLayer);		
		addActor(_frontLayer);
					
		
		// Music starts at volume 0; loadStates applies the saved setting.
		initMusic();
		
		initSounds();
		
		initGUI(_gui_group);
		
		///////////////////////////////////////////////////
		_trophySystem = new TrophySystem();
		
		// Missions and achievements come from the mode; skills and trophies are built in this
		// class.
		_mode.createMissions(_missionHandler);
		_mode.createAchievements(_achievementSystem);
		
		createSkills(_skillSystem);
		
		createTrophies(_trophySystem);

		_mode.createConditions(_conditions);
	}
	
	/**
	 * Plays the achievement sound for any trophy and adds the trophy system as an action, so it
	 * ticks with the HUD. It binds six Trope widgets to the quests by index, so it needs the six
	 * quests from createTrophies. The finished panel is stored and returned.
	 */
	public TrophyPanel initTrophyPanel(final TextureAtlas textureAtlas)
	{
		_trophySystem.AddQuestSystemListener(new TrophySystem.IQuestSystemListener()
		{
			@Override
			public void OnAchieved(Quest quest) 
			{			
				_achievementSound.Stop();
				_achievementSound.Play();
			}
		});
		addAction(_trophySystem);	

		TrophyPanel questPanel = new TrophyPanel(textureAtlas);
		 				
		Trope[] tropes = new Trope[]{new Trope(textureAtlas, "tropebg1", "trope1") ,
									 new Trope(textureAtlas, "tropebg2", "trope2"),
									 new Trope(textureAtlas, "tropebg3", "trope3"),
									 new Trope(textureAtlas, "tropebg4", "trope4"),
									 new Trope(textureAtlas, "tropebg5", "trope5"),
									 new Trope(textureAtlas, "tropebg6", "trope6")};

		for(int i = 0; i < tropes.length; i++)
		{
			Trope trope = tropes[i];
			// Trope i shows the i-th quest added in createTrophies.
			trope.SetQuest((Quest) _trophySystem.GetTropes().get(i));
			questPanel.AddTrope(trope);
		}
			
		_trophyPanel = questPanel;
		
		return questPanel;
	}

	/**
	 * Defines six trophies. Four count kill streaks through a hit listener on the hero; two
	 * measure time off the sofa by polling. Each listener attaches in Init and detaches in Deinit,
	 * which also forces progress to 1.0. IsAccomblished is true at once when the saved _tropeN
	 * flag is set, and OnSuccess sets that flag, so a won trophy stays won.
	 */
	private void createTrophies(final TrophySystem trophySystem) {


		// kills in a row on the left half of the room
		final Quest quest1 = new Quest("Trope1");
		// Six kills in a row on the left half. Progress is _count / _value, so three kills give
		// 0.5.
		quest1.SetQuestListener(new Quest.IQuestListener() {


			int _value = 6;

			int _count = 0;


			private CharacterItem.IHitListener _hitListener = null;

			@Override
			public void Init() {


				_hitListener = new CharacterItem.IHitListener() {


					@Override
					public void OnSlash(CharacterItem hero, Item enemyItem, HitResult hitResult) {

						// The enemy's horizontal centre is compared with half the room width. A
						// slash on the right half resets the streak whether or not it kills, while
						// a left-half slash that does not kill leaves the streak unchanged.
						if (_room != null) {

							float halfX = enemyItem.getX() + enemyItem.getWidth()/2;
							RoomObject roomObject = _room.GetRoomObject();
							float roomHalfX = roomObject.getWidth()/2;

							if (halfX < roomHalfX) {
								if (enemyItem.IsDeath()) {
									_count++;
									OnCount(_count);
								}
							} else {
								_count = 0;
								OnCount(_count);
							}

						}

					}

					@Override
					public void OnPreSlash(CharacterItem hero, Item weaponItem) {
					}

					@Override
					public void OnHit(CharacterItem hero, Item enemyItem, HitResult hitResult) {
					}

					// Writes the fraction straight into the quest: four kills give 4/6, about
					// 0.67.
					private void OnCount(int count) {

						float per = 1.0f / _value * count;
						quest1._successValue = per;


					}

					@Override
					public void OnPreHit(CharacterItem hero, Item enemyItem) {
					}
				};


				// Needs the context from initialize; without a hero nothing is tracked.
				Hero hero = _context.GetHero();
				if (hero != null) {
					hero.AddHitListener(_hitListener);
				}

			}

			@Override
			public boolean IsAccomblished() {
				// Met either by the saved flag or by a live streak of six.
				return _gameValues._trope1 || _count >= _value;
			}

			@Override
			public void OnSuccess(Quest quest) {
				_gameValues._trope1 = true;
			}

			@Override
			public String GetValue() {
				return "Trope1";
			}

			@Override
			public void Deinit() {
				// Progress is forced to full when the quest is torn down.
				quest1._successValue = 1.0f;


				Hero hero = _context.GetHero();
				if (hero != null) {
					hero.RemoveHitListener(_hitListener);
					_hitListener = null;
				}

			}
		});


		// kills in a row on the right half of the room
		final Quest quest2 = new Quest("Trope2");
		// Mirror of Trope1 for the right half. A kill counts when the enemy's centre is not left
		// of the midpoint, and any slash on the left half resets the streak.
		quest2.SetQuestListener(new Quest.IQuestListener() {


			int _value = 6;

			int _count = 0;


			private CharacterItem.IHitListener _hitListener = null;

			@Override
			public void Init() {


				_hitListener = new CharacterItem.IHitListener() {


					@Override
					public void OnSlash(CharacterItem hero, Item enemyItem, HitResult hitResult) {

						if (_room != null) {

							float halfX = enemyItem.getX() + enemyItem.getWidth()/2;
							RoomObject roomObject = _room.GetRoomObject();
							float roomHalfX = roomObject.getWidth()/2;

							if (halfX < roomHalfX) {
								_count = 0;
								OnCount(_count);
							} else {
								if (enemyItem.IsDeath()) {
									_count++;
									OnCount(_count);
								}
							}

						}

					}

					@Override
					public void OnPreSlash(CharacterItem hero, Item weaponItem) {
					}

					@Override
					public void OnHit(CharacterItem hero, Item enemyItem, HitResult hitResult) {
					}

					private void OnCount(int count) {

						float per = 1.0f / _value * count;
						quest2._successValue = per;


					}

					@Override
					public void OnPreHit(CharacterItem hero, Item enemyItem) {
					}
				};


				Hero hero = _context.GetHero();
				if (hero != null) {
					hero.AddHitListener(_hitListener);
				}

			}

			@Override
			public boolean IsAccomblished() {
				return _gameValues._trope2 || _count >= _value;
			}

			@Override
			public void OnSuccess(Quest quest) {
				_gameValues._trope2 = true;
			}

			@Override
			public void Deinit() {
				quest2._successValue = 1.0f;


				Hero hero = _context.GetHero();
				if (hero != null) {
					hero.RemoveHitListener(_hitListener);
					_hitListener = null;
				}

			}

			@Override
			public String GetValue() {
				return "Trope2";
			}
		});


		// kills alternating sides, at most _maxDir kills per side in a row
		final Quest quest3 = new Quest("Trope3");
		// Kills that alternate sides, six in total; _maxDir 1 means one kill per side before
		// switching.
		quest3.SetQuestListener(new Quest.IQuestListener() {


			int _value = 6;
			int _maxDir = 1;

			int _count = 0;
			int _dir = 0;
			int _dirCount = 0;


			private CharacterItem.IHitListener _hitListener = null;

			@Override
			public void Init() {


				_hitListener = new CharacterItem.IHitListener() {


					@Override
					public void OnSlash(CharacterItem hero, Item enemyItem, HitResult hitResult) {

						if (_room != null) {

							float halfX = enemyItem.getX() + enemyItem.getWidth()/2;
							RoomObject roomObject = _room.GetRoomObject();
							float roomHalfX = roomObject.getWidth()/2;

							// On a side switch, the previous side's kill count is checked: fewer
							// than _maxDir drops the streak to zero before this kill counts. A
							// kill that makes more than _maxDir in a row on one side restarts the
							// streak at 1. With _maxDir 1: L gives 1, R gives 2, L gives 3, and a
							// second L in a row sets _count back to 1.
							if (halfX < roomHalfX) {
								if (enemyItem.IsDeath()) {

									// On the very first kill _dir and _dirCount are 0, so the
									// reset path runs and the kill counts as 1.
									if (_dir != -1) {
										if (_dirCount < _maxDir) {
											_count = 0;
											_dir = 0;
										}
										_dirCount  = 0;
									} 

									_dir = -1;
									_dirCount += 1;
									_count++;

									if (_dirCount > _maxDir) {
										_count = 1;
										_dirCount = 1;
										_dir = -1;
									}

									OnCount(_count);
								}
							} else {
								// Same rules for the right half, with direction 1.
								if (enemyItem.IsDeath()) {

									if (_dir != 1) {
										if (_dirCount < _maxDir) {
											_count = 0;
											_dir = 0;
										}
										_dirCount  = 0;
									} 

									_dir = 1;
									_dirCount += 1;
									_count++;

									if (_dirCount > _maxDir) {
										_count = 1;
										_dirCount = 1;
										_dir = 1;
									}

									OnCount(_count);
								}
							}

						}

					}

					@Override
					public void OnPreSlash(CharacterItem hero, Item weaponItem) {
					}

					@Override
					public void OnHit(CharacterItem hero, Item enemyItem, HitResult hitResult) {
					}

					private void OnCount(int count) {

						float per = 1.0f / _value * count;
						quest3._successValue = per;


					}

					@Override
					public void OnPreHit(CharacterItem hero, Item enemyItem) {
					}
				};


				Hero hero = _context.GetHero();
				if (hero != null) {
					hero.AddHitListener(_hitListener);
				}

			}

			@Override
			public boolean IsAccomblished() {
				return _gameValues._trope3 || _count >= _value;
			}

			@Override
			public void OnSuccess(Quest quest) {
				_gameValues._trope3 = true;
			}

			@Override
			public void Deinit() {
				quest3._successValue = 1.0f;


				Hero hero = _context.GetHero();
				if (hero != null) {
					hero.RemoveHitListener(_hitListener);
					_hitListener = null;
				}

			}

			@Override
			public String GetValue() {
				return "Trope3";
			}
		});


		// kills alternating sides, at most _maxDir kills per side in a row
		final Quest quest4 = new Quest("Trope4");
		// Same alternation with _maxDir 2, so each side needs exactly two kills before switching:
		// L, L, R, R, L, L reaches 6. Switching after one kill restarts the streak at 1, and so
		// does a third kill on the same side.
		quest4.SetQuestListener(new Quest.IQuestListener() {


			int _value = 6;
			int _maxDir = 2;

			int _count = 0;
			int _dir = 0;
			int _dirCount = 0;


			private CharacterItem.IHitListener _hitListener = null;

			@Override
			public void Init() {


				_hitListener = new CharacterItem.IHitListener() {


					@Override
					public void OnSlash(CharacterItem hero, Item enemyItem, HitResult hitResult) {

						if (_room != null) {

							float halfX = enemyItem.getX() + enemyItem.getWidth()/2;
							RoomObject roomObject = _room.GetRoomObject();
							float roomHalfX = roomObject.getWidth()/2;

							if (halfX < roomHalfX) {
								if (enemyItem.IsDeath()) {

									if (_dir != -1) {
										if (_dirCount < _maxDir) {
											_count = 0;
											_dir = 0;
										}
										_dirCount  = 0;
									} 

									_dir = -1;
									_dirCount += 1;
									_count++;

									if (_dirCount > _maxDir) {
										_count = 1;
										_dirCount = 1;
										_dir = -1;
									}

									OnCount(_count);
								}
							} else {
								if (enemyItem.IsDeath()) {

									if (_dir != 1) {
										if (_dirCount < _maxDir) {
											_count = 0;
											_dir = 0;
										}
										_dirCount  = 0;
									} 

									_dir = 1;
									_dirCount += 1;
									_count++;

									if (_dirCount > _maxDir) {
										_count = 1;
										_dirCount = 1;
										_dir = 1;
									}

									OnCount(_count);
								}
							}

						}

					}

					@Override
					public void OnPreSlash(CharacterItem hero, Item weaponItem) {
					}

					@Override
					public void OnHit(CharacterItem hero, Item enemyItem, HitResult hitResult) {
					}

					private void OnCount(int count) {

						float per = 1.0f / _value * count;
						// Unlike the other trophies, this one clamps progress to 0..1.
						if (per < 0) per = 0;
						if (per > 1) per = 1;

						quest4._successValue = per;
					}

					@Override
					public void OnPreHit(CharacterItem hero, Item enemyItem) {
					}
				};


				Hero hero = _context.GetHero();
				if (hero != null) {
					hero.AddHitListener(_hitListener);
				}

			}

			@Override
			public boolean IsAccomblished() {
				return _gameValues._trope4 || _count >= _value;
			}

			@Override
			public void OnSuccess(Quest quest) {
				_gameValues._trope4 = true;
			}

			@Override
			public void Deinit() {
				quest4._successValue = 1.0f;

				Hero hero = _context.GetHero();
				if (hero != null) {
					hero.RemoveHitListener(_hitListener);
					_hitListener = null;
				}
			}

			@Override
			public String GetValue() {
				return "Trope4";
			}
		});


		// seconds spent off the sofa on the left half without slashing
		final Quest quest5 = new Quest("Trope5");
		// Two whole seconds off the sofa on the left half without slashing. Time is read from
		// _gameValues._timer, which only advances off the sofa. Progress is updated from
		// IsAccomblished, so it only moves when the trophy system polls.
		quest5.SetQuestListener(new Quest.IQuestListener() {


			int _value = 2;

			int _count = 0;

			private float _currTime = 0;
			private boolean _currIsOnSofa = true;


			private CharacterItem.IHitListener _hitListener = null;

			@Override
			public void Init() {


				_hitListener = new CharacterItem.IHitListener() {


					@Override
					public void OnSlash(CharacterItem hero, Item enemyItem, HitResult hitResult) {

						if (_room != null) {

							// Any slash restarts the measurement at the current timer.
							_currTime = _gameValues._timer;
							_count = 0;

							OnCount(_count);

						}

					}

					@Override
					public void OnPreSlash(CharacterItem hero, Item weaponItem) {
					}

					@Override
					public void OnHit(CharacterItem hero, Item enemyItem, HitResult hitResult) {
					}



					@Override
					public void OnPreHit(CharacterItem hero, Item enemyItem) {
					}
				};


				Hero hero = _context.GetHero();
				if (hero != null) {
					hero.AddHitListener(_hitListener);
				}

			}

			@Override
			public boolean IsAccomblished() {

				boolean bResult = true;

				if (!_gameValues._trope5) {
					RoomObject roomObject = _room.GetRoomObject();
					float roomHalfX = roomObject.getWidth()/2;

					// Follows the HUD's sofa flag; stepping off the sofa starts the measurement at
					// the current timer.
					if (_currIsOnSofa != _isOnSofa) {
						_currIsOnSofa = _isOnSofa;
						if (_currIsOnSofa) _currTime = 0;
						else _currTime = _gameValues._timer;
					}

					if (!_currIsOnSofa) {

						Hero hero = _context.GetHero();
						float halfX = hero.getX() + hero.getWidth()/2;

						// Example: _currTime 10.3 and timer 12.4 give _count 2, which meets
						// _value. Moving to the right half restarts from the current timer.
						if (halfX < roomHalfX) {
							float newtime = _gameValues._timer;
							_count = (int) (newtime - _currTime);

							OnCount(_count);

						}  else {

							_currTime = _gameValues._timer;
							_count = 0;

							OnCount(_count);

						}
					} else {

						_currTime = _gameValues._timer;
						_count = 0;

						OnCount(_count);
					}

					// Returns true once two whole seconds are reached, or at once when the saved
					// flag is set.
					if (_count < _value) bResult = false;
				}

				return bResult;
			}

			private void OnCount(int count) {

				float per = 1.0f / _value * count;
				quest5._successValue = per;


			}

			@Override
			public void OnSuccess(Quest quest) {
				_gameValues._trope5 = true;
			}

			@Override
			public void Deinit() {
				quest5._successValue = 1.0f;

				Hero hero = _context.GetHero();
				if (hero != null) {
					hero.RemoveHitListener(_hitListener);
					_hitListener = null;
				}
			}

			@Override
			public String GetValue() {
				return "Trope5";
			}
		});

		// seconds spent off the sofa on the right half without slashing
		final Quest quest6 = new Quest("Trope6");
		// Mirror of Trope5 for the right half. A hero exactly on the midpoint restarts the count.
		quest6.SetQuestListener(new Quest.IQuestListener() {


			int _value = 2;

			int _count = 0;

			private float _currTime = 0;
			private boolean _currIsOnSofa = true;


			private CharacterItem.IHitListener _hitListener = null;

			@Override
			public void Init() {


				_hitListener = new CharacterItem.IHitListener() {


					@Override
					public void OnSlash(CharacterItem hero, Item enemyItem, HitResult hitResult) {

						if (_room != null) {

							_currTime = _gameValues._timer;
							_count = 0;

							OnCount(_count);

						}

					}

					@Override
					public void OnPreSlash(CharacterItem hero, Item weaponItem) {
					}

					@Override
					public void OnHit(CharacterItem hero, Item enemyItem, HitResult hitResult) {
					}



					@Override
					public void OnPreHit(CharacterItem hero, Item enemyItem) {
					}
				};


				Hero hero = _context.GetHero();
				if (hero != null) {
					hero.AddHitListener(_hitListener);
				}

			}

			@Override
			public boolean IsAccomblished() {

				boolean bResult = true;

				if (!_gameValues._trope6) {
					RoomObject roomObject = _room.GetRoomObject();
					float roomHalfX = roomObject.getWidth()/2;

					if (_currIsOnSofa != _isOnSofa) {
						_currIsOnSofa = _isOnSofa;
						if (_currIsOnSofa) _currTime = 0;
						else _currTime = _gameValues._timer;
					}

					if (!_currIsOnSofa) {

						Hero hero = _context.GetHero();
						float halfX = hero.getX() + hero.getWidth()/2;

						if (halfX > roomHalfX) {
							float newtime = _gameValues._timer;
							_count = (int) (newtime - _currTime);

							OnCount(_count);

						}  else {

							_currTime = _gameValues._timer;
							_count = 0;

							OnCount(_count);

						}
					} else {

						_currTime = _gameValues._timer;
						_count = 0;

						OnCount(_count);
					}

					if (_count < _value) bResult = false;
				}

				return bResult;
			}

			private void OnCount(int count) {

				float per = 1.0f / _value * count;
				quest6._successValue = per;


			}

			@Override
			public void OnSuccess(Quest quest) {
				_gameValues._trope6 = true;
			}

			@Override
			public void Deinit() {
				quest6._successValue = 1.0f;

				Hero hero = _context.GetHero();
				if (hero != null) {
					hero.RemoveHitListener(_hitListener);
					_hitListener = null;
				}
			}

			@Override
			public String GetValue() {
				return "Trope6";
			}
		});

		// Added in this order, which initTrophyPanel uses to bind the six Trope widgets.
		trophySystem.AddQuest(quest1);
		trophySystem.AddQuest(quest2);
		trophySystem.AddQuest(quest3);
		trophySystem.AddQuest(quest4);
		trophySystem.AddQuest(quest5);
		trophySystem.AddQuest(quest6);

	}

	/**
	 * Wraps sounds fetched from the shared asset manager, so each file must be loaded before the
	 * HUD is built. The three hit sounds, the smash sound and the coin sound are set to ignore
	 * playing state. The level up and item collected sounds use the same file.
	 */
	private void initSounds() {
		Sound sound = Assets.GetInstance()._assetManager.get("sounds/hit3.ogg");
		_hitSound = new SoundObject(sound);
		_hitSound.setIgnorePlaying(true);
		sound = Assets.GetInstance()._assetManager.get("sounds/criticalhit3.ogg");
		_criticalHitSound = new SoundObject(sound);
		_criticalHitSound.setIgnorePlaying(true);
		sound = Assets.GetInstance()._assetManager.get("sounds/hit9.ogg");
		_blockHitSound = new SoundObject(sound);
		_blockHitSound.setIgnorePlaying(true);
		sound = Assets.GetInstance()._assetManager.get("sounds/hit2.ogg");
		_smashSound = new SoundObject(sound);
		_smashSound.setIgnorePlaying(true);

		sound = Assets.GetInstance()._assetManager.get("sounds/coin1.ogg");
		_coinSound = new SoundObject(sound);
		_coinSound.setIgnorePlaying(true);

		sound = Assets.GetInstance()._assetManager.get("sounds/achieve1.ogg");
		_achievementSound = new SoundObject(sound);
		sound = Assets.GetInstance()._assetManager.get("sounds/explosion3.ogg");
		_missionSuccessSound = new SoundObject(sound);

		sound = Assets.GetInstance()._assetManager.get("sounds/wusch1.ogg");
		_skillPointSound = new SoundObject(sound);

		sound = Assets.GetInstance()._assetManager.get("sounds/powerup3.ogg");
		_levelUpSound = new SoundObject(sound);

		sound = Assets.GetInstance()._assetManager.get("sounds/laser1.ogg");
		_itemFoundSound = new SoundObject(sound);

		sound = Assets.GetInstance()._assetManager.get("sounds/powerup3.ogg");
		_itemCollectedSound = new SoundObject(sound);

		sound = Assets.GetInstance()._assetManager.get("sounds/explosion4.ogg");
		_explosionSound = new SoundObject(sound);
	}

	/**
	 * Starts the looping soundtrack silent. loadStates later sets the volume to 1 or 0 from the
	 * saved _musicOn, and the shop's music bar flips it.
	 */
	private void initMusic() {
		_soundtrack1Music = Assets.GetInstance()._assetManager.get("music/quar2.ogg");
		_soundtrack1Music.setLooping(true);
		_soundtrack1Music.play();
		_soundtrack1Music.setVolume(0);
	}

	/**
	 * Queues a non-abortable achievement message on the achievement handler, which act ticks every
	 * frame.
	 */
	public void createAchievementTask(Achievement achievement) {
		AchievementMessageTask amt = new AchievementMessageTask(achievement);
		amt.SetAbortable(false);
		_achievementHandler.AddTask(amt);


	}

	/**
	 * Applies a new spell level. When the bar's current item is a spell, every slotted spell of
	 * that SpellType is removed first, scanning the slots from the back. The skill then builds the
	 * spell for lvl and EquipSpell puts it into the first free slot; with no free slot nothing is
	 * equipped.
	 */
	private void LvlUpSkill(ItemObject itemObject, Skill skill, int lvl)
	{
		GameObjectFactory.SpellType spellType = null;
		{
			Item currentItem = itemObject.GetItem();
			if (currentItem != null && currentItem instanceof Spell)
			{
				Spell spell = (Spell)currentItem;
				spellType = spell.GetSpellType();
			}
		}
		
		if (spellType != null)
		{
			List<Slot> slots = _spellSlotGroup.GetSlots();
			for (int i = slots.size() - 1; i >= 0; i--)
			{
				Slot slot = slots.get(i);
				SlotObject slotObject = (SlotObject)slot.GetExternData_generic();
				if (slotObject != null)
				{
					ItemObject currentItemObject = slotObject.GetItemObject();
					if (currentItemObject != null)
					{
						// Erstmal wird geschaut ob noch ein Spell mit diesem spellType in den Ablageplaetzen schwebt
						Item item = currentItemObject.GetItem();
						if (item instanceof Spell)
						{
							Spell spell = (Spell)item;
							GameObjectFactory.SpellType currentSpellType = spell.GetSpellType();
							if (currentSpellType == spellType)
							{
								slotObject.RemoveItemObject();
							}
						}
					}
				}
			}
		}

		// Hier muss geschaut werden ob es auf dem Dock noch einen Ablegeplatz gibt
		// Ist das der Fall, wird der neue Spell hier hinterlegt
		{
			Slot slot = _spellSlotGroup.GetFreeSlot();
			if (slot != null)
			{
				SlotObject slotObject = (SlotObject)slot.GetExternData_generic();
				if (slotObject != null)
				{
					// Item bauen
					Item item = skill.CreateItem(lvl);
					
					// Index fuer Slot holen
					int index = slotObject.GetSlot().GetIndex();
					// A slot that reports index -1 is skipped.
					if (index != -1)
					{
						// Item equipen
						EquipSpell(index, (Spell)item);
					}
				}
			}
		}
	}

	/**
	 * Replaces an ability level on the hero. Any ability of the same AbilityType as the bar's
	 * current item is removed first, so levels never stack, then the newly created ability is
	 * added. A level outside the bar's table yields null, and nothing is added.
	 */
	private void LvlUpAbility(ItemObject itemObject, Skill skill, int lvl)
	{
		{
			// Erstmal auf dem Hero nach Abilities mit gleichem Typen schauen
			Item currItem = itemObject.GetItem();
			if (currItem != null && currItem instanceof Ability)
			{
				Ability currAbility = (Ability)currItem;
				RemoveAbilityByType(currAbility.GetAbilityType());
			}
		}
		
		// Item holen
		Item item = skill.CreateItem(lvl);
		if (item != null && item instanceof Ability)
		{
			// Ability equipen
			Ability ability = (Ability)item;
			EquipAbility(ability);
		}
	}

	/**
	 * Does nothing without a hero or when the hero has no ability of that type.
	 */
	private void RemoveAbilityByType(GameObjectFactory.AbilityType type)
	{
		Hero hero = _context.GetHero();
		if (hero != null)
		{
			Ability ability = hero.GetAbilityByType(type);
			if (ability != null)
			{
				hero.RemoveAbility(ability);
			}
		}
	}

	private void EquipAbility(Ability ability)
	{
		Hero hero = _context.GetHero();
		if (hero != null)
		{
			hero.AddAbility(ability);
		}
	}

	/**
	 * Builds the nine skill bars. Each SpellSkillBar keeps its level in a GameValues field:
	 * GetValue reads the saved level, and OnValueChanged writes it and re-applies the spell or
	 * ability. CreateItem maps a level to a factory type and returns null for any other level. The
	 * bars are laid out on a grid at scale 0.8, registered with the skill system and synced with
	 * UpdateSlotItem.
	 */
	private void createSkills(SkillSystem skillSystem)
	{
		TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
		BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();

		final SpellSkillBar skillBar_iceWall = new SpellSkillBar(textureAtlas, bitmapFont,
				"Ice Wall", "icewalllabel", "skilllabelna", 2) {
			@Override
			public void OnValueChanged(int value) {
				_gameValues._skill_iceWall = value;
				LvlUpSkill(GetItemObject(), GetSkill(), GetValue());
			}

			@Override
			public int GetValue() {
				return _gameValues._skill_iceWall;
			}

			@Override
			public Item CreateItem(int lvl) {
				// Levels 0 to 2 map to the three Ice Wall spells; any other level gives null.
				return lvl == 0 ? GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.ICE_WALL_LVL0)
						: lvl == 1 ? GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.ICE_WALL_LVL1)
								: lvl == 2 ? GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.ICE_WALL_LVL2)
										: null;
			}
		};
		final SpellSkillBar skillBar_iceSplitters = new SpellSkillBar(textureAtlas, bitmapFont,
				"Ice Splitters", "icesplitterslabel", "skilllabelna", 3) {
			@Override
			public void OnValueChanged(int value) {
				_gameValues._skill_iceSplitter = value;
				LvlUpSkill(GetItemObject(), GetSkill(), GetValue());
			}

			@Override
			public int GetValue() {
				return _gameValues._skill_iceSplitter;
			}

			@Override
			public Item CreateItem(int lvl) {
				return lvl == 0 ? GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.ICE_SPLITTERS_LVL0)
						: lvl == 1 ? GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.ICE_SPLITTERS_LVL1)
								: lvl == 2 ? GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.ICE_SPLITTERS_LVL2)
										: lvl == 3 ? GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.ICE_SPLITTERS_LVL3)
												: null;
			}
		};
		final SpellSkillBar skillBar_flameRain = new SpellSkillBar(textureAtlas, bitmapFont,
				"Flame Rain", "flamerainlabel", "skilllabelna", 2) {
			@Override
			public void OnValueChanged(int value) {
				_gameValues._skill_flameRain = value;
				LvlUpSkill(GetItemObject(), GetSkill(), GetValue());
			}

			@Override
			public int GetValue() {
				return _gameValues._skill_flameRain;
			}

			@Override
			public Item CreateItem(int lvl) {
				return lvl == 0 ? GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.FLAME_RAIN_LVL0)
						: lvl == 1 ? GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.FLAME_RAIN_LVL1)
								: lvl == 2 ? GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.FLAME_RAIN_LVL2)
										: null;
			}
		};
		final SpellSkillBar skillBar_flameDrop = new SpellSkillBar(textureAtlas, bitmapFont,
				"Flame Drop", "flamedroplabel", "skilllabelna", 2) {
			@Override
			public void OnValueChanged(int value) {
				_gameValues._skill_flameDrop = value;
				LvlUpSkill(GetItemObject(), GetSkill(), GetValue());
			}

			@Override
			public int GetValue() {
				return _gameValues._skill_flameDrop;
			}

			@Override
			public Item CreateItem(int lvl) {
				return lvl == 0 ? GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.FLAME_DROP_LVL0)
						: lvl == 1 ? GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.FLAME_DROP_LVL1)
								: lvl == 2 ? GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.FLAME_DROP_LVL2)
										: null;
			}
		};

		// The hit speed bar also shows the hero's damage per second in an overlay on the bar.
		final SpellSkillBar skillBar_hitspeed = new SpellSkillBar(textureAtlas, bitmapFont, "Hit Speed", "hitspeedlabel", "skilllabelna", 4) {
			@Override
			public void OnValueChanged(int value) {
				_gameValues._skill_hitspeed = value;
				LvlUpAbility(GetItemObject(), GetSkill(), GetValue());
			}

			@Override
			public int GetValue() {
				return _gameValues._skill_hitspeed;
			}

			@Override
			public Item CreateItem(int lvl) {
				return lvl == 0 ? GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.HIT_SPEED_LVL0)
						: lvl == 1 ? GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.HIT_SPEED_LVL1)
								: lvl == 2 ? GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.HIT_SPEED_LVL2)
										: lvl == 3 ? GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.HIT_SPEED_LVL3)
												: lvl == 4 ? GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.HIT_SPEED_LVL4)
														: null;
			}
		};
		SymbolValueDisplay symbolValueDisplay = new SymbolValueDisplay("hammersymbol");
		symbolValueDisplay.GetValueDisplay().SetOutputProxy(new ValueDisplay.IOutputProxy() {
			@Override
			public String GetValue() {
				// Queried whenever the display asks for its text, so it shows the live value.
				Hero hero = _context.GetHero();
				float damagePerSecond = MathHelper.RoundDezi2(hero.GetDamagePerSecond());
				return new StringBuilder(String.valueOf(damagePerSecond)).toString();
			}
		});
		symbolValueDisplay.setTouchable(Touchable.disabled);
		symbolValueDisplay.setScale(0.8f);
		symbolValueDisplay.setX(22);
		symbolValueDisplay.setY(2);
		skillBar_hitspeed.addActor(symbolValueDisplay);
		
		final SpellSkillBar skillBar_movespeed = new SpellSkillBar(textureAtlas, bitmapFont, "Move Speed", "movespeedlabel", "skilllabelna", 4) {
			@Override
			public void OnValueChanged(int value) {
				_gameValues._skill_movespeed = value;
				LvlUpAbility(GetItemObject(), GetSkill(), GetValue());
			}

			@Override
			public int GetValue() {
				return _gameValues._skill_movespeed;
			}

			@Override
			public Item CreateItem(int lvl) {
				return lvl == 0 ? GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.MOVE_SPEED_LVL0)
						: lvl == 1 ? GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.MOVE_SPEED_LVL1)
								: lvl == 2 ? GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.MOVE_SPEED_LVL2)
										: lvl == 3 ? GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.MOVE_SPEED_LVL3)
												: lvl == 4 ? GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.MOVE_SPEED_LVL4)
														: null;
			}
		};
		SymbolValueDisplay symbolValueDisplay1 = new SymbolValueDisplay("speedsymbol");
		symbolValueDisplay1.GetValueDisplay().SetOutputProxy(new ValueDisplay.IOutputProxy() {
			@Override
			public String GetValue() {
				Hero hero = _context.GetHero();
				float speed = hero.GetValueStack_moveSpeed().GetResult();
				// Shown as 60 divided by the move-speed result: a result of 0.5 shows 120.
				float value = (1.0f / speed) * 60;
				return new StringBuilder(String.valueOf(MathHelper.RoundDezi2(value))).toString();
			}
		});
		symbolValueDisplay1.setTouchable(Touchable.disabled);
		symbolValueDisplay1.setScale(0.8f);
		symbolValueDisplay1.setX(22);
		symbolValueDisplay1.setY(2);
		skillBar_movespeed.addActor(symbolValueDisplay1);
		
		final SpellSkillBar skillBar_manaPool = new SpellSkillBar(textureAtlas, bitmapFont, "Mana Pool", "manapoollabel", "skilllabelna", 2) {
			@Override
			public void OnValueChanged(int value) {
				_gameValues._skill_manaPool = value;
				LvlUpAbility(GetItemObject(), GetSkill(), GetValue());
			}

			@Override
			public int GetValue() {
				return _gameValues._skill_manaPool;
			}

			@Override
			public Item CreateItem(int lvl) {
				return lvl == 0 ? GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.MANA_POOL_LVL0)
						: lvl == 1 ? GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.MANA_POOL_LVL1)
								: lvl == 2 ? GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.MANA_POOL_LVL2)
										: null;
			}
		};	
		
		final SpellSkillBar skillBar_conterAttack = new SpellSkillBar(textureAtlas, bitmapFont, "Conter \n Attack", "conterattacklabel", "skilllabelna", 2) {
			@Override
			public void OnValueChanged(int value) {
				_gameValues._skill_conterAttack = value;
				LvlUpAbility(GetItemObject(), GetSkill(), GetValue());
			}
			@Override
			public int GetValue() {
				return _gameValues._skill_conterAttack;
			}
			@Override
			public Item CreateItem(int lvl) {
				return lvl == 0 ? GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.CONTER_ATTACK_LVL0)
						: lvl == 1 ? GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.CONTER_ATTACK_LVL1)
								: lvl == 2 ? GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.CONTER_ATTACK_LVL2)
										: null;
			}
		};
		SymbolValueDisplay symbolValueDisplay2 = new SymbolValueDisplay("conterattackemblem");
		symbolValueDisplay2.GetValueDisplay().SetOutputProxy(new ValueDisplay.IOutputProxy() {
			@Override
			public String GetValue() {
				Hero hero = _context.GetHero();
				float damagePerSecond = MathHelper.RoundDezi2(hero.GetConterChance());
				// Chances above 1 are shown as 1.
				if (damagePerSecond > 1)
				{
					damagePerSecond = 1;
				}
				return new StringBuilder(String.valueOf(damagePerSecond)).toString();
			}
		});
		symbolValueDisplay2.setTouchable(Touchable.disabled);
		symbolValueDisplay2.setScale(0.8f);
		symbolValueDisplay2.setX(22);
		symbolValueDisplay2.setY(2);
		skillBar_conterAttack.addActor(symbolValueDisplay2);
		
		final SpellSkillBar skillBar_criticalChance = new SpellSkillBar(textureAtlas, bitmapFont, "Critical \n Chance", "criticallabel", "skilllabelna", 3) {
			@Override
			public void OnValueChanged(int value) {
				_gameValues._skill_criticalChance = value;
				LvlUpAbility(GetItemObject(), GetSkill(), GetValue());
			}

			@Override
			public int GetValue() {
				return _gameValues._skill_criticalChance;
			}

			@Override
			public Item CreateItem(int lvl) {
				return lvl == 0 ? GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.CRITICAL_CHANCE_LVL0)
						: lvl == 1 ? GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.CRITICAL_CHANCE_LVL1)
								: lvl == 2 ? GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.CRITICAL_CHANCE_LVL2)
										: lvl == 3 ? GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.CRITICAL_CHANCE_LVL3)
												: null;
			}
		};		
		SymbolValueDisplay symbolValueDisplay3 = new SymbolValueDisplay("criticalemblem");
		symbolValueDisplay3.GetValueDisplay().SetOutputProxy(new ValueDisplay.IOutputProxy() {
			@Override
			public String GetValue() {
				Hero hero = _context.GetHero();
				float damagePerSecond = MathHelper.RoundDezi2(hero.GetCriticalChance());
				if (damagePerSecond > 1)
				{
					damagePerSecond = 1;
				}
				return new StringBuilder(String.valueOf(damagePerSecond)).toString();
			}
		});
		symbolValueDisplay3.setTouchable(Touchable.disabled);
		symbolValueDisplay3.setScale(0.8f);
		symbolValueDisplay3.setX(22);
		symbolValueDisplay3.setY(2);
		skillBar_criticalChance.addActor(symbolValueDisplay3);
		
		// The left column starts at (2, 2). A right neighbour sits at its left neighbour's x plus
		// scaled width plus 9, and rows stack by the scaled height plus 2, 7 or 4.
		skillBar_iceWall.setX(2);
		skillBar_iceWall.setY(2);
		skillBar_iceWall.setScale(0.8f);
		
		skillBar_iceSplitters.setX(skillBar_iceWall.getX() + skillBar_iceWall.getWidth() * skillBar_iceWall.getScaleX() + 9);
		skillBar_iceSplitters.setY(skillBar_iceWall.getY());
		skillBar_iceSplitters.setScale(0.8f);
		
		skillBar_flameRain.setX(2);
		skillBar_flameRain.setY(skillBar_iceWall.getY() + skillBar_iceWall.getHeight() * skillBar_iceWall.getScaleY() + 2);
		skillBar_flameRain.setScale(0.8f);
		
		skillBar_flameDrop.setX(skillBar_flameRain.getX() + skillBar_flameRain.getWidth() * skillBar_flameRain.getScaleX() + 9);
		skillBar_flameDrop.setY(skillBar_flameRain.getY());
		skillBar_flameDrop.setScale(0.8f);
		
		skillBar_hitspeed.setX(2);
		skillBar_hitspeed.setY(skillBar_flameDrop.getY() + skillBar_flameDrop.getHeight() * skillBar_flameDrop.getScaleY() + 7);
		skillBar_hitspeed.setScale(0.8f);
		
		skillBar_movespeed.setX(skillBar_hitspeed.getX() + skillBar_hitspeed.getWidth() * skillBar_hitspeed.getScaleX() + 9);
		skillBar_movespeed.setY(skillBar_hitspeed.getY());
		skillBar_movespeed.setScale(0.8f);
		
		// The third column starts beside Move Speed and stacks Mana Pool, Conter Attack and
		// Critical Chance upward, 4 apart.
		skillBar_manaPool.setX(skillBar_movespeed.getX() + skillBar_movespeed.getWidth() * skillBar_movespeed.getScaleX() + 9);
		skillBar_manaPool.setY(2);
		skillBar_manaPool.setScale(0.8f);
		
		skillBar_conterAttack.setX(skillBar_manaPool.getX());
		skillBar_conterAttack.setY(skillBar_manaPool.getY() + skillBar_manaPool.getHeight() * skillBar_manaPool.getScaleY() + 4);
		skillBar_conterAttack.setScale(0.8f);
		
		skillBar_criticalChance.setX(skillBar_conterAttack.getX());
		skillBar_criticalChance.setY(skillBar_conterAttack.getY() + skillBar_conterAttack.getHeight() * skillBar_conterAttack.getScaleY() + 4);
		skillBar_criticalChance.setScale(0.8f);
		
		// Links each second spell bar to the first bar of its element.
		skillBar_iceSplitters.Connect(skillBar_iceWall);
		skillBar_flameDrop.Connect(skillBar_flameRain);
		
		// showSkillPanel lists the bars in the order GetSkills returns these skills.
		skillSystem.AddSkill(skillBar_iceWall.GetSkill());
		skillSystem.AddSkill(skillBar_iceSplitters.GetSkill());
		skillSystem.AddSkill(skillBar_flameRain.GetSkill());
		skillSystem.AddSkill(skillBar_flameDrop.GetSkill());
		skillSystem.AddSkill(skillBar_hitspeed.GetSkill());
		skillSystem.AddSkill(skillBar_movespeed.GetSkill());
		skillSystem.AddSkill(skillBar_manaPool.GetSkill());
		skillSystem.AddSkill(skillBar_conterAttack.GetSkill());
		skillSystem.AddSkill(skillBar_criticalChance.GetSkill());
		
		// Syncs each bar's slot with its saved level before any panel is shown.
		skillBar_iceWall.UpdateSlotItem();
		skillBar_iceSplitters.UpdateSlotItem();
		skillBar_flameRain.UpdateSlotItem();
		skillBar_flameDrop.UpdateSlotItem();
		
		skillBar_hitspeed.UpdateSlotItem();
		skillBar_movespeed.UpdateSlotItem();
		skillBar_manaPool.UpdateSlotItem();
		skillBar_conterAttack.UpdateSlotItem();
		skillBar_criticalChance.UpdateSlotItem();
	}

	/**
	 * Switches the hero to its holy form with Upgrade(1) and the sit animation. On the first call
	 * the HOLY_FIST is equipped while the factory flag is raised briefly. Holy weapons then stay
	 * enabled and the loot table is rebuilt for _tempRank. initialize calls this once the saved
	 * holy rank is 1 or more.
	 */
	public void becomeHoly()
	{
		Hero hero = _context.GetHero();
		
		// set hero ani
		hero.Upgrade(1);
		hero.GetAnimatedActor().SetAnimation(hero.GetSitAnimation());
		if (!_gameValues._firstHolyWeaponEquiped)
		{
			// equip the holy fist while holy weapons are briefly enabled
			enableHolyWeapons(true);
			// HOLY_FIST does not set _firstHolyWeaponEquiped in EquipWeapon, so the
			// first-holy-weapon loot table still applies afterwards.
			Weapon holyFist = GameObjectFactory.GetInstance().GetWeapon(GameObjectFactory.WeaponType.HOLY_FIST);
			Equip(holyFist, true);
			enableHolyWeapons(false);
		}
		enableHolyWeapons(true);
		updateLootTable(_tempRank);
	}

	/**
	 * Keeps the HUD flag and the factory flag in step; GetNextWeaponType and CreateLootTable read
	 * the HUD copy.
	 */
	private void enableHolyWeapons(boolean value)
	{
		_holyWeaponsAvailable = value;
		
		GameObjectFactory.GetInstance()._enableHolyWeapons = _holyWeaponsAvailable;
	}

	/**
	 * Retargets the HUD's single shake effect along the normalised direction with the given power;
	 * a new call replaces any shake in progress. Once _shakeReset is cleared at game end the snap
	 * back to (0, 0) is skipped, so the HUD keeps its end-game offset.
	 */
	public void ShakeHud(float power, float dirX, float dirY)
	{
		if (_shakeReset)
		{
			setX(0);
			setY(0);
		}
		Vector2 dir = _tmpVec0.set(dirX, dirY);
		dir.nor();
				
		_shakeEffect.set(dir, power, 0.1f, Bounce.OUT, 0.0f);
		
		_shakeEffect.start(true);
	}

	/**
	 * Picks a whole degree from 0 to 360; 90 degrees gives the direction (0, 1).
	 */
	public void ShakeHud(float power)
	{
		float random = MathUtils.random(0, 360);
		float dirX = (float) Math.cos(Math.toRadians(random));
		float dirY = (float) Math.sin(Math.toRadians(random));
		ShakeHud(power, dirX, dirY);
	}

	/**
	 * Final state after the world ends: music muted, shake reset off, game finished, connection
	 * drops stopped, spawner paused and arena cleared. A SERVICENOTAVAILABLE monster is placed
	 * above the room, and the HUD is moved down by 145 so the monster shows. WorldEnds calls this
	 * directly when the game was already over, so it also runs in later sessions.
	 */
	protected void ApplyServiceNotAvailable()
	{
		_soundtrack1Music.setVolume(0.0f);
		
		_shakeReset = false;
		
		_finished = true;
		
		_restoreConnectionActive = false;
		
		ShowRestoreConnDisplay(false);
		
		_spawnAction.Pause(true);
		_spawnAction.ClearArena();
		
		// The clip is grown by 100 on each side and by 500 in height, so the monster at y 145
		// stays visible.
		_tmpRect1.set(_innerFrame);
		_tmpRect1.height += 500.0f;
		_tmpRect1.x -= 100.0f;
		_tmpRect1.width += 200.0f;
		_view.SetClipBounds(_tmpRect1);
		
		Item item = GameObjectFactory.GetInstance().GetMonster(GameObjectFactory.MonsterType.SERVICENOTAVAILABLE);
		
		// Damage from earlier sessions is subtracted first: with _serviceDamage 300, a monster of
		// health 1000 starts at 700. If that kills it, it is not placed at all.
		item.SetHealth(item.health() - _gameValues._serviceDamage);
		
		if (!item.IsDeath())
		{
			item._room = _context.GetRoom();
			CharacterItem characterItem = (CharacterItem) item;
			characterItem.AddHitListener(new CharacterItem.IHitListener() {
				@Override
				public void OnPreHit(CharacterItem target, Item source) {
					
				}
							
				// Each hit is shown near the monster's top left and added to _serviceDamage, which
				// carries it over to the next session.
				@Override
				public void OnHit(CharacterItem target, Item source, HitResult result) {
					result._hitPos.x = target.getX() + 10;
					result._hitPos.y = target.getY() + target.getHeight() - 10;
					_context.GetHud().CreateHit(result);
					_gameValues._serviceDamage += result._damage;
				}
	
				@Override
				public void OnPreSlash(CharacterItem target, Item source) {
					
				}
	
				@Override
				public void OnSlash(CharacterItem target, Item source, HitResult result) {
										
				}
			});
					
			Group group = _room.GetRoomObject().GetLayer(1);
			group.addActor(item);
			item.setX(30);
			item.setY(145.0f);
		}
		
		setY(-145);
	}

	/**
	 * Plays the end of the world: an atom cloud centred in the room, a widened clip, a move tween
	 * on the HUD toward (0, -145), a background flash with shakes, and a sound. A 0.2 second
	 * counter stops spawning and pauses the hero. After the move, the restore display appears 1.5
	 * seconds later, and 5 seconds after that ApplyServiceNotAvailable takes over.
	 */
	protected void ExplodeFinish()
	{
		_shakeReset = false;
		
		_finished = true;
		
		_restoreConnectionActive = false;
		
		ShowRestoreConnDisplay(false);
		
		setX(0);
		setY(0);
		
		AtomCloud atomCloud = new AtomCloud(_textureAtlas);
		atomCloud.setScale(2.5f);
		RoomObject roomObject = _room.GetRoomObject();
		// Centred using the scaled width: a 40-wide cloud at scale 2.5 in a 200-wide room sits at
		// x 50.
		atomCloud.setX((roomObject.getWidth() / 2.0f) - (atomCloud.getWidth() * atomCloud.getScaleX() / 2.0f));
		atomCloud.setY(5);
		roomObject.GetLayer(0).addActor(atomCloud);
				
		_tmpRect1.set(_innerFrame);
		_tmpRect1.height += 200.0f;
		_tmpRect1.x -= 100.0f;
		_tmpRect1.width += 200.0f;
		_view.SetClipBounds(_tmpRect1);
				
		MoveEffect moveEffect = new MoveEffect(new Vector2(0, 0), new Vector2(0, -145), 1.4f, Quad.IN, 0.1f);
		moveEffect.AddMoveEffectListener(new MoveEffect.IMoveEffectListener() {
			@Override
			public void OnFinished() {
				CounterAction counterAction = new CounterAction(1.5f, 1);
				counterAction.AddCounterListener(new CounterAction.ICounterListener() {
					@Override
					public void OnCount(Action action, long counter, long step) {
						
					}
	
					@Override
					public void OnFinished(Action action) {
						// Lifts the front layer by 145 to match the HUD's downward target, so the
						// restore display keeps its usual place.
						_frontLayer.setY(145.0f);
						
						ShowRestoreConnDisplay(true);
						
						CounterAction counterAction = new CounterAction(5.0f, 1);
						counterAction.AddCounterListener(new CounterAction.ICounterListener() {
							@Override
							public void OnCount(Action action, long counter, long step) {
								
							}
	
							@Override
							public void OnFinished(Action action) {
								ShowRestoreConnDisplay(false);
								ApplyServiceNotAvailable();
							}
						});
						counterAction.start();
						addAction(counterAction);
					}
				});
				counterAction.start();
				addAction(counterAction);
			}
		});
		addAction(moveEffect);
		moveEffect.start();
		
		_atomExplosionStartColor = new Color(_bgColor);
		_atomExplosionEndColor = new Color(1.0f, 1.0f, 1.0f, 1.0f);
		_atomExplosionFadeCounter2 = 5.0f;
		// flashes the background towards white and shakes the HUD while the explosion fades out
		Action action = new Action() {
			@Override
			public boolean act(float delta) 
			{
				// The counter starts at 5 and drops by 2.5 per second, so the flash and shakes run
				// while it is above 1, which is the first 1.6 seconds.
				_atomExplosionFadeCounter2 -= delta * 2.5f;
				if (_atomExplosionFadeCounter2 < 0)
					_atomExplosionFadeCounter2 = 0.0f;
			
				float delta0 = _atomExplosionFadeCounter2 - 1.0f;
				if (delta0 >= 0) 
				{
					// value equals delta0 and falls from 4 to 0. At 4 the shake timer grows by 20
					// per second, giving about 20 shakes a second at power 8, and the shakes fade
					// out toward the end.
					float value = 1.0f / (1.0f - 0.0f) * delta0;
					_atomExplosionShakeTimer += delta * value * 5.0f;
					if (((int)_atomExplosionShakeTimer) != _tempAtomExplosionShakeTimer)
					{
						_tempAtomExplosionShakeTimer = (int)_atomExplosionShakeTimer;
						ShakeHud(2.0f * value);		
						_atomExplosionFadeCounter = 1.0f;
					} 
					// Each shake resets the fade to 1, which then decays at 4 times value per
					// second. The background blends from the start colour toward white by that
					// amount.
					_atomExplosionFadeCounter -= delta * value * 4.0f;
					if (_atomExplosionFadeCounter < 0.0f)
						_atomExplosionFadeCounter = 0.0f;
					
					_bgColor.set(_atomExplosionStartColor).lerp(_atomExplosionEndColor, _atomExplosionFadeCounter);
				} else {
					_bgColor.set(_atomExplosionStartColor);
				}
				
				// Never reports done, so this action stays on the HUD. Once the counter is at or
				// below 1, it keeps restoring the start colour.
				return false;
			}
		};
		addAction(action);
		
		// After 0.2 seconds all spawned items are destroyed and the hero's action is paused.
		CounterAction counterAction = new CounterAction(0.2f, 1);
		counterAction.AddCounterListener(new CounterAction.ICounterListener() {
			@Override
			public void OnCount(Action action, long counter, long step) {
				
			}

			@Override
			public void OnFinished(Action action) {
				_spawnAction.Pause(true);
				_spawnAction.DestroyAllItems();				
				HeroAction heroAction = _context.GetHero().GetHeroAction();
				heroAction._pause = true;	
			}
		});
		counterAction.start();
		addAction(counterAction);
		
		_explosionSound.Stop();
		_explosionSound.Play();
	}

	/**
	 * Announces the pack once. Only when the pack is neither owned nor already marked available
	 * does it queue a non-abortable DLC message, mark the pack available in the save and refresh
	 * an open store. Later calls do nothing.
	 */
	public void enableAnimalPack()
	{
		if(!_gameValues._hasAnimalPack && !_gameValues._animalPackAvailable)
		{
			DLCMessageTask animalPackMessageTask = new DLCMessageTask("animaldlclabel");
			animalPackMessageTask.SetAbortable(false);
			
			_messageHandler.AddTask(animalPackMessageTask);
			
			_gameValues._animalPackAvailable = true;
			
			updateStore();
		}
	}

	/**
	 * Same one-time announcement flow, for the holy pack.
	 */
	public void enableHolyPack()
	{
		if(!_gameValues._hasHolyPack && !_gameValues._holyPackAvailable)
		{
			DLCMessageTask holyPackMessageTask = new DLCMessageTask("holydlclabel");
			holyPackMessageTask.SetAbortable(false);
			
			_messageHandler.AddTask(holyPackMessageTask);
			
			_gameValues._holyPackAvailable = true;
			
			updateStore();
		}
	}

	/**
	 * Same one-time announcement flow, for the retro pack.
	 */
	public void enableRetroPack()
	{
		if(!_gameValues._hasRetroPack && !_gameValues._retroPackAvailable)
		{
			DLCMessageTask retroPackMessageTask = new DLCMessageTask("retrodlclabel");
			retroPackMessageTask.SetAbortable(false);
			
			_messageHandler.AddTask(retroPackMessageTask);
			
			_gameValues._retroPackAvailable = true;
			
			updateStore();
		}
	}

	/**
	 * Same one-time announcement flow, for the alien pack.
	 */
	public void enableAlienPack()
	{
		if(!_gameValues._hasAlienPack && !_gameValues._alienPackAvailable)
		{
			DLCMessageTask alienPackMessageTask = new DLCMessageTask("aliendlclabel");
			alienPackMessageTask.SetAbortable(false);
			
			_messageHandler.AddTask(alienPackMessageTask);
			
			_gameValues._alienPackAvailable = true;
			
			updateStore();
		}
	}

	/**
	 * Same one-time announcement flow, for the zombie pack.
	 */
	public void enableZombiePack()
	{
		if(!_gameValues._hasZombiePack && !_gameValues._zombiePackAvailable)
		{
			DLCMessageTask zombiePackMessageTask = new DLCMessageTask("zombiedlclabel");
			zombiePackMessageTask.SetAbortable(false);
			
			_messageHandler.AddTask(zombiePackMessageTask);
			
			_gameValues._zombiePackAvailable = true;
			
			updateStore();
		}
	}

	/**
	 * Same one-time announcement flow, for the feminin pack.
	 */
	public void enableFemininPack()
	{
		if(!_gameValues._hasFemininPack && !_gameValues._femininPackAvailable)
		{
			DLCMessageTask femininPackMessageTask = new DLCMessageTask("feminindlclabel");
			femininPackMessageTask.SetAbortable(false);
			
			_messageHandler.AddTask(femininPackMessageTask);
			
			_gameValues._femininPackAvailable = true;
			
			updateStore();
		}
	}

	/**
	 * Same one-time announcement flow, for the content pack.
	 */
	public void enableContentPack()
	{
		if(!_gameValues._hasContentPack && !_gameValues._contentPackAvailable)
		{
			DLCMessageTask contentPackMessageTask = new DLCMessageTask("contentdlclabel");
			contentPackMessageTask.SetAbortable(false);
			
			_messageHandler.AddTask(contentPackMessageTask);
			
			_gameValues._contentPackAvailable = true;
			
			updateStore();
		}
	}

	/**
	 * On first show, creates the helmet slot with a tap that opens a helmet preview and places it
	 * right of the weapon slot, so the weapon slot must already exist. Hiding removes and nulls
	 * the slot; EquipHelmet then only sets the hero's helmet.
	 */
	protected SlotObject ShowHelmetSlot(boolean value)
	{
		if(value)
		{
			if(_helmetSlotObject == null)
			{
				_helmetSlotObject = initHelmetSlot();
				
				_helmetSlotObject.addListener(new InputListener() {
	
					@Override
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
						return true;
					}
	
					@Override
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						ItemObject itemObject = _helmetSlotObject.GetItemObject(); 
						if( itemObject != null )
						{
							ItemPreview helmetPreview = new HelmetPreview();
							helmetPreview.SetItem(itemObject.GetItem());
							ShowPreview(helmetPreview);
						}
					}	
				});
				
				_helmetSlotObject.setScale(0.9f);
				// One unit right of the weapon slot's scaled width.
				_helmetSlotObject.setX(_weaponSlotObject.getX() + (_weaponSlotObject.getWidth() * _weaponSlotObject.getScaleX() + 1));
				_helmetSlotObject.setY(3);
				_gui_group.addActor(_helmetSlotObject);
			}
		} else {
			if(_helmetSlotObject != null)
			{
				_helmetSlotObject.remove();
				_helmetSlotObject = null;
			}
		}
		
		return _helmetSlotObject;
	}

	/**
	 * Builds a cooldown icon from two copies of the "conterattack" region: a plain copy below, and
	 * a copy masked by a stencil arc that sweeps round every 2.5 seconds.
	 */
	private Group CreateCooldownButton()
	{
		TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
		Group group = new Group();
		
		final TextureRegion fistsymbol_tr = textureAtlas.findRegion("conterattack");
				
		Actor actor1 = new Actor()
		{
			@Override
			public void draw(Batch batch, float parentAlpha)
			{
				batch.draw(fistsymbol_tr, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
			}
		};
		
		actor1.setBounds(0, 0, fistsymbol_tr.getRegionWidth(), fistsymbol_tr.getRegionHeight());
		
		DesaturateGroup desaturateGroup = new DesaturateGroup();
		desaturateGroup.SetValue(0.0f);
		desaturateGroup.addActor(actor1);
		group.addActor(desaturateGroup);
		
		final Actor actor2 = new Actor()
		{
			@Override
			public void draw(Batch batch, float parentAlpha)
			{
				batch.draw(fistsymbol_tr, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
			}
		};
		
		actor2.setBounds(0, 0, fistsymbol_tr.getRegionWidth(), fistsymbol_tr.getRegionHeight());
		
		StencilMaskGroup stencilMaskGroup = new StencilMaskGroup();
		stencilMaskGroup.SetMaskDrawer(new StencilMaskGroup.IMaskDrawer() {
			private float _start = 90;
			private float _counter = 0.0f;
			@Override
			public void act(float delta) {				
				_counter += delta * 0.4f;
				if(_counter > 1)
				{
					_counter = 0;
				}
			}

			@Override
			public void draw(ShapeRenderer shapeRenderer) {
				// Simplifies to 360 * (1 - _counter). The arc shrinks from a full circle at 0
				// toward nothing as _counter nears 1; at 0.5 it spans 180 degrees.
				float endAngle = _start + (360.0f * (1.0f - _counter) - _start);
				
				shapeRenderer.setColor(0,0,0,0);
				// Centred at half the width on both axes with a radius of the full width, so the
				// arc covers the whole square region.
				shapeRenderer.arc(actor2.getWidth() / 2.0f, actor2.getWidth() / 2.0f, actor2.getWidth(), _start, endAngle);
			}
		});
		stencilMaskGroup.addActor(actor2);
		
		group.addActor(stencilMaskGroup);
		
		return group;
	}

	/**
	 * First show builds the bottom bar, holding the state display and weapon slot, and builds the
	 * hidden row of five spell slots once. Hiding removes only the weapon slot object.
	 * Equip(weapon, false) relies on this to keep a FIST off the HUD.
	 */
	protected SlotObject ShowWeaponSlot(boolean value)
	{
		if(value)
		{
			if(_weaponSlotObject == null)
			{
				Group group = initBottomBar();
				group.setY(21);
				_gui_group.addActor(group);
				
				if(_spellSlotsGroup == null)
				{
					// Five slots, 2 apart at scale 0.8, hidden until EquipSpell shows them.
					_spellSlotsGroup = initSpellSlots(5, 2.0f);
					_spellSlotsGroup.setX(57);
					_spellSlotsGroup.setY(20);
					_spellSlotsGroup.setScale(0.8f);
					_gui_group.addActor(_spellSlotsGroup);
					_spellSlotsGroup.setVisible(false);
				}
			}
		} else {
			if(_weaponSlotObject != null)
			{
				_weaponSlotObject.remove();
				_weaponSlotObject = null;
			}
		}
		
		return _weaponSlotObject;
	}

	/**
	 * Toggles the spell row, which ShowWeaponSlot(true) must already have built.
	 */
	protected Group ShowSpellSlots(boolean value)
	{
		if(value)
		{
			_spellSlotsGroup.setVisible(true);
		} else {
			_spellSlotsGroup.setVisible(false);
		}
		
		return _spellSlotsGroup;
	}

	/**
	 * Builds the ring slot group once and keeps the slot hidden until EquipRing makes it visible.
	 */
	public SlotObject ShowRingSlot(boolean value)
	{
		if(value)
		{
			if(_ringSlotObject == null)
			{
				Group group = initRingSlots();
				_gui_group.addActor(group);
				_ringSlotObject.setVisible(false);
			}
		} else {
			if(_ringSlotObject != null)
			{
				_ringSlotObject.remove();
				_ringSlotObject = null;
			}
		}
		
		return _ringSlotObject;
	}

	/**
	 * Same as ShowRingSlot, for the jewel slot.
	 */
	public SlotObject ShowJewlSlot(boolean value)
	{
		if(value)
		{
			if(_jewlSlotObject == null)
			{
				Group group = initJewlSlots();
				_gui_group.addActor(group);
				_jewlSlotObject.setVisible(false);
			}
		} else {
			if(_jewlSlotObject != null)
			{
				_jewlSlotObject.remove();
				_jewlSlotObject = null;
			}
		}
		
		return _jewlSlotObject;
	}

	/**
	 * Builds the achievement button. A press closes every other panel, then shows the achievement
	 * panel if the button reads as pressed and closes it otherwise.
	 */
	public Button initAchievementButton(TextureAtlas atlas)
	{
		final Button achievementButton = new Button(atlas, "achievelabel", "achievelabelgray");
		achievementButton._raster = true;
		achievementButton.AddButtonListener(new Button.IButtonListener() {
			@Override
			public void OnPressed(Button button)
			{
				showStore(false);
				showSkillPanel(false);
				showMainInventory(false);
				showShop(false);
				showPrestigePanel(false);
				showAchievementPanel(button.IsPressed());
			}

			@Override
			public void OnDown(Button button) 
			{
				
			}

			@Override
			public void OnUp(Button button) 
			{
				
			}

			@Override
			public void OnHold(Button button, float delta) 
			{
				
			}
		});
		_achievementButton = achievementButton;
		
		return achievementButton;
	}

	/**
	 * Builds the state display and the weapon slot, whose tap opens a weapon preview.
	 * initStateDisplay returns null without a hero, so the context's hero must exist.
	 */
	protected Group initBottomBar()
	{
		Group bottom_bar_group = new Group();
		
		_stateDisplay = initStateDisplay();
		_stateDisplay.setX(17);
		_stateDisplay.setY(0);
		
		SlotObject weaponSlotObject = initWeaponSlot();
		_weaponSlotObject = weaponSlotObject;
		_weaponSlotObject.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				ItemObject itemObject = _weaponSlotObject.GetItemObject(); 
				if( itemObject != null )
				{
					ItemPreview weaponPreview = new WeaponPreview();
					weaponPreview.SetItem(itemObject.GetItem());
					ShowPreview(weaponPreview);
				}
			}	
		});
		
		weaponSlotObject.setX(_stateDisplay.getX());
		// The weapon slot hangs 19 below the state display at the same x, and ShowWeaponSlot
		// places the whole group at y 21.
		weaponSlotObject.setY(-19);
		bottom_bar_group.addActor(_weaponSlotObject);
				
		bottom_bar_group.addActor(_stateDisplay);
								
		return bottom_bar_group;
	}

	/**
	 * Shows the loot menu centred in the HUD, or hides and resets it. Its visibility doubles as
	 * the guard, so repeated calls do nothing.
	 */
	public ContextMenu ShowLootContextMenu(boolean value) {
		if (value) {
			if (!_lootChooseMenu.isVisible()) {
				_overlayLayer.addActor(_lootChooseMenu);

				_lootChooseMenu.setX(getWidth() / 2.f - _lootChooseMenu.getWidth() / 2.f);
				_lootChooseMenu.setY(getHeight() / 2.f - _lootChooseMenu.getHeight() / 2.f);
				_lootChooseMenu.setVisible(true);
			}
		} else {
			if (_lootChooseMenu.isVisible()) {
				_overlayLayer.removeActor(_lootChooseMenu);
				_lootChooseMenu.setVisible(false);
				_lootChooseMenu.reset();
			}
		}
		return _lootChooseMenu;
	}

	protected void updateStore() {
		if (_store != null) {
			_store.updateStore();
		}
	}

	/**
	 * Null when the hero has no weapon.
	 */
	public GameObjectFactory.WeaponType getCurrentHeroWeapon() {
		Weapon weapon = _context.GetHero().GetWeapon();
		return weapon != null ? weapon.GetWeaponType() : null;
	}

	/**
	 * Restores a saved game after initialize has set up the hero and spawner. Ranks come first,
	 * because the loot table is built for _tempRank. Then come equipment, spells in their saved
	 * slots, abilities from skill levels, music, the coin stack and sofa without animation, and
	 * the loot table. After a quiet update of the systems and one silent mission frame, boss mode
	 * resumes if a boss was active.
	 */
	private void loadStates() {
		if (_gameValues._hasHolyPack) {
			Hero hero = _context.GetHero();
			hero.Upgrade(1);
			hero.GetAnimatedActor().SetAnimation(hero.GetSitAnimation());
		}

		// The boss rank is computed from the mode's stored boss value; null rank tables are
		// skipped.
		_tempRank = _ranks.GetRankByExp(_gameValues._currExp);
		int value = _mode.getBossRankExp();

		if (_bossesRanks != null) {
			_tempBossRank = _bossesRanks.GetRankByExp(value);
		}

		if (_holyRanks != null) {
			_tempHolyRank = _holyRanks.GetRankByExp(_gameValues._holyExp);
		}

		// Parse from String to Enum
		if (!_gameValues._currentWeapon.isEmpty() && _gameValues._currentWeapon != "") {
			// valueOf throws for a name that is not a WeaponType constant. EquipWeapon saves
			// name(), which always matches.
			GameObjectFactory.WeaponType weaponType = GameObjectFactory.WeaponType.valueOf(_gameValues._currentWeapon);

			// The factory flag is raised only for this lookup, so a saved holy weapon can be
			// rebuilt before holy weapons are enabled.
			GameObjectFactory.GetInstance()._enableHolyWeapons = true;
			Weapon weapon = GameObjectFactory.GetInstance().GetWeapon(weaponType);
			GameObjectFactory.GetInstance()._enableHolyWeapons = _holyWeaponsAvailable;

			if (weapon == null) {
				System.out.println("ERROR: loadStates():: weapon == null");
			}

			// The FIST is equipped without a visible slot, and a missing save entry falls back to
			// it too.
			if (weaponType == GameObjectFactory.WeaponType.FIST) {
				Equip(weapon, false);
			} else {
				Equip(weapon);
			}
		} else {
			GameObjectFactory.WeaponType weaponType = GameObjectFactory.WeaponType.FIST;

			Weapon weapon = GameObjectFactory.GetInstance().GetWeapon(weaponType);
			Equip(weapon, false);
		}

		if (!_gameValues._currentHelmet.isEmpty() && _gameValues._currentHelmet != "") {
			GameObjectFactory.HelmetType helmetType = GameObjectFactory.HelmetType.valueOf(_gameValues._currentHelmet);

			Helmet helmet = GameObjectFactory.GetInstance().GetHelmet(helmetType);
			Equip(helmet);
		}

		if (!_gameValues._currentRing.isEmpty() && _gameValues._currentRing != "") {
			GameObjectFactory.RingType ringType = GameObjectFactory.RingType.valueOf(_gameValues._currentRing);

			Ring ring = GameObjectFactory.GetInstance().GetRing(ringType);
			Equip(ring);
		}

		if (!_gameValues._currentJewl.isEmpty() && _gameValues._currentJewl != "") {
			GameObjectFactory.JewlType jewlType = GameObjectFactory.JewlType.valueOf(_gameValues._currentJewl);

			Jewl jewl = GameObjectFactory.GetInstance().GetJewl(jewlType);
			Equip(jewl);
		}

		// Each non-empty entry is re-equipped into the slot index it was saved from.
		for (int i = 0; i < _gameValues._currentSpell.length; i++) {
			if (!_gameValues._currentSpell[i].isEmpty() && _gameValues._currentSpell[i] != "") {
				GameObjectFactory.SpellType spellType = GameObjectFactory.SpellType.valueOf(_gameValues._currentSpell[i]);

				Spell spell = GameObjectFactory.GetInstance().GetSpell(spellType);
				EquipSpell(i, spell);
			}
		}

		// Abilities
		if (_gameValues._skill_hitspeed != 0) {
			// Found by display name, so these strings must match the SpellSkillBar names, newline
			// and spaces included. A level of 0 is not re-applied.
			Skill skill = _skillSystem.GetSkillByName("Hit Speed");

			if (skill != null) {
				SpellSkillBar skillBar = (SpellSkillBar) skill.GetUserData();

				LvlUpAbility(skillBar.GetItemObject(), skillBar.GetSkill(), skillBar.GetValue());
			}
		}

		if (_gameValues._skill_movespeed != 0) {
			Skill skill = _skillSystem.GetSkillByName("Move Speed");

			if (skill != null) {
				SpellSkillBar skillBar = (SpellSkillBar) skill.GetUserData();

				LvlUpAbility(skillBar.GetItemObject(), skillBar.GetSkill(), skillBar.GetValue());
			}
		}

		if (_gameValues._skill_manaPool != 0) {
			Skill skill = _skillSystem.GetSkillByName("Mana Pool");

			if (skill != null) {
				SpellSkillBar skillBar = (SpellSkillBar) skill.GetUserData();

				LvlUpAbility(skillBar.GetItemObject(), skillBar.GetSkill(), skillBar.GetValue());
			}
		}

		if (_gameValues._skill_conterAttack != 0) {
			Skill skill = _skillSystem.GetSkillByName("Conter \n Attack");

			if (skill != null) {
				SpellSkillBar skillBar = (SpellSkillBar) skill.GetUserData();

				LvlUpAbility(skillBar.GetItemObject(), skillBar.GetSkill(), skillBar.GetValue());
			}
		}

		if (_gameValues._skill_criticalChance != 0) {
			Skill skill = _skillSystem.GetSkillByName("Critical \n Chance");

			if (skill != null) {
				SpellSkillBar skillBar = (SpellSkillBar) skill.GetUserData();

				LvlUpAbility(skillBar.GetItemObject(), skillBar.GetSkill(), skillBar.GetValue());
			}
		}

		// Overrides the silent start from initMusic.
		if (_gameValues._musicOn) {
			_soundtrack1Music.setVolume(1.f);
		} else {
			_soundtrack1Music.setVolume(0.f);
		}

		// Components
		if (_coinStack != null)
			updateCoinStack(_coinStack, false);
		if (_sofa != null)
			updateSofa(_sofa, false);

		// Loot Update
		updateLootTable(_tempRank);

		// Update UI Systems
		if (_trophySystem != null)
			_trophySystem.update(false);
		// A second quiet pass marks the entries that count solved achievements ("Solve 10",
		// "Solve 20"), which stand before some of those they count.
		if (_achievementSystem != null)
			_achievementSystem.update(false);
		if (_achievementSystem != null)
			_achievementSystem.update(false);
		if (_skillSystem != null)
			_skillSystem.update(false);

		// Runs one mission frame with feedback off, so missions already met in the save complete
		// without splash, shake or sound.
		_missionFeedback = false;
		if (_missionHandler != null)
			_missionHandler.OnFrame(_context, 0.f);
		_missionFeedback = true;

		// Resumes a boss fight that was active when the game was saved and shows its announcement
		// again.
		if (_gameValues._bossActive) {
			ActivateBossMode();
			_onNextBoss(_tempBossRank);
		}

	}

	/**
	 * Builds the store button. A press closes the other panels and toggles the store. A freshly
	 * opened store gets a listener that closes it after an install, and it receives its DLC bars
	 * from the mode.
	 */
	public Button initStoreButton(TextureAtlas textureAtlas, BitmapFont bitmapFont) {
		Button button = new Button(textureAtlas, "storelabel", "storelabelgray");
		button._raster = true;
		button.AddButtonListener(new Button.IButtonListener() {

			@Override
			public void OnPressed(Button button) {

				showMainInventory(false);
				showAchievementPanel(false);
				showShop(false);
				showSkillPanel(false);
				showPrestigePanel(false);

				Store store = showStore(button.IsPressed());
				if (store != null) {
					_store.AddStoreListener(new Store.IStoreListener() {

						@Override
						public void OnInstall(ContentBar contentBar) {
							showStore(false);
						}
					});

					_mode.createDLCs(_store);
				}
			}

			@Override
			public void OnDown(Button button) {
			}

			@Override
			public void OnUp(Button button) {
			}

			@Override
			public void OnHold(Button button, float delta) {
			}
		});

		_storeButton = button;
		return button;
	}

	/**
	 * Shows 60 divided by the hero's move-speed result, for example 240 for 0.25, or "infinity"
	 * when the result is 0.
	 */
	public SymbolValueDisplay initSpeedDisplay() {
		final SymbolValueDisplay symbolValueDisplay = new SymbolValueDisplay("speedsymbol");
		symbolValueDisplay.GetValueDisplay().SetOutputProxy(new ValueDisplay.IOutputProxy() {

			@Override
			public String GetValue() {
				Hero hero = _context.GetHero();
				float speed = (Float) hero.GetValueStack_moveSpeed().GetResult();
				float value = 1 / speed * 60;

				if (!Float.isInfinite(value))
					return "" + MathHelper.RoundDezi2(value);
				else
					return "infinity";
			}
		});

		return symbolValueDisplay;
	}

	/**
	 * Shows damage per second rounded. A string longer than six characters drops its decimals, so
	 * 1234.56 shows 1234, and one still longer than six shows "infinity".
	 */
	public SymbolValueDisplay initHitSpeedDisplay() {
		final SymbolValueDisplay symbolValueDisplay = new SymbolValueDisplay("hammersymbol");
		symbolValueDisplay.GetValueDisplay().SetOutputProxy(new ValueDisplay.IOutputProxy() {

			@Override
			public String GetValue() {
				Hero hero = _context.GetHero();
				float value = MathHelper.RoundDezi2(hero.GetDamagePerSecond());

				String value_str = "" + value;
				if (value_str.length() > 6) {
					value_str = "" + (int) value;

					if (value_str.length() > 6) {
						value_str = "infinity";
					}
				}
				return "" + value_str;
			}
		});

		return symbolValueDisplay;
	}

	/**
	 * Each field is non-null exactly while its panel or display is open, and act pauses the hero
	 * whenever this returns true. The main inventory and the item preview do not count.
	 */
	public boolean IsOverlayActive() {
		return _shop != null || _store != null || _achievementPanel != null || _skillPanel != null
				|| _prestigePanel != null || _restoreConnDisplay != null;
	}

	/**
	 * Builds the shop button. A press closes the other panels and toggles the shop, and a freshly
	 * opened shop closes itself after any purchase.
	 */
	public Button initShopButton(TextureAtlas textureAtlas, BitmapFont bitmapFont) {
		Button button = new Button(textureAtlas, "shoplabel", "shoplabelgray");
		button._raster = true;
		button.AddButtonListener(new Button.IButtonListener() {

			@Override
			public void OnPressed(Button button) {
				showStore(false);
				showSkillPanel(false);
				showAchievementPanel(false);
				showMainInventory(false);
				showPrestigePanel(false);

				Shop shop = showShop(button.IsPressed());
				if (shop != null) {
					_shop.AddShopListener(new Shop.IShopListener() {

						@Override
						public void OnBought(ShopSlotObject shopSlotObject) {
							showShop(false);
						}
					});
				}
			}

			@Override
			public void OnDown(Button button) {
			}

			@Override
			public void OnUp(Button button) {
			}

			@Override
			public void OnHold(Button button, float delta) {
			}
		});

		_shopButton = button;
		return button;
	}

	/**
	 * Builds the prestige button, which toggles the prestige panel after closing the others. Both
	 * atlas region names are the same.
	 */
	public Button initPrestigeButton(TextureAtlas textureAtlas, BitmapFont bitmapFont) {
		Button button = new Button(textureAtlas, "prestigelabel", "prestigelabel");
		button._raster = true;
		button.AddButtonListener(new Button.IButtonListener() {

			@Override
			public void OnPressed(Button button) {
				showStore(false);
				showShop(false);
				showSkillPanel(false);
				showAchievementPanel(false);
				showMainInventory(false);

				showPrestigePanel(button.IsPressed());
			}

			@Override
			public void OnDown(Button button) {
			}

			@Override
			public void OnUp(Button button) {
			}

			@Override
			public void OnHold(Button button, float delta) {
			}
		});

		_prestigeButton = button;
		return button;
	}

	/**
	 * Closing the skill panel first means each press either rebuilds it from the current skills or
	 * leaves it closed.
	 */
	public Button initSkillButton(TextureAtlas textureAtlas, BitmapFont bitmapFont) {
		Button button = new Button(textureAtlas, "skilllabel", "skilllabelgray");
		button._raster = true;
		button.AddButtonListener(new Button.IButtonListener() {

			@Override
			public void OnPressed(Button button) {
				showSkillPanel(false);
				showShop(false);
				showStore(false);
				showAchievementPanel(false);
				showMainInventory(false);
				showPrestigePanel(false);

				showSkillPanel(button.IsPressed());
			}

			@Override
			public void OnDown(Button button) {
			}

			@Override
			public void OnUp(Button button) {
			}

			@Override
			public void OnHold(Button button, float delta) {
			}
		});

		_skillButton = button;
		return button;
	}

	/**
	 * Opens the main inventory centred in the panel layer or closes it, keeping the inventory
	 * button's pressed state in step.
	 */
	protected MainInventory showMainInventory(boolean value) {
		if (value) {
			if (_mainInventory == null) {
				TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
				_mainInventory = new MainInventory(_context, textureAtlas, bitmapFont);

				_mainInventory.setX(getWidth() / 2 - _mainInventory.getWidth() / 2);
				_mainInventory.setY(getHeight() / 2 - _mainInventory.getHeight() / 2);
				_panelLayer.addActor(_mainInventory);

				_inventoryButton._pressed = true;
			}
		} else {
			if (_mainInventory != null) {
				_mainInventory.remove();
				_mainInventory = null;

				_inventoryButton._pressed = false;
			}
		}

		return _mainInventory;
	}

	/**
	 * Builds the panel with one bar per achievement each time it opens, starting on page 0;
	 * closing discards it.
	 */
	public AchievementPanel showAchievementPanel(boolean value) {
		if (value) {
			if (_achievementPanel == null) {
				TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
				_achievementPanel = new AchievementPanel(textureAtlas, bitmapFont);

				_achievementPanel.setX(getWidth() / 2 - _achievementPanel.getWidth() / 2);
				_achievementPanel.setY(getHeight() / 2 - _achievementPanel.getHeight() / 2);
				_panelLayer.addActor(_achievementPanel);
				_achievementButton._pressed = true;

				List<Achievement> achievements = _achievementSystem.GetAchievements();
				for (Achievement achievement : achievements) {
					AchievementBar achievementBar = new AchievementBar(textureAtlas, bitmapFont, "achievementpack",
							"achievementpackna", achievement);

					_achievementPanel.AddBar(achievementBar);
				}

				_achievementPanel.SetPage(0);
			}
		} else {
			if (_achievementPanel != null) {
				_achievementPanel.remove();
				_achievementPanel = null;
				_achievementButton._pressed = false;
			}
		}

		return _achievementPanel;
	}

	/**
	 * Creates the store centred and on page 0, or removes it; the button's pressed flag follows.
	 */
	public Store showStore(boolean value) {
		if (value) {
			if (_store == null) {
				TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
				_store = new Store(textureAtlas, bitmapFont, _context);
				_store.setX(getWidth() / 2 - _store.getWidth() / 2);
				_store.setY(getHeight() / 2 - _store.getHeight() / 2);
				_store.SetPage(0);
				_panelLayer.addActor(_store);

				_storeButton._pressed = true;
			}

		} else {
			if (_store != null) {
				_store.remove();
				_store = null;
				_storeButton._pressed = false;
			}
		}

		return _store;
	}

	/**
	 * The panel gets _modeId + 1 and the prestige conditions. Accepting costs 2000 coins. If paid,
	 * the panel and its button go away, the hero pauses, the other panel buttons lock and _modeId
	 * becomes 1. Without enough coins nothing happens and the panel stays open.
	 */
	public PrestigePanel showPrestigePanel(boolean value) {

		if (value) {
			if (_prestigePanel == null) {
				TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
				_prestigePanel = new PrestigePanel(textureAtlas, bitmapFont, _gameValues._modeId + 1, _conditions);

				_prestigePanel.setX(getWidth() / 2 - _prestigePanel.getWidth() / 2);
				// Placed 11 below centre.
				_prestigePanel.setY(getHeight() / 2 - _prestigePanel.getHeight() / 2 - 11);
				_panelLayer.addActor(_prestigePanel);
				_prestigeButton._pressed = true;

				_prestigePanel.AddAcceptPrestigePanelListener(new PrestigePanel.IAcceptPrestigePanelListener() {

					@Override
					public void OnAccept(int prestige_lvl) {
						if (payCoins(2000)) {
							showPrestigePanel(false);
							_prestigeButton.remove();
							_prestigeButton = null;

							// Pause Game
							HeroAction heroAction = _context.GetHero().GetHeroAction();
							heroAction._pause = true;

							// Lock panel buttons
							_storeButton.setTouchable(Touchable.disabled);
							_shopButton.setTouchable(Touchable.disabled);
							_skillButton.setTouchable(Touchable.disabled);
							_achievementButton.setTouchable(Touchable.disabled);

							_gameValues._modeId = 1;
						}
					}

					@Override
					public void OnCancel() {
					}
				});
			}

		} else {
			if (_prestigePanel != null) {
				_prestigePanel.remove();
				_prestigePanel = null;
				_prestigeButton._pressed = false;
			}
		}

		return _prestigePanel;
	}

	/**
	 * Builds the skill panel 18 above centre, adding the bar of every skill whose user data holds
	 * one; skills without a bar are skipped.
	 */
	public SkillPanel showSkillPanel(boolean value) {
		if (value) {
			if (_skillPanel == null) {
				TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
				_skillPanel = new SkillPanel(_context, textureAtlas, bitmapFont, _skillSystem);
				_skillPanel.setX(getWidth() / 2 - _skillPanel.getWidth() / 2);
				_skillPanel.setY(getHeight() / 2 - _skillPanel.getHeight() / 2 + 18);

				_panelLayer.addActor(_skillPanel);
				_skillButton._pressed = true;

				List<Skill> skills = _skillSystem.GetSkills();
				for (Skill skill : skills) {
					SkillBar skillBar = (SkillBar) skill.GetUserData();

					if (skillBar != null)
						_skillPanel.AddSkillBar(skillBar);
				}
			}
		} else {
			if (_skillPanel != null) {
				_skillPanel.remove();
				_skillPanel = null;

				_skillButton._pressed = false;
			}
		}

		return _skillPanel;
	}

	/**
	 * Opens the shop panel with all its item bars, or closes it again.
	 * Returns the shop, or null once it is closed.
	 */
	public Shop showShop(boolean show)
	{
		if(show)
		{
			if(_shop == null)
			{
				TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();	
				BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
				_shop = new Shop(_context, textureAtlas, bitmapFont);

				_shop.setX(this.getWidth() / 2 - _shop.getWidth() / 2);
				_shop.setY(this.getHeight() / 2 - _shop.getHeight() / 2);
				_shop.SetPage(0);
				_panelLayer.addActor(_shop);

				_shopButton._pressed = true;

				// Three potion bars. With auto-use off, applying one adds one to the count shown
				// in potion slot 0 and saves it. With auto-use on it applies the potion at once,
				// and only while the hero holds no potion.
				final Slot slot1 = new Slot();
				ShopSlotObject shopSlotObject1 = new ShopSlotObject(textureAtlas, bitmapFont, slot1, 150, 0);
				
				final Potion potion1 = GameObjectFactory.GetInstance().GetPotion(GameObjectFactory.PotionType.SPEED1);	
				
				shopSlotObject1.SetApplyListener(new ShopSlotObject.IApplyListener()
				{
					
					@Override
					public void OnApply()
					{
						if(!_autoUsePotion)
						{
							int slotIndex = 0; 
							InvItem invItem = _potionSlotGroup.GetSlot(slotIndex).GetItem();
							if(invItem != null)
							{
								// Does nothing when the slot holds no item or no multi item
								// object.
								MultiItemObject multiItemObject = ((MultiItemObject)invItem.GetExternData_generic());
								if(multiItemObject != null)
								{
									multiItemObject.Increment();
									_gameValues._potionCount[slotIndex] = multiItemObject.GetAmmount();
								}
							}	

						}	
						else
						{
							applyPotion(potion1);
						}
					}
					
					@Override
					public boolean IsApplyable()
					{
						Hero hero = _context.GetHero();
						return (!hero.HasPotion());
					}
				});
				
				InvItem invItem1 = new InvItem();
				ItemObject itemObject1 = new ItemObject(invItem1);
				Actor potionActor1 = potion1.GetImageActor();
				potionActor1.setX(shopSlotObject1.getWidth() / 2 - potionActor1.getWidth() / 2);
				potionActor1.setY(shopSlotObject1.getHeight() / 2 - potionActor1.getHeight() / 2 + 3);
				itemObject1.addActorAt(0, potionActor1);
				slot1.SetItem(invItem1);
				_shop.AddBar(shopSlotObject1);

				final Slot slot2 = new Slot();
				ShopSlotObject shopSlotObject2 = new ShopSlotObject(textureAtlas, bitmapFont, slot2, 200, 0);		
				final Potion potion2 = GameObjectFactory.GetInstance().GetPotion(GameObjectFactory.PotionType.SPEED2);	
				
				shopSlotObject2.SetApplyListener(new ShopSlotObject.IApplyListener()
				{ 
					@Override
					public void OnApply()
					{
						if(!_autoUsePotion)
						{
							int slotIndex = 0; 
							InvItem invItem = _potionSlotGroup.GetSlot(slotIndex).GetItem();
							if(invItem != null)
							{
								MultiItemObject multiItemObject = ((MultiItemObject)invItem.GetExternData_generic());
								if(multiItemObject != null)
								{
									multiItemObject.Increment();
									_gameValues._potionCount[slotIndex] = multiItemObject.GetAmmount();
								}
							}	

						}	
						else
						{
							applyPotion(potion2);
						}
					}
					
					@Override
					public boolean IsApplyable()
					{
						Hero hero = _context.GetHero();
						return (!hero.HasPotion());

					}
				});
				
				InvItem invItem2 = new InvItem();
				ItemObject itemObject2 = new ItemObject(invItem2);

				potionActor1 = potion2.GetImageActor();
				potionActor1.setX(shopSlotObject2.getWidth() / 2 - potionActor1.getWidth() / 2);
				potionActor1.setY(shopSlotObject2.getHeight() / 2 - potionActor1.getHeight() / 2 + 3);
				itemObject2.addActorAt(0, potionActor1);
				
				slot2.SetItem(invItem2);
				_shop.AddBar(shopSlotObject2);

				final Slot slot3 = new Slot();
				ShopSlotObject shopSlotObject3 = new ShopSlotObject(textureAtlas, bitmapFont, slot3, 300, 0);		
				final Potion potion3 = GameObjectFactory.GetInstance().GetPotion(GameObjectFactory.PotionType.SPEED3);	
				
				shopSlotObject3.SetApplyListener(new ShopSlotObject.IApplyListener()
				{ 
					@Override
					public void OnApply()
					{
						if(!_autoUsePotion)
						{
							int slotIndex = 0; 
							InvItem invItem = _potionSlotGroup.GetSlot(slotIndex).GetItem();
							if(invItem != null)
							{
								MultiItemObject multiItemObject = ((MultiItemObject)invItem.GetExternData_generic());
								if(multiItemObject != null)
								{
									multiItemObject.Increment();
									_gameValues._potionCount[slotIndex] = multiItemObject.GetAmmount();
								}
							}	

						}	
						else
						{
							applyPotion(potion3);
						}						
					}
					
					@Override
					public boolean IsApplyable()
					{
						Hero hero = _context.GetHero();
						return (!hero.HasPotion());

					}
				});
				

				InvItem invItem3 = new InvItem();
				ItemObject itemObject3 = new ItemObject(invItem3);

				potionActor1 = potion3.GetImageActor();
				potionActor1.setX(shopSlotObject3.getWidth() / 2 - potionActor1.getWidth() / 2);
				potionActor1.setY(shopSlotObject3.getHeight() / 2 - potionActor1.getHeight() / 2 + 3);
				itemObject3.addActorAt(0, potionActor1);
				
				slot3.SetItem(invItem3);
				_shop.AddBar(shopSlotObject3);

				// Refills the second potion slot; this bar is not added to the shop.
				final Slot coinsSlot = new Slot();				
				ShopSlotObject coinsShopSlotObject = new ShopSlotObject(textureAtlas, bitmapFont, coinsSlot, 20, 0);
				
				coinsShopSlotObject.SetApplyListener(new ShopSlotObject.IApplyListener()
				{
					@Override
					public void OnApply()
					{						
						int slotIndex = 1; 
						InvItem invItem = _potionSlotGroup.GetSlot(slotIndex).GetItem();
						if(invItem != null)
						{
							MultiItemObject multiItemObject = ((MultiItemObject)invItem.GetExternData_generic());
							if(multiItemObject != null)
							{
								multiItemObject.Increment();
								_gameValues._potionCount[slotIndex] = multiItemObject.GetAmmount();
							}
						}	
					}
					
					@Override
					public boolean IsApplyable()
					{
						return true;
					}
				});
				
				Slot coinsShopSlot = new Slot();				
				ShopSlotObject coinsShopSlotObject2 = new ShopSlotObject(textureAtlas, bitmapFont, coinsShopSlot, 200, 0);
				
				// Gold coin bar: applying adds the bar's count, 100, to the coins and counts one
				// money purchase.
				final GoldCoin goldCoin = new GoldCoin(textureAtlas);
				goldCoin.setX(coinsShopSlotObject2.getWidth() / 2 - goldCoin.getWidth() / 2);
				goldCoin.setY(coinsShopSlotObject2.getHeight() / 2 - goldCoin.getHeight() / 2 + 3);
				
				
				final MultiItem multiItem = new MultiItem();
				MultiItemObject multiItemObject = new MultiItemObject(multiItem);
				multiItemObject.SetAmmountColor(0, 0.8f, 0.3f, 1);
				multiItemObject.SetAmmountY(6);
				multiItem.AddAmount(100);
				
				multiItemObject.addActorAt(0, goldCoin);

				coinsShopSlotObject2.SetItemObject(multiItemObject);
				
				coinsShopSlotObject2.SetApplyListener(new ShopSlotObject.IApplyListener()
				{
					@Override
					public void OnApply()
					{
						// Adds to _coins, so GetTotalCoins grows by the same amount.
						_gameValues._coins += multiItem.GetCount();
						_gameValues._boughtMoneyInShop++;
					}
					
					@Override
					public boolean IsApplyable()
					{
						return true;						
					}
				});
				
				_shop.AddBar(coinsShopSlotObject2);
				
				Slot coinsShopSlot2 = new Slot();				
				ShopSlotObject coinsShopSlotObject3 = new ShopSlotObject(textureAtlas, bitmapFont, coinsShopSlot2, 100, 0);
				// Blue coin bar: applying adds 100 blue coins, which also advances spell cooldowns
				// measured in blue coins.
				final BlueCoin blueCoin = new BlueCoin(textureAtlas);
				blueCoin.setX(coinsShopSlotObject3.getWidth() / 2 - blueCoin.getWidth() / 2);
				blueCoin.setY(coinsShopSlotObject3.getHeight() / 2 - blueCoin.getHeight() / 2 + 3);
				
				final MultiItem multiItem2 = new MultiItem();
				MultiItemObject multiItemObject2 = new MultiItemObject(multiItem2);
				multiItemObject2.SetAmmountColor(0, 0.8f, 0.3f, 1);
				multiItemObject2.SetAmmountY(6);
				multiItem2.AddAmount(100);
				
				multiItemObject2.addActorAt(0, blueCoin);
				
				coinsShopSlotObject3.SetItemObject(multiItemObject2);
				
				coinsShopSlotObject3.SetApplyListener(new ShopSlotObject.IApplyListener()
				{
					@Override
					public void OnApply()
					{
						_gameValues._blueCoins += multiItem2.GetCount();
					}
					
					@Override
					public boolean IsApplyable()
					{
						return true;						
					}
				});
				
				_shop.AddBar(coinsShopSlotObject3);
				
				// Exp bar: grants 100 exp through CreateExp, which caps at the rank table's
				// maximum and does nothing without an exp display.
				Slot expShopSlot = new Slot();				
				ShopSlotObject expShopSlotObject = new ShopSlotObject(textureAtlas, bitmapFont, expShopSlot, 100, 0);
				TextActor textActor1 = new TextActor("EXP", bitmapFont, Align.center);
				textActor1.SetScale(0.3f);
				textActor1.setX(expShopSlotObject.getWidth() / 2 - textActor1.getWidth() / 2 + 1);
				textActor1.setY(expShopSlotObject.getHeight() / 2 - textActor1.getHeight() / 2 - 2);
				final MultiItem expMultiItem = new MultiItem();
				MultiItemObject expMultiItemObject = new MultiItemObject(expMultiItem);
				expMultiItemObject.SetAmmountColor(0, 0.8f, 0.3f, 1);
				expMultiItemObject.SetAmmountY(4);
				expMultiItem.AddAmount(100);
				
				expMultiItemObject.addActorAt(0, textActor1);

				expShopSlot.SetItem(expMultiItem);
				
				expShopSlotObject.SetApplyListener(new ShopSlotObject.IApplyListener()
				{
					
					@Override
					public void OnApply()
					{
						CreateExp(expMultiItem.GetCount());			
						_gameValues._boughtExpInShop++;
					}
					
					@Override
					public boolean IsApplyable()
					{					
						return true;
					}
				});
				
				_shop.AddBar(expShopSlotObject);
				
				// Smash bar: adds 10 to the smash count and counts the purchase.
				Slot smashShopSlot = new Slot();				
				ShopSlotObject smashShopSlotObject = new ShopSlotObject(textureAtlas, bitmapFont, smashShopSlot, 200, 0);
				TextureRegion fistSymbolTexureRegion = textureAtlas.findRegion("fistsymbol");
				final TextureRegion smashSymbolTextureRegion = fistSymbolTexureRegion;
				Actor smashSymbolActor = new Actor()
				{
					TextureRegion region = smashSymbolTextureRegion;
					
					public void draw (Batch batch, float parentAlpha)
					{
						batch.draw(region, this.getX(), this.getY(), this.getOriginX(), this.getOriginY(), this.getWidth(), this.getHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());
						
					}	
				};
				
				smashSymbolActor.setBounds(0, 0, fistSymbolTexureRegion.getRegionWidth(), fistSymbolTexureRegion.getRegionHeight());
				smashSymbolActor.setOrigin(smashSymbolActor.getWidth() / 2, smashSymbolActor.getHeight() / 2);
				smashSymbolActor.setX(smashShopSlotObject.getWidth() / 2 - smashSymbolActor.getWidth() / 2);
				smashSymbolActor.setY(smashShopSlotObject.getHeight() / 2 - smashSymbolActor.getHeight() / 2 + 4);
				final MultiItem smashMultiItem = new MultiItem();
				MultiItemObject smashMultiItemObject = new MultiItemObject(smashMultiItem);
				smashMultiItemObject.SetAmmountColor(0, 0.8f, 0.3f, 1);
				smashMultiItemObject.SetAmmountY(4);
				smashMultiItem.AddAmount(10);
				
				smashMultiItemObject.addActorAt(0, smashSymbolActor);

				smashShopSlot.SetItem(smashMultiItem);
				
				smashShopSlotObject.SetApplyListener(new ShopSlotObject.IApplyListener()
				{
					
					@Override
					public void OnApply()
					{
						_gameValues._smashCount += smashMultiItem.GetCount();
						_gameValues._boughtSmashsInShop++;
					}
					
					@Override
					public boolean IsApplyable()
					{					
						return true;
					}
				});
				
				
				_shop.AddBar(smashShopSlotObject);
			
				// Timer bar: adds 60 seconds to the game timer and counts the purchase.
				Slot timerShopSlot = new Slot();				
				ShopSlotObject timerShopSlotObject = new ShopSlotObject(textureAtlas, bitmapFont, timerShopSlot, 200, 0);
				
				fistSymbolTexureRegion = textureAtlas.findRegion("timersymbol");
				final TextureRegion timerSymbolTextureRegion = fistSymbolTexureRegion;
				
				Actor timerSymbolActor = new Actor()
				{
					TextureRegion region = timerSymbolTextureRegion;
					
					public void draw (Batch batch, float parentAlpha)
					{
						batch.draw(region, this.getX(), this.getY(), this.getOriginX(), this.getOriginY(), this.getWidth(), this.getHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());
						
					}	
				};
				
				timerSymbolActor.setBounds(0, 0, fistSymbolTexureRegion.getRegionWidth(), fistSymbolTexureRegion.getRegionHeight());
				timerSymbolActor.setOrigin(timerSymbolActor.getWidth() / 2, timerSymbolActor.getHeight() / 2);
				timerSymbolActor.setX(timerShopSlotObject.getWidth() / 2 - timerSymbolActor.getWidth() / 2);
				timerSymbolActor.setY(timerShopSlotObject.getHeight() / 2 - timerSymbolActor.getHeight() / 2 + 4);
				final MultiItem timerMultiItem = new MultiItem();
				MultiItemObject timerMultiItemObject = new MultiItemObject(timerMultiItem);
				timerMultiItemObject.SetAmmountColor(0, 0.8f, 0.3f, 1);
				timerMultiItemObject.SetAmmountY(4);
				timerMultiItem.AddAmount(60);
				
				timerMultiItemObject.addActorAt(0, timerSymbolActor);

				timerShopSlot.SetItem(timerMultiItem);
				
				timerShopSlotObject.SetApplyListener(new ShopSlotObject.IApplyListener()
				{
					
					@Override
					public void OnApply()
					{
						_gameValues._timer += timerMultiItem.GetCount();
						_gameValues._boughtTimeInShop++;						
					}
					
					@Override
					public boolean IsApplyable()
					{					
						return true;
					}
				});

				_shop.AddBar(timerShopSlotObject);
				
				
				// BAM bar: deals 100 damage to every item on room layer 1 and shakes the HUD with
				// power 5.
				Slot bam1ShopSlot = new Slot();				
				ShopSlotObject bam1ShopSlotObject = new ShopSlotObject(textureAtlas, bitmapFont, bam1ShopSlot, 100, 0);
				TextActor bamActor1 = new TextActor("BAM", bitmapFont, Align.center);
				bamActor1.SetScale(0.3f);
				bamActor1.setX(bam1ShopSlotObject.getWidth() / 2 - bamActor1.getWidth() / 2 + 1);
				bamActor1.setY(bam1ShopSlotObject.getHeight() / 2 - bamActor1.getHeight() / 2 - 2);
				final MultiItem bamMultiItem1 = new MultiItem();
				MultiItemObject bamMultiItemObject1 = new MultiItemObject(bamMultiItem1);
				bamMultiItemObject1.SetAmmountColor(0, 0.8f, 0.3f, 1);
				bamMultiItemObject1.SetAmmountY(4);
				bamMultiItem1.AddAmount(100);
				
				bamMultiItemObject1.addActorAt(0, bamActor1);

				bam1ShopSlot.SetItem(bamMultiItem1);
				
				bam1ShopSlotObject.SetApplyListener(new ShopSlotObject.IApplyListener()
				{
					
					@Override
					public void OnApply()
					{
						Bam(bamMultiItem1.GetCount());	
						ShakeHud(5);
					}
					
					@Override
					public boolean IsApplyable()
					{					
						return true;
					}
				});
				
				_shop.AddBar(bam1ShopSlotObject);
				
				// Same as the first BAM bar, with 200 damage and a shake of power 10.
				Slot bam2ShopSlot = new Slot();				
				ShopSlotObject bam2ShopSlotObject = new ShopSlotObject(textureAtlas, bitmapFont, bam2ShopSlot, 150, 0);
				TextActor bamActor2 = new TextActor("BAM", bitmapFont, Align.center);
				bamActor2.SetScale(0.3f);
				bamActor2.setX(bam2ShopSlotObject.getWidth() / 2 - bamActor2.getWidth() / 2 + 1);
				bamActor2.setY(bam2ShopSlotObject.getHeight() / 2 - bamActor2.getHeight() / 2 - 2);
				final MultiItem bamMultiItem2 = new MultiItem();
				MultiItemObject bamMultiItemObject2 = new MultiItemObject(bamMultiItem2);
				bamMultiItemObject2.SetAmmountColor(0, 0.8f, 0.3f, 1);
				bamMultiItemObject2.SetAmmountY(4);
				bamMultiItem2.AddAmount(200);
				
				bamMultiItemObject2.addActorAt(0, bamActor2);

				bam2ShopSlot.SetItem(bamMultiItem2);
				
				bam2ShopSlotObject.SetApplyListener(new ShopSlotObject.IApplyListener()
				{
					
					@Override
					public void OnApply()
					{
						Bam(bamMultiItem2.GetCount());
						ShakeHud(10);
					}
					
					@Override
					public boolean IsApplyable()
					{					
						return true;
					}
				});
				_shop.AddBar(bam2ShopSlotObject);
				
				
				// Music toggle: offers to mute while music plays, otherwise to unmute.
				if(_soundtrack1Music.getVolume() != 0)
				{									
					Slot cheatshopslot = new Slot();
					ShopSlotObject cheatshopslotobject = new ShopSlotObject(textureAtlas, bitmapFont, cheatshopslot, 1, 0);
					TextActor shcloutTextActor = new TextActor("OFF", bitmapFont, Align.center);
					shcloutTextActor.SetScale(0.3f);
					shcloutTextActor.setX(cheatshopslotobject.getWidth() / 2 - shcloutTextActor.getWidth() / 2 + 1);
					shcloutTextActor.setY(cheatshopslotobject.getHeight() / 2 - shcloutTextActor.getHeight() / 2 - 2);

					fistSymbolTexureRegion = textureAtlas.findRegion("notesymbol");
					final TextureRegion symbolTextureRegion = fistSymbolTexureRegion;
					Actor shclouthSymbolActor = new Actor()
					{
						TextureRegion region = symbolTextureRegion;
						
						public void draw (Batch batch, float parentAlpha)
						{
							batch.draw(region, this.getX(), this.getY(), this.getOriginX(), this.getOriginY(), this.getWidth(), this.getHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());
							
						}	
					};
					
					shclouthSymbolActor.setBounds(0, 0, symbolTextureRegion.getRegionWidth(), symbolTextureRegion.getRegionHeight());
					shclouthSymbolActor.setOrigin(shclouthSymbolActor.getWidth() / 2, shclouthSymbolActor.getHeight() / 2);
					shclouthSymbolActor.setX(cheatshopslotobject.getWidth() / 2 - shclouthSymbolActor.getWidth() / 2);
					shclouthSymbolActor.setY(cheatshopslotobject.getHeight() / 2 - shclouthSymbolActor.getHeight() / 2);

					InvItem invS1Item = new InvItem();
					ItemObject invS1ItemObject = new ItemObject(invS1Item);
					

					invS1ItemObject.addActorAt(0, shclouthSymbolActor);
					invS1ItemObject.addActorAt(0, shcloutTextActor);

					cheatshopslot.SetItem(invS1Item);
					
					cheatshopslotobject.SetApplyListener(new ShopSlotObject.IApplyListener()
					{
						
						@Override
						public void OnApply()
						{
							// The bar keeps its label until the shop is reopened, because the bars
							// are built once per opening.
							_soundtrack1Music.setVolume(0);
						}
						
						@Override
						public boolean IsApplyable()
						{
							return true;
						}
					});

					_shop.AddBar(cheatshopslotobject);
					
				}
				else
				{									
					Slot cheatshopslot = new Slot();
					ShopSlotObject cheatshopslotobject = new ShopSlotObject(textureAtlas, bitmapFont, cheatshopslot, 1, 0);
					TextActor shcloutTextActor = new TextActor("ON", bitmapFont, Align.center);
					shcloutTextActor.SetScale(0.3f);
					shcloutTextActor.setX(cheatshopslotobject.getWidth() / 2 - shcloutTextActor.getWidth() / 2 + 1);
					shcloutTextActor.setY(cheatshopslotobject.getHeight() / 2 - shcloutTextActor.getHeight() / 2 - 2);

					fistSymbolTexureRegion = textureAtlas.findRegion("notesymbol");
					final TextureRegion symbolTextureRegion = fistSymbolTexureRegion;
					Actor shclouthSymbolActor = new Actor()
					{
						TextureRegion region = symbolTextureRegion;
						
						public void draw (Batch batch, float parentAlpha)
						{
							batch.draw(region, this.getX(), this.getY(), this.getOriginX(), this.getOriginY(), this.getWidth(), this.getHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());
							
						}	
					};
					
					shclouthSymbolActor.setBounds(0, 0, symbolTextureRegion.getRegionWidth(), symbolTextureRegion.getRegionHeight());
					shclouthSymbolActor.setOrigin(shclouthSymbolActor.getWidth() / 2, shclouthSymbolActor.getHeight() / 2);
					shclouthSymbolActor.setX(cheatshopslotobject.getWidth() / 2 - shclouthSymbolActor.getWidth() / 2);
					shclouthSymbolActor.setY(cheatshopslotobject.getHeight() / 2 - shclouthSymbolActor.getHeight() / 2);

					InvItem invS1Item = new InvItem();
					ItemObject invS1ItemObject = new ItemObject(invS1Item);
					

					invS1ItemObject.addActorAt(0, shclouthSymbolActor);
					invS1ItemObject.addActorAt(0, shcloutTextActor);

					cheatshopslot.SetItem(invS1Item);
					
					cheatshopslotobject.SetApplyListener(new ShopSlotObject.IApplyListener()
					{
						
						@Override
						public void OnApply()
						{
							// Full volume; loadStates uses the same value 1 for music on.
							_soundtrack1Music.setVolume(1);							
						}
						
						@Override
						public boolean IsApplyable()
						{
							return true;
						}
					});

					_shop.AddBar(cheatshopslotobject);
					
				}
				
				
			}			
		}
		else
		{
			if(_shop != null)
			{
				_shop.remove();
				_shop = null;
				_shopButton._pressed = false;
			}
		}

		return _shop;
	}

	/**
	 * Deals power damage to every Item on room layer 1 and shows a critical hit at each item's
	 * centre. Children are walked from the back, so an item leaving the layer would not shift the
	 * ones still to visit.
	 */
	public void Bam(int power){
		Room room = _context.GetRoom();
		Group group = room.GetRoomObject().GetLayer(1);
		if(group != null) {
			SnapshotArray<Actor> actors = group.getChildren();

			for (int j = actors.size - 1; j >= 0; j--) {
				Actor actor = actors.get(j);
				if (actor instanceof Item) {
					Item item = (Item) actor;
					item.SetHealth(item.health() - power);

					HitResult hitResult = new HitResult();
					hitResult._damage = power;
					hitResult._blocked = false;
					hitResult._critical = true;
					hitResult._damageType = GameObjectFactory.DamageType.DEFAULT;

					// The centre is converted into room object coordinates, the space CreateHit
					// expects.
					Vector2 hitPos = item.localToAscendantCoordinates(
							_room.GetRoomObject(), _tmpVec0.set(
									item.getWidth() / 2.0f,
									item.getHeight() / 2.0f));

					hitResult._hitPos.set(hitPos);

					_context.GetHud().CreateHit(hitResult);
				}
			}
		}
	}

	/**
	 * Shows the level up display centred and restarts its effect and sound; the effect's listener
	 * hides it again. The hide branch needs the display, which initGUI creates.
	 */
	public Actor ShowLevelUpDisplay(boolean value) {
		if (value) {
			if (_levelUpDisplay != null) {
				_levelUpDisplay.setVisible(true);
				_levelUpDisplay.setX(getWidth() / 2.0f-_levelUpDisplay.getWidth()/2.0f);
				_levelUpDisplay.setY(getHeight() / 2.0f-_levelUpDisplay.getHeight()/2.0f);
				_levelUpEffect.start(false);

				_levelUpSound.Stop();
				_levelUpSound.Play();
			}
		}
		else {
			_levelUpDisplay.setVisible(false);
		}	
		return _levelUpDisplay;
	}

	/**
	 * Shows the weapon image on the weapon up display, 10 above centre, and restarts its effect
	 * and the item found sound. The honor, helmet, ring and jewel variants below work the same
	 * way.
	 */
	public Actor ShowWeaponUpDisplay(boolean value, Weapon weapon) {
		if (value) {
			if (_weaponUpDisplay != null) {
				_weaponUpDisplay.setVisible(true);
				_weaponUpDisplay.setX(getWidth() / 2.0f-_weaponUpDisplay.getWidth()/2.0f);
				_weaponUpDisplay.setY(getHeight() / 2.0f-_weaponUpDisplay.getHeight()/2.0f+10);
				_weaponUpDisplay.SetImageActor(weapon.GetImageActor());
				_weaponUpEffect.start(false);
				
				_itemFoundSound.Stop();
				_itemFoundSound.Play();
			}
		}
		else {
			_weaponUpDisplay.setVisible(false);
		}	
		return _weaponUpDisplay;
	}

	/**
	 * Honor variant of ShowWeaponUpDisplay.
	 */
	public Actor ShowHonorUpDisplay(boolean value, Honor honor) {
		if (value) {
			if (_honorUpDisplay != null) {
				_honorUpDisplay.setVisible(true);
				_honorUpDisplay.setX(getWidth() / 2.0f-_honorUpDisplay.getWidth()/2.0f);
				_honorUpDisplay.setY(getHeight() / 2.0f-_honorUpDisplay.getHeight()/2.0f+10);
				_honorUpDisplay.SetImageActor(honor.GetImageActor());
				_honorUpEffect.start(false);
				
				_itemFoundSound.Stop();
				_itemFoundSound.Play();
			}
		}
		else {
			_honorUpDisplay.setVisible(false);
		}	
		return _honorUpDisplay;
	}	

	public Actor ShowHelmetUpDisplay(boolean value, Helmet helmet){
		if (value) {
			if (_helmetUpDisplay != null) {
				_helmetUpDisplay.setVisible(true);
				_helmetUpDisplay.setX(getWidth() / 2.0f-_helmetUpDisplay.getWidth()/2.0f);
				_helmetUpDisplay.setY(getHeight() / 2.0f-_helmetUpDisplay.getHeight()/2.0f+10);
				_helmetUpDisplay.SetImageActor(helmet.GetImageActor());
				_helmetUpEffect.start(false);
				
				_itemFoundSound.Stop();
				_itemFoundSound.Play();
			}
		}
		else {
			_helmetUpDisplay.setVisible(false);
		}	
		return _helmetUpDisplay;
	}

	public Actor ShowRingUpDisplay(boolean value, Ring ring){
		if (value) {
			if (_ringUpDisplay != null) {
				_ringUpDisplay.setVisible(true);
				_ringUpDisplay.setX(getWidth() / 2.0f-_ringUpDisplay.getWidth()/2.0f);
				_ringUpDisplay.setY(getHeight() / 2.0f-_ringUpDisplay.getHeight()/2.0f+10);
				_ringUpDisplay.SetImageActor(ring.GetImageActor());
				_ringUpEffect.start(false);
				
				_itemFoundSound.Stop();
				_itemFoundSound.Play();
			}
		}
		else {
			_ringUpDisplay.setVisible(false);
		}	
		return _ringUpDisplay;		
	}

	public Actor ShowJewlUpDisplay(boolean value, Jewl jewl){
		if (value) {
			if (_jewlUpDisplay != null) {
				_jewlUpDisplay.setVisible(true);
				_jewlUpDisplay.setX(getWidth() / 2.0f-_jewlUpDisplay.getWidth()/2.0f);
				_jewlUpDisplay.setY(getHeight() / 2.0f-_jewlUpDisplay.getHeight()/2.0f+10);
				_jewlUpDisplay.SetImageActor(jewl.GetImageActor());
				_jewlUpEffect.start(false);
				
				_itemFoundSound.Stop();
				_itemFoundSound.Play();
			}
		}
		else {
			_jewlUpDisplay.setVisible(false);
		}	
		return _jewlUpDisplay;		
	}

	public void ShowAchievementMessageDisplay(boolean value) {
		ShowAchievementMessageDisplay(value, null);
	}

	/**
	 * Creates the achievement message with a transition effect on the achievement layer. When the
	 * effect finishes, the display hides and removes itself, so while one is shown further calls
	 * with true are ignored.
	 */
	public void ShowAchievementMessageDisplay(boolean value, Achievement achievement) {
		if (value) {
			if (_achievementMessageDisplay == null) {
				TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont font = Assets.GetInstance().GetBitmapFont();
				_achievementMessageDisplay = new AchievementMessageDisplay(textureAtlas, font, achievement);
				_achievementMessageDisplay.setX(getWidth() / 2.0f-_achievementMessageDisplay.getWidth()/2.0f);
				_achievementMessageDisplay.setTouchable(Touchable.disabled);
				final AchievementEffect messageEffect = new AchievementEffect(
						new Vector2(0, -50),
						0.3f,
						Sine.OUT, 3.0f);
				messageEffect._removeActorOnFinished = false; 
				messageEffect.AddTransitionEffectListener(new AchievementEffect.ITransitionEffectListener() {
					@Override
					public void OnFinished() {
						_achievementMessageDisplay.setVisible(false);
						HUD.this.ShowAchievementMessageDisplay(false);
					}
				});
				_achievementEffect = messageEffect;
				_achievementMessageDisplay.addAction(_achievementEffect);
				_achievementEffect.start(false);
				
				_achievementLayer.addActor(_achievementMessageDisplay);
			}
		}
		else {
			if (_achievementMessageDisplay != null) {
				_achievementMessageDisplay.remove();
				_achievementMessageDisplay = null;
			}
		}	
	}

	public void ShowBossMessageDisplay(boolean value) {
		ShowBossMessageDisplay(value, null);
	}

	/**
	 * Boss announcement, shown centred with the boss image. It disposes of and removes itself when
	 * its effect finishes; while one exists, new announcements are dropped.
	 */
	public void ShowBossMessageDisplay(boolean value, Actor imageActor) {
		if (value) {
			if (_bossMessageDisplay == null) {
				TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont font = Assets.GetInstance().GetBitmapFont();
				_bossMessageDisplay = new BossMessageDisplay(textureAtlas, font);
				_bossMessageDisplay.setX(getWidth() / 2.0f-_bossMessageDisplay.getWidth()/2.0f);
				_bossMessageDisplay.setY(getHeight() / 2.0f-_bossMessageDisplay.getHeight()/2.0f); 
				_bossMessageDisplay.SetImageActor(imageActor);
				_bossMessageDisplay.setTouchable(Touchable.disabled);
				// Every user of _tmpVec0aa sets it to (-200, 0) right before use, so sharing the
				// vector keeps every effect's offset the same.
				final LevelUpEffect messageEffect = new LevelUpEffect(
						_tmpVec0aa.set(-200, 0),
						0.3f,
						Sine.OUT, 3.0f);
				messageEffect._removeActorOnFinished = false; 
				messageEffect.AddTransitionEffectListener(new LevelUpEffect.ITransitionEffectListener() {
					@Override
					public void OnFinished() {
						_bossMessageDisplay.setVisible(false);
						HUD.this.ShowBossMessageDisplay(false);
					}
				});
				_bossMessageLevelUpEffect = messageEffect;
				_bossMessageDisplay.addAction(_bossMessageLevelUpEffect);
				_bossMessageLevelUpEffect.start(false);
				
				_messageLayer.addActor(_bossMessageDisplay);
			}
		}
		else {
			if (_bossMessageDisplay != null) {
				_bossMessageDisplay.dispose();
				_bossMessageDisplay.remove();
				_bossMessageDisplay = null;
			}
		}	
	}

	public void ShowDLCMessageDisplay(boolean value) {
		ShowDLCMessageDisplay(value, null);
	}

	/**
	 * DLC announcement with a shorter effect. Like the boss message, it disposes of itself when
	 * done and ignores new requests in the meantime.
	 */
	public void ShowDLCMessageDisplay(boolean value, String image) {
		if (value) {
			if (_dlcMessageDisplay == null) {
				TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont font = Assets.GetInstance().GetBitmapFont();
				_dlcMessageDisplay = new DLCMessageDisplay(textureAtlas, font);
				_dlcMessageDisplay.setX(getWidth() / 2.0f-_dlcMessageDisplay.getWidth()/2.0f);
				_dlcMessageDisplay.setY(getHeight() / 2.0f-_dlcMessageDisplay.getHeight()/2.0f); 
				_dlcMessageDisplay.SetImage(image);
				_dlcMessageDisplay.setTouchable(Touchable.disabled);
				
				final LevelUpEffect messageEffect = new LevelUpEffect(
						_tmpVec0aa.set(-200, 0),
						0.3f,
						Sine.OUT, 1.5f);
				messageEffect._removeActorOnFinished = false; 
				messageEffect.AddTransitionEffectListener(new LevelUpEffect.ITransitionEffectListener() {
					@Override
					public void OnFinished() {
						_dlcMessageDisplay.setVisible(false);
						HUD.this.ShowDLCMessageDisplay(false);
					}
				});
				_dlcMessageLevelUpEffect = messageEffect;
				_dlcMessageDisplay.addAction(_dlcMessageLevelUpEffect);
				_dlcMessageLevelUpEffect.start(false);
				
				_messageLayer.addActor(_dlcMessageDisplay);
			}
		}
		else {
			if (_dlcMessageDisplay != null) {
				_dlcMessageDisplay.dispose();
				_dlcMessageDisplay.remove();
				_dlcMessageDisplay = null;
			}
		}	
	}

	/**
	 * Exp bar in grey and orange, centred at y 98.
	 */
	public ExpProgressBar initExpBar(TextureAtlas textureAtlas){
		Color COLOR_BACKGROUND = new Color(0.85f, 0.85f, 0.85f, 1.0f);
		Color COLOR_EXP = new Color(1.0f, 0.5f, 0.0f, 1.0f);
		
		ExpProgressBar expProgressBar = new ExpProgressBar(textureAtlas, COLOR_BACKGROUND, COLOR_EXP);
		expProgressBar.setX(getWidth() / 2.0f-expProgressBar.getWidth()/2.0f);
		expProgressBar.setY(98);
		
		return expProgressBar;
	}

	/**
	 * Level number at the exp bar's left end, just above the bar.
	 */
	private LevelDisplay initLvlDisplay(BitmapFont font, ExpProgressBar expProgressBar){
		LevelDisplay levelDisplay = new LevelDisplay(font);
		levelDisplay.SetScale(0.35f);
		levelDisplay.setX(expProgressBar.getX()+2);
		levelDisplay.setY(expProgressBar.getY()+expProgressBar.getHeight()-2);
		_levelDisplay = levelDisplay;
		
		return levelDisplay;
	}

	/**
	 * Right-aligned at the holy bar's right end, below the bar.
	 */
	public LevelDisplay initHolyLvlDisplay(BitmapFont font, HolyProgressBar expProgressBar){
		LevelDisplay levelDisplay = new LevelDisplay(font);
		levelDisplay.SetAlignment(Align.right);
		levelDisplay.SetScale(0.2f);
		levelDisplay.setX(expProgressBar.getX()+expProgressBar.getWidth());
		levelDisplay.setY(expProgressBar.getY()-expProgressBar.getHeight()-4);
		_holyLevelDisplay = levelDisplay;

		return levelDisplay;
	}

	/**
	 * Exp numbers to the right of the exp bar, 17 past its end.
	 */
	public ExpDisplay initExpDisplay(BitmapFont font, ExpProgressBar expProgressBar){
		ExpDisplay expDisplay = new ExpDisplay(font);
		expDisplay.SetScale(0.25f);
		expDisplay.setX(expProgressBar.getX() + expProgressBar.getWidth()+17);
		expDisplay.setY(expProgressBar.getY() + expProgressBar.getHeight() - 4);
		_expDisplay = expDisplay;
		
		return expDisplay;
	}

	/**
	 * Health bar for the focused item, centred at y 109; SetFocus shows it.
	 */
	private HealthProgressBar initEnemyExpBar(TextureAtlas textureAtlas, BitmapFont font) 
	{
		HealthProgressBar enemyHealthBar = new HealthProgressBar(textureAtlas, font, 60, 5);
		
		enemyHealthBar.setX(getWidth() / 2.0f-enemyHealthBar.getWidth()/2.0f-1.0f);
		enemyHealthBar.setY(109);
		
		return enemyHealthBar;
	}

	/**
	 * 176 wide, matching the inner frame's width, and placed at the frame's y of 36. Its
	 * foreground uses the boss bar start colour object.
	 */
	private ProgressBar initBossProgressBar(TextureAtlas textureAtlas) 
	{
		ProgressBar progressBar = new ProgressBar(176f, 3f,
													new Color(1.0f, 0.7f, 0.0f, 1.0f),
													_bossBarStartColor);
		progressBar.setX(getWidth() / 2.0f-progressBar.getWidth()/2.0f);
		progressBar.setY(_innerFrame.getY());
		
		return progressBar;
	}

	/**
	 * Level up display with a reusable effect that hides the display when finished;
	 * ShowLevelUpDisplay restarts the effect.
	 */
	private LevelUpDisplay initLevelUpDisplay(BitmapFont font){
		LevelUpDisplay levelUpDisplay = new LevelUpDisplay(font);
		levelUpDisplay.setX(getWidth() / 2.0f-levelUpDisplay.getWidth()/2.0f);
		levelUpDisplay.setY(getHeight() / 2.0f-levelUpDisplay.getHeight()/2.0f);

		final LevelUpEffect levelUpEffect = new LevelUpEffect(
									_tmpVec0aa.set(-200, 0),
									0.3f,
									Sine.OUT, 1.5f);
		levelUpEffect._removeActorOnFinished = false;

		_levelUpEffect = levelUpEffect;
		_levelUpEffect.AddTransitionEffectListener(new LevelUpEffect.ITransitionEffectListener() {	
			@Override
			public void OnFinished() {
				_levelUpDisplay.setVisible(false);
			}
		});
		levelUpDisplay.addAction(levelUpEffect);

		return levelUpDisplay;
	}

	/**
	 * Adds the exp bar, level display and exp display to the given group, and greys the bar at
	 * once if the saved rank is already the top one.
	 */
	public ExpProgressBar initExpBar(Group buttonTable, 
			BitmapFont font,
			TextureAtlas textureAtlas){
		_expProgressBar = initExpBar(textureAtlas); 
		buttonTable.addActor(_expProgressBar);
	
		LevelDisplay levelDisplay = initLvlDisplay(font, _expProgressBar);
		buttonTable.addActor(levelDisplay);
		
		ExpDisplay expDisplay = initExpDisplay(font, _expProgressBar);
		buttonTable.addActor(expDisplay);

		handleMaxRank(_tempRank);
		
		return _expProgressBar;
	}

	/**
	 * At the top rank the bar turns light grey in both colours and empties, as there is no next
	 * rank to fill toward.
	 */
	private void handleMaxRank(int tempRank) {
		boolean value = _ranks.isMaxRank(tempRank);

		if (value) {
			_expProgressBar.GetProgressBar().SetForegroundColor(0.9f, 0.9f, 0.9f, 1.0f);
			_expProgressBar.GetProgressBar().SetBackgroundColor(0.9f, 0.9f, 0.9f, 1.0f);
			_expProgressBar.GetProgressBar().SetValue(0.0f);
		}
	}

	/**
	 * Places the holy bar centred at y 100 and whitens it if the holy rank is already the top one.
	 * Needs the holy rank table from the mode.
	 */
	public void initHolyBar(Group buttonTable,
							BitmapFont font,
							TextureAtlas textureAtlas){
		_holyProgressBar = new HolyProgressBar(textureAtlas); 
		_holyProgressBar.setX(getWidth() / 2.0f-_holyProgressBar.getWidth()/2.0f-4.0f);
		_holyProgressBar.setY(100);
		buttonTable.addActor(_holyProgressBar);

		boolean value = _holyRanks.isMaxRank(_tempHolyRank);

		if (value) {
			_holyProgressBar.GetProgressBar().SetForegroundColor(1.0f, 1.0f, 1.0f, 1.0f);
			_holyProgressBar.GetProgressBar().SetBackgroundColor(1.0f, 1.0f, 1.0f, 1.0f);
			_holyProgressBar.GetProgressBar().SetValue(0.0f);
		}
	}

	/**
	 * Initialize all gui group components.
	 * 
	 * @param gui_group
	 */
	private void initGUI(Group gui_group)
	{
		// The atlas and font are shared with the panels.
		TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
		BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();

		// Init unlock display
		_unlockDisplay = initUnlockDisplay(bitmapFont, textureAtlas);
		_unlockDisplay.setX(10);
		_unlockDisplay.setY(116);
		
		gui_group.addActor(_unlockDisplay);
		
		// Init level up display
		_levelUpDisplay = initLevelUpDisplay(bitmapFont);		
		_levelUpDisplay.setTouchable(Touchable.disabled);
		_levelUpDisplay.setVisible(false);
		
		gui_group.addActor(_levelUpDisplay);
				
		// Init weapon up display
		_weaponUpDisplay = initWeaponUpDisplay(bitmapFont);
		_weaponUpDisplay.setTouchable(Touchable.disabled);
		_weaponUpDisplay.setVisible(false);
		
		gui_group.addActor(_weaponUpDisplay);
		
		// Init helmet up display
		_helmetUpDisplay = initHelmetUpDisplay(bitmapFont);
		_helmetUpDisplay.setTouchable(Touchable.disabled);
		_helmetUpDisplay.setVisible(false);
		
		gui_group.addActor(_helmetUpDisplay);
		
		// Init ring up display
		_ringUpDisplay = initRingUpDisplay(bitmapFont);
		_ringUpDisplay.setTouchable(Touchable.disabled);
		_ringUpDisplay.setVisible(false);
		
		gui_group.addActor(_ringUpDisplay);
		
		// Init jewl up display
		_jewlUpDisplay = initJewlUpDisplay(bitmapFont);
		_jewlUpDisplay.setTouchable(Touchable.disabled);
		_jewlUpDisplay.setVisible(false);
		
		gui_group.addActor(_jewlUpDisplay);
				
		// Init honor up display
		_honorUpDisplay = initHonorUpDisplay(bitmapFont);
		_honorUpDisplay.setTouchable(Touchable.disabled);
		_honorUpDisplay.setVisible(false);
		
		gui_group.addActor(_honorUpDisplay);
		
		// Init enemy exp bar
		_healthProgressBar = initEnemyExpBar(textureAtlas, bitmapFont);
		// The health bar and star stay hidden until SetFocus gets an item.
		_healthProgressBar.setVisible(false);
		
		// Star
		_star = new Star(textureAtlas);
		_star.setX(_healthProgressBar.getX() + _healthProgressBar.getWidth() - _star.getWidth());
		_star.setY(_healthProgressBar.getY() + _healthProgressBar.getHeight() + 1);
		_star.setVisible(false);
		
		// Init boss exp bar
		_bossProgressBar = initBossProgressBar(textureAtlas);		
	
		gui_group.addActor(_healthProgressBar);
		gui_group.addActor(_star);
		gui_group.addActor(_bossProgressBar);
		
		///
		// Register our slot groups with the inventory system (else we wouldnt be able to move/switch items between slots)
		///
		_inventorySystemManager.RegisterSlotGroup(_potionSlotGroup);
		_inventorySystemManager.RegisterSlotGroup(_weaponSlotGroup);
		_inventorySystemManager.RegisterSlotGroup(_helmetSlotGroup);
		_inventorySystemManager.RegisterSlotGroup(_jewlSlotGroup);
		_inventorySystemManager.RegisterSlotGroup(_ringSlotGroup);

		_gui_group.addActor(_inventorySystemManager);
			
		SlotObject m_slot = (SlotObject)_weaponSlotGroup.GetFreeSlot_generic();							
		
		if (m_slot != null)
		{									
			InvItem m_item = new InvItem();
			ItemObject ItemObject = new ItemObject(m_item);
			Weapon weapon = GameObjectFactory.GetInstance().GetWeapon(GameObjectFactory.WeaponType.BIG_AXE4);
						
			ItemObject.addActor(weapon);
		}
		
		// Places the room view on the side panel's inner frame.
		fitSideFrame(_view);
		
		// Init our loot choose menu
		_lootChooseMenu = initLootChooseMenu();
				
		///
		// Create the achievement system
		///
		
		_achievementSystem = new AchievementSystem();
		// Plays the achievement sound on any achievement. The system is added as an action, so it
		// updates with the HUD.
		_achievementSystem.AddAchievementSystemListener(new AchievementSystem.IAchievementSystemListener()
		{
			public void OnAchieved(Achievement achievement)
			{
				_achievementSound.Stop();
				_achievementSound.Play();
			}			
		});
		
		addAction(_achievementSystem);
		
		///
		// Create the skill system
		///
		
		_skillSystem = new SkillSystem();
		// Skill points are read from and written to the save directly.
		_skillSystem.SetSkillSystemListener(new SkillSystem.ISkillSystemListener()
		{
			public void OnAchieved(Skill skill)
			{
				
			}
			
			public int GetSkillPoints() 
			{
				return _gameValues._skillPoints;
			}
			
			public void SetSkillPoints(int points) 
			{
				_gameValues._skillPoints = points;
			}			
		});
		
		addAction(_skillSystem);
		
		// Instantiate our ranks
		_ranks = _mode.createRanks();
		// Modes without bosses or holiness may return null here; handleBosses, loadStates and
		// handleDragon check _bossesRanks for that.
		_bossesRanks = _mode.createBossRanks();
		_holyRanks = _mode.createHolyRanks();
	}

	/**
	 * Inits the quest viewer.
	 * 
	 * @param textureAtlas
	 * @return
	 */
	public QuestViewer initQuestViewer(TextureAtlas textureAtlas)
	{
		// Init 
		QuestViewer achievementViewer = new QuestViewer();
		
		_questViewer = achievementViewer;
		
		return achievementViewer;		
	}

	/**
	 * Weapon slot registered with the weapon group; attaching or detaching an item refreshes the
	 * state display.
	 */
	private SlotObject initWeaponSlot()
	{
		final SlotObject slotObject = new SlotObject(new Slot());
		
		slotObject.GetSlot().AddSlotListener(new Slot.ISlotListener() 
		{	
			public boolean OnItemAdded(InvItem invItem) 
			{			
				return true;
			}			
	
			public boolean OnItemRemoved(InvItem invItem) 
			{										
				return true;
			}
	
			public void OnItemAttached(InvItem invItem) 
			{						
				_updateStateDisplay(invItem);				
			}
	
			public void OnItemDetached(InvItem invItem) 
			{
				_updateStateDisplay(null);			
			}
		});				
		
		// Add it to our weapon slot group
		_weaponSlotGroup.AddSlot(slotObject.GetSlot());
		
		return slotObject;	
	}

	/**
	 * Builds count spell slots in a row, each registered in the spell group in row order.
	 */
	private Group initSpellSlots(int count, float space)
	{
		Group group = new Group();
		
		for (int i=0; i < count; i++)
		{
			final SlotObject slotObject = new SlotObject(new Slot());
									
			slotObject.GetSlot().AddSlotListener(new Slot.ISlotListener() 
			{			
				@Override
				public boolean OnItemAdded(InvItem invItem) 
				{				
					return true;
				}
				
				@Override
				public boolean OnItemRemoved(InvItem invItem) 
				{				
					return true;
				}
				
				@Override
				public void OnItemAttached(InvItem invItem) 
				{					
				}
				
				@Override
				public void OnItemDetached(InvItem invItem) 
				{				
				}
			});						
			
			slotObject.addListener(new InputListener()
			{
				public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) 
				{
					return true;
				}
				
				public void touchUp (InputEvent event, float x, float y, int pointer, int button)
				{								
					// Get the item object of the slot
					ItemObject itemObject = slotObject.GetItemObject();
					
					// Taps are ignored on an empty slot or on one still cooling down.
					if (itemObject == null || itemObject.IsCooldown())
					{
						return;
					}
					
					Item item = itemObject.GetItem();
					
					if (item != null)
					{
						// Get hero
						Hero hero = _context.GetHero();
																
						// Create instance
						Item item_d = item.CreateInstance();
						
						// The hero gets a fresh instance, so the slotted spell stays in place.
						// Each cast counts in _spellCount and starts the cooldown, even when no
						// instance could be made.
						if (item_d != null)
						{																
							hero.AddItem(item_d);
							
							// Update spell count
							_gameValues._spellCount++;
						}
						else
						{
							System.out.println("HUD:CantDuplicateItem");							
						}
						
						// Cooldown the item object
						itemObject.Cooldown();
					}
				}
			});						
			
			_spellSlotGroup.AddSlot(slotObject.GetSlot());
			
			// Slot i sits at i * (width + space): for a 20-wide slot and a space of 2, slot 2 is
			// at x 44.
			slotObject.setX(i * slotObject.getWidth() + i * space);			
			group.addActor(slotObject);			
		}
		
		return group;
	}

	// Inits our skill points display
	public SymbolValueDisplay initSkillPointsDisplay()
	{
		// Shows the saved skill points, read each time the display asks.
		SymbolValueDisplay m_symbolValueDisplay = new SymbolValueDisplay("skillpointsymbol");		
		m_symbolValueDisplay.GetValueDisplay().SetOutputProxy(new ValueDisplay.IOutputProxy()
		{
			@Override
			public String GetValue() 
			{
				return "" + _gameValues._skillPoints;				
			}			
		});			
		
		return m_symbolValueDisplay;
	}	

	/**
	 * Helmet slot registered with the helmet group; its listeners accept every item.
	 */
	private SlotObject initHelmetSlot()
	{
		final SlotObject slotObject = new SlotObject(new Slot());
		
		slotObject.GetSlot().AddSlotListener(new Slot.ISlotListener() 
		{	
			public boolean OnItemAdded(InvItem invItem) 
			{			
				return true;
			}			
	
			public boolean OnItemRemoved(InvItem invItem) 
			{										
				return true;
			}
	
			public void OnItemAttached(InvItem invItem) 
			{						
				
			}
	
			public void OnItemDetached(InvItem invItem) 
			{
							
			}
		});							
		
		_helmetSlotGroup.AddSlot(slotObject.GetSlot());
				
		return slotObject;
	}	

	public SlotGroup GetPotionSlotGroup()
	{
		return _potionSlotGroup;
	}

	public SlotGroup GetJewlSlotGroup()
	{
		return _jewlSlotGroup;
	}

	public SlotGroup GetRingSlotGroup()
	{
		return _ringSlotGroup;
	}

	public SlotGroup GetWeaponSlotGroup()
	{
		return _weaponSlotGroup;
	}

	public SlotGroup GetSpellSlotGroup()
	{
		return _spellSlotGroup;
	}

	protected void _updateStateDisplay(InvItem invItem)
	{				
		// Update our state display
		if (_stateDisplay != null)
		{					
			if (invItem != null)
			{										
				ItemObject itemObject = (ItemObject)invItem.GetExternData_generic();
			}				
		}		
	}

	// Inits jewl slots
	private Group initJewlSlots()
	{
		// Jewel slot in a group at (4, 20) with scale 0.8. idx 0 puts it at y 0, below the ring
		// slot.
		Group group = new Group();
		group.setX(4);
		group.setY(20);	
		group.setScale(0.8f);
					
		Slot slot = new Slot();		
		final SlotObject slotObject = new SlotObject(slot);
		_jewlSlotObject							= slotObject;
		
		_jewlSlotObject.addListener(new InputListener() 
		{		
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
			{
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) 
			{				
				ItemObject itemObject = _jewlSlotObject.GetItemObject();
				
				if (itemObject != null)
				{
					ItemPreview itemPreview = new JewlPreview();
					itemPreview.SetItem(itemObject.GetItem());
					
					ShowPreview(itemPreview);
				}			 				
			}
		});					
		
		
		// With idx 0 the offset is 0.
		float space = 0;		
		int idx = 0;
		float offsy = idx * slotObject.getHeight() + idx * space;		
		
		slotObject.setY(offsy);
		slotObject.setX(-4);
		
		group.addActor(slotObject);
		
		// Add it
		_jewlSlotGroup.AddSlot(slotObject.GetSlot());
					
		return group;
	}

	// Inits ring slots
	private Group initRingSlots()
	{				
		// Ring slot in a group at the same position as the jewel slot. idx 1 and space 1 put it
		// one slot height plus 1 above.
		Group group = new Group();		
		group.setX(4);
		group.setY(20);	
		group.setScale(0.8f);
					
		Slot slot = new Slot();		
		final SlotObject slotObject = new SlotObject(slot);
		_ringSlotObject							= slotObject;
		
		_ringSlotObject.addListener(new InputListener() 
		{		
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
			{
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) 
			{				
				ItemObject itemObject = _ringSlotObject.GetItemObject();
				
				if (itemObject != null)
				{
					ItemPreview itemPreview = new RingPreview();
					itemPreview.SetItem(itemObject.GetItem());
					
					ShowPreview(itemPreview);
				}			 				
			}
		});					
		
		float space = 1;		
		int idx = 1;
		float offsy = idx * slotObject.getHeight() + idx * space;		
		
		slotObject.setY(offsy);
		slotObject.setX(-4);
		
		group.addActor(slotObject);
		
		// Add it
		_ringSlotGroup.AddSlot(slotObject.GetSlot());
						
		return group;
	}

	// Called if we want to show a preview inside our panel layer
	protected void ShowPreview(ItemPreview itemPreview)
	{
		// Remove the last preview
		HidePreview();
				
		// Assign the new preview
		_itemPreview = itemPreview;
		
		// Only one preview exists at a time; BaseInputListener hides it on the next touch in the
		// view.
		_itemPreview.setX(getWidth()/2 - _itemPreview.getWidth()/2);
		_itemPreview.setY(getHeight()/2 - _itemPreview.getHeight()/2);
		
		// Disable 
		_itemPreview.setTouchable(Touchable.disabled);
		
		_panelLayer.addActor(_itemPreview);				
	}	

	protected void HidePreview()
	{
		if (_itemPreview != null)
		{
			_itemPreview.remove();
			_itemPreview = null;
		}
	}

	/**
	 * Requires initPotionSlots to have run, since slot 0 must exist.
	 */
	public SlotObject GetPotionSlotObject()
	{		
		SlotObject slot = (SlotObject)_potionSlotGroup.GetSlot(0).GetExternData_generic();
		
		return slot;		
	}

	// Create our potion slots
	public Group initPotionSlots()
	{
		// One potion slot, hidden until applyPotion shows it.
		Group group = new Group();
		group.setX(-13);
		group.setY(75);
		
		Slot slot = new Slot();		
		final SlotObject slotObject = new SlotObject(slot);						
								
		int idx = 0;
		float offsy = idx * slotObject.getHeight() + idx * 0;		
		
		slotObject.setY(offsy);
		slotObject.setX(14);
		slotObject.setVisible(false);
		
		group.addActor(slotObject);
		
		_potionSlotGroup.AddSlot(slotObject.GetSlot());																
																				
		// Without auto-use, the slot gets a listener that accepts every add and remove.
		if (_autoUsePotion == false)
		{
			slotObject.GetSlot().AddSlotListener(new Slot.ISlotListener() 
			{						
				@Override
				public boolean OnItemAdded(InvItem invItem) 
				{
					return true;					
				}
				
				@Override
				public boolean OnItemRemoved(InvItem invItem) 
				{					
					return true;
				}
				
				@Override
				public void OnItemAttached(InvItem invItem) 
				{				
				}
				
				@Override
				public void OnItemDetached(InvItem invItem)
				{
				}
			});			
		}
			
		return group;
	}

	/**
	 * Inits the coin display of top.
	 * 
	 * @param textureAtlas
	 * @param coinFont
	 * @return
	 */
	public CoinDisplay initCoinsDisplay(TextureAtlas textureAtlas, BitmapFont coinFont)
	{
		// The display reads the saved coin count each time it refreshes.
		CoinDisplay coinDisplay = new CoinDisplay(textureAtlas, coinFont);
		coinDisplay.SetValueProxy(new CoinDisplay.IIntegerProxy()
		{
			public int GetValue() 
			{
				return _gameValues._coins;
			}			
		});

		_coinDisplay = coinDisplay;
		
		return coinDisplay;		
	}

	// Inits our smash value display
	public SymbolValueDisplay initSmashValueDisplay()
	{
		// Smash count display, read live from the save.
		SymbolValueDisplay m_symbolValueDisplay = new SymbolValueDisplay("fistsymbol");		
		m_symbolValueDisplay.GetValueDisplay().SetOutputProxy(new ValueDisplay.IOutputProxy()
		{
			@Override
			public String GetValue() 
			{
				return "" + _gameValues._smashCount;				
			}			
		});			
		
		_smashDisplay = m_symbolValueDisplay;
		
		return m_symbolValueDisplay;
	}

	/**
	 * Needs the sofa and context, so it must run after initialize. The pile stands at the sofa's
	 * horizontal centre on layer 0 and starts at its saved stage without animation.
	 */
	public void initCoinStack()
	{	
		TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();		
		_coinStack = new CoinStack(textureAtlas);
		_coinStack.setTouchable(Touchable.disabled);
		
		Room room = _context.GetRoom();		
		_coinStack.setX(_sofa.getX() + (_sofa.getWidth()/2));
		_coinStack.setY(7);		
				
		room.GetRoomObject().GetLayer(0).addActor(_coinStack);
		
		updateCoinStack(_coinStack, false);
	}

	/**
	 * Inits the smash awards display.
	 * 
	 * @param textureAtlas
	 * @return
	 */
	public AwardsDisplay initSmashAwardsDisplay(TextureAtlas textureAtlas)
	{
		// Awards        
        AwardsDisplay smashAwardsDisplay = new AwardsDisplay(textureAtlas, 6, 1);
        // Six medals; progress is smashes over max smashes.
        smashAwardsDisplay._multi = true;
        smashAwardsDisplay.setScale(0.75f);
        smashAwardsDisplay.SetValueProxy(new AwardsDisplay.IFloatProxy()
        {			
			@Override
			public float GetValue() 
			{				
				// Clamped to 0..1: 30 of 120 smashes give 0.25.
				float value = 1.0f / _gameValues._maxSmashs * _gameValues._smashCount;
				
				if (value < 0) value = 0;
				if (value > 1) value = 1;
				
				return value;
			}
		});
                
        smashAwardsDisplay.SetAwardsDisplayListener(new AwardsDisplay.IAwardsDisplayListener()
        {
        	@Override
        	public void OnCoinAdded(int coins_add_local, int coins_add, AwardMedal awardMedal)
        	{
        		// Each new medal grants a skill point and queues the coin award animation.
        		_onSkillPointAdded(1);
        		        		        		
        		CoinAwardMessageTask task = new CoinAwardMessageTask(coins_add_local, coins_add, awardMedal);
        		_awardCoinHandler.AddTask(task);
        	}        	
        });
        
        _smashAwardsDisplay = smashAwardsDisplay;
        
        return smashAwardsDisplay;
	}		

	/**
	 * Animates a medal upgrade. A double-size copy of the new medal flies from the HUD centre, 15
	 * up, to the medal's position, where a small copy of the previous medal waits. On arrival the
	 * copies are removed, the real medal takes the new type and swings. A medal rising from NONE
	 * stays hidden until then.
	 */
	public void moveAwardsCoin(int index_local, int index,
			final AwardMedal awardMedal) {
		_tmpVec0 = awardMedal.localToStageCoordinates(_tmpVec0.set(
				awardMedal.getWidth() / 2, awardMedal.getHeight() / 2));
		// The medal's centre in HUD coordinates, the space the flying copies use.
		Vector2 hudPos = stageToLocalCoordinates(_tmpVec0);

		final AwardMedal.MedalType currMedalType = awardMedal.GetMedalType();
		// The previous type is the enum entry before the current one.
		final AwardMedal.MedalType prevMedalType = AwardMedal.MedalType
				.values()[awardMedal.GetMedalType().ordinal() - 1];

		_tempAwardMedalBig_smashs.setScaleX(awardMedal.getScaleX() * 2f);
		_tempAwardMedalBig_smashs.setScaleY(awardMedal.getScaleY() * 2f);
		_tempAwardMedalBig_smashs.SetMedalType(currMedalType);
		_tempAwardMedalBig_smashs.resetStateTime();

		_tempAwardMedalSmall_smashs.SetMedalType(prevMedalType);
		_tempAwardMedalSmall_smashs.setScaleX(0.75f);
		_tempAwardMedalSmall_smashs.setScaleY(0.75f);
		_tempAwardMedalSmall_smashs.setX(hudPos.x
				- (_tempAwardMedalSmall_smashs.getWidth() * _tempAwardMedalSmall_smashs
						.getScaleX()) / 2f);
		_tempAwardMedalSmall_smashs.setY(hudPos.y
				- (_tempAwardMedalSmall_smashs.getHeight() * _tempAwardMedalSmall_smashs
						.getScaleY()) / 2f);

		_tempAwardMedalSmall_smashs.GetAnimationDrawable().setStateTime(20);

		if (prevMedalType == AwardMedal.MedalType.NONE) {
			awardMedal.setVisible(false);
		}

		MoveEffect moveEffect = new MoveEffect(new Vector2(getWidth() / 2
				- (_tempAwardMedalBig_smashs.getWidth() * _tempAwardMedalBig_smashs
						.getScaleX()) / 2, getHeight() / 2
				- (_tempAwardMedalBig_smashs.getHeight() * _tempAwardMedalBig_smashs
						.getScaleY()) / 2 + 15), new Vector2(hudPos.x
				- (_tempAwardMedalBig_smashs.getWidth() * _tempAwardMedalBig_smashs
						.getScaleX()) / 2, hudPos.y
				- (_tempAwardMedalBig_smashs.getHeight() * _tempAwardMedalBig_smashs
						.getScaleY()) / 2), 0.3f, Sine.OUT, 1f);

		_coinAwardEffect = moveEffect;
		_coinAwardEffect._removeActorOnFinished = true;
		_coinAwardEffect
				.AddMoveEffectListener(new MoveEffect.IMoveEffectListener() {
					@Override
					public void OnFinished() {
						awardMedal.setVisible(true);

						_tempAwardMedalBig_smashs.remove();
						_tempAwardMedalSmall_smashs.remove();

						awardMedal.SetMedalType(currMedalType);

						if (prevMedalType == AwardMedal.MedalType.NONE)
							awardMedal.setVisible(true);

						awardMedal.swingMedal();
					}
				});

		_tempAwardMedalBig_smashs.addAction(_coinAwardEffect);

		addActor(_tempAwardMedalBig_smashs);
		addActor(_tempAwardMedalSmall_smashs);

		_coinAwardEffect.start();
	}

	/**
	 * Shows the whole seconds of the game timer.
	 */
	public SymbolValueDisplay initTimerValueDisplay() {
		SymbolValueDisplay symbolValueDisplay = new SymbolValueDisplay(
				"timersymbol");
		symbolValueDisplay
				.SetSymbolValueDisplay(new SymbolValueDisplay.ISymbolValueDisplay() {
					@Override
					public void OnPump() {

					}
				});
		symbolValueDisplay.GetValueDisplay().SetOutputProxy(
				new ValueDisplay.IOutputProxy() {

					@Override
					public String GetValue() {
						return new StringBuilder().append(
								(int) _gameValues._timer).toString();
					}
				});

		_timerDisplay = symbolValueDisplay;

		return symbolValueDisplay;
	}

	/**
	 * Timer medals. Progress is whole timer seconds over _maxTime, clamped, so 90 of 360 gives
	 * 0.25. Each new medal runs the same fly animation as moveAwardsCoin right away and grants a
	 * skill point.
	 */
	public AwardsDisplay initTimerAwardsDisplay(TextureAtlas textureAtlas) {
		AwardsDisplay timerAwardsDisplay = new AwardsDisplay(textureAtlas, 6, 1);
		timerAwardsDisplay._multi = true;
		timerAwardsDisplay.setScale(0.75f);
		timerAwardsDisplay.SetValueProxy(new AwardsDisplay.IFloatProxy() {

			@Override
			public float GetValue() {
				float value = (1f / (float) _gameValues._maxTime)
						* (int) _gameValues._timer;
				if (value < 0f)
					value = 0f;
				if (value > 1f)
					value = 1f;
				return value;
			}
		});
		timerAwardsDisplay
				.SetAwardsDisplayListener(new AwardsDisplay.IAwardsDisplayListener() {
					@Override
					public void OnCoinAdded(int index_local, int index,
							final AwardMedal awardMedal) {
						_tmpVec0 = awardMedal.localToStageCoordinates(_tmpVec0
								.set(awardMedal.getWidth() / 2,
										awardMedal.getHeight() / 2));
						Vector2 hudPos = stageToLocalCoordinates(_tmpVec0);

						final AwardMedal.MedalType currMedalType = awardMedal
								.GetMedalType();
						final AwardMedal.MedalType prevMedalType = AwardMedal.MedalType
								.values()[awardMedal.GetMedalType().ordinal() - 1];

						_tempAwardMedalBig_time.setScaleX(awardMedal
								.getScaleX() * 2f);
						_tempAwardMedalBig_time.setScaleY(awardMedal
								.getScaleY() * 2f);
						_tempAwardMedalBig_time
								.SetMedalType(currMedalType);
						_tempAwardMedalBig_time.resetStateTime();

						_tempAwardMedalSmall_time
								.SetMedalType(prevMedalType);
						_tempAwardMedalSmall_time.setScaleX(0.75f);
						_tempAwardMedalSmall_time.setScaleY(0.75f);
						_tempAwardMedalSmall_time.setX(hudPos.x
								- (_tempAwardMedalSmall_time.getWidth() * _tempAwardMedalSmall_time
										.getScaleX()) / 2f);
						_tempAwardMedalSmall_time.setY(hudPos.y
								- (_tempAwardMedalSmall_time.getHeight() * _tempAwardMedalSmall_time
										.getScaleY()) / 2f);

						_tempAwardMedalSmall_time.GetAnimationDrawable()
								.setStateTime(20);

						if (prevMedalType == AwardMedal.MedalType.NONE) {
							awardMedal.setVisible(false);
						}

						MoveEffect moveEffect = new MoveEffect(new Vector2(
								getWidth()
										/ 2
										- (_tempAwardMedalBig_time.getWidth() * _tempAwardMedalBig_time
												.getScaleX()) / 2, getHeight()
										/ 2
										- (_tempAwardMedalBig_time
												.getHeight() * _tempAwardMedalBig_time
												.getScaleY()) / 2 + 15),
								new Vector2(
										hudPos.x
												- (_tempAwardMedalBig_time
														.getWidth() * _tempAwardMedalBig_time
														.getScaleX()) / 2,
										hudPos.y
												- (_tempAwardMedalBig_time
														.getHeight() * _tempAwardMedalBig_time
														.getScaleY()) / 2),
								0.3f, Sine.OUT, 1f);

						moveEffect._removeActorOnFinished = true;
						moveEffect
								.AddMoveEffectListener(new MoveEffect.IMoveEffectListener() {
									@Override
									public void OnFinished() {
										awardMedal.setVisible(true);

										_tempAwardMedalBig_time.remove();
										_tempAwardMedalSmall_time.remove();

										awardMedal.SetMedalType(currMedalType);

										if (prevMedalType == AwardMedal.MedalType.NONE)
											awardMedal.setVisible(true);

										awardMedal.swingMedal();
									}
								});

						_tempAwardMedalBig_time.addAction(moveEffect);

						addActor(_tempAwardMedalBig_time);
						addActor(_tempAwardMedalSmall_time);

						moveEffect.start();

						_onSkillPointAdded(1);
					}
				});

		_timerAwardsDisplay = timerAwardsDisplay;

		return timerAwardsDisplay;
	}

	/**
	 * Plays the skill point sound and adds the points to the save.
	 */
	public void _onSkillPointAdded(int value) {
		_skillPointSound.Stop();
		_skillPointSound.Play();

		_gameValues._skillPoints += value;
	}

	private UnlockDisplay initUnlockDisplay(BitmapFont bitmapFont,
			TextureAtlas textureAtlas) {

		UnlockDisplay unlockDisplay = new UnlockDisplay(bitmapFont,
				textureAtlas);

		return unlockDisplay;
	}

	/**
	 * Builds the loot choose menu from five buttons at scale 0.6, listed as equip, next, to
	 * inventory, discard and prev. Selecting a button marks it pressed and deselecting clears it.
	 * The menu stays hidden until ShowLootContextMenu.
	 */
	private ContextMenu initLootChooseMenu() {
		TextureAtlas textureAtlas = Assets.GetInstance()
				.GetImageTextureAtlas();

		float scale = 0.6f;

		List<Actor> componentList = new ArrayList<Actor>();

		Button button0;
		button0 = new Button(textureAtlas, "equipselected", "equip");
		button0.SetId("equip");
		button0.setScale(scale);

		Button button1 = new Button(textureAtlas, "toinvselected", "toinv");
		button1.SetId("toinv");
		button1.setScale(scale);

		Button button2;
		button2 = new Button(textureAtlas, "nextselected", "next");
		button2.SetId("next");
		button2.setScale(scale);

		Button button3 = new Button(textureAtlas, "discardselected", "discard");
		button3.SetId("discard");
		button3.setScale(scale);

		Button button4 = new Button(textureAtlas, "prevselected", "prev");
		button4.SetId("prev");
		button4.setScale(scale);

		componentList.add(button0);
		componentList.add(button2);
		componentList.add(button1);
		componentList.add(button3);
		componentList.add(button4);

		ContextMenu contextMenu = new ContextMenu(componentList, 35, 35, false);

		contextMenu._listener = new ContextMenu.IContextMenuListener() {
			@Override
			public void OnSelect(Actor actor) {
				((Button) actor)._pressed = true;
			}

			@Override
			public void OnDeselect(Actor actor) {
				((Button) actor)._pressed = false;
			}
		};

		contextMenu.setVisible(false);

		return contextMenu;
	}

	/**
	 * Replaces the listener on the view. The old one is removed first, so only one handler
	 * receives events.
	 */
	public void SetInputHandler(InputHandler inputHandler) {
		if (_inputHandler != null)
			_view.removeListener(_inputHandler);

		_inputHandler = inputHandler;

		_view.addListener(_inputHandler);
	}

	/**
	 * Finds the actor nearest the room's centre by searching the whole room.
	 */
	private Actor GetActorAuto(boolean approximated) {

		float width_ = _context.GetRoom().GetRoomObject().getWidth();
		float height_ = _context.GetRoom().GetRoomObject().getHeight();

		Rectangle hitRect = new Rectangle(0, 0, width_, height_);

		Actor foundActor = GetNearestActor(hitRect.x, hitRect.y,
				hitRect.width, hitRect.height);
		if (foundActor == null) {
			foundActor = null;
		}
		return foundActor;
	}

	/**
	 * Exact mode hit-tests the point under the pointer. Approximated mode takes the actor nearest
	 * a 30 by 30 box around it; a pointer at (100, 40) gives a box starting at (85, 25).
	 */
	private Actor GetActorUnderCursor(boolean approximated) {
		Actor foundActor = null;

		if (!approximated)
			foundActor = __getActorUnderMouse();
		else {
			int size = 30;

			Rectangle hitRect = new Rectangle(_mouseViewPos.x - size / 2,
					_mouseViewPos.y - size / 2, size, size);
			foundActor = GetNearestActor(hitRect.x, hitRect.y,
					hitRect.width, hitRect.height);
			if (foundActor == null) {
				foundActor = null;
			}
		}

		return foundActor;
	}

	/**
	 * Same lookup at the last click position; returns null when nothing is found.
	 */
	public Actor GetActorLastClicked(boolean approximated) {
		Actor foundActor = null;

		if (!approximated) {
			foundActor = __getActorUnderMouseLastClicked();
			if (foundActor != null)
				return foundActor;
		} else {
			int size = 30;

			Rectangle hitRect = new Rectangle(_mouseViewClickPos.x
					- size / 2, _mouseViewClickPos.y - size / 2, size, size);
			foundActor = GetNearestActor(hitRect.x, hitRect.y,
					hitRect.width, hitRect.height);
			if (foundActor != null)
				return foundActor;

		}
		return null;
	}

	/**
	 * Each frame, detects a rank change once and fires _onNextLevel, then shows exp against the
	 * next rank's threshold and fills the bar between this rank's and the next rank's thresholds.
	 */
	private void handleExp(float delta) {
		int curr_rank = _ranks.GetRankByExp(_gameValues._currExp + 1);

		if (curr_rank != _tempRank) {
			_tempRank = curr_rank;
			_onNextLevel(curr_rank);
		}

		int prevExp = _ranks.GetExpByRank(curr_rank);
		int nextExp = _ranks.GetExpByRank(curr_rank + 1);

		// The shown exp never exceeds the next threshold.
		_expDisplay.SetExp(Math.min(_gameValues._currExp, nextExp));
		_expDisplay.SetMaxExp(nextExp);

		_expProgressBar.GetProgressBar().SetValue(_gameValues._currExp,
				prevExp, nextExp);

		_levelDisplay.SetLevel(curr_rank);
	}

	/**
	 * Same as handleExp for holy exp. From the second-highest rank on, the level display gets -1.
	 */
	private void handleHolyExp(float delta) {
		int curr_rank = _holyRanks.GetRankByExp(_gameValues._holyExp);

		if (curr_rank != _tempHolyRank) {
			_tempHolyRank = curr_rank;
			_onNextHolyLevel(curr_rank);
		}

		int prevExp = _holyRanks.GetExpByRank(curr_rank);
		int nextExp = _holyRanks.GetExpByRank(curr_rank + 1);

		_holyProgressBar.GetProgressBar().SetValue(_gameValues._holyExp,
				prevExp, nextExp);

		if (_holyLevelDisplay != null) {
			if (_tempHolyRank >= _holyRanks.GetMaxRank() - 1) {
				_holyLevelDisplay.SetLevel(-1);
			} else {
				_holyLevelDisplay.SetLevel(curr_rank);
			}
		}
	}

	/**
	 * Runs once per boss fight: it pauses the spawner, clears the arena and marks the fight in the
	 * save so loadStates can resume it.
	 */
	private void ActivateBossMode() {
		if (!_bossActiveTrigger) {
			_bossActiveTrigger = true;

			_spawnAction.Pause(true);
			_spawnAction.DestroyAllItems();

			_bossShakeTimer = 0;

			if (!_gameValues._bossActive) {
				_gameValues._bossActive = true;
			}
		}
	}

	/**
	 * Ends the fight once: it resumes the spawner, clears leftovers and clears the saved flag.
	 */
	private void DeactivateBossMode() {
		if (_bossActiveTrigger) {
			_spawnAction.Pause(false);
			_spawnAction.DestroyAllItems();

			if (_gameValues._bossActive) {
				_gameValues._bossActive = false;
			}

			_bossActiveTrigger = false;
		}
	}

	/**
	 * Starts a boss fight for the rank and announces its boss.
	 */
	public void rankUp(int rank) {
		ActivateBossMode();
		_onNextBoss(rank);
	}

	private void rankDown(int rank) {
		_mode.rankDown(rank);
	}

	/**
	 * Compares the mode's boss value against the boss ranks. If the rank changes while the game is
	 * not finished, a rise starts a fight and a drop is left to the mode. During a fight, an empty
	 * layer 1 ends it and reports the kill. Otherwise the boss bar fills toward the next rank and
	 * shakes near full.
	 */
	private void handleBosses(float delta) {
		int curr_rank = 0;
		int bossValue = _mode.getBossValue();

		if (_bossesRanks != null) {
			curr_rank = _bossesRanks.GetRankByExp(bossValue);

			if (!_finished && curr_rank != _tempBossRank) {
				int tmpRank = _tempBossRank;
				_tempBossRank = curr_rank;

				if (curr_rank > tmpRank) {
					rankUp(curr_rank);
				} else {
					rankDown(curr_rank);
				}
			}
		}

		if (_bossActiveTrigger) {
			int count = 0;

			Group group = _context.GetRoom().GetRoomObject().GetLayer(1);
			if (group != null) {
				SnapshotArray<Actor> actors = group.getChildren();
				for (int i = actors.size - 1; i >= 0; i--) {
					Actor actor = actors.get(i);
					// Every Item counts, so the fight ends only when the layer holds no items at
					// all.
					if (actor instanceof Item) {
						count++;
					}
				}
			}

			// With no items left, boss mode ends and the mode hears of a boss or end boss kill.
			if (count == 0) {
				DeactivateBossMode();

				if (_endBossMode) {
					_mode.onEndbossKilled();
				} else {
					_mode.onBossKilled();
				}
			}
		}

		if (!_finished) {
			if (_bossesRanks != null) {
				int prevExp = _bossesRanks.GetExpByRank(curr_rank);
				int nextExp = _bossesRanks.GetExpByRank(curr_rank + 1);
				_bossProgressBar.SetValue(bossValue, prevExp, nextExp);
			}

			// The bar only shakes outside a fight, as the value nears the next boss.
			if (!_gameValues._bossActive) {
				shakingBossProgressBar(delta, 0.8f, 1.0f);
			}
		}
	}

	// value gets from startShake to endShake.
	private void shakingBossProgressBar(float delta, float startShake,
			float endShake) {
		// ratio is how far the bar is into the range 0.8 to 1. At 0.9 it is 0.5 and the timer
		// grows by 1.25 per second, giving a shake of power 1 every 0.8 seconds; at 1.0 it is a
		// shake of power 2 every 0.4 seconds. Below 0.8 the start colour is restored.
		float value = _bossProgressBar.GetValue();
		float min = value - startShake;
		if (min >= 0) {
			float diff = endShake - startShake;
			float ratio = (1f / diff) * min;

			_bossShakeTimer += delta * 2.5f * ratio;

			if ((int) _bossShakeTimer != _tempBossShakeTimer) {
				_tempBossShakeTimer = (int) _bossShakeTimer;
				ShakeHud(2 * ratio);

				_bossBarFadeCounter = 1;
			}

			// Each shake resets the flash to 1, which fades at 4 times ratio per second.
			_bossBarFadeCounter -= delta * ratio * 4;
			if (_bossBarFadeCounter < 0)
				_bossBarFadeCounter = 0;

			_bossProgressBar
					.GetForegroundColor()
					.set(_bossBarStartColor)
					.lerp(_bossBarEndColor, _bossBarFadeCounter);
		} else {
			_bossProgressBar.GetForegroundColor().set(_bossBarStartColor);
		}
	}

	public Context getContext() {
		return _context;
	}

	/**
	 * Asks the mode for the next normal or end boss; the image of the first returned item goes on
	 * the announcement.
	 */
	private void _onNextBoss(int rank) {
		List<Item> items = null;
		if (_endBossMode)
			items = _mode.onNextEndBoss(rank);
		else
			items = _mode.onNextBoss(rank);

		if (items != null) {
			Item item = items.get(0);
			Actor imageActor = item.GetImageActor();

			ShowBossMessageDisplay(true, imageActor);
		}
	}

	/**
	 * The timer only runs while the hero is off the sofa; _onTimeChanged fires once for each whole
	 * second crossed.
	 */
	private void handleTime(float delta) {
		if (!_isOnSofa) {

			_gameValues._timer += delta;

			int tempTimer_int = (int) _gameValues._timer;
			if (_tempTimer != tempTimer_int) {
				_tempTimer = tempTimer_int;
				_onTimeChanged(tempTimer_int);
			}
		}
	}

	/**
	 * While the hero is on the sofa, sofa time and the current stay both grow, and the stay
	 * becomes the no-move record when it is longer.
	 */
	private void handleSofaTime(float delta) {
		if (_isOnSofa) {
			_gameValues._sofaTimer += delta;
			_dontMoveTimer += delta;

			if (_dontMoveTimer > _gameValues._dontMoveRecord)
				_gameValues._dontMoveRecord = _dontMoveTimer;

			int tempTimer_int = (int) _gameValues._sofaTimer;
			if (_tempSofaTimer != tempTimer_int) {
				_tempSofaTimer = tempTimer_int;
				_onSofaTimeChanged(tempTimer_int);
			}
		}
	}

	public void _OnToObject(Actor actor) {

	}

	public void _OnFromObject(Actor actor) {

	}

	/**
	 * Called by the sofa listener set in SetRoom.
	 */
	public void _OnSofa(Sofa sofa)
	{
		_isOnSofa = true;
	}

	/**
	 * Leaving the sofa ends the current stay.
	 */
	public void _OffSofa(Sofa sofa)
	{
		_isOnSofa = false;
		_dontMoveTimer = 0;
	}

	/**
	 * Casts, so it assumes a BaseInputListener is installed, as the constructor does.
	 */
	public BaseInputListener GetInputHandler()
	{
		return (BaseInputListener)_inputHandler;
	}

	/**
	 * Turns touch handling for the whole HUD off or on.
	 */
	public void disableControl(boolean value)
	{
		if(value == true)
		{
			this.setTouchable(Touchable.disabled);
		}
		else
		{
			this.setTouchable(Touchable.enabled);
		}
	}

	public void _onSofaTimeChanged(int totalSeconds)
	{

	}

	public void _onTimeChanged(int totalSeconds)
	{

	}

	public AchievementEffect GetAchievementEffect()
	{
		return _achievementEffect;
	}

	public LevelUpDisplay GetLevelUpDisplay()
	{
		return _levelUpDisplay;
	}

	public LevelUpEffect GetLevelUpEffect()
	{
		return _levelUpEffect;
	}

	public MoveEffect GetCoinAwardEffect()
	{
		return _coinAwardEffect;
	}

	public WeaponUpEffect GetWeaponUpEffect()
	{
		return _weaponUpEffect;
	}

	public HelmetUpEffect GetHelmetUpEffect()
	{
		return _helmetUpEffect;
	}

	public RingUpEffect GetRingUpEffect()
	{
		return _ringUpEffect;
	}

	public JewlUpEffect GetJewlUpEffect()
	{
		return _jewlUpEffect;
	}

	public HonorUpEffect GetHonorUpEffect()
	{
		return _honorUpEffect;
	}

	public LevelUpEffect GetDLCLevelUpEffect()
	{
		return _dlcMessageLevelUpEffect;
	}

	public LootTable GetCurrentLootTable()
	{
		return _currentLootTable;
	}

	/**
	 * On a new rank, greys the bar at the top rank, queues the level up message and rebuilds the
	 * loot table for the new rank.
	 */
	public void _onNextLevel(int rank)
	{
		handleMaxRank(rank);

		LevelUpMessageTask levelUpMessageTask = new LevelUpMessageTask();

		_messageHandler.AddTask(levelUpMessageTask);

		updateLootTable(rank);
	}

	/**
	 * At the top holy rank the holy bar turns white and empty.
	 */
	public void _onNextHolyLevel(int lvl)
	{
		if(lvl == _holyRanks.GetMaxRank() - 1)
		{
			_holyProgressBar.GetProgressBar().SetForegroundColor(1.0f, 1.0f, 1.0f, 1.0f);
			_holyProgressBar.GetProgressBar().SetBackgroundColor(1.0f,1.0f,1.0f,1.0f);

			_holyProgressBar.GetProgressBar().SetValue(0);
		}
	}

	public void refreshLootTable()
	{
		updateLootTable(_tempRank);
	}

	/**
	 * The level is passed on, but the table's content depends on the unlock flags, the first-item
	 * flags and the hero's gear.
	 */
	private void updateLootTable(int lvl)
	{
		_currentLootTable = CreateLootTable(lvl);
	}

	/**
	 * A single guaranteed entry handing out BASE_HAMMER1, used until the first weapon is equipped.
	 * The holy, helmet and potion versions below work the same way.
	 */
	private LootTable CreateFirstWeaponLootTable()
	{
		LootTable lootTable = new LootTable();
		lootTable.AddEntry(new WeaponLootObject(GameObjectFactory.WeaponType.BASE_HAMMER1), 10.0, true, false, true);
		lootTable._count = 1;

		return lootTable;
	}

	private LootTable CreateFirstHolyWeaponLootTable()
	{
		LootTable lootTable = new LootTable();
		lootTable.AddEntry(new WeaponLootObject(GameObjectFactory.WeaponType.HOLY_BASE_HAMMER1), 10.0, true, false, true);
		lootTable._count = 1;

		return lootTable;
	}

	private LootTable CreateFirstHelmetLootTable()
	{
		LootTable lootTable = new LootTable();
		lootTable.AddEntry(new HelmetLootObject(GameObjectFactory.HelmetType.MASK1), 10.0, true, false, true);
		lootTable._count = 1;

		return lootTable;
	}

	private LootTable CreateFirstPotionLootTable()
	{
		LootTable lootTable = new LootTable();
		lootTable.AddEntry(new PotionLootObject(GameObjectFactory.PotionType.SPEED1), 10.0, true, false, true);
		lootTable._count = 1;

		return lootTable;
	}

	/**
	 * Combines one sub-table per available kind, each weighted 100 and holding the next upgrade,
	 * with a weighted entry for dropping nothing. A kind counts as exhausted when it has no next
	 * type, or when its next weapon is THE_HOLY while that is disabled. Each exhausted kind lowers
	 * the weight of dropping nothing.
	 */
	private LootTable CreateDefaultLootTable()
	{
		LootTable lootTable = new LootTable();
		lootTable._count = 1;

		int notCounter = 0;

		if(_weaponsAvailable)
		{
			GameObjectFactory.WeaponType nextWeaponType = GetNextWeaponType(_context.GetHero());

			if(nextWeaponType != null)
			{
				boolean ok = true;

				if(_enableTheHoly == false && nextWeaponType == GameObjectFactory.WeaponType.THE_HOLY)
					ok = false;

				if(ok)
				{
					final LootTable lootTable_weapons = new LootTable();
					lootTable_weapons.AddEntry(new WeaponLootObject(nextWeaponType), 100.0, true, false, true);
					lootTable_weapons._count = 1;
					lootTable.AddEntry(lootTable_weapons, 100.0, true, false, true);
				}
				else
				{
					notCounter++;
				}
			}
			else
			{
				notCounter++;
			}
		}

		if(_helmetsAvailable)
		{
			GameObjectFactory.HelmetType nextHelmetType = GetNextHelmetType(_context.GetHero());

			if(nextHelmetType != null)
			{
				final LootTable lootTable_helmets = new LootTable();
				lootTable_helmets.AddEntry(new HelmetLootObject(nextHelmetType), 100.0, true, false, true);
				lootTable_helmets._count = 1;
				lootTable.AddEntry(lootTable_helmets, 100.0, true, false, true);
			}
			else
			{
				notCounter++;
			}
		}

		if(_ringsAvailable)
		{
			GameObjectFactory.RingType nextRingType = GetNextRingType(_context.GetHero());

			if(nextRingType != null)
			{
				final LootTable lootTable_rings = new LootTable();
				lootTable_rings.AddEntry(new RingLootObject(nextRingType), 100.0, true, false, true);
				lootTable_rings._count = 1;
				lootTable.AddEntry(lootTable_rings, 100.0, true, false, true);
			}
			else
			{
				notCounter++;
			}
		}

		if(_jewlsAvailable)
		{
			GameObjectFactory.JewlType nextJewlType = GetNextJewlType(_context.GetHero());

			if(nextJewlType != null)
			{
				final LootTable lootTable_jewls = new LootTable();
				lootTable_jewls.AddEntry(new JewlLootObject(nextJewlType), 100.0, true, false, true);
				lootTable_jewls._count = 1;
				lootTable.AddEntry(lootTable_jewls, 100.0, true, false, true);
			}
			else
			{
				notCounter++;
			}
		}

		if(_potionsAvailable)
		{
			final LootTable lootTable_potions = new LootTable();

			final IDoubleProxy speed2ProbabilityProxy = new IDoubleProxy() {
				public double GetValue() {
					return _potion_speed2_probabilityValueStack.GetResult();
				}
			};

			// SPEED1 weighs 120 and SPEED3 30; SPEED2 reads its weight from the value stack, which
			// is 60 unless modified.
			lootTable_potions.AddEntry(new PotionLootObject(GameObjectFactory.PotionType.SPEED1), 120.0, true, false, true);
			lootTable_potions.AddEntry(new PotionLootObject(GameObjectFactory.PotionType.SPEED2), speed2ProbabilityProxy, true, false, true);
			lootTable_potions.AddEntry(new PotionLootObject(GameObjectFactory.PotionType.SPEED3), 30.0, true, false, true);

			lootTable.AddEntry(lootTable_potions, 100.0, true, false, true);
		}

		// The chance of dropping nothing grows with the hero's damage per second
		float damagePerSecond = _context.GetHero().GetDamagePerSecond();

		int maxDamagePerSecond = 200;

		// The ratio reaches 1 at 200 damage per second; 100 gives 0.5.
		float value = (1.0f/(float)maxDamagePerSecond)*(float)damagePerSecond;

		if(value > 1)
		{
			value = 1;
		}

		float value_chance = value;

		float min_chance = 1000.0f;
		float max_chance = 3200.0f;

		// Blends from 1000 to 3200, so a ratio of 0.5 gives 2100.
		float chance = min_chance + (max_chance - min_chance)*value_chance;

		// Divided by the number of exhausted kinds plus one: 2100 with one exhausted kind gives
		// 1050.
		int not = (int)(chance/(notCounter + 1));

		lootTable.AddEntry(new LootObjectNullValue(), not, true, false, true);

		return lootTable;
	}

	public Group guiGroup()
	{
		return _gui_group;
	}

	public Group buttonGroup()
	{
		return _buttonLayer;
	}

	/**
	 * The first call marks the save as game over and plays the explosion after 2 seconds. Any
	 * later call, including one from initialize for a saved ended game, goes straight to the final
	 * state.
	 */
	public void WorldEnds()
	{
		if(_gameValues._gameOver == false)
		{
			_gameValues._gameOver = true;

			CounterAction counterAction = new CounterAction(2.0f, 1);

			counterAction.AddCounterListener(new CounterAction.ICounterListener()
			{
				public void OnCount(Action action, long count, long diff)
				{
				}

				public void OnFinished(Action action)
				{
					ExplodeFinish();
				}
			});

			counterAction.start();
			addAction(counterAction);
		}
		else
		{
			ApplyServiceNotAvailable();
		}
	}

	/**
	 * Next ring after the equipped type in enum order, or the first ring when none is worn; null
	 * once the last type is reached.
	 */
	public GameObjectFactory.RingType GetNextRingType(CharacterItem character)
	{
		Ring ring = character.GetRing();
		GameObjectFactory.RingType ringType = null;

		if(ring != null)
		{
			ringType = ring.GetRingType();

			ringType = GetNextRingType(ringType);

			if(ringType != null)
			{
				return ringType;
			}
		}
		else
		{
			ringType = GetRingTypeByIndex(0);

			if(ringType != null)
			{
				return ringType;
			}
		}

		return null;
	}

	/**
	 * Same scheme for jewels.
	 */
	public GameObjectFactory.JewlType GetNextJewlType(CharacterItem character)
	{
		Jewl jewl = character.GetJewl();
		GameObjectFactory.JewlType jewlType = null;

		if(jewl != null)
		{
			jewlType = jewl.GetJewlType();

			jewlType = GetNextJewlType(jewlType);

			if(jewlType != null)
			{
				return jewlType;
			}
		}
		else
		{
			jewlType = GetJewlTypeByIndex(0);

			if(jewlType != null)
			{
				return jewlType;
			}
		}

		return null;
	}

	/**
	 * Next weapon after the equipped type in enum order, or the first type when none is held; null
	 * after the last type.
	 */
	public GameObjectFactory.WeaponType GetNextWeaponType(CharacterItem character)
	{
		GameObjectFactory.WeaponType weaponType = null;

		if(_holyWeaponsAvailable)
		{
			Weapon weapon = character.GetWeapon();

			if(weapon != null)
			{
				weaponType = weapon.GetWeaponType();

				weaponType = GetNextWeaponType(weaponType);

				if(weaponType != null)
				{
					return weaponType;
				}
			}
			else
			{
				weaponType = GetWeaponTypeByIndex(0);

				if(weaponType != null)
				{
					return weaponType;
				}
			}
		}
		else
		{
			Weapon weapon = character.GetWeapon();

			if(weapon != null)
			{
				weaponType = weapon.GetWeaponType();

				weaponType = GetNextWeaponType(weaponType);

				if(weaponType != null)
				{
					return weaponType;
				}
			}
			else
			{
				weaponType = GetWeaponTypeByIndex(0);

				if(weaponType != null)
				{
					return weaponType;
				}
			}
		}

		return null;
	}

	public Ranks ranks()
	{
		return _ranks;
	}

	/**
	 * Same scheme for helmets.
	 */
	public GameObjectFactory.HelmetType GetNextHelmetType(CharacterItem character)
	{
		Helmet helmet = character.GetHelmet();
		GameObjectFactory.HelmetType helmetType = null;

		if(helmet != null)
		{
			helmetType = helmet.GetHelmetType();

			helmetType = GetNextHelmetType(helmetType);

			if(helmetType != null)
			{
				return helmetType;
			}
		}
		else
		{
			helmetType = GetHelmetTypeByIndex(0);

			if(helmetType != null)
			{
				return helmetType;
			}
		}

		return null;
	}

	/**
	 * Steps by ordinal. For the last constant the index equals the length, and GetJewlTypeByIndex
	 * returns null.
	 */
	public GameObjectFactory.JewlType GetNextJewlType(GameObjectFactory.JewlType jewlType)
	{
		int jewlIndex = jewlType.ordinal() + 1;

		return GetJewlTypeByIndex(jewlIndex);
	}

	/**
	 * Null for an index past the end.
	 */
	public GameObjectFactory.JewlType GetJewlTypeByIndex(int jewlIndex)
	{
		int jewlLength = GameObjectFactory.JewlType.values().length;

		return jewlIndex < jewlLength ? GameObjectFactory.JewlType.values()[jewlIndex] : null;
	}

	public GameObjectFactory.RingType GetNextRingType(GameObjectFactory.RingType ringType)
	{
		int ringIndex = ringType.ordinal() + 1;

		return GetRingTypeByIndex(ringIndex);
	}

	public GameObjectFactory.RingType GetRingTypeByIndex(int ringIndex)
	{
		int ringLength = GameObjectFactory.RingType.values().length;

		return ringIndex < ringLength ? GameObjectFactory.RingType.values()[ringIndex] : null;
	}

	public GameObjectFactory.WeaponType GetNextWeaponType(GameObjectFactory.WeaponType weaponType)
	{
		int index = weaponType.ordinal() + 1;

		return GetWeaponTypeByIndex(index);
	}

	public GameObjectFactory.WeaponType GetWeaponTypeByIndex(int index)
	{
		int length = GameObjectFactory.WeaponType.values().length;

		return index < length ? GameObjectFactory.WeaponType.values()[index] : null;
	}

	public GameObjectFactory.HelmetType GetNextHelmetType(GameObjectFactory.HelmetType helmetType)
	{
		int index = helmetType.ordinal() + 1;

		return GetHelmetTypeByIndex(index);
	}

	public GameObjectFactory.HelmetType GetHelmetTypeByIndex(int index)
	{
		int length = GameObjectFactory.HelmetType.values().length;

		return index < length ? GameObjectFactory.HelmetType.values()[index] : null;
	}

	/**
	 * Checked in the order weapons, helmets, potions, holy weapons. A missing first item of an
	 * earlier kind holds back the later first-item tables until it is equipped.
	 */
	private LootTable CreateLootTable(int lvl)
	{
		// The first item of each unlocked kind is always handed out before the default table
		if(_weaponsAvailable && _gameValues._firstWeaponEquiped == false)
		{
			return CreateFirstWeaponLootTable();
		}
		else if(_helmetsAvailable && _gameValues._firstHelmetEquiped == false)
		{
			return CreateFirstHelmetLootTable();
		}
		else if(_potionsAvailable && _gameValues._firstPotionEquiped == false)
		{
			return CreateFirstPotionLootTable();
		}
		else if(_holyWeaponsAvailable && _gameValues._firstHolyWeaponEquiped == false)
		{
			return CreateFirstHolyWeaponLootTable();
		}

		return CreateDefaultLootTable();
	}

	/**
	 * Fits the actor uniformly into the inner frame, allowing for the side panel group's position
	 * and scale; the smaller axis scale wins. With the view at the frame's own size and an
	 * unscaled group, the scale is 1 and the actor sits at (17, 36).
	 */
	private void fitSideFrame(Actor actor)
	{
		float offsetX = _sidePanelGroup.getX() + _innerFrame.x * _sidePanelGroup.getScaleX();
		float offsetY = _sidePanelGroup.getY() + _innerFrame.y * _sidePanelGroup.getScaleY();

		float scaleX = _innerFrame.width * _sidePanelGroup.getScaleX() / actor.getWidth();
		float scaleY = _innerFrame.height * _sidePanelGroup.getScaleY() / actor.getHeight();

		float scale = Math.min(scaleX, scaleY);

		actor.setX(offsetX);
		actor.setY(offsetY);
		actor.setScale(scale);
	}

	public UnlockDisplay GetUnlockDisplay()
	{
		return _unlockDisplay;
	}

	/**
	 * Null without a hero.
	 */
	public StateDisplay initStateDisplay()
	{
		Hero hero = _context.GetHero();

		if(hero != null)
		{
			return new StateDisplay(hero);
		}

		return null;
	}

	/**
	 * Second construction step, run once the context and room exist. It sets the room, the context
	 * and the background colour the end flash changes. With a hero, it then adds weapon slot
	 * cooldown on each slash, a spawn action with a random-place spawn creator, the mode's init,
	 * loadStates, the holy form when the holy rank is 1 or more, and the end of the world if the
	 * mode says so.
	 */
	public void initialize(Context context, Room room, Color bgColor)
	{
		SetRoom(room);
		_context = context;
		_bgColor = bgColor;

		Hero hero = _context.GetHero();

		if(hero != null)
		{
			hero.AddHitListener(new CharacterItem.IHitListener() {
				@Override
				public void OnPreSlash(CharacterItem character, Item item)
				{

				}

				@Override
				public void OnSlash(CharacterItem character, Item item, HitResult hitResult)
				{
					// Each slash starts the cooldown on the weapon slot's item object.
					if(_weaponSlotObject != null)
					{
						ItemObject itemObject = _weaponSlotObject.GetItemObject();

						if(itemObject != null)
						{
							itemObject.Cooldown();
						}
					}
				}

				@Override
				public void OnPreHit(CharacterItem source, Item item)
				{

				}

				@Override
				public void OnHit(CharacterItem source, Item item, HitResult hitResult)
				{

				}
			});

			TaskHandler<Context> taskHandler = _context.GetTaskHandler();

			taskHandler.AddTaskHandleListener(new TaskHandleListener<Context>()
			{
				public void OnBegin(Task<Context> task)
				{
				}

				public void OnFrame(Task<Context> task)
				{
				}

				public void OnEnd(Task<Context> task)
				{
				}

				public void OnFinished(Task<Context> task)
				{
				}
			});

			taskHandler.AddGlobalTaskHandleListener(new TaskHandleListener<Context>()
			{
				public void OnBegin(Task<Context> task)
				{
				}

				public void OnFrame(Task<Context> task)
				{
				}

				public void OnEnd(Task<Context> task)
				{
				}

				public void OnFinished(Task<Context> task)
				{
				}
			});

			// Replaces any previous spawn action.
			SpawnAction spawnAction = new SpawnAction(_context);
			addSpawnAction(spawnAction);

			_spawnCreator = new SpawnAction.ISpawnCreator()
			{
				public boolean Accepted(Monster monster, float x, float width)
				{
					return true;
				}

				public float GetPos(float x, float width, float itemWidth)
				{
					return RandomPlace.GenerateRandomPlacePos(x, width, itemWidth);
				}

				public List<GameObjectFactory.MonsterType> GetMonsterTypeList()
				{
					return createMonsterList();
				}
			};

			// The mode initialises before the spawn creator is handed over and before the save is
			// loaded.
			_mode.init();

			spawnAction.SetSpawnCreator(_spawnCreator);

			loadStates();

			if (_tempHolyRank >= 1)
			{
				becomeHoly();
			}

			if(_mode.isWorldEnds() == true)
			{
				WorldEnds();
			}
		}
	}

    /**
     * Turns the factory's monster types for the owned packs into a weighted list. Each type enters
     * a loot table with weight 10, and the table's result refills the same list object.
     */
    protected List<GameObjectFactory.MonsterType> createMonsterList()
    {
        LootTable lootTable = new LootTable();
        List<GameObjectFactory.MonsterType> actorTypeList = GameObjectFactory.GetInstance().GetObjectsActorTypeList(true, _context.GetHud().GetGameValues()._hasContentPack, _context.GetHud().GetGameValues()._hasFemininPack, _context.GetHud().GetGameValues()._hasZombiePack, _context.GetHud().GetGameValues()._hasAlienPack, _context.GetHud().GetGameValues()._hasRetroPack, _context.GetHud().GetGameValues()._hasAnimalPack);
        for (GameObjectFactory.MonsterType monsterType : actorTypeList)
        {
            lootTable.AddEntry(new MonsterLootObject(monsterType, _enableRarityItems), 10);
        }
        actorTypeList.clear();

        List<LootObject> result = lootTable.GetResult();
        for (LootObject lootObject : result)
        {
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
                Vector2 worldHitActorCenter = hitActor.localToStageCoordinates(_tmpVec3.set(hitActor.getWidth() / 2, hitActor.getHeight() / 2));
                Vector2 worldCursorCenter = _room.GetRoomObject().localToStageCoordinates(_tmpVec4.set(width / 2 + x, height / 2 + y));

                // The distance runs from the centre of the cursor box to the closest point of the
                // actor's stage-space bounds, so an actor that contains the centre scores 0. An
                // actor spanning x 10 to 30, with the centre at x 50, clamps to 30 and is 20 away.
                boolean emittering = true;

                if (emittering)
                {
                    Vector2 actorSpace = hitActor.localToStageCoordinates(_tmpVec5.set(0, 0));
                    Vector2 actorSpace2 = hitActor.localToStageCoordinates(_tmpVec6.set(hitActor.getWidth(), hitActor.getHeight()));

                    worldHitActorCenter.x = clamp(worldCursorCenter.x, actorSpace.x, actorSpace2.x);
                    worldHitActorCenter.y = clamp(worldCursorCenter.y, actorSpace.y, actorSpace2.y);
                }

                float diffX = worldHitActorCenter.x - worldCursorCenter.x;
                float diffY = worldHitActorCenter.y - worldCursorCenter.y;
                float dist = (float) Math.sqrt(diffX * diffX + diffY * diffY);
                // On a tie, the earlier actor in the hit list wins.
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

    private float clamp(float value, float min, float max)
    {
        return value < min ? min : (value > max ? max : value);
    }

    /**
     * Swaps rooms. The old room object is removed from its parent first and the view gets the new
     * room. The "sofa001" actor, when present, is wired to the sofa callbacks and sized from the
     * total coins without animation.
     */
    public void SetRoom(Room room)
    {
        if (_room != null)
        {
            _room.GetRoomObject().remove();
            _room = null;
        }

        _view.SetRoom(room);
        _room = room;
        if (_room != null)
        {
            Sofa sofa = (Sofa) _room.GetRoomObject().FindActorById("sofa001");
            _sofa = sofa;
            if (sofa != null)
            {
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

    /**
     * Keeps a single spawn action on the HUD: the old one is removed as an action before the new
     * one is added.
     */
    public void addSpawnAction(SpawnAction spawnAction)
    {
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

    /**
     * Shows the spell slot by default.
     */
    public void EquipSpell(int index, Spell spell)
    {
        EquipSpell(index, spell, true);
    }

    /**
     * Includes coins already spent, so spending does not shrink the sofa.
     */
    public int GetTotalCoins()
    {
        return _gameValues._coins + _gameValues._payedCoins;
    }

    /**
     * Puts the spell into slot index and saves its type name there for loadStates. Its cooldown is
     * counted in blue coins. At the start the range runs from the current blue coin total to that
     * total plus the spell speed, and OnCoolDown reports the current total: with 40 coins and
     * speed 10 the range is 40 to 50, and five more coins put it halfway. The spell row must
     * already exist.
     */
    public void EquipSpell(int index, Spell spell, boolean show)
    {
        ShowSpellSlots(true);
        _gameValues._currentSpell[index] = spell.GetSpellType().name();
        spell.setX(0);
        spell.setY(0);
        SlotObject slotObject = (SlotObject) _spellSlotGroup.GetSlot(index).GetExternData_generic();
        if (slotObject != null)
        {
            ItemObject itemObject = new ItemObject(true);
            itemObject.SetCoolDownListener(new CoolDownListenerInterpolateObject(0, 1)
            {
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

    /**
     * Shows the slot by default.
     */
    public void Equip(Item item)
    {
        Equip(item, true);
    }

    /**
     * Dispatches by item type. show true creates the slot when needed and false removes it; the
     * item goes to the hero either way. Other item types are ignored.
     */
    public void Equip(Item item, boolean show)
    {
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
     * Puts the ring on the hero, saves its type name, places it at the slot origin and shows it in
     * the ring slot when that slot exists.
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

    /**
     * Jewel counterpart of EquipRing.
     */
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

    /**
     * Helmet counterpart of EquipRing; the helmet slot's visibility is left as ShowHelmetSlot set
     * it.
     */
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

    /**
     * Puts the weapon on the hero, saves its type name and fills the weapon slot when it is shown.
     * The first-weapon flag ignores the FIST. The first-holy flag ignores the HOLY_FIST but is set
     * by any other weapon that deals HOLY damage.
     */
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

        if (weapon.GetWeaponType() != GameObjectFactory.WeaponType.FIST && !_gameValues._firstWeaponEquiped) {
            _gameValues._firstWeaponEquiped = true;
        }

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

    /**
     * Null without a room.
     */
    private Actor __getActorUnderPoint(float x, float y)
    {
        Actor actor = null;
        if (_room != null)
        {
            actor = _room.GetRoomObject().hit(x, y, true);
        }
        return actor;
    }

    /**
     * Connection drops are rolled first. While the restore display is up, only the HUD's scene2d
     * update runs, and input, pooled actors, timers, exp, bosses, context and task handlers are
     * skipped. Otherwise input, the loot menu, rat and dragon rolls, pooled actors, time, exp,
     * records, sofa time and bosses run before the context and task handlers. The hero is paused
     * while any overlay is open, and the HUD's own update runs last.
     */
    @Override
    public void act(float delta)
    {
        if (_restoreConnectionActive)
        {
            handleRestoreConnection(delta);
        }

        if (_restoreConnDisplay != null)
        {
            _mouseOverActor = null;
            super.act(delta);
        } else
        {
            if (_inputHandler != null)
            {
                _inputHandler.act(delta);
            }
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
            if (IsOverlayActive())
            {
                _context.GetHero().GetHeroAction()._pause = true;
            } else
            {
                _context.GetHero().GetHeroAction()._pause = false;
            }
            super.act(delta);
        }
    }

    /**
     * Keeps the save's best damage per second and best move speed, which is 60 divided by the
     * speed result. A speed of 0 gives infinity, which is recorded as 100.
     */
    private void handleRecords(float delta)
    {
        Hero hero = _context.GetHero();
        float damagePerSecondRecord = hero.GetDamagePerSecond();
        if (damagePerSecondRecord > _gameValues._maxDamagePerSecondRecord)
        {
            _gameValues._maxDamagePerSecondRecord = damagePerSecondRecord;
        }
        float speed = (Float) hero.GetValueStack_moveSpeed().GetResult();
        float moveSpeed = (1f / speed) * 60f;
        if (!Float.isInfinite(moveSpeed))
        {
            if (moveSpeed > _gameValues._maxMoveSpeedRecord)
            {
                _gameValues._maxMoveSpeedRecord = moveSpeed;
            }
        } else
        {
            if (100f > _gameValues._maxMoveSpeedRecord)
            {
                _gameValues._maxMoveSpeedRecord = 100f;
            }
        }
    }

    /**
     * One roll every ten seconds while the rat is hidden. At 8 percent, a rat shows up about every
     * 125 seconds on average.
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
     * One roll every five seconds while the dragon is hidden and boss ranks exist. The chance runs
     * from 0.2 to 0.8 with the attract count over the boss ranks' max exp; halfway gives 0.5.
     */
    private void handleDragon(float delta)
    {
        _dragonTimer += (0.2f) * delta;
        int dragonTimer_int = (int) _dragonTimer;
        if (_tempDragonTime != dragonTimer_int)
        {
            _tempDragonTime = dragonTimer_int;
            if (!_dragon.isVisible() && _bossesRanks != null)
            {
                int endbossRank = _mode.getDragonAttractCount();
                int maxEndbossRanks = _bossesRanks.GetMaxExp();
                float endbossRank_value = (1f / maxEndbossRanks) * endbossRank;
                if (endbossRank_value > 1) endbossRank_value = 1;
                float value_chance = endbossRank_value;
                final float min_chance = 0.2f;
                final float max_chance = 0.8f;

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
     * Sends the dragon across the room once. A higher attract ratio makes it larger, slower and
     * lower: ratio 0.5 gives scale 0.5, speed 15 and y 27.5. From 0.9 it flies in front on layer
     * 3, below 0.75 behind everything on layer 0, otherwise on top of layer 0. It alternates
     * sides, mirrors its x scale when entering from the left, and hides itself after the path.
     */
    private void createDragonBehaviour(final Dragon dragon)
    {
        final float min_posY = 50;
        // As the ratio grows, y falls from 50 to 5 and speed from 20 to 10, while scale rises from
        // 0.2 to 0.8.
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
        // From 0.9 up, the front-layer dragon gets a clip widened by 100 on each side and 200 in
        // height.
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

        // The flag starts false, so the first pass enters from the left.
        _dragonFlipFlop = !_dragonFlipFlop;
        boolean isLeft = _dragonFlipFlop;

        if (isLeft)
        {
            dragon.setScaleX(-1 * scale);
            dragon.setX(-dragonWidth);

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

        // The path runs from one edge to the other, one dragon width outside the room on each
        // side.
        final LinearPath<Vector2> path = new LinearPath<Vector2>(tmpCp1);

        final PathMovingTask moveToTask = new PathMovingTask(dragon, path, true);
        moveToTask._lengthDriven = true;
        moveToTask.SetSpeed(speed);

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

	/**
	 * Walks the rat at speed 90 and height 5 on layer 3. It comes in from a random side to a
	 * random x at least 20 from either wall, waits 2 to 4 seconds, leaves toward a random side and
	 * hides again.
	 */
	private void createRatBehaviour(final Rat rat) {

		final int walkHeight = 5;

		rat._context = _context;
		rat.setVisible(true);
		_room.GetRoomObject().GetLayer(3).addActor(rat);

		rat.setX(-5);
		rat.setY(walkHeight);

		int sideSpace = 20;
		float speed = 90;
		float outside = 10;

		// move the rat to a random position inside the room
		Vector2 cp[] = new Vector2[2];
		boolean left = MathUtils.randomBoolean(0.5f);
		if (left)
			cp[0] = new Vector2(-outside, walkHeight);
		else
			cp[0] = new Vector2(_context.GetRoom().GetRoomObject().getWidth() + outside, walkHeight);
		cp[1] = new Vector2(MathUtils.random(sideSpace, _context.GetRoom().GetRoomObject().getWidth() - sideSpace), walkHeight);

		LinearPath<Vector2> path = new LinearPath<Vector2>(cp);
		PathMovingTask moveToTask = new PathMovingTask(rat, path, true);
		moveToTask._lengthDriven = true;
		moveToTask.SetSpeed(speed);

		WaitTask waitTask = new WaitTask(MathUtils.random(2f, 4f));

		Vector2 cp2[] = new Vector2[2];
		cp2[0] = cp[1];
		if (MathUtils.randomBoolean(0.5f))
			cp2[1] = new Vector2(-outside, walkHeight);
		else
			cp2[1] = new Vector2(_context.GetRoom().GetRoomObject().getWidth() + outside, walkHeight);

		LinearPath<Vector2> path2 = new LinearPath<Vector2>(cp2);
		PathMovingTask moveToTask2 = new PathMovingTask(rat, path2, true);
		moveToTask2._lengthDriven = true;
		moveToTask2.SetSpeed(speed);

		Task<Context> finishedTask = new Task<Context>() {

			@Override
			public void OnEnter(Context context) {
				rat.setVisible(false);
				rat.RemoveAllTasks();
			}

			@Override
			public void OnFrame(Context context, float delta) {

			}

			@Override
			public void OnExit(Context context) {
			}

			@Override
			public boolean Finished(Context context) {
				return true;
			}
		};

		rat.AddTask(moveToTask);
		rat.AddTask(waitTask);
		rat.AddTask(moveToTask2);
		rat.AddTask(finishedTask);

	}

	/**
	 * Every ten seconds, a 1 percent roll may show the restore display while none is up, for a
	 * random 2 to 5 seconds; while it is shown, act freezes the game.
	 */
	private void handleRestoreConnection(float delta) {

		_restoreConnectionTimer += 0.1f * delta;
		int restoreConnectionTimer_int = (int) _restoreConnectionTimer;

		if (_tempRestoreConnectionTime != restoreConnectionTimer_int) {

			_tempRestoreConnectionTime = restoreConnectionTimer_int;

			boolean connectionLost = MathUtils.randomBoolean(0.01f);

			if (connectionLost && _restoreConnDisplay == null) {
				ShowRestoreConnDisplay(true);
				_reconnectTimer = MathUtils.random(2, 5f);
			}
		}

		if (_restoreConnDisplay != null) {
			_reconnectTimer -= delta;
			if (_reconnectTimer < 0) {
				_reconnectTimer = 0;
				ShowRestoreConnDisplay(false);
			}

		}
	}

	/**
	 * Gravity bends each coin's direction and its position is clamped to floor 4, then the coin is
	 * pulled sideways toward the sofa. The pull grows with closeness: in a 200-wide room maxLength
	 * is 150, and a coin 30 away gets 0.8 of 120 units per second. Without a sofa, no coin moves
	 * or is collected.
	 */
	private void handleGoldCoins(float delta) {

		float maxLength = _room.GetRoomObject().getWidth() / 2f + 50f;
		float power = 120f;

		int floor = 4;
		int maxHeight = 20;

		for (int i = _goldCoins.size() - 1; i >= 0; i--) {
			final PooledGoldCoin coin = _goldCoins.get(i);

			coin._direction.y = coin._direction.y - _gravity * delta;

			float dirX = coin._direction.x * coin._speed * delta;
			float dirY = coin._direction.y * coin._speed * delta;

			float x = coin.getX() + dirX;
			float y = coin.getY() + dirY;

			if (y < floor) {
				y = floor;
			}

			float diffFloor = floor - y;
			float value2 = 1f / maxHeight * diffFloor;

			if (value2 < 0)
				value2 = 0;
			if (value2 > 1)
				value2 = 1;

			if (_sofa != null) {

				// The pull target is the sofa's horizontal centre at height 5, measured from the
				// coin's centre.
				Vector2 diff = _tmpVec1.set(_sofa.getX() + _sofa.getWidth() / 2f, 5).sub(coin.getWidth() / 2f + x, y);
				float length = diff.len();
				diff.nor();
				
				float value = 1f / maxLength * length;
				if (value < 0)
					value = 0;
				if (value > 1)
					value = 1;

				// (1 - value) weakens the pull with distance; power and delta make it units per
				// second.
				float strength = (diff.x * (1f - value)) * (1f - value2) * power * delta;

				x += strength;

				coin.setX(x);
				coin.setY(y);

				// A coin within 2 units of the target is removed, freed and credited.
				if (length < 2) {
					_goldCoins.remove(coin);
					coin.remove();
					coin.free();
					_onGoldCoinAdded(_sofa);
				}
			}
		}
	}

	/**
	 * Item holders fall and drift to the sofa like gold coins. On collection the holder is freed,
	 * its item is reset to its own origin and passed to AddLootObject, and the collect sound
	 * plays.
	 */
	private void handleItemHolders(float delta) {

		float maxLength = _room.GetRoomObject().getWidth() / 2f + 50f;
		float power = 120f;

		int floor = 4;
		int maxHeight = 20;

		for (int i = _itemHolders.size() - 1; i >= 0; i--) {
			final PooledItemHolder itemHolder = _itemHolders.get(i);

			itemHolder._direction.y = itemHolder._direction.y - _gravity * delta;

			float dirX = itemHolder._direction.x * itemHolder._speed * delta;
			float dirY = itemHolder._direction.y * itemHolder._speed * delta;

			float x = itemHolder.getX() + dirX;
			float y = itemHolder.getY() + dirY;

			if (y < floor) {
				y = floor;
			}

			float diffFloor = floor - y;
			float value2 = 1f / maxHeight * diffFloor;

			if (value2 < 0)
				value2 = 0;
			if (value2 > 1)
				value2 = 1;

			if (_sofa != null) {

				Vector2 diff = _tmpVec1.set(_sofa.getX() + _sofa.getWidth() / 2f, 5).sub(itemHolder.getWidth() / 2f + x, y);
				float length = diff.len();
				diff.nor();

				float value = 1f / maxLength * length;
				if (value < 0)
					value = 0;
				if (value > 1)
					value = 1;

				float strength = (diff.x * (1f - value)) * (1f - value2) * power * delta;

				x += strength;

				itemHolder.setX(x);
				itemHolder.setY(y);

				if (length < 2) {
					_itemHolders.remove(itemHolder);
					itemHolder.remove();
					itemHolder.free();
					Item item = itemHolder.GetItem();
					itemHolder.RemoveItem();
					
					item.setX(0);
					item.setY(0);
					
					AddLootObject(item);
					_onItemAdded(_sofa);
				}
 			}
		}
	}

	/**
	 * Restarts the item collected sound.
	 */
	private void _onItemAdded(Sofa sofa) {
		
		// create sound
		_itemCollectedSound.Stop();
		_itemCollectedSound.Play();
	}

	/**
	 * Same motion as gold coins; collected blue coins go to _onBlueCoinAdded.
	 */
	private void handleBlueCoins(float delta) {

		float maxLength = _room.GetRoomObject().getWidth() / 2f + 50f;
		float power = 120f;

		int floor = 4;
		int maxHeight = 20;

		for (int i = _blueCoins.size() - 1; i >= 0; i--) {
			final PooledBlueCoin coin = _blueCoins.get(i);

			coin._direction.y = coin._direction.y - _gravity * delta;

			float dirX = coin._direction.x * coin._speed * delta;
			float dirY = coin._direction.y * coin._speed * delta;

			float x = coin.getX() + dirX;
			float y = coin.getY() + dirY;

			if (y < floor) {
				y = floor;
			}

			float diffFloor = floor - y;
			float value2 = 1f / maxHeight * diffFloor;

			if (value2 < 0)
				value2 = 0;
			if (value2 > 1)
				value2 = 1;

			if (_sofa != null) {

				Vector2 diff = _tmpVec1.set(_sofa.getX() + _sofa.getWidth() / 2f, 5).sub(coin.getWidth() / 2f + x, y);
				float length = diff.len();
				diff.nor();

				float value = 1f / maxLength * length;
				if (value < 0)
					value = 0;
				if (value > 1)
					value = 1;

				float strength = (diff.x * (1f - value)) * (1f - value2) * power * delta;

				x += strength;

				coin.setX(x);
				coin.setY(y);

				if (length < 2) {
					_blueCoins.remove(coin);
					coin.remove();
					coin.free();
					_onBlueCoinAdded(_sofa);
				}
			}
		}
	}

	/**
	 * Pixel debris falls under 30 percent gravity and is clamped at its floor. While falling, its
	 * colour blends from _from_color at the start height to _to_color at the floor. On the floor
	 * it stops and fades over _maxTime_floor / 10 seconds (0.2 seconds for 2), then it is removed
	 * and freed.
	 */
	private void handlePixels(float delta) {

		for (int i = _pixels.size() - 1; i >= 0; i--) {
			final PooledPixel pixel = _pixels.get(i);

			pixel._direction.y = pixel._direction.y - _gravity * 0.3f * delta;

			float dirX = pixel._direction.x * pixel._speed * delta;
			float dirY = pixel._direction.y * pixel._speed * delta;

			float x = pixel.getX() + dirX;
			float y = pixel.getY() + dirY;

			if (y < pixel._floor) {
				y = pixel._floor;
			}
			// 1 at the start height and 0 at the floor, because the lerp runs from the to colour
			// toward the from colour.
			float value1 = (1f / (pixel._floor - pixel._startPosY)) * (pixel._floor - y);

			Color color1 = pixel.getColor();
			color1.set(pixel._to_color).lerp(pixel._from_color, value1);

			// On the floor the speed drops to 0, so the pixel stops moving sideways too.
			if (y == pixel._floor) {
				pixel._speed = 0;
			}

			pixel.setX(x);
			pixel.setY(y);

			if (y == pixel._floor) {

				pixel._time_floor -= 10f * delta;

				float value = (1f / pixel._maxTime_floor) * pixel._time_floor;
				Color color2 = pixel.getColor();
				color2.set(pixel._to_color_floor).lerp(pixel._from_color_floor, value);

			}

			if (pixel._time_floor < 0) {
				pixel._time_floor = 0;
				_pixels.remove(pixel);
				pixel.remove();
				pixel.free();

			}
		}
	}

	/**
	 * Rats thrown by CreateRatSplash fall like pixels. Once their floor time runs out, they are
	 * handed to createRatBehaviour2 to walk away.
	 */
	private void handleRats(float delta) {

		for (int i = _rats.size() - 1; i >= 0; i--) {
			final PooledRat rat = _rats.get(i);

			rat._direction.y = rat._direction.y - _gravity * 0.3f * delta;

			float dirX = rat._direction.x * rat._speed * delta;
			float dirY = rat._direction.y * rat._speed * delta;

			float x = rat.getX() + dirX;
			float y = rat.getY() + dirY;

			if (y < rat._floor) {
				y = rat._floor;
			}
			float value1 = (1f / (rat._floor - rat._startPosY)) * (rat._floor - y);

			Color color1 = rat.getColor();
			color1.set(rat._to_color).lerp(rat._from_color, value1);

			if (y == rat._floor) {
				rat._speed = 0;
			}

			rat.setX(x);
			rat.setY(y);

			if (y == rat._floor) {

				rat._time_floor -= 10f * delta;

				float value = (1f / rat._maxTime_floor) * rat._time_floor;
				Color color2 = rat.getColor();
				color2.set(rat._to_color_floor).lerp(rat._from_color_floor, value);

			}

			if (rat._time_floor < 0) {
				rat._time_floor = 0;
				this.createRatBehaviour2(rat);
			}
		}
	}

	/**
	 * Walks the rat at speed 90 from its spot to 10 past the room's right edge. The final task
	 * clears its tasks, drops it from the list and frees it.
	 */
	private void createRatBehaviour2(final PooledRat rat) {

		rat._context = _context;
		rat.setVisible(true);
		_room.GetRoomObject().GetLayer(3).addActor(rat);

		float speed = 90;

		// move the rat out of the room on the right side
		Vector2 cp[] = { new Vector2(rat.getX(), rat.getY()), new Vector2(_context.GetRoom().GetRoomObject().getWidth() + 10f, rat.getY()) };

		LinearPath<Vector2> path = new LinearPath<Vector2>(cp);
		PathMovingTask moveToTask = new PathMovingTask(rat, path, true);
		moveToTask._lengthDriven = true;
		moveToTask.SetSpeed(speed);

		Task<Context> finishedTask = new Task<Context>() {

			@Override
			public void OnEnter(Context context) {
				rat.RemoveAllTasks();
				_rats.remove(rat);
				rat.remove();
				rat.free();
			}

			@Override
			public void OnFrame(Context context, float delta) {

			}

			@Override
			public void OnExit(Context context) {
			}

			@Override
			public boolean Finished(Context context) {
				return true;
			}
		};

		rat.AddTask(moveToTask);
		rat.AddTask(finishedTask);

	}

	/**
	 * Effects fall like pixels and scale from _from_scale to _to_scale as they near the floor. On
	 * the first frame on the floor _time_floor still equals its maximum, because the countdown
	 * comes after the check, so _onEffectHitFloor fires exactly once.
	 */
	private void handleEffects(float delta) {

		for (int i = _effects.size() - 1; i >= 0; i--) {
			final PooledEffect effect = _effects.get(i);

			effect._direction.y = effect._direction.y - _gravity * 0.3f * delta;

			float dirX = effect._direction.x * effect._speed * delta;
			float dirY = effect._direction.y * effect._speed * delta;

			float x = effect.getX() + dirX;
			float y = effect.getY() + dirY;

			if (y < effect._floor) {
				y = effect._floor;
			}
			float value1 = (1f / (effect._floor - effect._startPosY)) * (effect._floor - y);

			Color color1 = effect.getColor();
			color1.set(effect._to_color).lerp(effect._from_color, value1);

			if (y == effect._floor) {
				effect._speed = 0;
			}

			effect.setX(x);
			effect.setY(y);

			float scale = effect._from_scale + (effect._to_scale - effect._from_scale) * (1f - value1);
			effect.setScale(scale);

			if (y == effect._floor) {

				if (effect._maxTime_floor == effect._time_floor)
					_onEffectHitFloor(effect);

				effect._time_floor -= 10f * delta;

				float value = (1f / effect._maxTime_floor) * effect._time_floor;
				Color color2 = effect.getColor();
				color2.set(effect._to_color_floor).lerp(effect._from_color_floor, value);

			}

			if (effect._time_floor < 0) {
				effect._time_floor = 0;
				_effects.remove(effect);
				effect.remove();
				effect.free();

			}
		}
	}

	/**
	 * Hit-tests the view at the effect's centre; an actor whose "ref" property holds an Item is
	 * hit by the effect's owner. Each landing gives a small downward shake.
	 */
	private void _onEffectHitFloor(PooledEffect effect) {

		Actor target = _view.hit(effect.getX() + effect.getWidth() / 2f, effect.getY() + effect.getHeight() / 2f, true);
		if (target != null) {
			Item item = (Item) ActorApplier.GetProperty(target, "ref");
			if (item != null)
				effect._parent.HitItem(item);

		}

		ShakeHud(1f, 0, -1);
	}

	/**
	 * Credits one gold coin. With dragon attraction on, the attract count rises by one, clamped to
	 * the boss ranks' max exp. The coin display then swings, the coin pile and sofa update with
	 * animation, and the coin sound restarts.
	 */
	private void _onGoldCoinAdded(Sofa sofa) {
		_gameValues._coins++;

		if (_attractDragon) {
			int attractCount = _mode.getDragonAttractCount();
			_mode.setDragonAttractCount(attractCount + 1);
		}

		int maxEndbossRanks = _bossesRanks.GetMaxExp();
		int attractCount = _mode.getDragonAttractCount();
		if (attractCount > maxEndbossRanks) {
			_mode.setDragonAttractCount(maxEndbossRanks);
		}

		if (_coinDisplay != null)
			_coinDisplay.swingCoin();

		if (_coinStack != null)
			updateCoinStack(_coinStack);

		updateSofa(sofa);

		// create sound
		_coinSound.Stop();
		_coinSound.Play();
	}

	/**
	 * Credits one blue coin, which also advances spell cooldowns.
	 */
	private void _onBlueCoinAdded(Sofa sofa) {
		_gameValues._blueCoins++;

		// create sound
		_coinSound.Stop();
		_coinSound.Play();
	}

	private void updateSofa(Sofa sofa) {
		updateSofa(sofa, true);
	}

	/**
	 * Picks the sofa stage from total coins over _maxSofaUpgrageCoins, clamped to 0..1: with 4
	 * stages and 60 percent, steps is 0.25 and the index is 2. The sofa is then re-centred in the
	 * room using its current width.
	 */
	private void updateSofa(Sofa sofa, boolean animated) {

		float value = 1f / _gameValues._maxSofaUpgrageCoins * GetTotalCoins();
		if (value < 0)
			value = 0;
		if (value > 1)
			value = 1;

		int size = sofa.GetCount();

		float steps = 1f / size;
		int index = (int) (value / steps);

		sofa.Upgrade(index, animated);

		Actor roomObject = _room.GetRoomObject();
		sofa.setX(roomObject.getWidth() / 2f - sofa.getWidth() / 2f);
	}

	private void updateCoinStack(CoinStack coinStack) {
		updateCoinStack(coinStack, true);
	}

	/**
	 * Picks the pile stage from the attract count over the max exp minus one. With 5 stages, size
	 * is 4 and steps 0.25, so a value of 0.5 gives index 2 and a full value gives the last index,
	 * 4.
	 */
	private void updateCoinStack(CoinStack coinStack, boolean animated) {

		int maxEndbossRanks = _bossesRanks.GetMaxExp() - 1;

		float value = 1f / maxEndbossRanks * _mode.getDragonAttractCount();
		if (value < 0)
			value = 0;
		if (value > 1)
			value = 1;

		int size = coinStack.GetCount() - 1;

		float steps = 1f / size;
		int index = (int) (value / steps);

		coinStack.Upgrade(index, animated);

	}

	/**
	 * Moves each hit text along its direction, blends its colour and scale over its lifetime, and
	 * removes it once its time falls below 0. Setting _time negative expires a text on the next
	 * frame.
	 */
	private void handleHitText(float delta) {
		for (int i = _hitTextActors.size() - 1; i >= 0; i--) {
			final PooledTextActor textActor = _hitTextActors.get(i);

			textActor._time -= delta;

			float dirX = textActor._direction.x * textActor._speed * delta;
			float dirY = textActor._direction.y * textActor._speed * delta;

			textActor.setX(textActor.getX() + dirX);
			textActor.setY(textActor.getY() + dirY);

			float value = (1f / textActor._maxTime) * textActor._time;
			Color color = textActor.getColor();
			color.set(textActor._to_color).lerp(textActor._from_color, value);
			textActor.SetColor(color);

			float scale = textActor._from_scale + (textActor._to_scale - textActor._from_scale) * (1f - value);
			textActor.SetScale(scale);

			if (textActor._time < 0) {
				textActor._time = 0;
				_hitTextActors.remove(textActor);
				textActor.remove();
				textActor.free();
			}

		}
	}

	/**
	 * Adds exp only while the exp display exists, capped at the rank table's max exp.
	 */
	public void CreateExp(int exp) {

		if (_expDisplay != null) {

			_gameValues._currExp += exp;

			int maxExp = _ranks.GetMaxExp();
			if (_gameValues._currExp > maxExp)
				_gameValues._currExp = maxExp;
		}

	}

	/**
	 * Holy exp counts only when the holy bar exists, and beyond holy rank 0 only with the holy
	 * pack.
	 */
	public void CreateHolyExp(int exp) {
		if (_holyProgressBar != null && (_tempHolyRank == 0 || _gameValues._hasHolyPack)) {
			_gameValues._holyExp += exp;
		}
	}

	/**
	 * Counts the smash when the mode allows it, shakes harder (8 instead of 3) while the hero has
	 * effect tasks, and restarts the smash sound at volume 4.
	 */
	public void CreateSmash(int smash) {

		if (_mode.isSmashCountingActive()) {
			_gameValues._smashCount += smash;
		}

		//effects
		if(_context.GetHero().HasEffectTasks())
			ShakeHud(8f);
		else
			ShakeHud(3f);


		// create sound
		_smashSound.Stop();
		_smashSound.SetVolume(4f);
		_smashSound.Play();

	}

	/**
	 * Boss smash feedback, given only once a smash display exists.
	 */
	public void CreateBossSmash(int smash) {

		if (_smashDisplay != null) {
			ShakeHud(15f);

			// create sound
			_smashSound.Stop();
			_smashSound.SetVolume(4f);
			_smashSound.Play();
		}

	}

	/**
	 * Shows the hit result at its stored position, given in room object coordinates.
	 */
	public void CreateHit(HitResult hitResult) {
		CreateHit(hitResult._hitPos.x, hitResult._hitPos.y, hitResult._damage, hitResult._critical, hitResult._contered, hitResult._damageType);
	}

	// to indicate how much damage was dealt.
	public void	CreateHit(float x, float y, int power, boolean critical, boolean contered, GameObjectFactory.DamageType damageType){
		
		
		// Floating damage text from the pool: "MISSED" for 0 power, otherwise the damage with its
		// type name. It starts 5 to 10 units from the hit at scale 0.3 (0.35 for a miss, 0.4 for a
		// critical) and shrinks to 0.2 over 1.5 seconds. It drifts in a random direction at speed
		// 10 to 15, and the block, critical or hit sound restarts.
		PooledTextActor textActor = _pooledTextActorPool.obtain();
		textActor.SetColor(1.0f, 0.0f, 0.0f, 1.0f);
		textActor.setTouchable(Touchable.disabled);
		if(power == 0){
			textActor.SetText("MISSED");
			textActor._from_scale = 0.35f;
		}else{
			if(damageType == GameObjectFactory.DamageType.POISON)
				textActor.SetText("-" + power + " POISON");
			else
			if(damageType == GameObjectFactory.DamageType.FIRE)
				textActor.SetText("-" + power + " FIRE");
			else
				if(damageType == GameObjectFactory.DamageType.ICE)
					textActor.SetText("-" + power + " ICE");
				else
					if(damageType == GameObjectFactory.DamageType.HOLY)
						textActor.SetText("-" + power + " HOLY");
					else
						if(damageType == GameObjectFactory.DamageType.UNHOLY)
							textActor.SetText("-" + power + " UNHOLY");
						else
							textActor.SetText("-" + power);
			textActor._from_scale = 0.3f;
		}

		if(critical){
			textActor._from_scale = 0.4f;
		}

		float marginX = 5;
		float marginY = 5;


		float xx = marginX + MathUtils.random(0, 5);
		float yy = marginY + MathUtils.random(0, 5);

		// margin is defined in terms of the room object, which may be scaled. Since
		// we use it to place the actor which is placed on the stage with no scaling, we
		// have to translate the coordinates in the stage space first

		_tmpVec0 = _room.GetRoomObject().localToStageCoordinates(_tmpVec0.set(x + xx, y + yy));
		_tmpVec0 = stageToLocalCoordinates(_tmpVec0);

		textActor.setX(_tmpVec0.x);
		textActor.setY(_tmpVec0.y);

		textActor._maxTime = 1.5f;
		textActor._time = textActor._maxTime;
		textActor._speed = MathUtils.random(10, 15);
		textActor._to_scale = 0.2f;
		
		textActor.SetScale(textActor._from_scale);
		
		textActor.setOrigin(5, 5);
		
		
		if(critical){
			Color cc = ColorTable.GetTextColorCritcal(damageType);
			textActor._from_color.set(cc);
		}else{
			// A non-critical miss starts black; other colours come from the colour table by damage
			// type.
			if(power == 0){
				textActor._from_color.set(0.0f, 0.0f, 0.0f, 1.0f);
			}else{
				Color cc = ColorTable.GetTextColor(damageType);
				textActor._from_color.set(cc);
			}
		}

		// Fades to transparent yellow.
		textActor._to_color.set(1.0f, 1.0f, 0.0f, 0.0f);

		float rad = MathUtils.random(0, 360);

		float dirx = (float)Math.cos(Math.toRadians(rad));
		float diry = (float)Math.sin(Math.toRadians(rad));

		textActor._direction.set(dirx, diry);

		_feedbackLayer.addActor(textActor);
		
		_hitTextActors.add(textActor);
		
		if(power == 0){
			_blockHitSound.Stop();
			_blockHitSound.Play();
		}else{
			if(critical){
				_criticalHitSound.Stop();
				_criticalHitSound.Play();
			}else{
				_hitSound.Stop();
				_hitSound.Play();
			}
		}
		
	}

	/**
	 * Combo variant of CreateHit with no jitter and a constant speed of 15; the text grows to 0.5
	 * and always rises straight up. Colours are set inline, with a blue miss. The text is returned
	 * so CreateComboNumber can expire it.
	 */
	public PooledTextActor CreateComboHit(float x, float y, int power, boolean critical, GameObjectFactory.DamageType damageType){
		
		
		PooledTextActor textActor = _pooledTextActorPool.obtain();
		textActor.SetColor(1.0f, 0.0f, 0.0f, 1.0f);
		textActor.setTouchable(Touchable.disabled);
		if(power == 0){
			textActor.SetText("MISSED");
			textActor._from_scale = 0.35f;
		}else{
			if(damageType == GameObjectFactory.DamageType.POISON)
				textActor.SetText("-" + power + " POISON");
			else
			if(damageType == GameObjectFactory.DamageType.FIRE)
				textActor.SetText("-" + power + " FIRE");
			else
				if(damageType == GameObjectFactory.DamageType.ICE)
					textActor.SetText("-" + power + " ICE");
				else
					if(damageType == GameObjectFactory.DamageType.HOLY)
						textActor.SetText("-" + power + " HOLY");
					else
						if(damageType == GameObjectFactory.DamageType.UNHOLY)
							textActor.SetText("-" + power + " UNHOLY");
						else
							textActor.SetText("-" + power);
							
			textActor._from_scale = 0.3f;
		}

		if(critical){
			textActor._from_scale = 0.4f;
		}

		float marginX = 0;
		float marginY = 0;


		float xx = marginX;
		float yy = marginY;

		// margin is defined in terms of the room object, which may be scaled. Since
		// we use it to place the actor which is placed on the stage with no scaling, we
		// have to translate the coordinates in the stage space first

		_tmpVec0 = _room.GetRoomObject().localToStageCoordinates(_tmpVec0.set(x + xx, y + yy));
		_tmpVec0 = stageToLocalCoordinates(_tmpVec0);

		textActor.setX(_tmpVec0.x);
		textActor.setY(_tmpVec0.y);

		textActor._maxTime = 1.5f;
		textActor._time = textActor._maxTime;
		textActor._speed = 15;
		textActor._to_scale = 0.5f;
		
		textActor.SetScale(textActor._from_scale);
		
		textActor.setOrigin(5, 5);
		
		if(critical){
			if(damageType == GameObjectFactory.DamageType.POISON)
				textActor._from_color.set(0.0f, 1.0f, 0.0f, 1.0f);
			else
				if(damageType == GameObjectFactory.DamageType.FIRE)
					textActor._from_color.set(1.0f, 0.0f, 0.0f, 1.0f);
				else
					if(damageType == GameObjectFactory.DamageType.ICE)
						textActor._from_color.set(0.2f, 0.2f, 1.0f, 1.0f);
					else
						if(damageType == GameObjectFactory.DamageType.HOLY)
							textActor._from_color.set(1.0f, 1.0f, 0.0f, 1.0f);
						else
							 if(damageType == GameObjectFactory.DamageType.UNHOLY)
							 	textActor._from_color.set(0.6f, 0.2f, 0.6f, 1.0f);
							 else
								 textActor._from_color.set(1.0f, 0.0f, 0.0f, 1.0f);
		}else{
			if(power == 0){
				textActor._from_color.set(0.0f, 0.0f, 1.0f, 1.0f);
			}else{

				if(damageType == GameObjectFactory.DamageType.POISON)
					textActor._from_color.set(0.0f, 0.7f, 0.0f, 1.0f);
				else
					if(damageType == GameObjectFactory.DamageType.FIRE)
						textActor._from_color.set(0.7f, 0.0f, 0.0f, 1.0f);
					else
						if(damageType == GameObjectFactory.DamageType.ICE)
							textActor._from_color.set(0.2f, 0.2f, 0.7f, 1.0f);
						else
							if(damageType == GameObjectFactory.DamageType.HOLY)
								textActor._from_color.set(0.95f, 0.95f, 0.0f, 1.0f);
							else
								 if(damageType == GameObjectFactory.DamageType.UNHOLY)
									 textActor._from_color.set(0.6f, 0.0f, 0.6f, 1.0f);
								 else
									 textActor._from_color.set(1.0f, 0.7f, 0.0f, 1.0f);


			}
		}

		textActor._to_color.set(1.0f, 1.0f, 0.0f, 0.0f);

		// Combo hits always float straight up
		float dirx = 0.0f;
		float diry = 1.0f;

		textActor._direction.set(dirx, diry);

		_feedbackLayer.addActor(textActor);
		
		_hitTextActors.add(textActor);
		
		if(power == 0){
			_blockHitSound.Stop();
			_blockHitSound.Play();
		}else{
			if(critical){
				_criticalHitSound.Stop();
				_criticalHitSound.Play();
			}else{
				_hitSound.Stop();
				_hitSound.Play();
			}
		}
		return textActor;
		
	}

	/**
	 * Spawns a pooled holder carrying the item near (x, y), 10 higher, with a random direction and
	 * speed 10 to 15 on room layer 3; handleItemHolders takes over from there.
	 */
	public void CreateItemHolder(float x, float y, Item item){
		
		PooledItemHolder itemHolder = _pooledItemHolderPool.obtain();
		
		itemHolder.setTouchable(Touchable.disabled);

		itemHolder.SetItem(item);


		// The item is centred horizontally on the holder and raised by half its height.
		item.setX(-(item.getWidth()/2));
		item.setY(item.getHeight()/2);

		// The holder's start position is slightly shifted so that they do not start at the same position
		float xx = MathUtils.random(-5, 5);
		float yy = MathUtils.random(-5, 5);
		
		itemHolder.setX(x-itemHolder.getWidth()/2 + xx);
		itemHolder.setY(y-itemHolder.getHeight()/2 + yy + 10);
		
		itemHolder._speed = MathUtils.random(10, 15);
							
		
				
		float dir = MathUtils.random(0, 360);
		
		float dirx = (float)Math.cos(Math.toRadians(dir));
		float diry = (float)Math.sin(Math.toRadians(dir));
		
		itemHolder._direction.set(dirx, diry);
		
		

		_room.GetRoomObject().GetLayer(3).addActor(itemHolder);
		
		_itemHolders.add(itemHolder);
		
		
	}

	/**
	 * Spawns num gold coins on room layer 3, each within 5 units of (x, y), with a random
	 * direction and speed 15 to 20.
	 */
	public void CreateGoldCoins(float x, float y, int num){
		
		for(int i = 0 ; i < num ; i++){
		
		
			PooledGoldCoin coin = _pooledGoldCoinPool.obtain();
			
			coin.setTouchable(Touchable.disabled);
		
	
			// The coin's start position is slightly shifted so that they do not start at the same position
			float xx = MathUtils.random(-5, 5);
			float yy = MathUtils.random(-5, 5);
			
			coin.setX(x-coin.getWidth()/2 + xx);
			coin.setY(y-coin.getHeight()/2 + yy);
			
			coin._speed = MathUtils.random(15, 20);
								
			
					
			float dir = MathUtils.random(0, 360);
			
			float dirx = (float)Math.cos(Math.toRadians(dir));
			float diry = (float)Math.sin(Math.toRadians(dir));
			
			coin._direction.set(dirx, diry);
			
			
	
			_room.GetRoomObject().GetLayer(3).addActor(coin);
			
			_goldCoins.add(coin);
		}
	}

	/**
	 * Blue coins start 20 to 25 above the point and within 6 to either side, at speed 5 to 20.
	 */
	public void CreateBlueCoins(float x, float y, int num){
		
		for(int i = 0 ; i < num ; i++){
		
			PooledBlueCoin coin = _pooledBlueCoinPool.obtain();
			
			coin.setTouchable(Touchable.disabled);
			
	
			// The coin's start position is slightly shifted so that they do not start at the same position
			float xx = MathUtils.random(-6, 6);
			float yy = MathUtils.random(20, 25);
			
			coin.setX(x-coin.getWidth()/2 + xx);
			coin.setY(y-coin.getHeight()/2 + yy);
			
			coin._speed = MathUtils.random(5, 20);
									
			
					
			// Directions are limited to the left half
			float dir = MathUtils.random(90, 270);
			
			float dirx = (float)Math.cos(Math.toRadians(dir));
			float diry = (float)Math.sin(Math.toRadians(dir));
			
			coin._direction.set(dirx, diry);
			
			
	
			_room.GetRoomObject().GetLayer(3).addActor(coin);
			
			_blueCoins.add(coin);
		}
	}

	// Method for creating pixel splashes, the small debris flying around a hit position.
	public void CreatePixelSplash(float x, float y, int num){
		
		CreatePixelSplash(x, y, num, _room.GetRoomObject().GetLayer(3));
		
	}

	/**
	 * Pixels start within 10 of the point and fly at 50 to 70. They land on floor 4, then fade
	 * from white to transparent yellow.
	 */
	public void CreatePixelSplash(float x, float y, int num, Group layer){
		
		for(int i = 0 ; i < num ; i++){
		
		
			PooledPixel actor = _pooledPixelPool.obtain();
			
			actor.setTouchable(Touchable.disabled);
			
	
			// The pixels's start position is slightly shifted so that they do not start at the same position
			float xx = MathUtils.random(-10, 10);
			float yy = MathUtils.random(-10, 10);
			
			actor.setX(x-actor.getWidth()/2 + xx);
			actor.setY(y-actor.getHeight()/2 + yy);
			
			actor._startPosY = actor.getY();
			
			actor._speed = MathUtils.random(50, 70);
								
			
					
			float dir = MathUtils.random(0, 360);
			
			float dirx = (float)Math.cos(Math.toRadians(dir));
			float diry = (float)Math.sin(Math.toRadians(dir));
			
			actor._direction.set(dirx, diry);
			
			// What happens when the pixels float on the floor
			actor._maxTime_floor = 2.0f;
			actor._time_floor = actor._maxTime_floor;
			
			actor._from_color_floor.set(1.0f, 1.0f, 1.0f, 1.0f);
			
			actor._to_color_floor.set(1.0f, 1.0f, 0.0f, 0.0f);
	
			actor._floor = 4.0f;
			

			layer.addActor(actor);
			
			_pixels.add(actor);
		}
	}

	// Method for creating effect splashes. The effect splash uses an animation instead of some textured pixels
	public List<PooledEffect> CreateEffectSplash(float x, float y, Animation animation, CharacterItem owner, int num){
		
		return CreateEffectSplash(x, y, num, animation, owner, _view);
		
	}

	/**
	 * Pooled effects play the animation and start with no direction, so they only fall under
	 * gravity, then land on floor 5, where their owner can hit what they land on. The returned
	 * list is the shared _tmpEffects.
	 */
	public List<PooledEffect> CreateEffectSplash(float x, float y, int num, Animation animation, CharacterItem owner, Group layer){
		
		_tmpEffects.clear();
		
		for(int i = 0 ; i < num ; i++){
		
		
			PooledEffect actor = _pooledActorPool.obtain();
			
			actor.setTouchable(Touchable.disabled);
			
	
			actor.SetAnimation(animation);
			actor._parent = owner;
			// The effect's start position is slightly shifted so that they do not start at the same position
			float xx = MathUtils.random(-10, 10);
			float yy = MathUtils.random(-10, 10);
			
			actor.setX(x-actor.getWidth()/2 + xx);
			actor.setY(y-actor.getHeight()/2 + yy);
			
			actor._startPosY = actor.getY();
			
			actor._speed = MathUtils.random(50, 70);
							
	
			// Effects do not move away from their start position
			float dirx = 0;
			float diry = 0;
			
			actor._direction.set(dirx, diry);
			
			// What happens when the effects float on the floor
			actor._maxTime_floor = 2.0f;
			actor._time_floor = actor._maxTime_floor;
			
			actor._from_color_floor.set(1.0f, 1.0f, 1.0f, 1.0f);
			
			actor._to_color_floor.set(1.0f, 1.0f, 0.0f, 0.0f);
			
	
			actor._floor = 5.0f;
			
	
			layer.addActor(actor);
			
			_effects.add(actor);
			_tmpEffects.add(actor);
		}
		return _tmpEffects;
	}

	/**
	 * Defaults to the GUI group.
	 */
	public void CreatePixelLockSplash(float x, float y, int num){
		
		CreatePixelLockSplash(x, y, num, _gui_group);
	}

/**
 * Yellow lock splash for unlocks, with floor 0 in the layer's coordinates; the colour stays yellow
 * while falling.
 */
public void CreatePixelLockSplash(float x, float y, int num, Group layer){
		
		for(int i = 0 ; i < num ; i++){
		
		
			PooledPixel actor = _pooledPixelPool.obtain();
			
			actor.setTouchable(Touchable.disabled);
			
	
			// The pixels's start position is slightly shifted so that they do not start at the same position
			float xx = MathUtils.random(-10, 10);
			float yy = MathUtils.random(-10, 10);
			
			actor.setX(x-actor.getWidth()/2 + xx);
			actor.setY(y-actor.getHeight()/2 + yy);
			
			actor._startPosY = actor.getY();
			
			actor._speed = MathUtils.random(50, 70);
								
			
					
			float dir = MathUtils.random(0, 360);
			
			float dirx = (float)Math.cos(Math.toRadians(dir));
			float diry = (float)Math.sin(Math.toRadians(dir));
			
			actor._direction.set(dirx, diry);
			
			// What happens when the pixels float on the floor
			actor._maxTime_floor = 2.0f;
			actor._time_floor = actor._maxTime_floor;
			
			actor._from_color_floor.set(1.0f, 1.0f, 1.0f, 1.0f);
			
			actor._to_color_floor.set(1.0f, 1.0f, 0.0f, 0.0f);
			
			actor._from_color.set(1.0f, 1.0f, 0.0f, 1.0f);
			actor._to_color.set(1.0f, 1.0f, 0.0f, 1.0f);
	
			actor._floor = 0.0f;
			
	
			layer.addActor(actor);
			
			_pixels.add(actor);
		}
	}

	public void CreateRatSplash(float x, float y, int num){
		
		CreateRatSplash(x, y, num, _room.GetRoomObject().GetLayer(3));
	}

/**
 * Rats start within 2 of the point, are thrown at 0 to 90 degrees, land on floor 5 and later walk
 * out through handleRats.
 */
public void CreateRatSplash(float x, float y, int num, Group layer){
		
		for(int i = 0 ; i < num ; i++){
		
		
			PooledRat actor = _pooledRatPool.obtain();
			
			actor.setTouchable(Touchable.disabled);
			
	
			// The Rats's start position is slightly shifted so that they do not start at the same position
			float xx = MathUtils.random(-2, 2);
			float yy = MathUtils.random(0, 0);
			
			actor.setX(x-actor.getWidth()/2 + xx);
			actor.setY(y-actor.getHeight()/2 + yy);
			
			actor._startPosY = actor.getY();
			
			actor._speed = MathUtils.random(50, 70);
								
			
					
			float dir = MathUtils.random(0, 90);
			
			float dirx = (float)Math.cos(Math.toRadians(dir));
			float diry = (float)Math.sin(Math.toRadians(dir));
			
			actor._direction.set(dirx, diry);
			
			// What happens when the Rats float on the floor
			actor._maxTime_floor = 2.0f;
			actor._time_floor = actor._maxTime_floor;
			
			actor._from_color_floor.set(1.0f, 1.0f, 1.0f, 1.0f);
			
			actor._to_color_floor.set(1.0f, 1.0f, 0.0f, 0.0f);
			
			actor._from_color.set(1.0f, 1.0f, 0.0f, 1.0f);
			actor._to_color.set(1.0f, 1.0f, 0.0f, 1.0f);
	
			actor._floor = 5.0f;
			
	
			layer.addActor(actor);
			
			_rats.add(actor);
		}
	}

	public void CreatePixelButtonSplash(float x, float y, int num){
		
		CreatePixelButtonSplash(x, y, num, _gui_group);
	}

/**
 * Button splash: white pixels thrown at 70 to 80 that fade to transparent while falling, with
 * floor 0.
 */
public void CreatePixelButtonSplash(float x, float y, int num, Group layer){
		
		for(int i = 0 ; i < num ; i++){
		
		
			PooledPixel actor = _pooledPixelPool.obtain();
			
			actor.setTouchable(Touchable.disabled);
			
	
			// The pixels's start position is slightly shifted so that they do not start at the same position
			float xx = MathUtils.random(-5, 5);
			float yy = MathUtils.random(0, 5);
			
			actor.setX(x-actor.getWidth()/2 + xx);
			actor.setY(y-actor.getHeight()/2 + yy);
			
			actor._startPosY = actor.getY();
			
			actor._speed = MathUtils.random(70, 80);
								
			
					
			float dir = MathUtils.random(0, 360);
			
			float dirx = (float)Math.cos(Math.toRadians(dir));
			float diry = (float)Math.sin(Math.toRadians(dir));
			
			actor._direction.set(dirx, diry);
			
			// What happens when the pixels float on the floor
			actor._maxTime_floor = 2.0f;
			actor._time_floor = actor._maxTime_floor;
			
			actor._from_color_floor.set(1.0f, 1.0f, 1.0f, 0.0f);
			
			actor._to_color_floor.set(1.0f, 1.0f, 0.0f, 0.0f);
			
			actor._from_color.set(1.0f, 1.0f, 1.0f, 1.0f);
			actor._to_color.set(1.0f, 1.0f, 1.0f, 0.0f);
	
			actor._floor = 0.0f;
			
	
			layer.addActor(actor);
			
			_pixels.add(actor);
		}
	}

	public void resize(int w, int h){

	}

	void _onActorEnter(Actor actor){


		
	}

	void _onActorExit(Actor actor){

		
	}

	public GameValues GetGameValues(){
		return _gameValues;
	}

	public View GetView(){
		return _view;
	}

	public Vector2 GetMouseViewPos(){
		return _mouseViewPos;
	}

	/**
	 * Null while _deactivate is set.
	 */
	public Actor mouseOverActor(){
		if(!_deactivate)
			return _mouseOverActor;
		return null;
	}

	// Shows or hides the centered restore connection display in the front layer.
	public void ShowRestoreConnDisplay(boolean value){
		
		// Creating the display freezes act; removing it lets the game run again.
		if(value){
		
			if(_restoreConnDisplay == null){
			
				_restoreConnDisplay = new RestoreConnDisplay();
				_restoreConnDisplay.setX(this.getWidth()/2 - _restoreConnDisplay.getWidth()/2);
				_restoreConnDisplay.setY(this.getHeight()/2 - _restoreConnDisplay.getHeight()/2);
			
				_frontLayer.addActor(_restoreConnDisplay);
				
			}
		
		}else{
			if(_restoreConnDisplay != null){
				_restoreConnDisplay.remove();
				_restoreConnDisplay = null;
			}
		}
		
	}

	public Room GetRoom(){
		return _room;
	}

	public void CloseHud(boolean force){
		
		
	}

	public void OpenHud(boolean force){
		
	}

	public void AddMouseOverObjectListener(IMouseOverObjectListener mouseOverObjectListener){
		
		_mouseOverObjectListeners.add(mouseOverObjectListener);
		
	}

	/**
	 * Remembers the focused item and shows its health bar, or hides the bar when the item is null.
	 */
	public void SetFocus(Item item){
		
		
		_focusItem = item;
	
		SetAsHealthBarFocus(item);
	
	}

	/**
	 * The star takes the item's rarity.
	 */
	private void SetAsHealthBarFocus(Item item)
	{
		boolean visible = item != null;
		
		_healthProgressBar.setVisible(visible);		
		_star.setVisible(visible);
		
		if(visible == true)
		{
			RarityType rarityType = item.GetRarity();
			_star.SetRarityType(rarityType);
		}
		
		_healthProgressBar.SetItem(item);
	}

	public boolean payCoins(int value)
	{
		boolean payable = _gameValues._coins >= value; 
		if(payable)
		{
			_gameValues._coins -= value;
			_gameValues._payedCoins += value;
			
			int stackCount = _mode.getDragonAttractCount();
			stackCount -= value;
			
			_mode.setDragonAttractCount(stackCount);
			if(_mode.getDragonAttractCount() < 0)
			{
				_mode.setDragonAttractCount(0);
			}
			
			if(_coinStack != null)
			{
				updateCoinStack(_coinStack);					
			}
			
		}
		return payable;
	}

	public void applyPotion(final Potion potion)
	{
		final Hero hero = _context.GetHero();
		
		final SlotObject slotObject = GetPotionSlotObject();
		slotObject.setVisible(true);
		Actor actor = potion.GetImageActor();
		actor.setX(slotObject.getWidth() / 2.0f - actor.getWidth() / 2.0f);
		actor.setY(slotObject.getHeight() / 2.0f - actor.getHeight() / 2.0f);
				
		//create potion-item
		final CooldownItem cooldownItem = new CooldownItem(1,1);				
		final CooldownItemObject itemObject = new CooldownItemObject(cooldownItem, slotObject.getWidth());
		itemObject._autoCoolDown = false;		
		itemObject.addActorAt(0, actor);
		
		slotObject.SetItemObject(itemObject);

		//set potion-listener
		potion.SetPotionListener(new Potion.IPotionListener()
		{
			@Override
			public void OnConsume(float value)
			{
				cooldownItem.SetCounter(value);
			}
			
			@Override
			public void OnEmpty()
			{	
				if(itemObject.hasParent())
				{
					slotObject.setVisible(false);
				}
				
				itemObject.RemoveItem();
				
				hero.RemovePotion();				
			}
		});
		
		potion.SetPotionHandlerListener(new Potion.IPotionHandlerListener()
		{
			@Override
			public boolean CanConsume()
			{
				return !_isOnSofa;
			}
		});
				
		if(_autoUsePotion == true)
		{
			hero.SetPotion(potion);	
		}
	}	

	public void AddLootObject(Item item)
	{
		if(item instanceof Weapon)
		{
			AddLootObject((Weapon)item);
		}
		else
		if(item instanceof Helmet)
		{
			AddLootObject((Helmet)item);			
		}
		else
		if(item instanceof Ring)
		{
			AddLootObject((Ring)item);
		}
		else
		if(item instanceof Jewl)
		{
			AddLootObject((Jewl)item);
		}
		else
		if(item instanceof Honor)
		{
			HonorUpMessageTask honorUpMessageTask = new HonorUpMessageTask((Honor)item);
			_messageHandler.AddTask(honorUpMessageTask);
		}
		else
		if(item instanceof Potion)
		{
			//potions are handled in OnLoot
		}
	}

	public void AddLootObject(Helmet helmet)
	{
		if(helmet != null)
		{
			Hero hero = _context.GetHero();
			Helmet curr_helmet = hero.GetHelmet();
			if(curr_helmet != null)
			{
				if(curr_helmet.GetHelmetType() != helmet.GetHelmetType())
				{
					Equip(helmet);									
					updateLootTable(_tempRank);
					
					HelmetUpMessageTask helmetUpMessageTask = new HelmetUpMessageTask(helmet);
					_messageHandler.AddTask(helmetUpMessageTask);						
				}
			}
			else
			{
				Equip(helmet);
				updateLootTable(_tempRank);
				
				HelmetUpMessageTask helmetUpMessageTask = new HelmetUpMessageTask(helmet);
				_messageHandler.AddTask(helmetUpMessageTask);						
			}
		}		
	}

	public void AddLootObject(Ring ring)
	{
		if(ring != null)
		{
			Hero hero = _context.GetHero();
			Ring curr_ring = hero.GetRing();
			if(curr_ring != null)
			{
				if(curr_ring.GetRingType() != ring.GetRingType())
				{
					Equip(ring);						
					updateLootTable(_tempRank);
					
					RingUpMessageTask ringUpMessageTask = new RingUpMessageTask(ring);
					_messageHandler.AddTask(ringUpMessageTask);
				}
			}
			else
			{
				Equip(ring);
				updateLootTable(_tempRank);
				
				RingUpMessageTask ringUpMessageTask = new RingUpMessageTask(ring);
				_messageHandler.AddTask(ringUpMessageTask);
			}
		}		
	}

	public void AddLootObject(Jewl jewl)
	{
		if(jewl != null)
		{
			Hero hero = _context.GetHero();
			Jewl curr_jewl = hero.GetJewl();
			if(curr_jewl != null)
			{
				if(curr_jewl.GetJewlType() != jewl.GetJewlType())
				{
					Equip(jewl);
					updateLootTable(_tempRank);
					
					JewlUpMessageTask jewlUpMessageTask = new JewlUpMessageTask(jewl);
					_messageHandler.AddTask(jewlUpMessageTask);						
				}
			}
			else
			{
				Equip(jewl);
				updateLootTable(_tempRank);
				
				JewlUpMessageTask jewlUpMessageTask = new JewlUpMessageTask(jewl);
				_messageHandler.AddTask(jewlUpMessageTask);
			}
		}
	}

	public NewArrow showNewArrow(boolean visible, float x, float y, Group parent)
	{
		if(visible == true)
		{
			if(_newArrow == null)
			{
				_newArrow = new NewArrow(_textureAtlas);
				_newArrow.setX(x);
				_newArrow.setY(y);
				_newArrow.setTouchable(Touchable.disabled);
				
				parent.addActor(_newArrow);
			}
		}
		else
		{
			if(_newArrow != null)
			{
				_newArrow.remove();
				_newArrow = null;
			}
		}
		
		return _newArrow;
	}

	public Item GetFocusItem()
	{
		return _focusItem;
	}

	public void AddLootObject(Weapon weapon)
	{
		if(weapon != null)
		{
			Hero hero = _context.GetHero();
			Weapon curr_weapon = hero.GetWeapon();
			if(curr_weapon != null)
			{
				if(curr_weapon.GetWeaponType() != weapon.GetWeaponType())
				{
					Equip(weapon);
					updateLootTable(_tempRank);
					
					WeaponUpMessageTask weaponUpMessageTask = new WeaponUpMessageTask(weapon);
					_messageHandler.AddTask(weaponUpMessageTask);					
				}
			}
			else
			{
				Equip(weapon);
				updateLootTable(_tempRank);						
			}
		}	
	}

	public boolean IsOnSofa()
	{
		return _isOnSofa;
	}

	public SlotObject GetRingSlotObject()
	{
		return _ringSlotObject;
	}	

	public SlotObject GetJewlSlotObject()
	{
		return _jewlSlotObject;
	}	

	private WeaponUpDisplay initWeaponUpDisplay(BitmapFont bitmapFont)
	{
		WeaponUpDisplay weaponUpDisplay = new WeaponUpDisplay(bitmapFont);				
		weaponUpDisplay.setX(getWidth() / 2.0f - weaponUpDisplay.getWidth() / 2.0f);
		weaponUpDisplay.setY(getHeight() / 2.0f - weaponUpDisplay.getHeight() / 2.0f);
		
		WeaponUpEffect weaponUpEffect = new WeaponUpEffect(_tmpVec0aa.set(-200.0f, 0.0f), 0.3f, Sine.OUT, 1.5f);
		weaponUpEffect._removeActorOnFinished = false;
		_weaponUpEffect = weaponUpEffect;
		
		_weaponUpEffect.AddTransitionEffectListener(new WeaponUpEffect.ITransitionEffectListener()
		{
			@Override
			public void OnFinished()
			{
				_weaponUpDisplay.setVisible(false);
			}			
		});
		
		weaponUpDisplay.addAction(weaponUpEffect);
				
		return weaponUpDisplay;
	}

	private HonorUpDisplay initHonorUpDisplay(BitmapFont bitmapFont)
	{
		HonorUpDisplay honorUpDisplay = new HonorUpDisplay(bitmapFont);				
		honorUpDisplay.setX(getWidth() / 2.0f - honorUpDisplay.getWidth() / 2.0f);
		honorUpDisplay.setY(getHeight() / 2.0f - honorUpDisplay.getHeight() / 2.0f);
		
		HonorUpEffect honorUpEffect = new HonorUpEffect(_tmpVec0aa.set(-200.0f, 0.0f), 0.3f, Sine.OUT, 3.0f);
		honorUpEffect._removeActorOnFinished = false;
		_honorUpEffect = honorUpEffect;
		
		_honorUpEffect.AddTransitionEffectListener(new HonorUpEffect.ITransitionEffectListener()
		{
			@Override
			public void OnFinished()
			{
				_honorUpDisplay.setVisible(false);
			}			
		});
		
		honorUpDisplay.addAction(honorUpEffect);
				
		return honorUpDisplay;
	}	

	private HelmetUpDisplay initHelmetUpDisplay(BitmapFont bitmapFont)
	{
		HelmetUpDisplay helmetUpDisplay = new HelmetUpDisplay(bitmapFont);				
		helmetUpDisplay.setX(getWidth() / 2.0f - helmetUpDisplay.getWidth() / 2.0f);
		helmetUpDisplay.setY(getHeight() / 2.0f - helmetUpDisplay.getHeight() / 2.0f);
		
		HelmetUpEffect helmetUpEffect = new HelmetUpEffect(_tmpVec0aa.set(-200.0f, 0.0f), 0.3f, Sine.OUT, 1.5f);
		helmetUpEffect._removeActorOnFinished = false;
		_helmetUpEffect = helmetUpEffect;
		
		_helmetUpEffect.AddTransitionEffectListener(new HelmetUpEffect.ITransitionEffectListener()
		{
			@Override
			public void OnFinished()
			{
				_helmetUpDisplay.setVisible(false);
			}			
		});
		
		helmetUpDisplay.addAction(helmetUpEffect);
				
		return helmetUpDisplay;
	}

	private JewlUpDisplay initJewlUpDisplay(BitmapFont bitmapFont)
	{
		JewlUpDisplay jewlUpDisplay = new JewlUpDisplay(bitmapFont);				
		jewlUpDisplay.setX(getWidth() / 2.0f - jewlUpDisplay.getWidth() / 2.0f);
		jewlUpDisplay.setY(getHeight() / 2.0f - jewlUpDisplay.getHeight() / 2.0f);
		
		JewlUpEffect jewlUpEffect = new JewlUpEffect(_tmpVec0aa.set(-200.0f, 0.0f), 0.3f, Sine.OUT, 1.5f);
		jewlUpEffect._removeActorOnFinished = false;
		_jewlUpEffect = jewlUpEffect;
		
		_jewlUpEffect.AddTransitionEffectListener(new JewlUpEffect.ITransitionEffectListener()
		{
			@Override
			public void OnFinished()
			{
				_jewlUpDisplay.setVisible(false);
			}			
		});
		
		jewlUpDisplay.addAction(jewlUpEffect);
				
		return jewlUpDisplay;
	}

	private RingUpDisplay initRingUpDisplay(BitmapFont bitmapFont)
	{
		RingUpDisplay ringUpDisplay = new RingUpDisplay(bitmapFont);				
		ringUpDisplay.setX(getWidth() / 2.0f - ringUpDisplay.getWidth() / 2.0f);
		ringUpDisplay.setY(getHeight() / 2.0f - ringUpDisplay.getHeight() / 2.0f);
		
		RingUpEffect ringUpEffect = new RingUpEffect(_tmpVec0aa.set(-200.0f, 0.0f), 0.3f, Sine.OUT, 1.5f);
		ringUpEffect._removeActorOnFinished = false;
		_ringUpEffect = ringUpEffect;
		
		_ringUpEffect.AddTransitionEffectListener(new RingUpEffect.ITransitionEffectListener()
		{
			@Override
			public void OnFinished()
			{
				_ringUpDisplay.setVisible(false);
			}			
		});
		
		ringUpDisplay.addAction(ringUpEffect);
				
		return ringUpDisplay;
	}	

	public ValueStack<Integer> GetValueStack_exp()
	{
		return _expValueStack;
	}

	public void OnSmashItem(Item item)
	{	
		CreateSmash(1);
		_expValueStack.Set(item.exp());
		
		CreateExp(_expValueStack.GetResult());
		CreateHolyExp(1);

		item.OnDestroy(_context);
		
		RarityType rarityType = item.GetRarity();
		if(rarityType == RarityType.COMMON)
		{
			//nothing
		}
		else
		if(rarityType == RarityType.UNCOMMON)
		{
			_gameValues._smashUncommonCount++;
		}
		else
		if(rarityType == RarityType.RARE)
		{
			_gameValues._smashRareCount++;
		}
		else
		if(rarityType == RarityType.EPIC)
		{
			_gameValues._smashEpicCount++;			
		}
	}	

	public void OnLoot(Item item)
	{
		_tmpVec2 = item.localToAscendantCoordinates(_context.GetRoom().GetRoomObject(), _tmpVec2.set(item.getWidth() / 2.0f, item.getHeight() / 2.0f));
		
		//fx
		CreatePixelSplash(_tmpVec2.x, _tmpVec2.y, 100);
		
		
		if(_enableBlueCoinLoot == true)
		{
			int ammount = MathUtils.random(item._minBlueCoins, item._maxBlueCoins);
			_blueCoinsValueStack.Set(ammount);
			
			_tmpVec2 = item.localToAscendantCoordinates(_context.GetRoom().GetRoomObject(), _tmpVec2.set(item.getWidth() / 2.0f, item.getHeight() / 2.0f));
			CreateBlueCoins(_tmpVec2.x, _tmpVec2.y, _blueCoinsValueStack.GetResult());			
		}
		
		if(_enableGoldCoinLoot == true)
		{
			int ammount = MathUtils.random(item._minGoldCoins, item._maxGoldCoins);
			_goldCoinsValueStack.Set(ammount);
			
			_tmpVec2 = item.localToAscendantCoordinates(_context.GetRoom().GetRoomObject(), _tmpVec2.set(item.getWidth() / 2.0f, item.getHeight() / 2.0f));
			CreateGoldCoins(_tmpVec2.x, _tmpVec2.y, _goldCoinsValueStack.GetResult());
		}
	

		if(_enableLoot == true)
		{
			
			LootTable lootTable = item.GetLootTable(_context);
			
			if(lootTable != null)
			{
				List<LootObject> list = lootTable.GetResult(item);
				
				if(list != null)
				{		
					for(LootObject lootObject : list)
					{
						if(lootObject instanceof WeaponLootObject)
						{	
							Weapon weapon = (Weapon)lootObject.CreateObject();		
							if(weapon != null)
							{				
								CreateItemHolder(_tmpVec2.x, _tmpVec2.y, weapon);
							}
						}	
						
						if(lootObject instanceof HelmetLootObject)
						{	
							Helmet helmet = (Helmet)lootObject.CreateObject();		
							if(helmet != null)
							{				
								CreateItemHolder(_tmpVec2.x, _tmpVec2.y, helmet);
							}
						}

						if(lootObject instanceof RingLootObject)
						{	
							Ring ring = (Ring)lootObject.CreateObject();		
							if(ring != null)
							{				
								CreateItemHolder(_tmpVec2.x, _tmpVec2.y, ring);
							}
						}	
						
						if(lootObject instanceof JewlLootObject)
						{	
							Jewl jewl = (Jewl)lootObject.CreateObject();		
							if(jewl != null)
							{				
								CreateItemHolder(_tmpVec2.x, _tmpVec2.y, jewl);
							}
						}	

						if(lootObject instanceof HonorLootObject)
						{	
							Honor honor = (Honor)lootObject.CreateObject();		
							if(honor != null)
							{				
								CreateItemHolder(_tmpVec2.x, _tmpVec2.y, honor);
							}
						}	
						
						
						if(lootObject instanceof PotionLootObject)
						{	
							PotionLootObject potionLootObject = (PotionLootObject)lootObject;							
							GameObjectFactory.PotionType potionType = potionLootObject.GetPotionType();
							
							
							if(_gameValues._firstPotionEquiped == false)
							{
								_gameValues._firstPotionEquiped = true;
								refreshLootTable();
							}
									
							if(_autoUsePotion == false)
							{
								int index = potionType.ordinal();
								InvItem invItem = GetPotionSlotGroup().GetSlot(index).GetItem();
								if(invItem != null)
								{
									MultiItemObject multiItemObject = (MultiItemObject)invItem.GetExternData_generic();
									if(multiItemObject != null)
									{
										multiItemObject.Increment();
										_gameValues._potionCount[index] = multiItemObject.GetAmmount();										
									}
								}			
							}
							else
							{
								Potion potion = (Potion)potionLootObject.CreateObject();
								
								applyPotion(potion);
							}
						}
					}
				}	
			}
		}
	}	

	public void HitAllItems(CharacterItem characterItem)
	{		
		Room room = _context.GetRoom();
		Group layerGroup = room.GetRoomObject().GetLayer(1);
				
		if(layerGroup != null)
		{
			SnapshotArray<Actor> source = layerGroup.getChildren();
			
			SnapshotArray<Actor> snapShotArray = _tmpActors;
			snapShotArray.clear();
			snapShotArray.addAll(source);
			
			for(int i = snapShotArray.size - 1; i >= 0; --i)
			{
				Actor actor= snapShotArray.get(i);
				if(actor instanceof Item)
				{
					Item item = (Item)actor;
					if(item.GetType() == Item.ItemType.MONSTER)
					{
						characterItem.HitItem(item);
					}
				}
			}
		}
	}

	public interface IDoubleClickListener
	{
		abstract void OnSingleClick(Actor actor);

		abstract void OnDoubleClick(Actor actor);

		void OnClick(Actor actor);
	}

	public void CreateComboNumber(int damage, GameObjectFactory.DamageType damageType)
	{
		if (_comboTextActor != null)
		{
			// Expire the previous combo text immediately
			_comboTextActor._time = -1.0f;
			_comboTextActor = null;
		}

		if (_comboTextActor == null)
			_comboTextActor = CreateComboHit(50.0f + 10, 50.0f, damage, true, damageType);

		if (damage > _gameValues._maxComboDamage)
		{
			_gameValues._maxComboDamage = damage;
			_onNewComboDamageRecord(damage);
		}
	}

	private void _onNewComboDamageRecord(int damage)
	{
	}

	public PooledEffect GetEffectObject()
	{
		return _pooledActorPool.obtain();
	}

	public void ApplyEffectObject(PooledEffect r)
	{
		_view.addActor(r);
		
		_effects.add(r);
		_tmpEffects.add(r);
	}

	public void AddHudListener(IHudListener listener)
	{
		_hudListener.add(listener);
	}

	public void RemoveHudListener(IHudListener listener)
	{
		_hudListener.remove(listener);
	}

	public void dispose()
	{
		if (_soundtrack1Music != null)
			_soundtrack1Music.stop();

		if (_hitSound != null)
			_hitSound.Stop();

		if (_criticalHitSound != null)
			_criticalHitSound.Stop();

		if (_blockHitSound != null)
			_blockHitSound.Stop();

		if (_smashSound != null)
			_smashSound.Stop();

		if (_achievementSound != null)
			_achievementSound.Stop();

		if (_missionSuccessSound != null)
			_missionSuccessSound.Stop();

		if (_coinSound != null)
			_coinSound.Stop();

		if (_skillPointSound != null)
			_skillPointSound.Stop();

		if (_levelUpSound != null)
			_levelUpSound.Stop();

		if (_itemFoundSound != null)
			_itemFoundSound.Stop();

	}

	public Group GetGuiGroup()
	{
		return _gui_group;
	}

	public ValueStack GetValueStack(String value)
	{
		return _valueStackManager.GetValueStack(value);
	}

	public void enableGoldCoinLoot(boolean state)
	{
		_enableGoldCoinLoot = state;
	}

	public void enableRarityItems(boolean state)
	{
		_enableRarityItems = state;
	}

	public void setWeaponsAvailable(boolean state)
	{
		_weaponsAvailable = state;
	}

	public void setHelmetsAvailable(boolean state)
	{
		_helmetsAvailable = state;
	}

	public void setRingsAvailable(boolean state)
	{
		_ringsAvailable = state;
	}

	public void setJewlsAvailable(boolean state)
	{
		_jewlsAvailable = state;
	}

	public void setEnableBlueCoinLoot(boolean state)
	{
		_enableBlueCoinLoot = state;
	}

	public AchievementSystem getAchievementSystem()
	{
		return _achievementSystem;
	}

	public SkillSystem getSkillSystem()
	{
		return _skillSystem;
	}

	public TrophySystem getTrophySystem()
	{
		return _trophySystem;
	}

	public void setEndBossMode(boolean state)
	{
		_endBossMode = state;
	}

	public boolean endBossMode()
	{
		return _endBossMode;
	}

	public void setFinished(boolean state)
	{
		_finished = state;
	}

	public ProgressBar getBossProgressBar()
	{
		return _bossProgressBar;
	}

	public void setRatActive(boolean state)
	{
		_ratActive = state;
	}

	public void restartGame()
	{
		for (IHudListener listener : _hudListener)
			listener.OnRestartGame();
	}

	public Ranks getBossesRanks()
	{
		return _bossesRanks;
	}

	public void setAttractDragon(boolean state)
	{
		_attractDragon = state;
	}

	public void setDragonActive(boolean state)
	{
		_dragonActive = state;
	}

	public void OnReturnToTitleMenu()
	{
		for (IHudListener listener : _hudListener)
			listener.OnReturnToTitleMenu();
	}

	public int holyRank()
	{
		return _tempHolyRank;
	}

	public HolyProgressBar getHolyProgressBar()
	{
		return _holyProgressBar;
	}

	public Rectangle innerFrame()
	{
		return _innerFrame;
	}

	public Room getRoom()
	{
		return _room;
	}

	public void setCurrDragon(Item item)
	{
		_currDragon = item;
	}

	public Item currDragon()
	{
		return _currDragon;
	}

	public float getDragonHealth()
	{
		return _tmpDragonHealth;
	}

	public void setDragonHealth(float health)
	{
		_tmpDragonHealth = health;
	}

	public void setEnableGoldCoinLoot(boolean state)
	{
		_enableGoldCoinLoot = state;
	}

	public void setEnableTheHoly(boolean state)
	{
		_enableTheHoly = state;
	}

	public void setEnableRarityItems(boolean state)
	{
		_enableRarityItems = state;
	}

	public void setEnableLoot(boolean state)
	{
		_enableLoot = state;
	}

	public Sofa sofa()
	{
		return _sofa;
	}

	public void setBossActiveTrigger(boolean state)
	{
		_bossActiveTrigger = state;
	}

	public void setBossBarStartColor(Color c)
	{
		_bossBarStartColor.set(c);
	}

	public void setBossBarEndColor(Color c)
	{
		_bossBarEndColor.set(c);
	}

	public void setRat(Rat rat)
	{
		_rat = rat;
	}

	public void setDragon(Dragon dragon)
	{
		_dragon = dragon;
	}

	public SymbolValueDisplay smashDisplay()
	{
		return _smashDisplay;
	}

	public IMode getMode()
	{
		return _mode;
	}

	public void end()
	{
		if (_counterAction == null)
		{
			_counterAction = new CounterAction(2.0f, 1L);
			_counterAction.AddCounterListener(new CounterAction.ICounterListener()
			{
				@Override
				public void OnFinished(Action action)
				{
					HUD.this.removeAction(_counterAction);
					_counterAction = null;

					_mode.end();
				}

				@Override
				public void OnCount(Action action, long count, long diff)
				{

				}

			});

			_counterAction.start();
			addAction(_counterAction);
		}
	}

	public class BaseInputListener extends InputHandler
	{
		private List<Integer> _pointers = null;

		public BaseInputListener()
		{
			super();
			_pointers = new ArrayList<Integer>();
		}

		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
		{
			HidePreview();

			if (!_pointers.contains(pointer))
				_pointers.add(pointer);

			_mouseViewPos.x = x;
			_mouseViewPos.y = y;

			return true;
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button)
		{
			if (_pointers.contains(pointer))
			{
				for (int i = _pointers.size() - 1; i >= 0; --i)
					if (_pointers.get(i) == pointer)
					{
						_pointers.remove(i);
						return;
					}
			}
			else
				return;
		}

		@Override
		public void touchDragged(InputEvent event, float x, float y, int pointer)
		{
			_mouseViewPos.x = x;
			_mouseViewPos.y = y;
		}

		@Override
		public boolean mouseMoved(InputEvent event, float x, float y)
		{
			_mouseViewPos.x = x;
			_mouseViewPos.y = y;

			return false;
		}

		@Override
		public void act(float delta)
		{
			Actor foundActor = null;

			foundActor = GetActorUnderCursor(true);

			if (foundActor != _mouseOverActor)
			{
				{
					_onActorExit(_mouseOverActor);

					_mouseOverActor = foundActor;

					_onActorEnter(_mouseOverActor);
				}
			}
		}

		public boolean IsTouchDown()
		{
			return (_pointers.size() != 0);
		}
	}
}
