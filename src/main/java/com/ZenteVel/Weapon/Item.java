/*
 * Base game object for every ItemType kind. It holds the health, experience, coin, block and
 * rarity stats copied from a MonsterDesc, an optional loot table, value stacks and four action
 * groups. Items nest: AddItem puts a child's ability group into this item's buff group and the
 * child's effect-maker group into its effect group, and RemoveItem reverses both using the room's
 * context. act runs the buff and effect groups each frame, but only while the item is in a room.
 * Health changes go through SetHealth, which fires hit, heal and death hooks that subclasses
 * override.
 */
package com.ZenteVel.Weapon;

import com.ZenteVel.entities.GameObjectGroup;
import com.ZenteVel.game.ActionGroup;
import com.ZenteVel.game.ActionTask;
import com.ZenteVel.game.Context;
import com.ZenteVel.game.RarityType;
import com.ZenteVel.game.Room;
import com.ZenteVel.hud.IValueStackManager;
import com.ZenteVel.hud.ValueStackManager;
import com.ZenteVel.lootsystem.LootTable;
import com.ZenteVel.map.GameObjectFactory;
import com.ZenteVel.modifier.ValueStack;
import com.ZenteVel.tasksystem.ParallelTaskHandler;
import com.ZenteVel.tasksystem.Task;
import com.ZenteVel.tasksystem.TaskGroup;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;
import java.util.List;

public abstract class Item extends GameObjectGroup implements IValueStackManager, Cloneable
{
	public enum ItemType
	{
		WEAPON, HELMET, POTION, MONSTER, RING, JEWL, PLAYER, DOT, SPELL, ABILITY, HONOR
	};
	
	public static interface ILootTableCreator
	{
		public LootTable OnCreateLootTable(Context context, Item item);
	}
	
	public static interface IItemListener
	{
		public void OnDestroy(Context context, Item item);
	}
	
	private ValueStackManager _valueStackManager = null;
	private ILootTableCreator _lootTableCreator = null;
	
	/**
	 * Buff and effect groups are run by this item in act. The ability and effect-maker groups hold
	 * this item's own contributions, which a parent item runs inside its own buff and effect
	 * groups.
	 */
	private ActionGroup _buffTaskGroup = null;
	private ActionGroup _effectTaskGroup = null;
	protected ActionGroup _abilityTaskGroup = null;
	protected ActionGroup _effectMakerTaskGroup = null;
	
	private float _health;
	private float _maxHealth;
	private int _exp;
	
	public Room _room = null;
	
	private IItemListener _itemListener = null;
	
	public int _lvl = 0;
	
	/**
	 * Once this is true, SetHealth ignores every change, and nothing in this class sets it back to
	 * false.
	 */
	private boolean _death = false;
	
	// props
	public int _minGoldCoins = 0;
	public int _maxGoldCoins = 0;
	public int _minBlueCoins = 0;
	public int _maxBlueCoins = 0;
	public float _block = 0f;
	
	private LootTable _lootTable = null;
	private GameObjectFactory.MonsterType _itemType = null;
	
	private String _id = "";
	
	/**
	 * These are the children attached by AddItem, and each child's _parent points back here.
	 */
	private List<Item> _activeItems = null;
	private Item _parent = null;
	
	private RarityType _rarityType = null;
	
	protected Vector2 _offset = null;
	
	public Item()
	{
		this._activeItems = new ArrayList<Item>();
		this._offset = new Vector2(0f, 0f);
		// Each group's _item names this item as its owner. This is separate from _affectItem,
		// which is set only when the group is attached to another item.
		this._abilityTaskGroup = new ActionGroup();
		this._abilityTaskGroup._item = this;
		this._buffTaskGroup = new ActionGroup();
		this._buffTaskGroup._item = this;
		this._effectTaskGroup = new ActionGroup();
		this._effectTaskGroup._item = this;
		this._effectMakerTaskGroup = new ActionGroup();
		this._effectMakerTaskGroup._item = this;
		this._valueStackManager = new ValueStackManager();
	}
	
