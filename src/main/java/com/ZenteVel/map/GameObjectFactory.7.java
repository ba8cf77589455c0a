package com.ZenteVel.map;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.Weapon.Weapon;
import com.ZenteVel.abilities.ConterChanceAbility;
import com.ZenteVel.abilities.EachXSecondsXWeaponDamageAddAbility;
import com.ZenteVel.effects.FlameDropEffect;
import com.ZenteVel.effects.FlameRainEffect;
import com.ZenteVel.effects.IceSplittersEffect;
import com.ZenteVel.effects.IceWallEffect;
import com.ZenteVel.effects.SheepEffect;
import com.ZenteVel.entities.CharacterItem;
import com.ZenteVel.entities.DotItem;
import com.ZenteVel.entities.Spell;
import com.ZenteVel.game.ActionGroup;
import com.ZenteVel.game.ActionTask;

/**
 * Builds fully wired spells and damage-over-time items from enum keys. Every call constructs new
 * Spell, DotItem and effect objects, so callers can hand out the results without sharing listeners
 * between them.
 */
public class GameObjectFactory {

	public enum DamageType {
		DEFAULT,
		ICE,
		FIRE,
		POISON,
		HOLY,
		UNHOLY
	}

	public enum SpellType {
		ICE_WALL_LVL0,
		ICE_WALL_LVL1,
		ICE_WALL_LVL2,
		ICE_SPLITTERS_LVL0,
		ICE_SPLITTERS_LVL1,
		ICE_SPLITTERS_LVL2,
		ICE_SPLITTERS_LVL3,
		FLAME_DROP_LVL0,
		FLAME_DROP_LVL1,
		FLAME_DROP_LVL2,
		FLAME_RAIN_LVL0,
		FLAME_RAIN_LVL1,
		FLAME_RAIN_LVL2,
		FLAME_RAIN_LVL3,
		SHEEP_LVL0,
		SHEEP_LVL1
	}
	
