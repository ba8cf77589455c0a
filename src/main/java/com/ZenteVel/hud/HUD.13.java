package com.ZenteVel.hud;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.entities.CharacterItem;
import com.ZenteVel.entities.PooledBlueCoin;
import com.ZenteVel.entities.PooledEffect;
import com.ZenteVel.entities.PooledGoldCoin;
import com.ZenteVel.entities.PooledItemHolder;
import com.ZenteVel.entities.PooledPixel;
import com.ZenteVel.entities.PooledRat;
import com.ZenteVel.entities.PooledTextActor;
import com.ZenteVel.game.ColorTable;
import com.ZenteVel.game.Room;
import com.ZenteVel.map.GameObjectFactory;
import com.ZenteVel.savegame.GameValues;
import com.ZenteVel.sound.SoundObject;
import com.ZenteVel.ui.comps.RestoreConnDisplay;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Pool;
import java.util.List;

public class HUD extends Group{


	private View _view					= null;

	private RestoreConnDisplay 
							_restoreConnDisplay  			= null;

	private SoundObject _hitSound = null;
	private SoundObject _criticalHitSound = null;
	private SoundObject _blockHitSound = null;
	
	private Pool<PooledTextActor>	_pooledTextActorPool		= null;
	private Pool<PooledGoldCoin>	_pooledGoldCoinPool			= null;
	private Pool<PooledBlueCoin>	_pooledBlueCoinPool			= null;
	private Pool<PooledPixel>		_pooledPixelPool 			= null;
	private Pool<PooledEffect>		_pooledActorPool 			= null;
	private Pool<PooledRat>			_pooledRatPool 				= null;
	private Pool<PooledItemHolder>	_pooledItemHolderPool 		= null;




	private GameValues				_gameValues					= null;
	
	private Actor					_mouseOverActor				= null;
	
	private Room					_room	 					= null;
		
	private List<IMouseOverObjectListener> _mouseOverObjectListeners  =	null;
	
	private List<PooledTextActor>	_hitTextActors				= null;
	private List<PooledGoldCoin>	_goldCoins					= null;
	private List<PooledBlueCoin>	_blueCoins					= null;
	private List<PooledPixel>		_pixels 					= null;
	private List<PooledEffect>		_effects 					= null;
	private List<PooledRat>			_rats 						= null;
	private List<PooledItemHolder>	_itemHolders				= null;

	private List<PooledEffect>		_tmpEffects					= null;

	
	public Group 					_gui_group 					= null;
		
	private Group 					_frontLayer						= null;
	private Group 					_feedbackLayer					= null;

