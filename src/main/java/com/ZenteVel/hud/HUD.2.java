package com.ZenteVel.hud;
import com.ZenteVel.Weapon.HitResult;
import com.ZenteVel.Weapon.Item;
import com.ZenteVel.achievements.Achievement;
import com.ZenteVel.entities.CharacterItem;
import com.ZenteVel.entities.Hero;
import com.ZenteVel.entities.RoomObject;
import com.ZenteVel.game.Context;
import com.ZenteVel.game.Room;
import com.ZenteVel.manager.Assets;
import com.ZenteVel.questsystem.Quest;
import com.ZenteVel.questsystem.TrophySystem;
import com.ZenteVel.savegame.GameValues;
import com.ZenteVel.sound.SoundObject;
import com.ZenteVel.tasks.AchievementMessageTask;
import com.ZenteVel.tasksystem.TaskHandler;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * HUD group that holds the game sounds, the soundtrack and the trophy quests. The trophy quests
 * read _room, _context, _gameValues and _isOnSofa.
 */
public class HUD extends Group {



	private SoundObject _hitSound = null;
	private SoundObject _criticalHitSound = null;
	private SoundObject _blockHitSound = null;
	private SoundObject _smashSound = null;

	private SoundObject _achievementSound = null;
	private SoundObject _missionSuccessSound = null;
	private SoundObject _coinSound = null;
	private SoundObject _skillPointSound = null;
	private SoundObject _levelUpSound = null;

	private SoundObject _itemFoundSound = null;
	private SoundObject _itemCollectedSound = null;
	private SoundObject _explosionSound = null;

	private GameValues _gameValues = null;
	private Context _context = null;
	private Room _room = null;

	public TaskHandler<Context> _achievementHandler = null;

	private boolean _isOnSofa = false;

	private Music _soundtrack1Music = null;




