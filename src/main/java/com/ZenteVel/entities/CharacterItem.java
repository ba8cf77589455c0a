/*
 * Abstract combat item that keeps its fighting stats as named value stacks, holds its equipment
 * and abilities as child actors, and resolves attacks against other items. Equipping a weapon
 * copies its damage and critical values into the stacks and sets the per-frame hit duration from
 * the weapon's animation length and the subclass's frame count. Subclasses get that duration
 * through OnUpdateHitDuration. HitItem fires the pre events on both sides, rolls block, counter
 * and damage in CalculateHitResult, subtracts the damage from the target's health, then fires the
 * post events.
 */
package com.ZenteVel.entities;

import com.ZenteVel.Weapon.Helmet;
import com.ZenteVel.Weapon.HitResult;
import com.ZenteVel.Weapon.Item;
import com.ZenteVel.Weapon.Jewl;
import com.ZenteVel.Weapon.Ring;
import com.ZenteVel.Weapon.Weapon;
import com.ZenteVel.map.GameObjectFactory;
import com.ZenteVel.modifier.FloatValueStack;
import com.ZenteVel.modifier.IntegerValueStack;
import com.ZenteVel.modifier.ValueModifier;
import com.ZenteVel.modifier.ValueStack;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.ArrayList;
import java.util.List;

abstract public class CharacterItem extends Item  {
	/**
	 * Keys under which the constructor registers each stack; the spelling is part of the key, so
	 * lookups must use these constants as written.
	 */
	public final static String MIN_HIT = "MIN_HIT";
	public final static String MAX_HIT = "MAX_HIT";
	public final static String CRICICAL_CHANCE = "CRICICAL_CHANCE";
	public final static String CRITICAL_ADD = "CRITICAL_ADD";
	public final static String DAMAGE = "DAMAGE";
	public final static String CONTER_CHANCE = "CONTER_CHANCE";
	public final static String HIT_SPEED = "HIT_SPEED";
	public final static String MOVE_SPEED = "MOVE_SPEED";
	
	private IntegerValueStack _minHit = null;
	private IntegerValueStack _maxHit = null;
	private FloatValueStack _criticalChance = null;
	private IntegerValueStack _criticalHitAdd = null;
	/**
	 * Base value is replaced by each roll in CalculateDamage, so modifiers on this stack shape
	 * every hit's final damage.
	 */
	private IntegerValueStack _tempDamageValueStack = null;
	/**
	 * Read only when the target has blocked, to decide whether the block is turned into a hit.
	 */
	private FloatValueStack _tempConterChanceValueStack = null;
	/**
	 * Duration of one hit-animation frame; a full swing lasts this times
	 * GetAnimationFrameLength().
	 */
	protected FloatValueStack _hitSpeed = null;
	private FloatValueStack _moveSpeed = null;

	private Weapon _weapon = null;
	private Helmet _helmet = null;
	private Jewl _jewl = null;
	private Ring _ring = null;
	private Potion _potion = null;
	private DotItem _dotItem = null;
	private List<Ability> _abilities = null;

	protected Group _itemGroupPivot = null;
	/**
	 * The weapon is attached here and the helmet to the group below; other equipment is added
	 * straight to this actor and hidden.
	 */
	protected Group _itemGroupLeftHand = null;
	protected Group _itemGroupHelmet = null;

	/**
	 * Reused for each hit position so no vector is allocated per hit.
	 */
	private Vector2 _tmpVec0 = new Vector2();
	
	public List<IHitListener> _hitListener = null;

	/**
	 * On the attacker the slash callbacks get (attacker, target); on the target the hit callbacks
	 * get (target, attacker), so the first argument is always the listener's owner.
	 */
	public interface IHitListener {
		public void OnPreHit(CharacterItem dealer, Item reciver);
		public void OnHit(CharacterItem dealer, Item reciver, HitResult hitResult);
		public void OnPreSlash(CharacterItem dealer, Item reciver);
		public void OnSlash(CharacterItem dealer, Item reciver, HitResult hitResult);
	}

	abstract public void OnUpdateHitDuration(float duration);
	abstract public int GetAnimationFrameLength();
	
	/**
	 * Example: a 0.6 s weapon animation over 5 frames sets the base to 0.12 s per frame, and
	 * modifiers then act on that base. Without a weapon the current duration is kept.
	 */
	public void UpdateHitDuration() {
		if(_weapon == null) {
			return;
		}
		
		float animationLength =_weapon.GetAnimationDuration();
		float spriteLength = GetAnimationFrameLength();
		_hitSpeed.Set((animationLength / spriteLength));
	
		float result = _hitSpeed.GetResult();
		// Passes the modified, limited result rather than the raw base.
		OnUpdateHitDuration(result);
	}
	
