/*
 * Stores and restores a GameValues object through the key-value save store of the SaveGame base
 * class, opened under one fixed store name. GetInstance lazily creates one shared instance, and
 * the private constructor stops any other code from making a second one. Init copies each stored
 * value into the matching GameValues field. Overwrite writes those same fields back under the same
 * keys, then calls Flush once if the base class flag _immediantlyFlush is false. The two methods
 * must be kept in step, because a key or value type changed in one and not the other means a field
 * is saved under one name and looked up under another.
 */
package com.ZenteVel.savegame;

public class ZenteVelSaveGame extends SaveGame
{
	/**
	 * This is the only argument given to the SaveGame constructor, and that constructor runs once
	 * through GetInstance, so each load and save in this class uses the store opened under this
	 * one name.
	 */
	private static final String SaveGameName = "zentevel1";
	
	/**
	 * Stays null until the first GetInstance call; after that it holds the one object for the rest
	 * of the process, because nothing here resets it.
	 */
	private static ZenteVelSaveGame INSTANCE = null;

	/**
	 * Private so that GetInstance is the only way to obtain an object, which keeps every caller on
	 * the same store.
	 */
	private ZenteVelSaveGame()
	{
		super(SaveGameName);
	}
	
	/**
	 * Creates the instance on the first call and returns the same object on each later call; for
	 * example, two calls in a row return the identical reference, so values saved through one are
	 * seen through the other.
	 */
	public static ZenteVelSaveGame GetInstance()
	{
		if ( INSTANCE == null )
		{
			INSTANCE = new ZenteVelSaveGame();
		}
		
		return INSTANCE;
	}
	
