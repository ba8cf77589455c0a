package com.ZenteVel.map;

import com.ZenteVel.Weapon.ConcretHonor;
import com.ZenteVel.Weapon.ConcretJewl;
import com.ZenteVel.Weapon.ConcretRing;
import com.ZenteVel.Weapon.Honor;
import com.ZenteVel.Weapon.Jewl;
import com.ZenteVel.Weapon.JewlDesc;
import com.ZenteVel.Weapon.Ring;
import com.ZenteVel.Weapon.RingDesc;
import com.ZenteVel.abilities.BossesDamageAbility;
import com.ZenteVel.abilities.ChanceTriggerDamageOverTimeAbility;
import com.ZenteVel.abilities.ConterChanceAbility;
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
import com.ZenteVel.game.ActionTask;
import com.ZenteVel.manager.Assets;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import java.util.HashMap;

/*
 * Factory methods that build abilities, potions, rings, jewels and honors
 * from their type values.
 */
public class GameObjectFactory
{
	// Lookup tables mapping enum ordinals to the case numbers used in the switches below
	private static int[] $SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$AbilityType;
	private static int[] $SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$HonorType;
	private static int[] $SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$JewlType;
	private static int[] $SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$PotionType;
	private static int[] $SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$RingType;
	
	/**
	 * Every constant here needs a case in GetPotion, or GetPotion returns null for it.
	 */
	public enum PotionType
	{
		SPEED1,
		SPEED2,
		SPEED3
	}
	
	/**
	 * Every constant here needs a case in GetHonor, or GetHonor returns null for it.
	 */
	public enum HonorType
	{
		HONOR1,
		HONOR2,
		HONOR3
	}
	
	/**
	 * Every constant here needs a case in GetRing, or GetRing returns null for it. GetRing also
	 * looks it up in _ringDescs.
	 */
	public enum RingType
	{
		RING1,
		RING2,
		RING3,
		RING4,
		RING5
	}
	
	/**
	 * Every constant here needs a case in GetJewl, or GetJewl returns null for it. GetJewl also
	 * looks it up in _jewlDescs.
	 */
	public enum JewlType
	{
		JEWL1,
		JEWL2,
		JEWL3,
		JEWL4,
		JEWL5
	}
	
	/**
	 * Passed to ChanceTriggerDamageOverTimeAbility. The jewels below use only FIRE and ICE.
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
	 * GetRing and GetJewl call get on these maps without a null check, so both maps must be set
	 * before either method is called. A type with no entry hands a null description to the item's
	 * constructor.
	 */
	private HashMap<RingType, RingDesc> _ringDescs = null;
	private HashMap<JewlType, JewlDesc> _jewlDescs = null;
	
	
	/**
	 * Builds a fresh Ability for the given type with one ability task or one effect task. Case
	 * numbers 13 to 15 and any unlisted case fall to default, so the caller gets null and must
	 * check for it. A null abilityType throws on ordinal() before any lookup.
	 */
	public Ability GetAbility(AbilityType abilityType)
	{
		Ability abilityToReturn = null;
		ActionTask at2 = null;
		ActionTask at1 = null;
		ActionTask et1 = null;
		switch ($SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$AbilityType()[abilityType.ordinal()])
		{
			// The lowest hitspeed and movespeed entries pass a zero bonus and leave _lvl at its
			// default. The next four entries set _lvl 1 to 4 as the bonus rises. For hitspeed the
			// bonus goes 0, .02, .05, .08, .10.
			case 1:
				abilityToReturn = new Ability("hitspeed", abilityType);
				// Touchable.disabled stops scene2d from sending touch events to this actor, so
				// input reaches whatever lies below it. Every factory method here does the same.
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
				// The movespeed bonus jumps from .1 at _lvl 3 to .2 at _lvl 4. That step is twice
				// the size of the earlier ones.
				at1 = new FasterMovementAbility(.2f);
				abilityToReturn.AddAbilityTask(at1);
				break;
			case 11:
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
				// The manapool, conterattack and critical entries never set _lvl. Each tier is
				// told apart only by its type and bonus, with the first tier of each at zero.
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
				// This is the only ability built with an effect task and no ability task.
				abilityToReturn = new Ability("deamonwings", abilityType);
				abilityToReturn.setTouchable(Touchable.disabled);
				et1 = new DeamonWingsEffect();
				abilityToReturn.AddEffectMakerTask(et1);
				break;
			default:
				break;
		}
		return abilityToReturn;
	}
	