	// The hit texts are the floating texts which fly away from the hit position in order
	// to indicate how much damage was dealt.
	public void	CreateHit(float x, float y, int power, boolean critical, boolean contered, GameObjectFactory.DamageType damageType){
		
		
		// obtain() can hand back an actor that was used before. That is why text, scale, timing,
		// colours and direction are all set again below, rather than relying on defaults.
		PooledTextActor textActor = _pooledTextActorPool.obtain();
		textActor.SetColor(1.0f, 0.0f, 0.0f, 1.0f);
		textActor.setTouchable(Touchable.disabled);
		// A power of 0 is shown as a miss whatever the damage type. The critical flag below can
		// still raise its scale to 0.4 and give it the critical colour instead of black.
		if(power == 0){
			textActor.SetText("MISSED");
			textActor._from_scale = 0.35f;
		}else{
			if(damageType == GameObjectFactory.DamageType.POISON)
				textActor.SetText("-" + power + " POISON");
			else
			if(damageType == GameObjectFactory.DamageType.FIRE)
				textActor.SetText("-" + power + " FIRE");
			else
				if(damageType == GameObjectFactory.DamageType.ICE)
					textActor.SetText("-" + power + " ICE");
				else
					if(damageType == GameObjectFactory.DamageType.HOLY)
						textActor.SetText("-" + power + " HOLY");
					else
						if(damageType == GameObjectFactory.DamageType.UNHOLY)
							textActor.SetText("-" + power + " UNHOLY");
						else
							textActor.SetText("-" + power);
			textActor._from_scale = 0.3f;
		}

		// A critical hit always starts at 0.4, overriding the 0.35 or 0.3 chosen above.
		if(critical){
			textActor._from_scale = 0.4f;
		}

		float marginX = 5;
		float marginY = 5;


		// With int arguments MathUtils.random returns an integer in the inclusive range. The
		// offset is therefore a whole 5..10 units on each axis, never a fraction.
		float xx = marginX + MathUtils.random(0, 5);
		float yy = marginY + MathUtils.random(0, 5);

		// margin is defined in terms of the room object, which may be scaled. Since
		// we use it to place the actor which is placed on the stage with no scaling, we
		// have to translate the coordinates in the stage space first

		_tmpVec0 = _room.GetRoomObject().localToStageCoordinates(_tmpVec0.set(x + xx, y + yy));
		// The point is in the room object's local space, which may be scaled, while the text lives
		// on this HUD. The point goes up to stage space and then down into this group's space, so
		// the text appears over the hit whatever the room's scale.
		_tmpVec0 = stageToLocalCoordinates(_tmpVec0);

		textActor.setX(_tmpVec0.x);
		textActor.setY(_tmpVec0.y);

		textActor._maxTime = 1.5f;
		textActor._time = textActor._maxTime;
		textActor._speed = MathUtils.random(10, 15);
		// The start scale is always above 0.2, so regular hit texts shrink as they fade. Combo
		// hits use 0.5 and grow instead.
		textActor._to_scale = 0.2f;
		
		textActor.SetScale(textActor._from_scale);
		
		textActor.setOrigin(5, 5);
		
		
		if(critical){
			Color cc = ColorTable.GetTextColorCritcal(damageType);
			textActor._from_color.set(cc);
		}else{
			if(power == 0){
				textActor._from_color.set(0.0f, 0.0f, 0.0f, 1.0f);
			}else{
				Color cc = ColorTable.GetTextColor(damageType);
				textActor._from_color.set(cc);
			}
		}

		textActor._to_color.set(1.0f, 1.0f, 0.0f, 0.0f);

		// The angle is a whole number of degrees, 0..360 inclusive, so 0 and 360 give the same
		// direction. Example: 90 gives (0, 1), straight up.
		float rad = MathUtils.random(0, 360);

		float dirx = (float)Math.cos(Math.toRadians(rad));
		float diry = (float)Math.sin(Math.toRadians(rad));

		textActor._direction.set(dirx, diry);

		_feedbackLayer.addActor(textActor);
		
		_hitTextActors.add(textActor);
		
		if(power == 0){
			// Stop before Play restarts the sound from its start when hits come in quickly,
			// instead of overlapping or being dropped.
			_blockHitSound.Stop();
			_blockHitSound.Play();
		}else{
			if(critical){
				_criticalHitSound.Stop();
				_criticalHitSound.Play();
			}else{
				_hitSound.Stop();
				_hitSound.Play();
			}
		}
		
	}
	
