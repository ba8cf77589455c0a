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

/**
 * Root scene2d Group of the in-game display. It owns the drawing layers, the pools and lists of
 * spawned actors, the task handlers and the slot groups. The IMode passed in fills in missions,
 * achievements, conditions and clip bounds during construction.
 */
public class HUD extends Group
{	
	/**
	 * Keys under which the constructor registers the coin value stacks with the ValueStackManager.
	 * Both stacks start at 0.
	 */
	public static final String GOLD_COINS_ADD = "GOLD_COINS_ADD";
	public static final String BLUE_COINS_ADD = "BLUE_COINS_ADD";
	
	public static boolean _FORCE_SMARTPHONE_BEHAVIOUR = false;
	
	/**
	 * Receivers are kept in _hudListener, which the constructor creates empty.
	 */
	public interface IHudListener
	{
		public void OnRestartGame();
		public void OnReturnToTitleMenu();
	}
	
	private InputHandler _inputHandler = null;
		
	//// GUI
	private View _view = null;	
	private TextureAtlas _textureAtlas = null;
	/**
	 * Rectangles are x, y, width, height. The view takes its 176 by 61 size from _innerFrame, and
	 * the side panel is placed at _bottomFrame's corner (298, 5).
	 */
	private Rectangle _innerFrame = new Rectangle(17, 36, 176, 61);
	private Rectangle _bottomFrame = new Rectangle(298, 5, 106, 150);
	
	private Vector2 _mouseViewPos = new Vector2(0, 0);
	private Vector2 _mouseViewClickPos = new Vector2(0, 0);
	
	private Rat _rat = null; //the rat that appears on the HUD
	private Dragon _dragon = null; //the dragon that appears on the HUD
	private int _tempTimer = 0;
	private int _tempSofaTimer = 0;
	
	private SpawnAction.ISpawnCreator _spawnCreator = null;
	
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
	public NewArrow _newArrow = null;
	private Rectangle _tmpRect1 = null;

	/////////// UI ELEMENTS ///////////////////
	private boolean _enableGoldCoinLoot = false;
	private boolean _enableBlueCoinLoot = false;
	private boolean _enableLoot = true;
	private boolean _autoUsePotion = true;
	private boolean _enableRarityItems = false;
	private boolean _enableTheHoly = false;
	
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
	
	private LevelUpDisplay _levelUpDisplay = null;
	private UnlockDisplay _unlockDisplay = null;
	private WeaponUpDisplay _weaponUpDisplay = null;
	private HelmetUpDisplay _helmetUpDisplay = null;
	private JewlUpDisplay _jewlUpDisplay = null;
	private RingUpDisplay _ringUpDisplay = null;
	private HonorUpDisplay _honorUpDisplay = null;
	
	private CoinDisplay _coinDisplay = null;
	private Button _storeButton = null;
	private Button _shopButton = null;
	private Button _skillButton = null;
	private Button _achievementButton = null;
	private Button _prestigeButton = null;
	
	private MainInventory _mainInventory = null;
	private Button _inventoryButton = null;
	
	//SubMenus
	private AchievementPanel _achievementPanel = null;
	private Store _store = null;
	private Shop _shop = null;
	private SkillPanel _skillPanel = null;
	private PrestigePanel _prestigePanel = null;
	
	private DLCMessageDisplay _dlcMessageDisplay = null;
	private BossMessageDisplay _bossMessageDisplay = null;
	private AchievementMessageDisplay _achievementMessageDisplay = null;
	
	private StateDisplay _stateDisplay = null;
	
	private HealthProgressBar _healthProgressBar = null;
	
	private QuestViewer _questViewer = null;
	
	///////////////////////////////////////////

	private SpawnAction _spawnAction = null;
	
	private boolean _restoreConnectionActive = true;
	
	private GameValues _gameValues = null;
	private Context _context = null;
		
	private Actor _mouseOverActor = null;	
	private SnapshotArray<Actor> _tmpActors = new SnapshotArray<Actor>();
	
	private IntegerValueStack _expValueStack = new IntegerValueStack();
		
	private Room _room = null;
	private Sofa _sofa = null;
	
