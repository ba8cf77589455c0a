package com.ZenteVel.hud;

import aurelienribon.tweenengine.equations.Bounce;
import aurelienribon.tweenengine.equations.Quad;
import com.ZenteVel.Weapon.HelmetPreview;
import com.ZenteVel.Weapon.HitResult;
import com.ZenteVel.Weapon.Item;
import com.ZenteVel.Weapon.ItemPreview;
import com.ZenteVel.Weapon.WeaponPreview;
import com.ZenteVel.actions.CounterAction;
import com.ZenteVel.actions.MoveEffect;
import com.ZenteVel.actions.ShakeEffect;
import com.ZenteVel.entities.AtomCloud;
import com.ZenteVel.entities.CharacterItem;
import com.ZenteVel.entities.RoomObject;
import com.ZenteVel.game.Context;
import com.ZenteVel.game.Room;
import com.ZenteVel.game.StencilMaskGroup;
import com.ZenteVel.inventorysystem.ui.DesaturateGroup;
import com.ZenteVel.inventorysystem.ui.ItemObject;
import com.ZenteVel.inventorysystem.ui.SlotObject;
import com.ZenteVel.manager.Assets;
import com.ZenteVel.map.GameObjectFactory;
import com.ZenteVel.map.HeroAction;
import com.ZenteVel.map.SpawnAction;
import com.ZenteVel.savegame.GameValues;
import com.ZenteVel.sound.SoundObject;
import com.ZenteVel.tasks.DLCMessageTask;
import com.ZenteVel.tasksystem.TaskHandler;
import com.ZenteVel.ui.comps.Button;
import com.ZenteVel.ui.comps.StateDisplay;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class HUD extends Group
{
	private View _view = null;
	
	private TextureAtlas _textureAtlas = null;
	
	private Rectangle _innerFrame = new Rectangle(17, 36, 176, 61);
	
	private SoundObject _explosionSound = null;
	
	private Rectangle _tmpRect1 = null;
	
	private Button _achievementButton = null;
	
	private StateDisplay _stateDisplay = null;
		
	private SpawnAction _spawnAction = null;	// to pause the spawn action
	
	private boolean _restoreConnectionActive = true;
	
	private GameValues _gameValues = null;
	
	private Context _context = null;
	
	private Room _room = null;
	
	public TaskHandler<Context> _messageHandler = null;
	
	private boolean _holyWeaponsAvailable = false;
		
	public Group _gui_group = null;
	
	private Group _frontLayer = null;
			
	protected SlotObject _weaponSlotObject = null;
		
	protected SlotObject _helmetSlotObject = null;
	
	protected SlotObject _ringSlotObject = null;
	
	protected SlotObject _jewlSlotObject = null;
		
	private Music _soundtrack1Music = null;
	
	private Group _spellSlotsGroup = null;
	
	private boolean _finished = false;
	
	private Vector2 _tmpVec0 = new Vector2();
	private ShakeEffect _shakeEffect = null;
	
	private boolean _shakeReset = true;
	private Color _bgColor = null;
	private Color _atomExplosionStartColor = null;
	private Color _atomExplosionEndColor = null;
	private float _atomExplosionFadeCounter = 0.0f;
	private float _atomExplosionFadeCounter2 = 0.0f;
	private float _atomExplosionShakeTimer = 0.0f;
	private int _tempAtomExplosionShakeTimer = 0;
	
	private void enableHolyWeapons(boolean value)
	{
		_holyWeaponsAvailable = value;
		
		// The flag is mirrored into the factory singleton so that the objects it creates follow
		// the same setting.
		GameObjectFactory.GetInstance()._enableHolyWeapons = _holyWeaponsAvailable;
	}
	
	public void ShakeHud(float power, float dirX, float dirY)
	{
		// When _shakeReset is true, the HUD snaps back to the origin before each shake so offsets
		// do not pile up. The end sequences set it to false so a shake does not undo their
		// deliberate -145 downward offset.
		if (_shakeReset)
		{
			setX(0);
			setY(0);
		}
		Vector2 dir = _tmpVec0.set(dirX, dirY);
		// A zero direction stays zero after normalizing, which gives a shake with no displacement.
		dir.nor();
				
		_shakeEffect.set(dir, power, 0.1f, Bounce.OUT, 0.0f);
		
		_shakeEffect.start(true);
	}
	
	public void ShakeHud(float power)
	{
		// This is a whole-number angle in degrees, from 0 to 360 inclusive, turned into a unit
		// direction.
		float random = MathUtils.random(0, 360);
		float dirX = (float) Math.cos(Math.toRadians(random));
		float dirY = (float) Math.sin(Math.toRadians(random));
		ShakeHud(power, dirX, dirY);
	}
	
	protected void ApplyServiceNotAvailable()
	{
		_soundtrack1Music.setVolume(0.0f);
		
		_shakeReset = false;
		
		_finished = true;
		
		_restoreConnectionActive = false;
		
		ShowRestoreConnDisplay(false);
		
		_spawnAction.Pause(true);
		_spawnAction.ClearArena();
		
		// The clip area grows 100 to the left, 100 to the right and upward, so room content stays
		// visible while the HUD sits 145 lower.
		_tmpRect1.set(_innerFrame);
		_tmpRect1.height += 500.0f;
		_tmpRect1.x -= 100.0f;
		_tmpRect1.width += 200.0f;
		_view.SetClipBounds(_tmpRect1);
		
		Item item = GameObjectFactory.GetInstance().GetMonster(GameObjectFactory.MonsterType.SERVICENOTAVAILABLE);
		
		// Damage dealt earlier is saved in _serviceDamage and subtracted from a fresh monster. If
		// that damage already covers its health, the monster is not placed at all.
		item.SetHealth(item.health() - _gameValues._serviceDamage);
		
		if (!item.IsDeath())
		{
			item._room = _context.GetRoom();
			// This cast throws ClassCastException if the factory returns an Item that is not a
			// CharacterItem.
			CharacterItem characterItem = (CharacterItem) item;
			characterItem.AddHitListener(new CharacterItem.IHitListener() {
				@Override
				public void OnPreHit(CharacterItem target, Item source) {
					
				}
							
				@Override
				public void OnHit(CharacterItem target, Item source, HitResult result) {
					// The hit marker is placed 10 units inside the target's top-left corner.
					result._hitPos.x = target.getX() + 10;
					result._hitPos.y = target.getY() + target.getHeight() - 10;
					_context.GetHud().CreateHit(result);
					// Damage is added up in the saved values so the next call starts the monster
					// already weakened.
					_gameValues._serviceDamage += result._damage;
				}
	
				@Override
				public void OnPreSlash(CharacterItem target, Item source) {
					
				}
	
				@Override
				public void OnSlash(CharacterItem target, Item source, HitResult result) {
										
				}
			});
					
			Group group = _room.GetRoomObject().GetLayer(1);
			group.addActor(item);
			item.setX(30);
			item.setY(145.0f);
		}
		
		// This matches the end position of the drop in ExplodeFinish.
		setY(-145);
	}
	
	protected void ExplodeFinish()
	{
		_shakeReset = false;
		
		_finished = true;
		
		_restoreConnectionActive = false;
		
		ShowRestoreConnDisplay(false);
		
		setX(0);
		setY(0);
		
		AtomCloud atomCloud = new AtomCloud(_textureAtlas);
		atomCloud.setScale(2.5f);
		RoomObject roomObject = _room.GetRoomObject();
		atomCloud.setX((roomObject.getWidth() / 2.0f) - (atomCloud.getWidth() * atomCloud.getScaleX() / 2.0f));
		atomCloud.setY(5);
		roomObject.GetLayer(0).addActor(atomCloud);
				
		_tmpRect1.set(_innerFrame);
		_tmpRect1.height += 200.0f;
		_tmpRect1.x -= 100.0f;
		_tmpRect1.width += 200.0f;
		_view.SetClipBounds(_tmpRect1);
				
		// The HUD drops by 145 over 1.4 seconds. Then, 1.5 seconds later, the restore-connection
		// display is shown. Finally, 5 seconds after that, it is hidden and
		// ApplyServiceNotAvailable runs.
		MoveEffect moveEffect = new MoveEffect(new Vector2(0, 0), new Vector2(0, -145), 1.4f, Quad.IN, 0.1f);
		moveEffect.AddMoveEffectListener(new MoveEffect.IMoveEffectListener() {
			@Override
			public void OnFinished() {
				CounterAction counterAction = new CounterAction(1.5f, 1);
				counterAction.AddCounterListener(new CounterAction.ICounterListener() {
					@Override
					public void OnCount(Action action, long counter, long step) {
						
					}
	
					@Override
					public void OnFinished(Action action) {
						// The front layer is lifted by the same 145 units the HUD moved down.
						_frontLayer.setY(145.0f);
						
						ShowRestoreConnDisplay(true);
						
						CounterAction counterAction = new CounterAction(5.0f, 1);
						counterAction.AddCounterListener(new CounterAction.ICounterListener() {
							@Override
							public void OnCount(Action action, long counter, long step) {
								
							}
	
							@Override
							public void OnFinished(Action action) {
								ShowRestoreConnDisplay(false);
								ApplyServiceNotAvailable();
							}
						});
						counterAction.start();
						addAction(counterAction);
					}
				});
				counterAction.start();
				addAction(counterAction);
			}
		});
		addAction(moveEffect);
		moveEffect.start();
		
		// The copy keeps the pre-explosion background color even though _bgColor itself is
		// overwritten every frame.
		_atomExplosionStartColor = new Color(_bgColor);
		_atomExplosionEndColor = new Color(1.0f, 1.0f, 1.0f, 1.0f);
		_atomExplosionFadeCounter2 = 5.0f;
		// flashes the background towards white and shakes the HUD while the explosion fades out
		Action action = new Action() {
			@Override
			public boolean act(float delta) 
			{
				// The counter starts at 5 and drops 2.5 per second, so it reaches 0 after 2
				// seconds. The shake and flash phase below covers only the first 1.6 seconds,
				// while the counter is above 1.
				_atomExplosionFadeCounter2 -= delta * 2.5f;
				if (_atomExplosionFadeCounter2 < 0)
					_atomExplosionFadeCounter2 = 0.0f;
			
				float delta0 = _atomExplosionFadeCounter2 - 1.0f;
				if (delta0 >= 0) 
				{
					// The factor 1 / (1 - 0) is 1, so value equals delta0. It falls from 4 to 0
					// and scales the shake rate, shake power and flash decay together, so all
					// three fade out as one.
					float value = 1.0f / (1.0f - 0.0f) * delta0;
					_atomExplosionShakeTimer += delta * value * 5.0f;
					// A shake fires each time the timer crosses a whole number. At value 4 the
					// timer gains 20 per second, which is about 20 shakes per second, each with
					// power 8. The rate and power taper off as value falls.
					if (((int)_atomExplosionShakeTimer) != _tempAtomExplosionShakeTimer)
					{
						_tempAtomExplosionShakeTimer = (int)_atomExplosionShakeTimer;
						ShakeHud(2.0f * value);		
						// Each shake resets the flash to full white. The flash then decays at 4 *
						// value per second until the next shake.
						_atomExplosionFadeCounter = 1.0f;
					} 
					_atomExplosionFadeCounter -= delta * value * 4.0f;
					if (_atomExplosionFadeCounter < 0.0f)
						_atomExplosionFadeCounter = 0.0f;
					
					// _bgColor is changed in place, so anything that holds this Color sees the
					// flash. The start color was copied beforehand, so each frame lerps from the
					// same fixed base.
					_bgColor.set(_atomExplosionStartColor).lerp(_atomExplosionEndColor, _atomExplosionFadeCounter);
				} else {
					_bgColor.set(_atomExplosionStartColor);
				}
				
				// This action never returns true, so it stays attached after the fade. Every frame
				// after that it resets _bgColor to the start color.
				return false;
			}
		};
		addAction(action);
		
		// After 0.2 seconds of the blast, spawning stops, every spawned item is removed and the
		// hero is paused.
		CounterAction counterAction = new CounterAction(0.2f, 1);
		counterAction.AddCounterListener(new CounterAction.ICounterListener() {
			@Override
			public void OnCount(Action action, long counter, long step) {
				
			}

			@Override
			public void OnFinished(Action action) {
				_spawnAction.Pause(true);
				_spawnAction.DestroyAllItems();				
				HeroAction heroAction = _context.GetHero().GetHeroAction();
				heroAction._pause = true;	
			}
		});
		counterAction.start();
		addAction(counterAction);
		
		// Stopping first makes the sound restart from the beginning if it is already playing.
		_explosionSound.Stop();
		_explosionSound.Play();
	}
	
	public void enableAnimalPack()
	{
		// The message is queued only if the pack is neither owned nor already marked available.
		// Marking it available right after queuing stops it from being shown twice.
		if(!_gameValues._hasAnimalPack && !_gameValues._animalPackAvailable)
		{
			DLCMessageTask animalPackMessageTask = new DLCMessageTask("animaldlclabel");
			animalPackMessageTask.SetAbortable(false);
			
			_messageHandler.AddTask(animalPackMessageTask);
			
			_gameValues._animalPackAvailable = true;
			
			updateStore();
		}
	}
	
	public void enableHolyPack()
	{
		if(!_gameValues._hasHolyPack && !_gameValues._holyPackAvailable)
		{
			DLCMessageTask holyPackMessageTask = new DLCMessageTask("holydlclabel");
			holyPackMessageTask.SetAbortable(false);
			
			_messageHandler.AddTask(holyPackMessageTask);
			
			_gameValues._holyPackAvailable = true;
			
			updateStore();
		}
	}
	
	public void enableRetroPack()
	{
		if(!_gameValues._hasRetroPack && !_gameValues._retroPackAvailable)
		{
			DLCMessageTask retroPackMessageTask = new DLCMessageTask("retrodlclabel");
			retroPackMessageTask.SetAbortable(false);
			
			_messageHandler.AddTask(retroPackMessageTask);
			
			_gameValues._retroPackAvailable = true;
			
			updateStore();
		}
	}
	
	public void enableAlienPack()
	{
		if(!_gameValues._hasAlienPack && !_gameValues._alienPackAvailable)
		{
			DLCMessageTask alienPackMessageTask = new DLCMessageTask("aliendlclabel");
			alienPackMessageTask.SetAbortable(false);
			
			_messageHandler.AddTask(alienPackMessageTask);
			
			_gameValues._alienPackAvailable = true;
			
			updateStore();
		}
	}
	
	public void enableZombiePack()
	{
		if(!_gameValues._hasZombiePack && !_gameValues._zombiePackAvailable)
		{
			DLCMessageTask zombiePackMessageTask = new DLCMessageTask("zombiedlclabel");
			zombiePackMessageTask.SetAbortable(false);
			
			_messageHandler.AddTask(zombiePackMessageTask);
			
			_gameValues._zombiePackAvailable = true;
			
			updateStore();
		}
	}
	
	public void enableFemininPack()
	{
		if(!_gameValues._hasFemininPack && !_gameValues._femininPackAvailable)
		{
			DLCMessageTask femininPackMessageTask = new DLCMessageTask("feminindlclabel");
			femininPackMessageTask.SetAbortable(false);
			
			_messageHandler.AddTask(femininPackMessageTask);
			
			_gameValues._femininPackAvailable = true;
			
			updateStore();
		}
	}
	
	public void enableContentPack()
	{
		if(!_gameValues._hasContentPack && !_gameValues._contentPackAvailable)
		{
			DLCMessageTask contentPackMessageTask = new DLCMessageTask("contentdlclabel");
			contentPackMessageTask.SetAbortable(false);
			
			_messageHandler.AddTask(contentPackMessageTask);
			
			_gameValues._contentPackAvailable = true;
			
			updateStore();
		}
	}
	
	protected SlotObject ShowHelmetSlot(boolean value)
	{
		if(value)
		{
			// The slot is built only once. It sits 1 unit to the right of the scaled weapon slot,
			// so the weapon slot must already exist.
			if(_helmetSlotObject == null)
			{
				_helmetSlotObject = initHelmetSlot();
				
				_helmetSlotObject.addListener(new InputListener() {
	
					// Returning true claims the touch, which scene2d requires before it will
					// deliver touchUp to this listener.
					@Override
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
						return true;
					}
	
					@Override
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						ItemObject itemObject = _helmetSlotObject.GetItemObject(); 
						if( itemObject != null )
						{
							ItemPreview helmetPreview = new HelmetPreview();
							helmetPreview.SetItem(itemObject.GetItem());
							ShowPreview(helmetPreview);
						}
					}	
				});
				
				_helmetSlotObject.setScale(0.9f);
				_helmetSlotObject.setX(_weaponSlotObject.getX() + (_weaponSlotObject.getWidth() * _weaponSlotObject.getScaleX() + 1));
				_helmetSlotObject.setY(3);
				_gui_group.addActor(_helmetSlotObject);
			}
		} else {
			if(_helmetSlotObject != null)
			{
				_helmetSlotObject.remove();
				_helmetSlotObject = null;
			}
		}
		
		return _helmetSlotObject;
	}
	
	private Group CreateCooldownButton()
	{
		TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
		Group group = new Group();
		
		final TextureRegion fistsymbol_tr = textureAtlas.findRegion("conterattack");
				
		Actor actor1 = new Actor()
		{
			@Override
			public void draw(Batch batch, float parentAlpha)
			{
				batch.draw(fistsymbol_tr, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
			}
		};
		
		actor1.setBounds(0, 0, fistsymbol_tr.getRegionWidth(), fistsymbol_tr.getRegionHeight());
		
		DesaturateGroup desaturateGroup = new DesaturateGroup();
		desaturateGroup.SetValue(0.0f);
		desaturateGroup.addActor(actor1);
		group.addActor(desaturateGroup);
		
		final Actor actor2 = new Actor()
		{
			@Override
			public void draw(Batch batch, float parentAlpha)
			{
				batch.draw(fistsymbol_tr, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
			}
		};
		
		actor2.setBounds(0, 0, fistsymbol_tr.getRegionWidth(), fistsymbol_tr.getRegionHeight());
		
		StencilMaskGroup stencilMaskGroup = new StencilMaskGroup();
		stencilMaskGroup.SetMaskDrawer(new StencilMaskGroup.IMaskDrawer() {
			private float _start = 90;
			private float _counter = 0.0f;
			@Override
			public void act(float delta) {				
				_counter += delta * 0.4f;
				if(_counter > 1)
				{
					_counter = 0;
				}
			}

			@Override
			public void draw(ShapeRenderer shapeRenderer) {
				// This reduces to 360 * (1 - _counter). ShapeRenderer.arc treats its last argument
				// as a sweep in degrees, so the mask shrinks from a full circle to nothing every
				// 2.5 seconds, at a rate of 0.4 per second.
				float endAngle = _start + (360.0f * (1.0f - _counter) - _start);
				
				// Zero alpha is used because only the stencil shape matters here, not any visible
				// color.
				shapeRenderer.setColor(0,0,0,0);
				// A radius equal to the full width covers the whole icon from its center.
				shapeRenderer.arc(actor2.getWidth() / 2.0f, actor2.getWidth() / 2.0f, actor2.getWidth(), _start, endAngle);
			}
		});
		stencilMaskGroup.addActor(actor2);
		
		group.addActor(stencilMaskGroup);
		
		return group;
	}
	
	protected SlotObject ShowWeaponSlot(boolean value)
	{
		if(value)
		{
			if(_weaponSlotObject == null)
			{
				// initBottomBar assigns _weaponSlotObject as a side effect, which is what stops a
				// second call from building the bar again. Hiding removes only the weapon slot,
				// not the state display or the bar group.
				Group group = initBottomBar();
				group.setY(21);
				_gui_group.addActor(group);
				
				if(_spellSlotsGroup == null)
				{
					// The spell slots are created once and hidden. ShowSpellSlots relies on this
					// group, so it must be called after ShowWeaponSlot(true).
					_spellSlotsGroup = initSpellSlots(5, 2.0f);
					_spellSlotsGroup.setX(57);
					_spellSlotsGroup.setY(20);
					_spellSlotsGroup.setScale(0.8f);
					_gui_group.addActor(_spellSlotsGroup);
					_spellSlotsGroup.setVisible(false);
				}
			}
		} else {
			if(_weaponSlotObject != null)
			{
				_weaponSlotObject.remove();
				_weaponSlotObject = null;
			}
		}
		
		return _weaponSlotObject;
	}
	
	protected Group ShowSpellSlots(boolean value)
	{
		if(value)
		{
			_spellSlotsGroup.setVisible(true);
		} else {
			_spellSlotsGroup.setVisible(false);
		}
		
		return _spellSlotsGroup;
	}
	
	public SlotObject ShowRingSlot(boolean value)
	{
		if(value)
		{
			if(_ringSlotObject == null)
			{
				// initRingSlots must assign _ringSlotObject, or the next line fails. The slot
				// starts hidden.
				Group group = initRingSlots();
				_gui_group.addActor(group);
				_ringSlotObject.setVisible(false);
			}
		} else {
			if(_ringSlotObject != null)
			{
				_ringSlotObject.remove();
				_ringSlotObject = null;
			}
		}
		
		return _ringSlotObject;
	}
	
	public SlotObject ShowJewlSlot(boolean value)
	{
		if(value)
		{
			if(_jewlSlotObject == null)
			{
				// initJewlSlots must assign _jewlSlotObject, or the next line fails. The slot
				// starts hidden.
				Group group = initJewlSlots();
				_gui_group.addActor(group);
				_jewlSlotObject.setVisible(false);
			}
		} else {
			if(_jewlSlotObject != null)
			{
				_jewlSlotObject.remove();
				_jewlSlotObject = null;
			}
		}
		
		return _jewlSlotObject;
	}
	
	public Button initAchievementButton(TextureAtlas atlas)
	{
		final Button achievementButton = new Button(atlas, "achievelabel", "achievelabelgray");
		achievementButton._raster = true;
		achievementButton.AddButtonListener(new Button.IButtonListener() {
			@Override
			public void OnPressed(Button button)
			{
				showStore(false);
				showSkillPanel(false);
				showMainInventory(false);
				showShop(false);
				showPrestigePanel(false);
				// All other panels are closed first, so at most the achievement panel stays open,
				// and it follows the button's pressed state.
				showAchievementPanel(button.IsPressed());
			}

			@Override
			public void OnDown(Button button) 
			{
				
			}

			@Override
			public void OnUp(Button button) 
			{
				
			}

			@Override
			public void OnHold(Button button, float delta) 
			{
				
			}
		});
		_achievementButton = achievementButton;
		
		return achievementButton;
	}
	
	protected Group initBottomBar()
	{
		Group bottom_bar_group = new Group();
		
		_stateDisplay = initStateDisplay();
		_stateDisplay.setX(17);
		_stateDisplay.setY(0);
		
		SlotObject weaponSlotObject = initWeaponSlot();
		_weaponSlotObject = weaponSlotObject;
		_weaponSlotObject.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				ItemObject itemObject = _weaponSlotObject.GetItemObject(); 
				if( itemObject != null )
				{
					ItemPreview weaponPreview = new WeaponPreview();
					weaponPreview.SetItem(itemObject.GetItem());
					ShowPreview(weaponPreview);
				}
			}	
		});
		
		// The weapon slot lines up with the state display's left edge and sits 19 units below it.
		weaponSlotObject.setX(_stateDisplay.getX());
		weaponSlotObject.setY(-19);
		bottom_bar_group.addActor(_weaponSlotObject);
				
		bottom_bar_group.addActor(_stateDisplay);
								
		return bottom_bar_group;
	}
	
	
}