	/**
	 * This is the same as CreateHit, except the text is placed with no jitter and grows rather
	 * than shrinks. Its colours are set inline instead of coming from ColorTable. The actor is
	 * returned so the caller can adjust it after it has been started.
	 */
	public PooledTextActor CreateComboHit(float x, float y, int power, boolean critical, GameObjectFactory.DamageType damageType){
		
		
		PooledTextActor textActor = _pooledTextActorPool.obtain();
		textActor.SetColor(1.0f, 0.0f, 0.0f, 1.0f);
		textActor.setTouchable(Touchable.disabled);
		if(power == 0){
			textActor.SetText("MISSED");
			textActor._from_scale = 0.35f;
		}else{
			if(damageType == GameObjectFactory.DamageType.POISON)
				textActor.SetText("-" + power + " POISON");
			else
			if(damageType == GameObjectFactory.DamageType.FIRE)
				textActor.SetText("-" + power + " FIRE");
			else
				if(damageType == GameObjectFactory.DamageType.ICE)
					textActor.SetText("-" + power + " ICE");
				else
					if(damageType == GameObjectFactory.DamageType.HOLY)
						textActor.SetText("-" + power + " HOLY");
					else
						if(damageType == GameObjectFactory.DamageType.UNHOLY)
							textActor.SetText("-" + power + " UNHOLY");
						else
							textActor.SetText("-" + power);
							
			textActor._from_scale = 0.3f;
		}

		if(critical){
			textActor._from_scale = 0.4f;
		}

		// There are no margins, so successive combo texts start exactly on the given point.
		float marginX = 0;
		float marginY = 0;


		float xx = marginX;
		float yy = marginY;

		// margin is defined in terms of the room object, which may be scaled. Since
		// we use it to place the actor which is placed on the stage with no scaling, we
		// have to translate the coordinates in the stage space first

		_tmpVec0 = _room.GetRoomObject().localToStageCoordinates(_tmpVec0.set(x + xx, y + yy));
		_tmpVec0 = stageToLocalCoordinates(_tmpVec0);

		textActor.setX(_tmpVec0.x);
		textActor.setY(_tmpVec0.y);

		textActor._maxTime = 1.5f;
		textActor._time = textActor._maxTime;
		textActor._speed = 15;
		textActor._to_scale = 0.5f;
		
		textActor.SetScale(textActor._from_scale);
		
		textActor.setOrigin(5, 5);
		
		if(critical){
			if(damageType == GameObjectFactory.DamageType.POISON)
				textActor._from_color.set(0.0f, 1.0f, 0.0f, 1.0f);
			else
				if(damageType == GameObjectFactory.DamageType.FIRE)
					textActor._from_color.set(1.0f, 0.0f, 0.0f, 1.0f);
				else
					if(damageType == GameObjectFactory.DamageType.ICE)
						textActor._from_color.set(0.2f, 0.2f, 1.0f, 1.0f);
					else
						if(damageType == GameObjectFactory.DamageType.HOLY)
							textActor._from_color.set(1.0f, 1.0f, 0.0f, 1.0f);
						else
							 if(damageType == GameObjectFactory.DamageType.UNHOLY)
							 	textActor._from_color.set(0.6f, 0.2f, 0.6f, 1.0f);
							 else
								 textActor._from_color.set(1.0f, 0.0f, 0.0f, 1.0f);
		}else{
			if(power == 0){
				textActor._from_color.set(0.0f, 0.0f, 1.0f, 1.0f);
			}else{

				if(damageType == GameObjectFactory.DamageType.POISON)
					textActor._from_color.set(0.0f, 0.7f, 0.0f, 1.0f);
				else
					if(damageType == GameObjectFactory.DamageType.FIRE)
						textActor._from_color.set(0.7f, 0.0f, 0.0f, 1.0f);
					else
						if(damageType == GameObjectFactory.DamageType.ICE)
							textActor._from_color.set(0.2f, 0.2f, 0.7f, 1.0f);
						else
							if(damageType == GameObjectFactory.DamageType.HOLY)
								textActor._from_color.set(0.95f, 0.95f, 0.0f, 1.0f);
							else
								 if(damageType == GameObjectFactory.DamageType.UNHOLY)
									 textActor._from_color.set(0.6f, 0.0f, 0.6f, 1.0f);
								 else
									 textActor._from_color.set(1.0f, 0.7f, 0.0f, 1.0f);


			}
		}

		textActor._to_color.set(1.0f, 1.0f, 0.0f, 0.0f);

		// Combo hits always float straight up
		float dirx = 0.0f;
		float diry = 1.0f;

		textActor._direction.set(dirx, diry);

		_feedbackLayer.addActor(textActor);
		
		_hitTextActors.add(textActor);
		
		if(power == 0){
			_blockHitSound.Stop();
			_blockHitSound.Play();
		}else{
			if(critical){
				_criticalHitSound.Stop();
				_criticalHitSound.Play();
			}else{
				_hitSound.Stop();
				_hitSound.Play();
			}
		}
		return textActor;
		
	}
	