	/**
	 * Returns a new spell for the given type, with its effect task attached. Passing a null type
	 * throws NullPointerException from the switch rather than returning null.
	 */
	public Spell GetSpell(SpellType type){
		Spell spell;
		switch(type){		
			case ICE_WALL_LVL0:
				spell = new Spell("icewall", type, 120);
				IceWallEffect iwle0 = new IceWallEffect(WeaponType.BASE_HAMMER1);
				// The anonymous listener can only capture final or effectively final locals. The
				// spell variable is assigned in several branches, so each case takes its own final
				// copy.
				final Spell finishedSpell = spell;
				// When the effect finishes, the spell detaches itself in two steps. It calls
				// remove() and then RemoveItemFromParent(), so callers do not have to clean up
				// finished spells themselves.
				iwle0.AddFinishListener(new IceWallEffect.IFinishListener() {
					@Override
					public void OnFinished() {
						finishedSpell.remove();
						finishedSpell.RemoveItemFromParent();
					}
				});
				spell.AddEffectMakerTask(iwle0);
				break;
			case ICE_WALL_LVL1:
				spell = new Spell("icewall", type, 100);
				// Only the higher levels assign _lvl. The LVL0 cases leave the field untouched.
				spell._lvl = 1;
				IceWallEffect iwle1 = new IceWallEffect(WeaponType.BREAK_IRON1);
				final Spell finishedSpell1 = spell;
				iwle1.AddFinishListener(new IceWallEffect.IFinishListener() {
					@Override
					public void OnFinished() {
						finishedSpell1.remove();
						finishedSpell1.RemoveItemFromParent();
					}
				});
				spell.AddEffectMakerTask(iwle1);
				break;
			case ICE_WALL_LVL2:
				spell = new Spell("icewall", type, 80);
				spell._lvl = 2;
				IceWallEffect iwle2 = new IceWallEffect(WeaponType.SCHAUFEL1);
				final Spell finishedSpell2 = spell;
				iwle2.AddFinishListener(new IceWallEffect.IFinishListener() {
					@Override
					public void OnFinished() {
						finishedSpell2.remove();
						finishedSpell2.RemoveItemFromParent();
					}
				});
				spell.AddEffectMakerTask(iwle2);
				break;
			case ICE_SPLITTERS_LVL0:
				spell = new Spell("icesplitters", type, 150);
				IceSplittersEffect ise0 = new IceSplittersEffect(WeaponType.BASE_HAMMER1);
				final Spell finishedSpell3 = spell;
				ise0.AddFinishListener(new IceSplittersEffect.IFinishListener() {
					@Override
					public void OnFinished() {
						finishedSpell3.remove();
						finishedSpell3.RemoveItemFromParent();
					}
				});
				spell.AddEffectMakerTask(ise0);
				break;
			case ICE_SPLITTERS_LVL1:
				spell = new Spell("icesplitters", type, 150);
				spell._lvl = 1;
				IceSplittersEffect ise1 = new IceSplittersEffect(WeaponType.BASE_HAMMER1);
				final Spell finishedSpell4 = spell;
				ise1.AddFinishListener(new IceSplittersEffect.IFinishListener() {
					@Override
					public void OnFinished() {
						finishedSpell4.remove();
						finishedSpell4.RemoveItemFromParent();
					}
				});
				spell.AddEffectMakerTask(ise1);
				break;
			case ICE_SPLITTERS_LVL2:
				spell = new Spell("icesplitters", type, 120);
				spell._lvl = 2;
				IceSplittersEffect ise2 = new IceSplittersEffect(WeaponType.BREAK_IRON1);
				final Spell finishedSpell5 = spell;
				ise2.AddFinishListener(new IceSplittersEffect.IFinishListener() {
					@Override
					public void OnFinished() {
						finishedSpell5.remove();
						finishedSpell5.RemoveItemFromParent();
					}
				});
				spell.AddEffectMakerTask(ise2);
				break;
			case ICE_SPLITTERS_LVL3:
				spell = new Spell("icesplitters", type, 100);
				spell._lvl = 3;
				IceSplittersEffect ise3 = new IceSplittersEffect(WeaponType.SCHAUFEL1);
				final Spell finishedSpell6 = spell;
				ise3.AddFinishListener(new IceSplittersEffect.IFinishListener() {
					@Override
					public void OnFinished() {
						finishedSpell6.remove();
						finishedSpell6.RemoveItemFromParent();
					}
				});
				spell.AddEffectMakerTask(ise3);
				break;
			case FLAME_DROP_LVL0:
				spell = new Spell("flamedrop", type, 120);
				FlameDropEffect fde0 = new FlameDropEffect(WeaponType.BASE_HAMMER1);
				final Spell finishedSpell7 = spell;
				fde0.AddFinishListener(new FlameDropEffect.IFinishListener() {
					@Override
					public void OnFinished() {
						finishedSpell7.remove();
						finishedSpell7.RemoveItemFromParent();
					}
				});
				spell.AddEffectMakerTask(fde0);
				break;
			case FLAME_DROP_LVL1:
				spell = new Spell("flamedrop", type, 100);
				spell._lvl = 1;
				FlameDropEffect fde1 = new FlameDropEffect(WeaponType.BASE_HAMMER1);
				final Spell finishedSpell8 = spell;
				fde1.AddFinishListener(new FlameDropEffect.IFinishListener() {
					@Override
					public void OnFinished() {
						finishedSpell8.remove();
						finishedSpell8.RemoveItemFromParent();
					}
				});
				spell.AddEffectMakerTask(fde1);
				break;
			case FLAME_DROP_LVL2:
				spell = new Spell("flamedrop", type, 80);
				spell._lvl = 2;
				FlameDropEffect fde2 = new FlameDropEffect(WeaponType.BREAK_IRON1);
				final Spell finishedSpell9 = spell;
				fde2.AddFinishListener(new FlameDropEffect.IFinishListener() {
					@Override
					public void OnFinished() {
						finishedSpell9.remove();
						finishedSpell9.RemoveItemFromParent();
					}
				});
				spell.AddEffectMakerTask(fde2);
				break;					
			case FLAME_RAIN_LVL0:
				// This case passes 0 where the other flame rain levels pass 120, 100 and 80.
				spell = new Spell("flamerain", type, 0);
				FlameRainEffect fre0 = new FlameRainEffect(WeaponType.BASE_HAMMER1);
				final Spell finishedSpell10 = spell;
				fre0.AddFinishListener(new FlameRainEffect.IFinishListener() {
					@Override
					public void OnFinished() {
						finishedSpell10.remove();
						finishedSpell10.RemoveItemFromParent();
					}
				});
				spell.AddEffectMakerTask(fre0);
				break;
			case FLAME_RAIN_LVL1:
				spell = new Spell("flamerain", type, 120);
				spell._lvl = 1;
				FlameRainEffect fre1 = new FlameRainEffect(WeaponType.BASE_HAMMER1);
				final Spell finishedSpell11 = spell;
				fre1.AddFinishListener(new FlameRainEffect.IFinishListener() {
					@Override
					public void OnFinished() {
						finishedSpell11.remove();
						finishedSpell11.RemoveItemFromParent();
					}
				});
				spell.AddEffectMakerTask(fre1);
				break;
			case FLAME_RAIN_LVL2:
				spell = new Spell("flamerain", type, 100);
				spell._lvl = 2;
				FlameRainEffect fre2 = new FlameRainEffect(WeaponType.BREAK_IRON1);
				final Spell finishedSpell12 = spell;
				fre2.AddFinishListener(new FlameRainEffect.IFinishListener() {
					@Override
					public void OnFinished() {
						finishedSpell12.remove();
						finishedSpell12.RemoveItemFromParent();
					}
				});
				spell.AddEffectMakerTask(fre2);			
				break;
			case FLAME_RAIN_LVL3:
				spell = new Spell("flamerain", type, 80);
				spell._lvl = 3;
				FlameRainEffect fre3 = new FlameRainEffect(WeaponType.SCHAUFEL1);
				final Spell finishedSpell13 = spell;
				fre3.AddFinishListener(new FlameRainEffect.IFinishListener() {
					@Override
					public void OnFinished() {
						finishedSpell13.remove();
						finishedSpell13.RemoveItemFromParent();
					}
				});
				spell.AddEffectMakerTask(fre3);			
				break;
			case SHEEP_LVL0:
				spell = new Spell("sheep", type, 700);
				IceWallEffect sle0 = new IceWallEffect(WeaponType.THE_HOLY);
				final Spell finishedSpell14 = spell;
				sle0.AddFinishListener(new IceWallEffect.IFinishListener() {
					@Override
					public void OnFinished() {
						finishedSpell14.remove();
						finishedSpell14.RemoveItemFromParent();
					}
				});
				spell.AddEffectMakerTask(sle0);
				break;
			case SHEEP_LVL1:
				spell = new Spell("sheep", type, 700);
				spell._lvl = 1;
				SheepEffect se1 = new SheepEffect(WeaponType.THE_HOLY);
				final Spell finishedSpell15 = spell;
				se1.AddFinishListener(new SheepEffect.IFinishListener() {
					@Override
					public void OnFinished() {
						finishedSpell15.remove();
						finishedSpell15.RemoveItemFromParent();
					}
				});
				spell.AddEffectMakerTask(se1);
				break;
			// Every current SpellType has a case, so this branch is reached only by a constant
			// added without a matching case. Callers then receive null.
			default:
				spell = null;
				break;
		}
		return spell;
	}
	