	public Item(MonsterDesc itemDesc)
	{
		this();
		SetDesc(itemDesc);
	}
	
	public void setId(String id)
	{
		this._id = id;
	}
	
	public String getId()
	{
		return this._id;
	}
	
	public void SetLootTable(LootTable lootTable)
	{
		this._lootTable = lootTable;
	}
	
	public LootTable GetLootTable()
	{
		return this.GetLootTable(null);
	}
	
	public LootTable GetLootTable(Context context)
	{
		// With both a context and a creator, the table is rebuilt and cached on every call. The
		// no-argument overload passes null, so it only ever returns the cached table.
		if (context != null && this._lootTableCreator != null)
			this._lootTable = this._lootTableCreator.OnCreateLootTable(context, this);
		
		return this._lootTable;
	}
	
	public float health()
	{
		return this._health;
	}
	
	public float maxHealth()
	{
		return this._maxHealth;
	}
	
	public int exp()
	{
		return this._exp;
	}
	
	public boolean IsDeath()
	{
		return this._death;
	}
	
	protected void OnDead()
	{
		
	}
	
	protected void OnHealthPositiveChange()
	{
		
	}
	
	protected void OnHit()
	{
		
	}
	
	public boolean SetHealth(float val)
	{
		// A dead item ignores every change. The hooks compare the new value, capped at max health,
		// with the old one. From 50 with max 100, SetHealth(30) calls OnHit, while SetHealth(50)
		// or SetHealth(120) calls OnHealthPositiveChange. _health itself keeps the uncapped value.
		if (!this._death)
		{
			float tempHealth = this._health;
			
			this._health = val;
			
			val = (val >= this._maxHealth) ? this._maxHealth : val;
			
			if (val < tempHealth)
				OnHit();
			else
				OnHealthPositiveChange();
			
			// Health at or below zero is stored as 0. Death and OnDead follow unless max health is
			// the -1 sentinel.
			if (this._health <= 0f)
			{
				this._health = 0f;
				// infinity health
				if (this._maxHealth != -1f)
				{
					this._death = true;
					OnDead();
				}
			}
		}
		
		return false;
	}
	
	/**
	 * This copies stats only. Death state, the loot table and children are left as they are, so
	 * reapplying a description does not revive a dead item.
	 */
	public void SetDesc(MonsterDesc itemDesc)
	{
		this._maxHealth = itemDesc._maxHealth;
		this._health = itemDesc._health;
		this._exp = itemDesc._exp;
		this._minGoldCoins = itemDesc._minGoldCoins;
		this._maxGoldCoins = itemDesc._maxGoldCoins;
		this._minBlueCoins = itemDesc._minBlueCoins;
		this._maxBlueCoins = itemDesc._maxBlueCoins;
		this._block = itemDesc._block;
		this._itemType = itemDesc._itemType;
		this._rarityType = itemDesc._rarityType;
	}
	
	public Actor GetImageActor()
	{
		return null;
	}
	
	public RarityType GetRarity()
	{
		return this._rarityType;
	}
	
	public GameObjectFactory.MonsterType GetItemType()
	{
		return this._itemType;
	}
	
	public void RemoveFromRoom()
	{
		// Unlike Destroy, this also clears _room, so act stops running the buff and effect groups.
		if (this._room != null)
		{
			this._room.RemoveFromRoom(this);
			this._room = null;
		}
	}
	
	public Room GetParentRoom()
	{
		return this._room;
	}
	
	public void SetValue(String type, Object value)
	{
	}
	
	public Actor CreatePreviewPanel()
	{
		return null;
	}
	
	public Item CreateInstance()
	{
		return null;
	}
	
	public void SetLootTableCreator(ILootTableCreator lootTableCreator)
	{
		this._lootTableCreator = lootTableCreator;
	}
	
