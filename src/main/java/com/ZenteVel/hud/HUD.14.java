package com.ZenteVel.hud;
import aurelienribon.tweenengine.equations.Sine;

import com.ZenteVel.Weapon.Helmet;
import com.ZenteVel.Weapon.HelmetLootObject;
import com.ZenteVel.Weapon.Honor;
import com.ZenteVel.Weapon.HonorLootObject;
import com.ZenteVel.Weapon.Item;
import com.ZenteVel.Weapon.Jewl;
import com.ZenteVel.Weapon.JewlLootObject;
import com.ZenteVel.Weapon.PotionLootObject;
import com.ZenteVel.Weapon.Ring;
import com.ZenteVel.Weapon.RingLootObject;
import com.ZenteVel.Weapon.Weapon;
import com.ZenteVel.Weapon.WeaponLootObject;
import com.ZenteVel.actions.HelmetUpEffect;
import com.ZenteVel.actions.HonorUpEffect;
import com.ZenteVel.actions.JewlUpEffect;
import com.ZenteVel.actions.RingUpEffect;
import com.ZenteVel.actions.WeaponUpEffect;
import com.ZenteVel.entities.CharacterItem;
import com.ZenteVel.entities.CoinStack;
import com.ZenteVel.entities.Hero;
import com.ZenteVel.entities.Potion;
import com.ZenteVel.game.Context;
import com.ZenteVel.game.RarityType;
import com.ZenteVel.game.Room;
import com.ZenteVel.inventorysystem.CooldownItem;
import com.ZenteVel.inventorysystem.InvItem;
import com.ZenteVel.inventorysystem.ui.MultiItemObject;
import com.ZenteVel.inventorysystem.ui.SlotObject;
import com.ZenteVel.lootsystem.LootObject;
import com.ZenteVel.lootsystem.LootTable;
import com.ZenteVel.map.GameObjectFactory;
import com.ZenteVel.mode.IMode;
import com.ZenteVel.modifier.IntegerValueStack;
import com.ZenteVel.modifier.ValueStack;
import com.ZenteVel.savegame.GameValues;
import com.ZenteVel.tasks.HelmetUpMessageTask;
import com.ZenteVel.tasks.HonorUpMessageTask;
import com.ZenteVel.tasks.JewlUpMessageTask;
import com.ZenteVel.tasks.RingUpMessageTask;
import com.ZenteVel.tasks.WeaponUpMessageTask;
import com.ZenteVel.tasksystem.TaskHandler;
import com.ZenteVel.ui.comps.CooldownItemObject;
import com.ZenteVel.ui.comps.HealthProgressBar;
import com.ZenteVel.ui.comps.HelmetUpDisplay;
import com.ZenteVel.ui.comps.HonorUpDisplay;
import com.ZenteVel.ui.comps.JewlUpDisplay;
import com.ZenteVel.ui.comps.NewArrow;
import com.ZenteVel.ui.comps.RingUpDisplay;
import com.ZenteVel.ui.comps.Star;
import com.ZenteVel.ui.comps.WeaponUpDisplay;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.SnapshotArray;
import java.util.List;

public class HUD extends Group 
{	
	private TextureAtlas _textureAtlas = null;
	public NewArrow _newArrow = null;
	private boolean _enableGoldCoinLoot = false;
	private boolean _enableBlueCoinLoot = false;
	private boolean _enableLoot = true;
	private boolean _autoUsePotion = true;
	private WeaponUpDisplay _weaponUpDisplay = null;
	private HelmetUpDisplay _helmetUpDisplay = null;
	private JewlUpDisplay _jewlUpDisplay = null;
	private RingUpDisplay _ringUpDisplay = null;
	private HonorUpDisplay _honorUpDisplay = null;
	private HealthProgressBar _healthProgressBar = null;
	private GameValues _gameValues = null;
	private Context _context = null;
	private SnapshotArray<Actor> _tmpActors = new SnapshotArray<Actor>();
	private IntegerValueStack _expValueStack = new IntegerValueStack();
	public TaskHandler<Context> _messageHandler = null;
	private int _tempRank = -1;
	private WeaponUpEffect _weaponUpEffect = null;
	private HelmetUpEffect _helmetUpEffect = null;
	private JewlUpEffect _jewlUpEffect = null;
	private RingUpEffect _ringUpEffect = null;
	private HonorUpEffect _honorUpEffect = null;
	private boolean _isOnSofa = false;
	protected SlotObject _ringSlotObject = null;
	protected SlotObject _jewlSlotObject = null;
	private Star _star = null;
	private Vector2 _tmpVec2 = new Vector2();
	private Item _focusItem = null;
	private CoinStack _coinStack = null;
	private IntegerValueStack _blueCoinsValueStack = null;
	private IntegerValueStack _goldCoinsValueStack = null;
	private Vector2 _tmpVec0aa = new Vector2();
	private IMode _mode = null;
	
