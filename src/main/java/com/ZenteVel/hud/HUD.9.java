package com.ZenteVel.hud;
import aurelienribon.tweenengine.equations.Sine;
import com.ZenteVel.Weapon.Item;
import com.ZenteVel.actions.MoveEffect;
import com.ZenteVel.game.Context;
import com.ZenteVel.game.Ranks;
import com.ZenteVel.manager.Assets;
import com.ZenteVel.map.SpawnAction;
import com.ZenteVel.mode.IMode;
import com.ZenteVel.savegame.GameValues;
import com.ZenteVel.sound.SoundObject;
import com.ZenteVel.ui.comps.AwardMedal;
import com.ZenteVel.ui.comps.AwardsDisplay;
import com.ZenteVel.ui.comps.Button;
import com.ZenteVel.ui.comps.ContextMenu;
import com.ZenteVel.ui.comps.ExpDisplay;
import com.ZenteVel.ui.comps.ExpProgressBar;
import com.ZenteVel.ui.comps.HolyProgressBar;
import com.ZenteVel.ui.comps.LevelDisplay;
import com.ZenteVel.ui.comps.ProgressBar;
import com.ZenteVel.ui.comps.SymbolValueDisplay;
import com.ZenteVel.ui.comps.UnlockDisplay;
import com.ZenteVel.ui.comps.ValueDisplay;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.SnapshotArray;

import java.util.ArrayList;
import java.util.List;

public class HUD extends Group {

	private View _view = null;
	private Vector2 _mouseViewPos = new Vector2(0, 0);
	private Vector2 _mouseViewClickPos = new Vector2(0, 0);

	private int _tempTimer = 0;
	private int _tempSofaTimer = 0;

	private SoundObject _skillPointSound = null;

	private SymbolValueDisplay _timerDisplay = null;

	private AwardsDisplay _timerAwardsDisplay = null;

	private ExpProgressBar _expProgressBar = null;
	private ProgressBar _bossProgressBar = null;
	private HolyProgressBar _holyProgressBar = null;
	private ExpDisplay _expDisplay = null;
	private LevelDisplay _levelDisplay = null;
	private LevelDisplay _holyLevelDisplay = null;

	private SpawnAction _spawnAction = null;

	private GameValues _gameValues = null;

	private Context _context = null;
	private Ranks _ranks = null;
	private Ranks _bossesRanks = null;

	private Ranks _holyRanks = null;

	/**
	 * -1 never matches a real rank, so the first update always reports a rank change.
	 */
	private int _tempRank = -1;
	private int _tempHolyRank = -1;

	private MoveEffect _coinAwardEffect = null;

	// Move Record
	private float _dontMoveTimer = 0;
	private boolean _isOnSofa = false;

	// award medal effect
	private AwardMedal _tempAwardMedalBig_time = null;
	private AwardMedal _tempAwardMedalSmall_time = null;
	private AwardMedal _tempAwardMedalBig_smashs = null;
	private AwardMedal _tempAwardMedalSmall_smashs = null;

	private boolean _endBossMode = false;
	private boolean _finished = false;

	private Vector2 _tmpVec0 = new Vector2();

	private IMode _mode = null;

	private int _tempBossRank = -1;

	private float _bossShakeTimer = 0;
	private int _tempBossShakeTimer = 0;

	private Color _bossBarStartColor = new Color();
	private Color _bossBarEndColor = new Color();
	private float _bossBarFadeCounter = 0;

	private boolean _bossActiveTrigger = false;

	private InputHandler _inputHandler;

