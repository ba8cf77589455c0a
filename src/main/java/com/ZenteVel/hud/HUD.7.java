package com.ZenteVel.hud;

import aurelienribon.tweenengine.equations.Sine;

import com.ZenteVel.Weapon.Helmet;
import com.ZenteVel.Weapon.HitResult;
import com.ZenteVel.Weapon.Honor;
import com.ZenteVel.Weapon.Item;
import com.ZenteVel.Weapon.Jewl;
import com.ZenteVel.Weapon.Ring;
import com.ZenteVel.Weapon.Weapon;
import com.ZenteVel.achievements.Achievement;
import com.ZenteVel.actions.AchievementEffect;
import com.ZenteVel.actions.HelmetUpEffect;
import com.ZenteVel.actions.HonorUpEffect;
import com.ZenteVel.actions.JewlUpEffect;
import com.ZenteVel.actions.LevelUpEffect;
import com.ZenteVel.actions.RingUpEffect;
import com.ZenteVel.actions.WeaponUpEffect;
import com.ZenteVel.game.Context;
import com.ZenteVel.game.Ranks;
import com.ZenteVel.game.Room;
import com.ZenteVel.manager.Assets;
import com.ZenteVel.map.GameObjectFactory;
import com.ZenteVel.sound.SoundObject;
import com.ZenteVel.ui.comps.AchievementMessageDisplay;
import com.ZenteVel.ui.comps.BossMessageDisplay;
import com.ZenteVel.ui.comps.DLCMessageDisplay;
import com.ZenteVel.ui.comps.ExpDisplay;
import com.ZenteVel.ui.comps.ExpProgressBar;
import com.ZenteVel.ui.comps.HealthProgressBar;
import com.ZenteVel.ui.comps.HelmetUpDisplay;
import com.ZenteVel.ui.comps.HolyProgressBar;
import com.ZenteVel.ui.comps.HonorUpDisplay;
import com.ZenteVel.ui.comps.JewlUpDisplay;
import com.ZenteVel.ui.comps.LevelDisplay;
import com.ZenteVel.ui.comps.LevelUpDisplay;
import com.ZenteVel.ui.comps.ProgressBar;
import com.ZenteVel.ui.comps.RingUpDisplay;
import com.ZenteVel.ui.comps.WeaponUpDisplay;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.SnapshotArray;

public class HUD extends Group {
	
	/**
	 * Only the y (36) is read, to place the boss bar at the frame's bottom edge; its width of 176
	 * matches the boss bar width.
	 */
	private Rectangle _innerFrame = new Rectangle(17,36,176,61);
	
	private SoundObject _levelUpSound = null;
	private SoundObject _itemFoundSound = null;
	
	private ExpProgressBar 	_expProgressBar 	= null;
	private HolyProgressBar _holyProgressBar 	= null;
	private ExpDisplay 		_expDisplay 		= null;
	private LevelDisplay 	_levelDisplay 		= null;
	private LevelDisplay 	_holyLevelDisplay	= null;
	
	private LevelUpDisplay 			_levelUpDisplay 			= null;
	private WeaponUpDisplay 		_weaponUpDisplay 			= null;
	private HelmetUpDisplay 		_helmetUpDisplay 			= null;
	private JewlUpDisplay 			_jewlUpDisplay 				= null;
	private RingUpDisplay 			_ringUpDisplay 				= null;
	private HonorUpDisplay 			_honorUpDisplay 			= null;
	private DLCMessageDisplay		_dlcMessageDisplay			= null;
	private BossMessageDisplay		_bossMessageDisplay			= null;
	private AchievementMessageDisplay _achievementMessageDisplay= null;
	
	private Context _context = null;
	private Room 	_room 	 = null;
	private Ranks 	_ranks 	 = null;
	
	private int _tempRank 		= -1;
	private int _tempHolyRank 	= -1;