	/**
	 * This marks the item dead without calling OnDead and without changing health.
	 */
	public void SetAsDeath()
	{
		this._death = true;
	}
	
	@Override
	public void act(float deltaTime)
	{
		// The buff and effect groups need the room's context, so they pause while the item is
		// outside a room. The scene2d actions in super.act still run.
		if (this._room != null)
		{
			this._buffTaskGroup.OnFrame(this._room.GetContext(), deltaTime);
			this._effectTaskGroup.OnFrame(this._room.GetContext(), deltaTime);
		}
		super.act(deltaTime);
	}
	
	public void OnDestroy(Context context)
	{
		// This only notifies the listener. Taking the item out of its room is done by Destroy or
		// RemoveFromRoom.
		if (this._itemListener != null)
			this._itemListener.OnDestroy(context, this);
	}
	
	public void SetItemListener(IItemListener itemListener)
	{
		this._itemListener = itemListener;
	}
	
	public ActionGroup GetAbilityTaskGroup()
	{
		return this._abilityTaskGroup;
	}
	
	public float GetBlockChance()
	{
		return this._block;
	}
	
	public abstract ItemType GetType();
	
	public void Destroy()
	{
		if (this._room != null)
			this._room.RemoveFromRoom(this);
	}
	
	public void AddEffectTask(ActionGroup taskGroup)
	{
		this._effectTaskGroup.AddTask(taskGroup);
		// The group records this item as its _affectItem, and removal sets it back to null.
		taskGroup._affectItem = this;
	}
	
	public void RemoveEffectTask(ActionGroup taskGroup, Context context)
	{
		this._effectTaskGroup.RemoveTask(taskGroup, context);
		taskGroup._affectItem = null;
	}
	
	public boolean HasEffectTasks()
	{
		return this._effectTaskGroup.HasTasks();
	}
	
	public boolean HasBuffTasks()
	{
		return this._buffTaskGroup.HasTasks();
	}
	
	public Task<Context> GetCurrentExecutedEffectTask()
	{
		return this._effectTaskGroup.GetCurrentExecutedTask();
	}

	public void RemoveAllEffectTasks()
	{
		// The item must be in a room, because the room supplies the context.
		this._effectTaskGroup.RemoveAllTasks(this._room.GetContext());
	}
	
	public ParallelTaskHandler<Context> GetEffectTaskGroup()
	{
		return this._effectTaskGroup;
	}
	
	public List<Task<Context>> GetEffectTasks()
	{
		return this._effectTaskGroup.GetTasks();
	}
	
	public List<Task<Context>> GetBuffTasks()
	{
		return this._buffTaskGroup.GetTasks();
	}
	
	public void AddEffectMakerTask(ActionTask actionTask)
	{
		this._effectMakerTaskGroup.AddTask(actionTask);
	}
	
	public void RemoveEffectMakerTask(ActionTask actionTask, Context context)
	{
		this._effectMakerTaskGroup.RemoveTask(actionTask, context);
	}
	
	public TaskGroup<Context> GetEffectMakerTask()
	{
		return this._effectMakerTaskGroup;
	}
	
	public void UnapplyEffectsFromParentItem(Context context)
	{
		// This asks the item that this item's effect-maker group currently affects to remove it.
		// It does nothing if the group is not attached.
		if (this._effectMakerTaskGroup.GetAffectItem() != null)
		{
			this._effectMakerTaskGroup.GetAffectItem().UnapplyEffectsOfItem(this, context);
		}
	}
	
	public void ApplyEffectsFromItem(Item item)
	{
		if (item != null)
		{
			AddEffectTask(item._effectMakerTaskGroup);
		}
	}
	
	public void UnapplyEffectsOfItem(Item item, Context context)
	{
		if (item != null)
		{
			RemoveEffectTask(item._effectMakerTaskGroup, context);
		}
	}
	
