/*
 * Holds one flat snapshot of game progress (counters, timers, currencies, unlock flags, equipped
 * item names and skill levels) and converts it to and from JSON with libGDX Json. Loading never
 * replaces the object. fromJson parses into a temporary GameValues, and set then copies every
 * field into this one, so references held elsewhere see the loaded data. The two arrays are copied
 * slot by slot into arrays the constructors allocate, so a constructor must run before any load.
 * toJson is the writing half of the same round trip.
 */
package com.ZenteVel.savegame;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;

public class GameValues  
{
	public int _currExp = 0;
	public float _timer = 0;
	public float _sofaTimer = 0;
	public int _smashCount = 0;
	public int _awardCount = 0;
	/**
	 * Evaluated at construction: 40*60 gives 2400.
	 */
	public int _maxTime = 40*60;
	/**
	 * 9*60 gives 540.
	 */
	public int _maxSofaTime = 9*60;
	public int _maxSmashs = 700;
	public int _maxAwards = 20;
	public int _maxSofaUpgrageCoins = 6000;
	public int _coins = 0;
	public int _blueCoins = 0;
	public int _maxBlueCoins = 0;
	public boolean _hasContentPack = false;
	public boolean _hasFemininPack = false;
	public boolean _hasZombiePack = false;
	public boolean _hasAlienPack = false;
	public boolean _hasRetroPack = false;
	public boolean _hasHolyPack = false;
	public boolean _hasAnimalPack = false;
	public boolean _bossActive = false;
	public int _payedCoins = 0;
	public float _dontMoveRecord = 0;
	public boolean _firstWeaponEquiped = false;
	public boolean _firstPotionEquiped = false;
	public boolean _firstHelmetEquiped = false;
	public boolean _firstJewlEquiped = false;
	public boolean _firstRingEquiped = false;
	public boolean _firstSpellEquiped = false;
	public boolean _firstHolyWeaponEquiped = false;
	public int	_bossSmashCount = 0;
	public String _currentWeapon = "";
	public String _currentHelmet = "";
	public String _currentRing = "";
	public String _currentJewl = "";
	/**
	 * Holds three slots. set copies indices 0 to 2, so a loaded array shorter than three makes set
	 * throw ArrayIndexOutOfBoundsException.
	 */
	public int[]  _potionCount = new int[3];	
	public boolean _contentPackAvailable = false;
	public boolean _femininPackAvailable = false;
	public boolean _zombiePackAvailable = false;
	public boolean _alienPackAvailable = false;
	public boolean _retroPackAvailable = false;
	public boolean _holyPackAvailable = false;
	public boolean _animalPackAvailable = false;
	public int _boughtMoneyInShop = 0;
	public int _boughtExpInShop = 0;
	public int _boughtSmashsInShop = 0;
	public int _boughtTimeInShop = 0;
	public boolean _musicOn = false;
	public int _smashCount_plant = 0;
	public int _smashCount_zombie= 0;
	public int _smashCount_alien = 0;
	public int _smashCount_disc = 0;
	public int _smashCount_chair = 0;
	public int _smashCount_dragonhand = 0;
	public int _endbossSmashCount = 0;
	public int _dragonSmashCount = 0;
	public int _sheepSmashCount = 0;
	public int	_floppySmashCount = 0;
	public float _maxDamagePerSecondRecord = 0.0f;
	public float _maxMoveSpeedRecord = 0.0f;
	public int _maxComboDamage = 0;
	public int _skillPoints = 0;
	public int _skill_flameDrop = 0;
	public int _skill_flameRain = 0;
	public int _skill_iceSplitter = 0;
	public int _skill_iceWall = 0;
	public int _skill_hitspeed = 0;
	public int _skill_movespeed = 0;
	public int _skill_iceDamage = 0;
	public int _skill_manaPool = 0;
	public int _skill_conterAttack = 0;
	public int _skill_criticalChance = 0;
	public int _skill_deamonwings = 0;
	/**
	 * The declaration leaves this null. Both constructors allocate five slots, which set then
	 * fills at indices 0 to 4.
	 */
	public String[] _currentSpell;
	public boolean _trope1 = false;
	public boolean _trope2 = false;
	public boolean _trope3 = false;
	public boolean _trope4 = false;
	public boolean _trope5 = false;
	public boolean _trope6 = false;
	public int _spellCount = 0;
	public boolean _storeNew = false;
	public boolean _shopNew = false;
	public boolean _skillsNew = false;
	public boolean _achievementsNew = false;
	public boolean _prestigeNew = false;
	public int _smashUncommonCount = 0;
	public int _smashRareCount = 0;
	public int _smashEpicCount = 0;
	public int	_smashCount_services = 0;
	public int	_modeId = 0;
	public int	_dragon1AttractCount = 0;
	public int	_dragon2AttractCount = 0;
	public int	_dragon3AttractCount = 0;
	public int	_holyExp = 0;
	public int	_serviceDamage = 0;
	public boolean _gameOver = false;
	public boolean _redKey = false;
	public boolean _greenKey = false;
	public boolean _blueKey = false;
	public boolean _advancedModeFirstStart = false;
	public boolean _sheepModeFirstStart = false;
	public float	_floppyHealth = 0.0f;
	

	
	/**
	 * libGDX Json needs this no-argument constructor to build the temporary instance in fromJson.
	 * So the five-slot spell array also exists on objects read from JSON that has no _currentSpell
	 * entry.
	 */
	public GameValues() {
		_currentSpell = new String[5];		
	}		
	