	public CharacterItem() {
		_hitListener = new ArrayList<IHitListener>();
		_abilities = new ArrayList<Ability>();
		
		_itemGroupPivot = new Group();
		_itemGroupLeftHand = new Group();
		_itemGroupHelmet = new Group();
		
		_minHit = new IntegerValueStack(0); //default min damage 
		_maxHit = new IntegerValueStack(0); // default max damage
		_criticalChance = new FloatValueStack(0.f);
		_criticalHitAdd = new IntegerValueStack(0); 
		_tempDamageValueStack = new IntegerValueStack(0);
		_tempConterChanceValueStack = new FloatValueStack(0.f);
		_moveSpeed = new FloatValueStack(25.f);
		
		// Modifiers can push speed below zero; the limiter clamps the result at 0.
		_moveSpeed.SetLimiter(new ValueStack.ILimiter<Float>(){
			@Override
			public Float Limiting(Float input) {
				float min = 0.f;
				return input < min ? min : input;
			}
		});
		
		// Used until a weapon sets its own value.
		_hitSpeed = new FloatValueStack(0.12f); // frame duration
		_hitSpeed.SetLimiter(new ValueStack.ILimiter<Float>(){
			@Override
			public Float Limiting(Float input) {
				// Keeps the duration above zero, so later divisions by it stay finite.
				return input < 0.0001f ? 0.0001f : input;
			}
		});
		
		// Adding or removing a speed modifier re-runs the recalculation, so subclasses learn the
		// new duration at once.
		_hitSpeed.AddValueStackListener(new ValueStack.IValueStackListener<Float>(){
			@Override
			public void OnAddValueModifier(ValueModifier<Float> mod) {
				UpdateHitDuration();
			}
			
			@Override
			public void OnRemoveValueModifier(ValueModifier<Float> mod) {
				UpdateHitDuration();
			}
		});
		
		RegisterValueStack(MIN_HIT, _minHit);
		RegisterValueStack(MAX_HIT, _maxHit);
		RegisterValueStack(CRICICAL_CHANCE, _criticalChance);
		RegisterValueStack(CRITICAL_ADD, _criticalHitAdd);
		RegisterValueStack(DAMAGE, _tempDamageValueStack);
		RegisterValueStack(CONTER_CHANCE, _tempConterChanceValueStack);
		RegisterValueStack(HIT_SPEED, _hitSpeed);
		RegisterValueStack(MOVE_SPEED, _moveSpeed);
	}

	/**
	 * Unequipping zeroes the damage and critical stats before the new weapon's values are copied.
	 * Passing null leaves them at zero.
	 */
	public void SetWeapon(Weapon weapon) {
		if(_weapon != null) {
			RemoveItem(_weapon);
			_minHit.Set(0);
			_maxHit.Set(0);
			_criticalChance.Set(0.0f);
			_criticalHitAdd.Set(0);
			
			_weapon.remove();
			_weapon = null;
		}

		_weapon = weapon;
	
		if(_weapon != null) {
			_minHit.Set(_weapon.GetMinDamage()); 
			_maxHit.Set(_weapon.GetMaxDamage()); 
			_criticalChance.Set(_weapon.GetCriticalChance());
			_criticalHitAdd.Set(_weapon.GetCriticalHitAdd());
			// This must come after _weapon is assigned, because UpdateHitDuration returns early
			// while it is null.
			UpdateHitDuration();
			AddItem(_weapon);
			_itemGroupLeftHand.addActor(_weapon);
		}
	}
	
	public void RemovePotion() {
		if(_potion != null) {
			RemoveItem(_potion);
			_potion.remove();
			_potion = null;
		}
	}

	/**
	 * Replaces any current potion; a potion is kept as a hidden child actor.
	 */
	public void SetPotion(Potion potion) {
		RemovePotion();
		_potion = potion;

		if(_potion != null) {
			AddItem(_potion);
			addActor(_potion);
			_potion.setVisible(false);
		}
	}

	public boolean HasPotion() {
		if(_potion == null)
			return false;

		return true;
	}
	
	/**
	 * Removing first means an ability added twice is held only once, since List.remove and add
	 * both use equals.
	 */
	public void AddAbility(Ability ability) {
		RemoveAbility(ability);
		 
		 if(_abilities.add(ability)){
			 AddItem(ability);
			 addActor(ability);
			 ability.setVisible(false);
		 }
	}
	