	public void moveAwardsCoin(int index_local, int index,
			final AwardMedal awardMedal) {
		// libGDX converts _tmpVec0 in place and returns it, so hudPos is the same vector as
		// _tmpVec0 and is overwritten by any later use of that field.
		_tmpVec0 = awardMedal.localToStageCoordinates(_tmpVec0.set(
				awardMedal.getWidth() / 2, awardMedal.getHeight() / 2));
		Vector2 hudPos = stageToLocalCoordinates(_tmpVec0);

		final AwardMedal.MedalType currMedalType = awardMedal.GetMedalType();
		// The medal must already hold a type after the first constant; ordinal 0 would index -1
		// and throw.
		final AwardMedal.MedalType prevMedalType = AwardMedal.MedalType
				.values()[awardMedal.GetMedalType().ordinal() - 1];

		// The flying medal is drawn at twice the target's scale, so its offsets below use the
		// scaled size.
		_tempAwardMedalBig_smashs.setScaleX(awardMedal.getScaleX() * 2f);
		_tempAwardMedalBig_smashs.setScaleY(awardMedal.getScaleY() * 2f);
		_tempAwardMedalBig_smashs.SetMedalType(currMedalType);
		_tempAwardMedalBig_smashs.resetStateTime();

		_tempAwardMedalSmall_smashs.SetMedalType(prevMedalType);
		_tempAwardMedalSmall_smashs.setScaleX(0.75f);
		_tempAwardMedalSmall_smashs.setScaleY(0.75f);
		_tempAwardMedalSmall_smashs.setX(hudPos.x
				- (_tempAwardMedalSmall_smashs.getWidth() * _tempAwardMedalSmall_smashs
						.getScaleX()) / 2f);
		_tempAwardMedalSmall_smashs.setY(hudPos.y
				- (_tempAwardMedalSmall_smashs.getHeight() * _tempAwardMedalSmall_smashs
						.getScaleY()) / 2f);

		_tempAwardMedalSmall_smashs.GetAnimationDrawable().setStateTime(20);

		// A medal that had no type is hidden until the flying copy lands, so it never appears
		// before the coin arrives.
		if (prevMedalType == AwardMedal.MedalType.NONE) {
			awardMedal.setVisible(false);
		}

		// Flies from 15 units above the HUD centre to the medal's centre in 0.3 seconds.
		MoveEffect moveEffect = new MoveEffect(new Vector2(getWidth() / 2
				- (_tempAwardMedalBig_smashs.getWidth() * _tempAwardMedalBig_smashs
						.getScaleX()) / 2, getHeight() / 2
				- (_tempAwardMedalBig_smashs.getHeight() * _tempAwardMedalBig_smashs
						.getScaleY()) / 2 + 15), new Vector2(hudPos.x
				- (_tempAwardMedalBig_smashs.getWidth() * _tempAwardMedalBig_smashs
						.getScaleX()) / 2, hudPos.y
				- (_tempAwardMedalBig_smashs.getHeight() * _tempAwardMedalBig_smashs
						.getScaleY()) / 2), 0.3f, Sine.OUT, 1f);

		_coinAwardEffect = moveEffect;
		_coinAwardEffect._removeActorOnFinished = true;
		_coinAwardEffect
				.AddMoveEffectListener(new MoveEffect.IMoveEffectListener() {
					@Override
					public void OnFinished() {
						awardMedal.setVisible(true);

						_tempAwardMedalBig_smashs.remove();
						_tempAwardMedalSmall_smashs.remove();

						awardMedal.SetMedalType(currMedalType);

						if (prevMedalType == AwardMedal.MedalType.NONE)
							awardMedal.setVisible(true);

						awardMedal.swingMedal();
					}
				});

		_tempAwardMedalBig_smashs.addAction(_coinAwardEffect);

		addActor(_tempAwardMedalBig_smashs);
		addActor(_tempAwardMedalSmall_smashs);

		_coinAwardEffect.start();
	}

	public SymbolValueDisplay initTimerValueDisplay() {
		SymbolValueDisplay symbolValueDisplay = new SymbolValueDisplay(
				"timersymbol");
		symbolValueDisplay
				.SetSymbolValueDisplay(new SymbolValueDisplay.ISymbolValueDisplay() {
					@Override
					public void OnPump() {

					}
				});
		symbolValueDisplay.GetValueDisplay().SetOutputProxy(
				new ValueDisplay.IOutputProxy() {

					@Override
					public String GetValue() {
						// Shows whole seconds; the fraction is truncated.
						return new StringBuilder().append(
								(int) _gameValues._timer).toString();
					}
				});

		_timerDisplay = symbolValueDisplay;

		return symbolValueDisplay;
	}