	/**
	 * The item is placed inside the holder. Its x is shifted left by half its width and its y
	 * raised by half its height. The holder is then centred on (x, y) with a ±5 jitter and a
	 * further 10 units up.
	 */
	public void CreateItemHolder(float x, float y, Item item){
		
		PooledItemHolder itemHolder = _pooledItemHolderPool.obtain();
		
		itemHolder.setTouchable(Touchable.disabled);

		itemHolder.SetItem(item);


		item.setX(-(item.getWidth()/2));
		item.setY(item.getHeight()/2);

		// The holder's start position is slightly shifted so that they do not start at the same position
		float xx = MathUtils.random(-5, 5);
		float yy = MathUtils.random(-5, 5);
		
		itemHolder.setX(x-itemHolder.getWidth()/2 + xx);
		itemHolder.setY(y-itemHolder.getHeight()/2 + yy + 10);
		
		itemHolder._speed = MathUtils.random(10, 15);
							
		
				
		float dir = MathUtils.random(0, 360);
		
		float dirx = (float)Math.cos(Math.toRadians(dir));
		float diry = (float)Math.sin(Math.toRadians(dir));
		
		itemHolder._direction.set(dirx, diry);
		
		

		// Item holders, coins, pixels and rats are added to room layer 3 in room coordinates, so
		// (x, y) is used directly. Hit texts convert to HUD coordinates instead, because they live
		// on this HUD.
		_room.GetRoomObject().GetLayer(3).addActor(itemHolder);
		
		_itemHolders.add(itemHolder);
		
		
	}
	
	/**
	 * A num of 0 or below creates no coins.
	 */
	public void CreateGoldCoins(float x, float y, int num){
		
		for(int i = 0 ; i < num ; i++){
		
		
			PooledGoldCoin coin = _pooledGoldCoinPool.obtain();
			
			coin.setTouchable(Touchable.disabled);
		
	
			// The coin's start position is slightly shifted so that they do not start at the same position
			float xx = MathUtils.random(-5, 5);
			float yy = MathUtils.random(-5, 5);
			
			coin.setX(x-coin.getWidth()/2 + xx);
			coin.setY(y-coin.getHeight()/2 + yy);
			
			coin._speed = MathUtils.random(15, 20);
								
			
					
			float dir = MathUtils.random(0, 360);
			
			float dirx = (float)Math.cos(Math.toRadians(dir));
			float diry = (float)Math.sin(Math.toRadians(dir));
			
			coin._direction.set(dirx, diry);
			
			
	
			_room.GetRoomObject().GetLayer(3).addActor(coin);
			
			_goldCoins.add(coin);
		}
	}
	
	public void CreateBlueCoins(float x, float y, int num){
		
		for(int i = 0 ; i < num ; i++){
		
			PooledBlueCoin coin = _pooledBlueCoinPool.obtain();
			
			coin.setTouchable(Touchable.disabled);
			
	
			// The coin's start position is slightly shifted so that they do not start at the same position
			float xx = MathUtils.random(-6, 6);
			// Blue coins always start 20..25 units above the given point, not around it.
			float yy = MathUtils.random(20, 25);
			
			coin.setX(x-coin.getWidth()/2 + xx);
			coin.setY(y-coin.getHeight()/2 + yy);
			
			// This range is wider than for gold coins, so blue coins spread unevenly.
			coin._speed = MathUtils.random(5, 20);
									
			
					
			// Directions are limited to the left half
			float dir = MathUtils.random(90, 270);
			
			float dirx = (float)Math.cos(Math.toRadians(dir));
			float diry = (float)Math.sin(Math.toRadians(dir));
			
			coin._direction.set(dirx, diry);
			
			
	
			_room.GetRoomObject().GetLayer(3).addActor(coin);
			
			_blueCoins.add(coin);
		}
	}
	