	public GameValues(String json) {
		// Must come before fromJson, because set writes into _currentSpell element by element and
		// would throw NullPointerException on a null array.
		_currentSpell = new String[5];
		fromJson(json);
	}
	
	/**
	 * Copies every field from other into this instance. Scalars and strings are assigned directly;
	 * strings end up shared, which is harmless because they are immutable. Arrays are copied per
	 * index, so this object keeps its own array instances. other must be non-null and have at
	 * least 3 potion slots and 5 spell slots.
	 */
	public void set(GameValues other) {
		_currExp = other._currExp;
		_timer = other._timer;
		_sofaTimer = other._sofaTimer;
		_smashCount = other._smashCount;
		_awardCount = other._awardCount;
		_maxTime = other._maxTime;
		_maxSofaTime = other._maxSofaTime;
		_maxSmashs = other._maxSmashs;
		_maxAwards = other._maxAwards;
		_maxSofaUpgrageCoins = other._maxSofaUpgrageCoins;
		_coins = other._coins;
		_blueCoins = other._blueCoins;
		_maxBlueCoins = other._maxBlueCoins;
		_hasContentPack = other._hasContentPack;
		_hasFemininPack = other._hasFemininPack;
		_hasZombiePack = other._hasZombiePack;
		_hasAlienPack = other._hasAlienPack;
		_hasRetroPack = other._hasRetroPack;
		_hasHolyPack = other._hasHolyPack;
		_hasAnimalPack = other._hasAnimalPack;
		_bossActive = other._bossActive;
		_payedCoins = other._payedCoins;
		_dontMoveRecord = other._dontMoveRecord;
		_firstWeaponEquiped = other._firstWeaponEquiped;
		_firstPotionEquiped = other._firstPotionEquiped;
		_firstHelmetEquiped = other._firstHelmetEquiped;
		_firstJewlEquiped= other._firstJewlEquiped;
		_firstRingEquiped = other._firstRingEquiped;
		_firstSpellEquiped = other._firstSpellEquiped;
		_firstHolyWeaponEquiped = other._firstHolyWeaponEquiped;
		_bossSmashCount = other._bossSmashCount;
		_currentWeapon = other._currentWeapon;
		_currentHelmet = other._currentHelmet;
		_currentRing = other._currentRing;
		_currentJewl = other._currentJewl;
		// Copying elements keeps this instance's own array. Assigning the reference instead would
		// make both objects share one array, so a change through either would show in the other.
		_potionCount[0] = other._potionCount[0];
		_potionCount[1] = other._potionCount[1];
		_potionCount[2] = other._potionCount[2];
		_contentPackAvailable = other._contentPackAvailable;
		_femininPackAvailable = other._femininPackAvailable;
		_zombiePackAvailable = other._zombiePackAvailable;
		_alienPackAvailable = other._alienPackAvailable;
		_retroPackAvailable = other._retroPackAvailable;
		_holyPackAvailable = other._holyPackAvailable;
		_animalPackAvailable = other._animalPackAvailable;
		_boughtMoneyInShop = other._boughtMoneyInShop;
		_boughtExpInShop = other._boughtExpInShop;
		_boughtSmashsInShop = other._boughtSmashsInShop;
		_boughtTimeInShop = other._boughtTimeInShop;
		_musicOn = other._musicOn;
		_smashCount_plant = other._smashCount_plant;
		_smashCount_zombie = other._smashCount_zombie;
		_smashCount_alien = other._smashCount_alien;
		_smashCount_disc = other._smashCount_disc;
		_smashCount_chair = other._smashCount_chair;
		_smashCount_dragonhand = other._smashCount_dragonhand;
		_endbossSmashCount = other._endbossSmashCount;
		_dragonSmashCount = other._dragonSmashCount;
		_sheepSmashCount = other._sheepSmashCount;
		_floppySmashCount = other._floppySmashCount;
		_maxDamagePerSecondRecord = other._maxDamagePerSecondRecord;
		_maxMoveSpeedRecord = other._maxMoveSpeedRecord;
		_maxComboDamage = other._maxComboDamage;
		_skillPoints = other._skillPoints;
		_skill_flameDrop = other._skill_flameDrop;
		_skill_flameRain = other._skill_flameRain;
		_skill_iceSplitter = other._skill_iceSplitter;
		_skill_iceWall = other._skill_iceWall;
		_skill_hitspeed = other._skill_hitspeed;
		_skill_movespeed= other._skill_movespeed;
		_skill_iceDamage= other._skill_iceDamage;
		_skill_manaPool = other._skill_manaPool;
		_skill_conterAttack= other._skill_conterAttack;
		_skill_criticalChance= other._skill_criticalChance;
		_skill_deamonwings = other._skill_deamonwings;
		// A spell array from JSON with fewer than five entries throws here, and entries past index
		// 4 are silently dropped.
		_currentSpell[0] = other._currentSpell[0];
		_currentSpell[1] = other._currentSpell[1];
		_currentSpell[2] = other._currentSpell[2];
		_currentSpell[3] = other._currentSpell[3];
		_currentSpell[4] = other._currentSpell[4];
		_trope1 = other._trope1;
		_trope2 = other._trope2;
		_trope3 = other._trope3;
		_trope4 = other._trope4;
		_trope5= other._trope5;
		_trope6= other._trope6;
		_spellCount = other._spellCount;
		_storeNew = other._storeNew;
		_shopNew = other._shopNew;
		_skillsNew = other._skillsNew;
		_achievementsNew = other._achievementsNew;
		_prestigeNew = other._prestigeNew;
		_smashUncommonCount = other._smashUncommonCount;
		_smashRareCount = other._smashRareCount;
		_smashEpicCount = other._smashEpicCount;
		_smashCount_services = other._smashCount_services;
		_modeId = other._modeId;
		_dragon1AttractCount = other._dragon1AttractCount;
		_dragon2AttractCount = other._dragon2AttractCount;
		_dragon3AttractCount= other._dragon3AttractCount;
		_holyExp = other._holyExp;
		_serviceDamage = other._serviceDamage;
		_gameOver = other._gameOver;
		_redKey = other._redKey;
		_greenKey = other._greenKey;
		_blueKey = other._blueKey;
		_advancedModeFirstStart = other._advancedModeFirstStart;
		_sheepModeFirstStart = other._sheepModeFirstStart;
		_floppyHealth = other._floppyHealth;
	}
	
	
	/**
	 * Reads text written by toJson. Because the target class is passed explicitly, the missing
	 * class tag in that text does not matter.
	 */
	public void fromJson(String jsonString) {
		Json json = new Json();
		// Fields absent from the text keep the values the no-argument constructor gave the
		// temporary object. Saves written before a field existed therefore load with that field's
		// default.
		GameValues values = json.fromJson(GameValues.class, jsonString);
		// Copies into this instance rather than returning the parsed object, so references callers
		// already hold stay valid.
		this.set(values);
	}
	
	/**
	 * Behaves like the string version but reads the file behind the handle.
	 */
	public void fromJson(FileHandle handle) {
		Json json = new Json();
		GameValues values = json.fromJson(GameValues.class, handle);
		this.set(values);
	}
		
	/**
	 * Serializes all public fields to JSON text that fromJson can read back.
	 */
	public String toJson() {
		Json json = new Json();
		// Leaves out the class name tag, so the text holds only field data.
		json.setTypeName(null);
		// Writes standard JSON with quoted names instead of libGDX's relaxed minimal format.
		json.setOutputType(JsonWriter.OutputType.json);
		// With prototypes off, every field is written, including those still equal to their
		// defaults, so the output is a complete snapshot.
		json.setUsePrototypes(false);
		json.setIgnoreUnknownFields(true);
		String json_string = json.toJson(this, GameValues.class);
		return json_string;
	}	
}
