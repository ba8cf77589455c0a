package com.ZenteVel.map;

import com.ZenteVel.Weapon.HelmetDesc;
import com.ZenteVel.Weapon.JewlDesc;
import com.ZenteVel.Weapon.MonsterDesc;
import com.ZenteVel.Weapon.RingDesc;
import com.ZenteVel.Weapon.WeaponDesc;
import java.util.HashMap;

/**
 * Factory class that holds the descriptions of the different objects in the
 * game world, so that this work is done in one place.
 *
 */
public class GameObjectFactory extends Object {
	/**
	 * Each type's ordinal follows its place in this list, so a new damage type added anywhere but
	 * the end changes the ordinals after it.
	 */
	public static enum DamageType {
		DEFAULT, ICE, FIRE, POISON, HOLY, UNHOLY
	}

	public static enum JewlType {
		JEWL1, JEWL2, JEWL3, JEWL4, JEWL5
	}

	public static enum HonorType {
		HONOR1, HONOR2, HONOR3
	}

	public static enum RingType {
		RING1, RING2, RING3, RING4, RING5
	}
	
	/**
	 * Mask and batman sets have five numbered constants and the other helmet sets four. Inserting
	 * or reordering constants shifts every later ordinal.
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
	 * Holds at most one description per monster type. It starts null, not empty.
	 */
	private HashMap<MonsterType, MonsterDesc> _monsterDescs = null;
	
	private HashMap<RingType, RingDesc> _ringDescs = null;
	
	private HashMap<JewlType, JewlDesc> _jewlDescs = null;
	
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

}
