package com.ZenteVel.hud;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.Weapon.Weapon;
import com.ZenteVel.entities.Ability;
import com.ZenteVel.entities.Hero;
import com.ZenteVel.entities.Spell;
import com.ZenteVel.game.Context;
import com.ZenteVel.inventorysystem.Slot;
import com.ZenteVel.inventorysystem.SlotGroup;
import com.ZenteVel.inventorysystem.ui.ItemObject;
import com.ZenteVel.inventorysystem.ui.SlotObject;
import com.ZenteVel.manager.Assets;
import com.ZenteVel.map.GameObjectFactory;
import com.ZenteVel.savegame.GameValues;
import com.ZenteVel.skills.Skill;
import com.ZenteVel.skills.SkillSystem;
import com.ZenteVel.skills.SpellSkillBar;
import com.ZenteVel.ui.comps.SymbolValueDisplay;
import com.ZenteVel.ui.comps.ValueDisplay;
import com.ZenteVel.utils.MathHelper;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import java.util.List;

/**
 * Game HUD group: builds the skill bars that store skill levels in _gameValues and swap
 * level-specific spells in the spell slots or level-specific abilities on the hero.
 */
public class HUD extends Group
{
	private GameValues _gameValues = null;
	private Context _context = null;
	
	/**
	 * Holds -1 unless assigned; becomeHoly passes it to updateLootTable as is.
	 */
	private int _tempRank = -1;
	
	private SlotGroup _spellSlotGroup = null;
	
	/**
	 * Replaces the spell of itemObject's spell type with the skill's item for lvl. Every spell
	 * slot holding that type is cleared, then the new spell goes into the first free slot.
	 */
	private void LvlUpSkill(ItemObject itemObject, Skill skill, int lvl)
	{
		GameObjectFactory.SpellType spellType = null;
		{
			// The type to clear comes from the item itemObject holds. If that is null or not a
			// Spell, no slot is cleared, but a new spell is still placed.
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
			// Checks every slot, not just the first match, so duplicates of the same type are all
			// removed.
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
			// Runs after the clearing loop, so a slot freed there can take the new spell. With no
			// free slot, the new spell is not equipped at all.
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
					// An index of -1 means no usable slot position, so nothing is equipped.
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
	 * Ability counterpart of LvlUpSkill. The hero's ability of the held item's type is removed
	 * before the new level is added.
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
		// CreateItem returns null for levels outside its table. The old ability is then already
		// removed and nothing replaces it.
		if (item != null && item instanceof Ability)
		{
			// Ability equipen
			Ability ability = (Ability)item;
			EquipAbility(ability);
		}
	}
	
	/**
	 * Removes only the one ability GetAbilityByType returns for this type. Without a hero nothing
	 * happens.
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
	 * Builds nine skill bars: four spells and five abilities. Each bar reads and writes its own
	 * _gameValues field, and each CreateItem maps levels 0..n to types; any other level gives
	 * null. The last constructor argument of each bar equals the highest level its CreateItem
	 * handles, so change both together.
	 */
	private void createSkills(SkillSystem skillSystem)
	{
		TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
		BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();

		final SpellSkillBar skillBar_iceWall = new SpellSkillBar(textureAtlas, bitmapFont,
				"Ice Wall", "icewalllabel", "skilllabelna", 2) {
			@Override
			public void OnValueChanged(int value) {
				// The level is stored first. LvlUpSkill then gets it back through GetValue, so the
				// saved value, not the parameter, decides which item is built.
				_gameValues._skill_iceWall = value;
				LvlUpSkill(GetItemObject(), GetSkill(), GetValue());
			}

			@Override
			public int GetValue() {
				return _gameValues._skill_iceWall;
			}

			@Override
			public Item CreateItem(int lvl) {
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

		// An ability, though built as a SpellSkillBar. Its OnValueChanged goes through
		// LvlUpAbility, not LvlUpSkill.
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
				// These display proxies use the hero without a null check, so they must only be
				// queried while the context has a hero.
				Hero hero = _context.GetHero();
				float damagePerSecond = MathHelper.RoundDezi2(hero.GetDamagePerSecond());
				return new StringBuilder(String.valueOf(damagePerSecond)).toString();
			}
		});
		// Disabled so the overlay does not take touches meant for the skill bar beneath it.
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
				// Shows 60 divided by the move speed result. Speed 2.0 shows 30.0, and speed 0.5
				// shows 120.0. A speed of 0 gives Infinity under float division.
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
				// Clamped after rounding, so the display never shows a chance above 1.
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
		
		// Scene2d scale does not change getWidth or getHeight, so the placements below multiply by
		// scale. Each bar's setScale must run before another bar reads its size. Layout: ice bars
		// form the bottom row and flame bars the row above, 2 apart. Hit and move speed sit 7
		// above the flame row.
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
		
		// Mana pool starts a third column right of move speed, back at y = 2. Moving the hit or
		// move speed bars shifts this column too.
		skillBar_manaPool.setX(skillBar_movespeed.getX() + skillBar_movespeed.getWidth() * skillBar_movespeed.getScaleX() + 9);
		skillBar_manaPool.setY(2);
		skillBar_manaPool.setScale(0.8f);
		
		// Counter attack and critical chance stack above mana pool, 4 apart, sharing its x.
		skillBar_conterAttack.setX(skillBar_manaPool.getX());
		skillBar_conterAttack.setY(skillBar_manaPool.getY() + skillBar_manaPool.getHeight() * skillBar_manaPool.getScaleY() + 4);
		skillBar_conterAttack.setScale(0.8f);
		
		skillBar_criticalChance.setX(skillBar_conterAttack.getX());
		skillBar_criticalChance.setY(skillBar_conterAttack.getY() + skillBar_conterAttack.getHeight() * skillBar_conterAttack.getScaleY() + 4);
		skillBar_criticalChance.setScale(0.8f);
		
		skillBar_iceSplitters.Connect(skillBar_iceWall);
		skillBar_flameDrop.Connect(skillBar_flameRain);
		
		skillSystem.AddSkill(skillBar_iceWall.GetSkill());
		skillSystem.AddSkill(skillBar_iceSplitters.GetSkill());
		skillSystem.AddSkill(skillBar_flameRain.GetSkill());
		skillSystem.AddSkill(skillBar_flameDrop.GetSkill());
		skillSystem.AddSkill(skillBar_hitspeed.GetSkill());
		skillSystem.AddSkill(skillBar_movespeed.GetSkill());
		skillSystem.AddSkill(skillBar_manaPool.GetSkill());
		skillSystem.AddSkill(skillBar_conterAttack.GetSkill());
		skillSystem.AddSkill(skillBar_criticalChance.GetSkill());
		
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
	 * Upgrades the hero, shows the sit animation and leaves holy weapons enabled in every case. On
	 * the first call per save state it also equips the holy fist.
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
			Weapon holyFist = GameObjectFactory.GetInstance().GetWeapon(GameObjectFactory.WeaponType.HOLY_FIST);
			Equip(holyFist, true);
			enableHolyWeapons(false);
		}
		enableHolyWeapons(true);
		updateLootTable(_tempRank);
	}
}
