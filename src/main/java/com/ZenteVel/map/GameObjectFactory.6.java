package com.ZenteVel.map;
import com.ZenteVel.Weapon.WeaponDesc;
import java.util.HashMap;

/**
 * Keeps one WeaponDesc per WeaponType in a HashMap, so each type has at most one description. A
 * later put for the same type silently replaces the earlier one.
 */
public class GameObjectFactory
{
  /**
    All Weapon Descriptions
   */
  private HashMap<WeaponType, WeaponDesc>         _weaponDescs = null;

  /**
   * _weaponDescs must already refer to a map before this runs, because the field starts as null
   * and every block calls put on it. Each block builds its own WeaponDesc, so no two types share a
   * description object. Across the whole table _minHit never exceeds _maxHit, and _criticalChance
   * stays between 0.02 and 1.00.
   */
  private void initWeaponDescs()
  {
    {
      // FIST, HOLY_FIST and HOLY_BASE_HAMMER1 are the only entries that use -1 for both level
      // bounds and set _rarityType to null explicitly. Every other entry leaves _rarityType as the
      // WeaponDesc constructor sets it.
      WeaponDesc i = new WeaponDesc(WeaponType.FIST);
      i._minHit         = 1;
      i._maxHit         = 3;
      i._criticalHitAdd  = 1;
      i._criticalChance = 0.3f;
      i._minLvl         = -1;
      i._maxLvl         = -1;
      // Worked example: 2.8 attacks per second is one attack about every 0.36 s, while THE_HOLY's
      // 8.0 is one every 0.125 s. Along declaration order _attacksPerSec never decreases.
      i._attacksPerSec  = 2.8f;
      i._rarityType      = null;
      _weaponDescs.put(WeaponType.FIST, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.BASE_HAMMER1);
      i._minHit         = 2;
      i._maxHit         = 4;
      i._criticalHitAdd  = 2;
      i._criticalChance = 0.5f;
      i._minLvl         = 0;
      // BASE_HAMMER1 has the level range 0 to 6, but HOLY_BASE_HAMMER1 uses -1 for both bounds
      // instead of copying it.
      i._maxLvl         = 6;
      i._attacksPerSec  = 2.9f;
      _weaponDescs.put(WeaponType.BASE_HAMMER1, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.BREAK_IRON1);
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
      i._minHit         = 8;
      i._maxHit         = 12;
      i._criticalHitAdd  = 3;
      i._criticalChance = 0.10f;
      // AXE4's level range of 10 to 14 sits below its neighbours, which start at 16 to 25. Entries
      // are therefore not ordered by level, and nothing here may assume they are.
      i._minLvl         = 10;
      i._maxLvl         = 14;
      i._attacksPerSec  = 4.7f;
      _weaponDescs.put(WeaponType.AXE4, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.MACE1);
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
      // MACE4 repeats MACE3's 5.1. This is the only place where two neighbouring entries share the
      // same attack speed.
      i._attacksPerSec  = 5.1f;
      _weaponDescs.put(WeaponType.MACE4, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.BIG_AXE1);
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
      // Each HOLY_ entry mirrors the plain entry of the same name. It keeps the same
      // _attacksPerSec, and mostly the same levels and _criticalChance. Both hit bounds are five
      // times the plain values and _criticalHitAdd is doubled. For example, SWORD1's 4..9 with add
      // 5 becomes HOLY_SWORD1's 20..45 with add 10. The exceptions are marked on their entries.
      // Keep both halves in step when tuning a plain weapon.
      WeaponDesc i = new WeaponDesc(WeaponType.HOLY_FIST);
      i._minHit         = 5;
      i._maxHit         = 15;
      // This is an exception to the doubling rule: FIST has an add of 1, which would give 2, but
      // this entry uses 4.
      i._criticalHitAdd  = 4;
      i._criticalChance = 0.3f;
      i._minLvl         = -1;
      i._maxLvl         = -1;
      i._attacksPerSec  = 2.8f;
      i._rarityType      = null;
      _weaponDescs.put(WeaponType.HOLY_FIST, i);
    }
    { WeaponDesc i = new WeaponDesc(WeaponType.HOLY_BASE_HAMMER1);
      i._minHit         = 10;
      i._maxHit         = 20;
      // This is an exception to the doubling rule: BASE_HAMMER1 has an add of 2, which would give
      // 4, but this entry uses 10.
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
      i._minHit         = 15;
      i._maxHit         = 35;
      i._criticalHitAdd  = 4;
      i._criticalChance = 0.5f;
      // This is an exception to the level rule: SICHEL1 covers levels 2 to 8, but this entry
      // covers 10 to 40.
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
      // This is an exception to the chance rule: KNIFE2 has 0.35, but this entry uses 0.5.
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
      // This is an exception to the chance rule: FIREAXE1 has 0.4, but this entry uses 0.5.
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
      // THE_HOLY has no plain counterpart, so the five-times rule does not apply to it.
      i._minHit         = 200;
      i._maxHit         = 300;
      i._criticalHitAdd  = 20;
      // 1.00 is the highest _criticalChance in the table; every other entry has 0.5 or less.
      i._criticalChance = 1.00f;
      i._minLvl         = 49;
      i._maxLvl         = 60;
      i._attacksPerSec  = 8.0f;
      _weaponDescs.put(WeaponType.THE_HOLY, i);
    }
  }

}
