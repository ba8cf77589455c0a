package com.ZenteVel.map;

import com.ZenteVel.Weapon.HelmetDesc;
import com.ZenteVel.Weapon.JewlDesc;
import com.ZenteVel.Weapon.MonsterDesc;
import com.ZenteVel.Weapon.RingDesc;
import com.ZenteVel.Weapon.WeaponDesc;
import java.util.HashMap;

public class GameObjectFactory {

    public enum WeaponType{FIST, BASE_HAMMER1, BREAK_IRON1, SCHAUFEL1,
	SICHEL1, KNIFE1, KNIFE2, FIREAXE1, SWORD1, SWORD2, SWORD3, SWORD4, AXE1, AXE2, AXE3, AXE4,
	MACE1, MACE2, MACE3, MACE4, BIG_AXE1, BIG_AXE2, BIG_AXE3, BIG_AXE4, 
	HAMMER1, HAMMER2, HAMMER3, HAMMER4,
	
	/**
	 * The HOLY_ constants repeat the base weapon list above in the same order.
	 */
	HOLY_FIST, HOLY_BASE_HAMMER1, HOLY_BREAK_IRON1, HOLY_SCHAUFEL1,
	HOLY_SICHEL1, HOLY_KNIFE1, HOLY_KNIFE2, HOLY_FIREAXE1, HOLY_SWORD1, HOLY_SWORD2, HOLY_SWORD3, HOLY_SWORD4, HOLY_AXE1, HOLY_AXE2, HOLY_AXE3, HOLY_AXE4,
	HOLY_MACE1, HOLY_MACE2, HOLY_MACE3, HOLY_MACE4, HOLY_BIG_AXE1, HOLY_BIG_AXE2, HOLY_BIG_AXE3, HOLY_BIG_AXE4, 
	HOLY_HAMMER1, HOLY_HAMMER2, HOLY_HAMMER3, HOLY_HAMMER4,
	
	THE_HOLY,
	};
    public enum DamageType{DEFAULT, ICE, FIRE, POISON, HOLY, UNHOLY};
    
    public enum SpellType{ICE_WALL_LVL0, ICE_WALL_LVL1, ICE_WALL_LVL2, 
	    		  ICE_SPLITTERS_LVL0, ICE_SPLITTERS_LVL1, ICE_SPLITTERS_LVL2, ICE_SPLITTERS_LVL3,
	    		  FLAME_DROP_LVL0, FLAME_DROP_LVL1, FLAME_DROP_LVL2,
	    		  FLAME_RAIN_LVL0, FLAME_RAIN_LVL1, FLAME_RAIN_LVL2, FLAME_RAIN_LVL3, 
	    		SHEEP_LVL0, SHEEP_LVL1};
    public enum AbilityType{HIT_SPEED_LVL0, HIT_SPEED_LVL1, HIT_SPEED_LVL2, HIT_SPEED_LVL3, HIT_SPEED_LVL4, 
			    		MOVE_SPEED_LVL0, MOVE_SPEED_LVL1, MOVE_SPEED_LVL2, MOVE_SPEED_LVL3, MOVE_SPEED_LVL4, 
			    		ICE_DAMAGE_LVL0, ICE_DAMAGE_LVL1, ICE_DAMAGE_LVL2, ICE_DAMAGE_LVL3, ICE_DAMAGE_LVL4,
			    		MANA_POOL_LVL0, MANA_POOL_LVL1, MANA_POOL_LVL2,
			    		CONTER_ATTACK_LVL0, CONTER_ATTACK_LVL1, CONTER_ATTACK_LVL2,
			    		CRITICAL_CHANCE_LVL0, CRITICAL_CHANCE_LVL1, CRITICAL_CHANCE_LVL2, CRITICAL_CHANCE_LVL3,
			    		DEAMON_WINGS}; 
    public enum RingType{RING1, RING2, RING3, RING4, RING5};
    public enum JewlType{JEWL1, JEWL2, JEWL3, JEWL4, JEWL5};
    public enum HonorType{HONOR1, HONOR2, HONOR3};
    public enum HelmetType{MASK1, MASK2, MASK3, MASK4, MASK5,
	BATMAN1, BATMAN2, BATMAN3, BATMAN4, BATMAN5,
	SHORTHELMET1, SHORTHELMET2, SHORTHELMET3, SHORTHELMET4,
	MUSCLEHELMET1, MUSCLEHELMET2, MUSCLEHELMET3, MUSCLEHELMET4,
	CROSSHELMET1, CROSSHELMET2, CROSSHELMET3, CROSSHELMET4,
	FULLHELMET1, FULLHELMET2, FULLHELMET3, FULLHELMET4,
	ENDHELMET1, ENDHELMET2, ENDHELMET3, ENDHELMET4};
    
    public enum PotionType{SPEED1, SPEED2, SPEED3};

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
				
				/**
				 * Boss variants are separate constants, so each needs its own entry in
				 * _monsterDescs.
				 */
				CHICKEN1_BOSS, CHICKEN2_BOSS, CHICKEN3_BOSS, CHICKEN4_BOSS,
				RAT1_BOSS, RAT2_BOSS, RAT3_BOSS, RAT4_BOSS,
				KLO1_BOSS, KLO2_BOSS, KLO3_BOSS, KLO4_BOSS,
				DRAGON1_BOSS, DRAGON2_BOSS, DRAGON3_BOSS, DRAGON3HAND,
				
				SERVICENOTAVAILABLE,
				
				SHEEP1_BOSS, FLOPPY1_BOSS	
	};

    private HashMap<WeaponType, WeaponDesc> _weaponDescs = null;  
    private HashMap<MonsterType, MonsterDesc> _monsterDescs = null; 
    private HashMap<RingType, RingDesc> _ringDescs = null;
    private HashMap<JewlType, JewlDesc> _jewlDescs = null;
    private HashMap<HelmetType, HelmetDesc> _helmetDescs = null;
    
    /**
     * Applied only in GetMonsterDesc, on each call; the default of 1 leaves health values
     * unchanged.
     */
    private float _maxHealthMultiplayer = 1;
    
    /**
     * Reused by every GetMonsterDesc call instead of allocating a descriptor per lookup.
     */
    private MonsterDesc _tmpMonsterDesc = new MonsterDesc();
    
    // Returns a shared scratch copy of the descriptor with health scaled by the multiplier.
    public MonsterDesc GetMonsterDesc(MonsterType type){
	
	// Every call fills and returns from this one shared instance, so a caller that keeps the
	// result will see it change on the next call; copy it before storing.
	MonsterDesc desc = _tmpMonsterDesc.set(_monsterDescs.get(type));
	// Both values are scaled by the same factor so a monster stays at full health; with a
	// multiplier of 1.5, 100 max health and 100 health both become 150.
	desc._maxHealth *= _maxHealthMultiplayer;
	desc._health *= _maxHealthMultiplayer;
	
	return desc;
    }
    
    
    /**
     * Returns the stored descriptor itself, unscaled; a type with no entry gives null.
     */
    public WeaponDesc GetWeaponDesc(WeaponType type){
	return _weaponDescs.get(type);
    }
	
    public RingDesc GetRingDesc(RingType type){
	return _ringDescs.get(type);
    }
    
    public JewlDesc GetJewlDesc(JewlType type){
	return _jewlDescs.get(type);
    }
    
    public HelmetDesc GetHelmetDesc(HelmetType type){
        return _helmetDescs.get(type);
    }

}