	private void UnapplyBuffsFromParentItem(Context context)
	{
		// This mirrors the effect version for the ability group held among a parent's buffs.
		if (this._abilityTaskGroup.GetAffectItem() != null)
		{
			this._abilityTaskGroup.GetAffectItem().UnapplyBuffsOfItem(this, context);
		}
	}
	
	private void UnapplyBuffsOfItem(Item item, Context context)
	{
		if (item != null)
		{
			RemoveBuffTask(item._abilityTaskGroup, context);
		}
	}
	
	private void ApplyBuffsFromItem(Item item)
	{
		if (item != null)
		{
			AddBuffTask(item._abilityTaskGroup);
		}
	}
	
	public void AddBuffTask(ActionGroup taskGroup)
	{
		this._buffTaskGroup.AddTask(taskGroup);
		taskGroup._affectItem = this;
	}
	
	public void RemoveBuffTask(ActionGroup taskGroup, Context context)
	{
		this._buffTaskGroup.RemoveTask(taskGroup, context);
		taskGroup._affectItem = null;
	}
	
	//
	// ability task group
	//
	public void AddAbilityTask(ActionTask actionTask)
	{
		this._abilityTaskGroup.AddTask(actionTask);
	}
	
	public void RemoveAbilityTask(ActionTask actionTask, Context context)
	{
		this._abilityTaskGroup.RemoveTask(actionTask, context);
	}
	
	@Override
	public void UnregisterValueStack(String typeId)
	{
		this._valueStackManager.UnregisterValueStack(typeId);
	}
	
	@Override
	public void UnregisterValueStack(ValueStack valueStack)
	{
		this._valueStackManager.UnregisterValueStack(valueStack);
	}

	@Override
	public void RegisterValueStack(String typeId, ValueStack valueStack)
	{
		this._valueStackManager.RegisterValueStack(typeId, valueStack);
	}

	@Override
	public <T> ValueStack<T> GetValueStack(String typeId)
	{
		return this._valueStackManager.GetValueStack(typeId);
	}
	
	public boolean AddItem(Item item)
	{
		// Duplicates are detected with List.contains, which uses equals. When the child is added,
		// its ability group becomes one of this item's buffs and its effect-maker group one of its
		// effects.
		if (!this._activeItems.contains(item))
		{
			this._activeItems.add(item);
			item._parent = this;
			this.ApplyBuffsFromItem(item);
			this.ApplyEffectsFromItem(item);
			return true;
		}
		else
			return false;
	}
	
	public boolean RemoveItem(Item item)
	{
		boolean removed = this._activeItems.remove(item);
		if (removed)
		{
			// This parent must be in a room, because its context is passed to the task removals.
			// The child then detaches its groups from whatever item they report as affected.
			item.UnapplyBuffsFromParentItem(this._room.GetContext());
			item.UnapplyEffectsFromParentItem(this._room.GetContext());
			item._parent = null;
			return true;
		}
		
		return false;
	}
	
	public List<Item> GetActiveItems()
	{
		return this._activeItems;
	}
	
	public boolean RemoveItemFromParent()
	{
		// This returns true whenever a parent is set, even if the parent's RemoveItem finds
		// nothing to remove.
		if (this._parent != null)
		{
			this._parent.RemoveItem(this);
			return true;
		}
		else
			return false;
	}

	public Item GetParentItem()
	{
		return this._parent;
	}
	
	public Vector2 offset()
	{
		return this._offset;
	}
	
	/**
	 * Both overloads write into the same vector, so references already taken from offset() see the
	 * update.
	 */
	public void setOffset(float offX, float offY)
	{
		this._offset.set(offX, offY);
	}
	
	public void setOffset(Vector2 offset)
	{
		this._offset.set(offset);
	}
	
	/**
	 * This sets health directly, skipping the death check, the hooks and the death handling of
	 * SetHealth.
	 */
	public void __setHealth(float health)
	{
		this._health = health;
	}
	
}