	// Method for creating pixel splashes, the small debris flying around a hit position.
	public void CreatePixelSplash(float x, float y, int num){
		
		CreatePixelSplash(x, y, num, _room.GetRoomObject().GetLayer(3));
		
	}
	
	public void CreatePixelSplash(float x, float y, int num, Group layer){
		
		for(int i = 0 ; i < num ; i++){
		
		
			PooledPixel actor = _pooledPixelPool.obtain();
			
			actor.setTouchable(Touchable.disabled);
			
	
			// The pixels's start position is slightly shifted so that they do not start at the same position
			float xx = MathUtils.random(-10, 10);
			float yy = MathUtils.random(-10, 10);
			
			actor.setX(x-actor.getWidth()/2 + xx);
			actor.setY(y-actor.getHeight()/2 + yy);
			
			actor._startPosY = actor.getY();
			
			actor._speed = MathUtils.random(50, 70);
								
			
					
			float dir = MathUtils.random(0, 360);
			
			float dirx = (float)Math.cos(Math.toRadians(dir));
			float diry = (float)Math.sin(Math.toRadians(dir));
			
			actor._direction.set(dirx, diry);
			
			// What happens when the pixels float on the floor
			actor._maxTime_floor = 2.0f;
			actor._time_floor = actor._maxTime_floor;
			
			actor._from_color_floor.set(1.0f, 1.0f, 1.0f, 1.0f);
			
			actor._to_color_floor.set(1.0f, 1.0f, 0.0f, 0.0f);
	
			actor._floor = 4.0f;
			

			layer.addActor(actor);
			
			_pixels.add(actor);
		}
	}
	
	// Method for creating effect splashes. The effect splash uses an animation instead of some textured pixels
	public List<PooledEffect> CreateEffectSplash(float x, float y, Animation animation, CharacterItem owner, int num){
		
		// The default layer is the view, not room layer 3 as the other splashes use.
		return CreateEffectSplash(x, y, num, animation, owner, _view);
		
	}
	
	/**
	 * The returned list is the shared _tmpEffects. It is cleared at the start of every call, so
	 * its contents are only valid until the next call. Copy it to keep the effects. This overload
	 * takes num before the animation, unlike the shorter one.
	 */
	public List<PooledEffect> CreateEffectSplash(float x, float y, int num, Animation animation, CharacterItem owner, Group layer){
		
		_tmpEffects.clear();
		
		for(int i = 0 ; i < num ; i++){
		
		
			PooledEffect actor = _pooledActorPool.obtain();
			
			actor.setTouchable(Touchable.disabled);
			
	
			actor.SetAnimation(animation);
			// The owner is stored on each effect, so all effects from one call share it.
			actor._parent = owner;
			// The effect's start position is slightly shifted so that they do not start at the same position
			float xx = MathUtils.random(-10, 10);
			float yy = MathUtils.random(-10, 10);
			
			actor.setX(x-actor.getWidth()/2 + xx);
			actor.setY(y-actor.getHeight()/2 + yy);
			
			actor._startPosY = actor.getY();
			
			actor._speed = MathUtils.random(50, 70);
							
	
			// Effects do not move away from their start position
			float dirx = 0;
			float diry = 0;
			
			actor._direction.set(dirx, diry);
			
			// What happens when the effects float on the floor
			actor._maxTime_floor = 2.0f;
			actor._time_floor = actor._maxTime_floor;
			
			actor._from_color_floor.set(1.0f, 1.0f, 1.0f, 1.0f);
			
			actor._to_color_floor.set(1.0f, 1.0f, 0.0f, 0.0f);
			
	
			actor._floor = 5.0f;
			
	
			layer.addActor(actor);
			
			_effects.add(actor);
			_tmpEffects.add(actor);
		}
		return _tmpEffects;
	}
	