	public AwardsDisplay initTimerAwardsDisplay(TextureAtlas textureAtlas) {
		AwardsDisplay timerAwardsDisplay = new AwardsDisplay(textureAtlas, 6, 1);
		timerAwardsDisplay._multi = true;
		timerAwardsDisplay.setScale(0.75f);
		timerAwardsDisplay.SetValueProxy(new AwardsDisplay.IFloatProxy() {

			@Override
			public float GetValue() {
				// Share of the maximum time reached, using whole seconds only, clamped to 0..1.
				// With _maxTime 120 and _timer 30.7 this gives 30 / 120 = 0.25.
				float value = (1f / (float) _gameValues._maxTime)
						* (int) _gameValues._timer;
				if (value < 0f)
					value = 0f;
				if (value > 1f)
					value = 1f;
				return value;
			}
		});
		timerAwardsDisplay
				.SetAwardsDisplayListener(new AwardsDisplay.IAwardsDisplayListener() {
					@Override
					public void OnCoinAdded(int index_local, int index,
							final AwardMedal awardMedal) {
						// Same flight as moveAwardsCoin, using the timer's own pair of medal
						// actors so both animations can run at once.
						_tmpVec0 = awardMedal.localToStageCoordinates(_tmpVec0
								.set(awardMedal.getWidth() / 2,
										awardMedal.getHeight() / 2));
						Vector2 hudPos = stageToLocalCoordinates(_tmpVec0);

						final AwardMedal.MedalType currMedalType = awardMedal
								.GetMedalType();
						final AwardMedal.MedalType prevMedalType = AwardMedal.MedalType
								.values()[awardMedal.GetMedalType().ordinal() - 1];

						_tempAwardMedalBig_time.setScaleX(awardMedal
								.getScaleX() * 2f);
						_tempAwardMedalBig_time.setScaleY(awardMedal
								.getScaleY() * 2f);
						_tempAwardMedalBig_time
								.SetMedalType(currMedalType);
						_tempAwardMedalBig_time.resetStateTime();

						_tempAwardMedalSmall_time
								.SetMedalType(prevMedalType);
						_tempAwardMedalSmall_time.setScaleX(0.75f);
						_tempAwardMedalSmall_time.setScaleY(0.75f);
						_tempAwardMedalSmall_time.setX(hudPos.x
								- (_tempAwardMedalSmall_time.getWidth() * _tempAwardMedalSmall_time
										.getScaleX()) / 2f);
						_tempAwardMedalSmall_time.setY(hudPos.y
								- (_tempAwardMedalSmall_time.getHeight() * _tempAwardMedalSmall_time
										.getScaleY()) / 2f);

						_tempAwardMedalSmall_time.GetAnimationDrawable()
								.setStateTime(20);

						if (prevMedalType == AwardMedal.MedalType.NONE) {
							awardMedal.setVisible(false);
						}

						MoveEffect moveEffect = new MoveEffect(new Vector2(
								getWidth()
										/ 2
										- (_tempAwardMedalBig_time.getWidth() * _tempAwardMedalBig_time
												.getScaleX()) / 2, getHeight()
										/ 2
										- (_tempAwardMedalBig_time
												.getHeight() * _tempAwardMedalBig_time
												.getScaleY()) / 2 + 15),
								new Vector2(
										hudPos.x
												- (_tempAwardMedalBig_time
														.getWidth() * _tempAwardMedalBig_time
														.getScaleX()) / 2,
										hudPos.y
												- (_tempAwardMedalBig_time
														.getHeight() * _tempAwardMedalBig_time
														.getScaleY()) / 2),
								0.3f, Sine.OUT, 1f);

						moveEffect._removeActorOnFinished = true;
						moveEffect
								.AddMoveEffectListener(new MoveEffect.IMoveEffectListener() {
									@Override
									public void OnFinished() {
										awardMedal.setVisible(true);

										_tempAwardMedalBig_time.remove();
										_tempAwardMedalSmall_time.remove();

										awardMedal.SetMedalType(currMedalType);

										if (prevMedalType == AwardMedal.MedalType.NONE)
											awardMedal.setVisible(true);

										awardMedal.swingMedal();
									}
								});

						_tempAwardMedalBig_time.addAction(moveEffect);

						addActor(_tempAwardMedalBig_time);
						addActor(_tempAwardMedalSmall_time);

						moveEffect.start();

						// Every coin the timer display adds grants exactly one skill point.
						_onSkillPointAdded(1);
					}
				});

		_timerAwardsDisplay = timerAwardsDisplay;

		return timerAwardsDisplay;
	}

