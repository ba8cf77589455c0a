package com.ZenteVel.map;

import com.ZenteVel.Weapon.MonsterDesc;
import com.ZenteVel.game.RarityType;
import java.util.HashMap;

/**
 * Builds and holds the MonsterDesc table. For every MonsterType set up in initMonsterDescs it
 * records starting stats, coin drops, block, rarity and upgrade chain.
 */
public class GameObjectFactory
{
	/**
	 * Holds one MonsterDesc per MonsterType, under the same value the desc stores in _itemType.
	 * The field starts out null and initMonsterDescs only calls put on it, so a map has to be
	 * assigned before that method runs.
	 */
	private HashMap<MonsterType, MonsterDesc> _monsterDescs = null;

	
	/**
	 * Fills _monsterDescs one entry at a time. Most families come in four tiers that share the
	 * same base numbers. A tier shows up only through id (0 to 3) and its rarity (COMMON,
	 * UNCOMMON, RARE, EPIC). Only tier 1 carries the list of its higher tiers. The single entries
	 * at the end are LEGENDARY. Running the method again builds new objects and replaces every
	 * entry under its key.
	 */
	private void initMonsterDescs() {
		// Tier index handed to __valueIncrease. Every entry sets it again before use, so a block
		// copied without its own id line would take the previous entry's tier.
		int id = 0;
		// Reused for every entry; each block gives it a new object before writing any field.
		MonsterDesc mDesc;
		// Scales _maxHealth and all four coin bounds, so changing it moves health and drops
		// together for every entry.
		float hpIncreasefactor = 1.5f;
		// Used only for _exp. Both factors are 1.5f, so exp currently scales like everything else;
		// changing just one of them makes the two drift apart.
		float damageIncrementFactor = 1.5f;

		// shells
		id = 0;
		// Each entry needs its own object because put stores the reference. Writing fields on the
		// previous object would change the entry already in the map.
		mDesc = new MonsterDesc();
		// Every entry starts at level 0. The tier lives in id, _itemType and _rarityType instead.
		mDesc._lvl = 0;
		// Shell bases are 75 health, 20 exp, 6 to 12 gold and 1 to 6 blue. SHELL2 to SHELL4 reuse
		// them and differ only through id.
		mDesc._maxHealth = __valueIncrease(75, id, hpIncreasefactor);
		// Exp goes through damageIncrementFactor, not hpIncreasefactor like the lines around it.
		mDesc._exp = __valueIncrease(20, id, damageIncrementFactor);
		// In every entry the min base is at or below the max base, and both go through the same
		// call with the same id and factor.
		mDesc._minGoldCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(12, id, hpIncreasefactor);
		// Blue coin bounds are 1 and 6 in every entry except the LEGENDARY ones at the end, which
		// pass 0.
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		// Must come after _maxHealth is set. Placed earlier, _health would keep whatever a new
		// MonsterDesc holds.
		mDesc._health = mDesc._maxHealth;
		// Block is a fraction, from 0 to 0.4 in this table. Most entries use 0.2, square tables
		// leave it unset, and graves raise it per tier.
		mDesc._block = 0.2f;
		// Must match the key passed to put below, so a desc fetched from the map names its own
		// type.
		mDesc._itemType = MonsterType.SHELL1;
		// In the tier families rarity follows id: 0 is COMMON, 1 UNCOMMON, 2 RARE, 3 EPIC.
		mDesc._rarityType = RarityType.COMMON;
		// Only the tier-1 entry fills _upgradeMonsterTypes, in the order tier 2, 3, 4. The higher
		// tiers leave the list as a new MonsterDesc has it.
		mDesc._upgradeMonsterTypes.add(MonsterType.SHELL2);
		mDesc._upgradeMonsterTypes.add(MonsterType.SHELL3);
		mDesc._upgradeMonsterTypes.add(MonsterType.SHELL4);
		// HashMap.put replaces any desc already stored under the key. Each key is used once here,
		// so a repeated key would silently drop the earlier entry.
		_monsterDescs.put(MonsterType.SHELL1, mDesc);
		
		// Second tier uses the same bases as SHELL1; only id moves to 1.
		id = 1;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		// Base and factor are the same in all four tiers, so any health gap between them comes
		// only from how __valueIncrease treats id.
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
		
		// id 2 pairs with RARE.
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
		
		// id 3 is the highest tier index used anywhere in the table and pairs with EPIC.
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
		
		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		// BCHAIR bases are 40 health, 10 exp and 3 to 9 gold, shared by all four tiers.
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
		// As with shells, the chain lists tiers 2 to 4 of the same family only.
		mDesc._upgradeMonsterTypes.add(MonsterType.BCHAIR2);
		mDesc._upgradeMonsterTypes.add(MonsterType.BCHAIR3);
		mDesc._upgradeMonsterTypes.add(MonsterType.BCHAIR4);
		_monsterDescs.put(MonsterType.BCHAIR1, mDesc);
		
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

		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		// SHORT_TABLE bases are 60 health, 15 exp and 5 to 9 gold, shared by all four tiers.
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

		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		// TV_TABLE bases are 70 health, 20 exp and 8 to 11 gold, shared by all four tiers.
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
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		// SQUARE_TABLE bases are 75 health, 25 exp and 4 to 14 gold. That is the widest gold
		// spread among the non-boss families.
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

		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		// GRANDFATHER_CLOCK bases are 50 health, 15 exp and 6 to 9 gold, shared by all four tiers.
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

		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		// BOX bases are 20 health, 5 exp and 3 to 6 gold, shared by all four tiers.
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

		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		// BIGPLANT bases are 15 health, 5 exp and 4 to 7 gold. Its gold floor sits above BOX even
		// though its health base is lower.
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

		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		// PLANT has the smallest health base in the table, 10, with 5 exp and 2 to 5 gold.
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

		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		// CHAIR bases are 50 health, 15 exp and 5 to 10 gold, shared by all four tiers.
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

		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		// WARDROBE bases are 100 health, 25 exp and 10 to 14 gold. DOOR uses the same numbers.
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

		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		// The numbers match WARDROBE, so the two families differ only in _itemType and their
		// upgrade lists.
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

		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		// ZOMBIE bases are 50 health, 15 exp and 8 to 12 gold. VACUUMCLEANER and ALIEN use the
		// same numbers.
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
		// GRAVE bases are 25 health, 10 exp and 3 to 5 gold, shared by all four tiers.
		mDesc._maxHealth = __valueIncrease(25, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(10, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(3, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(5, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(1, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(6, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		// GRAVE1 keeps 0.2. The later tiers step to 0.3, 0.35 and 0.4, and graves are the only
		// family whose block changes with tier.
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
		
		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		// Same numbers as ZOMBIE.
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
		// Same numbers as ZOMBIE and VACUUMCLEANER.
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
		// Chicken boss bases are 700 health, 300 exp and 20 to 40 gold. Blue coin bounds stay at 1
		// to 6 like the regular families.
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
		// The boss chain points only at boss tiers, so boss and plain CHICKEN entries never appear
		// in each other's upgrade lists.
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
		// The rat boss uses the same numbers as the chicken boss.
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
		// KLO1_BOSS bases are 2500 health, 500 exp and 80 to 100 gold, the highest drop bases in
		// the table. All four KLO tiers share them.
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
		// The dragon entries pass base 0 for exp and every coin bound, and set no upgrade list.
		// Each is LEGENDARY whatever its id.
		mDesc._maxHealth = __valueIncrease(10000, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(0, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		// Zero block, unlike the 0.2 used by the tier families.
		mDesc._block = 0.f;
		mDesc._itemType = MonsterType.DRAGON1_BOSS;
		mDesc._rarityType = RarityType.LEGENDARY;
		_monsterDescs.put(MonsterType.DRAGON1_BOSS, mDesc);
		
		// DRAGON2_BOSS takes id 1 with the same 10000 health base.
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
		
		// DRAGON3_BOSS takes id 2.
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
		
		// DRAGON3HAND goes back to id 0, so its numbers equal DRAGON1_BOSS's rather than
		// DRAGON3_BOSS's.
		id = 0;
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
		mDesc._itemType = MonsterType.DRAGON3HAND;
		mDesc._rarityType = RarityType.LEGENDARY;
		_monsterDescs.put(MonsterType.DRAGON3HAND, mDesc);

		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		// SERVICENOTAVAILABLE takes a 20000 health base at id 0, twice the dragon base, with zero
		// rewards and zero block.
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
		// SHEEP1_BOSS has the largest health base in the table, 250000, at id 0.
		mDesc._maxHealth = __valueIncrease(250000, id, hpIncreasefactor);
		mDesc._exp = __valueIncrease(0, id, damageIncrementFactor);
		mDesc._minGoldCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._maxGoldCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._minBlueCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._maxBlueCoins = __valueIncrease(0, id, hpIncreasefactor);
		mDesc._health = mDesc._maxHealth;
		// Unlike the other LEGENDARY entries it keeps the common 0.2 block.
		mDesc._block = 0.2f;
		mDesc._itemType = MonsterType.SHEEP1_BOSS;
		mDesc._rarityType = RarityType.LEGENDARY;
		_monsterDescs.put(MonsterType.SHEEP1_BOSS, mDesc);
		
		id = 0;
		mDesc = new MonsterDesc();
		mDesc._lvl = 0;
		// FLOPPY1_BOSS takes a 5000 health base at id 0, with zero rewards, zero block and no
		// upgrade list.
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
}