	private LevelUpEffect 		_levelUpEffect 					= null;
	private WeaponUpEffect 		_weaponUpEffect 				= null;
	private HelmetUpEffect 		_helmetUpEffect 				= null;
	private JewlUpEffect 		_jewlUpEffect 					= null;
	private RingUpEffect 		_ringUpEffect 					= null;
	private HonorUpEffect 		_honorUpEffect 					= null;
	private AchievementEffect	_achievementEffect				= null;
	private LevelUpEffect 		_dlcMessageLevelUpEffect 		= null;
	private LevelUpEffect 		_bossMessageLevelUpEffect 		= null; 

	private Group _achievementLayer = null;
	private Group _messageLayer		= null;

	/**
	 * Scratch vector reused for every hit position in Bam so no vector is allocated per item.
	 */
	private Vector2 _tmpVec0	= new Vector2();
	private Vector2 _tmpVec0aa	= new Vector2();
	
	private Color _bossBarStartColor = new Color();

	/**
	 * Applies the same damage to every Item in room layer 1 and reports each as an unblocked
	 * critical hit. Health is lowered by the full power even if it goes below zero.
	 */
	public void Bam(int power){
		Room room = _context.GetRoom();
		Group group = room.GetRoomObject().GetLayer(1);
		if(group != null) {
			SnapshotArray<Actor> actors = group.getChildren();

			// Walks from last to first so that, if a child leaves the group during the loop, the
			// indices still to visit stay valid.
			for (int j = actors.size - 1; j >= 0; j--) {
				Actor actor = actors.get(j);
				if (actor instanceof Item) {
					Item item = (Item) actor;
					item.SetHealth(item.health() - power);

					// Each item gets its own HitResult, so a hit handed to CreateHit is never
					// overwritten by the next item's.
					HitResult hitResult = new HitResult();
					hitResult._damage = power;
					hitResult._blocked = false;
					hitResult._critical = true;
					hitResult._damageType = GameObjectFactory.DamageType.DEFAULT;

					// localToAscendantCoordinates writes into and returns _tmpVec0, so hitPos is
					// the shared scratch vector. Its values must be copied out before the next
					// iteration reuses it.
					Vector2 hitPos = item.localToAscendantCoordinates(
							_room.GetRoomObject(), _tmpVec0.set(
									item.getWidth() / 2.0f,
									item.getHeight() / 2.0f));

					hitResult._hitPos.set(hitPos);

					_context.GetHud().CreateHit(hitResult);
				}
			}
		}
	}

	/**
	 * Centres the display in the HUD: a 100-wide display in a 300-wide HUD gets x = 150 - 50 =
	 * 100. Returns the display, which is null if it was never created.
	 */
	public Actor ShowLevelUpDisplay(boolean value) {
		if (value) {
			if (_levelUpDisplay != null) {
				_levelUpDisplay.setVisible(true);
				_levelUpDisplay.setX(getWidth() / 2.0f-_levelUpDisplay.getWidth()/2.0f);
				_levelUpDisplay.setY(getHeight() / 2.0f-_levelUpDisplay.getHeight()/2.0f);
				// The effect was attached once in initLevelUpDisplay and is restarted here. Its
				// listener only hides the display, so the same actor is reused on every level up.
				_levelUpEffect.start(false);

				// Stopping first restarts the sound from the beginning when level ups come in
				// quick succession.
				_levelUpSound.Stop();
				_levelUpSound.Play();
			}
		}
		else {
			_levelUpDisplay.setVisible(false);
		}	
		return _levelUpDisplay;
	}
	
	/**
	 * weapon must be non-null when value is true. The +10 lifts the display 10 units above centre,
	 * because scene2d y grows upward.
	 */
	public Actor ShowWeaponUpDisplay(boolean value, Weapon weapon) {
		if (value) {
			if (_weaponUpDisplay != null) {
				_weaponUpDisplay.setVisible(true);
				_weaponUpDisplay.setX(getWidth() / 2.0f-_weaponUpDisplay.getWidth()/2.0f);
				_weaponUpDisplay.setY(getHeight() / 2.0f-_weaponUpDisplay.getHeight()/2.0f+10);
				_weaponUpDisplay.SetImageActor(weapon.GetImageActor());
				_weaponUpEffect.start(false);
				
				_itemFoundSound.Stop();
				_itemFoundSound.Play();
			}
		}
		else {
			_weaponUpDisplay.setVisible(false);
		}	
		return _weaponUpDisplay;
	}
	
