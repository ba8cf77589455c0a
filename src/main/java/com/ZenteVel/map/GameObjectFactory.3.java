package com.ZenteVel.map;
import com.ZenteVel.Weapon.HelmetDesc;
import com.ZenteVel.Weapon.Item;
import com.ZenteVel.Weapon.JewlDesc;
import com.ZenteVel.Weapon.MonsterDesc;
import com.ZenteVel.Weapon.RingDesc;
import com.ZenteVel.Weapon.WeaponDesc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GameObjectFactory {

	private static GameObjectFactory INSTANCE = null;
	
	// map des armes vers leur descriptif d'armes 
	private HashMap<WeaponType, WeaponDesc> _weaponDescs = null;
	// map des types de enemies vers leur descriptif de monster 
	private HashMap<MonsterType, MonsterDesc> _monsterDescs = null;
	// map des types de ring vers leur descriptif d'ring
	private HashMap<RingType, RingDesc> _ringDescs = null;
	// map des types de jewl vers leur descriptif de jewl 
	private HashMap<JewlType, JewlDesc> _jewlDescs = null;
	// map des types de helmet vers leur descriptif de helmet 
	private HashMap<HelmetType, HelmetDesc> _helmetDescs =  null;

	public enum RingType {
		RING1,
		RING2,
		RING3,
		RING4,
		RING5
	}
	
	public enum JewlType {
		JEWL1,JEWL2, JEWL3, JEWL4, JEWL5
	}

	
	private GameObjectFactory(){
		 _weaponDescs = new HashMap<WeaponType, WeaponDesc>();
		 _monsterDescs = new HashMap<MonsterType, MonsterDesc>();
		 _ringDescs = new HashMap<RingType, RingDesc>();
		 _jewlDescs = new HashMap<JewlType, JewlDesc>();
		_helmetDescs =  new HashMap<HelmetType, HelmetDesc>();
		// The maps are created first because each init method puts entries into them. A map used
		// before this point would be null.
		initMonsterDescs();
		initWeaponDescs();
		initHelmetDescs();
		initRingDescs();
		initJewlDescs();
		initContentDLC();
	}
	
	/**
	 * Returns every weapon description whose level range holds lvl. Both ends count: with _minLvl
	 * 0 and _maxLvl 100, lvl 100 matches and 101 does not. The result follows WeaponType
	 * declaration order. It is empty when nothing matches.
	 */
	public List<WeaponDesc> GetWeaponsDescsInLevelRange(int lvl) {
		List<WeaponDesc> result = new ArrayList<WeaponDesc>();
		for (WeaponType weaponType : WeaponType.values()) {
			// A weapon type with no registered description is skipped rather than added as null.
			WeaponDesc weaponDesc = _weaponDescs.get(weaponType);
			if (weaponDesc != null) {
				if (lvl >= weaponDesc._minLvl && lvl <= weaponDesc._maxLvl) {
					result.add(weaponDesc);
				}
			}
		}
		return result;
	}
	
	public WeaponDesc GetWeaponDescription(WeaponType weaponType) {
		return _weaponDescs.get(weaponType);
	}
	
	private void initContentDLC() {}

	/**
	 * The first call builds the instance, which fills every descriptor map. Later calls return
	 * that same object.
	 */
	public static GameObjectFactory GetInstance() {
		if (GameObjectFactory.INSTANCE == null) {
			GameObjectFactory.INSTANCE = new GameObjectFactory();
		}
		return GameObjectFactory.INSTANCE;
	}

	
	
	/**
	 * MonsterType.valueOf needs the exact constant name. An unknown name throws
	 * IllegalArgumentException and a null name throws NullPointerException.
	 */
	public Item GetItem(String type) {
			Item actor = GetMonster(MonsterType.valueOf(type));
		 return actor;
	}
	
	/**
	 * Each enabled pack is appended in a fixed order: default, content, woman, zombie, alien,
	 * retro, animal. With every flag false the list is empty. A new list is built on each call, so
	 * the caller may change it.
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
	 * These pack lists are rebuilt on every call, so callers never share or alter a stored list.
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
	
	public List<MonsterType> GetZombiePackActorTypeList() {
		List<MonsterType> list = new ArrayList<MonsterType>();
		list.add(MonsterType.ZOMBIE1);
		list.add(MonsterType.GRAVE1);
		return list;
	}

	public List<MonsterType> GetWomanPackActorTypeList() {
		List<MonsterType> list = new ArrayList<MonsterType>();
		list.add(MonsterType.VACUUMCLEANER1);
		list.add(MonsterType.WASHMACHINE1);
		return list;
	}
	
	public List<MonsterType> GetAlienPackActorTypeList() {
		List<MonsterType> list = new ArrayList<MonsterType>();
		list.add(MonsterType.ALIEN1);
		list.add(MonsterType.COW1);
		return list;
	}
	
	public List<MonsterType> GetAnimalPackActorTypeList() {
		List<MonsterType> list = new ArrayList<MonsterType>();
		list.add(MonsterType.CHICKEN1);
		list.add(MonsterType.RAT1);
		return list;
	}
	
	public List<MonsterType> GetRetroPackActorTypeList() {
		List<MonsterType> list = new ArrayList<MonsterType>();
		list.add(MonsterType.DISC1);
		list.add(MonsterType.JOYSTICK1);
		return list;
	}
	
	public List<MonsterType> GetSheepEndBossPackActorTypeList() {
		List<MonsterType> list = new ArrayList<MonsterType>();
		list.add(MonsterType.SHEEP1_BOSS);
		return list;
	}

	public List<MonsterType> GetFloppyEndBossPackActorTypeList() {
		List<MonsterType> list = new ArrayList<MonsterType>();
		list.add(MonsterType.FLOPPY1_BOSS);
		return list;
	}
	
	public List<MonsterType> GetEndBossPackActorTypeList() {
		List<MonsterType> list = new ArrayList<MonsterType>();
		list.add(MonsterType.KLO1_BOSS);
		return list;
	}
	
	public List<MonsterType> GetRedDragonPackActorTypeList() {
		List<MonsterType> list = new ArrayList<MonsterType>();
		list.add(MonsterType.DRAGON1_BOSS);
		return list;
	}
	
	public List<MonsterType> GetBlueDragonPackActorTypeList() {
		List<MonsterType> list = new ArrayList<MonsterType>();
		list.add(MonsterType.DRAGON2_BOSS);
		return list;
	}
	public List<MonsterType> GetBlackDragonPackActorTypeList() {
		List<MonsterType> list = new ArrayList<MonsterType>();
		list.add(MonsterType.DRAGON3_BOSS);
		return list;
	}
	
	public List<MonsterType> GetBossPackActorTypeList() {
		List<MonsterType> list = new ArrayList<MonsterType>();
		list.add(MonsterType.CHICKEN1_BOSS);
		list.add(MonsterType.RAT1_BOSS);
		return list;
	}
	
	/**
	 * Collects the regular, end and three dragon boss lists. The sheep and floppy boss lists are
	 * not part of it.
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
	 * Every ring gets the range 0 to 100, so each ring fits any level in that range.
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
	 * Every jewl gets the range 0 to 100, the same as the rings.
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
	
}