	public void _onSkillPointAdded(int value) {
		// Stopping first restarts the sound, so points granted in quick succession each play from
		// the start.
		_skillPointSound.Stop();
		_skillPointSound.Play();

		_gameValues._skillPoints += value;
	}

	private UnlockDisplay initUnlockDisplay(BitmapFont bitmapFont,
			TextureAtlas textureAtlas) {

		UnlockDisplay unlockDisplay = new UnlockDisplay(bitmapFont,
				textureAtlas);

		return unlockDisplay;
	}

	private ContextMenu initLootChooseMenu() {
		TextureAtlas textureAtlas = Assets.GetInstance()
				.GetImageTextureAtlas();

		float scale = 0.6f;

		List<Actor> componentList = new ArrayList<Actor>();

		Button button0;
		button0 = new Button(textureAtlas, "equipselected", "equip");
		button0.SetId("equip");
		button0.setScale(scale);

		Button button1 = new Button(textureAtlas, "toinvselected", "toinv");
		button1.SetId("toinv");
		button1.setScale(scale);

		Button button2;
		button2 = new Button(textureAtlas, "nextselected", "next");
		button2.SetId("next");
		button2.setScale(scale);

		Button button3 = new Button(textureAtlas, "discardselected", "discard");
		button3.SetId("discard");
		button3.setScale(scale);

		Button button4 = new Button(textureAtlas, "prevselected", "prev");
		button4.SetId("prev");
		button4.setScale(scale);

		// The menu gets the buttons in this list order, which differs from the order they are
		// built.
		componentList.add(button0);
		componentList.add(button2);
		componentList.add(button1);
		componentList.add(button3);
		componentList.add(button4);

		ContextMenu contextMenu = new ContextMenu(componentList, 35, 35, false);

		// The casts require every entry in componentList to be a Button.
		contextMenu._listener = new ContextMenu.IContextMenuListener() {
			@Override
			public void OnSelect(Actor actor) {
				((Button) actor)._pressed = true;
			}

			@Override
			public void OnDeselect(Actor actor) {
				((Button) actor)._pressed = false;
			}
		};

		contextMenu.setVisible(false);

		return contextMenu;
	}

	public void SetInputHandler(InputHandler inputHandler) {
		// Only one handler stays attached to _view; _view must be set before this is called.
		if (_inputHandler != null)
			_view.removeListener(_inputHandler);

		_inputHandler = inputHandler;

		_view.addListener(_inputHandler);
	}

	private Actor GetActorAuto(boolean approximated) {

		float width_ = _context.GetRoom().GetRoomObject().getWidth();
		float height_ = _context.GetRoom().GetRoomObject().getHeight();

		Rectangle hitRect = new Rectangle(0, 0, width_, height_);

		Actor foundActor = GetNearestActor(hitRect.x, hitRect.y,
				hitRect.width, hitRect.height);
		if (foundActor == null) {
			foundActor = null;
		}
		return foundActor;
	}

	private Actor GetActorUnderCursor(boolean approximated) {
		Actor foundActor = null;

		if (!approximated)
			foundActor = __getActorUnderMouse();
		else {
			int size = 30;

			// A 30x30 square centred on the cursor; size / 2 is integer division, giving 15.
			Rectangle hitRect = new Rectangle(_mouseViewPos.x - size / 2,
					_mouseViewPos.y - size / 2, size, size);
			foundActor = GetNearestActor(hitRect.x, hitRect.y,
					hitRect.width, hitRect.height);
			if (foundActor == null) {
				foundActor = null;
			}
		}

		return foundActor;
	}