	/**
	 * Fills the given GameValues in place and returns nothing, so values must not be null. Its
	 * _potionCount array needs at least three slots and _currentSpell at least five, or the
	 * indexed assignments below throw ArrayIndexOutOfBoundsException. Each field is loaded with
	 * the getter for its declared type (float, integer, boolean or string). What a getter yields
	 * for a key never saved before is decided by SaveGame.
	 */
	public void Init(GameValues values)
	{
		// Each assignment replaces the field outright, so anything set on values before Init is
		// discarded for every field listed here, while fields not listed keep what they had; the
		// keys are string literals spelled like the fields, so renaming a field leaves its key
		// unchanged.
		values._dontMoveRecord = GetSavedFloatValue("_dontMoveRecord");
		values._timer = GetSavedFloatValue("_timer");
		values._sofaTimer = GetSavedFloatValue("_sofaTimer");
		values._smashCount = GetSavedIntegerValue("_smashCount");
		
		values._awardCount = GetSavedIntegerValue("_awardCount");
		values._firstWeaponEquiped = GetSavedBooleanValue("_firstWeaponEquiped");
		values._firstHolyWeaponEquiped = GetSavedBooleanValue("_firstHolyWeaponEquiped");
		values._firstHelmetEquiped = GetSavedBooleanValue("_firstHelmetEquiped");
		values._firstJewlEquiped = GetSavedBooleanValue("_firstJewlEquiped");
		values._firstRingEquiped = GetSavedBooleanValue("_firstRingEquiped");
		values._firstPotionEquiped = GetSavedBooleanValue("_firstPotionEquiped");
		values._firstSpellEquiped = GetSavedBooleanValue("_firstSpellEquiped");
		
		values._coins = GetSavedIntegerValue("_coins");
		
		values._blueCoins = GetSavedIntegerValue("_blueCoins");
		values._maxBlueCoins = GetSavedIntegerValue("_maxBlueCoins");
		values._payedCoins = GetSavedIntegerValue("_payedCoins");
		
		values._currExp	= GetSavedIntegerValue("_currExp");
		values._hasContentPack = GetSavedBooleanValue("_hasContentPack");
		values._hasFemininPack = GetSavedBooleanValue("_hasFemininPack");
		values._hasZombiePack = GetSavedBooleanValue("_hasZombiePack");
		values._hasAlienPack = GetSavedBooleanValue("_hasAlienPack");
		values._hasRetroPack = GetSavedBooleanValue("_hasRetroPack");
		
		values._hasHolyPack = GetSavedBooleanValue("_hasHolyPack");
		values._hasAnimalPack = GetSavedBooleanValue("_hasAnimalPack");
			
		// _endbossSmashCount is read here but written near the start of Overwrite; the two methods
		// do not need the same order because every value is looked up by its key.
		values._bossSmashCount = GetSavedIntegerValue("_bossSmashCount");
		values._endbossSmashCount = GetSavedIntegerValue("_endbossSmashCount");
		
		values._currentWeapon = GetSavedStringValue("_currentWeapon");
		values._currentHelmet = GetSavedStringValue("_currentHelmet");
		values._currentRing = GetSavedStringValue("_currentRing");
		values._currentJewl = GetSavedStringValue("_currentJewl");
		
		// The potion keys break the field-name pattern: slot 0 of _potionCount is stored as
		// _potion0count, and so on up to slot 2, matching the names used in Overwrite.
		values._potionCount[0] = GetSavedIntegerValue("_potion0count");
		values._potionCount[1] = GetSavedIntegerValue("_potion1count");
		values._potionCount[2] = GetSavedIntegerValue("_potion2count");
		
		// Spell slots use the bracketed expression itself as the key, for example slot 3 is stored
		// under the literal string _currentSpell[3]; only indices 0 to 4 are loaded, so any
		// further slot keeps whatever it held before Init.
		values._currentSpell[0] = GetSavedStringValue("_currentSpell[0]");
		values._currentSpell[1] = GetSavedStringValue("_currentSpell[1]");
		values._currentSpell[2] = GetSavedStringValue("_currentSpell[2]");
		values._currentSpell[3] = GetSavedStringValue("_currentSpell[3]");
		values._currentSpell[4] = GetSavedStringValue("_currentSpell[4]");
		
		values._bossActive = GetSavedBooleanValue("_bossActive");
		
		values._contentPackAvailable = GetSavedBooleanValue("_contentPackAvailable");
		values._femininPackAvailable = GetSavedBooleanValue("_femininPackAvailable");
		values._zombiePackAvailable = GetSavedBooleanValue("_zombiePackAvailable");
		values._alienPackAvailable = GetSavedBooleanValue("_alienPackAvailable");
		values._retroPackAvailable = GetSavedBooleanValue("_retroPackAvailable");
		values._holyPackAvailable = GetSavedBooleanValue("_holyPackAvailable");
		values._animalPackAvailable = GetSavedBooleanValue("_animalPackAvailable");
		
		values._boughtExpInShop = GetSavedIntegerValue("_boughtExpInShop");
		values._boughtMoneyInShop = GetSavedIntegerValue("_boughtMoneyInShop");
		values._boughtSmashsInShop = GetSavedIntegerValue("_boughtSmashsInShop");
		values._boughtTimeInShop = GetSavedIntegerValue("_boughtTimeInShop");
		
		values._musicOn = GetSavedBooleanValue("_musicOn");
		
		values._smashCount_plant = GetSavedIntegerValue("_smashCount_plant");
		values._smashCount_zombie = GetSavedIntegerValue("_smashCount_zombie");
		values._smashCount_alien = GetSavedIntegerValue("_smashCount_alien");
		values._smashCount_disc = GetSavedIntegerValue("_smashCount_disc");
		values._smashCount_chair = GetSavedIntegerValue("_smashCount_chair");
		
		values._maxDamagePerSecondRecord = GetSavedFloatValue("_maxDamagePerSecondRecord");
		values._maxMoveSpeedRecord = GetSavedFloatValue("_maxMoveSpeedRecord");
		
		values._skillPoints = GetSavedIntegerValue("_skillPoints");
		
		values._skill_flameDrop	= GetSavedIntegerValue("_skill_flameDrop");
		values._skill_flameRain	= GetSavedIntegerValue("_skill_flameRain");
		values._skill_iceSplitter = GetSavedIntegerValue("_skill_iceSplitter");
		values._skill_iceWall = GetSavedIntegerValue("_skill_iceWall");
		
		values._skill_hitspeed = GetSavedIntegerValue("_skill_hitspeed");
		values._skill_movespeed = GetSavedIntegerValue("_skill_movespeed");
		values._skill_manaPool = GetSavedIntegerValue("_skill_manaPool");
		values._skill_conterAttack = GetSavedIntegerValue("_skill_conterAttack");
		values._skill_criticalChance = GetSavedIntegerValue("_skill_criticalChance");
		values._skill_deamonwings = GetSavedIntegerValue("_skill_deamonwings");
			
		values._maxComboDamage = GetSavedIntegerValue("_maxComboDamage");
		
		
		values._trope1 = GetSavedBooleanValue("_trope1");
		values._trope2 = GetSavedBooleanValue("_trope2");
		values._trope3 = GetSavedBooleanValue("_trope3");
		values._trope4 = GetSavedBooleanValue("_trope4");
		values._trope5 = GetSavedBooleanValue("_trope5");
		values._trope6 = GetSavedBooleanValue("_trope6");
		
		values._spellCount = GetSavedIntegerValue("_spellCount");
		
		values._storeNew = GetSavedBooleanValue("_storeNew");
		values._shopNew = GetSavedBooleanValue("_shopNew");
		values._skillsNew =GetSavedBooleanValue("_skillsNew");
		values._prestigeNew =GetSavedBooleanValue("_prestigeNew");
		values._achievementsNew =GetSavedBooleanValue("_achievementsNew");
		
		values._smashUncommonCount = GetSavedIntegerValue("_smashUncommonCount");
		values._smashRareCount = GetSavedIntegerValue("_smashRareCount");
		values._smashEpicCount = GetSavedIntegerValue("_smashEpicCount");
		
		values._smashCount_services = GetSavedIntegerValue("_smashCount_services");
		
		values._modeId = GetSavedIntegerValue("_modeId");
		
		values._dragon1AttractCount = GetSavedIntegerValue("_dragon1AttractCount");
		values._dragon2AttractCount = GetSavedIntegerValue("_dragon2AttractCount");
		values._dragon3AttractCount = GetSavedIntegerValue("_dragon3AttractCount");
		values._dragonSmashCount = GetSavedIntegerValue("_dragonSmashCount");
		
		values._sheepSmashCount = GetSavedIntegerValue("_sheepSmashCount");
		values._floppySmashCount = GetSavedIntegerValue("_floppySmashCount");
		values._holyExp	= GetSavedIntegerValue("_holyExp");
		values._smashCount_dragonhand	= GetSavedIntegerValue("_smashCount_dragonhand");
		
		values._gameOver	= GetSavedBooleanValue("_gameOver");
		
		values._serviceDamage = GetSavedIntegerValue("_serviceDamage");
		
		values._redKey = GetSavedBooleanValue("_redKey");
		values._greenKey = GetSavedBooleanValue("_greenKey");
		values._blueKey = GetSavedBooleanValue("_blueKey");
		
		values._advancedModeFirstStart = GetSavedBooleanValue("_advancedModeFirstStart");
		values._sheepModeFirstStart = GetSavedBooleanValue("_sheepModeFirstStart");
		
		values._floppyHealth = GetSavedFloatValue("_floppyHealth");
	}