	public void CreatePixelLockSplash(float x, float y, int num){
		
		CreatePixelSplash(x, y, num, _gui_group);
	}
	
public void CreatePixelLockSplash(float x, float y, int num, Group layer){
		
		for(int i = 0 ; i < num ; i++){
		
		
			PooledPixel actor = _pooledPixelPool.obtain();
			
			actor.setTouchable(Touchable.disabled);
			
	
			// The pixels's start position is slightly shifted so that they do not start at the same position
			float xx = MathUtils.random(-10, 10);
			float yy = MathUtils.random(-10, 10);
			
			actor.setX(x-actor.getWidth()/2 + xx);
			actor.setY(y-actor.getHeight()/2 + yy);
			
			actor._startPosY = actor.getY();
			
			actor._speed = MathUtils.random(50, 70);
								
			
					
			float dir = MathUtils.random(0, 360);
			
			float dirx = (float)Math.cos(Math.toRadians(dir));
			float diry = (float)Math.sin(Math.toRadians(dir));
			
			actor._direction.set(dirx, diry);
			
			// What happens when the pixels float on the floor
			actor._maxTime_floor = 2.0f;
			actor._time_floor = actor._maxTime_floor;
			
			actor._from_color_floor.set(1.0f, 1.0f, 1.0f, 1.0f);
			
			actor._to_color_floor.set(1.0f, 1.0f, 0.0f, 0.0f);
			
			actor._from_color.set(1.0f, 1.0f, 0.0f, 1.0f);
			actor._to_color.set(1.0f, 1.0f, 0.0f, 1.0f);
	
			actor._floor = 0.0f;
			
	
			layer.addActor(actor);
			
			_pixels.add(actor);
		}
	}
	
	public void CreateRatSplash(float x, float y, int num){
		
		CreateRatSplash(x, y, num, _room.GetRoomObject().GetLayer(3));
	}
	
public void CreateRatSplash(float x, float y, int num, Group layer){
		
		for(int i = 0 ; i < num ; i++){
		
		
			PooledRat actor = _pooledRatPool.obtain();
			
			actor.setTouchable(Touchable.disabled);
			
	
			// The Rats's start position is slightly shifted so that they do not start at the same position
			float xx = MathUtils.random(-2, 2);
			// The vertical offset is always 0, so rats start level with the given point and only
			// vary ±2 in x.
			float yy = MathUtils.random(0, 0);
			
			actor.setX(x-actor.getWidth()/2 + xx);
			actor.setY(y-actor.getHeight()/2 + yy);
			
			actor._startPosY = actor.getY();
			
			actor._speed = MathUtils.random(50, 70);
								
			
					
			// Angles 0..90 send every rat right and upward, between horizontal and straight up.
			float dir = MathUtils.random(0, 90);
			
			float dirx = (float)Math.cos(Math.toRadians(dir));
			float diry = (float)Math.sin(Math.toRadians(dir));
			
			actor._direction.set(dirx, diry);
			
			// What happens when the Rats float on the floor
			actor._maxTime_floor = 2.0f;
			actor._time_floor = actor._maxTime_floor;
			
			actor._from_color_floor.set(1.0f, 1.0f, 1.0f, 1.0f);
			
			actor._to_color_floor.set(1.0f, 1.0f, 0.0f, 0.0f);
			
			actor._from_color.set(1.0f, 1.0f, 0.0f, 1.0f);
			actor._to_color.set(1.0f, 1.0f, 0.0f, 1.0f);
	
			actor._floor = 5.0f;
			
	
			layer.addActor(actor);
			
			_rats.add(actor);
		}
	}
	
