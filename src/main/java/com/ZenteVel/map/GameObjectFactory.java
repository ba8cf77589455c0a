/*
 * Builds the monsters, weapons, helmets, rings, jewls, honors, potions, spells, abilities and
 * damage-over-time items of the game world from one lazily created shared instance. The
 * constructor fills five description maps keyed by enum (monster, weapon, helmet, ring, jewl), and
 * the Get methods read those maps while they construct scene2d actors, attach ability and effect
 * tasks and set display names. Several switches dispatch through a per-enum table that maps each
 * ordinal to ordinal plus one, so their case numbers follow declaration order. GetMonsterDesc
 * scales health by a factor set through setMaxHealthMultiplier, and holy weapons are only built
 * while _enableHolyWeapons is true.
 */
package com.ZenteVel.map;

import com.ZenteVel.Weapon.HelmetDesc;
import com.ZenteVel.Weapon.JewlDesc;
import com.ZenteVel.Weapon.MonsterDesc;
import com.ZenteVel.Weapon.RingDesc;
import com.ZenteVel.Weapon.WeaponDesc;
import java.util.HashMap;
import com.ZenteVel.Weapon.Item;
import java.util.ArrayList;
import java.util.List;
import com.ZenteVel.game.RarityType;
import com.ZenteVel.Weapon.Weapon;
import com.ZenteVel.abilities.ConterChanceAbility;
import com.ZenteVel.abilities.EachXSecondsXWeaponDamageAddAbility;
import com.ZenteVel.effects.FlameDropEffect;
import com.ZenteVel.effects.FlameRainEffect;
import com.ZenteVel.effects.IceSplittersEffect;
import com.ZenteVel.effects.IceWallEffect;
import com.ZenteVel.effects.SheepEffect;
import com.ZenteVel.entities.CharacterItem;
import com.ZenteVel.entities.DotItem;
import com.ZenteVel.entities.Spell;
import com.ZenteVel.game.ActionGroup;
import com.ZenteVel.game.ActionTask;
import com.ZenteVel.Weapon.ConcretHonor;
import com.ZenteVel.Weapon.ConcretJewl;
import com.ZenteVel.Weapon.ConcretRing;
import com.ZenteVel.Weapon.Honor;
import com.ZenteVel.Weapon.Jewl;
import com.ZenteVel.Weapon.Ring;
import com.ZenteVel.abilities.BossesDamageAbility;
import com.ZenteVel.abilities.ChanceTriggerDamageOverTimeAbility;
import com.ZenteVel.abilities.CriticalAddHitAddAbility;
import com.ZenteVel.abilities.CriticalChanceMultiplierAbility;
import com.ZenteVel.abilities.DamageMultiplierAbility;
import com.ZenteVel.abilities.EachHitExpAddAbility;
import com.ZenteVel.abilities.ExperienceAddAbility;
import com.ZenteVel.abilities.FasterHitAbility;
import com.ZenteVel.abilities.FasterItemSpawnAbility;
import com.ZenteVel.abilities.FasterMovementAbility;
import com.ZenteVel.abilities.MaxHitAddAbility;
import com.ZenteVel.abilities.MinHitAddAbility;
import com.ZenteVel.abilities.MoreBlueCoinsAbility;
import com.ZenteVel.effects.DeamonWingsEffect;
import com.ZenteVel.effects.FlameEffect;
import com.ZenteVel.entities.Ability;
import com.ZenteVel.entities.Potion;
import com.ZenteVel.manager.Assets;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.ZenteVel.Weapon.ConcretHelmet;
import com.ZenteVel.Weapon.Helmet;
import com.ZenteVel.abilities.CriticalChanceHitAddAbility;
import com.ZenteVel.abilities.HitAllItemsAbility;
import com.ZenteVel.abilities.MoreGoldCoinsAbility;
import com.ZenteVel.Weapon.ConcretWeapon;
import com.ZenteVel.entities.Monster;
import com.ZenteVel.game.ActorApplier;
import com.ZenteVel.game.Context;
import com.ZenteVel.lootsystem.LootTable;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ZenteVel.Weapon.HonorLootObject;
import com.ZenteVel.entities.Alien;
import com.ZenteVel.entities.Chicken;
import com.ZenteVel.entities.Cow;
import com.ZenteVel.entities.Dragon1;
import com.ZenteVel.entities.Floppy;
import com.ZenteVel.entities.Joystick;
import com.ZenteVel.entities.Rat1;
import com.ZenteVel.entities.Sheep;
import com.ZenteVel.entities.Woman;
import com.ZenteVel.entities.Zombie;
import com.ZenteVel.hud.HUD;
import com.ZenteVel.loot.BossLootTableCreator;
import com.ZenteVel.mode.IMode;
import com.ZenteVel.savegame.GameValues;
import com.ZenteVel.utils.jointatlas.JointAtlas;

/**
 * Factory class that holds the descriptions of the different objects in the
 * game world, so that this work is done in one place.
 *
 */
public class GameObjectFactory extends Object {
	/**
	 * Damage flavours carried by weapons and damage-over-time items. GetDot builds a DotItem for
	 * FIRE, HOLY, UNHOLY, ICE and POISON and returns null for DEFAULT. Holy weapons in GetWeapon
	 * tag themselves HOLY, and some jewls and hammers pass FIRE or ICE to
	 * ChanceTriggerDamageOverTimeAbility.
	 */
	public static enum DamageType {
		DEFAULT, ICE, FIRE, POISON, HOLY, UNHOLY
	}

	/**
	 * Jewl tiers. GetJewl reaches them through a table keyed by ordinal, so JEWL1 is case 1 and
	 * JEWL5 is case 5; a constant inserted anywhere but the end would move every later jewl onto
	 * another jewl's case.
	 */
	public static enum JewlType {
		JEWL1, JEWL2, JEWL3, JEWL4, JEWL5
	}

	/**
	 * Dragon honors. GetHonor builds HONOR1, HONOR2 and HONOR3 as the red, blue and black dragon
	 * honors, and the three dragon bosses in GetMonster each drop the matching one through their
	 * loot table. GetHonor's case numbers follow this declaration order.
	 */
	public static enum HonorType {
		HONOR1, HONOR2, HONOR3
	}

	/**
	 * Ring tiers, dispatched in GetRing by ordinal plus one. Each tier carries more or larger
	 * bonuses than the one before, and initRingDescs gives all five the same 0 to 100 level
	 * window.
	 */
	public static enum RingType {
		RING1, RING2, RING3, RING4, RING5
	}
	
	/**
	 * Helmet kinds in families of five masks, five eared masks and four each of the short, muscle,
	 * cross, full and end helmets. GetHelmet switches on the constants themselves rather than on
	 * an ordinal table, so reordering them moves no case, and initHelmetDescs gives all 30
	 * constants a description with level bounds of -1.
	 */
	public static enum HelmetType {
		MASK1, MASK2, MASK3, MASK4, MASK5,
		BATMAN1, BATMAN2, BATMAN3, BATMAN4, BATMAN5, 
		SHORTHELMET1, SHORTHELMET2, SHORTHELMET3, SHORTHELMET4, 
		MUSCLEHELMET1, MUSCLEHELMET2, MUSCLEHELMET3, MUSCLEHELMET4, 
		CROSSHELMET1, CROSSHELMET2, CROSSHELMET3, CROSSHELMET4, 
		FULLHELMET1, FULLHELMET2, FULLHELMET3, FULLHELMET4, 
		ENDHELMET1, ENDHELMET2, ENDHELMET3, ENDHELMET4
	}

	/** Singleton design pattern factory instance. */
	private static GameObjectFactory INSTANCE = null;

	/** Pool of all weapon descriptions */
	private HashMap<WeaponType, WeaponDesc> _weaponDescs = null;

	/**
	 * Base monster stats keyed by type, filled once by initMonsterDescs. Callers do not read these
	 * entries directly; GetMonsterDesc passes the entry through _tmpMonsterDesc.set and scales
	 * health on the result.
	 */
	private HashMap<MonsterType, MonsterDesc> _monsterDescs = null;
	
	/**
	 * One description per RingType, passed to each ConcretRing that GetRing builds and returned as
	 * is by GetRingDesc.
	 */
	private HashMap<RingType, RingDesc> _ringDescs = null;
	
	/**
	 * One description per JewlType, handed to each ConcretJewl built in GetJewl and returned by
	 * GetJewlDesc.
	 */
	private HashMap<JewlType, JewlDesc> _jewlDescs = null;
	
	/**
	 * One description per HelmetType, passed to each ConcretHelmet built in GetHelmet and returned
	 * by GetHelmetDesc.
	 */
	private HashMap<HelmetType, HelmetDesc> _helmetDescs = null;

	// ================
	// Game settings
	// ================

	/** Whether holy weapons are enabled */
	public boolean _enableHolyWeapons = false;

	/** Max health multiplier */
	private float _maxHealthMultiplayer = 1.0f;

	/** Temp Monsters descriptor, to help in avoiding memory allocation during runtime */
	private MonsterDesc _tmpMonsterDesc = new MonsterDesc();


    /**
     * Potion strengths. GetPotion maps SPEED1, SPEED2 and SPEED3 to cases 1 to 3 by ordinal and
     * passes the float 4, 7 or 10 to the Potion constructor.
     */
    public static enum PotionType {

        SPEED1, SPEED2, SPEED3
    }

    /**
     * Spell variants by family and level. GetSpell switches on these constants directly; from LVL1
     * up the level number is written into the spell's _lvl, while LVL0 cases leave _lvl at
     * whatever Spell starts with.
     */
    public static enum SpellType {

        ICE_WALL_LVL0,
        ICE_WALL_LVL1,
        ICE_WALL_LVL2,
        ICE_SPLITTERS_LVL0,
        ICE_SPLITTERS_LVL1,
        ICE_SPLITTERS_LVL2,
        ICE_SPLITTERS_LVL3,
        FLAME_DROP_LVL0,
        FLAME_DROP_LVL1,
        FLAME_DROP_LVL2,
        FLAME_RAIN_LVL0,
        FLAME_RAIN_LVL1,
        FLAME_RAIN_LVL2,
        FLAME_RAIN_LVL3,
        SHEEP_LVL0,
        SHEEP_LVL1
    };

	/**
	 * The five maps are created before any init method runs, because each init method puts into
	 * its own map and would throw NullPointerException on a null field. No init method reads
	 * another map, so the order among them carries no dependency; initContentDLC runs last, after
	 * every map is filled.
	 */
	private GameObjectFactory(){
		 _weaponDescs = new HashMap<WeaponType, WeaponDesc>();
		 _monsterDescs = new HashMap<MonsterType, MonsterDesc>();
		 _ringDescs = new HashMap<RingType, RingDesc>();
		 _jewlDescs = new HashMap<JewlType, JewlDesc>();
		_helmetDescs =  new HashMap<HelmetType, HelmetDesc>();
		initMonsterDescs();
		initWeaponDescs();
		initHelmetDescs();
		initRingDescs();
		initJewlDescs();
		initContentDLC();
	}

	/**
	 * Collects each weapon description whose level window holds lvl, both bounds inclusive, in
	 * WeaponType declaration order. For lvl 5 that gives BASE_HAMMER1 (0–6), BREAK_IRON1,
	 * SCHAUFEL1 and SICHEL1 (2–8), KNIFE1 (1–12), KNIFE2 and FIREAXE1 (4–14), followed by the holy
	 * entries whose windows also hold 5. Holy descriptions come back whatever _enableHolyWeapons
	 * says, so GetWeapon on one of them may still return null. A new list is returned on each
	 * call.
	 */
	public List<WeaponDesc> GetWeaponsDescsInLevelRange(int lvl) {
		List<WeaponDesc> result = new ArrayList<WeaponDesc>();
		for (WeaponType weaponType : WeaponType.values()) {
			// A type with no map entry gives null and is skipped instead of throwing when its
			// bounds are read.
			WeaponDesc weaponDesc = _weaponDescs.get(weaponType);
			if (weaponDesc != null) {
				// Entries whose bounds are both -1 (FIST, HOLY_FIST, HOLY_BASE_HAMMER1) match only
				// lvl -1, which keeps them out of any search for a level of 0 or more.
				if (lvl >= weaponDesc._minLvl && lvl <= weaponDesc._maxLvl) {
					result.add(weaponDesc);
				}
			}
		}
		return result;
	}

	/**
	 * Plain map lookup with no fallback: a type missing from the map gives null. It returns the
	 * same thing as GetWeaponDesc.
	 */
	public WeaponDesc GetWeaponDescription(WeaponType weaponType) {
		return _weaponDescs.get(weaponType);
	}

	/**
	 * Empty hook called last from the constructor; anything placed here runs after all five
	 * description maps are complete.
	 */
	private void initContentDLC() {}

	/**
	 * Creates the factory on the first call and returns that same instance on every later one, so
	 * the description maps are built once and all callers share _enableHolyWeapons, the health
	 * multiplier and the scratch monster descriptor.
	 */
	public static GameObjectFactory GetInstance() {
		if (GameObjectFactory.INSTANCE == null) {
			GameObjectFactory.INSTANCE = new GameObjectFactory();
		}
		return GameObjectFactory.INSTANCE;
	}

	/**
	 * Resolves a monster from its enum constant name, so "SHELL1" builds the same monster as
	 * GetMonster(MonsterType.SHELL1). MonsterType.valueOf throws IllegalArgumentException for a
	 * name that is not a constant and NullPointerException for null, so only exact, case-sensitive
	 * names work.
	 */
	public Item GetItem(String type) {
			Item actor = GetMonster(MonsterType.valueOf(type));
		 return actor;
	}

	/**
	 * Concatenates the spawnable types of each enabled pack in the fixed order default, content,
	 * woman, zombie, alien, retro, animal. With only the default and zombie packs on, the result
	 * is SHELL1, BCHAIR1, SHORT_TABLE1, TV_TABLE1, SQUARE_TABLE1, ZOMBIE1, GRAVE1; with every flag
	 * false it is empty. The packs share no type, so the result has no duplicates, and each call
	 * returns a new list the caller may change.
	 */
	public List<MonsterType> GetObjectsActorTypeList(boolean activateDefaultPack, boolean activateContentPack, boolean activateWomanPack, boolean activateZombiePack, boolean activateAlienPack, boolean activateRetroPack, boolean activateAnimalPack) {
		List<MonsterType> list = new ArrayList<MonsterType>();

		if (activateDefaultPack) {
			list.addAll(GetDefaultPackActorTypeList());
		}
		if (activateContentPack) {
			list.addAll(GetContentPackActorTypeList());
		}
		if (activateWomanPack) {
			list.addAll(GetWomanPackActorTypeList());
		}
		if (activateZombiePack) {
			list.addAll(GetZombiePackActorTypeList());
		}
		if (activateAlienPack) {
			list.addAll(GetAlienPackActorTypeList());
		}
		if (activateRetroPack) {
			list.addAll(GetRetroPackActorTypeList());
		}
		if (activateAnimalPack) {
			list.addAll(GetAnimalPackActorTypeList());
		}
		return list;
	}

	/**
	 * Holds only first-tier types; the higher tiers of each family are reached through
	 * _upgradeMonsterTypes on the first-tier description, not through this list.
	 */
	public List<MonsterType> GetDefaultPackActorTypeList() {
		List<MonsterType> list = new ArrayList<MonsterType>();
		list.add(MonsterType.SHELL1);
		list.add(MonsterType.BCHAIR1);
		list.add(MonsterType.SHORT_TABLE1);
		list.add(MonsterType.TV_TABLE1);
		list.add(MonsterType.SQUARE_TABLE1);
		
		return list;
	}

	/**
	 * Seven first-tier types for the content pack, in a fresh list on each call.
	 */
	public List<MonsterType> GetContentPackActorTypeList() {
		List<MonsterType> list = new ArrayList<MonsterType>();
		list.add(MonsterType.GRANDFATHER_CLOCK1);
		list.add(MonsterType.BOX1);
		list.add(MonsterType.BIGPLANT1);
		list.add(MonsterType.PLANT1);
		list.add(MonsterType.CHAIR1);
		list.add(MonsterType.WARDROBE1);
		list.add(MonsterType.DOOR1);
		return list;
	}

	/**
	 * Pairs the animated ZOMBIE1 with the static GRAVE1.
	 */
	public List<MonsterType> GetZombiePackActorTypeList() {
		List<MonsterType> list = new ArrayList<MonsterType>();
		list.add(MonsterType.ZOMBIE1);
		list.add(MonsterType.GRAVE1);
		return list;
	}

	/**
	 * This pack lists the vacuum cleaner and the washing machine rather than WOMAN1; none of the
	 * pack lists in this class includes WOMAN1.
	 */
	public List<MonsterType> GetWomanPackActorTypeList() {
		List<MonsterType> list = new ArrayList<MonsterType>();
		list.add(MonsterType.VACUUMCLEANER1);
		list.add(MonsterType.WASHMACHINE1);
		return list;
	}

	/**
	 * Pairs the animated ALIEN1 with the animated COW1.
	 */
	public List<MonsterType> GetAlienPackActorTypeList() {
		List<MonsterType> list = new ArrayList<MonsterType>();
		list.add(MonsterType.ALIEN1);
		list.add(MonsterType.COW1);
		return list;
	}

	/**
	 * The ordinary CHICKEN1 and RAT1; their boss forms come from GetBossPackActorTypeList instead.
	 */
	public List<MonsterType> GetAnimalPackActorTypeList() {
		List<MonsterType> list = new ArrayList<MonsterType>();
		list.add(MonsterType.CHICKEN1);
		list.add(MonsterType.RAT1);
		return list;
	}

	/**
	 * DISC1, a static image, and JOYSTICK1, an animated Joystick.
	 */
	public List<MonsterType> GetRetroPackActorTypeList() {
		List<MonsterType> list = new ArrayList<MonsterType>();
		list.add(MonsterType.DISC1);
		list.add(MonsterType.JOYSTICK1);
		return list;
	}

	/**
	 * Single-entry list for the sheep boss; GetAllBossPackActorTypeList leaves it out.
	 */
	public List<MonsterType> GetSheepEndBossPackActorTypeList() {
		List<MonsterType> list = new ArrayList<MonsterType>();
		list.add(MonsterType.SHEEP1_BOSS);
		return list;
	}

	/**
	 * Single-entry list for the floppy boss, also left out of GetAllBossPackActorTypeList.
	 */
	public List<MonsterType> GetFloppyEndBossPackActorTypeList() {
		List<MonsterType> list = new ArrayList<MonsterType>();
		list.add(MonsterType.FLOPPY1_BOSS);
		return list;
	}

	/**
	 * Single-entry list holding KLO1_BOSS, which GetMonster draws with the "toilet1" image.
	 */
	public List<MonsterType> GetEndBossPackActorTypeList() {
		List<MonsterType> list = new ArrayList<MonsterType>();
		list.add(MonsterType.KLO1_BOSS);
		return list;
	}

	/**
	 * DRAGON1_BOSS, built in GetMonster as the "RED DRAGON" whose loot table drops HONOR1.
	 */
	public List<MonsterType> GetRedDragonPackActorTypeList() {
		List<MonsterType> list = new ArrayList<MonsterType>();
		list.add(MonsterType.DRAGON1_BOSS);
		return list;
	}

	/**
	 * DRAGON2_BOSS, the "BLUE DRAGON", whose loot table drops HONOR2.
	 */
	public List<MonsterType> GetBlueDragonPackActorTypeList() {
		List<MonsterType> list = new ArrayList<MonsterType>();
		list.add(MonsterType.DRAGON2_BOSS);
		return list;
	}

	/**
	 * DRAGON3_BOSS, the "BLACK DRAGON", whose loot table drops HONOR3.
	 */
	public List<MonsterType> GetBlackDragonPackActorTypeList() {
		List<MonsterType> list = new ArrayList<MonsterType>();
		list.add(MonsterType.DRAGON3_BOSS);
		return list;
	}

	/**
	 * First-tier chicken and rat bosses, which share images with the ordinary chickens and rats.
	 */
	public List<MonsterType> GetBossPackActorTypeList() {
		List<MonsterType> list = new ArrayList<MonsterType>();
		list.add(MonsterType.CHICKEN1_BOSS);
		list.add(MonsterType.RAT1_BOSS);
		return list;
	}

	/**
	 * Six types in this order: the chicken and rat bosses, KLO1_BOSS, then the red, blue and black
	 * dragons. The sheep and floppy bosses are only reachable through their own lists.
	 */
	public List<MonsterType> GetAllBossPackActorTypeList() {
		List<MonsterType> list = new ArrayList<MonsterType>();
		list.addAll(GetBossPackActorTypeList());
		list.addAll(GetEndBossPackActorTypeList());
		list.addAll(GetRedDragonPackActorTypeList());
		list.addAll(GetBlueDragonPackActorTypeList());
		list.addAll(GetBlackDragonPackActorTypeList());
		return list;
	}

	/**
	 * Gives all five rings the same inclusive level window of 0 to 100. No method in this class
	 * filters rings by level; the bounds reach other code through GetRingDesc and through the
	 * ConcretRing built in GetRing.
	 */
	private void initRingDescs() {
		RingDesc ringDesc = new RingDesc(RingType.RING1);
		ringDesc._minLvl = 0;
		ringDesc._maxLvl = 100;
		
		_ringDescs.put(RingType.RING1, ringDesc);
		
		
		RingDesc ringDesc2 = new RingDesc(RingType.RING2);
		ringDesc2._minLvl = 0;
		ringDesc2._maxLvl = 100;
		_ringDescs.put(RingType.RING2, ringDesc2);
		
		
		RingDesc ringDesc3 = new RingDesc(RingType.RING3);
		ringDesc3._minLvl = 0;
		ringDesc3._maxLvl = 100;
		_ringDescs.put(RingType.RING3, ringDesc3);
		
		RingDesc ringDesc4 = new RingDesc(RingType.RING4);
		ringDesc4._minLvl = 0;
		ringDesc4._maxLvl = 100;
	
		_ringDescs.put(RingType.RING4, ringDesc4);
		
		RingDesc ringDesc5 = new RingDesc(RingType.RING5);
		ringDesc5._minLvl = 0;
		ringDesc5._maxLvl = 100;
		_ringDescs.put(RingType.RING5, ringDesc5);
	}

	/**
	 * The same 0 to 100 window as the rings, given to all five jewls; nothing here searches jewls
	 * by level either.
	 */
	private void initJewlDescs() {
		JewlDesc jewlDesc = new JewlDesc(JewlType.JEWL1);
		jewlDesc._minLvl = 0;
		jewlDesc._maxLvl = 100;
		
		_jewlDescs.put(JewlType.JEWL1, jewlDesc);
		
		
		JewlDesc jewlDesc2 = new JewlDesc(JewlType.JEWL2);
		jewlDesc2._minLvl = 0;
		jewlDesc2._maxLvl = 100;
		_jewlDescs.put(JewlType.JEWL2, jewlDesc2);
		
		
		JewlDesc JewlDesc3 = new JewlDesc(JewlType.JEWL3);
		JewlDesc3._minLvl = 0;
		JewlDesc3._maxLvl = 100;
		_jewlDescs.put(JewlType.JEWL3, JewlDesc3);
		
		JewlDesc JewlDesc4 = new JewlDesc(JewlType.JEWL4);
		JewlDesc4._minLvl = 0;
		JewlDesc4._maxLvl = 100;
	
		_jewlDescs.put(JewlType.JEWL4, JewlDesc4);
		
		JewlDesc JewlDesc5 = new JewlDesc(JewlType.JEWL5);
		JewlDesc5._minLvl = 0;
		JewlDesc5._maxLvl = 100;
		_jewlDescs.put(JewlType.JEWL5, JewlDesc5);
	}

