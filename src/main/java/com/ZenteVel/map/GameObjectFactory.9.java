package com.ZenteVel.map;

import com.ZenteVel.Weapon.ConcretHelmet;
import com.ZenteVel.Weapon.Helmet;
import com.ZenteVel.Weapon.HelmetDesc;
import com.ZenteVel.abilities.ConterChanceAbility;
import com.ZenteVel.abilities.CriticalChanceHitAddAbility;
import com.ZenteVel.abilities.ExperienceAddAbility;
import com.ZenteVel.abilities.FasterItemSpawnAbility;
import com.ZenteVel.abilities.FasterMovementAbility;
import com.ZenteVel.abilities.HitAllItemsAbility;
import com.ZenteVel.abilities.MoreGoldCoinsAbility;
import com.ZenteVel.game.ActionTask;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import java.util.HashMap;

/**
 * Builds game objects from enum types. Each helmet gets a texture key, its HelmetDesc, its
 * abilities and a name.
 */
public class GameObjectFactory 
{
	/**
	 * Constants are grouped by helmet family, and the number suffix is the tier within that
	 * family. Every constant needs a case in GetHelmet; without one, GetHelmet returns null for
	 * it.
	 */
	public enum HelmetType 
	{
		MASK1,      // Blue
		MASK2,  	// Green
		MASK3, 		// Orange
		MASK4, 		// Silver
		MASK5, 		// Gold
		
		BATMAN1,   // Blue
		BATMAN2, 	// Green
		BATMAN3, 	// Bronce
		BATMAN4, 	// Silver
		BATMAN5, 	// Gold
		
		SHORTHELMET1,  // Simple
		SHORTHELMET2,  // Silver
		SHORTHELMET3,  // Bronce 
		SHORTHELMET4,  // Gold
		
		MUSCLEHELMET1,
		MUSCLEHELMET2,
		MUSCLEHELMET3,
		MUSCLEHELMET4,
		
		CROSSHELMET1,
		CROSSHELMET2,
		CROSSHELMET3,
		CROSSHELMET4,
		
		FULLHELMET1,	   // Dark
		FULLHELMET2,	   // Bronce
		FULLHELMET3,	   // Silver
		FULLHELMET4,	   // Gold
		