	public Actor ShowHonorUpDisplay(boolean value, Honor honor) {
		if (value) {
			if (_honorUpDisplay != null) {
				_honorUpDisplay.setVisible(true);
				_honorUpDisplay.setX(getWidth() / 2.0f-_honorUpDisplay.getWidth()/2.0f);
				_honorUpDisplay.setY(getHeight() / 2.0f-_honorUpDisplay.getHeight()/2.0f+10);
				_honorUpDisplay.SetImageActor(honor.GetImageActor());
				_honorUpEffect.start(false);
				
				_itemFoundSound.Stop();
				_itemFoundSound.Play();
			}
		}
		else {
			_honorUpDisplay.setVisible(false);
		}	
		return _honorUpDisplay;
	}	
	
	public Actor ShowHelmetUpDisplay(boolean value, Helmet helmet){
		if (value) {
			if (_helmetUpDisplay != null) {
				_helmetUpDisplay.setVisible(true);
				_helmetUpDisplay.setX(getWidth() / 2.0f-_helmetUpDisplay.getWidth()/2.0f);
				_helmetUpDisplay.setY(getHeight() / 2.0f-_helmetUpDisplay.getHeight()/2.0f+10);
				_helmetUpDisplay.SetImageActor(helmet.GetImageActor());
				_helmetUpEffect.start(false);
				
				_itemFoundSound.Stop();
				_itemFoundSound.Play();
			}
		}
		else {
			_helmetUpDisplay.setVisible(false);
		}	
		return _helmetUpDisplay;
	}

	public Actor ShowRingUpDisplay(boolean value, Ring ring){
		if (value) {
			if (_ringUpDisplay != null) {
				_ringUpDisplay.setVisible(true);
				_ringUpDisplay.setX(getWidth() / 2.0f-_ringUpDisplay.getWidth()/2.0f);
				_ringUpDisplay.setY(getHeight() / 2.0f-_ringUpDisplay.getHeight()/2.0f+10);
				_ringUpDisplay.SetImageActor(ring.GetImageActor());
				_ringUpEffect.start(false);
				
				_itemFoundSound.Stop();
				_itemFoundSound.Play();
			}
		}
		else {
			_ringUpDisplay.setVisible(false);
		}	
		return _ringUpDisplay;		
	}

	public Actor ShowJewlUpDisplay(boolean value, Jewl jewl){
		if (value) {
			if (_jewlUpDisplay != null) {
				_jewlUpDisplay.setVisible(true);
				_jewlUpDisplay.setX(getWidth() / 2.0f-_jewlUpDisplay.getWidth()/2.0f);
				_jewlUpDisplay.setY(getHeight() / 2.0f-_jewlUpDisplay.getHeight()/2.0f+10);
				_jewlUpDisplay.SetImageActor(jewl.GetImageActor());
				_jewlUpEffect.start(false);
				
				_itemFoundSound.Stop();
				_itemFoundSound.Play();
			}
		}
		else {
			_jewlUpDisplay.setVisible(false);
		}	
		return _jewlUpDisplay;		
	}
	public void ShowAchievementMessageDisplay(boolean value) {
		ShowAchievementMessageDisplay(value, null);
	}
	
