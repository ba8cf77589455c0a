package com.ZenteVel.map;

import com.ZenteVel.Weapon.ConcretWeapon;
import com.ZenteVel.Weapon.Item;
import com.ZenteVel.Weapon.Weapon;
import com.ZenteVel.Weapon.WeaponDesc;
import com.ZenteVel.abilities.BossesDamageAbility;
import com.ZenteVel.abilities.ChanceTriggerDamageOverTimeAbility;
import com.ZenteVel.abilities.ConterChanceAbility;
import com.ZenteVel.abilities.CriticalChanceHitAddAbility;
import com.ZenteVel.abilities.DamageMultiplierAbility;
import com.ZenteVel.abilities.EachHitExpAddAbility;
import com.ZenteVel.abilities.FasterHitAbility;
import com.ZenteVel.abilities.FasterItemSpawnAbility;
import com.ZenteVel.abilities.FasterMovementAbility;
import com.ZenteVel.abilities.HitAllItemsAbility;
import com.ZenteVel.abilities.MaxHitAddAbility;
import com.ZenteVel.abilities.MinHitAddAbility;
import com.ZenteVel.abilities.MoreGoldCoinsAbility;
import com.ZenteVel.entities.Monster;
import com.ZenteVel.game.ActorApplier;
import com.ZenteVel.game.Context;
import com.ZenteVel.lootsystem.LootTable;
import com.ZenteVel.manager.Assets;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class GameObjectFactory {

	private static int[] $SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$WeaponType;
	
	/**
	 * HOLY is both the damage type of every holy weapon and the type of their damage-over-time
	 * ability. FIRE and ICE are used only for damage over time on the top hammers.
	 */
	public enum DamageType
	{
		DEFAULT,
		ICE,
		FIRE,
		POISON,
		HOLY,
		UNHOLY
	}
	
	/**
	 * Must be filled before GetWeapon builds any weapon, because every non-null case reads its
	 * WeaponDesc from here. Calling get on the initial null map throws NullPointerException. A
	 * type with no entry hands a null desc to ConcretWeapon.
	 */
	private HashMap<WeaponType, WeaponDesc> _weaponDescs = null;
	/**
	 * Read on every GetWeapon call for the holy types. Changing it affects only weapons built
	 * afterwards, not ones already handed out.
	 */
	public boolean _enableHolyWeapons = false;
	
	/**
	 * Starts at 1 until setMaxHealthMultiplier replaces it.
	 */
	private float _maxHealthMultiplayer = 1f;
	
	/**
	 * Builds a new Weapon on every call. Nothing is cached, so two calls give two separate actors,
	 * each with its own ability list. Returns null from the default branch, and for the holy types
	 * while _enableHolyWeapons is false, so callers must check the result for null. Each weapon
	 * takes its sprite from the image atlas region named in its case.
	 */
	public Weapon GetWeapon(WeaponType type)
	{
		Weapon weapon;
		// case numbers are positions in the WeaponType switch table
		switch($SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$WeaponType()[type.ordinal()])
		{
			case 1:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				weapon = new ConcretWeapon(atlas, "fist1", type, desc);
				// Touchable.disabled keeps scene2d hit detection from returning this weapon or its
				// children. Touches therefore reach the actors underneath it.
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
				// The BossesDamageAbility value rises by tier: 0.02 crowbar, 0.03 shovel, 0.04
				// reap hook, 0.05 and 0.06 knives, 0.07 fire axe, 0.08 swords, 0.1 and 0.12 axes,
				// 0.15 maces, 1.0 for THE HOLY.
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
				BossesDamageAbility task1 = new BossesDamageAbility(0.08F);
				weapon.AddAbilityTask(task1);
				MaxHitAddAbility task2 = new MaxHitAddAbility(1);
				weapon.AddAbilityTask(task2);
				// HitAllItemsAbility gets its own separate weapon, built by a recursive GetWeapon
				// call. The type passed here must never lead back to this type, either directly or
				// through that weapon's own HitAllItemsAbility. If it does, the recursion never
				// ends.
				HitAllItemsAbility task3 = new HitAllItemsAbility(0.01F, GetWeapon(WeaponType.BASE_HAMMER1));
				weapon.AddAbilityTask(task3);
				weapon.setName("GREATER SWORD");
				break;
			}
				
			case 11:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				// Same setup as GREATER SWORD except the HitAllItemsAbility value, which is 0.02
				// instead of 0.01.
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
				// Same abilities and values as HUGE AXE; only the sprite and the name differ.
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
				// Same abilities and values as SIMPLE MACE; only the sprite and the name differ.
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
				// From this mace on, ConterChanceAbility is added on top of the SIMPLE MACE set.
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
				// Same abilities and values as COMPLICATED MACE; only the sprite and the name
				// differ.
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
				// Same abilities and values as SMASHING AXE; only the sprite and the name differ.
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
				// Adds MaxHitAddAbility and EachHitExpAddAbility to the SMASHING AXE set. The next
				// axe also adds MinHitAddAbility.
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
				// The top three hammers each give HitAllItemsAbility a different weapon: FIREAXE1
				// here, AXE1 in the next case and MACE1 in the one after. All the lower weapons
				// use BASE_HAMMER1.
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
				HitAllItemsAbility task7 = new HitAllItemsAbility(0.1F, GetWeapon(WeaponType.AXE1));
				weapon.AddAbilityTask(task7);
				// FIRE damage over time appears only on the top two hammers. The last hammer adds
				// ICE as well.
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
				// Holy types are gated. With the flag off, this case returns null without reading
				// _weaponDescs or the atlas.
				if(_enableHolyWeapons) {
					WeaponDesc desc = _weaponDescs.get(type);
					TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
					weapon = new ConcretWeapon(atlas, "holyfist1", type, desc);
					weapon.setTouchable(Touchable.disabled);
					// Only the holy cases call SetDamageType. Every other weapon keeps the damage
					// type that ConcretWeapon gives it.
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
					// Cases 30 to 56 all add this same HOLY damage-over-time ability at 0.1.
					// Across those cases only the sprite, the name and the FasterItemSpawnAbility
					// value differ.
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
					// FasterItemSpawnAbility rises in groups of four: 0.1 for the holy maces, 0.2
					// for the holy big axes, 0.4 for the holy hammers, and 0.8 for THE HOLY.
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
					ChanceTriggerDamageOverTimeAbility task1 = new ChanceTriggerDamageOverTimeAbility(1.0F, DamageType.HOLY);
					weapon.AddAbilityTask(task1);
					ConterChanceAbility task2 = new ConterChanceAbility(1.0F);
					weapon.AddAbilityTask(task2);
					// This line runs only inside the flag check, so _enableHolyWeapons is true
					// here. If HOLY_AXE1 is one of the flag-gated types, it is still built rather
					// than coming back as null.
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
				
			// Any case number not listed above returns null.
			default:
				weapon = null;
		}
		
		return weapon;
	}
	
	/**
	 * Builds a Monster that shows the atlas region named by image as a single child actor. Both
	 * the monster and the child get the same name and 'id'. findRegion returns null for an unknown
	 * region name, so image must name a region in the image atlas; otherwise setBounds below
	 * throws NullPointerException.
	 */
	private Monster createDefaultItemMonster(final String image, final String name) {
		Monster actor = new Monster() {
			
			@Override
			public void OnUpdateHitDuration(float delta) {
				
			}
			
			@Override
			public int GetAnimationFrameLength() {
				return 0;
			}
			
			@Override
			public Actor GetImageActor() {
				final TextureRegion imageRegion = ((TextureAtlas) Assets.GetInstance()._assetManager.get("images/images.atlas")).findRegion(image);
				Actor actor = new Actor() {
					@Override
					public void draw(Batch batch, float parentAlpha) {
						// Draws using the actor's position, origin, size, scale and rotation.
						// parentAlpha and the actor colour are not applied, so fading a parent
						// does not fade this image.
						batch.draw(imageRegion, getX(), getY(), getOriginX(), getOriginY(),
								getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
					}	
				
				};
				
				// Sizes the actor to the region's pixel size, so at scale 1 it draws unstretched.
				// For example, a 64x48 region gives 64x48 bounds.
				actor.setBounds(0, 0, imageRegion.getRegionWidth(), imageRegion.getRegionHeight());
				
				return actor;
			}
		};
		
		actor.setName(name);
		// 'id' carries the atlas region name, so the item can be matched to its image.
		ActorApplier.SetProperty(actor, "id", image);
		
		TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
        final TextureRegion imageRegion = atlas.findRegion(image);
        
		Actor imageActor = new Actor() {
			@Override
			public void draw(Batch batch, float parentAlpha) {
				batch.draw(imageRegion, getX(), getY(), getOriginX(), getOriginY(),
						getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
			}
		};
		// Same sizing rule as the image actor built in GetImageActor.
		imageActor.setBounds(0, 0, imageRegion.getRegionWidth(), imageRegion.getRegionHeight());
		
		imageActor.setName(name);
		ActorApplier.SetProperty(imageActor, "id", image);
		
		actor.addActor(imageActor);
		
		// A scene2d Group does not size itself from its children, so the monster is given the
		// image's width and height explicitly.
		actor.setWidth(imageActor.getWidth());
		actor.setHeight(imageActor.getHeight());
		
		// Both 'ref' properties point to the monster. Code that reads 'ref' from either actor, the
		// child image or the monster itself, reaches the same owner.
		ActorApplier.SetProperty(imageActor, "ref", actor);
		ActorApplier.SetProperty(actor, "ref", actor);
		
		// The table is looked up when loot is created, not when the item is made. It therefore
		// follows whatever the HUD's current loot table is at that moment. The item argument is
		// not used.
		actor.SetLootTableCreator(new Item.ILootTableCreator() {
			
			@Override
			public LootTable OnCreateLootTable(Context context, Item item) {
				return context.GetHud().GetCurrentLootTable();
			}
		});
		
		return actor;
	}
	
	
	/**
	 * Stores the value as given. Zero and negative values are accepted without any check.
	 */
	public void setMaxHealthMultiplier(float value) {
		_maxHealthMultiplayer = value;
	}
}
