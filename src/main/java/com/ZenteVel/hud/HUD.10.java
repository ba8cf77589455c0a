package com.ZenteVel.hud;

import com.ZenteVel.Weapon.Helmet;
import com.ZenteVel.Weapon.HelmetLootObject;
import com.ZenteVel.Weapon.HitResult;
import com.ZenteVel.Weapon.Item;
import com.ZenteVel.Weapon.Jewl;
import com.ZenteVel.Weapon.JewlLootObject;
import com.ZenteVel.Weapon.PotionLootObject;
import com.ZenteVel.Weapon.Ring;
import com.ZenteVel.Weapon.RingLootObject;
import com.ZenteVel.Weapon.Weapon;
import com.ZenteVel.Weapon.WeaponLootObject;
import com.ZenteVel.actions.AchievementEffect;
import com.ZenteVel.actions.CounterAction;
import com.ZenteVel.actions.HelmetUpEffect;
import com.ZenteVel.actions.HonorUpEffect;
import com.ZenteVel.actions.JewlUpEffect;
import com.ZenteVel.actions.LevelUpEffect;
import com.ZenteVel.actions.MoveEffect;
import com.ZenteVel.actions.RingUpEffect;
import com.ZenteVel.actions.WeaponUpEffect;
import com.ZenteVel.entities.CharacterItem;
import com.ZenteVel.entities.Hero;
import com.ZenteVel.entities.Monster;
import com.ZenteVel.entities.Sofa;
import com.ZenteVel.game.Context;
import com.ZenteVel.game.Ranks;
import com.ZenteVel.game.Room;
import com.ZenteVel.inventorysystem.ui.ItemObject;
import com.ZenteVel.inventorysystem.ui.SlotObject;
import com.ZenteVel.lootsystem.LootObjectNullValue;
import com.ZenteVel.lootsystem.LootTable;
import com.ZenteVel.lootsystem.proxies.IDoubleProxy;
import com.ZenteVel.map.GameObjectFactory;
import com.ZenteVel.map.RandomPlace;
import com.ZenteVel.map.SpawnAction;
import com.ZenteVel.mode.IMode;
import com.ZenteVel.modifier.IntegerValueStack;
import com.ZenteVel.savegame.GameValues;
import com.ZenteVel.tasks.LevelUpMessageTask;
import com.ZenteVel.tasksystem.Task;
import com.ZenteVel.tasksystem.TaskHandleListener;
import com.ZenteVel.tasksystem.TaskHandler;
import com.ZenteVel.ui.comps.HolyProgressBar;
import com.ZenteVel.ui.comps.LevelUpDisplay;
import com.ZenteVel.ui.comps.StateDisplay;
import com.ZenteVel.ui.comps.UnlockDisplay;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import java.util.List;

/**
 * Top-level HUD group. It builds the loot table the hero draws from, owns the level-up and item-up
 * effects, and starts the end-of-world sequence.
 */
public class HUD extends Group
{
	/**
	 * Inner area of the side panel in the panel's own unscaled units. fitSideFrame scales it by
	 * the panel's scale.
	 */
	private Rectangle _innerFrame = new Rectangle(17.0f, 36.0f, 176.0f, 61.0f);

	private InputHandler _inputHandler;

	private SpawnAction.ISpawnCreator _spawnCreator = null;

	private boolean _enableTheHoly = false;
	private HolyProgressBar _holyProgressBar = null;
	private LevelUpDisplay _levelUpDisplay = null;
	private UnlockDisplay _unlockDisplay = null;

	private GameValues _gameValues = null;
	private Context _context = null;

	private Ranks _ranks = null;
	private Ranks _holyRanks = null;
	public TaskHandler<Context> _messageHandler = null;

	/**
	 * Stays -1 until a rank is stored here. refreshLootTable passes this value on unchanged.
	 */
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

	private boolean _weaponsAvailable = false;
	private boolean _helmetsAvailable = false;
	private boolean _ringsAvailable = false;
	private boolean _jewlsAvailable = false;
	private boolean _holyWeaponsAvailable = false;
	private boolean _potionsAvailable = false;

	private LevelUpEffect _dlcMessageLevelUpEffect = null;

	private float _dontMoveTimer = 0;
	private boolean _isOnSofa = false;

	public Group _gui_group = null;
	private Group _buttonLayer = null;

	protected SlotObject _weaponSlotObject = null;

	/**
	 * The potion table reads this stack through a proxy each time it asks for the SPEED2 weight,
	 * so changes to the stack apply without rebuilding the table.
	 */
	public IntegerValueStack _potion_speed2_probabilityValueStack = new IntegerValueStack(60);

	public void _OnSofa(Sofa sofa)
	{
		_isOnSofa = true;
	}

	/**
	 * Leaving the sofa clears the no-move timer, so the next stay starts from zero.
	 */
	public void _OffSofa(Sofa sofa)
	{
		_isOnSofa = false;
		_dontMoveTimer = 0;
	}