	public void CreatePixelButtonSplash(float x, float y, int num){
		
		CreatePixelButtonSplash(x, y, num, _gui_group);
	}
	
public void CreatePixelButtonSplash(float x, float y, int num, Group layer){
		
		for(int i = 0 ; i < num ; i++){
		
		
			PooledPixel actor = _pooledPixelPool.obtain();
			
			actor.setTouchable(Touchable.disabled);
			
	
			// The pixels's start position is slightly shifted so that they do not start at the same position
			float xx = MathUtils.random(-5, 5);
			float yy = MathUtils.random(0, 5);
			
			actor.setX(x-actor.getWidth()/2 + xx);
			actor.setY(y-actor.getHeight()/2 + yy);
			
			actor._startPosY = actor.getY();
			
			actor._speed = MathUtils.random(70, 80);
								
			
					
			float dir = MathUtils.random(0, 360);
			
			float dirx = (float)Math.cos(Math.toRadians(dir));
			float diry = (float)Math.sin(Math.toRadians(dir));
			
			actor._direction.set(dirx, diry);
			
			// What happens when the pixels float on the floor
			actor._maxTime_floor = 2.0f;
			actor._time_floor = actor._maxTime_floor;
			
			// Unlike the other splashes, the floor colour starts at alpha 0, so button pixels are
			// already invisible once they reach the floor.
			actor._from_color_floor.set(1.0f, 1.0f, 1.0f, 0.0f);
			
			actor._to_color_floor.set(1.0f, 1.0f, 0.0f, 0.0f);
			
			actor._from_color.set(1.0f, 1.0f, 1.0f, 1.0f);
			actor._to_color.set(1.0f, 1.0f, 1.0f, 0.0f);
	
			// A floor of 0, as in the lock splash, differs from the 4 or 5 used for pixels placed
			// in the room.
			actor._floor = 0.0f;
			
	
			layer.addActor(actor);
			
			_pixels.add(actor);
		}
	}
	
	private boolean _deactivate = false;
		
	

	
	public void resize(int w, int h){

	}
	
	void _onActorEnter(Actor actor){


		
	}
	
	void _onActorExit(Actor actor){

		
	}
	
	
	
	public GameValues GetGameValues(){
		return _gameValues;
	}
	
	public View GetView(){
		return _view;
	}
	
		
	private Vector2							_mouseViewPos = new Vector2(0.0f, 0.0f);
	
	public Vector2 GetMouseViewPos(){
		return _mouseViewPos;
	}

	
	/**
	 * This always returns null while _deactivate is set, whatever actor is under the mouse.
	 */
	public Actor mouseOverActor(){
		if(!_deactivate)
			return _mouseOverActor;
		return null;
	}
	
	
	
	// Shows or hides the centered restore connection display in the front layer.
	public void ShowRestoreConnDisplay(boolean value){
		
		// Showing is idempotent: a second call with true keeps the existing display. Hiding
		// removes it from its parent and drops the reference, so the next show builds a new one.
		if(value){
		
			if(_restoreConnDisplay == null){
			
				_restoreConnDisplay = new RestoreConnDisplay();
				// It is centred using this HUD's size at creation. resize does not move it later.
				_restoreConnDisplay.setX(this.getWidth()/2 - _restoreConnDisplay.getWidth()/2);
				_restoreConnDisplay.setY(this.getHeight()/2 - _restoreConnDisplay.getHeight()/2);
			
				_frontLayer.addActor(_restoreConnDisplay);
				
			}
		
		}else{
			if(_restoreConnDisplay != null){
				_restoreConnDisplay.remove();
				_restoreConnDisplay = null;
			}
		}
		
	}
	
	public Room GetRoom(){
		return _room;
	}
	
	public void CloseHud(boolean force){
		
		
	}
	
	public void OpenHud(boolean force){
		
	}
	
	public void AddMouseOverObjectListener(IMouseOverObjectListener mouseOverObjectListener){
		
		// The list is not checked for duplicates, so adding the same listener twice registers it
		// twice.
		_mouseOverObjectListeners.add(mouseOverObjectListener);
		
	}
	
	private Vector2	_tmpVec0 = new Vector2();

	private Item _focusItem = null;

	public void SetFocus(Item item){
		
		
		_focusItem = item;
	
		SetAsHealthBarFocus(item);
	
	}
	
}