	/**
	 * A null item hides both the health bar and the star. The null is still passed on to the bar.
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
		
	/**
	 * Coins are only taken when the balance covers the whole amount; otherwise nothing changes and
	 * false is returned. A payment also lowers the dragon attract count by the same value, clamped
	 * at zero. For example, a count of 30 and a payment of 50 gives -20, which is stored as 0.
	 */
	public boolean payCoins(int value)
	{
		boolean payable = _gameValues._coins >= value; 
		if(payable)
		{
			_gameValues._coins -= value;
			_gameValues._payedCoins += value;
			
			// The attract count is written first and then read back, so a negative result can be
			// set back to zero.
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
		// The potion's cooldown is driven by OnConsume through SetCounter instead of counting down
		// by itself.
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
			
			// The slot is only hidden while the item object is still attached to a parent. The
			// item and the hero's potion are cleared in every case.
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
			// Potions cannot be consumed while the hero is on the sofa.
			@Override
			public boolean CanConsume()
			{
				return !_isOnSofa;
			}
		});
				
		// When auto use is off, the potion is set up in the slot but never handed to the hero.
		if(_autoUsePotion == true)
		{
			hero.SetPotion(potion);	
		}
	}	
	
	/**
	 * Honor is never equipped and only queues a message. Potions and any other item types do
	 * nothing here.
	 */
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
				// An equal helmet type is ignored. Only a different type, or an empty helmet slot,
				// equips the helmet, refreshes the loot table and queues a message.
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
				// An equal ring type is ignored. Only a different type, or no current ring, equips
				// the ring and queues a message.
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
				// An equal jewl type is ignored. Only a different type, or no current jewl, equips
				// the jewl and queues a message.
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
	

	/**
	 * Only one arrow exists at a time. x, y and parent are used only when the arrow is created,
	 * and later visible calls return the existing arrow unchanged. Hiding it removes the arrow and
	 * returns null.
	 */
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
				// An equal weapon type is ignored. A different type equips the weapon and queues a
				// WeaponUpMessageTask.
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
		// The display is hidden at the end rather than removed, so it stays in the HUD and can be
		// shown again.
		weaponUpEffect._removeActorOnFinished = false;
		_weaponUpEffect = weaponUpEffect;
		
		// The listener reads the _weaponUpDisplay field, not the local variable. The returned
		// display must therefore be stored in that field before the effect finishes.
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
		// The item's exp is passed through the value stack, so the exp created is the stack's
		// result rather than the raw value.
		_expValueStack.Set(item.exp());
		
		CreateExp(_expValueStack.GetResult());
		CreateHolyExp(1);

		item.OnDestroy(_context);
		
		RarityType rarityType = item.GetRarity();
		// Only UNCOMMON, RARE and EPIC smashes are counted. COMMON and any other rarity leave the
		// counters unchanged.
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
		// This is the centre of the looted item in the room object's coordinates. All coins and
		// loot holders spawn at this point.
		_tmpVec2 = item.localToAscendantCoordinates(_context.GetRoom().GetRoomObject(), _tmpVec2.set(item.getWidth() / 2.0f, item.getHeight() / 2.0f));
		
		//fx
		CreatePixelSplash(_tmpVec2.x, _tmpVec2.y, 100);
		
		
		if(_enableBlueCoinLoot == true)
		{
			// MathUtils.random(int, int) includes both ends. For example, a min of 2 and a max of
			// 5 can yield 2, 3, 4 or 5. The roll then passes through the value stack before the
			// coins are created.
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
					// Each check is a separate if, not an else chain. Loot objects whose
					// CreateObject returns null are skipped.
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
							
							
							// The first potion ever looted sets the flag and rebuilds the loot
							// table. This happens before the potion is stored or applied.
							if(_gameValues._firstPotionEquiped == false)
							{
								_gameValues._firstPotionEquiped = true;
								refreshLootTable();
							}
									
							if(_autoUsePotion == false)
							{
								// The potion type's ordinal is used as the slot index, so the
								// PotionType order must match the slot order in the potion slot
								// group. Nothing is counted if that slot holds no item or no
								// MultiItemObject.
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
			
			// The children are copied into the reused _tmpActors array, so the loop does not
			// depend on the layer's own list if a hit adds or removes actors. Because the array is
			// shared, this method must not be re-entered from inside HitItem.
			SnapshotArray<Actor> snapShotArray = _tmpActors;
			snapShotArray.clear();
			snapShotArray.addAll(source);
			
			// The loop walks backwards, from the last child to the first. Only Item actors of type
			// MONSTER on layer 1 are hit.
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
	

}