	/**
	 * Builds six trophies, each driven by the hero's slashes or position. Each one records success
	 * in its own _gameValues flag, and all of them are registered with trophySystem at the end.
	 */
	private void createTrophies(final TrophySystem trophySystem) {


		// kills in a row on the left half of the room
		final Quest quest1 = new Quest("Trope1");
		quest1.SetQuestListener(new Quest.IQuestListener() {


			int _value = 6;

			int _count = 0;


			private CharacterItem.IHitListener _hitListener = null;

			@Override
			public void Init() {


				_hitListener = new CharacterItem.IHitListener() {


					@Override
					public void OnSlash(CharacterItem hero, Item enemyItem, HitResult hitResult) {

						if (_room != null) {

							// The enemy's horizontal centre is compared with half the room width.
							// A centre exactly on the middle counts as the right half.
							float halfX = enemyItem.getX() + enemyItem.getWidth()/2;
							RoomObject roomObject = _room.GetRoomObject();
							float roomHalfX = roomObject.getWidth()/2;

							// On the left, only kills extend the streak. Any slash on the right,
							// killing or not, resets it to 0.
							if (halfX < roomHalfX) {
								if (enemyItem.IsDeath()) {
									_count++;
									OnCount(_count);
								}
							} else {
								_count = 0;
								OnCount(_count);
							}

						}

					}

					@Override
					public void OnPreSlash(CharacterItem hero, Item weaponItem) {
					}

					@Override
					public void OnHit(CharacterItem hero, Item enemyItem, HitResult hitResult) {
					}

					private void OnCount(int count) {

						// Progress is count / _value, so 3 kills of 6 gives 0.5.
						float per = 1.0f / _value * count;
						quest1._successValue = per;


					}

					@Override
					public void OnPreHit(CharacterItem hero, Item enemyItem) {
					}
				};


				// Streaks are tracked only if a hero exists when Init runs; otherwise the counters
				// never move.
				Hero hero = _context.GetHero();
				if (hero != null) {
					hero.AddHitListener(_hitListener);
				}

			}

			@Override
			public boolean IsAccomblished() {
				// Once the saved flag is set, the quest counts as done at once, even with no kills
				// in this session.
				return _gameValues._trope1 || _count >= _value;
			}

			@Override
			public void OnSuccess(Quest quest) {
				// The flag lives in _gameValues, so the trophy stays earned after the streak
				// counters reset.
				_gameValues._trope1 = true;
			}

			@Override
			public String GetValue() {
				return "Trope1";
			}

			@Override
			public void Deinit() {
				// After deinit, progress reads as full whatever the count was.
				quest1._successValue = 1.0f;


				// The listener is removed, and the reference dropped, only when a hero exists;
				// otherwise it stays attached to nothing and is kept.
				Hero hero = _context.GetHero();
				if (hero != null) {
					hero.RemoveHitListener(_hitListener);
					_hitListener = null;
				}

			}
		});


		// kills in a row on the right half of the room
		final Quest quest2 = new Quest("Trope2");
		quest2.SetQuestListener(new Quest.IQuestListener() {


			int _value = 6;

			int _count = 0;


			private CharacterItem.IHitListener _hitListener = null;

			@Override
			public void Init() {


				_hitListener = new CharacterItem.IHitListener() {


					@Override
					public void OnSlash(CharacterItem hero, Item enemyItem, HitResult hitResult) {

						if (_room != null) {

							float halfX = enemyItem.getX() + enemyItem.getWidth()/2;
							RoomObject roomObject = _room.GetRoomObject();
							float roomHalfX = roomObject.getWidth()/2;

							// Mirror of Trope1: any slash on the left resets, and only kills on
							// the right extend the streak.
							if (halfX < roomHalfX) {
								_count = 0;
								OnCount(_count);
							} else {
								if (enemyItem.IsDeath()) {
									_count++;
									OnCount(_count);
								}
							}

						}

					}

					@Override
					public void OnPreSlash(CharacterItem hero, Item weaponItem) {
					}

					@Override
					public void OnHit(CharacterItem hero, Item enemyItem, HitResult hitResult) {
					}

					private void OnCount(int count) {

						float per = 1.0f / _value * count;
						quest2._successValue = per;


					}

					@Override
					public void OnPreHit(CharacterItem hero, Item enemyItem) {
					}
				};


				Hero hero = _context.GetHero();
				if (hero != null) {
					hero.AddHitListener(_hitListener);
				}

			}

			@Override
			public boolean IsAccomblished() {
				return _gameValues._trope2 || _count >= _value;
			}

			@Override
			public void OnSuccess(Quest quest) {
				_gameValues._trope2 = true;
			}

			@Override
			public void Deinit() {
				quest2._successValue = 1.0f;


				Hero hero = _context.GetHero();
				if (hero != null) {
					hero.RemoveHitListener(_hitListener);
					_hitListener = null;
				}

			}

			@Override
			public String GetValue() {
				return "Trope1";
			}
		});


		// kills alternating sides, at most _maxDir kills per side in a row
		final Quest quest3 = new Quest("Trope3");
		quest3.SetQuestListener(new Quest.IQuestListener() {


			int _value = 6;
			int _maxDir = 1;

			int _count = 0;
			int _dir = 0;
			int _dirCount = 0;


			private CharacterItem.IHitListener _hitListener = null;

			@Override
			public void Init() {


				_hitListener = new CharacterItem.IHitListener() {


					@Override
					public void OnSlash(CharacterItem hero, Item enemyItem, HitResult hitResult) {

						if (_room != null) {

							float halfX = enemyItem.getX() + enemyItem.getWidth()/2;
							RoomObject roomObject = _room.GetRoomObject();
							float roomHalfX = roomObject.getWidth()/2;

							// A kill on the left; only kills change this streak. A slash that does
							// not kill leaves the state as it is on either side.
							if (halfX < roomHalfX) {
								if (enemyItem.IsDeath()) {

									// Switching sides is allowed only after exactly _maxDir kills
									// on the old side. Switching earlier drops the streak, and
									// this kill then starts it again at 1. The first kill always
									// passes through here, because _dir starts at 0.
									if (_dir != -1) {
										if (_dirCount < _maxDir) {
											_count = 0;
											_dir = 0;
										}
										_dirCount  = 0;
									} 

									_dir = -1;
									_dirCount += 1;
									_count++;

									// A kill beyond _maxDir on the same side restarts the streak
									// with this kill as its first. With _maxDir 1, the sides
									// L,R,L,R give counts 1,2,3,4, while L,L gives 1,1.
									if (_dirCount > _maxDir) {
										_count = 1;
										_dirCount = 1;
										_dir = -1;
									}

									OnCount(_count);
								}
							} else {
								if (enemyItem.IsDeath()) {

									if (_dir != 1) {
										if (_dirCount < _maxDir) {
											_count = 0;
											_dir = 0;
										}
										_dirCount  = 0;
									} 

									_dir = 1;
									_dirCount += 1;
									_count++;

									if (_dirCount > _maxDir) {
										_count = 1;
										_dirCount = 1;
										_dir = 1;
									}

									OnCount(_count);
								}
							}

						}

					}

					@Override
					public void OnPreSlash(CharacterItem hero, Item weaponItem) {
					}

					@Override
					public void OnHit(CharacterItem hero, Item enemyItem, HitResult hitResult) {
					}

					private void OnCount(int count) {

						float per = 1.0f / _value * count;
						quest3._successValue = per;


					}

					@Override
					public void OnPreHit(CharacterItem hero, Item enemyItem) {
					}
				};


				Hero hero = _context.GetHero();
				if (hero != null) {
					hero.AddHitListener(_hitListener);
				}

			}

			@Override
			public boolean IsAccomblished() {
				return _gameValues._trope3 || _count >= _value;
			}

			@Override
			public void OnSuccess(Quest quest) {
				_gameValues._trope3 = true;
			}

			@Override
			public void Deinit() {
				quest3._successValue = 1.0f;


				Hero hero = _context.GetHero();
				if (hero != null) {
					hero.RemoveHitListener(_hitListener);
					_hitListener = null;
				}

			}

			@Override
			public String GetValue() {
				return "Trope3";
			}
		});


		// kills alternating sides, at most _maxDir kills per side in a row
		final Quest quest4 = new Quest("Trope4");
		quest4.SetQuestListener(new Quest.IQuestListener() {


			int _value = 6;
			int _maxDir = 2;

			int _count = 0;
			int _dir = 0;
			int _dirCount = 0;


			private CharacterItem.IHitListener _hitListener = null;

			@Override
			public void Init() {


				_hitListener = new CharacterItem.IHitListener() {


					@Override
					public void OnSlash(CharacterItem hero, Item enemyItem, HitResult hitResult) {

						if (_room != null) {

							float halfX = enemyItem.getX() + enemyItem.getWidth()/2;
							RoomObject roomObject = _room.GetRoomObject();
							float roomHalfX = roomObject.getWidth()/2;

							if (halfX < roomHalfX) {
								if (enemyItem.IsDeath()) {

									if (_dir != -1) {
										if (_dirCount < _maxDir) {
											_count = 0;
											_dir = 0;
										}
										_dirCount  = 0;
									} 

									_dir = -1;
									_dirCount += 1;
									_count++;

									// With _maxDir 2 the sides must come in pairs. L,L,R,R gives
									// 1,2,3,4; L,R gives 1,1; L,L,L gives 1,2,1.
									if (_dirCount > _maxDir) {
										_count = 1;
										_dirCount = 1;
										_dir = -1;
									}

									OnCount(_count);
								}
							} else {
								if (enemyItem.IsDeath()) {

									if (_dir != 1) {
										if (_dirCount < _maxDir) {
											_count = 0;
											_dir = 0;
										}
										_dirCount  = 0;
									} 

									_dir = 1;
									_dirCount += 1;
									_count++;

									if (_dirCount > _maxDir) {
										_count = 1;
										_dirCount = 1;
										_dir = 1;
									}

									OnCount(_count);
								}
							}

						}

					}

					@Override
					public void OnPreSlash(CharacterItem hero, Item weaponItem) {
					}

					@Override
					public void OnHit(CharacterItem hero, Item enemyItem, HitResult hitResult) {
					}

					private void OnCount(int count) {

						// Clamped to 0..1, so kills past _value still show as full progress.
						float per = 1.0f / _value * count;
						if (per < 0) per = 0;
						if (per > 1) per = 1;

						quest4._successValue = per;
					}

					@Override
					public void OnPreHit(CharacterItem hero, Item enemyItem) {
					}
				};


				Hero hero = _context.GetHero();
				if (hero != null) {
					hero.AddHitListener(_hitListener);
				}

			}

			@Override
			public boolean IsAccomblished() {
				return _gameValues._trope4 || _count >= _value;
			}

			@Override
			public void OnSuccess(Quest quest) {
				_gameValues._trope4 = true;
			}

			@Override
			public void Deinit() {
				quest4._successValue = 1.0f;

				Hero hero = _context.GetHero();
				if (hero != null) {
					hero.RemoveHitListener(_hitListener);
					_hitListener = null;
				}
			}

			@Override
			public String GetValue() {
				return "Trope4";
			}
		});


		// seconds spent off the sofa on the left half without slashing
		final Quest quest5 = new Quest("Trope5");
		quest5.SetQuestListener(new Quest.IQuestListener() {


			// Target is 2 whole timer units spent off the sofa on the left half with no slash in
			// between.
			int _value = 2;

			int _count = 0;

			private float _currTime = 0;
			private boolean _currIsOnSofa = true;


			private CharacterItem.IHitListener _hitListener = null;

			@Override
			public void Init() {


				_hitListener = new CharacterItem.IHitListener() {


					@Override
					public void OnSlash(CharacterItem hero, Item enemyItem, HitResult hitResult) {

						if (_room != null) {

							// Any slash restarts the off-sofa time from now, so the hero must stay
							// idle for the whole span.
							_currTime = _gameValues._timer;
							_count = 0;

							OnCount(_count);

						}

					}

					@Override
					public void OnPreSlash(CharacterItem hero, Item weaponItem) {
					}

					@Override
					public void OnHit(CharacterItem hero, Item enemyItem, HitResult hitResult) {
					}



					@Override
					public void OnPreHit(CharacterItem hero, Item enemyItem) {
					}
				};


				Hero hero = _context.GetHero();
				if (hero != null) {
					hero.AddHitListener(_hitListener);
				}

			}

			@Override
			public boolean IsAccomblished() {

				boolean bResult = true;

				if (!_gameValues._trope5) {
					RoomObject roomObject = _room.GetRoomObject();
					float roomHalfX = roomObject.getWidth()/2;

					// _currIsOnSofa starts true, so the first check made off the sofa counts as
					// leaving it and starts timing from the current _gameValues._timer.
					if (_currIsOnSofa != _isOnSofa) {
						_currIsOnSofa = _isOnSofa;
						if (_currIsOnSofa) _currTime = 0;
						else _currTime = _gameValues._timer;
					}

					if (!_currIsOnSofa) {

						Hero hero = _context.GetHero();
						float halfX = hero.getX() + hero.getWidth()/2;

						// Only the left half counts. At or right of the centre, the start time is
						// reset to now.
						if (halfX < roomHalfX) {
							float newtime = _gameValues._timer;
							// The elapsed time is truncated to whole units. With _currTime 10.3
							// and a timer of 12.1 the count is 1, so progress is 0.5 of _value 2.
							_count = (int) (newtime - _currTime);

							OnCount(_count);

						}  else {

							_currTime = _gameValues._timer;
							_count = 0;

							OnCount(_count);

						}
					} else {

						_currTime = _gameValues._timer;
						_count = 0;

						OnCount(_count);
					}

					if (_count < _value) bResult = false;
				}

				return bResult;
			}

			private void OnCount(int count) {

				float per = 1.0f / _value * count;
				quest5._successValue = per;


			}

			@Override
			public void OnSuccess(Quest quest) {
				_gameValues._trope5 = true;
			}

			@Override
			public void Deinit() {
				quest5._successValue = 1.0f;

				Hero hero = _context.GetHero();
				if (hero != null) {
					hero.RemoveHitListener(_hitListener);
					_hitListener = null;
				}
			}

			@Override
			public String GetValue() {
				return "Trope5";
			}
		});

		// seconds spent off the sofa on the right half without slashing
		final Quest quest6 = new Quest("Trope6");
		quest6.SetQuestListener(new Quest.IQuestListener() {


			int _value = 2;

			int _count = 0;

			private float _currTime = 0;
			private boolean _currIsOnSofa = true;


			private CharacterItem.IHitListener _hitListener = null;

			@Override
			public void Init() {


				_hitListener = new CharacterItem.IHitListener() {


					@Override
					public void OnSlash(CharacterItem hero, Item enemyItem, HitResult hitResult) {

						if (_room != null) {

							_currTime = _gameValues._timer;
							_count = 0;

							OnCount(_count);

						}

					}

					@Override
					public void OnPreSlash(CharacterItem hero, Item weaponItem) {
					}

					@Override
					public void OnHit(CharacterItem hero, Item enemyItem, HitResult hitResult) {
					}



					@Override
					public void OnPreHit(CharacterItem hero, Item enemyItem) {
					}
				};


				Hero hero = _context.GetHero();
				if (hero != null) {
					hero.AddHitListener(_hitListener);
				}

			}

			@Override
			public boolean IsAccomblished() {

				boolean bResult = true;

				if (!_gameValues._trope6) {
					RoomObject roomObject = _room.GetRoomObject();
					float roomHalfX = roomObject.getWidth()/2;

					if (_currIsOnSofa != _isOnSofa) {
						_currIsOnSofa = _isOnSofa;
						if (_currIsOnSofa) _currTime = 0;
						else _currTime = _gameValues._timer;
					}

					if (!_currIsOnSofa) {

						Hero hero = _context.GetHero();
						float halfX = hero.getX() + hero.getWidth()/2;

						// Strictly right of the centre; a hero exactly at the centre resets the
						// time.
						if (halfX > roomHalfX) {
							float newtime = _gameValues._timer;
							_count = (int) (newtime - _currTime);

							OnCount(_count);

						}  else {

							_currTime = _gameValues._timer;
							_count = 0;

							OnCount(_count);

						}
					} else {

						_currTime = _gameValues._timer;
						_count = 0;

						OnCount(_count);
					}

					if (_count < _value) bResult = false;
				}

				return bResult;
			}

			private void OnCount(int count) {

				float per = 1.0f / _value * count;
				quest6._successValue = per;


			}

			@Override
			public void OnSuccess(Quest quest) {
				_gameValues._trope6 = true;
			}

			@Override
			public void Deinit() {
				quest6._successValue = 1.0f;

				Hero hero = _context.GetHero();
				if (hero != null) {
					hero.RemoveHitListener(_hitListener);
					_hitListener = null;
				}
			}

			@Override
			public String GetValue() {
				return "Trope6";
			}
		});

		// The listeners are already set above, so each quest is complete when it is added.
		trophySystem.AddQuest(quest1);
		trophySystem.AddQuest(quest2);
		trophySystem.AddQuest(quest3);
		trophySystem.AddQuest(quest4);
		trophySystem.AddQuest(quest5);
		trophySystem.AddQuest(quest6);

	}