	/**
	 * A new message is built only when none is showing. A call made while one is visible is
	 * ignored, and that achievement is not shown.
	 */
	public void ShowAchievementMessageDisplay(boolean value, Achievement achievement) {
		if (value) {
			if (_achievementMessageDisplay == null) {
				TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont font = Assets.GetInstance().GetBitmapFont();
				_achievementMessageDisplay = new AchievementMessageDisplay(textureAtlas, font, achievement);
				_achievementMessageDisplay.setX(getWidth() / 2.0f-_achievementMessageDisplay.getWidth()/2.0f);
				_achievementMessageDisplay.setTouchable(Touchable.disabled);
				final AchievementEffect messageEffect = new AchievementEffect(
						new Vector2(0, -50),
						0.3f,
						Sine.OUT, 3.0f);
				// The HUD removes the display itself through ShowAchievementMessageDisplay(false),
				// which also clears the field so the next message can be created.
				messageEffect._removeActorOnFinished = false; 
				messageEffect.AddTransitionEffectListener(new AchievementEffect.ITransitionEffectListener() {
					@Override
					public void OnFinished() {
						// Calling back into this method with false removes the display and nulls
						// the field. Without this, every later achievement would be skipped by the
						// null check.
						_achievementMessageDisplay.setVisible(false);
						HUD.this.ShowAchievementMessageDisplay(false);
					}
				});
				_achievementEffect = messageEffect;
				// The effect must be added as an action on the display before start, so that it
				// drives this actor.
				_achievementMessageDisplay.addAction(_achievementEffect);
				_achievementEffect.start(false);
				
				_achievementLayer.addActor(_achievementMessageDisplay);
			}
		}
		else {
			if (_achievementMessageDisplay != null) {
				_achievementMessageDisplay.remove();
				_achievementMessageDisplay = null;
			}
		}	
	}
	public void ShowBossMessageDisplay(boolean value) {
		ShowBossMessageDisplay(value, null);
	}
	
	/**
	 * Works like the achievement message: only one boss message at a time, and later calls are
	 * ignored until the effect finishes.
	 */
	public void ShowBossMessageDisplay(boolean value, Actor imageActor) {
		if (value) {
			if (_bossMessageDisplay == null) {
				TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont font = Assets.GetInstance().GetBitmapFont();
				_bossMessageDisplay = new BossMessageDisplay(textureAtlas, font);
				_bossMessageDisplay.setX(getWidth() / 2.0f-_bossMessageDisplay.getWidth()/2.0f);
				_bossMessageDisplay.setY(getHeight() / 2.0f-_bossMessageDisplay.getHeight()/2.0f); 
				_bossMessageDisplay.SetImageActor(imageActor);
				_bossMessageDisplay.setTouchable(Touchable.disabled);
				final LevelUpEffect messageEffect = new LevelUpEffect(
						_tmpVec0aa.set(-200, 0),
						0.3f,
						Sine.OUT, 3.0f);
				messageEffect._removeActorOnFinished = false; 
				messageEffect.AddTransitionEffectListener(new LevelUpEffect.ITransitionEffectListener() {
					@Override
					public void OnFinished() {
						_bossMessageDisplay.setVisible(false);
						HUD.this.ShowBossMessageDisplay(false);
					}
				});
				_bossMessageLevelUpEffect = messageEffect;
				_bossMessageDisplay.addAction(_bossMessageLevelUpEffect);
				_bossMessageLevelUpEffect.start(false);
				
				_messageLayer.addActor(_bossMessageDisplay);
			}
		}
		else {
			if (_bossMessageDisplay != null) {
				// The display is disposed before it is detached, and the field is nulled so the
				// next call builds a fresh one.
				_bossMessageDisplay.dispose();
				_bossMessageDisplay.remove();
				_bossMessageDisplay = null;
			}
		}	
	}
	
	public void ShowDLCMessageDisplay(boolean value) {
		ShowDLCMessageDisplay(value, null);
	}
	