	/**
	 * Returns a new damage-over-time item for the given damage type. All five handled types are
	 * wired identically except for the damage type given to the weapon. DEFAULT has no case and
	 * yields null, and a null type throws NullPointerException from the switch.
	 */
	public DotItem GetDot(final DamageType type){
		DotItem dot;
		switch(type){
			case FIRE:
				dot = new DotItem("potion1", type, 6);
				ActionTask fireAT0 = new EachXSecondsXWeaponDamageAddAbility(1.5f);
				dot.AddAbilityTask(fireAT0);
				ActionGroup fireAG2 = new ActionGroup();
				ActionTask fireBT8 = new ConterChanceAbility(1);
				fireAG2.AddTask(fireBT8);
				dot.AddBuffTask(fireAG2);
				// The dot deals its damage through this weapon. Setting the damage type here is
				// what makes the dot hit with the requested type.
				Weapon fireBT12 = GetWeapon(WeaponType.FIST);
				fireBT12.SetDamageType(type);
				dot.SetWeapon(fireBT12);
				// This is a final copy so the anonymous listener below can refer to the dot. The
				// dot variable itself is assigned in several branches.
				final DotItem ownerDot = dot;
				dot.SetDotItemListener(new DotItem.IDotItemListener() {
					@Override
					public void OnEmpty() {
				    	// A dot that has not been attached to a parent has nothing to detach from,
				    	// so running empty is then a no-op.
				    	final Item item = ownerDot.GetParentItem();
						if(item == null)
							return;
						// Only character parents clear their dot when it runs out. Any other kind
						// of parent keeps its reference to the emptied dot.
						if(item instanceof CharacterItem){
							CharacterItem citem = (CharacterItem)item;
							citem.RemoveDot();
						}
					}
					// Consumption triggers nothing in this factory. Any per-tick behaviour has to
					// come from the ability and buff tasks added above.
					@Override
					public void OnConsume(float smallDelta) {
						
					}
				});
				break;
			case HOLY:
				dot = new DotItem("potion1", type, 6);
				ActionTask holyAT0 = new EachXSecondsXWeaponDamageAddAbility(1.5f);
				dot.AddAbilityTask(holyAT0);
				ActionGroup holyAG2 = new ActionGroup();
				ActionTask holyBT8 = new ConterChanceAbility(1);
				holyAG2.AddTask(holyBT8);
				dot.AddBuffTask(holyAG2);
				Weapon holyBT12 = GetWeapon(WeaponType.FIST);
				holyBT12.SetDamageType(type);
				dot.SetWeapon(holyBT12);
				final DotItem ownerDot1 = dot;
				dot.SetDotItemListener(new DotItem.IDotItemListener() {
					@Override
					public void OnEmpty() {
				    	final Item item = ownerDot1.GetParentItem();
						if(item == null)
							return;
						if(item instanceof CharacterItem){
							CharacterItem citem = (CharacterItem)item;
							citem.RemoveDot();
						}
					}
					@Override
					public void OnConsume(float smallDelta) {
						
					}
				});
				break;
			case UNHOLY:
				dot = new DotItem("potion1", type, 6);
				ActionTask unholyAT0 = new EachXSecondsXWeaponDamageAddAbility(1.5f);
				dot.AddAbilityTask(unholyAT0);
				ActionGroup unholyAG2 = new ActionGroup();
				ActionTask unholyBT8 = new ConterChanceAbility(1);
				unholyAG2.AddTask(unholyBT8);
				dot.AddBuffTask(unholyAG2);
				Weapon unholyBT12 = GetWeapon(WeaponType.FIST);
				unholyBT12.SetDamageType(type);
				dot.SetWeapon(unholyBT12);
				final DotItem ownerDot2 = dot;
				dot.SetDotItemListener(new DotItem.IDotItemListener() {
					@Override
					public void OnEmpty() {
				    	final Item item = ownerDot2.GetParentItem();
						if(item == null)
							return;
						if(item instanceof CharacterItem){
							CharacterItem citem = (CharacterItem)item;
							citem.RemoveDot();
						}
					}
					@Override
					public void OnConsume(float smallDelta) {
						
					}
				});
				break;
			case ICE:
				dot = new DotItem("potion1", type, 6);
				ActionTask iceAT0 = new EachXSecondsXWeaponDamageAddAbility(1.5f);
				dot.AddAbilityTask(iceAT0);
				ActionGroup iceAG2 = new ActionGroup();
				ActionTask iceBT8 = new ConterChanceAbility(1);
				iceAG2.AddTask(iceBT8);
				dot.AddBuffTask(iceAG2);
				Weapon iceBT12 = GetWeapon(WeaponType.FIST);
				iceBT12.SetDamageType(type);
				dot.SetWeapon(iceBT12);
				final DotItem ownerDot3 = dot;
				dot.SetDotItemListener(new DotItem.IDotItemListener() {
					@Override
					public void OnEmpty() {
				    	final Item item = ownerDot3.GetParentItem();
						if(item == null)
							return;
						if(item instanceof CharacterItem){
							CharacterItem citem = (CharacterItem)item;
							citem.RemoveDot();
						}
					}
					@Override
					public void OnConsume(float smallDelta) {
						
					}
				});
				break;
			case POISON:
				dot = new DotItem("potion1", type, 6);
				ActionTask poisonAT0 = new EachXSecondsXWeaponDamageAddAbility(1.5f);
				dot.AddAbilityTask(poisonAT0);
				ActionGroup poisonAG2 = new ActionGroup();
				ActionTask poisonBT8 = new ConterChanceAbility(1);
				poisonAG2.AddTask(poisonBT8);
				dot.AddBuffTask(poisonAG2);
				Weapon poisonBT12 = GetWeapon(WeaponType.FIST);
				poisonBT12.SetDamageType(type);
				dot.SetWeapon(poisonBT12);
				final DotItem ownerDot4 = dot;
				dot.SetDotItemListener(new DotItem.IDotItemListener() {
					@Override
					public void OnEmpty() {
				    	final Item item = ownerDot4.GetParentItem();
						if(item == null)
							return;
						if(item instanceof CharacterItem){
							CharacterItem citem = (CharacterItem)item;
							citem.RemoveDot();
						}
					}
					@Override
					public void OnConsume(float smallDelta) {
						
					}
				});
				break;
			// DamageType.DEFAULT lands here, so callers asking for it must handle a null result.
			default:
				dot = null;
				break;
		}
		return dot;
	}
}