	public void RemoveAbility(Ability ability) {
		 if(_abilities.remove(ability)) {
			 RemoveItem(ability);
			 ability.remove();
			 // Made visible again after leaving this actor so it can be shown elsewhere.
			 ability.setVisible(true);
		 }
	}
	
	/**
	 * Returns the first match in the order added, or null when none has that type.
	 */
	public Ability GetAbilityByType(GameObjectFactory.AbilityType abilityType) {
		Ability ability = null;
		
		for(Ability a : _abilities) {
			if(a.GetAbilityType() == abilityType) {
				ability = a;
				break;
			} 
		}

		return ability;
	}

	public void RemoveDot() {
		if(_dotItem != null) {
			RemoveItem(_dotItem);
			_dotItem.remove();
			_dotItem = null;
		}
	}
	
	public DotItem GetDot() {
		return _dotItem;
	}
	
	public void SetDot(DotItem dotItem) {
		RemoveDot();
		_dotItem = dotItem;
		
		if(_dotItem != null) {
			AddItem(_dotItem);
			addActor(_dotItem);
			_dotItem.setVisible(false);
		}
	}

	/**
	 * Unlike jewel, ring, potion and dot, the helmet stays visible inside the helmet group.
	 */
	public void SetHelmet(Helmet helmet) {
		if(_helmet != null ) {
			RemoveItem(_helmet);
			_helmet.remove();
			_helmet = null;
		}

		_helmet = helmet;
		if(_helmet != null) {
			AddItem(_helmet);
			_itemGroupHelmet.addActor(_helmet);
		}
	}

	public void SetJewl(Jewl jewl) {
		if(_jewl != null) {
			RemoveItem(_jewl);
			_jewl.remove();
			_jewl = null;
		}

		_jewl = jewl;
		if(_jewl != null) {
			AddItem(_jewl);
			addActor(_jewl);
			_jewl.setVisible(false);
		}
	}

	public void SetRing(Ring ring) {
		if(_ring != null) {
			RemoveItem(_ring);
			_ring.remove();
			_ring = null;
		}

		_ring = ring;
		if(_ring != null) {
			AddItem(_ring);
			addActor(_ring);
			_ring.setVisible(false);
		}
	}

	public Weapon GetWeapon() {
		return _weapon;
	}

	public Helmet GetHelmet() {
		return _helmet;
	}

	public Jewl GetJewl() {
		return _jewl;
	}

	public Ring GetRing() {
		return _ring;
	}

	public ValueStack<Integer> GetValueStack_minHit() {
		return _minHit;
	}

	public ValueStack<Integer> GetValueStack_maxHit() {
		return _maxHit;
	}
	
	public float GetMinDamage() {
		return _minHit.GetResult();
	}

	public float GetMaxDamage() {
		return _maxHit.GetResult();
	}

	public float GetCriticalChance() {
		return _criticalChance.GetResult();
	}
	
	/**
	 * A critical roll moves the range above the normal maximum. Example: min 3, max 5, add 4 gives
	 * 6..9. With add 0 the range becomes 5..5. The roll then becomes the base of the damage stack,
	 * and its modified result is the damage.
	 */
	public HitResult CalculateDamage() {
		HitResult hitResult = new HitResult();
		int min = _minHit.GetResult();
		int max = _maxHit.GetResult();

		// randomBoolean(p) is true with probability p, so 0 never crits and 1 always does.
		boolean isCritical = MathUtils.randomBoolean(_criticalChance.GetResult());
		if(isCritical) {
			// a critical hit rolls above the normal damage range
			int add = _criticalHitAdd.GetResult();
			min = Math.min(max + 1, max + add);
			max += add;
		}

		// Both bounds are inclusive.
		int tmpHitDamage = MathUtils.random(min, max);
		_tempDamageValueStack.Set(tmpHitDamage);

		hitResult._critical = isCritical;
		hitResult._damage = _tempDamageValueStack.GetResult();
		
		return hitResult;
	}

	public ValueStack<Float> GetValueStack_criticalChance() {
		return _criticalChance;
	}

	public ValueStack<Integer> GetValueStack_criticalAdd () {
		return _criticalHitAdd;
	}

	public ValueStack<Integer> GetValueStack_tempDamage() {
		return _tempDamageValueStack;
	}
	
	public ValueStack<Float> GetValueStack_conterChance() {
		return _tempConterChanceValueStack;
	}