	/**
	 * All three potions give the same 0.4 movement and hit bonus. They differ only in the float
	 * passed to Potion and the name given to FlameEffect. Any type with no case returns null.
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
	 * Each ring tier keeps the kinds of task of the tier below and raises their values. Only ring1
	 * has no FasterHitAbility. Only ring4 and ring5 add hit and critical bonuses, and only ring5
	 * adds a minimum-hit bonus and a counter chance.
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
				ringDesc = _ringDescs.get(ringType);
				// The atlas comes from the shared Assets instance on every call. Rings are the
				// only items built here that take an atlas.
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				ringToReturn = new ConcretRing(atlas, "ring1", ringType, ringDesc);
				ringToReturn.setTouchable(Touchable.disabled);
				at1 = new FasterMovementAbility(0.02f);
				ringToReturn.AddAbilityTask(at1);
				at3 = new FasterItemSpawnAbility(0.02f);
				ringToReturn.AddAbilityTask(at3);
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
				// ring4 raises the maximum hit by 1 and adds no minimum-hit task. ring5 adds 2 to
				// the minimum and 3 to the maximum, so the range widens by 1 at ring5.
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
				at6 = new MinHitAddAbility(2);
				ringToReturn.AddAbilityTask(at6);
				at7 = new MaxHitAddAbility(3);
				ringToReturn.AddAbilityTask(at7);
				// This is the same ConterChanceAbility the conterattack ability uses. Its 0.1
				// matches the top conterattack tier.
				at13 = new ConterChanceAbility(0.1f);
				ringToReturn.AddAbilityTask(at13);
				ringToReturn.setName("MIND-BLOWING RING");
				break;
		}
		return ringToReturn;
	}
	
	/**
	 * Jewel tiers build on each other. jewl1 has a damage multiplier and item spawn. jewl2 adds
	 * experience. jewl3 adds per-hit experience and boss damage. jewl4 adds a fire
	 * damage-over-time chance, and jewl5 adds an ice one. FasterItemSpawnAbility is always the
	 * last task added, and its value rises from 0.04 to 0.20.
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
				// The 0.1 chance and DamageType.FIRE are the same in jewl4 and jewl5. Only the
				// other tasks grow between those tiers.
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
				// Here the name is set before the tasks, while every other item sets it after
				// them. None of the tasks added below touch the name.
				jewlToReturn.setName("DROP-DEAD JEWL");
				at4 = new ExperienceAddAbility(2);
				jewlToReturn.AddAbilityTask(at4);
				at8 = new DamageMultiplierAbility(0.10f);
				jewlToReturn.AddAbilityTask(at8);
				at11 = new EachHitExpAddAbility(4);
				jewlToReturn.AddAbilityTask(at11);
				at12 = new BossesDamageAbility(0.4f);
				jewlToReturn.AddAbilityTask(at12);
				at19 = new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.FIRE);
				jewlToReturn.AddAbilityTask(at19);
				// jewl5 holds two ChanceTriggerDamageOverTimeAbility tasks. Each has its own 0.1
				// chance and its own damage type, so both are added separately.
				at20 = new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.ICE);
				jewlToReturn.AddAbilityTask(at20);
				at3 = new FasterItemSpawnAbility(0.20f);
				jewlToReturn.AddAbilityTask(at3);
				break;
		}
		return jewlToReturn;
	}
	
	/**
	 * An Honor carries no ability or effect tasks. Only its image key, type and name differ
	 * between tiers. Any type with no case returns null.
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
	
	
}