	public Actor GetActorLastClicked(boolean approximated) {
		Actor foundActor = null;

		if (!approximated) {
			foundActor = __getActorUnderMouseLastClicked();
			if (foundActor != null)
				return foundActor;
		} else {
			int size = 30;

			// Uses the position of the last click, not the current cursor position.
			Rectangle hitRect = new Rectangle(_mouseViewClickPos.x
					- size / 2, _mouseViewClickPos.y - size / 2, size, size);
			foundActor = GetNearestActor(hitRect.x, hitRect.y,
					hitRect.width, hitRect.height);
			if (foundActor != null)
				return foundActor;

		}
		return null;
	}

	private void handleExp(float delta) {
		int curr_rank = _ranks.GetRankByExp(_gameValues._currExp + 1);

		// _onNextLevel runs once per rank change, not every frame.
		if (curr_rank != _tempRank) {
			_tempRank = curr_rank;
			_onNextLevel(curr_rank);
		}

		int prevExp = _ranks.GetExpByRank(curr_rank);
		int nextExp = _ranks.GetExpByRank(curr_rank + 1);

		// The shown value never exceeds the next rank's threshold, even if _currExp has passed it.
		_expDisplay.SetExp(Math.min(_gameValues._currExp, nextExp));
		_expDisplay.SetMaxExp(nextExp);

		_expProgressBar.GetProgressBar().SetValue(_gameValues._currExp,
				prevExp, nextExp);

		_levelDisplay.SetLevel(curr_rank);
	}

	private void handleHolyExp(float delta) {
		int curr_rank = _holyRanks.GetRankByExp(_gameValues._holyExp);

		if (curr_rank != _tempHolyRank) {
			_tempHolyRank = curr_rank;
			_onNextHolyLevel(curr_rank);
		}

		int prevExp = _holyRanks.GetExpByRank(curr_rank);
		int nextExp = _holyRanks.GetExpByRank(curr_rank + 1);

		_holyProgressBar.GetProgressBar().SetValue(_gameValues._holyExp,
				prevExp, nextExp);

		if (_holyLevelDisplay != null) {
			// From rank GetMaxRank() - 1 upward the display gets -1 instead of the rank.
			if (_tempHolyRank >= _holyRanks.GetMaxRank() - 1) {
				_holyLevelDisplay.SetLevel(-1);
			} else {
				_holyLevelDisplay.SetLevel(curr_rank);
			}
		}
	}

	private void ActivateBossMode() {
		// Repeated calls while a boss is active do nothing; spawning is paused and the field
		// cleared only once.
		if (!_bossActiveTrigger) {
			_bossActiveTrigger = true;

			_spawnAction.Pause(true);
			_spawnAction.DestroyAllItems();

			_bossShakeTimer = 0;

			if (!_gameValues._bossActive) {
				_gameValues._bossActive = true;
			}
		}
	}

	/**
	 * Resumes spawning and clears the field once; does nothing unless boss mode is active.
	 */
	private void DeactivateBossMode() {
		if (_bossActiveTrigger) {
			_spawnAction.Pause(false);
			_spawnAction.DestroyAllItems();

			if (_gameValues._bossActive) {
				_gameValues._bossActive = false;
			}

			_bossActiveTrigger = false;
		}
	}

	public void rankUp(int rank) {
		ActivateBossMode();
		_onNextBoss(rank);
	}

	private void rankDown(int rank) {
		_mode.rankDown(rank);
	}

	private void handleBosses(float delta) {
		int curr_rank = 0;
		int bossValue = _mode.getBossValue();

		if (_bossesRanks != null) {
			curr_rank = _bossesRanks.GetRankByExp(bossValue);

			// _tempBossRank starts at -1, so the first rank of 0 or more counts as a rank up and
			// starts boss mode. Nothing changes once _finished is set.
			if (!_finished && curr_rank != _tempBossRank) {
				int tmpRank = _tempBossRank;
				_tempBossRank = curr_rank;

				// A higher rank starts a boss; a lower one is handed to the mode.
				if (curr_rank > tmpRank) {
					rankUp(curr_rank);
				} else {
					rankDown(curr_rank);
				}
			}
		}

		// The boss counts as killed once no Item is left in room layer 1.
		if (_bossActiveTrigger) {
			int count = 0;

			Group group = _context.GetRoom().GetRoomObject().GetLayer(1);
			if (group != null) {
				SnapshotArray<Actor> actors = group.getChildren();
				for (int i = actors.size - 1; i >= 0; i--) {
					Actor actor = actors.get(i);
					if (actor instanceof Item) {
						count++;
					}
				}
			}

			if (count == 0) {
				DeactivateBossMode();

				if (_endBossMode) {
					_mode.onEndbossKilled();
				} else {
					_mode.onBossKilled();
				}
			}
		}

		if (!_finished) {
			if (_bossesRanks != null) {
				int prevExp = _bossesRanks.GetExpByRank(curr_rank);
				int nextExp = _bossesRanks.GetExpByRank(curr_rank + 1);
				_bossProgressBar.SetValue(bossValue, prevExp, nextExp);
			}

			// The bar shakes only while no boss is active.
			if (!_gameValues._bossActive) {
				shakingBossProgressBar(delta, 0.8f, 1.0f);
			}
		}
	}