		ENDHELMET1,		   // Simple
		ENDHELMET2,		   // Bronce
		ENDHELMET3,		   // Silver
		ENDHELMET4		   // Gold
	};
	/**
	 * Starts as null, and every case in GetHelmet reads from it. It must be set to a map before
	 * the first GetHelmet call. A type with no entry makes HashMap.get return null, and that null
	 * is what reaches ConcretHelmet.
	 */
	private HashMap<HelmetType, HelmetDesc> _helmetDescs = null;
	
	
	
	
	// Builds the helmet of the given type with its abilities and display name.
	public Helmet GetHelmet(HelmetType type)
	{
		// Stays null only when the switch matches no case. Every HelmetType constant has a case
		// now, so adding a constant without a case would return null.
		Helmet helmet = null;
		HelmetDesc desc;
		ActionTask tmp;
		// Switching on an enum calls ordinal(), so a null type throws NullPointerException here
		// rather than returning null.
		switch(type)
		{
		case MASK1://Blue 
			desc = _helmetDescs.get(type);
			// The first argument is always the enum constant's name in lower case. A new helmet
			// should follow that pattern for its key.
			helmet = new ConcretHelmet("mask1", type, desc);
			// Disabled actors get no touch input and are skipped by hit detection. Equipping a
			// helmet therefore never catches taps meant for what lies beneath it.
			helmet.setTouchable(Touchable.disabled);
			tmp = new ConterChanceAbility(0.01f);
			helmet.AddAbilityTask(tmp);
			// Names are not unique across families. BRONCE, SILVER and GOLD HELMET are used by
			// both a SHORTHELMET and a FULLHELMET tier. Use the HelmetType, not the name, to tell
			// helmets apart.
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
			// This is the only mask tier with a second ability. Setting the name before the
			// abilities changes nothing, because the name is independent of them.
			helmet.setName("GOLD MASK");
			tmp = new ConterChanceAbility(0.1f);
			helmet.AddAbilityTask(tmp);
			tmp = new MoreGoldCoinsAbility(0.02f);
			helmet.AddAbilityTask(tmp);
			break;
		// From this family on, every helmet has counter chance, more gold coins and faster
		// movement.
		case BATMAN1://Blue 
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("batman1", type, desc);
			helmet.setTouchable(Touchable.disabled);
			tmp = new ConterChanceAbility(0.1f);
			helmet.AddAbilityTask(tmp);
			tmp = new MoreGoldCoinsAbility(0.04f);
			helmet.AddAbilityTask(tmp);
			tmp = new FasterMovementAbility(0.01f);
			helmet.AddAbilityTask(tmp);
			helmet.setName("BLUE MASK WITH EARS");
			break;
		// BATMAN2 to BATMAN5 have identical abilities (0.1, 0.05, 0.01). These tiers differ only
		// in texture key and name.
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
			tmp = new ConterChanceAbility(0.12f);
			helmet.AddAbilityTask(tmp);
			tmp = new MoreGoldCoinsAbility(0.08f);
			helmet.AddAbilityTask(tmp);
			tmp = new FasterMovementAbility(0.05f);
			helmet.AddAbilityTask(tmp);
			helmet.setName("SIMPLE HELMET");
			break;
		// The SHORTHELMET tiers differ only in faster movement: 0.05, 0.06, 0.08, then 0.1. The
		// counter chance (0.12) and gold coins (0.08) stay the same.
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
		// The MUSCLEHELMET tiers add a critical chance of 0.01. Tiers 1, 3 and 4 have identical
		// abilities.
		case MUSCLEHELMET1:
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("musclehelmet1", type, desc);
			helmet.setTouchable(Touchable.disabled);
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
		// This tier adds three abilities, with no MoreGoldCoinsAbility.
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
		// All four CROSSHELMET tiers have the same values (0.12, 0.10, 0.20, 0.05), so only the
		// texture key and name tell them apart.
		case CROSSHELMET1:
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("crosshelmet1", type, desc);
			helmet.setTouchable(Touchable.disabled);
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
		// The FULLHELMET tiers share one set of values: 0.15, 0.10, 0.20 and 0.05. They differ
		// from CROSSHELMET only in counter chance.
		case FULLHELMET1:
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("fullhelmet1", type, desc);
			helmet.setTouchable(Touchable.disabled);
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
		// The dragon tiers are the only ones with experience, item spawn and hit-all abilities.
		// Across tiers 1 to 4, movement goes 0.35, 0.4, 0.45, 0.5; experience goes 1, 2, 3, 5;
		// item spawn goes 0.10, 0.12, 0.15, 0.2; hit-all goes 0.01, 0.02, 0.05, 0.1.
		case ENDHELMET1:
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("endhelmet1", type, desc);
			helmet.setTouchable(Touchable.disabled);
			tmp = new ConterChanceAbility(0.20f);
			helmet.AddAbilityTask(tmp);
			tmp = new MoreGoldCoinsAbility(0.10f);
			helmet.AddAbilityTask(tmp);		
			tmp = new FasterMovementAbility(0.35f);
			helmet.AddAbilityTask(tmp);	
			tmp = new CriticalChanceHitAddAbility(0.1f);
			helmet.AddAbilityTask(tmp);	
			// This is the only ability here built from an int rather than a float.
			tmp = new ExperienceAddAbility(1);
			helmet.AddAbilityTask(tmp);	
			tmp = new FasterItemSpawnAbility(0.10f);
			helmet.AddAbilityTask(tmp);	
			// GetWeapon runs each time a dragon helmet is built. The hit-all ability is always
			// built with HAMMER1, whatever weapon the player holds.
			tmp = new HitAllItemsAbility(0.01f, GetWeapon(WeaponType.HAMMER1));
			helmet.AddAbilityTask(tmp);
			helmet.setName("DRAGON HELMET");
			break;
		case ENDHELMET2:
			desc = _helmetDescs.get(type);
			helmet = new ConcretHelmet("endhelmet2", type, desc);
			helmet.setTouchable(Touchable.disabled);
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
			// This tier adds gold coins before counter chance, while the other tiers add counter
			// chance first. Keep that in mind if ability order ever matters to AddAbilityTask.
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
}