	public ValueStack<Float> GetValueStack_frameDuration() {
		return _hitSpeed;
	}
	
	public ValueStack<Float> GetValueStack_moveSpeed() {
		return _moveSpeed;
	}
	
	public float GetConterChance() {
		return _tempConterChanceValueStack.GetResult();
	}

	public void AddHitListener(IHitListener hitListener) {
		_hitListener.add(hitListener);
	}

	public void RemoveHitListener(IHitListener hitListener) {
		_hitListener.remove(hitListener);
	}

	public HitResult HitItem(Item item) {
		return HitItem(item, true);
	}
	
	/**
	 * Returns null without a weapon. With onEvents false no listeners run, but health is still
	 * reduced. Listeners run only when the target is a CharacterItem.
	 */
	public HitResult HitItem(Item item, boolean onEvents) {
		HitResult hitResult = null;
		if(_weapon != null) {
			if(item instanceof CharacterItem) {
				CharacterItem target = (CharacterItem)item;
				_onPreSlash(target, onEvents);
				target._onPreHit(this, onEvents);
			}

			hitResult = CalculateHitResult(item);
			hitResult._damageType = _weapon.GetDamageType();
		
			// Damage is subtracted even on a block; a blocked result skips the damage roll in
			// CalculateHitResult.
			item.SetHealth(item.health() - hitResult._damage);
			if(item instanceof CharacterItem) {
				CharacterItem target = (CharacterItem)item;
				_onSlash(target, hitResult, onEvents);
				target._onHit(this, hitResult, onEvents);
			}
		}
		
		return hitResult;
	}
	
	private void _onPreHit(CharacterItem dealer, boolean onEvents) {
		if(onEvents) {
			for(IHitListener hitListener : _hitListener) {
				hitListener.OnPreHit(this, dealer); 
			}
		}
	}

	protected void _onHit(CharacterItem dealer, HitResult hitResult, boolean onEvents) {
		if(onEvents) {
			for(IHitListener hitListener : _hitListener) {
				hitListener.OnHit(this, dealer, hitResult); 
			}
		}
	}
	
	private void _onPreSlash(CharacterItem reciver, boolean onEvents) {
		if(onEvents) {
			for(IHitListener hitListener : _hitListener) {
				hitListener.OnPreSlash(this, reciver); 
			}
		}
	}

	private void _onSlash(CharacterItem reciver, HitResult hitResult, boolean onEvents) {
		if(onEvents) {
			for(IHitListener hitListener : _hitListener) {
				hitListener.OnSlash(this, reciver, hitResult); 
			}
		}
	}
	
	/**
	 * The block roll uses the target's block chance, and the counter roll uses this item's counter
	 * chance. A counter clears _blocked but leaves _contered true, so the damage is rolled as for
	 * a normal hit.
	 */
	private HitResult CalculateHitResult(Item item) {
		HitResult hitResult = new HitResult();
		float blockChance = item.GetBlockChance();
		hitResult._blocked = MathUtils.randomBoolean(blockChance);
	
		if(hitResult._blocked) {
			float conterChance = GetConterChance();
			hitResult._contered = MathUtils.randomBoolean(conterChance);
			
			if(hitResult._contered) {
				hitResult._blocked = false;
			}
		}
		
		if(hitResult._blocked == false) {
			hitResult.set(CalculateDamage());
		}

		if(_room != null) {
			// The target's centre is converted into the room object's coordinates. The converted
			// vector is copied into _hitPos because _tmpVec0 is reused.
			Vector2 hitPos = item.localToAscendantCoordinates(_room.GetRoomObject(), _tmpVec0.set(item.getWidth() / 2.f, item.getHeight() / 2.f));
			hitResult._hitPos.set(hitPos);
		} else {
			System.out.println("CharacterItem::NO ROOM");
		}

		return hitResult;
	}
	
	/**
	 * Example: min 3, max 8 gives an integer average of 3 + 5/2 = 5. With 5 frames at 0.12 s that
	 * is about 1.67 swings a second, or about 8.3 damage per second. The result is 0 without a
	 * weapon.
	 */
	public float GetDamagePerSecond() {
		float result = 0.f;
		
		if(_weapon != null) {
			int min = _minHit.GetResult();
			int max = _maxHit.GetResult();
			int avg = min + ((max - min) / 2);
			float duration = _hitSpeed.GetResult();
			
			float attacksePerSecond = 1.f / (GetAnimationFrameLength() * duration);
			float damagePerSecond = avg * attacksePerSecond;
			result = damagePerSecond;
		}
		
		return result;
	}
	
}