	// Shakes the HUD and flashes the boss bar more strongly the closer its
	// value gets from startShake to endShake.
	private void shakingBossProgressBar(float delta, float startShake,
			float endShake) {
		float value = _bossProgressBar.GetValue();
		// Below startShake the colour is reset. Example with 0.8..1.0: value 0.9 gives min 0.1 and
		// ratio 0.5, so the timer grows 1.25 per second, and the fade falls 2 per second after
		// each flash.
		float min = value - startShake;
		if (min >= 0) {
			float diff = endShake - startShake;
			float ratio = (1f / diff) * min;

			_bossShakeTimer += delta * 2.5f * ratio;

			// Each time the timer crosses a whole number the HUD shakes with strength 2 * ratio
			// and the bar flashes fully to the end colour.
			if ((int) _bossShakeTimer != _tempBossShakeTimer) {
				_tempBossShakeTimer = (int) _bossShakeTimer;
				ShakeHud(2 * ratio);

				_bossBarFadeCounter = 1;
			}

			// Clamped so the lerp factor never drops below 0.
			_bossBarFadeCounter -= delta * ratio * 4;
			if (_bossBarFadeCounter < 0)
				_bossBarFadeCounter = 0;

			_bossProgressBar
					.GetForegroundColor()
					.set(_bossBarStartColor)
					.lerp(_bossBarEndColor, _bossBarFadeCounter);
		} else {
			_bossProgressBar.GetForegroundColor().set(_bossBarStartColor);
		}
	}

	public Context getContext() {
		return _context;
	}

	private void _onNextBoss(int rank) {
		List<Item> items = null;
		if (_endBossMode)
			items = _mode.onNextEndBoss(rank);
		else
			items = _mode.onNextBoss(rank);

		// Only the first item's image is shown, so a non-null list must not be empty.
		if (items != null) {
			Item item = items.get(0);
			Actor imageActor = item.GetImageActor();

			ShowBossMessageDisplay(true, imageActor);
		}
	}

	private void handleTime(float delta) {
		// Game time and sofa time never advance in the same call; _isOnSofa picks which one runs.
		if (!_isOnSofa) {

			_gameValues._timer += delta;

			int tempTimer_int = (int) _gameValues._timer;
			// _onTimeChanged fires once per whole second, not every frame.
			if (_tempTimer != tempTimer_int) {
				_tempTimer = tempTimer_int;
				_onTimeChanged(tempTimer_int);
			}
		}
	}

	private void handleSofaTime(float delta) {
		if (_isOnSofa) {
			_gameValues._sofaTimer += delta;
			// _dontMoveTimer is not reset here, so the record grows for as long as _isOnSofa stays
			// true.
			_dontMoveTimer += delta;

			if (_dontMoveTimer > _gameValues._dontMoveRecord)
				_gameValues._dontMoveRecord = _dontMoveTimer;

			int tempTimer_int = (int) _gameValues._sofaTimer;
			if (_tempSofaTimer != tempTimer_int) {
				_tempSofaTimer = tempTimer_int;
				_onSofaTimeChanged(tempTimer_int);
			}
		}
	}

	public void _OnToObject(Actor actor) {

	}

	public void _OnFromObject(Actor actor) {

	}
}