	// commands
	public Stack<String> _commandStack = new Stack<String>();
			
	private java.util.List<IMouseOverObjectListener> _mouseOverObjectListeners = null;
	
	private Ranks _ranks = null;
	private Ranks _bossesRanks = null;
	private Ranks _holyRanks = null;
	
	public MissionHandler _missionHandler = null;
	
	public TaskHandler<Context> _messageHandler = null;
	
	public TaskHandler<Context> _awardCoinHandler = null;
	
	public TaskHandler<Context> _achievementHandler = null;
	
	private boolean _attractDragon = false;
	private Item _currDragon = null;
	
	private List<IHudListener> _hudListener = null;
	
	private int _tempRank = -1;
	private int _tempHolyRank = -1;
	
	private LevelUpEffect _levelUpEffect = null;
	private WeaponUpEffect _weaponUpEffect = null;
	
	private HelmetUpEffect _helmetUpEffect = null;
	private JewlUpEffect _jewlUpEffect = null;
	private RingUpEffect _ringUpEffect = null;
	private HonorUpEffect _honorUpEffect = null;
	
	private MoveEffect _coinAwardEffect = null;
	private AchievementEffect _achievementEffect = null;
	
	////////////LISTS////////////
	private List<PooledTextActor> _hitTextActors = null;	
	private List<PooledGoldCoin> _goldCoins = null;
	private List<PooledBlueCoin> _blueCoins = null;
	private List<PooledPixel> _pixels = null;
	private List<PooledEffect> _effects = null;
	private List<PooledRat> _rats = null;
	private List<PooledItemHolder> _itemHolders = null;
	private List<PooledEffect> _tmpEffects = null;
	//////
	
	private boolean _weaponsAvailable = false;
	private boolean _helmetsAvailable = false;
	private boolean _ringsAvailable = false;
	private boolean _jewlsAvailable = false;
	private boolean _holyWeaponsAvailable = false;
	private boolean _potionsAvailable = false;
	
	private LevelUpEffect _dlcMessageLevelUpEffect = null;
	private LevelUpEffect _bossMessageLevelUpEffect = null;
	
	private float _dontMoveTimer = 0f;
	
	////// Inventory
	private InventorySystemManager _inventorySystemManager = null;
	
	private SlotGroup _potionSlotGroup = null;	
	private SlotGroup _weaponSlotGroup = null;	
	private SlotGroup _helmetSlotGroup = null;	
	private SlotGroup _jewlSlotGroup = null;	
	private SlotGroup _ringSlotGroup = null;	
	private SlotGroup _spellSlotGroup = null;	
	////////
	
	private ContextMenu _lootChooseMenu = null;
	
	private Group _overlayLayer = null;
	
	private boolean _isOnSofa = false;
	
	/////// GUI
	public Group _gui_group = null; 
	private Group _frontLayer = null;
	
	private Group _achievementLayer = null;
	private Group _panelLayer = null;
	private Group _messageLayer = null;
	private Group _feedbackLayer = null; 
	private Group _buttonLayer = null;

	///////SlotObjects
	protected SlotObject _weaponSlotObject = null;
	protected SlotObject _helmetSlotObject = null;
	protected SlotObject _ringSlotObject = null;
	protected SlotObject _jewlSlotObject = null;
	
	///////Custom Modifier Attributes	
	public IntegerValueStack _potion_speed2_probabilityValueStack = new IntegerValueStack(60);
	
	///////// Timers
	private float _ratTimer = 0f;
	private int _tempRatTime = 0;
	
	private float _dragonTimer = 0f;
	private int _tempDragonTime = 0;

	///////Awards
	private AwardMedal _tempAwardMedalBig_time = null;
	private AwardMedal _tempAwardMedalSmall_time = null;
	
	private AwardMedal _tempAwardMedalBig_smashs = null;
	private AwardMedal _tempAwardMedalSmall_smashs = null;
	
	private boolean _dragonFlipFlop = false;
	
	//////
	private ItemPreview _itemPreview = null;
	
	private Music _soundtrack1Music = null;
	
	private boolean _missionFeedback = true;
	
	protected TrophyPanel _trophyPanel = null;
	