	/**
	 * Writes the fields that Init reads, under matching keys and with matching value types, so
	 * that Init finds what this stores. Each Save call sets one key. When _immediantlyFlush is
	 * false, the whole set is committed by the single Flush at the end. When it is true, no Flush
	 * call happens here.
	 */
	public void Overwrite(GameValues values)
	{
		// Float fields go through SaveFloatValue and come back through GetSavedFloatValue in Init;
		// switching either side to another type would make the two methods disagree on what is
		// stored under the key.
		SaveFloatValue("_dontMoveRecord", values._dontMoveRecord);
		SaveFloatValue("_timer", values._timer);
		SaveFloatValue("_sofaTimer", values._sofaTimer);
		
		SaveIntegerValue("_smashCount", values._smashCount);
		SaveIntegerValue("_endbossSmashCount", values._endbossSmashCount);
		
		SaveIntegerValue("_awardCount", values._awardCount);
		SaveBooleanValue("_firstWeaponEquiped", values._firstWeaponEquiped);
		
		SaveBooleanValue("_firstHolyWeaponEquiped", values._firstHolyWeaponEquiped);
		
		SaveBooleanValue("_firstHelmetEquiped", values._firstHelmetEquiped);
		SaveBooleanValue("_firstPotionEquiped", values._firstPotionEquiped);
		SaveBooleanValue("_firstJewlEquiped", values._firstJewlEquiped);
		SaveBooleanValue("_firstRingEquiped", values._firstRingEquiped);
		
		SaveBooleanValue("_firstSpellEquiped", values._firstSpellEquiped);
		
		SaveIntegerValue("_coins", values._coins);
		
		SaveIntegerValue("_blueCoins", values._blueCoins);
		SaveIntegerValue("_maxBlueCoins", values._maxBlueCoins);
		SaveIntegerValue("_payedCoins", values._payedCoins);
		
		SaveIntegerValue("_currExp", values._currExp);
		
		SaveBooleanValue("_hasContentPack", values._hasContentPack);
		SaveBooleanValue("_hasFemininPack", values._hasFemininPack);
		SaveBooleanValue("_hasZombiePack", values._hasZombiePack);
		SaveBooleanValue("_hasAlienPack", values._hasAlienPack);
		SaveBooleanValue("_hasRetroPack", values._hasRetroPack);
		SaveBooleanValue("_hasHolyPack", values._hasHolyPack);
		SaveBooleanValue("_hasAnimalPack", values._hasAnimalPack);
		
		SaveIntegerValue("_bossSmashCount", values._bossSmashCount);
		
		SaveStringValue("_currentWeapon", values._currentWeapon);
		SaveStringValue("_currentHelmet", values._currentHelmet);
		SaveStringValue("_currentRing", values._currentRing);
		SaveStringValue("_currentJewl", values._currentJewl);
		
		// Three fixed slots, written under the same _potionNcount names Init reads; a larger
		// _potionCount array has its extra slots ignored.
		SaveIntegerValue("_potion0count", values._potionCount[0]);
		SaveIntegerValue("_potion1count", values._potionCount[1]);
		SaveIntegerValue("_potion2count", values._potionCount[2]);
		
		SaveBooleanValue("_bossActive", values._bossActive);
		
		SaveBooleanValue("_contentPackAvailable", values._contentPackAvailable);
		SaveBooleanValue("_femininPackAvailable", values._femininPackAvailable);
		SaveBooleanValue("_zombiePackAvailable", values._zombiePackAvailable);
		SaveBooleanValue("_alienPackAvailable", values._alienPackAvailable);
		SaveBooleanValue("_retroPackAvailable", values._retroPackAvailable);
		SaveBooleanValue("_holyPackAvailable", values._holyPackAvailable);
		SaveBooleanValue("_animalPackAvailable", values._animalPackAvailable);
		
		SaveIntegerValue("_boughtExpInShop", values._boughtExpInShop);
		SaveIntegerValue("_boughtMoneyInShop", values._boughtMoneyInShop);
		SaveIntegerValue("_boughtSmashsInShop", values._boughtSmashsInShop);
		SaveIntegerValue("_boughtTimeInShop", values._boughtTimeInShop);
		
		SaveBooleanValue("_musicOn", values._musicOn);
		
		SaveIntegerValue("_smashCount_plant", values._smashCount_plant);
		SaveIntegerValue("_smashCount_zombie", values._smashCount_zombie);
		SaveIntegerValue("_smashCount_alien", values._smashCount_alien);
		SaveIntegerValue("_smashCount_disc", values._smashCount_disc);
		SaveIntegerValue("_smashCount_chair", values._smashCount_chair);
		
		SaveFloatValue("_maxDamagePerSecondRecord", values._maxDamagePerSecondRecord);
		SaveFloatValue("_maxMoveSpeedRecord", values._maxMoveSpeedRecord);
		
		SaveIntegerValue("_skillPoints", values._skillPoints);
		SaveIntegerValue("_skill_flameDrop", values._skill_flameDrop);
		SaveIntegerValue("_skill_flameRain", values._skill_flameRain);
		SaveIntegerValue("_skill_iceSplitter", values._skill_iceSplitter);
		SaveIntegerValue("_skill_iceWall", values._skill_iceWall);
		
		SaveIntegerValue("_skill_hitspeed", values._skill_hitspeed);
		SaveIntegerValue("_skill_movespeed", values._skill_movespeed);
		SaveIntegerValue("_skill_manaPool", values._skill_manaPool);
		SaveIntegerValue("_skill_conterAttack", values._skill_conterAttack);
		SaveIntegerValue("_skill_criticalChance", values._skill_criticalChance);
		SaveIntegerValue("_skill_deamonwings", values._skill_deamonwings);
			
		// Five spell slots are saved under literal bracketed keys; if values._currentSpell has
		// fewer than five entries, a line here throws, and the keys after it and the final Flush
		// are never reached.
		SaveStringValue("_currentSpell[0]", values._currentSpell[0]);
		SaveStringValue("_currentSpell[1]", values._currentSpell[1]);
		SaveStringValue("_currentSpell[2]", values._currentSpell[2]);
		SaveStringValue("_currentSpell[3]", values._currentSpell[3]);
		SaveStringValue("_currentSpell[4]", values._currentSpell[4]);
		
		SaveIntegerValue("_maxComboDamage", values._maxComboDamage);
		
		SaveBooleanValue("_trope1", values._trope1);
		SaveBooleanValue("_trope2", values._trope2);
		SaveBooleanValue("_trope3", values._trope3);
		SaveBooleanValue("_trope4", values._trope4);
		SaveBooleanValue("_trope5", values._trope5);
		SaveBooleanValue("_trope6", values._trope6);
		
	
		SaveIntegerValue("_spellCount", values._spellCount);
		
		SaveBooleanValue("_storeNew", values._storeNew);
		SaveBooleanValue("_shopNew", values._shopNew);
		
		SaveBooleanValue("_skillsNew", values._skillsNew);
		SaveBooleanValue("_achievementsNew", values._achievementsNew);
		SaveBooleanValue("_prestigeNew", values._prestigeNew);
		
		SaveIntegerValue("_smashUncommonCount", values._smashUncommonCount);
		SaveIntegerValue("_smashRareCount", values._smashRareCount);
		SaveIntegerValue("_smashEpicCount", values._smashEpicCount);
		
		SaveIntegerValue("_smashCount_services", values._smashCount_services);
		
		SaveIntegerValue("_modeId", values._modeId);
		
		SaveIntegerValue("_dragon1AttractCount", values._dragon1AttractCount);
		SaveIntegerValue("_dragon2AttractCount", values._dragon2AttractCount);
		SaveIntegerValue("_dragon3AttractCount", values._dragon3AttractCount);
		SaveIntegerValue("_dragonSmashCount", values._dragonSmashCount);
		
		SaveIntegerValue("_sheepSmashCount", values._sheepSmashCount);
		SaveIntegerValue("_floppySmashCount", values._floppySmashCount);
		
		SaveIntegerValue("_holyExp", values._holyExp);
		SaveIntegerValue("_smashCount_dragonhand", values._smashCount_dragonhand);
		
		SaveBooleanValue("_gameOver", values._gameOver);
		
		SaveIntegerValue("_serviceDamage", values._serviceDamage);
		
		SaveBooleanValue("_redKey", values._redKey);
		SaveBooleanValue("_greenKey", values._greenKey);
		SaveBooleanValue("_blueKey", values._blueKey);
		
		
		SaveBooleanValue("_advancedModeFirstStart", values._advancedModeFirstStart);
		SaveBooleanValue("_sheepModeFirstStart", values._sheepModeFirstStart);
		
		SaveFloatValue("_floppyHealth", values._floppyHealth);
		
		// values are not written through one by one, so flush them all at once
		if ( _immediantlyFlush == false)
		{
			// Reached only after every key above has been set, so when the flag is false the full
			// set is pushed in one call; if any earlier line throws, this call is skipped.
			Flush();
		}
	}

}