	public BaseInputListener GetInputHandler()
	{
		return (BaseInputListener)_inputHandler;
	}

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
	 * Max-rank handling runs before the table is rebuilt. The level-up message is only queued here
	 * and shows when the message handler runs it.
	 */
	public void _onNextLevel(int rank)
	{
		handleMaxRank(rank);

		LevelUpMessageTask levelUpMessageTask = new LevelUpMessageTask();

		_messageHandler.AddTask(levelUpMessageTask);

		updateLootTable(rank);
	}

	/**
	 * Only the step into the last holy rank changes the bar: it turns both colours white and
	 * empties it.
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

	private void updateLootTable(int lvl)
	{
		_currentLootTable = CreateLootTable(lvl);
	}

	/**
	 * The first-item tables hold one entry. Every draw from them yields that item until the
	 * matching "first equipped" flag is set.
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
	 * Each unlocked kind adds a sub-table with weight 100 that holds only the hero's next upgrade
	 * of that kind. A kind that is unlocked but has no next type, including THE_HOLY while holy is
	 * disabled, increments notCounter instead.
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

				// THE_HOLY is only offered once holy is enabled. Until then a hero whose next
				// weapon would be THE_HOLY gets no weapon entry.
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

			// Fixed weights are 120 for SPEED1 and 30 for SPEED3. The SPEED2 weight comes from the
			// value stack at draw time.
			lootTable_potions.AddEntry(new PotionLootObject(GameObjectFactory.PotionType.SPEED1), 120.0, true, false, true);
			lootTable_potions.AddEntry(new PotionLootObject(GameObjectFactory.PotionType.SPEED2), speed2ProbabilityProxy, true, false, true);
			lootTable_potions.AddEntry(new PotionLootObject(GameObjectFactory.PotionType.SPEED3), 30.0, true, false, true);

			lootTable.AddEntry(lootTable_potions, 100.0, true, false, true);
		}

		// The chance of dropping nothing grows with the hero's damage per second
		float damagePerSecond = _context.GetHero().GetDamagePerSecond();

		int maxDamagePerSecond = 200;

		// Ratio of damage per second to 200, capped at 1. For example, 100 dps gives 0.5 and 450
		// dps gives 1.
		float value = (1.0f/(float)maxDamagePerSecond)*(float)damagePerSecond;

		if(value > 1)
		{
			value = 1;
		}

		float value_chance = value;

		float min_chance = 1000.0f;
		float max_chance = 3200.0f;

		// Linear from 1000 at 0 dps to 3200 at 200 dps or more. At 100 dps this gives 1000 + 2200
		// * 0.5 = 2100.
		float chance = min_chance + (max_chance - min_chance)*value_chance;

		// The null weight is shared out among the kinds that offer nothing. For example, 2100 with
		// two such kinds gives 2100 / 3 = 700. The int cast drops the fraction.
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
	 * Only the first call starts the ending: it sets the game-over flag and calls ExplodeFinish
	 * after a two-second counter. Every later call goes to ApplyServiceNotAvailable.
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
	 * Upgrade order is enum declaration order. With no ring equipped the first declared type is
	 * returned. Past the last type the result is null.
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
	 * Both holy and non-holy paths step one ordinal forward from the equipped weapon, or start at
	 * index 0 with none. The result is null at the end of WeaponType.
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
	 * The argument must not be null, since its ordinal is read. The last type maps to null.
	 */
	public GameObjectFactory.JewlType GetNextJewlType(GameObjectFactory.JewlType jewlType)
	{
		int jewlIndex = jewlType.ordinal() + 1;

		return GetJewlTypeByIndex(jewlIndex);
	}

	/**
	 * Indices at or above the enum length give null. A negative index would throw.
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
	 * Priority is weapon, helmet, potion, then holy weapon. Only the first unlocked kind that
	 * lacks its first equip gets a first-item table. The default table is used only once all of
	 * those are equipped.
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
	 * Places the actor at the inner frame's lower-left corner and scales it evenly to fit. For
	 * example, with panel scale 2 and a 100x50 actor: scaleX = 352/100 = 3.52, scaleY = 122/50 =
	 * 2.44, so 2.44 is used and the aspect ratio is kept.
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

	private LootTable _currentLootTable = null;
	public StateDisplay initStateDisplay()
	{
		Hero hero = _context.GetHero();

		if(hero != null)
		{
			return new StateDisplay(hero);
		}

		return null;
	}

	private Color _bgColor = null;
	private IMode _mode = null;

	/**
	 * _mode must be set before this call, because it is used without a null check. With no hero,
	 * only room, context and colour are stored.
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
					// Each slash starts the cooldown shown on the weapon slot's item, if the slot
					// holds one.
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

			// The mode is initialised before the spawn creator is attached and before states are
			// loaded.
			_mode.init();

			spawnAction.SetSpawnCreator(_spawnCreator);

			loadStates();

			// This check must come after loadStates, because that call is what sets the holy rank
			// read here.
			if (_tempHolyRank >= 1)
			{
				becomeHoly();
			}

			// The world-end check runs last, so a mode that starts in that state goes straight to
			// WorldEnds once setup is finished.
			if(_mode.isWorldEnds() == true)
			{
				WorldEnds();
			}
		}
	}

	private Group _sidePanelGroup;
}