	private Group _spellSlotsGroup = null;
	
	private boolean _endBossMode = false;
	
	private boolean _finished = false;
	
	private Star _star = null;
	
	private List<Condition> _conditions = null;
	
	private boolean _ratActive = false;
	private boolean _dragonActive = false;
	
	private Vector2 _tmpVec0 = new Vector2();
	private Vector2 _tmpVec1 = new Vector2();
	private Vector2 _tmpVec2 = new Vector2();
	/**
	 * Both elements are created in the constructor, so this array never holds nulls after
	 * construction.
	 */
	private Vector2 tmpCp1[] = new Vector2[2];
	
	private boolean _deactivate = false;
	
	private Item _focusItem = null;
	
	private CoinStack _coinStack = null;
	private ShakeEffect _shakeEffect = null;
	private boolean _shakeReset = true;
	
	private LootTable _currentLootTable = null;
	
	//atom explosion params
	private Color _bgColor = null;
	
	private Color _atomExplosionStartColor = null;
	private Color _atomExplosionEndColor = null;
	private float _atomExplosionFadeCounter = 0f;
	
	private float _atomExplosionFadeCounter2 = 0f;
	
	private ValueStackManager _valueStackManager = null;
	private IntegerValueStack _blueCoinsValueStack = null;
	private IntegerValueStack _goldCoinsValueStack = null;
	
	private Vector2 _tmpVec0aa = new Vector2();
	
	private IMode _mode = null;
	
	private int _tempBossRank = -1;
	private float _bossShakeTimer = 0f;
	private int _tempBossShakeTimer = 0;
	
	private float _atomExplosionShakeTimer = 0f;
	private int _tempAtomExplosionShakeTimer = 0;
	
	private Color _bossBarStartColor = new Color();
	private Color _bossBarEndColor = new Color();
	private float _bossBarFadeCounter = 0f;
	
	private boolean _bossActiveTrigger = false;
		
	private float _tmpDragonHealth = -1;
	
	private Vector2 _tmpVec3 = new Vector2();
	private Vector2 _tmpVec4 = new Vector2();
	
	private Vector2 _tmpVec5 = new Vector2();
	private Vector2 _tmpVec6 = new Vector2();
	
	private Vector2 _lootViewMousePos = new Vector2();
	
	private float _restoreConnectionTimer = 0f;
	private int _tempRestoreConnectionTime = 0;
	private float _reconnectTimer = 0f;
	private float _gravity = 9.81f;
	
	private PooledTextActor _comboTextActor = null;
	
	private AtomCloud _atomCloud = null;
	
	private CounterAction _counterAction = null;
	
	private Group _sidePanel;
	private Group _sidePanelGroup;
		