	/**
	 * image is only used when value is true. The one-argument overload passes null and is meant
	 * for hiding.
	 */
	public void ShowDLCMessageDisplay(boolean value, String image) {
		if (value) {
			if (_dlcMessageDisplay == null) {
				TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont font = Assets.GetInstance().GetBitmapFont();
				_dlcMessageDisplay = new DLCMessageDisplay(textureAtlas, font);
				_dlcMessageDisplay.setX(getWidth() / 2.0f-_dlcMessageDisplay.getWidth()/2.0f);
				_dlcMessageDisplay.setY(getHeight() / 2.0f-_dlcMessageDisplay.getHeight()/2.0f); 
				_dlcMessageDisplay.SetImage(image);
				_dlcMessageDisplay.setTouchable(Touchable.disabled);
				
				final LevelUpEffect messageEffect = new LevelUpEffect(
						_tmpVec0aa.set(-200, 0),
						0.3f,
						Sine.OUT, 1.5f);
				messageEffect._removeActorOnFinished = false; 
				messageEffect.AddTransitionEffectListener(new LevelUpEffect.ITransitionEffectListener() {
					@Override
					public void OnFinished() {
						_dlcMessageDisplay.setVisible(false);
						HUD.this.ShowDLCMessageDisplay(false);
					}
				});
				_dlcMessageLevelUpEffect = messageEffect;
				_dlcMessageDisplay.addAction(_dlcMessageLevelUpEffect);
				_dlcMessageLevelUpEffect.start(false);
				
				_messageLayer.addActor(_dlcMessageDisplay);
			}
		}
		else {
			if (_dlcMessageDisplay != null) {
				_dlcMessageDisplay.dispose();
				_dlcMessageDisplay.remove();
				_dlcMessageDisplay = null;
			}
		}	
	}
	public ExpProgressBar initExpBar(TextureAtlas textureAtlas){
		Color COLOR_BACKGROUND = new Color(0.85f, 0.85f, 0.85f, 1.0f);
		Color COLOR_EXP = new Color(1.0f, 0.5f, 0.0f, 1.0f);
		
		ExpProgressBar expProgressBar = new ExpProgressBar(textureAtlas, COLOR_BACKGROUND, COLOR_EXP);
		expProgressBar.setX(getWidth() / 2.0f-expProgressBar.getWidth()/2.0f);
		expProgressBar.setY(98);
		
		return expProgressBar;
	}
	
	/**
	 * Reads the bar's position, so the bar must already be placed. This also stores the result in
	 * _levelDisplay.
	 */
	private LevelDisplay initLvlDisplay(BitmapFont font, ExpProgressBar expProgressBar){
		LevelDisplay levelDisplay = new LevelDisplay(font);
		levelDisplay.SetScale(0.35f);
		levelDisplay.setX(expProgressBar.getX()+2);
		levelDisplay.setY(expProgressBar.getY()+expProgressBar.getHeight()-2);
		_levelDisplay = levelDisplay;
		
		return levelDisplay;
	}

	/**
	 * Right-aligned so its right edge sits on the bar's right end. It is placed one bar height
	 * plus 4 below the bar's y.
	 */
	public LevelDisplay initHolyLvlDisplay(BitmapFont font, HolyProgressBar expProgressBar){
		LevelDisplay levelDisplay = new LevelDisplay(font);
		levelDisplay.SetAlignment(BitmapFont.HAlignment.RIGHT);
		levelDisplay.SetScale(0.2f);
		levelDisplay.setX(expProgressBar.getX()+expProgressBar.getWidth());
		levelDisplay.setY(expProgressBar.getY()-expProgressBar.getHeight()-4);
		_holyLevelDisplay = levelDisplay;

		return levelDisplay;
	}
	
	public ExpDisplay initExpDisplay(BitmapFont font, ExpProgressBar expProgressBar){
		ExpDisplay expDisplay = new ExpDisplay(font);
		expDisplay.SetScale(0.25f);
		// Sits 17 units past the bar's right end.
		expDisplay.setX(expProgressBar.getX() + expProgressBar.getWidth()+17);
		expDisplay.setY(expProgressBar.getY() + expProgressBar.getHeight() - 4);
		_expDisplay = expDisplay;
		
		return expDisplay;
	}

	
	private HealthProgressBar initEnemyExpBar(TextureAtlas textureAtlas, BitmapFont font) 
	{
		HealthProgressBar enemyHealthBar = new HealthProgressBar(textureAtlas, font, 60, 5);
		
		// The extra -1.0f nudges the centred bar one unit left.
		enemyHealthBar.setX(getWidth() / 2.0f-enemyHealthBar.getWidth()/2.0f-1.0f);
		enemyHealthBar.setY(109);
		
		return enemyHealthBar;
	}
	