	/**
	 * Fills _monsterDescs with one description per MonsterType. Each family has four tiers with id
	 * 0 to 3, and __valueIncrease leaves tier 1 at its base values while multiplying tiers 2, 3
	 * and 4 by 1.5, 3.0 and 4.5. Only the first-tier entry of a family lists its upgrades, _health
	 * always starts equal to _maxHealth, and _lvl is 0 throughout.
	 */
	private void initMonsterDescs() {
		int id = 0;
		MonsterDesc mDesc;
		// Both factors are 1.5, so choosing one over the other changes no value below. Health and
		// coin counts go through hpIncreasefactor and experience through damageIncrementFactor, so
		// the two can be tuned separately.
		float hpIncreasefactor = 1.5f;
		float damageIncrementFactor = 1.5f;

		// shells
		id = 0;
		// First shelf tier: id 0 makes __valueIncrease return each base unchanged, so 75 health,
		// 20 experience, 6–12 gold and 1–6 blue coins.
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(75, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(20, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(12, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		// Current health is copied from the finished maximum so the description starts at full
		// health; it has to come after the _maxHealth line, since an earlier copy would take
		// whatever value the new MonsterDesc held.
		mDesc._health = mDesc._maxHealth;
		// The 0.2 here is the value most families use. Graves raise it per tier, square tables
		// never set it, and the dragons, the dragon hand, the service monster and the floppy set
		// 0.
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.SHELL1;
		mDesc._rarityType = RarityType.COMMON;
		// Only the first tier records its upgrades, in tier order SHELL2, SHELL3, SHELL4; the
		// upgraded descriptions themselves list none.
		mDesc._upgradeMonsterTypes.add(MonsterType.SHELL2);
		mDesc._upgradeMonsterTypes.add(MonsterType.SHELL3);
		mDesc._upgradeMonsterTypes.add(MonsterType.SHELL4);
		// HashMap.put replaces any earlier value for the same key, so a second entry for a type
		// would silently take over from the first.
		_monsterDescs.put(MonsterType.SHELL1, mDesc);
		
		// Second tier with id 1: 75 × 1.5 = 112.5 truncates to 112 health, 20 experience becomes
		// 30, gold 6–12 becomes 9–18, and blue coins 1–6 become 1–9, since 1 × 1.5 truncates back
		// to 1.
		id = 1;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(75, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(20, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(12, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.SHELL2;
		mDesc._rarityType = RarityType.UNCOMMON;
		_monsterDescs.put(MonsterType.SHELL2, mDesc);
		
		// Third tier with id 2 and multiplier 3.0: 225 health, 60 experience, 18–36 gold and 3–18
		// blue coins.
		id = 2;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(75, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(20, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(12, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.SHELL3;
		mDesc._rarityType = RarityType.RARE;
		_monsterDescs.put(MonsterType.SHELL3, mDesc);
		
		// Fourth tier with id 3 and multiplier 4.5: 337.5 truncates to 337 health, then 90
		// experience, 27–54 gold and 4–27 blue coins.
		id = 3;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(75, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(20, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(12, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.SHELL4;
		mDesc._rarityType = RarityType.EPIC;
		_monsterDescs.put(MonsterType.SHELL4, mDesc);
		
		// The back-of-chair family restarts id at 0. Bases of 40 health and 10 experience give
		// 40/60/120/180 health and 10/15/30/45 experience across its four tiers.
		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(40, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(10, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(3, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(9, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.BCHAIR1;
		mDesc._rarityType = RarityType.COMMON;
		mDesc._upgradeMonsterTypes.add(MonsterType.BCHAIR2);
		mDesc._upgradeMonsterTypes.add(MonsterType.BCHAIR3);
		mDesc._upgradeMonsterTypes.add(MonsterType.BCHAIR4);
		_monsterDescs.put(MonsterType.BCHAIR1, mDesc);
		
		// Truncation shows in the gold range here: 3 × 1.5 = 4.5 gives a minimum of 4, and 9 × 1.5
		// = 13.5 gives a maximum of 13.
		id = 1;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(40, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(10, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(3, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(9, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.BCHAIR2;
		mDesc._rarityType = RarityType.UNCOMMON;
		_monsterDescs.put(MonsterType.BCHAIR2, mDesc);
		
		id = 2;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(40, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(10, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(3, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(9, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.BCHAIR3;
		mDesc._rarityType = RarityType.RARE;
		_monsterDescs.put(MonsterType.BCHAIR3, mDesc);
		
		// Fourth back-of-chair tier: 40 × 4.5 = 180 health, and gold 3–9 becomes 13–40 because
		// 13.5 and 40.5 both truncate.
		id = 3;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(40, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(10, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(3, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(9, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.BCHAIR4;
		mDesc._rarityType = RarityType.EPIC;
		_monsterDescs.put(MonsterType.BCHAIR4, mDesc);

		// Short tables: base 60 health and 15 experience give 60/90/180/270 health and 15/22/45/67
		// experience; 22.5 and 67.5 both truncate.
		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(60, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(5, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(9, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.SHORT_TABLE1;
		mDesc._rarityType = RarityType.COMMON;
		mDesc._upgradeMonsterTypes.add(MonsterType.SHORT_TABLE2);
		mDesc._upgradeMonsterTypes.add(MonsterType.SHORT_TABLE3);
		mDesc._upgradeMonsterTypes.add(MonsterType.SHORT_TABLE4);
		_monsterDescs.put(MonsterType.SHORT_TABLE1, mDesc);
		
		id = 1;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(60, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(5, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(9, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.SHORT_TABLE2;
		mDesc._rarityType = RarityType.UNCOMMON;
		_monsterDescs.put(MonsterType.SHORT_TABLE2, mDesc);
		
		id = 2;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(60, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(5, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(9, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.SHORT_TABLE3;
		mDesc._rarityType = RarityType.RARE;
		_monsterDescs.put(MonsterType.SHORT_TABLE3, mDesc);
		
		id = 3;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(60, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(5, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(9, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.SHORT_TABLE4;
		mDesc._rarityType = RarityType.EPIC;
		_monsterDescs.put(MonsterType.SHORT_TABLE4, mDesc);

		// TV tables: 70 health becomes 70/105/210/315 across the tiers, and gold 8–11 becomes
		// 8–11, 12–16, 24–33 and 36–49.
		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(70, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(20, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(11, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.TV_TABLE1;
		mDesc._rarityType = RarityType.COMMON;
		mDesc._upgradeMonsterTypes.add(MonsterType.TV_TABLE2);
		mDesc._upgradeMonsterTypes.add(MonsterType.TV_TABLE3);
		mDesc._upgradeMonsterTypes.add(MonsterType.TV_TABLE4);
		_monsterDescs.put(MonsterType.TV_TABLE1, mDesc);
		
		id = 1;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(70, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(20, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(11, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.TV_TABLE2;
		mDesc._rarityType = RarityType.UNCOMMON;
		_monsterDescs.put(MonsterType.TV_TABLE2, mDesc);
		
		id = 2;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(70, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(20, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(11, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.TV_TABLE3;
		mDesc._rarityType = RarityType.RARE;
		_monsterDescs.put(MonsterType.TV_TABLE3, mDesc);
		
		id = 3;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(70, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(20, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(11, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.TV_TABLE4;
		mDesc._rarityType = RarityType.EPIC;
		_monsterDescs.put(MonsterType.TV_TABLE4, mDesc);

		// square tables keep the default block value
		id = 0;
		// Bases 75 health and 25 experience; experience runs 25/37/75/112, with 37.5 and 112.5
		// truncated, and gold 4–14 reaches 18–63 at the fourth tier.
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(75, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(25, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(4, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(14, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._itemType = MonsterType.SQUARE_TABLE1;
		mDesc._rarityType = RarityType.COMMON;
		mDesc._upgradeMonsterTypes.add(MonsterType.SQUARE_TABLE2);
		mDesc._upgradeMonsterTypes.add(MonsterType.SQUARE_TABLE3);
		mDesc._upgradeMonsterTypes.add(MonsterType.SQUARE_TABLE4);
		_monsterDescs.put(MonsterType.SQUARE_TABLE1, mDesc);
		
		id = 1;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(75, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(25, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(4, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(14, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._itemType = MonsterType.SQUARE_TABLE2;
		mDesc._rarityType = RarityType.UNCOMMON;
		_monsterDescs.put(MonsterType.SQUARE_TABLE2, mDesc);
		
		id = 2;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(75, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(25, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(4, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(14, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._itemType = MonsterType.SQUARE_TABLE3;
		mDesc._rarityType = RarityType.RARE;
		_monsterDescs.put(MonsterType.SQUARE_TABLE3, mDesc);
		
		id = 3;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(75, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(25, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(4, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(14, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._itemType = MonsterType.SQUARE_TABLE4;
		mDesc._rarityType = RarityType.EPIC;
		_monsterDescs.put(MonsterType.SQUARE_TABLE4, mDesc);

		// Grandfather clocks: 50 health gives 50/75/150/225, and gold 6–9 gives 6–9, 9–13, 18–27
		// and 27–40.
		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(50, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(9, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.GRANDFATHER_CLOCK1;
		mDesc._rarityType = RarityType.COMMON;
		mDesc._upgradeMonsterTypes.add(MonsterType.GRANDFATHER_CLOCK2);
		mDesc._upgradeMonsterTypes.add(MonsterType.GRANDFATHER_CLOCK3);
		mDesc._upgradeMonsterTypes.add(MonsterType.GRANDFATHER_CLOCK4);
		_monsterDescs.put(MonsterType.GRANDFATHER_CLOCK1, mDesc);
		
		id = 1;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(50, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(9, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.GRANDFATHER_CLOCK2;
		mDesc._rarityType = RarityType.UNCOMMON;
		_monsterDescs.put(MonsterType.GRANDFATHER_CLOCK2, mDesc);
		
		id = 2;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(50, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(9, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.GRANDFATHER_CLOCK3;
		mDesc._rarityType = RarityType.RARE;
		_monsterDescs.put(MonsterType.GRANDFATHER_CLOCK3, mDesc);
		
		id = 3;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(50, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(9, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.GRANDFATHER_CLOCK4;
		mDesc._rarityType = RarityType.EPIC;
		_monsterDescs.put(MonsterType.GRANDFATHER_CLOCK4, mDesc);

		// Boxes: 20 health gives 20/30/60/90 and 5 experience gives 5/7/15/22.
		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(20, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(5, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(3, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.BOX1;
		mDesc._rarityType = RarityType.COMMON;
		mDesc._upgradeMonsterTypes.add(MonsterType.BOX2);
		mDesc._upgradeMonsterTypes.add(MonsterType.BOX3);
		mDesc._upgradeMonsterTypes.add(MonsterType.BOX4);
		_monsterDescs.put(MonsterType.BOX1, mDesc);
		
		id = 1;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(20, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(5, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(3, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.BOX2;
		mDesc._rarityType = RarityType.UNCOMMON;
		_monsterDescs.put(MonsterType.BOX2, mDesc);
		
		id = 2;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(20, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(5, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(3, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.BOX3;
		mDesc._rarityType = RarityType.RARE;
		_monsterDescs.put(MonsterType.BOX3, mDesc);
		
		id = 3;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(20, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(5, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(3, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.BOX4;
		mDesc._rarityType = RarityType.EPIC;
		_monsterDescs.put(MonsterType.BOX4, mDesc);

		// Big plants: 15 health becomes 15/22/45/67, and gold 4–7 becomes 4–7, 6–10, 12–21 and
		// 18–31.
		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(15, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(5, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(4, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(7, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.BIGPLANT1;
		mDesc._rarityType = RarityType.COMMON;
		mDesc._upgradeMonsterTypes.add(MonsterType.BIGPLANT2);
		mDesc._upgradeMonsterTypes.add(MonsterType.BIGPLANT3);
		mDesc._upgradeMonsterTypes.add(MonsterType.BIGPLANT4);
		_monsterDescs.put(MonsterType.BIGPLANT1, mDesc);

		id = 1;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(15, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(5, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(4, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(7, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.BIGPLANT2;
		mDesc._rarityType = RarityType.UNCOMMON;
		_monsterDescs.put(MonsterType.BIGPLANT2, mDesc);
		
		id = 2;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(15, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(5, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(4, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(7, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.BIGPLANT3;
		mDesc._rarityType = RarityType.RARE;
		_monsterDescs.put(MonsterType.BIGPLANT3, mDesc);
		
		id = 3;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(15, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(5, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(4, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(7, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.BIGPLANT4;
		mDesc._rarityType = RarityType.EPIC;
		_monsterDescs.put(MonsterType.BIGPLANT4, mDesc);

		// Small plants have the lowest base health of any family, 10, giving 10/15/30/45 across
		// the four tiers, with gold 2–5 rising to 9–22.
		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(10, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(5, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(2, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(5, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.PLANT1;
		mDesc._rarityType = RarityType.COMMON;
		mDesc._upgradeMonsterTypes.add(MonsterType.PLANT2);
		mDesc._upgradeMonsterTypes.add(MonsterType.PLANT3);
		mDesc._upgradeMonsterTypes.add(MonsterType.PLANT4);
		_monsterDescs.put(MonsterType.PLANT1, mDesc);

		id = 1;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(10, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(5, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(2, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(5, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.PLANT2;
		mDesc._rarityType = RarityType.UNCOMMON;
		_monsterDescs.put(MonsterType.PLANT2, mDesc);
		
		id = 2;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(10, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(5, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(2, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(5, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.PLANT3;
		mDesc._rarityType = RarityType.RARE;
		_monsterDescs.put(MonsterType.PLANT3, mDesc);
		
		id = 3;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(10, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(5, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(2, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(5, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.PLANT4;
		mDesc._rarityType = RarityType.EPIC;
		_monsterDescs.put(MonsterType.PLANT4, mDesc);

		// Chairs: 50 health and 15 experience like the clocks, but gold 5–10, which reaches 22–45
		// at the fourth tier.
		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(50, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(5, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(10, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.CHAIR1;
		mDesc._rarityType = RarityType.COMMON;
		mDesc._upgradeMonsterTypes.add(MonsterType.CHAIR2);
		mDesc._upgradeMonsterTypes.add(MonsterType.CHAIR3);
		mDesc._upgradeMonsterTypes.add(MonsterType.CHAIR4);
		_monsterDescs.put(MonsterType.CHAIR1, mDesc);
		
		id = 1;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(50, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(5, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(10, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.CHAIR2;
		mDesc._rarityType = RarityType.UNCOMMON;
		_monsterDescs.put(MonsterType.CHAIR2, mDesc);
		
		id = 2;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(50, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(5, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(10, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.CHAIR3;
		mDesc._rarityType = RarityType.RARE;
		_monsterDescs.put(MonsterType.CHAIR3, mDesc);
		
		id = 3;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(50, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(5, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(10, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.CHAIR4;
		mDesc._rarityType = RarityType.EPIC;
		_monsterDescs.put(MonsterType.CHAIR4, mDesc);

		// Wardrobes use bases of 100 health, 25 experience and 10–14 gold, so the fourth tier
		// reaches 450 health, 112 experience and 45–63 gold.
		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(100, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(25, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(10, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(14, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.WARDROBE1;
		mDesc._rarityType = RarityType.COMMON;
		mDesc._upgradeMonsterTypes.add(MonsterType.WARDROBE2);
		mDesc._upgradeMonsterTypes.add(MonsterType.WARDROBE3);
		mDesc._upgradeMonsterTypes.add(MonsterType.WARDROBE4);
		_monsterDescs.put(MonsterType.WARDROBE1, mDesc);
		
		id = 1;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(100, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(25, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(10, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(14, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.WARDROBE2;
		mDesc._rarityType = RarityType.UNCOMMON;
		_monsterDescs.put(MonsterType.WARDROBE2, mDesc);
		
		id = 2;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(100, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(25, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(10, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(14, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.WARDROBE3;
		mDesc._rarityType = RarityType.RARE;
		_monsterDescs.put(MonsterType.WARDROBE3, mDesc);
		
		id = 3;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(100, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(25, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(10, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(14, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.WARDROBE4;
		mDesc._rarityType = RarityType.EPIC;
		_monsterDescs.put(MonsterType.WARDROBE4, mDesc);

		// Doors repeat the wardrobe numbers exactly; only the types and the images chosen in
		// GetMonster differ.
		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(100, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(25, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(10, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(14, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.DOOR1;
		mDesc._rarityType = RarityType.COMMON;
		mDesc._upgradeMonsterTypes.add(MonsterType.DOOR2);
		mDesc._upgradeMonsterTypes.add(MonsterType.DOOR3);
		mDesc._upgradeMonsterTypes.add(MonsterType.DOOR4);
		_monsterDescs.put(MonsterType.DOOR1, mDesc);
		
		id = 1;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(100, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(25, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(10, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(14, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.DOOR2;
		mDesc._rarityType = RarityType.UNCOMMON;
		_monsterDescs.put(MonsterType.DOOR2, mDesc);
		
		id = 2;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(100, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(25, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(10, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(14, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.DOOR3;
		mDesc._rarityType = RarityType.RARE;
		_monsterDescs.put(MonsterType.DOOR3, mDesc);
		
		id = 3;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(100, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(25, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(10, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(14, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.DOOR4;
		mDesc._rarityType = RarityType.EPIC;
		_monsterDescs.put(MonsterType.DOOR4, mDesc);

		// Zombie descriptions use the same formula as the furniture; GetMonster pairs them with
		// animated Zombie actors. Gold 8–12 becomes 36–54 at the fourth tier.
		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(50, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(12, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.ZOMBIE1;
		mDesc._rarityType = RarityType.COMMON;
		mDesc._upgradeMonsterTypes.add(MonsterType.ZOMBIE2);
		mDesc._upgradeMonsterTypes.add(MonsterType.ZOMBIE3);
		mDesc._upgradeMonsterTypes.add(MonsterType.ZOMBIE4);
		_monsterDescs.put(MonsterType.ZOMBIE1, mDesc);
		
		id = 1;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(50, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(12, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.ZOMBIE2;
		mDesc._rarityType = RarityType.UNCOMMON;
		_monsterDescs.put(MonsterType.ZOMBIE2, mDesc);
		
		id = 2;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(50, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(12, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.ZOMBIE3;
		mDesc._rarityType = RarityType.RARE;
		_monsterDescs.put(MonsterType.ZOMBIE3, mDesc);
		
		id = 3;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(50, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(12, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.ZOMBIE4;
		mDesc._rarityType = RarityType.EPIC;
		_monsterDescs.put(MonsterType.ZOMBIE4, mDesc);

		// graves get a higher block value with each upgrade
		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		// Graves: 25 health gives 25/37/75/112, where 37.5 and 112.5 are truncated.
		mDesc._maxHealth = __valueIncrease(25, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(10, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(3, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(5, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.GRAVE1;
		mDesc._rarityType = RarityType.COMMON;
		mDesc._upgradeMonsterTypes.add(MonsterType.GRAVE2);
		mDesc._upgradeMonsterTypes.add(MonsterType.GRAVE3);
		mDesc._upgradeMonsterTypes.add(MonsterType.GRAVE4);
		_monsterDescs.put(MonsterType.GRAVE1, mDesc);
		
		id = 1;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(25, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(10, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(3, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(5, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.3f;
		mDesc._itemType = MonsterType.GRAVE2;
		mDesc._rarityType = RarityType.UNCOMMON;
		_monsterDescs.put(MonsterType.GRAVE2, mDesc);
		
		id = 2;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(25, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(10, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(3, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(5, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.35f;
		mDesc._itemType = MonsterType.GRAVE3;
		mDesc._rarityType = RarityType.RARE;
		_monsterDescs.put(MonsterType.GRAVE3, mDesc);
		
		id = 3;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(25, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(10, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(3, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(5, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.4f;
		mDesc._itemType = MonsterType.GRAVE4;
		mDesc._rarityType = RarityType.EPIC;
		_monsterDescs.put(MonsterType.GRAVE4, mDesc);
		
		// WOMAN1 uses bases of 30 health and 15 experience, while WOMAN2 to WOMAN4 below use 25
		// and 10. The second tier therefore ends up with 37 health against the first tier's 30,
		// and the third with 75.
		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(30, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(3, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(5, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.WOMAN1;
		mDesc._rarityType = RarityType.COMMON;
		mDesc._upgradeMonsterTypes.add(MonsterType.WOMAN2);
		mDesc._upgradeMonsterTypes.add(MonsterType.WOMAN3);
		mDesc._upgradeMonsterTypes.add(MonsterType.WOMAN4);
		_monsterDescs.put(MonsterType.WOMAN1, mDesc);
		
		id = 1;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(25, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(10, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(3, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(5, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.WOMAN2;
		mDesc._rarityType = RarityType.UNCOMMON;
		_monsterDescs.put(MonsterType.WOMAN2, mDesc);
		
		id = 2;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(25, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(10, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(3, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(5, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.WOMAN3;
		mDesc._rarityType = RarityType.RARE;
		_monsterDescs.put(MonsterType.WOMAN3, mDesc);
		
		id = 3;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(25, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(10, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(3, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(5, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.WOMAN4;
		mDesc._rarityType = RarityType.EPIC;
		_monsterDescs.put(MonsterType.WOMAN4, mDesc);
		
		// WASHMACHINE1 uses 75 health, 25 experience and 8–16 gold, but tiers 2 to 4 use bases of
		// 25, 10 and 3–5. WASHMACHINE2 thus gets 37 health and 4–7 gold, well below the first
		// tier.
		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(75, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(25, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(16, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.WASHMACHINE1;
		mDesc._rarityType = RarityType.COMMON;
		mDesc._upgradeMonsterTypes.add(MonsterType.WASHMACHINE2);
		mDesc._upgradeMonsterTypes.add(MonsterType.WASHMACHINE3);
		mDesc._upgradeMonsterTypes.add(MonsterType.WASHMACHINE4);
		_monsterDescs.put(MonsterType.WASHMACHINE1, mDesc);
		
		id = 1;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(25, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(10, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(3, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(5, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.WASHMACHINE2;
		mDesc._rarityType = RarityType.UNCOMMON;
		_monsterDescs.put(MonsterType.WASHMACHINE2, mDesc);
		
		id = 2;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(25, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(10, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(3, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(5, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.WASHMACHINE3;
		mDesc._rarityType = RarityType.RARE;
		_monsterDescs.put(MonsterType.WASHMACHINE3, mDesc);
		
		id = 3;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(25, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(10, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(3, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(5, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.WASHMACHINE4;
		mDesc._rarityType = RarityType.EPIC;
		_monsterDescs.put(MonsterType.WASHMACHINE4, mDesc);
		
		// Vacuum cleaners keep 50 health, 15 experience and 8–12 gold as bases in every tier, so
		// VACUUMCLEANER4 gets 225 health and 67 experience.
		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(50, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(12, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.VACUUMCLEANER1;
		mDesc._rarityType = RarityType.COMMON;
		mDesc._upgradeMonsterTypes.add(MonsterType.VACUUMCLEANER2);
		mDesc._upgradeMonsterTypes.add(MonsterType.VACUUMCLEANER3);
		mDesc._upgradeMonsterTypes.add(MonsterType.VACUUMCLEANER4);
		_monsterDescs.put(MonsterType.VACUUMCLEANER1, mDesc);
		
		id = 1;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(50, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(12, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.VACUUMCLEANER2;
		mDesc._rarityType = RarityType.UNCOMMON;
		_monsterDescs.put(MonsterType.VACUUMCLEANER2, mDesc);
		
		id = 2;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(50, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(12, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.VACUUMCLEANER3;
		mDesc._rarityType = RarityType.RARE;
		_monsterDescs.put(MonsterType.VACUUMCLEANER3, mDesc);
		
		id = 3;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(50, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(12, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.VACUUMCLEANER4;
		mDesc._rarityType = RarityType.EPIC;
		_monsterDescs.put(MonsterType.VACUUMCLEANER4, mDesc);

		// alien
		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		// Aliens share the vacuum cleaner's bases, so ALIEN2 has 75 health and 22 experience and
		// ALIEN4 has 225 and 67.
		mDesc._maxHealth = __valueIncrease(50, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(12, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.ALIEN1;
		mDesc._rarityType = RarityType.COMMON;
		mDesc._upgradeMonsterTypes.add(MonsterType.ALIEN2);
		mDesc._upgradeMonsterTypes.add(MonsterType.ALIEN3);
		mDesc._upgradeMonsterTypes.add(MonsterType.ALIEN4);
		_monsterDescs.put(MonsterType.ALIEN1, mDesc);
		
		id = 1;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(50, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(12, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.ALIEN2;
		mDesc._rarityType = RarityType.UNCOMMON;
		_monsterDescs.put(MonsterType.ALIEN2, mDesc);
		
		id = 2;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(50, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(12, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.ALIEN3;
		mDesc._rarityType = RarityType.RARE;
		_monsterDescs.put(MonsterType.ALIEN3, mDesc);
		
		id = 3;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(50, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(12, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.ALIEN4;
		mDesc._rarityType = RarityType.EPIC;
		_monsterDescs.put(MonsterType.ALIEN4, mDesc);

		// cow
		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		// COW1 uses 60 health, 30 experience and 8–14 gold; COW2 to COW4 drop to bases of 50, 15
		// and 8–12, so COW2 gets 75 health and 22 experience.
		mDesc._maxHealth = __valueIncrease(60, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(30, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(14, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.COW1;
		mDesc._rarityType = RarityType.COMMON;
		mDesc._upgradeMonsterTypes.add(MonsterType.COW2);
		mDesc._upgradeMonsterTypes.add(MonsterType.COW3);
		mDesc._upgradeMonsterTypes.add(MonsterType.COW4);
		_monsterDescs.put(MonsterType.COW1, mDesc);
		
		id = 1;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(50, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(12, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.COW2;
		mDesc._rarityType = RarityType.UNCOMMON;
		_monsterDescs.put(MonsterType.COW2, mDesc);
		
		id = 2;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(50, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(12, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.COW3;
		mDesc._rarityType = RarityType.RARE;
		_monsterDescs.put(MonsterType.COW3, mDesc);
		
		id = 3;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(50, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(12, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.COW4;
		mDesc._rarityType = RarityType.EPIC;
		_monsterDescs.put(MonsterType.COW4, mDesc);
		
		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		// DISC1 has only 20 health and 10 experience, while DISC2 to DISC4 use bases of 50 and 15,
		// so health jumps from 20 to 75 at the second tier.
		mDesc._maxHealth = __valueIncrease(20, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(10, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(9, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.DISC1;
		mDesc._rarityType = RarityType.COMMON;
		mDesc._upgradeMonsterTypes.add(MonsterType.DISC2);
		mDesc._upgradeMonsterTypes.add(MonsterType.DISC3);
		mDesc._upgradeMonsterTypes.add(MonsterType.DISC4);
		_monsterDescs.put(MonsterType.DISC1, mDesc);
		
		id = 1;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(50, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(12, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.DISC2;
		mDesc._rarityType = RarityType.UNCOMMON;
		_monsterDescs.put(MonsterType.DISC2, mDesc);
		
		id = 2;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(50, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(12, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.DISC3;
		mDesc._rarityType = RarityType.RARE;
		_monsterDescs.put(MonsterType.DISC3, mDesc);
		
		id = 3;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(50, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(12, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.DISC4;
		mDesc._rarityType = RarityType.EPIC;
		_monsterDescs.put(MonsterType.DISC4, mDesc);

		// joystick
		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		// JOYSTICK1 uses 60 health, 20 experience and 10–15 gold; tiers 2 to 4 use 50, 15 and
		// 8–12, giving JOYSTICK2 75 health.
		mDesc._maxHealth = __valueIncrease(60, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(20, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(10, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(15, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.JOYSTICK1;
		mDesc._rarityType = RarityType.COMMON;
		mDesc._upgradeMonsterTypes.add(MonsterType.JOYSTICK2);
		mDesc._upgradeMonsterTypes.add(MonsterType.JOYSTICK3);
		mDesc._upgradeMonsterTypes.add(MonsterType.JOYSTICK4);
		_monsterDescs.put(MonsterType.JOYSTICK1, mDesc);
		
		id = 1;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(50, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(12, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.JOYSTICK2;
		mDesc._rarityType = RarityType.UNCOMMON;
		_monsterDescs.put(MonsterType.JOYSTICK2, mDesc);
		
		id = 2;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(50, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(12, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.JOYSTICK3;
		mDesc._rarityType = RarityType.RARE;
		_monsterDescs.put(MonsterType.JOYSTICK3, mDesc);
		
		id = 3;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(50, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(15, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(12, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.JOYSTICK4;
		mDesc._rarityType = RarityType.EPIC;
		_monsterDescs.put(MonsterType.JOYSTICK4, mDesc);

		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		// Chickens keep the same bases in all four tiers: 60 health and 30 experience give
		// 60/90/180/270 health and 30/45/90/135 experience.
		mDesc._maxHealth = __valueIncrease(60, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(30, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(14, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.CHICKEN1;
		mDesc._rarityType = RarityType.COMMON;
		mDesc._upgradeMonsterTypes.add(MonsterType.CHICKEN2);
		mDesc._upgradeMonsterTypes.add(MonsterType.CHICKEN3);
		mDesc._upgradeMonsterTypes.add(MonsterType.CHICKEN4);
		_monsterDescs.put(MonsterType.CHICKEN1, mDesc);
		
		id = 1;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(60, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(30, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(14, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.CHICKEN2;
		mDesc._rarityType = RarityType.UNCOMMON;
		_monsterDescs.put(MonsterType.CHICKEN2, mDesc);
		
		id = 2;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(60, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(30, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(14, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.CHICKEN3;
		mDesc._rarityType = RarityType.RARE;
		_monsterDescs.put(MonsterType.CHICKEN3, mDesc);
		
		id = 3;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(60, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(30, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(14, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.CHICKEN4;
		mDesc._rarityType = RarityType.EPIC;
		_monsterDescs.put(MonsterType.CHICKEN4, mDesc);

		// Rat
		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		// Rats repeat the chicken numbers exactly, tier for tier.
		mDesc._maxHealth = __valueIncrease(60, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(30, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(14, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.RAT1;
		mDesc._rarityType = RarityType.COMMON;
		mDesc._upgradeMonsterTypes.add(MonsterType.RAT2);
		mDesc._upgradeMonsterTypes.add(MonsterType.RAT3);
		mDesc._upgradeMonsterTypes.add(MonsterType.RAT4);
		_monsterDescs.put(MonsterType.RAT1, mDesc);
		
		id = 1;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(60, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(30, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(14, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.RAT2;
		mDesc._rarityType = RarityType.UNCOMMON;
		_monsterDescs.put(MonsterType.RAT2, mDesc);
		
		id = 2;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(60, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(30, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(14, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.RAT3;
		mDesc._rarityType = RarityType.RARE;
		_monsterDescs.put(MonsterType.RAT3, mDesc);
		
		id = 3;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(60, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(30, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(8, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(14, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.RAT4;
		mDesc._rarityType = RarityType.EPIC;
		_monsterDescs.put(MonsterType.RAT4, mDesc);

		// Chickenboss
		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		// Chicken bosses: 700 health becomes 700/1050/2100/3150, 300 experience becomes
		// 300/450/900/1350, and gold 20–40 reaches 90–180 at the fourth tier.
		mDesc._maxHealth = __valueIncrease(700, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(300, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(20, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(40, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.CHICKEN1_BOSS;
		mDesc._rarityType = RarityType.COMMON;
		mDesc._upgradeMonsterTypes.add(MonsterType.CHICKEN2_BOSS);
		mDesc._upgradeMonsterTypes.add(MonsterType.CHICKEN3_BOSS);
		mDesc._upgradeMonsterTypes.add(MonsterType.CHICKEN4_BOSS);
		_monsterDescs.put(MonsterType.CHICKEN1_BOSS, mDesc);
		
		id = 1;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(700, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(300, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(20, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(40, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.CHICKEN2_BOSS;
		mDesc._rarityType = RarityType.UNCOMMON;
		_monsterDescs.put(MonsterType.CHICKEN2_BOSS, mDesc);
		
		id = 2;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(700, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(300, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(20, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(40, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.CHICKEN3_BOSS;
		mDesc._rarityType = RarityType.RARE;
		_monsterDescs.put(MonsterType.CHICKEN3_BOSS, mDesc);
		
		id = 3;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(700, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(300, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(20, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(40, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.CHICKEN4_BOSS;
		mDesc._rarityType = RarityType.EPIC;
		_monsterDescs.put(MonsterType.CHICKEN4_BOSS, mDesc);

		// Ratboss
		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		// Rat bosses repeat the chicken boss numbers.
		mDesc._maxHealth = __valueIncrease(700, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(300, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(20, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(40, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.RAT1_BOSS;
		mDesc._rarityType = RarityType.COMMON;
		mDesc._upgradeMonsterTypes.add(MonsterType.RAT2_BOSS);
		mDesc._upgradeMonsterTypes.add(MonsterType.RAT3_BOSS);
		mDesc._upgradeMonsterTypes.add(MonsterType.RAT4_BOSS);
		_monsterDescs.put(MonsterType.RAT1_BOSS, mDesc);
		
		id = 1;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(700, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(300, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(20, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(40, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.RAT2_BOSS;
		mDesc._rarityType = RarityType.UNCOMMON;
		_monsterDescs.put(MonsterType.RAT2_BOSS, mDesc);
		
		id = 2;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(700, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(300, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(20, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(40, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.RAT3_BOSS;
		mDesc._rarityType = RarityType.RARE;
		_monsterDescs.put(MonsterType.RAT3_BOSS, mDesc);
		
		id = 3;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(700, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(300, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(20, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(40, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.RAT4_BOSS;
		mDesc._rarityType = RarityType.EPIC;
		_monsterDescs.put(MonsterType.RAT4_BOSS, mDesc);

		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		// KLO bosses: 2500 health gives 2500/3750/7500/11250, 500 experience gives
		// 500/750/1500/2250, and gold 80–100 rises to 360–450.
		mDesc._maxHealth = __valueIncrease(2500, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(500, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(80, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(100, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.KLO1_BOSS;
		mDesc._rarityType = RarityType.COMMON;
		mDesc._upgradeMonsterTypes.add(MonsterType.KLO2_BOSS);
		mDesc._upgradeMonsterTypes.add(MonsterType.KLO3_BOSS);
		mDesc._upgradeMonsterTypes.add(MonsterType.KLO4_BOSS);
		_monsterDescs.put(MonsterType.KLO1_BOSS, mDesc);
		
		id = 1;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(2500, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(500, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(80, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(100, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.KLO2_BOSS;
		mDesc._rarityType = RarityType.UNCOMMON;
		_monsterDescs.put(MonsterType.KLO2_BOSS, mDesc);
		
		id = 2;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(2500, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(500, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(80, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(100, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.KLO3_BOSS;
		mDesc._rarityType = RarityType.RARE;
		_monsterDescs.put(MonsterType.KLO3_BOSS, mDesc);
		
		id = 3;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(2500, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(500, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(80, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(100, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.KLO4_BOSS;
		mDesc._rarityType = RarityType.EPIC;
		_monsterDescs.put(MonsterType.KLO4_BOSS, mDesc);

		// Dragons
		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		// The three dragons take consecutive ids 0, 1, 2 and list no upgrades, so DRAGON1_BOSS,
		// DRAGON2_BOSS and DRAGON3_BOSS get 10000, 15000 and 30000 health. Zero experience and
		// coins stay zero for any id.
		mDesc._maxHealth = __valueIncrease(10000, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(0, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		// Block is 0 for all three dragons and the dragon hand.
		mDesc._block = 0.f;
		mDesc._itemType = MonsterType.DRAGON1_BOSS;
		// LEGENDARY rarity, which none of the four-tier families uses.
		mDesc._rarityType = RarityType.LEGENDARY;
		_monsterDescs.put(MonsterType.DRAGON1_BOSS, mDesc);
		
		id = 1;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(10000, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(0, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.f;
		mDesc._itemType = MonsterType.DRAGON2_BOSS;
		mDesc._rarityType = RarityType.LEGENDARY;
		_monsterDescs.put(MonsterType.DRAGON2_BOSS, mDesc);
		
		id = 2;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		mDesc._maxHealth = __valueIncrease(10000, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(0, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.f;
		mDesc._itemType = MonsterType.DRAGON3_BOSS;
		mDesc._rarityType = RarityType.LEGENDARY;
		_monsterDescs.put(MonsterType.DRAGON3_BOSS, mDesc);
		
		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		// DRAGON3HAND is given id 0, so its 10000 health is not scaled up the way DRAGON3_BOSS's
		// is.
		mDesc._maxHealth = __valueIncrease(10000, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(0, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.f;
		mDesc._itemType = MonsterType.DRAGON3HAND;
		mDesc._rarityType = RarityType.LEGENDARY;
		_monsterDescs.put(MonsterType.DRAGON3HAND, mDesc);

		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		// 20000 health at id 0 and no rewards; GetMonster gives this monster a listener that
		// reports its destruction to the current mode.
		mDesc._maxHealth = __valueIncrease(20000, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(0, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.0f;
		mDesc._itemType = MonsterType.SERVICENOTAVAILABLE;
		mDesc._rarityType = RarityType.LEGENDARY;
		_monsterDescs.put(MonsterType.SERVICENOTAVAILABLE, mDesc);

		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		// 250000 health, the largest base in the table; at id 0 __valueIncrease returns it
		// unchanged, so no float product is involved.
		mDesc._maxHealth = __valueIncrease(250000, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(0, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.SHEEP1_BOSS;
		mDesc._rarityType = RarityType.LEGENDARY;
		_monsterDescs.put(MonsterType.SHEEP1_BOSS, mDesc);
		
		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		// 5000 health, no block and no rewards; GetMonster builds it as a Floppy actor named
		// "BLACK BOX".
		mDesc._maxHealth = __valueIncrease(5000, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(0, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		mDesc._block = 0.f;
		mDesc._itemType = MonsterType.FLOPPY1_BOSS;
		mDesc._rarityType = RarityType.LEGENDARY;
		_monsterDescs.put(MonsterType.FLOPPY1_BOSS, mDesc);
	}

    /**
     * Scales a base value by tier id: id 0 returns the value as is, and any other id returns value
     * × (id × multiplier) truncated toward zero. With multiplier 1.5, base 75 gives 75, 112, 225
     * and 337 for ids 0 to 3, so the third tier is 3 times the first rather than 2.25 times. A
     * zero base stays zero, and a product beyond int range saturates at Integer.MAX_VALUE when
     * cast.
     */
    private int __valueIncrease(int value, int i, float multiplier)
	{ 
		return i != 0 ? (int) (value * (i*multiplier)) : value; 
	}

	/**
	 * Gives every HelmetType a description with both level bounds at -1, so helmets have no level
	 * window and no range search in this class finds them. All 30 constants get an entry, so
	 * GetHelmet never passes a null description.
	 */
	private void initHelmetDescs()
	{
		HelmetDesc mask1Desc = 			new HelmetDesc(HelmetType.MASK1);
		mask1Desc._minLvl = -1;
		mask1Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.MASK1, mask1Desc);
		HelmetDesc mask2Desc = 			new HelmetDesc(HelmetType.MASK2);
		mask2Desc._minLvl = -1;
		mask2Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.MASK2, mask2Desc);
		HelmetDesc mask3Desc = 			new HelmetDesc(HelmetType.MASK3);
		mask3Desc._minLvl = -1;
		mask3Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.MASK3, mask3Desc);
		HelmetDesc mask4Desc = 			new HelmetDesc(HelmetType.MASK4);
		mask4Desc._minLvl = -1;
		mask4Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.MASK4, mask4Desc);
		HelmetDesc mask5Desc = 			new HelmetDesc(HelmetType.MASK5);
		mask5Desc._minLvl = -1;
		mask5Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.MASK5, mask5Desc);
		HelmetDesc batman1Desc = 		new HelmetDesc(HelmetType.BATMAN1);
		batman1Desc._minLvl = -1;
		batman1Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.BATMAN1, batman1Desc);
		HelmetDesc batman2Desc = 		new HelmetDesc(HelmetType.BATMAN2);
		batman2Desc._minLvl = -1;
		batman2Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.BATMAN2, batman2Desc);
		HelmetDesc batman3Desc = 		new HelmetDesc(HelmetType.BATMAN3);
		batman3Desc._minLvl = -1;
		batman3Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.BATMAN3, batman3Desc);
		HelmetDesc batman4Desc = 		new HelmetDesc(HelmetType.BATMAN4);
		batman4Desc._minLvl = -1;
		batman4Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.BATMAN4, batman4Desc);
		HelmetDesc batman5Desc = 		new HelmetDesc(HelmetType.BATMAN5);
		batman5Desc._minLvl = -1;
		batman5Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.BATMAN5, batman5Desc);
		HelmetDesc shortHelmet1Desc = 	new HelmetDesc(HelmetType.SHORTHELMET1);
		shortHelmet1Desc._minLvl = -1;
		shortHelmet1Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.SHORTHELMET1, shortHelmet1Desc);
		HelmetDesc shortHelmet2Desc = 	new HelmetDesc(HelmetType.SHORTHELMET2);
		shortHelmet2Desc._minLvl = -1;
		shortHelmet2Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.SHORTHELMET2, shortHelmet2Desc);
		HelmetDesc shortHelmet3Desc = 	new HelmetDesc(HelmetType.SHORTHELMET3);
		shortHelmet3Desc._minLvl = -1;
		shortHelmet3Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.SHORTHELMET3, shortHelmet3Desc);
		HelmetDesc shortHelmet4Desc = 	new HelmetDesc(HelmetType.SHORTHELMET4);
		shortHelmet4Desc._minLvl = -1;
		shortHelmet4Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.SHORTHELMET4, shortHelmet4Desc);
		HelmetDesc muscleHelmet1Desc = 	new HelmetDesc(HelmetType.MUSCLEHELMET1);
		muscleHelmet1Desc._minLvl = -1;
		muscleHelmet1Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.MUSCLEHELMET1, muscleHelmet1Desc);
		HelmetDesc muscleHelmet2Desc = 	new HelmetDesc(HelmetType.MUSCLEHELMET2);
		muscleHelmet2Desc._minLvl = -1;
		muscleHelmet2Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.MUSCLEHELMET2, muscleHelmet2Desc);
		HelmetDesc muscleHelmet3Desc = 	new HelmetDesc(HelmetType.MUSCLEHELMET3);
		muscleHelmet3Desc._minLvl = -1;
		muscleHelmet3Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.MUSCLEHELMET3, muscleHelmet3Desc);
		HelmetDesc muscleHelmet4Desc = 	new HelmetDesc(HelmetType.MUSCLEHELMET4);
		muscleHelmet4Desc._minLvl = -1;
		muscleHelmet4Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.MUSCLEHELMET4, muscleHelmet4Desc);
		HelmetDesc crossHelmet1Desc = 	new HelmetDesc(HelmetType.CROSSHELMET1);
		crossHelmet1Desc._minLvl = -1;
		crossHelmet1Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.CROSSHELMET1, crossHelmet1Desc);
		HelmetDesc crossHelmet2Desc = 	new HelmetDesc(HelmetType.CROSSHELMET2);
		crossHelmet2Desc._minLvl = -1;
		crossHelmet2Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.CROSSHELMET2, crossHelmet2Desc);
		HelmetDesc crossHelmet3Desc = 	new HelmetDesc(HelmetType.CROSSHELMET3);
		crossHelmet3Desc._minLvl = -1;
		crossHelmet3Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.CROSSHELMET3, crossHelmet3Desc);
		HelmetDesc crossHelmet4Desc = 	new HelmetDesc(HelmetType.CROSSHELMET4);
		crossHelmet4Desc._minLvl = -1;
		crossHelmet4Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.CROSSHELMET4, crossHelmet4Desc);
		HelmetDesc fullHelmet1Desc = 	new HelmetDesc(HelmetType.FULLHELMET1);
		fullHelmet1Desc._minLvl = -1;
		fullHelmet1Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.FULLHELMET1, fullHelmet1Desc);
		HelmetDesc fullHelmet2Desc = 	new HelmetDesc(HelmetType.FULLHELMET2);
		fullHelmet2Desc._minLvl = -1;
		fullHelmet2Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.FULLHELMET2, fullHelmet2Desc);
		HelmetDesc fullHelmet3Desc = 	new HelmetDesc(HelmetType.FULLHELMET3);
		fullHelmet3Desc._minLvl = -1;
		fullHelmet3Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.FULLHELMET3, fullHelmet3Desc);
		HelmetDesc fullHelmet4Desc = 	new HelmetDesc(HelmetType.FULLHELMET4);
		fullHelmet4Desc._minLvl = -1;
		fullHelmet4Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.FULLHELMET4, fullHelmet4Desc);
		HelmetDesc endHelmet1Desc = 	new HelmetDesc(HelmetType.ENDHELMET1);
		endHelmet1Desc._minLvl = -1;
		endHelmet1Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.ENDHELMET1, endHelmet1Desc);
		HelmetDesc endHelmet2Desc = 	new HelmetDesc(HelmetType.ENDHELMET2);
		endHelmet2Desc._minLvl = -1;
		endHelmet2Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.ENDHELMET2, endHelmet2Desc);
		HelmetDesc endHelmet3Desc = 	new HelmetDesc(HelmetType.ENDHELMET3);
		endHelmet3Desc._minLvl = -1;
		endHelmet3Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.ENDHELMET3, endHelmet3Desc);
		HelmetDesc endHelmet4Desc = 	new HelmetDesc(HelmetType.ENDHELMET4);
		endHelmet4Desc._minLvl = -1;
		endHelmet4Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.ENDHELMET4, endHelmet4Desc);
	}

  /**
   * Describes each weapon with a hit range, a critical bonus and chance, a level window and
   * attacks per second. Each entry sits in its own block so the local i can be declared again.
   * Plain weapons climb in attack speed, mostly by 0.1 per step, from 2.8 for FIST to 6.0 for
   * HAMMER4; holy versions keep the speed of their plain counterpart with hits several times
   * higher.
   */
  private void initWeaponDescs()
  {
    {
      WeaponDesc i = new WeaponDesc(WeaponType.FIST);
      // The bare-hand weapon: rarity set to null and both level bounds -1, so
      // GetWeaponsDescsInLevelRange never returns it for a level of 0 or more. GetDot builds its
      // damage carriers from this type.
      i._minHit         = 1;
      i._maxHit         = 3;
      i._criticalHitAdd  = 1;
      i._criticalChance = 0.3f;
      i._minLvl         = -1;
      i._maxLvl         = -1;
      i._attacksPerSec  = 2.8f;
      i._rarityType      = null;
      _weaponDescs.put(WeaponType.FIST, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.BASE_HAMMER1);
      // The only plain weapon whose window starts at level 0, running to 6. Unlike FIST, its
      // rarity is never assigned here, so it keeps whatever WeaponDesc starts with.
      i._minHit         = 2;
      i._maxHit         = 4;
      i._criticalHitAdd  = 2;
      i._criticalChance = 0.5f;
      i._minLvl         = 0;
      i._maxLvl         = 6;
      i._attacksPerSec  = 2.9f;
      _weaponDescs.put(WeaponType.BASE_HAMMER1, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.BREAK_IRON1);
      // BREAK_IRON1, SCHAUFEL1 and SICHEL1 share the 2–8 window and differ in hit range (3–5, 4–6,
      // 3–7) and speed (3.0, 3.1, 3.2).
      i._minHit         = 3;
      i._maxHit         = 5;
      i._criticalHitAdd  = 2;
      i._criticalChance = 0.3f;
      i._minLvl         = 2;
      i._maxLvl         = 8;
      i._attacksPerSec  = 3.0f;
      _weaponDescs.put(WeaponType.BREAK_IRON1, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.SCHAUFEL1);
      i._minHit         = 4;
      i._maxHit         = 6;
      i._criticalHitAdd  = 2;
      i._criticalChance = 0.3f;
      i._minLvl         = 2;
      i._maxLvl         = 8;
      i._attacksPerSec  = 3.1f;
      _weaponDescs.put(WeaponType.SCHAUFEL1, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.SICHEL1);
      i._minHit         = 3;
      i._maxHit         = 7;
      i._criticalHitAdd  = 2;
      i._criticalChance = 0.5f;
      i._minLvl         = 2;
      i._maxLvl         = 8;
      i._attacksPerSec  = 3.2f;
      _weaponDescs.put(WeaponType.SICHEL1, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.KNIFE1);
      // KNIFE1 has the widest hit spread of the early weapons, 1–9, and a long window from level 1
      // to 12.
      i._minHit         = 1;
      i._maxHit         = 9;
      i._criticalHitAdd  = 3;
      i._criticalChance = 0.3f;
      i._minLvl         = 1;
      i._maxLvl         = 12;
      i._attacksPerSec  = 3.4f;
      _weaponDescs.put(WeaponType.KNIFE1, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.KNIFE2);
      i._minHit         = 3;
      i._maxHit         = 8;
      i._criticalHitAdd  = 2;
      i._criticalChance = 0.35f;
      i._minLvl         = 4;
      i._maxLvl         = 14;
      i._attacksPerSec  = 3.5f;
      _weaponDescs.put(WeaponType.KNIFE2, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.FIREAXE1);
      // KNIFE2 and FIREAXE1 share the 4–14 window; the fire axe hits 3–9 with a 0.4 critical
      // chance against the knife's 3–8 and 0.35.
      i._minHit         = 3;
      i._maxHit         = 9;
      i._criticalHitAdd  = 3;
      i._criticalChance = 0.4f;
      i._minLvl         = 4;
      i._maxLvl         = 14;
      i._attacksPerSec  = 3.6f;
      _weaponDescs.put(WeaponType.FIREAXE1, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.SWORD1);
      // SWORD1 pairs a low 0.15 critical chance with a +5 critical bonus, the largest among the
      // swords.
      i._minHit         = 4;
      i._maxHit         = 9;
      i._criticalHitAdd  = 5;
      i._criticalChance = 0.15f;
      i._minLvl         = 8;
      i._maxLvl         = 18;
      i._attacksPerSec  = 3.8f;
      _weaponDescs.put(WeaponType.SWORD1, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.SWORD2);
      i._minHit         = 5;
      i._maxHit         = 7;
      i._criticalHitAdd  = 3;
      i._criticalChance = 0.2f;
      i._minLvl         = 10;
      i._maxLvl         = 20;
      i._attacksPerSec  = 3.9f;
      _weaponDescs.put(WeaponType.SWORD2, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.SWORD3);
      i._minHit         = 6;
      i._maxHit         = 9;
      i._criticalHitAdd  = 2;
      i._criticalChance = 0.5f;
      i._minLvl         = 16;
      i._maxLvl         = 22;
      i._attacksPerSec  = 4.0f;
      _weaponDescs.put(WeaponType.SWORD3, i);
    }
    // Same key as above: this entry replaces the previous SWORD3 description
    { WeaponDesc i = new WeaponDesc(WeaponType.SWORD3);
      i._minHit         = 7;
      i._maxHit         = 10;
      i._criticalHitAdd  = 2;
      i._criticalChance = 0.5f;
      i._minLvl         = 17;
      i._maxLvl         = 24;
      i._attacksPerSec  = 4.1f;
      _weaponDescs.put(WeaponType.SWORD3, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.SWORD4);
      // SWORD4's window 18–26 overlaps both SWORD3 entries; it hits 7–12 at 4.2 attacks per
      // second.
      i._minHit         = 7;
      i._maxHit         = 12;
      i._criticalHitAdd  = 2;
      i._criticalChance = 0.4f;
      i._minLvl         = 18;
      i._maxLvl         = 26;
      i._attacksPerSec  = 4.2f;
      _weaponDescs.put(WeaponType.SWORD4, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.AXE1);
      i._minHit         = 6;
      i._maxHit         = 12;
      i._criticalHitAdd  = 2;
      i._criticalChance = 0.2f;
      i._minLvl         = 19;
      i._maxLvl         = 25;
      i._attacksPerSec  = 4.4f;
      _weaponDescs.put(WeaponType.AXE1, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.AXE2);
      i._minHit         = 5;
      i._maxHit         = 10;
      i._criticalHitAdd  = 4;
      i._criticalChance = 0.2f;
      i._minLvl         = 16;
      i._maxLvl         = 28;
      i._attacksPerSec  = 4.5f;
      _weaponDescs.put(WeaponType.AXE2, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.AXE3);
      i._minHit         = 8;
      i._maxHit         = 11;
      i._criticalHitAdd  = 2;
      i._criticalChance = 0.15f;
      i._minLvl         = 17;
      i._maxLvl         = 30;
      i._attacksPerSec  = 4.6f;
      _weaponDescs.put(WeaponType.AXE3, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.AXE4);
      // AXE4's window of 10–14 sits below those of AXE1 to AXE3, which start at 16 or later,
      // although its 8–12 hits are among the highest of the axes.
      i._minHit         = 8;
      i._maxHit         = 12;
      i._criticalHitAdd  = 3;
      i._criticalChance = 0.10f;
      i._minLvl         = 10;
      i._maxLvl         = 14;
      i._attacksPerSec  = 4.7f;
      _weaponDescs.put(WeaponType.AXE4, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.MACE1);
      // Maces open between levels 22 and 26; MACE4's window 24–38 lies inside MACE2's 22–38, and
      // MACE3 and MACE4 share 5.1 attacks per second.
      i._minHit         = 6;
      i._maxHit         = 14;
      i._criticalHitAdd  = 2;
      i._criticalChance = 0.15f;
      i._minLvl         = 25;
      i._maxLvl         = 35;
      i._attacksPerSec  = 4.9f;
      _weaponDescs.put(WeaponType.MACE1, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.MACE2);
      i._minHit         = 8;
      i._maxHit         = 15;
      i._criticalHitAdd  = 1;
      i._criticalChance = 0.25f;
      i._minLvl         = 22;
      i._maxLvl         = 38;
      i._attacksPerSec  = 5.0f;
      _weaponDescs.put(WeaponType.MACE2, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.MACE3);
      i._minHit         = 10;
      i._maxHit         = 14;
      i._criticalHitAdd  = 4;
      i._criticalChance = 0.3f;
      i._minLvl         = 26;
      i._maxLvl         = 41;
      i._attacksPerSec  = 5.1f;
      _weaponDescs.put(WeaponType.MACE3, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.MACE4);
      i._minHit         = 11;
      i._maxHit         = 15;
      i._criticalHitAdd  = 3;
      i._criticalChance = 0.15f;
      i._minLvl         = 24;
      i._maxLvl         = 38;
      i._attacksPerSec  = 5.1f;
      _weaponDescs.put(WeaponType.MACE4, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.BIG_AXE1);
      // Big axes run from level 30 to 50 with hits between 10 and 19; BIG_AXE3's 0.05 critical
      // chance is offset by a +5 bonus.
      i._minHit         = 12;
      i._maxHit         = 16;
      i._criticalHitAdd  = 2;
      i._criticalChance = 0.15f;
      i._minLvl         = 30;
      i._maxLvl         = 40;
      i._attacksPerSec  = 5.3f;
      _weaponDescs.put(WeaponType.BIG_AXE1, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.BIG_AXE2);
      i._minHit         = 10;
      i._maxHit         = 18;
      i._criticalHitAdd  = 1;
      i._criticalChance = 0.25f;
      i._minLvl         = 33;
      i._maxLvl         = 38;
      i._attacksPerSec  = 5.4f;
      _weaponDescs.put(WeaponType.BIG_AXE2, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.BIG_AXE3);
      i._minHit         = 12;
      i._maxHit         = 18;
      i._criticalHitAdd  = 5;
      i._criticalChance = 0.05f;
      i._minLvl         = 33;
      i._maxLvl         = 40;
      i._attacksPerSec  = 5.5f;
      _weaponDescs.put(WeaponType.BIG_AXE3, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.BIG_AXE4);
      i._minHit         = 13;
      i._maxHit         = 19;
      i._criticalHitAdd  = 3;
      i._criticalChance = 0.10f;
      i._minLvl         = 35;
      i._maxLvl         = 50;
      i._attacksPerSec  = 5.6f;
      _weaponDescs.put(WeaponType.BIG_AXE4, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.HAMMER1);
      // Hammers close the plain set: HAMMER2 pairs the top plain critical bonus of 6 with a 0.02
      // chance, and HAMMER4 reaches 16–22 hits at 6.0 attacks per second for levels 41–57.
      i._minHit         = 14;
      i._maxHit         = 20;
      i._criticalHitAdd  = 4;
      i._criticalChance = 0.10f;
      i._minLvl         = 32;
      i._maxLvl         = 50;
      i._attacksPerSec  = 5.7f;
      _weaponDescs.put(WeaponType.HAMMER1, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.HAMMER2);
      i._minHit         = 15;
      i._maxHit         = 20;
      i._criticalHitAdd  = 6;
      i._criticalChance = 0.02f;
      i._minLvl         = 39;
      i._maxLvl         = 55;
      i._attacksPerSec  = 5.8f;
      _weaponDescs.put(WeaponType.HAMMER2, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.HAMMER3);
      i._minHit         = 13;
      i._maxHit         = 22;
      i._criticalHitAdd  = 2;
      i._criticalChance = 0.10f;
      i._minLvl         = 40;
      i._maxLvl         = 50;
      i._attacksPerSec  = 5.9f;
      _weaponDescs.put(WeaponType.HAMMER3, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.HAMMER4);
      i._minHit         = 16;
      i._maxHit         = 22;
      i._criticalHitAdd  = 1;
      i._criticalChance = 0.30f;
      i._minLvl         = 41;
      i._maxLvl         = 57;
      i._attacksPerSec  = 6.0f;
      _weaponDescs.put(WeaponType.HAMMER4, i);
    }

    {
      WeaponDesc i = new WeaponDesc(WeaponType.HOLY_FIST);
      // Holy counterpart of FIST with 5–15 hits; null rarity and -1 bounds keep it out of level
      // searches as well.
      i._minHit         = 5;
      i._maxHit         = 15;
      i._criticalHitAdd  = 4;
      i._criticalChance = 0.3f;
      i._minLvl         = -1;
      i._maxLvl         = -1;
      i._attacksPerSec  = 2.8f;
      i._rarityType      = null;
      _weaponDescs.put(WeaponType.HOLY_FIST, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.HOLY_BASE_HAMMER1);
      // Unlike BASE_HAMMER1, the holy hammer has -1 bounds and null rarity, so level searches
      // never offer it.
      i._minHit         = 10;
      i._maxHit         = 20;
      i._criticalHitAdd  = 10;
      i._criticalChance = 0.5f;
      i._minLvl         = -1;
      i._maxLvl         = -1;
      i._attacksPerSec  = 2.9f;
      i._rarityType      = null;
      _weaponDescs.put(WeaponType.HOLY_BASE_HAMMER1, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.HOLY_BREAK_IRON1);
      i._minHit         = 15;
      i._maxHit         = 25;
      i._criticalHitAdd  = 4;
      i._criticalChance = 0.3f;
      i._minLvl         = 2;
      i._maxLvl         = 8;
      i._attacksPerSec  = 3.0f;
      _weaponDescs.put(WeaponType.HOLY_BREAK_IRON1, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.HOLY_SCHAUFEL1);
      i._minHit         = 20;
      i._maxHit         = 30;
      i._criticalHitAdd  = 4;
      i._criticalChance = 0.3f;
      i._minLvl         = 2;
      i._maxLvl         = 8;
      i._attacksPerSec  = 3.1f;
      _weaponDescs.put(WeaponType.HOLY_SCHAUFEL1, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.HOLY_SICHEL1);
      // HOLY_SICHEL1's window of 10–40 is far wider than SICHEL1's 2–8 and starts later.
      i._minHit         = 15;
      i._maxHit         = 35;
      i._criticalHitAdd  = 4;
      i._criticalChance = 0.5f;
      i._minLvl         = 10;
      i._maxLvl         = 40;
      i._attacksPerSec  = 3.2f;
      _weaponDescs.put(WeaponType.HOLY_SICHEL1, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.HOLY_KNIFE1);
      i._minHit         = 5;
      i._maxHit         = 45;
      i._criticalHitAdd  = 6;
      i._criticalChance = 0.3f;
      i._minLvl         = 1;
      i._maxLvl         = 12;
      i._attacksPerSec  = 3.4f;
      _weaponDescs.put(WeaponType.HOLY_KNIFE1, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.HOLY_KNIFE2);
      i._minHit         = 15;
      i._maxHit         = 40;
      i._criticalHitAdd  = 4;
      i._criticalChance = 0.5f;
      i._minLvl         = 4;
      i._maxLvl         = 14;
      i._attacksPerSec  = 3.5f;
      _weaponDescs.put(WeaponType.HOLY_KNIFE2, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.HOLY_FIREAXE1);
      i._minHit         = 15;
      i._maxHit         = 45;
      i._criticalHitAdd  = 6;
      i._criticalChance = 0.5f;
      i._minLvl         = 4;
      i._maxLvl         = 14;
      i._attacksPerSec  = 3.6f;
      _weaponDescs.put(WeaponType.HOLY_FIREAXE1, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.HOLY_SWORD1);
      i._minHit         = 20;
      i._maxHit         = 45;
      i._criticalHitAdd  = 10;
      i._criticalChance = 0.15f;
      i._minLvl         = 8;
      i._maxLvl         = 18;
      i._attacksPerSec  = 3.8f;
      _weaponDescs.put(WeaponType.HOLY_SWORD1, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.HOLY_SWORD2);
      i._minHit         = 25;
      i._maxHit         = 35;
      i._criticalHitAdd  = 6;
      i._criticalChance = 0.2f;
      i._minLvl         = 10;
      i._maxLvl         = 20;
      i._attacksPerSec  = 3.9f;
      _weaponDescs.put(WeaponType.HOLY_SWORD2, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.HOLY_SWORD3);
      i._minHit         = 30;
      i._maxHit         = 45;
      i._criticalHitAdd  = 4;
      i._criticalChance = 0.5f;
      i._minLvl         = 16;
      i._maxLvl         = 22;
      i._attacksPerSec  = 4.0f;
      _weaponDescs.put(WeaponType.HOLY_SWORD3, i);
    }
    // Same key as above: this entry replaces the previous HOLY_SWORD3 description
    { WeaponDesc i = new WeaponDesc(WeaponType.HOLY_SWORD3);
      i._minHit         = 35;
      i._maxHit         = 50;
      i._criticalHitAdd  = 4;
      i._criticalChance = 0.5f;
      i._minLvl         = 17;
      i._maxLvl         = 24;
      i._attacksPerSec  = 4.1f;
      _weaponDescs.put(WeaponType.HOLY_SWORD3, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.HOLY_SWORD4);
      i._minHit         = 35;
      i._maxHit         = 60;
      i._criticalHitAdd  = 4;
      i._criticalChance = 0.4f;
      i._minLvl         = 18;
      i._maxLvl         = 26;
      i._attacksPerSec  = 4.2f;
      _weaponDescs.put(WeaponType.HOLY_SWORD4, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.HOLY_AXE1);
      i._minHit         = 30;
      i._maxHit         = 60;
      i._criticalHitAdd  = 4;
      i._criticalChance = 0.2f;
      i._minLvl         = 19;
      i._maxLvl         = 25;
      i._attacksPerSec  = 4.4f;
      _weaponDescs.put(WeaponType.HOLY_AXE1, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.HOLY_AXE2);
      i._minHit         = 25;
      i._maxHit         = 50;
      i._criticalHitAdd  = 8;
      i._criticalChance = 0.2f;
      i._minLvl         = 16;
      i._maxLvl         = 28;
      i._attacksPerSec  = 4.5f;
      _weaponDescs.put(WeaponType.HOLY_AXE2, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.HOLY_AXE3);
      i._minHit         = 40;
      i._maxHit         = 55;
      i._criticalHitAdd  = 4;
      i._criticalChance = 0.15f;
      i._minLvl         = 17;
      i._maxLvl         = 30;
      i._attacksPerSec  = 4.6f;
      _weaponDescs.put(WeaponType.HOLY_AXE3, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.HOLY_AXE4);
      // HOLY_AXE4 keeps AXE4's low 10–14 window with 40–60 hits.
      i._minHit         = 40;
      i._maxHit         = 60;
      i._criticalHitAdd  = 6;
      i._criticalChance = 0.10f;
      i._minLvl         = 10;
      i._maxLvl         = 14;
      i._attacksPerSec  = 4.7f;
      _weaponDescs.put(WeaponType.HOLY_AXE4, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.HOLY_MACE1);
      i._minHit         = 30;
      i._maxHit         = 70;
      i._criticalHitAdd  = 4;
      i._criticalChance = 0.15f;
      i._minLvl         = 25;
      i._maxLvl         = 35;
      i._attacksPerSec  = 4.9f;
      _weaponDescs.put(WeaponType.HOLY_MACE1, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.HOLY_MACE2);
      i._minHit         = 40;
      i._maxHit         = 75;
      i._criticalHitAdd  = 2;
      i._criticalChance = 0.25f;
      i._minLvl         = 22;
      i._maxLvl         = 38;
      i._attacksPerSec  = 5.0f;
      _weaponDescs.put(WeaponType.HOLY_MACE2, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.HOLY_MACE3);
      i._minHit         = 50;
      i._maxHit         = 70;
      i._criticalHitAdd  = 8;
      i._criticalChance = 0.3f;
      i._minLvl         = 26;
      i._maxLvl         = 41;
      i._attacksPerSec  = 5.1f;
      _weaponDescs.put(WeaponType.HOLY_MACE3, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.HOLY_MACE4);
      i._minHit         = 55;
      i._maxHit         = 75;
      i._criticalHitAdd  = 6;
      i._criticalChance = 0.15f;
      i._minLvl         = 24;
      i._maxLvl         = 38;
      i._attacksPerSec  = 5.1f;
      _weaponDescs.put(WeaponType.HOLY_MACE4, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.HOLY_BIG_AXE1);
      i._minHit         = 60;
      i._maxHit         = 80;
      i._criticalHitAdd  = 4;
      i._criticalChance = 0.15f;
      i._minLvl         = 30;
      i._maxLvl         = 40;
      i._attacksPerSec  = 5.3f;
      _weaponDescs.put(WeaponType.HOLY_BIG_AXE1, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.HOLY_BIG_AXE2);
      i._minHit         = 50;
      i._maxHit         = 90;
      i._criticalHitAdd  = 2;
      i._criticalChance = 0.25f;
      i._minLvl         = 33;
      i._maxLvl         = 38;
      i._attacksPerSec  = 5.4f;
      _weaponDescs.put(WeaponType.HOLY_BIG_AXE2, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.HOLY_BIG_AXE3);
      i._minHit         = 60;
      i._maxHit         = 90;
      i._criticalHitAdd  = 10;
      i._criticalChance = 0.05f;
      i._minLvl         = 33;
      i._maxLvl         = 40;
      i._attacksPerSec  = 5.5f;
      _weaponDescs.put(WeaponType.HOLY_BIG_AXE3, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.HOLY_BIG_AXE4);
      i._minHit         = 65;
      i._maxHit         = 95;
      i._criticalHitAdd  = 6;
      i._criticalChance = 0.10f;
      i._minLvl         = 35;
      i._maxLvl         = 50;
      i._attacksPerSec  = 5.6f;
      _weaponDescs.put(WeaponType.HOLY_BIG_AXE4, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.HOLY_HAMMER1);
      i._minHit         = 70;
      i._maxHit         = 100;
      i._criticalHitAdd  = 8;
      i._criticalChance = 0.10f;
      i._minLvl         = 32;
      i._maxLvl         = 50;
      i._attacksPerSec  = 5.7f;
      _weaponDescs.put(WeaponType.HOLY_HAMMER1, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.HOLY_HAMMER2);
      i._minHit         = 75;
      i._maxHit         = 100;
      i._criticalHitAdd  = 12;
      i._criticalChance = 0.02f;
      i._minLvl         = 39;
      i._maxLvl         = 55;
      i._attacksPerSec  = 5.8f;
      _weaponDescs.put(WeaponType.HOLY_HAMMER2, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.HOLY_HAMMER3);
      i._minHit         = 65;
      i._maxHit         = 110;
      i._criticalHitAdd  = 4;
      i._criticalChance = 0.10f;
      i._minLvl         = 40;
      i._maxLvl         = 50;
      i._attacksPerSec  = 5.9f;
      _weaponDescs.put(WeaponType.HOLY_HAMMER3, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.HOLY_HAMMER4);
      i._minHit         = 80;
      i._maxHit         = 110;
      i._criticalHitAdd  = 2;
      i._criticalChance = 0.30f;
      i._minLvl         = 41;
      i._maxLvl         = 57;
      i._attacksPerSec  = 6.0f;
      _weaponDescs.put(WeaponType.HOLY_HAMMER4, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.THE_HOLY);
      // THE_HOLY has 200–300 hits, a critical chance of 1.00 and 8.0 attacks per second, and is
      // offered for levels 49 to 60; GetWeapon only builds it while holy weapons are enabled.
      i._minHit         = 200;
      i._maxHit         = 300;
      i._criticalHitAdd  = 20;
      i._criticalChance = 1.00f;
      i._minLvl         = 49;
      i._maxLvl         = 60;
      i._attacksPerSec  = 8.0f;
      _weaponDescs.put(WeaponType.THE_HOLY, i);
    }
  }

	/**
	 * Builds a spell for the given type and attaches one effect to it as an effect-maker task.
	 * Each case registers a finish listener on its effect that calls remove and
	 * RemoveItemFromParent on the spell, so the spell is detached once its effect reports it has
	 * finished. The WeaponType handed to each effect's constructor varies with level, e.g.
	 * BASE_HAMMER1 for the first ice wall and SCHAUFEL1 for the top one.
	 */
	public Spell GetSpell(SpellType type){
		Spell spell;
		switch(type){		
			case ICE_WALL_LVL0:
				// The first ice wall passes 120 as the spell's integer argument; levels 1 and 2
				// pass 100 and 80, stepping down by 20.
				spell = new Spell("icewall", type, 120);
				IceWallEffect iwle0 = new IceWallEffect(WeaponType.BASE_HAMMER1);
				// A final alias gives the anonymous listener a local it is allowed to capture;
				// spell itself is assigned in many branches.
				final Spell finishedSpell = spell;
				iwle0.AddFinishListener(new IceWallEffect.IFinishListener() {
					@Override
					public void OnFinished() {
						finishedSpell.remove();
						finishedSpell.RemoveItemFromParent();
					}
				});
				spell.AddEffectMakerTask(iwle0);
				break;
			case ICE_WALL_LVL1:
				spell = new Spell("icewall", type, 100);
				// From level 1 upward _lvl is set explicitly; the level-0 cases leave it at its
				// starting value.
				spell._lvl = 1;
				IceWallEffect iwle1 = new IceWallEffect(WeaponType.BREAK_IRON1);
				final Spell finishedSpell1 = spell;
				iwle1.AddFinishListener(new IceWallEffect.IFinishListener() {
					@Override
					public void OnFinished() {
						finishedSpell1.remove();
						finishedSpell1.RemoveItemFromParent();
					}
				});
				spell.AddEffectMakerTask(iwle1);
				break;
			case ICE_WALL_LVL2:
				spell = new Spell("icewall", type, 80);
				spell._lvl = 2;
				IceWallEffect iwle2 = new IceWallEffect(WeaponType.SCHAUFEL1);
				final Spell finishedSpell2 = spell;
				iwle2.AddFinishListener(new IceWallEffect.IFinishListener() {
					@Override
					public void OnFinished() {
						finishedSpell2.remove();
						finishedSpell2.RemoveItemFromParent();
					}
				});
				spell.AddEffectMakerTask(iwle2);
				break;
			case ICE_SPLITTERS_LVL0:
				// Ice splitters levels 0 and 1 both pass 150 and BASE_HAMMER1 and differ only in
				// _lvl; levels 2 and 3 pass 120 with BREAK_IRON1 and 100 with SCHAUFEL1.
				spell = new Spell("icesplitters", type, 150);
				IceSplittersEffect ise0 = new IceSplittersEffect(WeaponType.BASE_HAMMER1);
				final Spell finishedSpell3 = spell;
				ise0.AddFinishListener(new IceSplittersEffect.IFinishListener() {
					@Override
					public void OnFinished() {
						finishedSpell3.remove();
						finishedSpell3.RemoveItemFromParent();
					}
				});
				spell.AddEffectMakerTask(ise0);
				break;
			case ICE_SPLITTERS_LVL1:
				spell = new Spell("icesplitters", type, 150);
				spell._lvl = 1;
				IceSplittersEffect ise1 = new IceSplittersEffect(WeaponType.BASE_HAMMER1);
				final Spell finishedSpell4 = spell;
				ise1.AddFinishListener(new IceSplittersEffect.IFinishListener() {
					@Override
					public void OnFinished() {
						finishedSpell4.remove();
						finishedSpell4.RemoveItemFromParent();
					}
				});
				spell.AddEffectMakerTask(ise1);
				break;
			case ICE_SPLITTERS_LVL2:
				spell = new Spell("icesplitters", type, 120);
				spell._lvl = 2;
				IceSplittersEffect ise2 = new IceSplittersEffect(WeaponType.BREAK_IRON1);
				final Spell finishedSpell5 = spell;
				ise2.AddFinishListener(new IceSplittersEffect.IFinishListener() {
					@Override
					public void OnFinished() {
						finishedSpell5.remove();
						finishedSpell5.RemoveItemFromParent();
					}
				});
				spell.AddEffectMakerTask(ise2);
				break;
			case ICE_SPLITTERS_LVL3:
				spell = new Spell("icesplitters", type, 100);
				spell._lvl = 3;
				IceSplittersEffect ise3 = new IceSplittersEffect(WeaponType.SCHAUFEL1);
				final Spell finishedSpell6 = spell;
				ise3.AddFinishListener(new IceSplittersEffect.IFinishListener() {
					@Override
					public void OnFinished() {
						finishedSpell6.remove();
						finishedSpell6.RemoveItemFromParent();
					}
				});
				spell.AddEffectMakerTask(ise3);
				break;
			case FLAME_DROP_LVL0:
				// Flame drop steps 120, 100, 80 like the ice wall, but levels 0 and 1 both pass
				// BASE_HAMMER1 and only level 2 uses BREAK_IRON1.
				spell = new Spell("flamedrop", type, 120);
				FlameDropEffect fde0 = new FlameDropEffect(WeaponType.BASE_HAMMER1);
				final Spell finishedSpell7 = spell;
				fde0.AddFinishListener(new FlameDropEffect.IFinishListener() {
					@Override
					public void OnFinished() {
						finishedSpell7.remove();
						finishedSpell7.RemoveItemFromParent();
					}
				});
				spell.AddEffectMakerTask(fde0);
				break;
			case FLAME_DROP_LVL1:
				spell = new Spell("flamedrop", type, 100);
				spell._lvl = 1;
				FlameDropEffect fde1 = new FlameDropEffect(WeaponType.BASE_HAMMER1);
				final Spell finishedSpell8 = spell;
				fde1.AddFinishListener(new FlameDropEffect.IFinishListener() {
					@Override
					public void OnFinished() {
						finishedSpell8.remove();
						finishedSpell8.RemoveItemFromParent();
					}
				});
				spell.AddEffectMakerTask(fde1);
				break;
			case FLAME_DROP_LVL2:
				spell = new Spell("flamedrop", type, 80);
				spell._lvl = 2;
				FlameDropEffect fde2 = new FlameDropEffect(WeaponType.BREAK_IRON1);
				final Spell finishedSpell9 = spell;
				fde2.AddFinishListener(new FlameDropEffect.IFinishListener() {
					@Override
					public void OnFinished() {
						finishedSpell9.remove();
						finishedSpell9.RemoveItemFromParent();
					}
				});
				spell.AddEffectMakerTask(fde2);
				break;					
			case FLAME_RAIN_LVL0:
				// Flame rain level 0 passes 0 as the integer argument, while levels 1 to 3 pass
				// 120, 100 and 80.
				spell = new Spell("flamerain", type, 0);
				FlameRainEffect fre0 = new FlameRainEffect(WeaponType.BASE_HAMMER1);
				final Spell finishedSpell10 = spell;
				fre0.AddFinishListener(new FlameRainEffect.IFinishListener() {
					@Override
					public void OnFinished() {
						finishedSpell10.remove();
						finishedSpell10.RemoveItemFromParent();
					}
				});
				spell.AddEffectMakerTask(fre0);
				break;
			case FLAME_RAIN_LVL1:
				spell = new Spell("flamerain", type, 120);
				spell._lvl = 1;
				FlameRainEffect fre1 = new FlameRainEffect(WeaponType.BASE_HAMMER1);
				final Spell finishedSpell11 = spell;
				fre1.AddFinishListener(new FlameRainEffect.IFinishListener() {
					@Override
					public void OnFinished() {
						finishedSpell11.remove();
						finishedSpell11.RemoveItemFromParent();
					}
				});
				spell.AddEffectMakerTask(fre1);
				break;
			case FLAME_RAIN_LVL2:
				spell = new Spell("flamerain", type, 100);
				spell._lvl = 2;
				FlameRainEffect fre2 = new FlameRainEffect(WeaponType.BREAK_IRON1);
				final Spell finishedSpell12 = spell;
				fre2.AddFinishListener(new FlameRainEffect.IFinishListener() {
					@Override
					public void OnFinished() {
						finishedSpell12.remove();
						finishedSpell12.RemoveItemFromParent();
					}
				});
				spell.AddEffectMakerTask(fre2);			
				break;
			case FLAME_RAIN_LVL3:
				spell = new Spell("flamerain", type, 80);
				spell._lvl = 3;
				FlameRainEffect fre3 = new FlameRainEffect(WeaponType.SCHAUFEL1);
				final Spell finishedSpell13 = spell;
				fre3.AddFinishListener(new FlameRainEffect.IFinishListener() {
					@Override
					public void OnFinished() {
						finishedSpell13.remove();
						finishedSpell13.RemoveItemFromParent();
					}
				});
				spell.AddEffectMakerTask(fre3);			
				break;
			case SHEEP_LVL0:
				// SHEEP_LVL0 attaches an IceWallEffect built with THE_HOLY, whereas SHEEP_LVL1
				// below uses a SheepEffect; both pass 700 and the "sheep" name.
				spell = new Spell("sheep", type, 700);
				IceWallEffect sle0 = new IceWallEffect(WeaponType.THE_HOLY);
				final Spell finishedSpell14 = spell;
				sle0.AddFinishListener(new IceWallEffect.IFinishListener() {
					@Override
					public void OnFinished() {
						finishedSpell14.remove();
						finishedSpell14.RemoveItemFromParent();
					}
				});
				spell.AddEffectMakerTask(sle0);
				break;
			case SHEEP_LVL1:
				spell = new Spell("sheep", type, 700);
				spell._lvl = 1;
				SheepEffect se1 = new SheepEffect(WeaponType.THE_HOLY);
				final Spell finishedSpell15 = spell;
				se1.AddFinishListener(new SheepEffect.IFinishListener() {
					@Override
					public void OnFinished() {
						finishedSpell15.remove();
						finishedSpell15.RemoveItemFromParent();
					}
				});
				spell.AddEffectMakerTask(se1);
				break;
			// Every SpellType has its own case, so only a constant added without a case gets here
			// and yields null; a null type throws NullPointerException at the switch instead.
			default:
				spell = null;
				break;
		}
		return spell;
	}

	/**
	 * Builds a damage-over-time item for an elemental type. All five cases build the same
	 * structure and differ only in the type: a DotItem named "potion1" with 6 as its numeric
	 * argument, one EachXSecondsXWeaponDamageAddAbility(1.5) ability task, a buff group holding
	 * ConterChanceAbility(1), and a fresh FIST weapon tagged with the type. DEFAULT returns null.
	 */
	public DotItem GetDot(final DamageType type){
		DotItem dot;
		switch(type){
			case FIRE:
				dot = new DotItem("potion1", type, 6);
				// The 1.5 passed here is the same in all five cases.
				ActionTask fireAT0 = new EachXSecondsXWeaponDamageAddAbility(1.5f);
				dot.AddAbilityTask(fireAT0);
				// The counter-chance task is wrapped in an ActionGroup and added as a buff task
				// rather than an ability task; GetDot is the only method here that uses
				// AddBuffTask.
				ActionGroup fireAG2 = new ActionGroup();
				ActionTask fireBT8 = new ConterChanceAbility(1);
				fireAG2.AddTask(fireBT8);
				dot.AddBuffTask(fireAG2);
				// FIST is case 1 in GetWeapon and has no holy check, so this always yields a newly
				// built weapon; SetDamageType then retags only that instance, leaving every other
				// fist untouched.
				Weapon fireBT12 = GetWeapon(WeaponType.FIST);
				fireBT12.SetDamageType(type);
				dot.SetWeapon(fireBT12);
				// Final alias so the listener can reach the DotItem it belongs to.
				final DotItem ownerDot = dot;
				// When the DoT runs out, OnEmpty detaches it from its owner: with no parent item
				// nothing happens, and only a CharacterItem parent gets RemoveDot, so other parent
				// kinds keep the emptied DoT. OnConsume is left empty.
				dot.SetDotItemListener(new DotItem.IDotItemListener() {
					@Override
					public void OnEmpty() {
				    	final Item item = ownerDot.GetParentItem();
						if(item == null)
							return;
						if(item instanceof CharacterItem){
							CharacterItem citem = (CharacterItem)item;
							citem.RemoveDot();
						}
					}
					@Override
					public void OnConsume(float smallDelta) {
						
					}
				});
				break;
			case HOLY:
				// Same build as FIRE, with HOLY as the type of both the DotItem and its carrier
				// fist.
				dot = new DotItem("potion1", type, 6);
				ActionTask holyAT0 = new EachXSecondsXWeaponDamageAddAbility(1.5f);
				dot.AddAbilityTask(holyAT0);
				ActionGroup holyAG2 = new ActionGroup();
				ActionTask holyBT8 = new ConterChanceAbility(1);
				holyAG2.AddTask(holyBT8);
				dot.AddBuffTask(holyAG2);
				Weapon holyBT12 = GetWeapon(WeaponType.FIST);
				holyBT12.SetDamageType(type);
				dot.SetWeapon(holyBT12);
				final DotItem ownerDot1 = dot;
				dot.SetDotItemListener(new DotItem.IDotItemListener() {
					@Override
					public void OnEmpty() {
				    	final Item item = ownerDot1.GetParentItem();
						if(item == null)
							return;
						if(item instanceof CharacterItem){
							CharacterItem citem = (CharacterItem)item;
							citem.RemoveDot();
						}
					}
					@Override
					public void OnConsume(float smallDelta) {
						
					}
				});
				break;
			case UNHOLY:
				// Same build again, tagged UNHOLY.
				dot = new DotItem("potion1", type, 6);
				ActionTask unholyAT0 = new EachXSecondsXWeaponDamageAddAbility(1.5f);
				dot.AddAbilityTask(unholyAT0);
				ActionGroup unholyAG2 = new ActionGroup();
				ActionTask unholyBT8 = new ConterChanceAbility(1);
				unholyAG2.AddTask(unholyBT8);
				dot.AddBuffTask(unholyAG2);
				Weapon unholyBT12 = GetWeapon(WeaponType.FIST);
				unholyBT12.SetDamageType(type);
				dot.SetWeapon(unholyBT12);
				final DotItem ownerDot2 = dot;
				dot.SetDotItemListener(new DotItem.IDotItemListener() {
					@Override
					public void OnEmpty() {
				    	final Item item = ownerDot2.GetParentItem();
						if(item == null)
							return;
						if(item instanceof CharacterItem){
							CharacterItem citem = (CharacterItem)item;
							citem.RemoveDot();
						}
					}
					@Override
					public void OnConsume(float smallDelta) {
						
					}
				});
				break;
			case ICE:
				// Same build, tagged ICE; the ICE DoT that jewls and hammers trigger through
				// ChanceTriggerDamageOverTimeAbility has this type.
				dot = new DotItem("potion1", type, 6);
				ActionTask iceAT0 = new EachXSecondsXWeaponDamageAddAbility(1.5f);
				dot.AddAbilityTask(iceAT0);
				ActionGroup iceAG2 = new ActionGroup();
				ActionTask iceBT8 = new ConterChanceAbility(1);
				iceAG2.AddTask(iceBT8);
				dot.AddBuffTask(iceAG2);
				Weapon iceBT12 = GetWeapon(WeaponType.FIST);
				iceBT12.SetDamageType(type);
				dot.SetWeapon(iceBT12);
				final DotItem ownerDot3 = dot;
				dot.SetDotItemListener(new DotItem.IDotItemListener() {
					@Override
					public void OnEmpty() {
				    	final Item item = ownerDot3.GetParentItem();
						if(item == null)
							return;
						if(item instanceof CharacterItem){
							CharacterItem citem = (CharacterItem)item;
							citem.RemoveDot();
						}
					}
					@Override
					public void OnConsume(float smallDelta) {
						
					}
				});
				break;
			case POISON:
				// Same build, tagged POISON.
				dot = new DotItem("potion1", type, 6);
				ActionTask poisonAT0 = new EachXSecondsXWeaponDamageAddAbility(1.5f);
				dot.AddAbilityTask(poisonAT0);
				ActionGroup poisonAG2 = new ActionGroup();
				ActionTask poisonBT8 = new ConterChanceAbility(1);
				poisonAG2.AddTask(poisonBT8);
				dot.AddBuffTask(poisonAG2);
				Weapon poisonBT12 = GetWeapon(WeaponType.FIST);
				poisonBT12.SetDamageType(type);
				dot.SetWeapon(poisonBT12);
				final DotItem ownerDot4 = dot;
				dot.SetDotItemListener(new DotItem.IDotItemListener() {
					@Override
					public void OnEmpty() {
				    	final Item item = ownerDot4.GetParentItem();
						if(item == null)
							return;
						if(item instanceof CharacterItem){
							CharacterItem citem = (CharacterItem)item;
							citem.RemoveDot();
						}
					}
					@Override
					public void OnConsume(float smallDelta) {
						
					}
				});
				break;
			// DEFAULT, the only DamageType without a case, lands here and yields null.
			default:
				dot = null;
				break;
		}
		return dot;
	}

	// Lookup tables mapping enum ordinals to the case numbers used in the switches below
	// Case k of a switch on an enum is the k-th constant declared in that enum.
	private static int[] switchTable(Enum<?>[] values)
	{
		// For an enum with n constants, returns an n-slot array where slot i holds i + 1; RingType
		// gives {1, 2, 3, 4, 5}, so RING3 at ordinal 2 selects case 3.
		int[] table = new int[values.length];
		for (Enum<?> value : values)
			table[value.ordinal()] = value.ordinal() + 1;
		return table;
	}

	/**
	 * Built on first use by the accessor below and kept for every later call.
	 */
	private static int[] $SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$AbilityType;

	/**
	 * Creates the AbilityType table on the first call and returns the same array afterwards; with
	 * 26 constants it holds 1 to 26.
	 */
	private static int[] $SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$AbilityType()
	{
		if ($SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$AbilityType == null)
			$SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$AbilityType = switchTable(AbilityType.values());
		return $SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$AbilityType;
	}

	/**
	 * Cached HonorType table, filled on first use.
	 */
	private static int[] $SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$HonorType;

	/**
	 * Lazily builds the three-slot HonorType table {1, 2, 3} and reuses it afterwards.
	 */
	private static int[] $SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$HonorType()
	{
		if ($SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$HonorType == null)
			$SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$HonorType = switchTable(HonorType.values());
		return $SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$HonorType;
	}

	/**
	 * Cached JewlType table, filled on first use.
	 */
	private static int[] $SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$JewlType;

	/**
	 * Lazily builds the five-slot JewlType table and returns the cached array on later calls.
	 */
	private static int[] $SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$JewlType()
	{
		if ($SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$JewlType == null)
			$SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$JewlType = switchTable(JewlType.values());
		return $SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$JewlType;
	}

	/**
	 * Cached PotionType table, filled on first use.
	 */
	private static int[] $SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$PotionType;

	/**
	 * Lazily builds the PotionType table {1, 2, 3}, so SPEED2 selects case 2.
	 */
	private static int[] $SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$PotionType()
	{
		if ($SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$PotionType == null)
			$SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$PotionType = switchTable(PotionType.values());
		return $SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$PotionType;
	}

	/**
	 * Cached RingType table, filled on first use.
	 */
	private static int[] $SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$RingType;

	/**
	 * Lazily builds the RingType table and returns the cached copy afterwards.
	 */
	private static int[] $SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$RingType()
	{
		if ($SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$RingType == null)
			$SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$RingType = switchTable(RingType.values());
		return $SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$RingType;
	}

	/**
	 * Builds an ability with one task. Case k handles ordinal k − 1: cases 1–5 are hit speed, 6–10
	 * move speed, 11–12 the first two ice-damage levels, 16–18 mana pool, 19–21 counter attack,
	 * 22–25 critical chance and 26 DEAMON_WINGS. ICE_DAMAGE_LVL2 to LVL4 (cases 13 to 15) have no
	 * case and return null.
	 */
	public Ability GetAbility(AbilityType abilityType)
	{
		Ability abilityToReturn = null;
		ActionTask at2 = null;
		ActionTask at1 = null;
		ActionTask et1 = null;
		switch ($SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$AbilityType()[abilityType.ordinal()])
		{
			// Level 0 of each family carries a value of 0, so the ability is present but
			// contributes nothing; hit speed then rises through 0.02, 0.05, 0.08 and 0.10.
			case 1:
				abilityToReturn = new Ability("hitspeed", abilityType);
				// Touchable.disabled makes scene2d skip this actor in hit detection, so it never
				// receives touch input directly.
				abilityToReturn.setTouchable(Touchable.disabled);
				at2 = new FasterHitAbility(0.0f);
				abilityToReturn.AddAbilityTask(at2);
				break;
			case 2:
				abilityToReturn = new Ability("hitspeed", abilityType);
				abilityToReturn._lvl = 1;
				abilityToReturn.setTouchable(Touchable.disabled);
				at2 = new FasterHitAbility(.02f);
				abilityToReturn.AddAbilityTask(at2);
				break;
			
			case 3:
				abilityToReturn = new Ability("hitspeed", abilityType);
				abilityToReturn._lvl = 2;
				abilityToReturn.setTouchable(Touchable.disabled);
				at2 = new FasterHitAbility(.05f);
				abilityToReturn.AddAbilityTask(at2);
				break;
			case 4:
				abilityToReturn = new Ability("hitspeed", abilityType);
				abilityToReturn._lvl = 3;
				abilityToReturn.setTouchable(Touchable.disabled);
				at2 = new FasterHitAbility(.08f);
				abilityToReturn.AddAbilityTask(at2);
				break;
			case 5:
				abilityToReturn = new Ability("hitspeed", abilityType);
				abilityToReturn._lvl = 4;
				abilityToReturn.setTouchable(Touchable.disabled);
				at2 = new FasterHitAbility(.10f);
				abilityToReturn.AddAbilityTask(at2);
				break;
			case 6:
				// Move speed rises 0, 0.05, 0.08, 0.1 and 0.2 across levels 0 to 4.
				abilityToReturn = new Ability("movespeed", abilityType);
				abilityToReturn.setTouchable(Touchable.disabled);
				at1 = new FasterMovementAbility(0.f);
				abilityToReturn.AddAbilityTask(at1);
				break;
			case 7:
				abilityToReturn = new Ability("movespeed", abilityType);
				abilityToReturn._lvl = 1;
				abilityToReturn.setTouchable(Touchable.disabled);
				at1 = new FasterMovementAbility(.05f);
				abilityToReturn.AddAbilityTask(at1);
				break;
			case 8:
				abilityToReturn = new Ability("movespeed", abilityType);
				abilityToReturn._lvl = 2;
				abilityToReturn.setTouchable(Touchable.disabled);
				at1 = new FasterMovementAbility(.08f);
				abilityToReturn.AddAbilityTask(at1);
				break;
			case 9:
				abilityToReturn = new Ability("movespeed", abilityType);
				abilityToReturn._lvl = 3;
				abilityToReturn.setTouchable(Touchable.disabled);
				at1 = new FasterMovementAbility(.1f);
				abilityToReturn.AddAbilityTask(at1);
				break;
			case 10:
				abilityToReturn = new Ability("movespeed", abilityType);
				abilityToReturn._lvl = 4;
				abilityToReturn.setTouchable(Touchable.disabled);
				at1 = new FasterMovementAbility(.2f);
				abilityToReturn.AddAbilityTask(at1);
				break;
			case 11:
				// Both ice-damage levels attach FasterMovementAbility(0.15) with the "icedamage"
				// image and differ only in _lvl.
				abilityToReturn = new Ability("icedamage", abilityType);
				abilityToReturn.setTouchable(Touchable.disabled);
				at1 = new FasterMovementAbility(.15f);
				abilityToReturn.AddAbilityTask(at1);
				break;
			case 12:
				abilityToReturn = new Ability("icedamage", abilityType);
				abilityToReturn._lvl = 1;
				abilityToReturn.setTouchable(Touchable.disabled);
				at1 = new FasterMovementAbility(.15f);
				abilityToReturn.AddAbilityTask(at1);
				break;
			case 16:
				// Mana pool adds MoreBlueCoinsAbility with 0, 0.2 and 0.4; none of the three sets
				// _lvl.
				abilityToReturn = new Ability("manapool", abilityType);
				abilityToReturn.setTouchable(Touchable.disabled);
				at2 = new MoreBlueCoinsAbility(0.0f);
				abilityToReturn.AddAbilityTask(at2);
				break;
			case 17:
				abilityToReturn = new Ability("manapool", abilityType);
				abilityToReturn.setTouchable(Touchable.disabled);
				at2 = new MoreBlueCoinsAbility(0.2f);
				abilityToReturn.AddAbilityTask(at2);
				break;
			case 18:
				abilityToReturn = new Ability("manapool", abilityType);
				abilityToReturn.setTouchable(Touchable.disabled);
				at2 = new MoreBlueCoinsAbility(0.4f);
				abilityToReturn.AddAbilityTask(at2);
				break;
			case 19:
				// Counter attack uses ConterChanceAbility with 0, 0.05 and 0.1, also without
				// setting _lvl.
				abilityToReturn = new Ability("conterattack", abilityType);
				abilityToReturn.setTouchable(Touchable.disabled);
				at2 = new ConterChanceAbility(0.00f);
				abilityToReturn.AddAbilityTask(at2);
				break;
			case 20:
				abilityToReturn = new Ability("conterattack", abilityType);
				abilityToReturn.setTouchable(Touchable.disabled);
				at2 = new ConterChanceAbility(0.05f);
				abilityToReturn.AddAbilityTask(at2);
				break;
			case 21:
				abilityToReturn = new Ability("conterattack", abilityType);
				abilityToReturn.setTouchable(Touchable.disabled);
				at2 = new ConterChanceAbility(0.1f);
				abilityToReturn.AddAbilityTask(at2);
				break;
			case 22:
				// CriticalChanceMultiplierAbility with 0, 0.1, 0.15 and 0.2 for levels 0 to 3.
				abilityToReturn = new Ability("critical", abilityType);
				abilityToReturn.setTouchable(Touchable.disabled);
				at2 = new CriticalChanceMultiplierAbility(0.0f);
				abilityToReturn.AddAbilityTask(at2);
				break;
			case 23:
				abilityToReturn = new Ability("critical", abilityType);
				abilityToReturn.setTouchable(Touchable.disabled);
				at2 = new CriticalChanceMultiplierAbility(0.1f);
				abilityToReturn.AddAbilityTask(at2);
				break;
			case 24:
				abilityToReturn = new Ability("critical", abilityType);
				abilityToReturn.setTouchable(Touchable.disabled);
				at2 = new CriticalChanceMultiplierAbility(0.15f);
				abilityToReturn.AddAbilityTask(at2);
				break;
			case 25:
				abilityToReturn = new Ability("critical", abilityType);
				abilityToReturn.setTouchable(Touchable.disabled);
				at2 = new CriticalChanceMultiplierAbility(0.2f);
				abilityToReturn.AddAbilityTask(at2);
				break;
			case 26:
				// DEAMON_WINGS is the only ability built with an effect-maker task instead of an
				// ability task.
				abilityToReturn = new Ability("deamonwings", abilityType);
				abilityToReturn.setTouchable(Touchable.disabled);
				et1 = new DeamonWingsEffect();
				abilityToReturn.AddEffectMakerTask(et1);
				break;
			// Also reached by ICE_DAMAGE_LVL2 to LVL4, which leaves abilityToReturn null.
			default:
				break;
		}
		return abilityToReturn;
	}

	/**
	 * Builds one of three potions. All carry FasterMovementAbility(0.4), FasterHitAbility(0.4) and
	 * a FlameEffect, and differ in image ("potion1" to "potion3"), the float 4, 7 or 10 and the
	 * flame effect's name. With no default case, an ordinal outside 0 to 2 leaves the result null.
	 */
	public Potion GetPotion(PotionType potionType)
	{
		Potion potionToReturn = null;
		ActionTask at1 = null;
		ActionTask at2 = null;
		ActionTask et = null;
		switch ($SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$PotionType()[potionType.ordinal()])
		{
			case 1:
				potionToReturn = new Potion("potion1", potionType, 4.0f);
				potionToReturn.setTouchable(Touchable.disabled);
				at1 = new FasterMovementAbility(0.4f);
				potionToReturn.AddAbilityTask(at1);
				at2 = new FasterHitAbility(0.4f);
				potionToReturn.AddAbilityTask(at2);
				// The flame name differs per potion: "flamer", "flamep" and "flameg".
				et = new FlameEffect("flamer");
				potionToReturn.AddEffectMakerTask(et);
				break;
			case 2:
				potionToReturn = new Potion("potion2", potionType, 7.0f);
				potionToReturn.setTouchable(Touchable.disabled);
				at1 = new FasterMovementAbility(0.4f);
				potionToReturn.AddAbilityTask(at1);
				at2 = new FasterHitAbility(0.4f);
				potionToReturn.AddAbilityTask(at2);
				et = new FlameEffect("flamep");
				potionToReturn.AddEffectMakerTask(et);
				break;
			case 3:
				potionToReturn = new Potion("potion3", potionType, 10.0f);
				potionToReturn.setTouchable(Touchable.disabled);
				at1 = new FasterMovementAbility(0.4f);
				potionToReturn.AddAbilityTask(at1);
				at2 = new FasterHitAbility(0.4f);
				potionToReturn.AddAbilityTask(at2);
				et = new FlameEffect("flameg");
				potionToReturn.AddEffectMakerTask(et);
				break;
		}
		return potionToReturn;
	}

	/**
	 * Builds a ConcretRing from the image atlas, its stored RingDesc and a growing set of ability
	 * tasks. RING1 gives 0.02 movement and 0.02 spawn; RING2 to RING5 add hit speed and raise all
	 * three bonuses up to 0.1; from RING4 on there are critical and max-hit bonuses, and RING5
	 * adds min-hit 2 and counter 0.1. An ordinal without a case returns null.
	 */
	public Ring GetRing(RingType ringType)
	{
		Ring ringToReturn = null;
		ActionTask at1 = null;
		ActionTask at2 = null;
		ActionTask at3 = null;
		ActionTask at5 = null;
		ActionTask at6 = null;
		ActionTask at7 = null;
		ActionTask at13 = null;
		RingDesc ringDesc = null;
		TextureAtlas atlas = null;
		switch ($SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$RingType()[ringType.ordinal()])
		{
			case 1:
				// The description is looked up on each call and handed to the ring; initRingDescs
				// fills an entry for all five types.
				ringDesc = _ringDescs.get(ringType);
				// Rings draw from the same image atlas that GetWeapon uses.
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				ringToReturn = new ConcretRing(atlas, "ring1", ringType, ringDesc);
				ringToReturn.setTouchable(Touchable.disabled);
				at1 = new FasterMovementAbility(0.02f);
				ringToReturn.AddAbilityTask(at1);
				at3 = new FasterItemSpawnAbility(0.02f);
				ringToReturn.AddAbilityTask(at3);
				// Display names rise from "NICE RING" to "MIND-BLOWING RING" with the tier.
				ringToReturn.setName("NICE RING");
				break;
			case 2:
				ringDesc = _ringDescs.get(ringType);
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				ringToReturn = new ConcretRing(atlas, "ring2", ringType, ringDesc);
				ringToReturn.setTouchable(Touchable.disabled);
				at1 = new FasterMovementAbility(0.04f);
				ringToReturn.AddAbilityTask(at1);
				at2 = new FasterHitAbility(0.04f);
				ringToReturn.AddAbilityTask(at2);
				at3 = new FasterItemSpawnAbility(0.02f);
				ringToReturn.AddAbilityTask(at3);
				ringToReturn.setName("NICER RING");
				break;
			case 3:
				ringDesc = _ringDescs.get(ringType);
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				ringToReturn = new ConcretRing(atlas, "ring3", ringType, ringDesc);
				ringToReturn.setTouchable(Touchable.disabled);
				at1 = new FasterMovementAbility(0.05f);
				ringToReturn.AddAbilityTask(at1);
				at2 = new FasterHitAbility(0.05f);
				ringToReturn.AddAbilityTask(at2);
				at3 = new FasterItemSpawnAbility(0.05f);
				ringToReturn.AddAbilityTask(at3);
				ringToReturn.setName("BEAUTIFUL RING");
				break;
			case 4:
				ringDesc = _ringDescs.get(ringType);
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				ringToReturn = new ConcretRing(atlas, "ring4", ringType, ringDesc);
				ringToReturn.setTouchable(Touchable.disabled);
				at1 = new FasterMovementAbility(0.08f);
				ringToReturn.AddAbilityTask(at1);
				at2 = new FasterHitAbility(0.08f);
				ringToReturn.AddAbilityTask(at2);
				at3 = new FasterItemSpawnAbility(0.08f);
				ringToReturn.AddAbilityTask(at3);
				// From RING4 the ring adds CriticalAddHitAddAbility(1) and MaxHitAddAbility(1);
				// RING4 has no min-hit bonus.
				at5 = new CriticalAddHitAddAbility(1);
				ringToReturn.AddAbilityTask(at5);
				at7 = new MaxHitAddAbility(1);
				ringToReturn.AddAbilityTask(at7);
				ringToReturn.setName("GORGEOUS RING");
				break;
			case 5:
				ringDesc = _ringDescs.get(ringType);
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				ringToReturn = new ConcretRing(atlas, "ring5", ringType, ringDesc);
				ringToReturn.setTouchable(Touchable.disabled);
				at1 = new FasterMovementAbility(0.1f);
				ringToReturn.AddAbilityTask(at1);
				at2 = new FasterHitAbility(0.1f);
				ringToReturn.AddAbilityTask(at2);
				at3 = new FasterItemSpawnAbility(0.1f);
				ringToReturn.AddAbilityTask(at3);
				at5 = new CriticalAddHitAddAbility(1);
				ringToReturn.AddAbilityTask(at5);
				// RING5 alone adds MinHitAddAbility(2) and raises max-hit to 3.
				at6 = new MinHitAddAbility(2);
				ringToReturn.AddAbilityTask(at6);
				at7 = new MaxHitAddAbility(3);
				ringToReturn.AddAbilityTask(at7);
				at13 = new ConterChanceAbility(0.1f);
				ringToReturn.AddAbilityTask(at13);
				ringToReturn.setName("MIND-BLOWING RING");
				break;
		}
		return ringToReturn;
	}

	/**
	 * Builds a ConcretJewl, which unlike rings and weapons is not given an atlas. JEWL1 gives
	 * damage 0.02 and spawn 0.04, JEWL2 adds experience 1, JEWL3 adds per-hit experience and boss
	 * damage, JEWL4 a 0.1 fire DoT trigger, and JEWL5 a 0.1 ice trigger as well, with spawn up to
	 * 0.20. An ordinal without a case returns null.
	 */
	public Jewl GetJewl(JewlType jewlType)
	{
		Jewl jewlToReturn = null;
		JewlDesc jewlDesc = null;
		ActionTask at3 = null;
		ActionTask at4 = null;
		ActionTask at11 = null;
		ActionTask at12 = null;
		ActionTask at8 = null;
		ActionTask at19 = null;
		ActionTask at20 = null;
		switch ($SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$JewlType()[jewlType.ordinal()])
		{
			case 1:
				jewlDesc = _jewlDescs.get(jewlType);
				jewlToReturn = new ConcretJewl("jewl1", jewlType, jewlDesc);
				jewlToReturn.setTouchable(Touchable.disabled);
				at8 = new DamageMultiplierAbility(0.02f);
				jewlToReturn.AddAbilityTask(at8);
				at3 = new FasterItemSpawnAbility(0.04f);
				jewlToReturn.AddAbilityTask(at3);
				jewlToReturn.setName("BEAUTIFUL JEWL");
				break;
			case 2:
				jewlDesc = _jewlDescs.get(jewlType);
				jewlToReturn = new ConcretJewl("jewl2", jewlType, jewlDesc);
				jewlToReturn.setTouchable(Touchable.disabled);
				at4 = new ExperienceAddAbility(1);
				jewlToReturn.AddAbilityTask(at4);
				at8 = new DamageMultiplierAbility(0.02f);
				jewlToReturn.AddAbilityTask(at8);
				at3 = new FasterItemSpawnAbility(0.05f);
				jewlToReturn.AddAbilityTask(at3);
				jewlToReturn.setName("SMASHING JEWL");
				break;
			case 3:
				jewlDesc = _jewlDescs.get(jewlType);
				jewlToReturn = new ConcretJewl("jewl3", jewlType, jewlDesc);
				jewlToReturn.setTouchable(Touchable.disabled);
				at4 = new ExperienceAddAbility(2);
				jewlToReturn.AddAbilityTask(at4);
				at8 = new DamageMultiplierAbility(0.05f);
				jewlToReturn.AddAbilityTask(at8);
				at11 = new EachHitExpAddAbility(1);
				jewlToReturn.AddAbilityTask(at11);
				// Boss damage starts at JEWL3 with 0.1 and doubles per tier, 0.2 for JEWL4 and 0.4
				// for JEWL5.
				at12 = new BossesDamageAbility(0.1f);
				jewlToReturn.AddAbilityTask(at12);
				at3 = new FasterItemSpawnAbility(0.07f);
				jewlToReturn.AddAbilityTask(at3);
				jewlToReturn.setName("KNOCK-OUT JEWL");
				break;
			case 4:
				jewlDesc = _jewlDescs.get(jewlType);
				jewlToReturn = new ConcretJewl("jewl4", jewlType, jewlDesc);
				jewlToReturn.setTouchable(Touchable.disabled);
				at4 = new ExperienceAddAbility(2);
				jewlToReturn.AddAbilityTask(at4);
				at8 = new DamageMultiplierAbility(0.06f);
				jewlToReturn.AddAbilityTask(at8);
				at11 = new EachHitExpAddAbility(2);
				jewlToReturn.AddAbilityTask(at11);
				at12 = new BossesDamageAbility(0.2f);
				jewlToReturn.AddAbilityTask(at12);
				at19 = new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.FIRE);
				jewlToReturn.AddAbilityTask(at19);
				at3 = new FasterItemSpawnAbility(0.10f);
				jewlToReturn.AddAbilityTask(at3);
				jewlToReturn.setName("DEVASTATING JEWL");
				break;
			case 5:
				jewlDesc = _jewlDescs.get(jewlType);
				jewlToReturn = new ConcretJewl("jewl5", jewlType, jewlDesc);
				jewlToReturn.setTouchable(Touchable.disabled);
				jewlToReturn.setName("DROP-DEAD JEWL");
				at4 = new ExperienceAddAbility(2);
				jewlToReturn.AddAbilityTask(at4);
				at8 = new DamageMultiplierAbility(0.10f);
				jewlToReturn.AddAbilityTask(at8);
				at11 = new EachHitExpAddAbility(4);
				jewlToReturn.AddAbilityTask(at11);
				at12 = new BossesDamageAbility(0.4f);
				jewlToReturn.AddAbilityTask(at12);
				// JEWL5 carries two DoT triggers, fire and ice, each with 0.1, and the largest
				// per-hit experience, 4.
				at19 = new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.FIRE);
				jewlToReturn.AddAbilityTask(at19);
				at20 = new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.ICE);
				jewlToReturn.AddAbilityTask(at20);
				at3 = new FasterItemSpawnAbility(0.20f);
				jewlToReturn.AddAbilityTask(at3);
				break;
		}
		return jewlToReturn;
	}

	/**
	 * Builds a dragon honor with no description and no ability tasks; only image, type and display
	 * name vary. An ordinal without a case returns null.
	 */
	public Honor GetHonor(HonorType honorType)
	{
		Honor honorToReturn = null;
		switch ($SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$HonorType()[honorType.ordinal()])
		{
			case 1:
				honorToReturn = new ConcretHonor("honor1", honorType);
				honorToReturn.setTouchable(Touchable.disabled);
				honorToReturn.setName("RED DRAGON");
				break;
			case 2:
				honorToReturn = new ConcretHonor("honor2", honorType);
				honorToReturn.setTouchable(Touchable.disabled);
				honorToReturn.setName("BLUE DRAGON");
				break;
			case 3:
				honorToReturn = new ConcretHonor("honor3", honorType);
				honorToReturn.setTouchable(Touchable.disabled);
				honorToReturn.setName("BLACK DRAGON");
				break;
		}
		return honorToReturn;
	}

	// Builds the helmet of the given type with its abilities and display name.
	public Helmet GetHelmet(HelmetType type)
	{
		// Every HelmetType has a case, so a non-null type always yields a helmet; a null type
		// makes the switch throw NullPointerException.
		Helmet helmet = null;
		HelmetDesc desc;
		ActionTask tmp;
		switch(type)
		{
		case MASK1://Blue 
			// Each case reads its description from _helmetDescs, which holds all 30 types after
			// construction.
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("mask1", type, desc);
			helmet.setTouchable(Touchable.disabled);
			// Masks 1 to 4 carry only a counter chance, rising 0.01, 0.02, 0.05, 0.08; MASK5 adds
			// 0.02 more gold on top of a 0.1 counter chance.
			tmp = new ConterChanceAbility(0.01f);
			helmet.AddAbilityTask(tmp);
			helmet.setName("BLUE MASK");
			break;
		case MASK2://Green
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("mask2", type, desc);
			helmet.setTouchable(Touchable.disabled);
			tmp = new ConterChanceAbility(0.02f);
			helmet.AddAbilityTask(tmp);
			helmet.setName("GREEN MASK");
			break;
		case MASK3://Orange
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("mask3", type, desc);
			helmet.setTouchable(Touchable.disabled);
			tmp = new ConterChanceAbility(0.05f);
			helmet.AddAbilityTask(tmp);
			helmet.setName("ORANGE MASK");
			break;
		case MASK4://Silver
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("mask4", type, desc);
			helmet.setTouchable(Touchable.disabled);
			tmp = new ConterChanceAbility(0.08f);
			helmet.AddAbilityTask(tmp);
			helmet.setName("SILVER MASK");
			break;
		case MASK5://Gold
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("mask5", type, desc);
			helmet.setTouchable(Touchable.disabled);
			helmet.setName("GOLD MASK");
			tmp = new ConterChanceAbility(0.1f);
			helmet.AddAbilityTask(tmp);
			tmp = new MoreGoldCoinsAbility(0.02f);
			helmet.AddAbilityTask(tmp);
			break;
		case BATMAN1://Blue 
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("batman1", type, desc);
			helmet.setTouchable(Touchable.disabled);
			// The eared masks all give counter 0.1 and movement 0.01; BATMAN1 gives 0.04 gold and
			// BATMAN2 to BATMAN5 give 0.05, so those four differ only in image and name.
			tmp = new ConterChanceAbility(0.1f);
			helmet.AddAbilityTask(tmp);
			tmp = new MoreGoldCoinsAbility(0.04f);
			helmet.AddAbilityTask(tmp);
			tmp = new FasterMovementAbility(0.01f);
			helmet.AddAbilityTask(tmp);
			helmet.setName("BLUE MASK WITH EARS");
			break;
		case BATMAN2://Green
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("batman2", type, desc);
			helmet.setTouchable(Touchable.disabled);
			tmp = new ConterChanceAbility(0.1f);
			helmet.AddAbilityTask(tmp);
			tmp = new MoreGoldCoinsAbility(0.05f);
			helmet.AddAbilityTask(tmp);
			tmp = new FasterMovementAbility(0.01f);
			helmet.AddAbilityTask(tmp);
			helmet.setName("GREEN MASK WITH EARS");
			break;
		case BATMAN3://Bronce
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("batman3", type, desc);
			helmet.setTouchable(Touchable.disabled);
			tmp = new ConterChanceAbility(0.1f);
			helmet.AddAbilityTask(tmp);
			tmp = new MoreGoldCoinsAbility(0.05f);
			helmet.AddAbilityTask(tmp);
			tmp = new FasterMovementAbility(0.01f);
			helmet.AddAbilityTask(tmp);
			helmet.setName("BRONCE MASK WITH EARS");
			break;
		case BATMAN4://Silver
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("batman4", type, desc);
			helmet.setTouchable(Touchable.disabled);
			tmp = new ConterChanceAbility(0.1f);
			helmet.AddAbilityTask(tmp);
			tmp = new MoreGoldCoinsAbility(0.05f);
			helmet.AddAbilityTask(tmp);
			tmp = new FasterMovementAbility(0.01f);
			helmet.AddAbilityTask(tmp);
			helmet.setName("SILVER MASK WITH EARS");
			break;
		case BATMAN5://Gold
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("batman5", type, desc);
			helmet.setTouchable(Touchable.disabled);
			tmp = new ConterChanceAbility(0.1f);
			helmet.AddAbilityTask(tmp);
			tmp = new MoreGoldCoinsAbility(0.05f);
			helmet.AddAbilityTask(tmp);
			tmp = new FasterMovementAbility(0.01f);
			helmet.AddAbilityTask(tmp);
			helmet.setName("GOLD MASK WITH EARS");
			break;
		case SHORTHELMET1:
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("shorthelmet1", type, desc);
			helmet.setTouchable(Touchable.disabled);
			// Short helmets keep counter 0.12 and gold 0.08 and raise movement through 0.05, 0.06,
			// 0.08 and 0.1.
			tmp = new ConterChanceAbility(0.12f);
			helmet.AddAbilityTask(tmp);
			tmp = new MoreGoldCoinsAbility(0.08f);
			helmet.AddAbilityTask(tmp);
			tmp = new FasterMovementAbility(0.05f);
			helmet.AddAbilityTask(tmp);
			helmet.setName("SIMPLE HELMET");
			break;
		case SHORTHELMET2:
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("shorthelmet2", type, desc);
			helmet.setTouchable(Touchable.disabled);
			tmp = new ConterChanceAbility(0.12f);
			helmet.AddAbilityTask(tmp);
			tmp = new MoreGoldCoinsAbility(0.08f);
			helmet.AddAbilityTask(tmp);
			tmp = new FasterMovementAbility(0.06f);
			helmet.AddAbilityTask(tmp);
			// "SILVER HELMET" is also the name of FULLHELMET3, and the names of SHORTHELMET3 and
			// SHORTHELMET4 repeat for FULLHELMET2 and FULLHELMET4, so a display name does not
			// identify one helmet type.
			helmet.setName("SILVER HELMET");
			break;
		case SHORTHELMET3:
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("shorthelmet3", type, desc);
			helmet.setTouchable(Touchable.disabled);
			tmp = new ConterChanceAbility(0.12f);
			helmet.AddAbilityTask(tmp);
			tmp = new MoreGoldCoinsAbility(0.08f);
			helmet.AddAbilityTask(tmp);
			tmp = new FasterMovementAbility(0.08f);
			helmet.AddAbilityTask(tmp);
			helmet.setName("BRONCE HELMET");
			break;
		case SHORTHELMET4:
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("shorthelmet4", type, desc);
			helmet.setTouchable(Touchable.disabled);
			tmp = new ConterChanceAbility(0.12f);
			helmet.AddAbilityTask(tmp);
			tmp = new MoreGoldCoinsAbility(0.08f);
			helmet.AddAbilityTask(tmp);
			tmp = new FasterMovementAbility(0.1f);
			helmet.AddAbilityTask(tmp);
			helmet.setName("GOLD HELMET");
			break;
		case MUSCLEHELMET1:
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("musclehelmet1", type, desc);
			helmet.setTouchable(Touchable.disabled);
			// Muscle helmets give counter 0.10, gold 0.10, movement 0.15 and critical chance 0.01;
			// MUSCLEHELMET2 has no gold ability, so it carries three tasks against the others'
			// four.
			tmp = new ConterChanceAbility(0.10f);
			helmet.AddAbilityTask(tmp);
			tmp = new MoreGoldCoinsAbility(0.10f);
			helmet.AddAbilityTask(tmp);		
			tmp = new FasterMovementAbility(0.15f);
			helmet.AddAbilityTask(tmp);	
			tmp = new CriticalChanceHitAddAbility(0.01f);
			helmet.AddAbilityTask(tmp);	
			helmet.setName("HORNED HELMET");
			break;
		case MUSCLEHELMET2:
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("musclehelmet2", type, desc);
			helmet.setTouchable(Touchable.disabled);
			tmp = new ConterChanceAbility(0.10f);
			helmet.AddAbilityTask(tmp);		
			tmp = new FasterMovementAbility(0.15f);
			helmet.AddAbilityTask(tmp);	
			tmp = new CriticalChanceHitAddAbility(0.01f);
			helmet.AddAbilityTask(tmp);	
			helmet.setName("HUGE-HORNED HELMET");
			break;
		case MUSCLEHELMET3:
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("musclehelmet3", type, desc);
			helmet.setTouchable(Touchable.disabled);
			tmp = new ConterChanceAbility(0.10f);
			helmet.AddAbilityTask(tmp);
			tmp = new MoreGoldCoinsAbility(0.10f);
			helmet.AddAbilityTask(tmp);		
			tmp = new FasterMovementAbility(0.15f);
			helmet.AddAbilityTask(tmp);	
			tmp = new CriticalChanceHitAddAbility(0.01f);
			helmet.AddAbilityTask(tmp);	
			helmet.setName("GREAT HORNED HELMET");
			break;
		case MUSCLEHELMET4:
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("musclehelmet4", type, desc);
			helmet.setTouchable(Touchable.disabled);
			tmp = new ConterChanceAbility(0.10f);
			helmet.AddAbilityTask(tmp);
			tmp = new MoreGoldCoinsAbility(0.10f);
			helmet.AddAbilityTask(tmp);		
			tmp = new FasterMovementAbility(0.15f);
			helmet.AddAbilityTask(tmp);	
			tmp = new CriticalChanceHitAddAbility(0.01f);
			helmet.AddAbilityTask(tmp);	
			helmet.setName("MIGHTY HORNED HELMET");
			break;
		case CROSSHELMET1:
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("crosshelmet1", type, desc);
			helmet.setTouchable(Touchable.disabled);
			// All four cross helmets carry the same values (counter 0.12, gold 0.10, movement
			// 0.20, critical 0.05); only image and name differ.
			tmp = new ConterChanceAbility(0.12f);
			helmet.AddAbilityTask(tmp);
			tmp = new MoreGoldCoinsAbility(0.10f);
			helmet.AddAbilityTask(tmp);		
			tmp = new FasterMovementAbility(0.20f);
			helmet.AddAbilityTask(tmp);	
			tmp = new CriticalChanceHitAddAbility(0.05f);
			helmet.AddAbilityTask(tmp);	
			helmet.setName("FULL-FACE HELMET");
			break;
		case CROSSHELMET2:
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("crosshelmet2", type, desc);
			helmet.setTouchable(Touchable.disabled);
			tmp = new ConterChanceAbility(0.12f);
			helmet.AddAbilityTask(tmp);
			tmp = new MoreGoldCoinsAbility(0.10f);
			helmet.AddAbilityTask(tmp);		
			tmp = new FasterMovementAbility(0.20f);
			helmet.AddAbilityTask(tmp);	
			tmp = new CriticalChanceHitAddAbility(0.05f);
			helmet.AddAbilityTask(tmp);	
			helmet.setName("GREAT FULL-FACE HELMET");
			break;
		case CROSSHELMET3:
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("crosshelmet3", type, desc);
			helmet.setTouchable(Touchable.disabled);
			tmp = new ConterChanceAbility(0.12f);
			helmet.AddAbilityTask(tmp);
			tmp = new MoreGoldCoinsAbility(0.10f);
			helmet.AddAbilityTask(tmp);		
			tmp = new FasterMovementAbility(0.20f);
			helmet.AddAbilityTask(tmp);	
			tmp = new CriticalChanceHitAddAbility(0.05f);
			helmet.AddAbilityTask(tmp);	
			helmet.setName("GREATER FULL-FACE HELMET");
			break;
		case CROSSHELMET4:
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("crosshelmet4", type, desc);
			helmet.setTouchable(Touchable.disabled);
			tmp = new ConterChanceAbility(0.12f);
			helmet.AddAbilityTask(tmp);
			tmp = new MoreGoldCoinsAbility(0.10f);
			helmet.AddAbilityTask(tmp);		
			tmp = new FasterMovementAbility(0.20f);
			helmet.AddAbilityTask(tmp);	
			tmp = new CriticalChanceHitAddAbility(0.05f);
			helmet.AddAbilityTask(tmp);	
			helmet.setName("FULL-FACE MASTER HELMET");
			break;
		case FULLHELMET1:
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("fullhelmet1", type, desc);
			helmet.setTouchable(Touchable.disabled);
			// Full helmets match the cross helmets except for a 0.15 counter chance, again
			// identical across all four tiers.
			tmp = new ConterChanceAbility(0.15f);
			helmet.AddAbilityTask(tmp);
			tmp = new MoreGoldCoinsAbility(0.10f);
			helmet.AddAbilityTask(tmp);		
			tmp = new FasterMovementAbility(0.20f);
			helmet.AddAbilityTask(tmp);	
			tmp = new CriticalChanceHitAddAbility(0.05f);
			helmet.AddAbilityTask(tmp);	
			helmet.setName("DARK HELMET");
			break;
		case FULLHELMET2:
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("fullhelmet2", type, desc);
			helmet.setTouchable(Touchable.disabled);
			tmp = new ConterChanceAbility(0.15f);
			helmet.AddAbilityTask(tmp);
			tmp = new MoreGoldCoinsAbility(0.10f);
			helmet.AddAbilityTask(tmp);		
			tmp = new FasterMovementAbility(0.20f);
			helmet.AddAbilityTask(tmp);	
			tmp = new CriticalChanceHitAddAbility(0.05f);
			helmet.AddAbilityTask(tmp);	
			helmet.setName("BRONCE HELMET");
			break;
		case FULLHELMET3:
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("fullhelmet3", type, desc);
			helmet.setTouchable(Touchable.disabled);
			tmp = new ConterChanceAbility(0.15f);
			helmet.AddAbilityTask(tmp);
			tmp = new MoreGoldCoinsAbility(0.10f);
			helmet.AddAbilityTask(tmp);		
			tmp = new FasterMovementAbility(0.20f);
			helmet.AddAbilityTask(tmp);	
			tmp = new CriticalChanceHitAddAbility(0.05f);
			helmet.AddAbilityTask(tmp);	
			helmet.setName("SILVER HELMET");
			break;
		case FULLHELMET4:
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("fullhelmet4", type, desc);
			helmet.setTouchable(Touchable.disabled);
			tmp = new ConterChanceAbility(0.15f);
			helmet.AddAbilityTask(tmp);
			tmp = new MoreGoldCoinsAbility(0.10f);
			helmet.AddAbilityTask(tmp);		
			tmp = new FasterMovementAbility(0.20f);
			helmet.AddAbilityTask(tmp);	
			tmp = new CriticalChanceHitAddAbility(0.05f);
			helmet.AddAbilityTask(tmp);	
			helmet.setName("GOLD HELMET");
			break;
		case ENDHELMET1:
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("endhelmet1", type, desc);
			helmet.setTouchable(Touchable.disabled);
			// Dragon helmets carry seven tasks. HitAllItemsAbility receives a complete HAMMER1
			// from GetWeapon, and that call builds a BASE_HAMMER1 for HAMMER1's own hit-all task,
			// so each dragon helmet creates two extra weapons.
			tmp = new ConterChanceAbility(0.20f);
			helmet.AddAbilityTask(tmp);
			tmp = new MoreGoldCoinsAbility(0.10f);
			helmet.AddAbilityTask(tmp);		
			tmp = new FasterMovementAbility(0.35f);
			helmet.AddAbilityTask(tmp);	
			tmp = new CriticalChanceHitAddAbility(0.1f);
			helmet.AddAbilityTask(tmp);	
			tmp = new ExperienceAddAbility(1);
			helmet.AddAbilityTask(tmp);	
			tmp = new FasterItemSpawnAbility(0.10f);
			helmet.AddAbilityTask(tmp);	
			tmp = new HitAllItemsAbility(0.01f, GetWeapon(WeaponType.HAMMER1));
			helmet.AddAbilityTask(tmp);
			helmet.setName("DRAGON HELMET");
			break;
		case ENDHELMET2:
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("endhelmet2", type, desc);
			helmet.setTouchable(Touchable.disabled);
			// ENDHELMET2 to ENDHELMET4 step movement 0.4, 0.45, 0.5, experience 2, 3, 5, spawn
			// 0.12, 0.15, 0.2 and hit-all chance 0.02, 0.05, 0.1.
			tmp = new ConterChanceAbility(0.2f);
			helmet.AddAbilityTask(tmp);
			tmp = new MoreGoldCoinsAbility(0.10f);
			helmet.AddAbilityTask(tmp);		
			tmp = new FasterMovementAbility(0.4f);
			helmet.AddAbilityTask(tmp);	
			tmp = new CriticalChanceHitAddAbility(0.1f);
			helmet.AddAbilityTask(tmp);	
			tmp = new ExperienceAddAbility(2);
			helmet.AddAbilityTask(tmp);	
			tmp = new FasterItemSpawnAbility(0.12f);
			helmet.AddAbilityTask(tmp);	
			tmp = new HitAllItemsAbility(0.02f, GetWeapon(WeaponType.HAMMER1));
			helmet.AddAbilityTask(tmp);
			helmet.setName("BRONCE DRAGON HELMET");
			break;
		case ENDHELMET3:
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("endhelmet3", type, desc);
			helmet.setTouchable(Touchable.disabled);
			tmp = new ConterChanceAbility(0.2f);
			helmet.AddAbilityTask(tmp);
			tmp = new MoreGoldCoinsAbility(0.10f);
			helmet.AddAbilityTask(tmp);		
			tmp = new FasterMovementAbility(0.45f);
			helmet.AddAbilityTask(tmp);	
			tmp = new CriticalChanceHitAddAbility(0.1f);
			helmet.AddAbilityTask(tmp);	
			tmp = new ExperienceAddAbility(3);
			helmet.AddAbilityTask(tmp);	
			tmp = new FasterItemSpawnAbility(0.15f);
			helmet.AddAbilityTask(tmp);	
			tmp = new HitAllItemsAbility(0.05f, GetWeapon(WeaponType.HAMMER1));
			helmet.AddAbilityTask(tmp);
			helmet.setName("SILVER DRAGON HELMET");
			break;
		case ENDHELMET4:
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("endhelmet4", type, desc);
			helmet.setTouchable(Touchable.disabled);
			// ENDHELMET4 adds its gold task before the counter task, the reverse of the other
			// dragon helmets; it carries the same seven kinds of task.
			tmp = new MoreGoldCoinsAbility(0.10f);
			helmet.AddAbilityTask(tmp);
			tmp = new ConterChanceAbility(0.2f);
			helmet.AddAbilityTask(tmp);		
			tmp = new FasterMovementAbility(0.5f);
			helmet.AddAbilityTask(tmp);	
			tmp = new CriticalChanceHitAddAbility(0.1f);
			helmet.AddAbilityTask(tmp);	
			tmp = new ExperienceAddAbility(5);
			helmet.AddAbilityTask(tmp);	
			tmp = new FasterItemSpawnAbility(0.2f);
			helmet.AddAbilityTask(tmp);	
			tmp = new HitAllItemsAbility(0.1f, GetWeapon(WeaponType.HAMMER1));
			helmet.AddAbilityTask(tmp);
			helmet.setName("GOLD DRAGON HELMET");
			break;
		}
		return helmet;
	}

	private static int[] $SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$WeaponType;

	private static int[] $SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$WeaponType()
	{
		if ($SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$WeaponType == null)
			$SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$WeaponType = switchTable(WeaponType.values());
		return $SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$WeaponType;
	}

	/**
	 * Builds a ConcretWeapon from the image atlas, its stored WeaponDesc and per-weapon ability
	 * tasks. Cases 1 to 28 cover FIST to HAMMER4 and are always built; cases 29 to 57 cover the
	 * holy weapons and return null unless _enableHolyWeapons is set. Weapons with
	 * HitAllItemsAbility build a second weapon through a recursive call.
	 */
	public Weapon GetWeapon(WeaponType type)
	{
		Weapon weapon;
		// case numbers are positions in the WeaponType switch table
		switch($SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$WeaponType()[type.ordinal()])
		{
			case 1:
			{
				// Each case reads the description afresh; for SWORD3 and HOLY_SWORD3 this is the
				// entry that was put last.
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				// FIST gets an image and a name but no ability tasks.
				weapon = new ConcretWeapon(atlas, "fist1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.setName("FIST");
				break;
			}
				
			case 2:
			{ 
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				weapon = new ConcretWeapon(atlas, "basehammer1", type, desc); 
				weapon.setTouchable(Touchable.disabled);
				// BASE_HAMMER1's only task is a 0.01 critical-chance bonus; it is also the
				// secondary weapon that most hit-all tasks below carry.
				CriticalChanceHitAddAbility actionTask = new CriticalChanceHitAddAbility(0.01F);
				weapon.AddAbilityTask(actionTask);
				weapon.setName("HAMMER");
				break;
			}
				
			case 3:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				weapon = new ConcretWeapon(atlas, "breakiron1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.setName("CROWBAR");
				// From BREAK_IRON1 to SWORD1 each weapon's only task is BossesDamageAbility,
				// rising by 0.01 per step from 0.02 to 0.08.
				BossesDamageAbility actionTask = new BossesDamageAbility(0.02F);
				weapon.AddAbilityTask(actionTask);
				break;
			}
				
			case 4:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				weapon = new ConcretWeapon(atlas, "schaufel1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				BossesDamageAbility actionTask = new BossesDamageAbility(0.03F);
				weapon.AddAbilityTask(actionTask);
				weapon.setName("SHOVEL");
				break;
			}
				
			case 5:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				weapon = new ConcretWeapon(atlas, "sichel1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				BossesDamageAbility actionTask = new BossesDamageAbility(0.04F);
				weapon.AddAbilityTask(actionTask);
				weapon.setName("DEADLY REAP HOOK");
				break;
			}
				
			case 6:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				weapon = new ConcretWeapon(atlas, "knife1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				BossesDamageAbility actionTask = new BossesDamageAbility(0.05F);
				weapon.AddAbilityTask(actionTask);
				weapon.setName("PUPPET KNIFE");
				break;
			}
				
			case 7:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				weapon = new ConcretWeapon(atlas, "knife2", type, desc);
				weapon.setTouchable(Touchable.disabled);
				BossesDamageAbility actionTask = new BossesDamageAbility(0.06F);
				weapon.AddAbilityTask(actionTask);
				weapon.setName("DWARF SWORD");
				break;
			}
				
			case 8:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				weapon = new ConcretWeapon(atlas, "fireaxe1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				BossesDamageAbility actionTask = new BossesDamageAbility(0.07F);
				weapon.AddAbilityTask(actionTask);
				weapon.setName("FIRE AXE");
				break;
			}
				
			case 9:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				weapon = new ConcretWeapon(atlas, "sword1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				BossesDamageAbility actionTask = new BossesDamageAbility(0.08F);
				weapon.AddAbilityTask(actionTask);
				weapon.setName("GREAT SWORD");
				break;
			}
				
			case 10:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				weapon = new ConcretWeapon(atlas, "sword2", type, desc);
				weapon.setTouchable(Touchable.disabled);
				// SWORD2 keeps 0.08 boss damage and adds max-hit 1 plus a 0.01 hit-all task
				// carrying its own BASE_HAMMER1; SWORD3 doubles that chance to 0.02, and SWORD4
				// adds min-hit 1.
				BossesDamageAbility task1 = new BossesDamageAbility(0.08F);
				weapon.AddAbilityTask(task1);
				MaxHitAddAbility task2 = new MaxHitAddAbility(1);
				weapon.AddAbilityTask(task2);
				// The inner call runs case 2, which has no hit-all task, so the recursion stops
				// after one level.
				HitAllItemsAbility task3 = new HitAllItemsAbility(0.01F, GetWeapon(WeaponType.BASE_HAMMER1));
				weapon.AddAbilityTask(task3);
				weapon.setName("GREATER SWORD");
				break;
			}
				
			case 11:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				weapon = new ConcretWeapon(atlas, "sword3", type, desc);
				weapon.setTouchable(Touchable.disabled);
				BossesDamageAbility task1 = new BossesDamageAbility(0.08F);
				weapon.AddAbilityTask(task1);
				MaxHitAddAbility task2 = new MaxHitAddAbility(1);
				weapon.AddAbilityTask(task2);
				HitAllItemsAbility task3 = new HitAllItemsAbility(0.02F, GetWeapon(WeaponType.BASE_HAMMER1));
				weapon.AddAbilityTask(task3);
				weapon.setName("BIG SWORD");
				break;
			}
				
			case 12:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				weapon = new ConcretWeapon(atlas, "sword4", type, desc);
				weapon.setTouchable(Touchable.disabled);
				BossesDamageAbility task1 = new BossesDamageAbility(0.08F);
				weapon.AddAbilityTask(task1);
				MinHitAddAbility task4 = new MinHitAddAbility(1);
				weapon.AddAbilityTask(task4);
				MaxHitAddAbility task2 = new MaxHitAddAbility(1);
				weapon.AddAbilityTask(task2);
				HitAllItemsAbility task3 = new HitAllItemsAbility(0.02F, GetWeapon(WeaponType.BASE_HAMMER1));
				weapon.AddAbilityTask(task3);
				weapon.setName("BIGGER SWORD");
				break;
			}
				
			case 13:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				weapon = new ConcretWeapon(atlas, "axe1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				// Axes raise boss damage to 0.1 for AXE1 and AXE2 and 0.12 for AXE3 and AXE4, each
				// with min-hit 1, max-hit 1 and a 0.03 hit-all chance.
				BossesDamageAbility task1 = new BossesDamageAbility(0.1F);
				weapon.AddAbilityTask(task1);
				MinHitAddAbility task4 = new MinHitAddAbility(1);
				weapon.AddAbilityTask(task4);
				MaxHitAddAbility task2 = new MaxHitAddAbility(1);
				weapon.AddAbilityTask(task2);
				HitAllItemsAbility task3 = new HitAllItemsAbility(0.03F, GetWeapon(WeaponType.BASE_HAMMER1));
				weapon.AddAbilityTask(task3);
				weapon.setName("WOOD CUTTER");
				break;
			}
				
			case 14:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				weapon = new ConcretWeapon(atlas, "axe2", type, desc);
				weapon.setTouchable(Touchable.disabled);
				BossesDamageAbility task1 = new BossesDamageAbility(0.1F);
				weapon.AddAbilityTask(task1);
				MinHitAddAbility task4 = new MinHitAddAbility(1);
				weapon.AddAbilityTask(task4);
				MaxHitAddAbility task2 = new MaxHitAddAbility(1);
				weapon.AddAbilityTask(task2);
				HitAllItemsAbility task3 = new HitAllItemsAbility(0.03F, GetWeapon(WeaponType.BASE_HAMMER1));
				weapon.AddAbilityTask(task3);
				weapon.setName("DOUBLE AXE");
				break;
			}
				
			case 15:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				weapon = new ConcretWeapon(atlas, "axe3", type, desc);
				weapon.setTouchable(Touchable.disabled);
				BossesDamageAbility task1 = new BossesDamageAbility(0.12F);
				weapon.AddAbilityTask(task1);
				MinHitAddAbility task4 = new MinHitAddAbility(1);
				weapon.AddAbilityTask(task4);
				MaxHitAddAbility task2 = new MaxHitAddAbility(1);
				weapon.AddAbilityTask(task2);
				HitAllItemsAbility task3 = new HitAllItemsAbility(0.03F, GetWeapon(WeaponType.BASE_HAMMER1));
				weapon.AddAbilityTask(task3);
				weapon.setName("HUGE AXE");
				break;
			}
				
			case 16:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				weapon = new ConcretWeapon(atlas, "axe4", type, desc);
				weapon.setTouchable(Touchable.disabled);
				BossesDamageAbility task1 = new BossesDamageAbility(0.12F);
				weapon.AddAbilityTask(task1);
				MinHitAddAbility task4 = new MinHitAddAbility(1);
				weapon.AddAbilityTask(task4);
				MaxHitAddAbility task2 = new MaxHitAddAbility(1);
				weapon.AddAbilityTask(task2);
				HitAllItemsAbility task3 = new HitAllItemsAbility(0.03F, GetWeapon(WeaponType.BASE_HAMMER1));
				weapon.AddAbilityTask(task3);
				weapon.setName("HUGER AXE");
				break;
			}
				
			case 17:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				weapon = new ConcretWeapon(atlas, "mace1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				// Maces give 0.15 boss damage, min-hit 2, max-hit 4 and a 0.05 hit-all chance;
				// MACE3 and MACE4 add ConterChanceAbility(0.01).
				BossesDamageAbility task1 = new BossesDamageAbility(0.15F);
				weapon.AddAbilityTask(task1);
				MinHitAddAbility task4 = new MinHitAddAbility(2);
				weapon.AddAbilityTask(task4);
				MaxHitAddAbility task2 = new MaxHitAddAbility(4);
				weapon.AddAbilityTask(task2);
				HitAllItemsAbility task3 = new HitAllItemsAbility(0.05F, GetWeapon(WeaponType.BASE_HAMMER1));
				weapon.AddAbilityTask(task3);
				weapon.setName("SIMPLE MACE");
				break;
			}
				
			case 18:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				weapon = new ConcretWeapon(atlas, "mace2", type, desc);
				weapon.setTouchable(Touchable.disabled);
				BossesDamageAbility task1 = new BossesDamageAbility(0.15F);
				weapon.AddAbilityTask(task1);
				MinHitAddAbility task4 = new MinHitAddAbility(2);
				weapon.AddAbilityTask(task4);
				MaxHitAddAbility task2 = new MaxHitAddAbility(4);
				weapon.AddAbilityTask(task2);
				HitAllItemsAbility task3 = new HitAllItemsAbility(0.05F, GetWeapon(WeaponType.BASE_HAMMER1));
				weapon.AddAbilityTask(task3);
				weapon.setName("NOT SO SIMPLE MACE");
				break;
			}
				
			case 19:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				weapon = new ConcretWeapon(atlas, "mace3", type, desc);
				weapon.setTouchable(Touchable.disabled);
				BossesDamageAbility task1 = new BossesDamageAbility(0.15F);
				weapon.AddAbilityTask(task1);
				MinHitAddAbility task4 = new MinHitAddAbility(2);
				weapon.AddAbilityTask(task4);
				MaxHitAddAbility task2 = new MaxHitAddAbility(4);
				weapon.AddAbilityTask(task2);
				ConterChanceAbility task5 = new ConterChanceAbility(0.01F);
				weapon.AddAbilityTask(task5);
				HitAllItemsAbility task3 = new HitAllItemsAbility(0.05F, GetWeapon(WeaponType.BASE_HAMMER1));
				weapon.AddAbilityTask(task3);
				weapon.setName("COMPLICATED MACE");
				break;
			}
				
			case 20:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				weapon = new ConcretWeapon(atlas, "mace4", type, desc);
				weapon.setTouchable(Touchable.disabled);
				BossesDamageAbility task1 = new BossesDamageAbility(0.15F);
				weapon.AddAbilityTask(task1);
				MinHitAddAbility task4 = new MinHitAddAbility(2);
				weapon.AddAbilityTask(task4);
				MaxHitAddAbility task2 = new MaxHitAddAbility(4);
				weapon.AddAbilityTask(task2);
				ConterChanceAbility task5 = new ConterChanceAbility(0.01F);
				weapon.AddAbilityTask(task5);
				HitAllItemsAbility task3 = new HitAllItemsAbility(0.05F, GetWeapon(WeaponType.BASE_HAMMER1));
				weapon.AddAbilityTask(task3);
				weapon.setName("EXTRAORDINARY MACE");
				break;
			}
				
			case 21:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				weapon = new ConcretWeapon(atlas, "bigaxe1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				
				weapon.setName("SMASHING AXE");
				
				// Big axes swap boss damage for small 0.01 bonuses to damage multiplier, critical
				// chance, hit speed and counter, with a 0.08 hit-all chance; BIG_AXE3 adds max-hit
				// 1 and per-hit experience 1, and BIG_AXE4 adds min-hit 1 as well.
				DamageMultiplierAbility task1 = new DamageMultiplierAbility(0.01F);
				weapon.AddAbilityTask(task1);
				CriticalChanceHitAddAbility task2 = new CriticalChanceHitAddAbility(0.01F);
				weapon.AddAbilityTask(task2);
				FasterHitAbility task3 = new FasterHitAbility(0.01F);
				weapon.AddAbilityTask(task3);
				ConterChanceAbility task4 = new ConterChanceAbility(0.01F);
				weapon.AddAbilityTask(task4);
				HitAllItemsAbility task5 = new HitAllItemsAbility(0.08F, GetWeapon(WeaponType.BASE_HAMMER1));
				weapon.AddAbilityTask(task5);
				break;
			}
				
			case 22:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				weapon = new ConcretWeapon(atlas, "bigaxe2", type, desc);
				weapon.setTouchable(Touchable.disabled);
				
				DamageMultiplierAbility task1 = new DamageMultiplierAbility(0.01F);
				weapon.AddAbilityTask(task1);
				CriticalChanceHitAddAbility task2 = new CriticalChanceHitAddAbility(0.01F);
				weapon.AddAbilityTask(task2);
				FasterHitAbility task3 = new FasterHitAbility(0.01F);
				weapon.AddAbilityTask(task3);
				ConterChanceAbility task4 = new ConterChanceAbility(0.01F);
				weapon.AddAbilityTask(task4);
				HitAllItemsAbility task5 = new HitAllItemsAbility(0.08F, GetWeapon(WeaponType.BASE_HAMMER1));
				weapon.AddAbilityTask(task5);
				weapon.setName("TERRIFIC AXE");
				break;
			}
				
			case 23:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				weapon = new ConcretWeapon(atlas, "bigaxe3", type, desc);
				weapon.setTouchable(Touchable.disabled);
				
				MaxHitAddAbility task1 = new MaxHitAddAbility(1);
				weapon.AddAbilityTask(task1);
				
				DamageMultiplierAbility task2 = new DamageMultiplierAbility(0.01F);
				weapon.AddAbilityTask(task2);
				CriticalChanceHitAddAbility task3 = new CriticalChanceHitAddAbility(0.01F);
				weapon.AddAbilityTask(task3);
				FasterHitAbility task4 = new FasterHitAbility(0.01F);
				weapon.AddAbilityTask(task4);
				EachHitExpAddAbility task5 = new EachHitExpAddAbility(1);
				weapon.AddAbilityTask(task5);
				ConterChanceAbility task6 = new ConterChanceAbility(0.01F);
				weapon.AddAbilityTask(task6);
				HitAllItemsAbility task7 = new HitAllItemsAbility(0.08F, GetWeapon(WeaponType.BASE_HAMMER1));
				weapon.AddAbilityTask(task7);
				weapon.setName("GRAND SUPERB AXE");
				break;
			}
				
			case 24:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				weapon = new ConcretWeapon(atlas, "bigaxe4", type, desc);
				weapon.setTouchable(Touchable.disabled);
				MinHitAddAbility task8 = new MinHitAddAbility(1);
				weapon.AddAbilityTask(task8);
				MaxHitAddAbility task1 = new MaxHitAddAbility(1);
				weapon.AddAbilityTask(task1);
				
				DamageMultiplierAbility task2 = new DamageMultiplierAbility(0.01F);
				weapon.AddAbilityTask(task2);
				CriticalChanceHitAddAbility task3 = new CriticalChanceHitAddAbility(0.01F);
				weapon.AddAbilityTask(task3);
				FasterHitAbility task4 = new FasterHitAbility(0.01F);
				weapon.AddAbilityTask(task4);
				EachHitExpAddAbility task5 = new EachHitExpAddAbility(1);
				weapon.AddAbilityTask(task5);
				ConterChanceAbility task6 = new ConterChanceAbility(0.01F);
				weapon.AddAbilityTask(task6);
				HitAllItemsAbility task7 = new HitAllItemsAbility(0.08F, GetWeapon(WeaponType.BASE_HAMMER1));
				weapon.AddAbilityTask(task7);
				weapon.setName("EXTRAORDINARY DOUBLE AXE");
				break;
			}
				
			case 25:
			{ 
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				weapon = new ConcretWeapon(atlas, "hammer1", type, desc); 
				weapon.setTouchable(Touchable.disabled);
				
				// HAMMER1 raises max-hit to 2, critical chance to 0.02 and counter to 0.02, with a
				// 0.1 hit-all chance still carrying BASE_HAMMER1.
				MinHitAddAbility task8 = new MinHitAddAbility(1);
				weapon.AddAbilityTask(task8);
				MaxHitAddAbility task1 = new MaxHitAddAbility(2);
				weapon.AddAbilityTask(task1);
				
				DamageMultiplierAbility task2 = new DamageMultiplierAbility(0.01F);
				weapon.AddAbilityTask(task2);
				CriticalChanceHitAddAbility task3 = new CriticalChanceHitAddAbility(0.02F);
				weapon.AddAbilityTask(task3);
				FasterHitAbility task4 = new FasterHitAbility(0.01F);
				weapon.AddAbilityTask(task4);
				EachHitExpAddAbility task5 = new EachHitExpAddAbility(1);
				weapon.AddAbilityTask(task5);
				ConterChanceAbility task6 = new ConterChanceAbility(0.02F);
				weapon.AddAbilityTask(task6);
				HitAllItemsAbility task7 = new HitAllItemsAbility(0.1F, GetWeapon(WeaponType.BASE_HAMMER1));
				weapon.AddAbilityTask(task7);
				weapon.setName("WRECKFUL HAMMER");
				break;
			}
				
			case 26:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				weapon = new ConcretWeapon(atlas, "hammer2", type, desc);
				weapon.setTouchable(Touchable.disabled);
				
				MinHitAddAbility task8 = new MinHitAddAbility(1);
				weapon.AddAbilityTask(task8);
				MaxHitAddAbility task1 = new MaxHitAddAbility(2);
				weapon.AddAbilityTask(task1);
				
				DamageMultiplierAbility task2 = new DamageMultiplierAbility(0.01F);
				weapon.AddAbilityTask(task2);
				CriticalChanceHitAddAbility task3 = new CriticalChanceHitAddAbility(0.05F);
				weapon.AddAbilityTask(task3);
				FasterHitAbility task4 = new FasterHitAbility(0.01F);
				weapon.AddAbilityTask(task4);
				EachHitExpAddAbility task5 = new EachHitExpAddAbility(1);
				weapon.AddAbilityTask(task5);
				ConterChanceAbility task6 = new ConterChanceAbility(0.03F);
				weapon.AddAbilityTask(task6);
				// HAMMER2's hit-all carries a FIREAXE1, whose only task is boss damage, so one
				// nested weapon is built.
				HitAllItemsAbility task7 = new HitAllItemsAbility(0.1F, GetWeapon(WeaponType.FIREAXE1));
				weapon.AddAbilityTask(task7);
				weapon.setName("MIGHTY HAMMER");
				break;
			}
				
			case 27:
			{ 
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				weapon = new ConcretWeapon(atlas, "hammer3", type, desc);
				weapon.setTouchable(Touchable.disabled);
				
				MinHitAddAbility task8 = new MinHitAddAbility(2);
				weapon.AddAbilityTask(task8);
				MaxHitAddAbility task1 = new MaxHitAddAbility(3);
				weapon.AddAbilityTask(task1);
				
				DamageMultiplierAbility task2 = new DamageMultiplierAbility(0.01F);
				weapon.AddAbilityTask(task2);
				CriticalChanceHitAddAbility task3 = new CriticalChanceHitAddAbility(0.1F);
				weapon.AddAbilityTask(task3);
				FasterHitAbility task4 = new FasterHitAbility(0.01F);
				weapon.AddAbilityTask(task4);
				EachHitExpAddAbility task5 = new EachHitExpAddAbility(1);
				weapon.AddAbilityTask(task5);
				ConterChanceAbility task6 = new ConterChanceAbility(0.05F);
				weapon.AddAbilityTask(task6);
				// HAMMER3 passes AXE1, which builds its own BASE_HAMMER1, so a single HAMMER3 call
				// constructs three weapons.
				HitAllItemsAbility task7 = new HitAllItemsAbility(0.1F, GetWeapon(WeaponType.AXE1));
				weapon.AddAbilityTask(task7);
				// HAMMER3 is the first plain weapon with a damage-over-time trigger, FIRE at 0.1.
				ChanceTriggerDamageOverTimeAbility task9 = new ChanceTriggerDamageOverTimeAbility(0.1F, DamageType.FIRE);
				weapon.AddAbilityTask(task9);
				weapon.setName("OVERLY POWERFUL HAMMER");
				break;
			}
				
			case 28:
			{ 
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				weapon = new ConcretWeapon(atlas, "hammer4", type, desc);
				weapon.setTouchable(Touchable.disabled);
				
				MinHitAddAbility task8 = new MinHitAddAbility(5);
				weapon.AddAbilityTask(task8);
				MaxHitAddAbility task1 = new MaxHitAddAbility(5);
				weapon.AddAbilityTask(task1);
				
				// HAMMER4's damage multiplier of 0.1 and critical chance of 0.3 compare with 0.01
				// and at most 0.1 on the other hammers.
				DamageMultiplierAbility task2 = new DamageMultiplierAbility(0.1F);
				weapon.AddAbilityTask(task2);
				CriticalChanceHitAddAbility task3 = new CriticalChanceHitAddAbility(0.3F);
				weapon.AddAbilityTask(task3);
				FasterHitAbility task4 = new FasterHitAbility(0.02F);
				weapon.AddAbilityTask(task4);
				EachHitExpAddAbility task5 = new EachHitExpAddAbility(2);
				weapon.AddAbilityTask(task5);
				ConterChanceAbility task6 = new ConterChanceAbility(0.1F);
				weapon.AddAbilityTask(task6);
				// HAMMER4 nests MACE1, which nests BASE_HAMMER1, and adds both FIRE and ICE
				// triggers at 0.1.
				HitAllItemsAbility task7 = new HitAllItemsAbility(0.1F, GetWeapon(WeaponType.MACE1));
				weapon.AddAbilityTask(task7);
				ChanceTriggerDamageOverTimeAbility task9 = new ChanceTriggerDamageOverTimeAbility(0.1F, DamageType.FIRE);
				weapon.AddAbilityTask(task9);
				ChanceTriggerDamageOverTimeAbility task10 = new ChanceTriggerDamageOverTimeAbility(0.1F, DamageType.ICE);
				weapon.AddAbilityTask(task10);
				weapon.setName("APOCALYPTICAL HAMMER");
				break;
			}
				
			case 29:
			{
				// Holy types are built only while _enableHolyWeapons is true; otherwise weapon is
				// null and the caller has to handle that. HOLY_FIST sets the HOLY damage type and
				// adds no task.
				if(_enableHolyWeapons) {
					WeaponDesc desc = _weaponDescs.get(type);
					TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
					weapon = new ConcretWeapon(atlas, "holyfist1", type, desc);
					weapon.setTouchable(Touchable.disabled);
					weapon.SetDamageType(DamageType.HOLY);
					weapon.setName("HOLY FIST");
				} else weapon = null; 
				break;
			}
			
			case 30:
			{ 
				if(_enableHolyWeapons) {
					WeaponDesc desc = _weaponDescs.get(type);
					TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
					weapon = new ConcretWeapon(atlas, "holybasehammer1", type, desc); 
					weapon.setTouchable(Touchable.disabled);
					weapon.SetDamageType(DamageType.HOLY);
					// HOLY_BASE_HAMMER1 through HOLY_AXE4 (cases 30 to 44) each carry a single
					// holy DoT trigger with chance 0.1.
					ChanceTriggerDamageOverTimeAbility task1 = new ChanceTriggerDamageOverTimeAbility(0.1F, DamageType.HOLY);
					weapon.AddAbilityTask(task1);
					weapon.setName("HOLLY HAMMER");
				} else weapon = null; 
				break;
			}
				
			case 31:
			{
				if(_enableHolyWeapons) {
					WeaponDesc desc = _weaponDescs.get(type);
					TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
					weapon = new ConcretWeapon(atlas, "holybreakiron1", type, desc);
					weapon.setTouchable(Touchable.disabled);
					weapon.SetDamageType(DamageType.HOLY);
					ChanceTriggerDamageOverTimeAbility task1 = new ChanceTriggerDamageOverTimeAbility(0.1F, DamageType.HOLY);
					weapon.AddAbilityTask(task1);
					weapon.setName("HOLLY IRON");
				} else weapon = null; 
				break;
			}
				
			case 32:
			{
				if(_enableHolyWeapons) {
					WeaponDesc desc = _weaponDescs.get(type);
					TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
					weapon = new ConcretWeapon(atlas, "holyschaufel1", type, desc);
					weapon.setTouchable(Touchable.disabled);
					weapon.SetDamageType(DamageType.HOLY);
					ChanceTriggerDamageOverTimeAbility task1 = new ChanceTriggerDamageOverTimeAbility(0.1F, DamageType.HOLY);
					weapon.AddAbilityTask(task1);
					weapon.setName("HOLLY SHOVEL");
				} else weapon = null; 
				break;
			}
				
			case 33:
			{
				if(_enableHolyWeapons) {
					WeaponDesc desc = _weaponDescs.get(type);
					TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
					weapon = new ConcretWeapon(atlas, "holysichel1", type, desc);
					weapon.setTouchable(Touchable.disabled);
					weapon.SetDamageType(DamageType.HOLY);
					ChanceTriggerDamageOverTimeAbility task1 = new ChanceTriggerDamageOverTimeAbility(0.1F, DamageType.HOLY);
					weapon.AddAbilityTask(task1);
					weapon.setName("HOLY REAP HOOK");
				} else weapon = null; 
				break;
			}
				
			case 34:
			{
				if(_enableHolyWeapons) {
					WeaponDesc desc = _weaponDescs.get(type);
					TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
					weapon = new ConcretWeapon(atlas, "holyknife1", type, desc);
					weapon.setTouchable(Touchable.disabled);
					weapon.SetDamageType(DamageType.HOLY);
					ChanceTriggerDamageOverTimeAbility task1 = new ChanceTriggerDamageOverTimeAbility(0.1F, DamageType.HOLY);
					weapon.AddAbilityTask(task1);
					weapon.setName("HOLY KNIFE");
				} else weapon = null; 
				break;
			}
				
			case 35:
			{
				if(_enableHolyWeapons) {
					WeaponDesc desc = _weaponDescs.get(type);
					TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
					weapon = new ConcretWeapon(atlas, "holyknife2", type, desc);
					weapon.setTouchable(Touchable.disabled);
					weapon.SetDamageType(DamageType.HOLY);
					ChanceTriggerDamageOverTimeAbility task1 = new ChanceTriggerDamageOverTimeAbility(0.1F, DamageType.HOLY);
					weapon.AddAbilityTask(task1);
					weapon.setName("HOLY BIG KNIFE");
				} else weapon = null; 
				break;
			}
				
			case 36:
			{
				if(_enableHolyWeapons) {
					WeaponDesc desc = _weaponDescs.get(type);
					TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
					weapon = new ConcretWeapon(atlas, "holyfireaxe1", type, desc);
					weapon.setTouchable(Touchable.disabled);
					weapon.SetDamageType(DamageType.HOLY);
					ChanceTriggerDamageOverTimeAbility task1 = new ChanceTriggerDamageOverTimeAbility(0.1F, DamageType.HOLY);
					weapon.AddAbilityTask(task1);
					weapon.setName("HOLY FIREAXE");
				} else weapon = null; 
				break;
			}
				
			case 37:
			{
				if(_enableHolyWeapons) {
					WeaponDesc desc = _weaponDescs.get(type);
					TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
					weapon = new ConcretWeapon(atlas, "holysword1", type, desc);
					weapon.setTouchable(Touchable.disabled);
					weapon.SetDamageType(DamageType.HOLY);
					ChanceTriggerDamageOverTimeAbility task1 = new ChanceTriggerDamageOverTimeAbility(0.1F, DamageType.HOLY);
					weapon.AddAbilityTask(task1);
					weapon.setName("HOLY SMALL SWORD");
				} else weapon = null; 
				break;
			}
				
			case 38:
			{
				if(_enableHolyWeapons) {
					WeaponDesc desc = _weaponDescs.get(type);
					TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
					weapon = new ConcretWeapon(atlas, "holysword2", type, desc);
					weapon.setTouchable(Touchable.disabled);
					weapon.SetDamageType(DamageType.HOLY);
					ChanceTriggerDamageOverTimeAbility task1 = new ChanceTriggerDamageOverTimeAbility(0.1F, DamageType.HOLY);
					weapon.AddAbilityTask(task1);
					weapon.setName("HOLY BIG SWORD");
				} else weapon = null; 
				break;
			}
				
			case 39:
			{
				if(_enableHolyWeapons) {
					WeaponDesc desc = _weaponDescs.get(type);
					TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
					weapon = new ConcretWeapon(atlas, "holysword3", type, desc);
					weapon.setTouchable(Touchable.disabled);
					weapon.SetDamageType(DamageType.HOLY);
					ChanceTriggerDamageOverTimeAbility task1 = new ChanceTriggerDamageOverTimeAbility(0.1F, DamageType.HOLY);
					weapon.AddAbilityTask(task1);
					weapon.setName("HOLLY BIGGER SWORD");
				} else weapon = null; 
				break;
			}
				
			case 40:
			{
				if(_enableHolyWeapons) {
					WeaponDesc desc = _weaponDescs.get(type);
					TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
					weapon = new ConcretWeapon(atlas, "holysword4", type, desc);
					weapon.setTouchable(Touchable.disabled);
					weapon.SetDamageType(DamageType.HOLY);
					ChanceTriggerDamageOverTimeAbility task1 = new ChanceTriggerDamageOverTimeAbility(0.1F, DamageType.HOLY);
					weapon.AddAbilityTask(task1);
					weapon.setName("HOLLY BIGGEST SWORD");
				} else weapon = null; 
				break;
			}
				
			case 41:
			{
				if(_enableHolyWeapons) {
					WeaponDesc desc = _weaponDescs.get(type);
					TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
					weapon = new ConcretWeapon(atlas, "holyaxe1", type, desc);
					weapon.setTouchable(Touchable.disabled);
					weapon.SetDamageType(DamageType.HOLY);
					ChanceTriggerDamageOverTimeAbility task1 = new ChanceTriggerDamageOverTimeAbility(0.1F, DamageType.HOLY);
					weapon.AddAbilityTask(task1);
					weapon.setName("HOLY SIMPLE AXE");
				} else weapon = null; 
				break;
			}
				
			case 42:
			{
				if(_enableHolyWeapons) {
					WeaponDesc desc = _weaponDescs.get(type);
					TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
					weapon = new ConcretWeapon(atlas, "holyaxe2", type, desc);
					weapon.setTouchable(Touchable.disabled);
					weapon.SetDamageType(DamageType.HOLY);
					ChanceTriggerDamageOverTimeAbility task1 = new ChanceTriggerDamageOverTimeAbility(0.1F, DamageType.HOLY);
					weapon.AddAbilityTask(task1);
					weapon.setName("HOLY NICE AXE");
				} else weapon = null; 
				break;
			}
				
			case 43:
			{
				if(_enableHolyWeapons) {
					WeaponDesc desc = _weaponDescs.get(type);
					TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
					weapon = new ConcretWeapon(atlas, "holyaxe3", type, desc);
					weapon.setTouchable(Touchable.disabled);
					weapon.SetDamageType(DamageType.HOLY);
					ChanceTriggerDamageOverTimeAbility task1 = new ChanceTriggerDamageOverTimeAbility(0.1F, DamageType.HOLY);
					weapon.AddAbilityTask(task1);
					weapon.setName("HOLY NICER AXE");
				} else weapon = null; 
				break;
			}
			
			case 44:
			{ 
				if(_enableHolyWeapons) {
					WeaponDesc desc = _weaponDescs.get(type);
					TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
					weapon = new ConcretWeapon(atlas, "holyaxe4", type, desc); 
					weapon.setTouchable(Touchable.disabled);
					weapon.SetDamageType(DamageType.HOLY);
					ChanceTriggerDamageOverTimeAbility task1 = new ChanceTriggerDamageOverTimeAbility(0.1F, DamageType.HOLY);
					weapon.AddAbilityTask(task1);
					weapon.setName("HOLY NICEST AXE");
				} else weapon = null; 
				break;
			}
			
			case 45:
			{
				if(_enableHolyWeapons) {
					WeaponDesc desc = _weaponDescs.get(type);
					TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
					weapon = new ConcretWeapon(atlas, "holymace1", type, desc);
					weapon.setTouchable(Touchable.disabled);
					weapon.SetDamageType(DamageType.HOLY);
					ChanceTriggerDamageOverTimeAbility task1 = new ChanceTriggerDamageOverTimeAbility(0.1F, DamageType.HOLY);
					weapon.AddAbilityTask(task1);
					// Holy maces add FasterItemSpawnAbility(0.1); holy big axes raise it to 0.2
					// and holy hammers to 0.4.
					FasterItemSpawnAbility task2 = new FasterItemSpawnAbility(0.1F);
					weapon.AddAbilityTask(task2);
					weapon.setName("HOLY SIMPLE MACE");
				} else weapon = null; 
				break;
			}
				
			case 46:
			{
				if(_enableHolyWeapons) {
					WeaponDesc desc = _weaponDescs.get(type);
					TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
					weapon = new ConcretWeapon(atlas, "holymace2", type, desc);
					weapon.setTouchable(Touchable.disabled);
					weapon.SetDamageType(DamageType.HOLY);
					ChanceTriggerDamageOverTimeAbility task1 = new ChanceTriggerDamageOverTimeAbility(0.1F, DamageType.HOLY);
					weapon.AddAbilityTask(task1);
					FasterItemSpawnAbility task2 = new FasterItemSpawnAbility(0.1F);
					weapon.AddAbilityTask(task2);
					weapon.setName("HOLY SUPERB MACE");
				} else weapon = null; 
				break;
			}
				
			case 47:
			{
				if(_enableHolyWeapons) {
					WeaponDesc desc = _weaponDescs.get(type);
					TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
					weapon = new ConcretWeapon(atlas, "holymace3", type, desc);
					weapon.setTouchable(Touchable.disabled);
					weapon.SetDamageType(DamageType.HOLY);
					ChanceTriggerDamageOverTimeAbility task1 = new ChanceTriggerDamageOverTimeAbility(0.1F, DamageType.HOLY);
					weapon.AddAbilityTask(task1);
					FasterItemSpawnAbility task2 = new FasterItemSpawnAbility(0.1F);
					weapon.AddAbilityTask(task2);
					weapon.setName("HOLY SENSATIONAL MACE");
				} else weapon = null; 
				break;
			}
				
			case 48:
			{
				if(_enableHolyWeapons) {
					WeaponDesc desc = _weaponDescs.get(type);
					TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
					weapon = new ConcretWeapon(atlas, "holymace4", type, desc);
					weapon.setTouchable(Touchable.disabled);
					weapon.SetDamageType(DamageType.HOLY);
					ChanceTriggerDamageOverTimeAbility task1 = new ChanceTriggerDamageOverTimeAbility(0.1F, DamageType.HOLY);
					weapon.AddAbilityTask(task1);
					FasterItemSpawnAbility task2 = new FasterItemSpawnAbility(0.1F);
					weapon.AddAbilityTask(task2);					
					weapon.setName("HOLY GREAT MACE");
				} else weapon = null; 
				break;
			}
				
			case 49:
			{
				if(_enableHolyWeapons) {
					WeaponDesc desc = _weaponDescs.get(type);
					TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
					weapon = new ConcretWeapon(atlas, "holybigaxe1", type, desc);
					weapon.setTouchable(Touchable.disabled);
					weapon.SetDamageType(DamageType.HOLY);
					ChanceTriggerDamageOverTimeAbility task1 = new ChanceTriggerDamageOverTimeAbility(0.1F, DamageType.HOLY);
					weapon.AddAbilityTask(task1);
					FasterItemSpawnAbility task2 = new FasterItemSpawnAbility(0.2F);
					weapon.AddAbilityTask(task2);
					weapon.setName("HOLY GREAT BIG AXE");
				} else weapon = null; 
				break;
			}
				
			case 50:
			{
				if(_enableHolyWeapons) {
					WeaponDesc desc = _weaponDescs.get(type);
					TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
					weapon = new ConcretWeapon(atlas, "holybigaxe2", type, desc);
					weapon.setTouchable(Touchable.disabled);
					weapon.SetDamageType(DamageType.HOLY);
					ChanceTriggerDamageOverTimeAbility task1 = new ChanceTriggerDamageOverTimeAbility(0.1F, DamageType.HOLY);
					weapon.AddAbilityTask(task1);
					FasterItemSpawnAbility task2 = new FasterItemSpawnAbility(0.2F);
					weapon.AddAbilityTask(task2);
					weapon.setName("HOLY GREAT HUGE AXE");
				} else weapon = null; 
				break;
			}
				
			case 51:
			{
				if(_enableHolyWeapons) {
					WeaponDesc desc = _weaponDescs.get(type);
					TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
					weapon = new ConcretWeapon(atlas, "holybigaxe3", type, desc);
					weapon.setTouchable(Touchable.disabled);
					weapon.SetDamageType(DamageType.HOLY);
					ChanceTriggerDamageOverTimeAbility task1 = new ChanceTriggerDamageOverTimeAbility(0.1F, DamageType.HOLY);
					weapon.AddAbilityTask(task1);
					FasterItemSpawnAbility task2 = new FasterItemSpawnAbility(0.2F);
					weapon.AddAbilityTask(task2);
					weapon.setName("HOLY AWESOME AXE");
				} else weapon = null; 
				break;
			}
				
			case 52:
			{
				if(_enableHolyWeapons) {
					WeaponDesc desc = _weaponDescs.get(type);
					TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
					weapon = new ConcretWeapon(atlas, "holybigaxe4", type, desc);
					weapon.setTouchable(Touchable.disabled);
					weapon.SetDamageType(DamageType.HOLY);
					ChanceTriggerDamageOverTimeAbility task1 = new ChanceTriggerDamageOverTimeAbility(0.1F, DamageType.HOLY);
					weapon.AddAbilityTask(task1);
					FasterItemSpawnAbility task2 = new FasterItemSpawnAbility(0.2F);
					weapon.AddAbilityTask(task2);
					weapon.setName("HOLIEST AXE");
				} else weapon = null; 
				break;
			}
				
			case 53:
			{
				if(_enableHolyWeapons) {
					WeaponDesc desc = _weaponDescs.get(type);
					TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
					weapon = new ConcretWeapon(atlas, "holyhammer1", type, desc);
					weapon.setTouchable(Touchable.disabled);
					weapon.SetDamageType(DamageType.HOLY);
					ChanceTriggerDamageOverTimeAbility task1 = new ChanceTriggerDamageOverTimeAbility(0.1F, DamageType.HOLY);
					weapon.AddAbilityTask(task1);
					FasterItemSpawnAbility task2 = new FasterItemSpawnAbility(0.4F);
					weapon.AddAbilityTask(task2);
					weapon.setName("HOLLY BIG HAMMER");
				} else weapon = null; 
				break;
			}
				
			case 54:
			{
				if(_enableHolyWeapons) {
					WeaponDesc desc = _weaponDescs.get(type);
					TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
					weapon = new ConcretWeapon(atlas, "holyhammer2", type, desc);
					weapon.setTouchable(Touchable.disabled);
					weapon.SetDamageType(DamageType.HOLY);
					ChanceTriggerDamageOverTimeAbility task1 = new ChanceTriggerDamageOverTimeAbility(0.1F, DamageType.HOLY);
					weapon.AddAbilityTask(task1);
					FasterItemSpawnAbility task2 = new FasterItemSpawnAbility(0.4F);
					weapon.AddAbilityTask(task2);
					weapon.setName("HOLY GORGEOUS HAMMER");
				} else weapon = null; 
				break;
			}
				
			case 55:
			{
				if(_enableHolyWeapons) {
					WeaponDesc desc = _weaponDescs.get(type);
					TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
					weapon = new ConcretWeapon(atlas, "holyhammer3", type, desc);
					weapon.setTouchable(Touchable.disabled);
					weapon.SetDamageType(DamageType.HOLY);
					ChanceTriggerDamageOverTimeAbility task1 = new ChanceTriggerDamageOverTimeAbility(0.1F, DamageType.HOLY);
					weapon.AddAbilityTask(task1);
					FasterItemSpawnAbility task2 = new FasterItemSpawnAbility(0.4F);
					weapon.AddAbilityTask(task2);
					weapon.setName("HOLY APOCALYPTICAL HAMMER");
				} else weapon = null; 
				break;
			}
				
			case 56:
			{ 
				if(_enableHolyWeapons) {
					WeaponDesc desc = _weaponDescs.get(type);
					TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
					weapon = new ConcretWeapon(atlas, "holyhammer4", type, desc); 
					weapon.setTouchable(Touchable.disabled);
					weapon.SetDamageType(DamageType.HOLY);
					ChanceTriggerDamageOverTimeAbility task1 = new ChanceTriggerDamageOverTimeAbility(0.1F, DamageType.HOLY);
					weapon.AddAbilityTask(task1);
					FasterItemSpawnAbility task2 = new FasterItemSpawnAbility(0.4F);
					weapon.AddAbilityTask(task2);
					weapon.setName("HOLY UNPRONOUNCEABLE HAMMER");
				} else weapon = null; 
				break;
			}
				
			case 57:
			{
				if(_enableHolyWeapons) {
					WeaponDesc desc = _weaponDescs.get(type);
					TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
					weapon = new ConcretWeapon(atlas, "theholy", type, desc);
					weapon.setTouchable(Touchable.disabled);
					weapon.SetDamageType(DamageType.HOLY);
					// THE_HOLY sets 1.0 for the holy trigger and the counter ability and carries
					// nine tasks in all. Its hit-all weapon HOLY_AXE1 comes from a nested call
					// that passes the same flag check, so it is built whenever this case runs.
					ChanceTriggerDamageOverTimeAbility task1 = new ChanceTriggerDamageOverTimeAbility(1.0F, DamageType.HOLY);
					weapon.AddAbilityTask(task1);
					ConterChanceAbility task2 = new ConterChanceAbility(1.0F);
					weapon.AddAbilityTask(task2);
					HitAllItemsAbility task3 = new HitAllItemsAbility(0.1F, GetWeapon(WeaponType.HOLY_AXE1));
					weapon.AddAbilityTask(task3);
					FasterItemSpawnAbility task4 = new FasterItemSpawnAbility(0.8F);
					weapon.AddAbilityTask(task4);
					FasterMovementAbility task5 = new FasterMovementAbility(1.0F);
					weapon.AddAbilityTask(task5);
					FasterHitAbility task6 = new FasterHitAbility(1.0F);
					weapon.AddAbilityTask(task6);
					BossesDamageAbility task7 = new BossesDamageAbility(1.0F);
					weapon.AddAbilityTask(task7);
					EachHitExpAddAbility task8 = new EachHitExpAddAbility(5);
					weapon.AddAbilityTask(task8);
					MoreGoldCoinsAbility task9 = new MoreGoldCoinsAbility(0.1F);
					weapon.AddAbilityTask(task9);
					weapon.setName("THE HOLY");
				} else weapon = null; 
				break;
			}
				
			// Every WeaponType has a case, so only a constant added without one lands here and
			// yields null.
			default:
				weapon = null;
		}
		
		return weapon;
	}

	/**
	 * Builds a static monster drawn from one atlas region. The result is an anonymous Monster with
	 * no hit-duration behaviour and zero animation frames, holding one child actor that draws the
	 * region. Both actors carry "id" set to the image name and "ref" pointing at the monster, and
	 * loot comes from whatever table the HUD holds at the moment OnCreateLootTable is called.
	 */
	private Monster createDefaultItemMonster(final String image, final String name) {
		Monster actor = new Monster() {
			
			@Override
			public void OnUpdateHitDuration(float delta) {
				
			}
			
			@Override
			public int GetAnimationFrameLength() {
				// Reports zero animation frames; the monster only ever draws its one region.
				return 0;
			}
			
			@Override
			public Actor GetImageActor() {
				// Each call builds a new actor, finding the region through the asset manager's
				// "images/images.atlas" rather than through GetImageTextureAtlas as the code below
				// does; the result is not cached.
				final TextureRegion imageRegion = ((TextureAtlas) Assets.GetInstance()._assetManager.get("images/images.atlas")).findRegion(image);
				Actor actor = new Actor() {
					@Override
					public void draw(Batch batch, float parentAlpha) {
						// Draws with the actor's position, origin, size, scale and rotation, so
						// transforms set on the actor apply to the image; parentAlpha is not used.
						batch.draw(imageRegion, getX(), getY(), getOriginX(), getOriginY(),
								getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
					}	
				
				};
				
				// Bounds start at position 0, 0 with the region's pixel size.
				actor.setBounds(0, 0, imageRegion.getRegionWidth(), imageRegion.getRegionHeight());
				
				return actor;
			}
		};
		
		// The display name, e.g. "SHELF", is shared by all four tiers of a family; the image name
		// such as "shell2" is what tells tiers apart.
		actor.setName(name);
		ActorApplier.SetProperty(actor, "id", image);
		
		TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
        final TextureRegion imageRegion = atlas.findRegion(image);
        
		// Child that renders the region inside the monster group.
		Actor imageActor = new Actor() {
			@Override
			public void draw(Batch batch, float parentAlpha) {
				batch.draw(imageRegion, getX(), getY(), getOriginX(), getOriginY(),
						getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
			}
		};
		imageActor.setBounds(0, 0, imageRegion.getRegionWidth(), imageRegion.getRegionHeight());
		
		imageActor.setName(name);
		ActorApplier.SetProperty(imageActor, "id", image);
		
		// As a child, the image draws and moves with the monster.
		actor.addActor(imageActor);
		
		// The monster takes its size from the image so the two match.
		actor.setWidth(imageActor.getWidth());
		actor.setHeight(imageActor.getHeight());
		
		// Both the child and the monster point "ref" at the monster, so code holding the child
		// actor can reach its owner.
		ActorApplier.SetProperty(imageActor, "ref", actor);
		ActorApplier.SetProperty(actor, "ref", actor);
		
		actor.SetLootTableCreator(new Item.ILootTableCreator() {
			
			@Override
			public LootTable OnCreateLootTable(Context context, Item item) {
				return context.GetHud().GetCurrentLootTable();
			}
		});
		
		return actor;
	}

	/**
	 * Affects only GetMonsterDesc calls made after this; no description already stored in
	 * _monsterDescs is rescaled here.
	 */
	public void setMaxHealthMultiplier(float value) {
		_maxHealthMultiplayer = value;
	}

	private static int[] $SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$MonsterType;

	/**
	 * Lazily builds the 111-slot MonsterType table and reuses it afterwards.
	 */
	private static int[] $SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$MonsterType()
	{
		if ($SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$MonsterType == null)
			$SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$MonsterType = switchTable(MonsterType.values());
		return $SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$MonsterType;
	}

	/**
	 * Builds the monster actor for a type in one of three ways: static images through
	 * createDefaultItemMonster, animated classes such as Zombie, Woman, Alien, Cow, Joystick,
	 * Chicken and Rat1, or the boss classes Dragon1, Sheep and Floppy. Each case attaches the
	 * scaled description from GetMonsterDesc, and many add an OnDestroy listener that increments a
	 * counter in the HUD's GameValues. Case k handles ordinal k − 1.
	 */
	public Monster GetMonster(final MonsterType type)
	{
		final Monster mon;
		MonsterDesc mdesc = null;

		// the switch table maps each MonsterType ordinal to its case number
		switch ($SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$MonsterType()[type.ordinal()])
		{
		// Case 77 is DISC1 (ordinal 76). Discs are static images, and each destruction adds one to
		// _smashCount_disc.
		case 77:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("disc1", "DISC");
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_disc++;

				}
			});
		}
			break;
		case 78:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("disc2", "DISC");
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_disc++;

				}
			});
		}
			break;
		case 79:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("disc3", "DISC");
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_disc++;

				}
			});
		}
			break;
		case 80:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("disc4", "DISC");
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_disc++;

				}
			});
		}
			break;

		// Cases 1 to 4 are SHELL1 to SHELL4, drawn with "shell" images under the name "SHELF";
		// they set no offset and no destroy listener.
		case 1:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("shell1", "SHELF");
			mon.SetDesc(mdesc);
		}
			break;
		case 2:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("shell2", "SHELF");
			mon.SetDesc(mdesc);
		}
			break;
		case 3:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("shell3", "SHELF");
			mon.SetDesc(mdesc);
		}
			break;
		case 4:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("shell4", "SHELF");
			mon.SetDesc(mdesc);
		}
			break;
		// Cases 37 to 40 are CHAIR1 to CHAIR4 (ordinals 36 to 39), offset 2 on x and counted in
		// _smashCount_chair, the counter the back-of-chair family also uses.
		case 37:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("chair1", "CHAIR");
			mon.setOffset(2f, 0f);
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_chair++;

				}
			});
		}
			break;
		case 38:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("chair2", "CHAIR");
			mon.setOffset(2f, 0f);
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_chair++;

				}
			});
		}
			break;
		case 39:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("chair3", "CHAIR");
			mon.setOffset(2f, 0f);
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_chair++;

				}
			});
		}
			break;
		case 40:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("chair4", "CHAIR");
			mon.setOffset(2f, 0f);
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_chair++;

				}
			});
		}
			break;
		// Cases 9 to 12 are the short tables, with no offset and no listener.
		case 9:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("shorttable1", "SHORT TABLE");
			mon.SetDesc(mdesc);
		}
			break;
		case 10:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("shorttable2", "SHORT TABLE");
			mon.SetDesc(mdesc);
		}
			break;
		case 11:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("shorttable3", "SHORT TABLE");
			mon.SetDesc(mdesc);
		}
			break;
		case 12:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("shorttable4", "SHORT TABLE");
			mon.SetDesc(mdesc);

		}
			break;
		// Cases 13 to 16 are the TV tables, offset 1 on x.
		case 13:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("tvtable1", "TV TABLE");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 14:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("tvtable2", "TV TABLE");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 15:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("tvtable3", "TV TABLE");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 16:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("tvtable4", "TV TABLE");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
			
		}
			break;
		// Cases 17 to 20 are the square tables, offset 1 on x.
		case 17:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("squaretable1", "SQUARE TABLE");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 18:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("squaretable2", "SQUARE TABLE");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 19:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("squaretable3", "SQUARE TABLE");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 20:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("squaretable4", "SQUARE TABLE");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		// Cases 21 to 24 are the grandfather clocks, named "CLOCK" and offset 1.
		case 21:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("grandfatherclock1", "CLOCK");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 22:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("grandfatherclock2", "CLOCK");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 23:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("grandfatherclock3", "CLOCK");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 24:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("grandfatherclock4", "CLOCK");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
			
		}
			break;
		// Cases 25 to 28 are the boxes, offset 1, without a listener.
		case 25:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("box1", "BOX");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 26:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("box2", "BOX");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 27:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("box3", "BOX");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 28:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("box4", "BOX");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		// Cases 29 to 32 are the big plants with offset 3 and cases 33 to 36 the small plants with
		// offset 2; both families count into _smashCount_plant.
		case 29:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("bigplant1", "BIG PLANT");
			mon.setOffset(3f, 0f);
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_plant++;

				}
			});

		}
			break;
		case 30:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("bigplant2", "BIG PLANT");
			mon.setOffset(3f, 0f);
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_plant++;

				}
			});
		}
			break;
		case 31:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("bigplant3", "BIG PLANT");
			mon.setOffset(3f, 0f);
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_plant++;

				}
			});
		}
			break;
		case 32:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("bigplant4", "BIG PLANT");
			mon.setOffset(3f, 0f);
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_plant++;

				}
			});
		}
			break;
		case 33:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("plant1", "SMALL PLANT");
			mon.setOffset(2f, 0f);
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_plant++;

				}
			});
		}
			break;
		case 34:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("plant2", "SMALL PLANT");
			mon.setOffset(2f, 0f);
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_plant++;

				}
			});
		}
			break;
		case 35:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("plant3", "SMALL PLANT");
			mon.setOffset(2f, 0f);
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_plant++;

				}
			});
		}
			break;
		case 36:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("plant4", "SMALL PLANT");
			mon.setOffset(2f, 0f);
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_plant++;

				}
			});
		}
			break;
		// Cases 5 to 8 are BCHAIR1 to BCHAIR4, offset 3 and counted as chairs.
		case 5:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("bchair1", "CHAIR");
			mon.setOffset(3f, 0f);
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_chair++;

				}
			});
		}
			break;
		case 6:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("bchair2", "CHAIR");
			mon.setOffset(3f, 0f);
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_chair++;

				}
			});
		}
			break;
		case 7:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("bchair3", "CHAIR");
			mon.setOffset(3f, 0f);
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_chair++;

				}
			});
		}
			break;
		case 8:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("bchair4", "CHAIR");
			mon.setOffset(3f, 0f);
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_chair++;

				}
			});
		}
			break;
		// Cases 41 to 44 are the wardrobes, with neither offset nor listener.
		case 41:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("wardrobe1", "WARDROBE");
			mon.SetDesc(mdesc);
		}
			break;
		case 42:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("wardrobe2", "WARDROBE");
			mon.SetDesc(mdesc);
		}
			break;
		case 43:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("wardrobe3", "WARDROBE");
			mon.SetDesc(mdesc);
		}
			break;
		case 44:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("wardrobe4", "WARDROBE");
			mon.SetDesc(mdesc);
		}
			break;
		// Cases 45 to 48 are the doors, offset 1 on x.
		case 45:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("door1", "DOOR");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 46:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("door2", "DOOR");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 47:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("door3", "DOOR");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 48:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("door4", "DOOR");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 49:
		{
			// Case 49 is ZOMBIE1. Zombies need the joint atlas from the asset manager besides the
			// image atlas, and the two idle animation names follow the tier number, e.g.
			// "zombie1Idle1" and "zombie1Idle2".
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			JointAtlas jatlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
			String[] idleanimations = new String[] { "zombie1Idle1", "zombie1Idle2" };
			mdesc = GetMonsterDesc(type);
			Zombie zombie = new Zombie(atlas, jatlas, idleanimations);

			zombie.setOffset(1f, 0f);
			zombie.SetDesc(mdesc);
			zombie.setName("ZOMBIE");
			// Animated monsters set "id" to the tier's image name and also a "type" property
			// holding the enum name, e.g. "ZOMBIE1"; monsters from createDefaultItemMonster get no
			// "type".
			ActorApplier.SetProperty((Monster) zombie, "id", "zombie1");
			ActorApplier.SetProperty((Monster) zombie, "type", "" + type);
			ActorApplier.SetProperty((Monster) zombie, "ref", zombie);
			// The animated child gets a "ref" back to the zombie, as createDefaultItemMonster does
			// for its image child.
			ActorApplier.SetProperty(zombie.GetAnimatedActor(), "ref", zombie);
			// Same loot source as the static monsters: the HUD's current table, read whenever the
			// creator is invoked.
			zombie.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			zombie.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					// Zombie destruction increments _smashCount_zombie for all four tiers.
					hud.GetGameValues()._smashCount_zombie++;

				}
			});
			mon = zombie;

		}
			break;
		case 50:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			JointAtlas jatlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
			String[] idleanimations = new String[] { "zombie2Idle1", "zombie2Idle2" };
			mdesc = GetMonsterDesc(type);
			Zombie zombie = new Zombie(atlas, jatlas, idleanimations);
			zombie.setOffset(1f, 0f);
			zombie.SetDesc(mdesc);
			zombie.setName("ZOMBIE");
			ActorApplier.SetProperty((Monster) zombie, "id", "zombie2");
			ActorApplier.SetProperty((Monster) zombie, "type", "" + type);
			ActorApplier.SetProperty((Monster) zombie, "ref", zombie);
			ActorApplier.SetProperty(zombie.GetAnimatedActor(), "ref", zombie);
			zombie.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			zombie.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_zombie++;

				}
			});
			mon = zombie;

		}
			break;
		case 51:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			JointAtlas jatlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
			String[] idleanimations = new String[] { "zombie3Idle1", "zombie3Idle2" };
			mdesc = GetMonsterDesc(type);
			Zombie zombie = new Zombie(atlas, jatlas, idleanimations);
			zombie.setOffset(1f, 0f);
			zombie.SetDesc(mdesc);
			zombie.setName("ZOMBIE");
			ActorApplier.SetProperty((Monster) zombie, "id", "zombie3");
			ActorApplier.SetProperty((Monster) zombie, "type", "" + type);
			ActorApplier.SetProperty((Monster) zombie, "ref", zombie);
			ActorApplier.SetProperty(zombie.GetAnimatedActor(), "ref", zombie);
			zombie.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			zombie.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_zombie++;

				}
			});
			mon = zombie;

		}
			break;
		case 52:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			JointAtlas jatlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
			String[] idleanimations = new String[] { "zombie4Idle1", "zombie4Idle2" };
			mdesc = GetMonsterDesc(type);
			Zombie zombie = new Zombie(atlas, jatlas, idleanimations);
			zombie.setOffset(1f, 0f);
			zombie.SetDesc(mdesc);
			zombie.setName("ZOMBIE");
			ActorApplier.SetProperty((Monster) zombie, "id", "zombie4");
			ActorApplier.SetProperty((Monster) zombie, "type", "" + type);
			ActorApplier.SetProperty((Monster) zombie, "ref", zombie);
			ActorApplier.SetProperty(zombie.GetAnimatedActor(), "ref", zombie);
			zombie.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			zombie.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_zombie++;

				}
			});
			mon = zombie;

		}
			break;
		case 53:
		{
			// Cases 53 to 56 are the graves, offset 2, without a listener.
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("grave1", "GRAVE");
			mon.setOffset(2f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 54:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("grave2", "GRAVE");
			mon.setOffset(2f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 55:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("grave3", "GRAVE");
			mon.setOffset(2f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 56:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("grave4", "GRAVE");
			mon.setOffset(2f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 57:
		{
			// Cases 57 to 60 are WOMAN1 to WOMAN4, animated with idle names such as "womanidle1R1"
			// and set with no offset.
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			JointAtlas jatlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "womanidle1R1", "womanidle1R2" };
			Woman woman = new Woman(atlas, jatlas, idleanimations);
			woman.SetDesc(mdesc);
			woman.setName("WOMAN");
			ActorApplier.SetProperty((Monster) woman, "id", "woman1");
			ActorApplier.SetProperty((Monster) woman, "type", "" + type);
			ActorApplier.SetProperty((Monster) woman, "ref", woman);
			ActorApplier.SetProperty(woman.GetAnimatedActor(), "ref", woman);
			woman.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			woman.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					context.GetHud();

				}
			});
			mon = woman;

		}
			break;
		case 58:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			JointAtlas jatlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "womanidle2R1", "womanidle2R2" };
			Woman woman = new Woman(atlas, jatlas, idleanimations);
			woman.SetDesc(mdesc);
			woman.setName("WOMAN");
			ActorApplier.SetProperty((Monster) woman, "id", "woman2");
			ActorApplier.SetProperty((Monster) woman, "type", "" + type);
			ActorApplier.SetProperty((Monster) woman, "ref", woman);
			ActorApplier.SetProperty(woman.GetAnimatedActor(), "ref", woman);
			woman.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			woman.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					context.GetHud();

				}
			});
			mon = woman;

		}
			break;
		case 59:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			JointAtlas jatlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "womanidle3R1", "womanidle3R2" };
			Woman woman = new Woman(atlas, jatlas, idleanimations);
			woman.SetDesc(mdesc);
			woman.setName("WOMAN");
			ActorApplier.SetProperty((Monster) woman, "id", "woman3");
			ActorApplier.SetProperty((Monster) woman, "type", "" + type);
			ActorApplier.SetProperty((Monster) woman, "ref", woman);
			ActorApplier.SetProperty(woman.GetAnimatedActor(), "ref", woman);
			woman.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			woman.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					context.GetHud();

				}
			});
			mon = woman;

		}
			break;
		case 60:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			JointAtlas jatlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "womanidle4R1", "womanidle4R2" };
			Woman woman = new Woman(atlas, jatlas, idleanimations);
			woman.SetDesc(mdesc);
			woman.setName("WOMAN");
			ActorApplier.SetProperty((Monster) woman, "id", "woman4");
			ActorApplier.SetProperty((Monster) woman, "type", "" + type);
			ActorApplier.SetProperty((Monster) woman, "ref", woman);
			ActorApplier.SetProperty(woman.GetAnimatedActor(), "ref", woman);
			woman.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			woman.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					context.GetHud();

				}
			});
			mon = woman;

		}
			break;
		case 61:
		{
			// Cases 61 to 64 are the vacuum cleaners, the only static family with a negative y
			// offset, 2 and -8.
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("vacuumcleaner1", "VACUUMCLEANER");
			mon.setOffset(2f, -8f);
			mon.SetDesc(mdesc);
		}
			break;
		case 62:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("vacuumcleaner2", "VACUUMCLEANER");
			mon.setOffset(2f, -8f);
			mon.SetDesc(mdesc);
		}
			break;
		case 63:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("vacuumcleaner3", "VACUUMCLEANER");
			mon.setOffset(2f, -8f);
			mon.SetDesc(mdesc);
		}
			break;
		case 64:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("vacuumcleaner4", "VACUUMCLEANER");
			mon.setOffset(2f, -8f);
			mon.SetDesc(mdesc);
		}
			break;
		case 65:
		{
			// Cases 65 to 68 are the washing machines, offset 1 on x.
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("washmachine1", "WASHMACHINE");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 66:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("washmachine2", "WASHMACHINE");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 67:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("washmachine3", "WASHMACHINE");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 68:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("washmachine4", "WASHMACHINE");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 69:
		{
			// Cases 69 to 72 are the aliens, offset 4 and counted in _smashCount_alien.
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			JointAtlas jatlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "alien1C1", "alien1C2" };
			Alien alien = new Alien(atlas, jatlas, idleanimations);
			alien.setOffset(4f, 0f);
			alien.SetDesc(mdesc);
			alien.setName("ALIEN");
			ActorApplier.SetProperty((Monster) alien, "id", "alien1");
			ActorApplier.SetProperty((Monster) alien, "type", "" + type);
			ActorApplier.SetProperty((Monster) alien, "ref", alien);
			ActorApplier.SetProperty(alien.GetAnimatedActor(), "ref", alien);
			alien.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			alien.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_alien++;

				}
			});
			mon = alien;

		}
			break;
		case 70:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			JointAtlas jatlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "alien2C1", "alien2C2" };
			Alien alien = new Alien(atlas, jatlas, idleanimations);
			alien.setOffset(4f, 0f);
			alien.SetDesc(mdesc);
			alien.setName("ALIEN");
			ActorApplier.SetProperty((Monster) alien, "id", "alien2");
			ActorApplier.SetProperty((Monster) alien, "type", "" + type);
			ActorApplier.SetProperty((Monster) alien, "ref", alien);
			ActorApplier.SetProperty(alien.GetAnimatedActor(), "ref", alien);
			alien.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			alien.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_alien++;

				}
			});
			mon = alien;

		}
			break;
		case 71:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			JointAtlas jatlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "alien3C1", "alien3C2" };
			Alien alien = new Alien(atlas, jatlas, idleanimations);
			alien.setOffset(4f, 0f);
			alien.SetDesc(mdesc);
			alien.setName("ALIEN");
			ActorApplier.SetProperty((Monster) alien, "id", "alien3");
			ActorApplier.SetProperty((Monster) alien, "type", "" + type);
			ActorApplier.SetProperty((Monster) alien, "ref", alien);
			ActorApplier.SetProperty(alien.GetAnimatedActor(), "ref", alien);
			alien.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			alien.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_alien++;

				}
			});
			mon = alien;

		}
			break;
		case 72:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			JointAtlas jatlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "alien4C1", "alien4C2" };
			Alien alien = new Alien(atlas, jatlas, idleanimations);
			alien.setOffset(4f, 0f);
			alien.SetDesc(mdesc);
			alien.setName("ALIEN");
			ActorApplier.SetProperty((Monster) alien, "id", "alien4");
			ActorApplier.SetProperty((Monster) alien, "type", "" + type);
			ActorApplier.SetProperty((Monster) alien, "ref", alien);
			ActorApplier.SetProperty(alien.GetAnimatedActor(), "ref", alien);
			alien.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			alien.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_alien++;

				}
			});
			mon = alien;

		}
			break;
		case 73:
		{
			// Cases 73 to 76 are the cows, offset 3 and -2; they get no destroy listener, so no
			// counter changes when one is destroyed.
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			JointAtlas jatlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "cow1R1", "cow1R2" };
			Cow cow = new Cow(atlas, jatlas, idleanimations);
			cow.setOffset(3f, -2f);
			cow.SetDesc(mdesc);
			cow.setName("COW");
			ActorApplier.SetProperty((Monster) cow, "id", "cow1");
			ActorApplier.SetProperty((Monster) cow, "type", "" + type);
			ActorApplier.SetProperty((Monster) cow, "ref", cow);
			ActorApplier.SetProperty(cow.GetAnimatedActor(), "ref", cow);
			cow.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			mon = cow;
		}
			break;
		case 74:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			JointAtlas jatlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "cow2R1", "cow2R2" };
			Cow cow = new Cow(atlas, jatlas, idleanimations);
			cow.setOffset(3f, -2f);
			cow.SetDesc(mdesc);
			cow.setName("COW");
			ActorApplier.SetProperty((Monster) cow, "id", "cow2");
			ActorApplier.SetProperty((Monster) cow, "type", "" + type);
			ActorApplier.SetProperty((Monster) cow, "ref", cow);
			ActorApplier.SetProperty(cow.GetAnimatedActor(), "ref", cow);
			cow.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			mon = cow;
		}
			break;
		case 75:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			JointAtlas jatlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "cow3R1", "cow3R2" };
			Cow cow = new Cow(atlas, jatlas, idleanimations);
			cow.setOffset(3f, -2f);
			cow.SetDesc(mdesc);
			cow.setName("COW");
			ActorApplier.SetProperty((Monster) cow, "id", "cow3");
			ActorApplier.SetProperty((Monster) cow, "type", "" + type);
			ActorApplier.SetProperty((Monster) cow, "ref", cow);
			ActorApplier.SetProperty(cow.GetAnimatedActor(), "ref", cow);
			cow.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			mon = cow;

		}
			break;
		case 76:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			JointAtlas jatlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "cow4R1", "cow4R2" };
			Cow cow = new Cow(atlas, jatlas, idleanimations);
			cow.setOffset(3f, -2f);
			cow.SetDesc(mdesc);
			cow.setName("COW");
			ActorApplier.SetProperty((Monster) cow, "id", "cow4");
			ActorApplier.SetProperty((Monster) cow, "type", "" + type);
			ActorApplier.SetProperty((Monster) cow, "ref", cow);
			ActorApplier.SetProperty(cow.GetAnimatedActor(), "ref", cow);
			cow.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			mon = cow;

		}
			break;
		case 81:
		{
			// Cases 81 to 84 are the joysticks, built from the image atlas alone, with no joint
			// atlas, offset or destroy listener.
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "joystick1L1", "joystick1L2" };
			Joystick jst = new Joystick(atlas, idleanimations);
			jst.SetDesc(mdesc);
			jst.setName("JOYSTICK");
			ActorApplier.SetProperty((Monster) jst, "id", "joystick1");
			ActorApplier.SetProperty((Monster) jst, "type", "" + type);
			ActorApplier.SetProperty((Monster) jst, "ref", jst);
			ActorApplier.SetProperty(jst.GetAnimatedActor(), "ref", jst);
			jst.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			mon = jst;

		}
			break;
		case 82:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "joystick2L1", "joystick2L2" };
			Joystick jst = new Joystick(atlas, idleanimations);
			jst.SetDesc(mdesc);
			jst.setName("JOYSTICK");
			ActorApplier.SetProperty((Monster) jst, "id", "joystick2");
			ActorApplier.SetProperty((Monster) jst, "type", "" + type);
			ActorApplier.SetProperty((Monster) jst, "ref", jst);
			ActorApplier.SetProperty(jst.GetAnimatedActor(), "ref", jst);
			jst.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			mon = jst;

		}
			break;
		case 83:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "joystick3L1", "joystick3L2" };
			Joystick jst = new Joystick(atlas, idleanimations);
			jst.SetDesc(mdesc);
			jst.setName("JOYSTICK");
			ActorApplier.SetProperty((Monster) jst, "id", "joystick3");
			ActorApplier.SetProperty((Monster) jst, "type", "" + type);
			ActorApplier.SetProperty((Monster) jst, "ref", jst);
			ActorApplier.SetProperty(jst.GetAnimatedActor(), "ref", jst);
			jst.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			mon = jst;
		}
			break;
		case 84:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "joystick4L1", "joystick4L2" };
			Joystick jst = new Joystick(atlas, idleanimations);
			jst.SetDesc(mdesc);
			jst.setName("JOYSTICK");
			ActorApplier.SetProperty((Monster) jst, "id", "joystick4");
			ActorApplier.SetProperty((Monster) jst, "type", "" + type);
			ActorApplier.SetProperty((Monster) jst, "ref", jst);
			ActorApplier.SetProperty(jst.GetAnimatedActor(), "ref", jst);
			jst.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			mon = jst;
		}
			break;

		case 85:
		{
			// Cases 85 to 88 are the ordinary CHICKEN1 to CHICKEN4, which take a
			// BossLootTableCreator rather than the HUD's current table.
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "chicken1L1", "chicken1L2" };
			Chicken chicken = new Chicken(atlas, idleanimations);
			chicken.setOffset(1f, -4f);
			chicken.SetDesc(mdesc);
			chicken.setName("CHICKEN");
			ActorApplier.SetProperty((Monster) chicken, "id", "chicken1");
			ActorApplier.SetProperty((Monster) chicken, "type", "" + type);
			ActorApplier.SetProperty((Monster) chicken, "ref", chicken);
			ActorApplier.SetProperty(chicken.GetAnimatedActor(), "ref", chicken);
			chicken.SetLootTableCreator(new BossLootTableCreator());
			mon = chicken;
		}
			break;
		case 86:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "chicken2L1", "chicken2L2" };
			Chicken chicken = new Chicken(atlas, idleanimations);
			chicken.setOffset(1f, -4f);
			chicken.SetDesc(mdesc);
			chicken.setName("CHICKEN");
			ActorApplier.SetProperty((Monster) chicken, "id", "chicken2");
			ActorApplier.SetProperty((Monster) chicken, "type", "" + type);
			ActorApplier.SetProperty((Monster) chicken, "ref", chicken);
			ActorApplier.SetProperty(chicken.GetAnimatedActor(), "ref", chicken);
			chicken.SetLootTableCreator(new BossLootTableCreator());
			mon = chicken;
		}
			break;
		case 87:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "chicken3L1", "chicken3L2" };
			Chicken chicken = new Chicken(atlas, idleanimations);
			chicken.setOffset(1f, -4f);
			chicken.SetDesc(mdesc);
			chicken.setName("CHICKEN");
			ActorApplier.SetProperty((Monster) chicken, "id", "chicken3");
			ActorApplier.SetProperty((Monster) chicken, "type", "" + type);
			ActorApplier.SetProperty((Monster) chicken, "ref", chicken);
			ActorApplier.SetProperty(chicken.GetAnimatedActor(), "ref", chicken);
			chicken.SetLootTableCreator(new BossLootTableCreator());
			mon = chicken;
		}
			break;
		case 88:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "chicken4L1", "chicken4L2" };
			Chicken chicken = new Chicken(atlas, idleanimations);
			chicken.setOffset(1f, -4f);
			chicken.SetDesc(mdesc);
			chicken.setName("CHICKEN");
			ActorApplier.SetProperty((Monster) chicken, "id", "chicken4");
			ActorApplier.SetProperty((Monster) chicken, "type", "" + type);
			ActorApplier.SetProperty((Monster) chicken, "ref", chicken);
			ActorApplier.SetProperty(chicken.GetAnimatedActor(), "ref", chicken);
			chicken.SetLootTableCreator(new BossLootTableCreator());
			mon = chicken;
		}
			break;
		
		case 93:
		{
			// Cases 93 to 96 are CHICKEN1_BOSS to CHICKEN4_BOSS (ordinals 92 to 95). They reuse
			// the ordinary chicken images and "id" values; only the "type" property and the
			// description, with 700 base health instead of 60, set them apart.
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "chicken1L1", "chicken1L2" };
			Chicken chicken = new Chicken(atlas, idleanimations);
			chicken.setOffset(1f, -4f);
			chicken.SetDesc(mdesc);
			chicken.setName("CHICKEN");
			ActorApplier.SetProperty((Monster) chicken, "id", "chicken1");
			ActorApplier.SetProperty((Monster) chicken, "type", "" + type);
			ActorApplier.SetProperty((Monster) chicken, "ref", chicken);
			ActorApplier.SetProperty(chicken.GetAnimatedActor(), "ref", chicken);
			chicken.SetLootTableCreator(new BossLootTableCreator());
			mon = chicken;
		}
			break;
		case 94:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "chicken2L1", "chicken2L2" };
			Chicken chicken = new Chicken(atlas, idleanimations);
			chicken.setOffset(1f, -4f);
			chicken.SetDesc(mdesc);
			chicken.setName("CHICKEN");
			ActorApplier.SetProperty((Monster) chicken, "id", "chicken2");
			ActorApplier.SetProperty((Monster) chicken, "type", "" + type);
			ActorApplier.SetProperty((Monster) chicken, "ref", chicken);
			ActorApplier.SetProperty(chicken.GetAnimatedActor(), "ref", chicken);
			chicken.SetLootTableCreator(new BossLootTableCreator());
			mon = chicken;
		}
			break;
		case 95:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "chicken3L1", "chicken3L2" };
			Chicken chicken = new Chicken(atlas, idleanimations);
			chicken.setOffset(1f, -4f);
			chicken.SetDesc(mdesc);
			chicken.setName("CHICKEN");
			ActorApplier.SetProperty((Monster) chicken, "id", "chicken3");
			ActorApplier.SetProperty((Monster) chicken, "type", "" + type);
			ActorApplier.SetProperty((Monster) chicken, "ref", chicken);
			ActorApplier.SetProperty(chicken.GetAnimatedActor(), "ref", chicken);
			chicken.SetLootTableCreator(new BossLootTableCreator());
			mon = chicken;
		}
			break;
		case 96:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "chicken4L1", "chicken4L2" };
			Chicken chicken = new Chicken(atlas, idleanimations);
			chicken.setOffset(1f, -4f);
			chicken.SetDesc(mdesc);
			chicken.setName("CHICKEN");
			ActorApplier.SetProperty((Monster) chicken, "id", "chicken4");
			ActorApplier.SetProperty((Monster) chicken, "type", "" + type);
			ActorApplier.SetProperty((Monster) chicken, "ref", chicken);
			ActorApplier.SetProperty(chicken.GetAnimatedActor(), "ref", chicken);
			chicken.SetLootTableCreator(new BossLootTableCreator());
			mon = chicken;
		}
			break;
		
		case 89:
		{
			// Cases 89 to 92 are RAT1 to RAT4, offset 8 and -2, also with boss loot.
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "rat1L1", "rat1L2" };
			Rat1 rat1 = new Rat1(atlas, idleanimations);
			rat1.setOffset(8f, -2f);
			rat1.SetDesc(mdesc);
			rat1.setName("RAT");
			ActorApplier.SetProperty((Monster) rat1, "id", "rat1");
			ActorApplier.SetProperty((Monster) rat1, "type", "" + type);
			ActorApplier.SetProperty((Monster) rat1, "ref", rat1);
			ActorApplier.SetProperty(rat1.GetAnimatedActor(), "ref", rat1);
			rat1.SetLootTableCreator(new BossLootTableCreator());
			mon = rat1;
		}
			break;
		case 90:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "rat2L1", "rat2L2" };
			Rat1 rat1 = new Rat1(atlas, idleanimations);
			rat1.setOffset(8f, -2f);
			rat1.SetDesc(mdesc);
			rat1.setName("RAT");
			ActorApplier.SetProperty((Monster) rat1, "id", "rat2");
			ActorApplier.SetProperty((Monster) rat1, "type", "" + type);
			ActorApplier.SetProperty((Monster) rat1, "ref", rat1);
			ActorApplier.SetProperty(rat1.GetAnimatedActor(), "ref", rat1);
			rat1.SetLootTableCreator(new BossLootTableCreator());
			mon = rat1;
		}
			break;
		case 91:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "rat3L1", "rat3L2" };
			Rat1 rat1 = new Rat1(atlas, idleanimations);
			rat1.setOffset(8f, -2f);
			rat1.SetDesc(mdesc);
			rat1.setName("RAT");
			ActorApplier.SetProperty((Monster) rat1, "id", "rat3");
			ActorApplier.SetProperty((Monster) rat1, "type", "" + type);
			ActorApplier.SetProperty((Monster) rat1, "ref", rat1);
			ActorApplier.SetProperty(rat1.GetAnimatedActor(), "ref", rat1);
			rat1.SetLootTableCreator(new BossLootTableCreator());
			mon = rat1;
		}
			break;
		case 92:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "rat4L1", "rat4L2" };
			Rat1 rat1 = new Rat1(atlas, idleanimations);
			rat1.setOffset(8f, -2f);
			rat1.SetDesc(mdesc);
			rat1.setName("RAT");
			ActorApplier.SetProperty((Monster) rat1, "id", "rat4");
			ActorApplier.SetProperty((Monster) rat1, "type", "" + type);
			ActorApplier.SetProperty((Monster) rat1, "ref", rat1);
			ActorApplier.SetProperty(rat1.GetAnimatedActor(), "ref", rat1);
			rat1.SetLootTableCreator(new BossLootTableCreator());
			mon = rat1;
		}
			break;
		
		case 97:
		{
			// Cases 97 to 100 are the rat bosses, reusing the ordinary rat images and ids just as
			// the chicken bosses do.
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "rat1L1", "rat1L2" };
			Rat1 rat1 = new Rat1(atlas, idleanimations);
			rat1.setOffset(8f, -2f);
			rat1.SetDesc(mdesc);
			rat1.setName("RAT");
			ActorApplier.SetProperty((Monster) rat1, "id", "rat1");
			ActorApplier.SetProperty((Monster) rat1, "type", "" + type);
			ActorApplier.SetProperty((Monster) rat1, "ref", rat1);
			ActorApplier.SetProperty(rat1.GetAnimatedActor(), "ref", rat1);
			rat1.SetLootTableCreator(new BossLootTableCreator());
			mon = rat1;
		}
			break;
		case 98:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "rat2L1", "rat2L2" };
			Rat1 rat1 = new Rat1(atlas, idleanimations);
			rat1.setOffset(8f, -2f);
			rat1.SetDesc(mdesc);
			rat1.setName("RAT");
			ActorApplier.SetProperty((Monster) rat1, "id", "rat2");
			ActorApplier.SetProperty((Monster) rat1, "type", "" + type);
			ActorApplier.SetProperty((Monster) rat1, "ref", rat1);
			ActorApplier.SetProperty(rat1.GetAnimatedActor(), "ref", rat1);
			rat1.SetLootTableCreator(new BossLootTableCreator());
			mon = rat1;
		}
			break;
		case 99:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "rat3L1", "rat3L2" };
			Rat1 rat1 = new Rat1(atlas, idleanimations);
			rat1.setOffset(8f, -2f);
			rat1.SetDesc(mdesc);
			rat1.setName("RAT");
			ActorApplier.SetProperty((Monster) rat1, "id", "rat3");
			ActorApplier.SetProperty((Monster) rat1, "type", "" + type);
			ActorApplier.SetProperty((Monster) rat1, "ref", rat1);
			ActorApplier.SetProperty(rat1.GetAnimatedActor(), "ref", rat1);
			rat1.SetLootTableCreator(new BossLootTableCreator());
			mon = rat1;
		}
			break;
		case 100:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "rat4L1", "rat4L2" };
			Rat1 rat1 = new Rat1(atlas, idleanimations);
			rat1.setOffset(8f, -2f);
			rat1.SetDesc(mdesc);
			rat1.setName("RAT");
			ActorApplier.SetProperty((Monster) rat1, "id", "rat4");
			ActorApplier.SetProperty((Monster) rat1, "type", "" + type);
			ActorApplier.SetProperty((Monster) rat1, "ref", rat1);
			ActorApplier.SetProperty(rat1.GetAnimatedActor(), "ref", rat1);
			rat1.SetLootTableCreator(new BossLootTableCreator());
			mon = rat1;
		}
			break;
		
		case 101:
		{
			// Cases 101 to 104 are KLO1_BOSS to KLO4_BOSS (ordinals 100 to 103), drawn as static
			// "toilet" images named "TOILET".
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("toilet1", "TOILET");
			mon.SetDesc(mdesc);
		}
			break;

		case 102:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("toilet2", "TOILET");
			mon.SetDesc(mdesc);
		}
			break;

		case 103:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("toilet3", "TOILET");
			mon.SetDesc(mdesc);
		}
			break;

		case 104:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("toilet4", "TOILET");
			mon.SetDesc(mdesc);
		}
			break;

		case 105:
		{
			// Case 105 is DRAGON1_BOSS. Dragons take a separate head image, count into
			// _dragonSmashCount and build a new loot table each time one is requested.
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "dragon1idleL1", "dragon1idleL2" };
			String headimage = "dragon1head";
			Dragon1 dragon = new Dragon1(atlas, idleanimations, headimage);
			dragon.SetDesc(mdesc);
			dragon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._dragonSmashCount++;

				}
			});
			dragon.setName("RED DRAGON");
			ActorApplier.SetProperty((Monster) dragon, "id", "dragon1");
			ActorApplier.SetProperty((Monster) dragon, "type", "" + type);
			ActorApplier.SetProperty((Monster) dragon, "ref", dragon);
			ActorApplier.SetProperty(dragon.GetAnimatedActor(), "ref", dragon);
			dragon.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					// A table with _count 1 whose only entry is the HONOR1 honor with 100.0 and
					// the three flags shown.
					LootTable loot = new LootTable();
					loot._count = 1;
					loot.AddEntry(new HonorLootObject(HonorType.HONOR1), 100.0, true, false, true);
					return loot;
				}
			});
			mon = dragon;
		}
			break;

		case 106:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "dragon2idleL1", "dragon2idleL2" };
			String headimage = "dragon2head";
			Dragon1 dragon = new Dragon1(atlas, idleanimations, headimage);
			dragon.SetDesc(mdesc);
			dragon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._dragonSmashCount++;

				}
			});
			dragon.setName("BLUE DRAGON");
			ActorApplier.SetProperty((Monster) dragon, "id", "dragon2");
			ActorApplier.SetProperty((Monster) dragon, "type", "" + type);
			ActorApplier.SetProperty((Monster) dragon, "ref", dragon);
			ActorApplier.SetProperty(dragon.GetAnimatedActor(), "ref", dragon);
			dragon.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					LootTable loot = new LootTable();
					loot._count = 1;
					loot.AddEntry(new HonorLootObject(HonorType.HONOR2), 100.0, true, false, true);
					return loot;
				}
			});
			mon = dragon;
		}
			break;

		case 107:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "dragon3idleL1", "dragon3idleL2" };
			String headimage = "dragon3head";
			Dragon1 dragon = new Dragon1(atlas, idleanimations, headimage);
			// Only the black dragon gets an offset, 3 and -15.
			dragon.setOffset(3f, -15f);
			dragon.SetDesc(mdesc);
			dragon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._dragonSmashCount++;

				}
			});
			dragon.setName("BLACK DRAGON");
			ActorApplier.SetProperty((Monster) dragon, "id", "dragon3");
			ActorApplier.SetProperty((Monster) dragon, "type", "" + type);
			ActorApplier.SetProperty((Monster) dragon, "ref", dragon);
			ActorApplier.SetProperty(dragon.GetAnimatedActor(), "ref", dragon);
			dragon.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					LootTable loot = new LootTable();
					loot._count = 1;
					loot.AddEntry(new HonorLootObject(HonorType.HONOR3), 100.0, true, false, true);
					return loot;
				}
			});
			mon = dragon;
		}
			break;

		case 108:
		{
			// Case 108 is DRAGON3HAND, a static image counted in _smashCount_dragonhand.
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("dragon3hand", "BLACK DRAGON HAND");
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_dragonhand++;

				}
			});
		}
			break;

		case 109:
		{
			// Case 109 is SERVICENOTAVAILABLE, a static image whose destruction is both counted
			// and reported to the mode.
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("servicenotavailable", "SERVICE NO LONGER AVAILABLE");
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					GameValues gv = hud.GetGameValues();
					gv._smashCount_services++;
					// The HUD may have no mode; the null check then skips the notification, while
					// the counter above is still incremented.
					IMode mode = hud.getMode();
					if (mode != null)
					{
						mode.onServiceNotAvailableDestroyed();
					}
				}
			});
		}
			break;

		case 110:
		{
			// Case 110 is SHEEP1_BOSS, built from the "sheep4" idle frames with "id" set to
			// "sheep1", counted in _sheepSmashCount and given boss loot.
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "sheep4L1", "sheep4L2" };
			Sheep sheep = new Sheep(atlas, idleanimations);
			sheep.SetDesc(mdesc);
			sheep.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._sheepSmashCount++;

				}
			});
			sheep.setName("SHEEP");
			ActorApplier.SetProperty((Monster) sheep, "id", "sheep1");
			ActorApplier.SetProperty((Monster) sheep, "type", "" + type);
			ActorApplier.SetProperty((Monster) sheep, "ref", sheep);
			ActorApplier.SetProperty(sheep.GetAnimatedActor(), "ref", sheep);
			sheep.SetLootTableCreator(new BossLootTableCreator());
			mon = sheep;
		}
			break;

		case 111:
		{
			// Case 111 is FLOPPY1_BOSS, drawn from a single "rect1" frame under the name "BLACK
			// BOX" with an explicit 0, 0 offset.
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "rect1" };
			Floppy floppy = new Floppy(atlas, idleanimations);
			floppy.setOffset(0, 0f);
			floppy.SetDesc(mdesc);
			floppy.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._floppySmashCount++;

				}
			});
			floppy.setName("BLACK BOX");
			ActorApplier.SetProperty((Monster) floppy, "id", "rect1");
			ActorApplier.SetProperty((Monster) floppy, "type", "" + type);
			ActorApplier.SetProperty((Monster) floppy, "ref", floppy);
			ActorApplier.SetProperty(floppy.GetAnimatedActor(), "ref", floppy);
			floppy.SetLootTableCreator(new BossLootTableCreator());
			mon = floppy;
		}
			break;

		// All 111 MonsterType constants have a case, so only a constant added without one lands
		// here and yields null.
		default:
			mon = null;
		}

		return mon;
	}

    /**
     * Declaration order fixes GetWeapon's case numbers: FIST is case 1, HAMMER4 case 28, HOLY_FIST
     * case 29 and THE_HOLY case 57. New constants go at the end unless every later case number is
     * shifted to match.
     */
    public enum WeaponType{FIST, BASE_HAMMER1, BREAK_IRON1, SCHAUFEL1,
	SICHEL1, KNIFE1, KNIFE2, FIREAXE1, SWORD1, SWORD2, SWORD3, SWORD4, AXE1, AXE2, AXE3, AXE4,
	MACE1, MACE2, MACE3, MACE4, BIG_AXE1, BIG_AXE2, BIG_AXE3, BIG_AXE4, 
	HAMMER1, HAMMER2, HAMMER3, HAMMER4,
	
	HOLY_FIST, HOLY_BASE_HAMMER1, HOLY_BREAK_IRON1, HOLY_SCHAUFEL1,
	HOLY_SICHEL1, HOLY_KNIFE1, HOLY_KNIFE2, HOLY_FIREAXE1, HOLY_SWORD1, HOLY_SWORD2, HOLY_SWORD3, HOLY_SWORD4, HOLY_AXE1, HOLY_AXE2, HOLY_AXE3, HOLY_AXE4,
	HOLY_MACE1, HOLY_MACE2, HOLY_MACE3, HOLY_MACE4, HOLY_BIG_AXE1, HOLY_BIG_AXE2, HOLY_BIG_AXE3, HOLY_BIG_AXE4, 
	HOLY_HAMMER1, HOLY_HAMMER2, HOLY_HAMMER3, HOLY_HAMMER4,
	
	THE_HOLY,
	};

    /**
     * Order fixes GetAbility's cases: HIT_SPEED_LVL0 is case 1, MANA_POOL_LVL0 case 16 and
     * DEAMON_WINGS case 26.
     */
    public enum AbilityType{HIT_SPEED_LVL0, HIT_SPEED_LVL1, HIT_SPEED_LVL2, HIT_SPEED_LVL3, HIT_SPEED_LVL4, 
			    		MOVE_SPEED_LVL0, MOVE_SPEED_LVL1, MOVE_SPEED_LVL2, MOVE_SPEED_LVL3, MOVE_SPEED_LVL4, 
			    		ICE_DAMAGE_LVL0, ICE_DAMAGE_LVL1, ICE_DAMAGE_LVL2, ICE_DAMAGE_LVL3, ICE_DAMAGE_LVL4,
			    		MANA_POOL_LVL0, MANA_POOL_LVL1, MANA_POOL_LVL2,
			    		CONTER_ATTACK_LVL0, CONTER_ATTACK_LVL1, CONTER_ATTACK_LVL2,
			    		CRITICAL_CHANCE_LVL0, CRITICAL_CHANCE_LVL1, CRITICAL_CHANCE_LVL2, CRITICAL_CHANCE_LVL3,
			    		DEAMON_WINGS}; 

    /**
     * Order fixes GetMonster's cases, from SHELL1 as case 1 to FLOPPY1_BOSS as case 111, and each
     * constant needs an entry in initMonsterDescs because GetMonsterDesc reads the map with no
     * fallback.
     */
    public enum MonsterType{SHELL1, SHELL2, SHELL3, SHELL4, 
				BCHAIR1, BCHAIR2, BCHAIR3, BCHAIR4, 
				SHORT_TABLE1, SHORT_TABLE2, SHORT_TABLE3, SHORT_TABLE4, 
				TV_TABLE1, TV_TABLE2, TV_TABLE3, TV_TABLE4,
				SQUARE_TABLE1, SQUARE_TABLE2, SQUARE_TABLE3, SQUARE_TABLE4, 
				GRANDFATHER_CLOCK1, GRANDFATHER_CLOCK2, GRANDFATHER_CLOCK3, GRANDFATHER_CLOCK4, 
				BOX1, BOX2, BOX3, BOX4, 
				BIGPLANT1, BIGPLANT2, BIGPLANT3, BIGPLANT4, 
				PLANT1, PLANT2, PLANT3, PLANT4, 
				CHAIR1, CHAIR2, CHAIR3, CHAIR4, 
				WARDROBE1, WARDROBE2, WARDROBE3, WARDROBE4, 
				DOOR1, DOOR2, DOOR3, DOOR4, 
				ZOMBIE1, ZOMBIE2, ZOMBIE3, ZOMBIE4,
				GRAVE1, GRAVE2, GRAVE3, GRAVE4,
				WOMAN1, WOMAN2, WOMAN3, WOMAN4,
				VACUUMCLEANER1, VACUUMCLEANER2, VACUUMCLEANER3, VACUUMCLEANER4,
				WASHMACHINE1, WASHMACHINE2, WASHMACHINE3, WASHMACHINE4, 
				ALIEN1, ALIEN2, ALIEN3, ALIEN4,
				COW1, COW2, COW3, COW4,
				DISC1, DISC2, DISC3, DISC4,
				JOYSTICK1, JOYSTICK2, JOYSTICK3, JOYSTICK4,
				CHICKEN1, CHICKEN2, CHICKEN3, CHICKEN4,
				RAT1, RAT2, RAT3, RAT4,
				
				CHICKEN1_BOSS, CHICKEN2_BOSS, CHICKEN3_BOSS, CHICKEN4_BOSS,
				RAT1_BOSS, RAT2_BOSS, RAT3_BOSS, RAT4_BOSS,
				KLO1_BOSS, KLO2_BOSS, KLO3_BOSS, KLO4_BOSS,
				DRAGON1_BOSS, DRAGON2_BOSS, DRAGON3_BOSS, DRAGON3HAND,
				
				SERVICENOTAVAILABLE,
				
				SHEEP1_BOSS, FLOPPY1_BOSS	
	};

    // Returns a shared scratch copy of the descriptor with health scaled by the multiplier.
    public MonsterDesc GetMonsterDesc(MonsterType type){
	
	// Maximum and current health are both multiplied by the same factor, so a description that
	// starts at full health still does after scaling; with a factor of 2, SHELL2's 112 becomes 224
	// in both fields.
	MonsterDesc desc = _tmpMonsterDesc.set(_monsterDescs.get(type));
	desc._maxHealth *= _maxHealthMultiplayer;
	desc._health *= _maxHealthMultiplayer;
	
	return desc;
    }

    /**
     * Same lookup as GetWeaponDescription: a type without an entry gives null.
     */
    public WeaponDesc GetWeaponDesc(WeaponType type){
	return _weaponDescs.get(type);
    }

    /**
     * Direct lookup; all five RingType constants have an entry after construction.
     */
    public RingDesc GetRingDesc(RingType type){
	return _ringDescs.get(type);
    }

    /**
     * Direct lookup; all five JewlType constants have an entry after construction.
     */
    public JewlDesc GetJewlDesc(JewlType type){
	return _jewlDescs.get(type);
    }

    /**
     * Direct lookup; every HelmetType has an entry whose level bounds are both -1.
     */
    public HelmetDesc GetHelmetDesc(HelmetType type){
        return _helmetDescs.get(type);
    }
}