	public HUD(final TextureAtlas textureAtlas, GameValues gameValues, IMode mode)
	{				
		super();
		
		_tmpRect1 = new Rectangle();
		
		_mode = mode;
		
		// Runs before any other field is set here. At this point _gameValues, _textureAtlas, every
		// list, pool, handler and layer are still null, so create can only store or call back into
		// this reference, not use its state.
		_mode.create(this);
		
		///////////////Store the gamedata
		this._gameValues = gameValues;
		
		_textureAtlas = textureAtlas;
		
		tmpCp1[0] = new Vector2();
		tmpCp1[1] = new Vector2();
		
		_overlayLayer = new Group();
		
		_hudListener = new ArrayList<HUD.IHudListener>();
		
		_conditions = new ArrayList<Condition>();

		_valueStackManager = new ValueStackManager();
		
		_blueCoinsValueStack = new IntegerValueStack(0);
		_goldCoinsValueStack = new IntegerValueStack(0);
		
		// The same stack objects stay referenced by the fields and by the manager, so a change
		// made through either is seen by both.
		_valueStackManager.RegisterValueStack(BLUE_COINS_ADD, _blueCoinsValueStack);
		_valueStackManager.RegisterValueStack(GOLD_COINS_ADD, _goldCoinsValueStack);
			
		///////////////////////////// CREATE MISSIONS ///////////////////
		
		_mode.config();
		
		_missionHandler = new MissionHandler();
		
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
					// Splash is drawn 2 units in from the unlock display's corner, into the gui
					// group.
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
		
		_shakeEffect = new ShakeEffect();
		// The one ShakeEffect stays attached to the HUD after it finishes, so the same instance
		// serves every shake instead of dropping off after the first.
		_shakeEffect._removeActorOnFinished = false;
		
		this.addAction(_shakeEffect);
				
		/////////////////////////////////
		/////////////////////////////////
		_sidePanelGroup = new Group();
		
		// The HUD's own size is 210 by 126, smaller than the side panel's offset. The side panel
		// therefore sits outside these bounds.
		this.setWidth(210);
		this.setHeight(126);
		
		_sidePanel = new Group();
		
		_sidePanel.setX(_bottomFrame.getX());
		_sidePanel.setY(_bottomFrame.getY());
				
		_sidePanelGroup.addActor(_sidePanel);

		_view = new View();		
		_view.setWidth(_innerFrame.width);
		_view.setHeight(_innerFrame.height);		
				
		// Called only after _view exists and has its final size.
		_mode.setClipBounds();
		
		InputHandler inputListener = new BaseInputListener();
		
		SetInputHandler(inputListener);
		
		_gui_group = new Group();
		_frontLayer = new Group();
		
		_achievementLayer = new Group();
		_panelLayer = new Group();
		_messageLayer = new Group();
		_feedbackLayer = new Group();
		_buttonLayer = new Group();
				
		// scene2d draws children in the order they are added and hit-tests them in reverse. Each
		// later layer draws over the earlier ones and gets input first, up to _frontLayer on top.
		// Changing this order changes both what covers what and which layer takes a click.
		addActor(_sidePanelGroup);
		addActor(_view);
		
		addActor(_gui_group);
		
		addActor(_buttonLayer);
		
		addActor(_feedbackLayer);
		addActor(_panelLayer);
		addActor(_messageLayer);
		
		addActor(_achievementLayer);		
		addActor(_frontLayer);
					
		
		// Music and sounds are loaded before initGUI and before any listener that plays them is
		// registered.
		initMusic();
		
		initSounds();
		
		// Runs after all layers are attached to the HUD, so anything initGUI adds to them is
		// already on the stage tree.
		initGUI(_gui_group);
		
		///////////////////////////////////////////////////
		_trophySystem = new TrophySystem();
		
		_mode.createMissions(_missionHandler);
		// Nothing before this point in the constructor assigns _achievementSystem or _skillSystem.
		// They are passed as they stand after initGUI.
		_mode.createAchievements(_achievementSystem);
		
		createSkills(_skillSystem);
		
		createTrophies(_trophySystem);

		// Conditions are filled last, after missions, achievements, skills and trophies exist.
		_mode.createConditions(_conditions);
	}
	
	/**
	 * Needs a finished constructor, since _trophySystem and _achievementSound are set there. Each
	 * call adds another achieved-listener and adds the trophy system as an action again, so call
	 * it once per HUD.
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
		// As an action of this group, the trophy system is updated each time the HUD acts.
		addAction(_trophySystem);	

		TrophyPanel questPanel = new TrophyPanel(textureAtlas);
		 				
		// The six trope graphics are paired by index with the trophy system's entries. GetTropes()
		// must hold at least six entries, and each must be a Quest for the cast.
		Trope[] tropes = new Trope[]{new Trope(textureAtlas, "tropebg1", "trope1") ,
									 new Trope(textureAtlas, "tropebg2", "trope2"),
									 new Trope(textureAtlas, "tropebg3", "trope3"),
									 new Trope(textureAtlas, "tropebg4", "trope4"),
									 new Trope(textureAtlas, "tropebg5", "trope5"),
									 new Trope(textureAtlas, "tropebg6", "trope6")};

		for(int i = 0; i < tropes.length; i++)
		{
			Trope trope = tropes[i];
			trope.SetQuest((Quest) _trophySystem.GetTropes().get(i));
			questPanel.AddTrope(trope);
		}
			
		// Kept in the field as well as returned, so the HUD keeps its own reference to the panel
		// it built.
		_trophyPanel = questPanel;
		
		return questPanel;
	}
}