	private void initSounds() {
		// Each asset must already be loaded into the asset manager. libGDX's AssetManager.get
		// throws for an asset that is not loaded.
		Sound sound = Assets.GetInstance()._assetManager.get("sounds/hit3.ogg");
		_hitSound = new SoundObject(sound);
		_hitSound.setIgnorePlaying(true);
		sound = Assets.GetInstance()._assetManager.get("sounds/criticalhit3.ogg");
		_criticalHitSound = new SoundObject(sound);
		_criticalHitSound.setIgnorePlaying(true);
		sound = Assets.GetInstance()._assetManager.get("sounds/hit9.ogg");
		_blockHitSound = new SoundObject(sound);
		_blockHitSound.setIgnorePlaying(true);
		sound = Assets.GetInstance()._assetManager.get("sounds/hit2.ogg");
		_smashSound = new SoundObject(sound);
		_smashSound.setIgnorePlaying(true);

		sound = Assets.GetInstance()._assetManager.get("sounds/coin1.ogg");
		_coinSound = new SoundObject(sound);
		_coinSound.setIgnorePlaying(true);

		sound = Assets.GetInstance()._assetManager.get("sounds/achieve1.ogg");
		_achievementSound = new SoundObject(sound);
		sound = Assets.GetInstance()._assetManager.get("sounds/explosion3.ogg");
		_missionSuccessSound = new SoundObject(sound);

		sound = Assets.GetInstance()._assetManager.get("sounds/wusch1.ogg");
		_skillPointSound = new SoundObject(sound);

		sound = Assets.GetInstance()._assetManager.get("sounds/powerup3.ogg");
		_levelUpSound = new SoundObject(sound);

		sound = Assets.GetInstance()._assetManager.get("sounds/laser1.ogg");
		_itemFoundSound = new SoundObject(sound);

		// Uses the same file as _levelUpSound, wrapped in a separate SoundObject.
		sound = Assets.GetInstance()._assetManager.get("sounds/powerup3.ogg");
		_itemCollectedSound = new SoundObject(sound);

		sound = Assets.GetInstance()._assetManager.get("sounds/explosion4.ogg");
		_explosionSound = new SoundObject(sound);
	}

	private void initMusic() {
		// The soundtrack loops and plays from the start at volume 0. Raising the volume later
		// makes it audible without restarting the stream.
		_soundtrack1Music = Assets.GetInstance()._assetManager.get("music/quar2.ogg");
		_soundtrack1Music.setLooping(true);
		_soundtrack1Music.play();
		_soundtrack1Music.setVolume(0);
	}


	/**
	 * Queues a message for the achievement that is marked as not abortable. _achievementHandler
	 * must be set before this is called.
	 */
	public void createAchievementTask(Achievement achievement) {
		AchievementMessageTask amt = new AchievementMessageTask(achievement);
		amt.SetAbortable(false);
		_achievementHandler.AddTask(amt);


	}


}