	private ProgressBar initBossProgressBar(TextureAtlas textureAtlas) 
	{
		ProgressBar progressBar = new ProgressBar(176f, 3f,
													new Color(1.0f, 0.7f, 0.0f, 1.0f),
													_bossBarStartColor);
		progressBar.setX(getWidth() / 2.0f-progressBar.getWidth()/2.0f);
		progressBar.setY(_innerFrame.getY());
		
		return progressBar;
	}

	
	/**
	 * The display starts centred and attached to its effect, but the effect is not started here;
	 * ShowLevelUpDisplay does that.
	 */
	private LevelUpDisplay initLevelUpDisplay(BitmapFont font){
		LevelUpDisplay levelUpDisplay = new LevelUpDisplay(font);
		levelUpDisplay.setX(getWidth() / 2.0f-levelUpDisplay.getWidth()/2.0f);
		levelUpDisplay.setY(getHeight() / 2.0f-levelUpDisplay.getHeight()/2.0f);

		final LevelUpEffect levelUpEffect = new LevelUpEffect(
									_tmpVec0aa.set(-200, 0),
									0.3f,
									Sine.OUT, 1.5f);
		// The display is kept after the effect so it can be shown again.
		levelUpEffect._removeActorOnFinished = false;

		_levelUpEffect = levelUpEffect;
		_levelUpEffect.AddTransitionEffectListener(new LevelUpEffect.ITransitionEffectListener() {	
			@Override
			public void OnFinished() {
				_levelUpDisplay.setVisible(false);
			}
		});
		levelUpDisplay.addAction(levelUpEffect);

		return levelUpDisplay;
	}
	
	/**
	 * Order matters: the bar is created and stored first because the level and exp displays
	 * position themselves from it, and handleMaxRank dereferences _expProgressBar.
	 */
	public ExpProgressBar initExpBar(Group buttonTable, 
			BitmapFont font,
			TextureAtlas textureAtlas){
		_expProgressBar = initExpBar(textureAtlas); 
		buttonTable.addActor(_expProgressBar);
	
		LevelDisplay levelDisplay = initLvlDisplay(font, _expProgressBar);
		buttonTable.addActor(levelDisplay);
		
		ExpDisplay expDisplay = initExpDisplay(font, _expProgressBar);
		buttonTable.addActor(expDisplay);

		handleMaxRank(_tempRank);
		
		return _expProgressBar;
	}
	
	/**
	 * At max rank the bar is shown flat, with both colours the same grey and value 0. Below max
	 * rank the bar is left unchanged.
	 */
	private void handleMaxRank(int tempRank) {
		boolean value = _ranks.isMaxRank(tempRank);

		if (value) {
			_expProgressBar.GetProgressBar().SetForegroundColor(0.9f, 0.9f, 0.9f, 1.0f);
			_expProgressBar.GetProgressBar().SetBackgroundColor(0.9f, 0.9f, 0.9f, 1.0f);
			_expProgressBar.GetProgressBar().SetValue(0.0f);
		}
	}
	
	public void initHolyBar(Group buttonTable,
							BitmapFont font,
							TextureAtlas textureAtlas){
		_holyProgressBar = new HolyProgressBar(textureAtlas); 
		_holyProgressBar.setX(getWidth() / 2.0f-_holyProgressBar.getWidth()/2.0f-4.0f);
		_holyProgressBar.setY(100);
		buttonTable.addActor(_holyProgressBar);

		// Same max-rank treatment as the exp bar, but in white.
		boolean value = _ranks.isMaxRank(_tempHolyRank);

		if (value) {
			_holyProgressBar.GetProgressBar().SetForegroundColor(1.0f, 1.0f, 1.0f, 1.0f);
			_holyProgressBar.GetProgressBar().SetBackgroundColor(1.0f, 1.0f, 1.0f, 1.0f);
			_holyProgressBar.GetProgressBar().SetValue(0.0f);
		}
	}
}
