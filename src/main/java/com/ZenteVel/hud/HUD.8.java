package com.ZenteVel.hud;
import com.ZenteVel.Weapon.Item;
import com.ZenteVel.Weapon.ItemPreview;
import com.ZenteVel.Weapon.JewlPreview;
import com.ZenteVel.Weapon.RingPreview;
import com.ZenteVel.Weapon.Weapon;
import com.ZenteVel.achievements.Achievement;
import com.ZenteVel.achievements.AchievementSystem;
import com.ZenteVel.entities.CoinStack;
import com.ZenteVel.entities.Hero;
import com.ZenteVel.entities.Sofa;
import com.ZenteVel.game.Context;
import com.ZenteVel.game.Ranks;
import com.ZenteVel.game.Room;
import com.ZenteVel.inventorysystem.InvItem;
import com.ZenteVel.inventorysystem.Slot;
import com.ZenteVel.inventorysystem.SlotGroup;
import com.ZenteVel.inventorysystem.ui.InventorySystemManager;
import com.ZenteVel.inventorysystem.ui.ItemObject;
import com.ZenteVel.inventorysystem.ui.SlotObject;
import com.ZenteVel.manager.Assets;
import com.ZenteVel.map.GameObjectFactory;
import com.ZenteVel.mode.IMode;
import com.ZenteVel.questsystem.QuestViewer;
import com.ZenteVel.savegame.GameValues;
import com.ZenteVel.skills.Skill;
import com.ZenteVel.skills.SkillSystem;
import com.ZenteVel.sound.SoundObject;
import com.ZenteVel.tasks.CoinAwardMessageTask;
import com.ZenteVel.tasksystem.TaskHandler;
import com.ZenteVel.ui.comps.AwardMedal;
import com.ZenteVel.ui.comps.AwardsDisplay;
import com.ZenteVel.ui.comps.CoinDisplay;
import com.ZenteVel.ui.comps.ContextMenu;
import com.ZenteVel.ui.comps.HealthProgressBar;
import com.ZenteVel.ui.comps.HelmetUpDisplay;
import com.ZenteVel.ui.comps.HonorUpDisplay;
import com.ZenteVel.ui.comps.JewlUpDisplay;
import com.ZenteVel.ui.comps.LevelUpDisplay;
import com.ZenteVel.ui.comps.ProgressBar;
import com.ZenteVel.ui.comps.RingUpDisplay;
import com.ZenteVel.ui.comps.Star;
import com.ZenteVel.ui.comps.StateDisplay;
import com.ZenteVel.ui.comps.SymbolValueDisplay;
import com.ZenteVel.ui.comps.UnlockDisplay;
import com.ZenteVel.ui.comps.ValueDisplay;
import com.ZenteVel.ui.comps.WeaponUpDisplay;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class HUD extends Group
{				
	// The view, we place the hud in
	private View _view 							= null;
	// Achievement sound
	private SoundObject _achievementSound 		= null;
	// Achievement system
	private AchievementSystem _achievementSystem = null;
	// Skill system - used to solve skills
	private SkillSystem _skillSystem 			= null;
	// Potions get used automatically (no slot listener on the potion slot)
	private boolean _autoUsePotion				= true;
	// Symbol value display with smashs
	private SymbolValueDisplay _smashDisplay 	= null;
	// Awards display for smash achievements
	private AwardsDisplay _smashAwardsDisplay	= null;
	// The boss progress bar on top screen
	private ProgressBar _bossProgressBar 		= null;
	// Level up display (gets displayed when the player hit the next level)
	private LevelUpDisplay _levelUpDisplay 		= null;
	// An icon which displays that a new item surface can be unlocked
	private UnlockDisplay _unlockDisplay 		= null;	
	// The display messages which display that the weapon got upped (counter ++)
	private WeaponUpDisplay _weaponUpDisplay	= null;
	// The display messages which display that the helmet got upped (jewel color ++)
	private HelmetUpDisplay _helmetUpDisplay	= null;
	// The display messages which display that the jewl got upped (counter ++)
	private JewlUpDisplay _jewlUpDisplay		= null;				
	// The display messages which display that the ring got upped (counter ++)
	private RingUpDisplay _ringUpDisplay		= null;	
	// The display messages which display that the avatars honor was upped for +1/-1
	private HonorUpDisplay _honorUpDisplay		= null;			
	// The coin display on top screen (coin icon and the amount)
	private CoinDisplay _coinDisplay 			= null;
	// Device state display
	private StateDisplay _stateDisplay 			= null;	
	// Progress bar to observe the enemies health
	private HealthProgressBar _healthProgressBar= null;		
	// View all achievements
	private QuestViewer _questViewer		= null;
	// The current game values - used to observe some game values in the hud
	private GameValues _gameValues 				= null;
	// The context
	private Context _context = null;
	// The sofa
	private Sofa _sofa = null;
	// Our ranks
	private Ranks _ranks 						= null;
	// Our ranks for bosses
	private Ranks _bossesRanks					= null;
	// Our holy ranks
	private Ranks _holyRanks					= null;
		
	// Our task handler for the coin award 
	public TaskHandler<Context> _awardCoinHandler = null;
			
	///
	// Our slot groups
	///
	// Inventory system
	private InventorySystemManager _inventorySystemManager = null;
	// Our potion slot
	private SlotGroup _potionSlotGroup = null;
	// Our weapon slot
	private SlotGroup _weaponSlotGroup 			= null;	
	// Our helmet slot
	private SlotGroup _helmetSlotGroup			= null;
	// Our jewl
	private SlotGroup _jewlSlotGroup 			= null;
	// Our ring
	private SlotGroup _ringSlotGroup 			= null;
	// Our spell slot
	private SlotGroup _spellSlotGroup			= null;
	
	// Our context menu which displays the loot choose
	private ContextMenu _lootChooseMenu = null;
		
	// Our gui group layer. At the moment, we place all gui components in here
	public Group _gui_group = null;
		
	//
	// Our panel layer, holds the small preview window to show item specific details.
	//
	
	private Group _panelLayer  					= null;

	///
	// Our ring slot object - we need this reference, else we wouldnt be able to identify the item object and the data for the item preview
	///
	
	protected SlotObject _ringSlotObject 		= null;
	
	///
	// Our jewl slot object - we need this reference, else we wouldnt be able to identify the item object and the data for the item preview
	///
	
	protected SlotObject _jewlSlotObject 		= null;
	
	// Our item preview. Updated in all panel windows.
	private ItemPreview _itemPreview 			= null;		

	// Star shown above the enemy health bar
	private Star _star							= null;
	
	// The coin stack next to the sofa
	private CoinStack _coinStack				= null;
	
	// The game mode, creates our ranks
	private IMode _mode							= null;

	/**
	 * Initialize all gui group components.
	 * 
	 * @param gui_group
	 */
	private void initGUI(Group gui_group)
	{
		TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
		BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();

		// Init unlock display
		_unlockDisplay = initUnlockDisplay(bitmapFont, textureAtlas);
		_unlockDisplay.setX(10);
		_unlockDisplay.setY(116);
		
		gui_group.addActor(_unlockDisplay);
		
		// Init level up display
		_levelUpDisplay = initLevelUpDisplay(bitmapFont);		
		// Hidden and untouchable until shown, so the popup never blocks touches on the controls
		// beneath it.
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
		_healthProgressBar.setVisible(false);
		
		// Star
		_star = new Star(textureAtlas);
		// Right-aligns the star with the health bar and places it 1 unit above the bar's top. For
		// example, bar x 100, width 200 and star width 20 give star x 280.
		_star.setX(_healthProgressBar.getX() + _healthProgressBar.getWidth() - _star.getWidth());
		_star.setY(_healthProgressBar.getY() + _healthProgressBar.getHeight() + 1);
		_star.setVisible(false);
		
		// Init boss exp bar
		_bossProgressBar = initBossProgressBar(textureAtlas);		
	
		// Children draw in the order they are added, so the star, added after the health bar,
		// draws on top of it.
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
		
		fitSideFrame(_view);
		
		// Init our loot choose menu
		_lootChooseMenu = initLootChooseMenu();
				
		///
		// Create the achievement system
		///
		
		_achievementSystem = new AchievementSystem();
		_achievementSystem.AddAchievementSystemListener(new AchievementSystem.IAchievementSystemListener()
		{
			public void OnAchieved(Achievement achievement)
			{
				_achievementSound.Stop();
				_achievementSound.Play();
			}			
		});
		
		// The achievement system is attached as an action, so it only runs while this HUD is being
		// acted on.
		addAction(_achievementSystem);
		
		///
		// Create the skill system
		///
		
		_skillSystem = new SkillSystem();
		_skillSystem.SetSkillSystemListener(new SkillSystem.ISkillSystemListener()
		{
			public void OnAchieved(Skill skill)
			{
				
			}
			
			// The skill system reads and writes skill points through these two methods, so it
			// spends directly from _gameValues.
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
			 	
	///
	// Init our active weapon slot (not the helmet)
	///
	
	private SlotObject initWeaponSlot()
	{
		// Attaching an item to the weapon slot, or detaching it, refreshes the state display. A
		// detach passes null.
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
	
	///
	// Inits our spell slots.
	///
	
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
				// touchDown returns true so that scene2d delivers the matching touchUp, which does
				// the real work.
				public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) 
				{
					return true;
				}
				
				public void touchUp (InputEvent event, float x, float y, int pointer, int button)
				{								
					// Get the item object of the slot
					ItemObject itemObject = slotObject.GetItemObject();
					
					// Taps are ignored on an empty slot and while the item is cooling down.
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
						
						// Cooldown below runs whether or not an instance was created. A failed
						// instance still blocks the slot until the cooldown ends.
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
			
			// Slots are laid out left to right at i * (width + space). For example, width 40 and
			// space 5 put slot 2 at x 90.
			slotObject.setX(i * slotObject.getWidth() + i * space);			
			group.addActor(slotObject);			
		}
		
		return group;
	}
	
	// Inits our skill points display
	public SymbolValueDisplay initSkillPointsDisplay()
	{
		SymbolValueDisplay m_symbolValueDisplay = new SymbolValueDisplay("skillpointsymbol");		
		m_symbolValueDisplay.GetValueDisplay().SetOutputProxy(new ValueDisplay.IOutputProxy()
		{
			@Override
			public String GetValue() 
			{
				// Concatenation with "" turns the int into its decimal text.
				return "" + _gameValues._skillPoints;				
			}			
		});			
		
		return m_symbolValueDisplay;
	}	
	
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
	
	/**
	 * Does nothing until _stateDisplay exists. A null item comes from a detach.
	 */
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
				// Reads the slot through the stored field to find whatever item currently occupies
				// it when tapped.
				ItemObject itemObject = _jewlSlotObject.GetItemObject();
				
				if (itemObject != null)
				{
					// A new preview is built on each tap; ShowPreview removes the previous one
					// first.
					ItemPreview itemPreview = new JewlPreview();
					itemPreview.SetItem(itemObject.GetItem());
					
					ShowPreview(itemPreview);
				}			 				
			}
		});					
		
		
		float space = 0;		
		int idx = 0;
		// With idx 0 the jewel slot sits at y 0, the bottom of its group.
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
		// With idx 1 and space 1, the ring slot sits one slot height plus 1 above the jewel slot's
		// spot. For example, height 48 gives y 49. Both groups share the same origin (4, 20) and
		// scale 0.8.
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
		
		// Centres the preview on the HUD's size. For example, HUD width 480 and preview width 200
		// give x 140.
		_itemPreview.setX(getWidth()/2 - _itemPreview.getWidth()/2);
		_itemPreview.setY(getHeight()/2 - _itemPreview.getHeight()/2);
		
		// Disable 
		_itemPreview.setTouchable(Touchable.disabled);
		
		// The preview is made untouchable before it is added, so it never swallows touches meant
		// for the controls beneath it.
		_panelLayer.addActor(_itemPreview);				
	}	
	
	protected void HidePreview()
	{
		// The null check lets HidePreview be called when nothing is shown. Clearing the field
		// keeps a later call from removing the same preview twice.
		if (_itemPreview != null)
		{
			_itemPreview.remove();
			_itemPreview = null;
		}
	}
	
	/**
	 * Returns the potion slot object or null if no object is present.
	 * 
	 * @return
	 */
	
	public SlotObject GetPotionSlotObject()
	{		
		// Relies on slot 0 existing, which initPotionSlots adds. The cast expects the slot's
		// extern data to be its SlotObject.
		SlotObject slot = (SlotObject)_potionSlotGroup.GetSlot(0).GetExternData_generic();
		
		return slot;		
	}
	
	// Create our potion slots
	public Group initPotionSlots()
	{
		Group group = new Group();
		group.setX(-13);
		group.setY(75);
		
		Slot slot = new Slot();		
		final SlotObject slotObject = new SlotObject(slot);						
								
		int idx = 0;
		float offsy = idx * slotObject.getHeight() + idx * 0;		
		
		slotObject.setY(offsy);
		slotObject.setX(14);
		// The potion slot stays hidden.
		slotObject.setVisible(false);
		
		group.addActor(slotObject);
		
		_potionSlotGroup.AddSlot(slotObject.GetSlot());																
																				
		// Only when potions are not auto-used does the slot get a listener. With the default true
		// it has none.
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
		CoinDisplay coinDisplay = new CoinDisplay(textureAtlas, coinFont);
		coinDisplay.SetValueProxy(new CoinDisplay.IIntegerProxy()
		{
			public int GetValue() 
			{
				// Read on every query, so the display follows _gameValues._coins without being
				// told of changes.
				return _gameValues._coins;
			}			
		});

		_coinDisplay = coinDisplay;
		
		return coinDisplay;		
	}
	
	// Inits our smash value display
	public SymbolValueDisplay initSmashValueDisplay()
	{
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
	 * Inits the coin stack for the sofa.
	 */
	
	public void initCoinStack()
	{	
		TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();		
		_coinStack = new CoinStack(textureAtlas);
		// Made untouchable so taps pass through to the room behind it.
		_coinStack.setTouchable(Touchable.disabled);
		
		Room room = _context.GetRoom();		
		// Puts the stack's left edge at the sofa's horizontal centre. For example, sofa x 300 and
		// width 120 give x 360.
		_coinStack.setX(_sofa.getX() + (_sofa.getWidth()/2));
		_coinStack.setY(7);		
				
		// Needs _context and _sofa to be set, and the room to have a layer 0.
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
        smashAwardsDisplay._multi = true;
        smashAwardsDisplay.setScale(0.75f);
        smashAwardsDisplay.SetValueProxy(new AwardsDisplay.IFloatProxy()
        {			
			@Override
			public float GetValue() 
			{				
				// The leading 1.0f makes the division floating point, giving the fraction of the
				// smash goal reached. For example, _maxSmashs 200 and _smashCount 50 give 0.005 *
				// 50 = 0.25.
				float value = 1.0f / _gameValues._maxSmashs * _gameValues._smashCount;
				
				// Clamped to 0..1, so a count past the maximum shows a full display rather than
				// overflowing it.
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
        		// Every coin award also grants one skill point before the coin message is queued.
        		_onSkillPointAdded(1);
        		        		        		
        		CoinAwardMessageTask task = new CoinAwardMessageTask(coins_add_local, coins_add, awardMedal);
        		// _awardCoinHandler is a public field and is not set here; it must be assigned
        		// before the first award fires.
        		_awardCoinHandler.AddTask(task);
        	}        	
        });
        
        _smashAwardsDisplay = smashAwardsDisplay;
        
        return smashAwardsDisplay;
	}		
}
