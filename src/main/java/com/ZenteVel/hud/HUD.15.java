package com.ZenteVel.hud;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.achievements.AchievementSystem;
import com.ZenteVel.actions.CounterAction;
import com.ZenteVel.entities.Dragon;
import com.ZenteVel.entities.PooledEffect;
import com.ZenteVel.entities.PooledTextActor;
import com.ZenteVel.entities.Rat;
import com.ZenteVel.entities.Sofa;
import com.ZenteVel.game.Ranks;
import com.ZenteVel.game.Room;
import com.ZenteVel.map.GameObjectFactory;
import com.ZenteVel.mode.IMode;
import com.ZenteVel.modifier.ValueStack;
import com.ZenteVel.questsystem.TrophySystem;
import com.ZenteVel.savegame.GameValues;
import com.ZenteVel.skills.SkillSystem;
import com.ZenteVel.sound.SoundObject;
import com.ZenteVel.ui.comps.HolyProgressBar;
import com.ZenteVel.ui.comps.ProgressBar;
import com.ZenteVel.ui.comps.SymbolValueDisplay;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.utils.Pool;

import java.util.ArrayList;
import java.util.List;

public class HUD extends Group
{
	public interface IDoubleClickListener
	{
		abstract void OnSingleClick(Actor actor);

		abstract void OnDoubleClick(Actor actor);

		void OnClick(Actor actor);
	}

	public interface IHudListener
	{
		abstract void OnRestartGame();

		abstract void OnReturnToTitleMenu();
	}

	private View _view = null;
	public Group _gui_group = null;

	/**
	 * Spans x 17 to 193 and y 36 to 97.
	 */
	private Rectangle _innerFrame = new Rectangle(17 + 0, 36 + 0, 176, 61);
	private Vector2 _mouseViewPos = new Vector2(0, 0);

	private Music _soundtrack1Music = null;

	private Rat _rat = null;
	private Dragon _dragon = null;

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

	private Pool<PooledEffect> _pooledActorPool = null;

	private AchievementSystem _achievementSystem = null;
	private TrophySystem _trophySystem = null;
	private SkillSystem _skillSystem = null;

	private boolean _enableGoldCoinLoot = false;
	private boolean _enableBlueCoinLoot = false;
	private boolean _enableLoot = true;
	private boolean _enableRarityItems = false;
	private boolean _enableTheHoly = false;

	private SymbolValueDisplay _smashDisplay = null;

	private ProgressBar _bossProgressBar = null;
	private HolyProgressBar _holyProgressBar = null;

	private GameValues _gameValues = null;

	private Actor _mouseOverActor = null;

	private boolean _endBossMode = false;
	private boolean _finished = false;

	private List<PooledEffect> _effects = null;
	private List<PooledEffect> _tmpEffects = null;

	public void CreateComboNumber(int damage, GameObjectFactory.DamageType damageType)
	{
		// Only one combo text is tracked at a time; the previous one is expired rather than
		// reused.
		if (_comboTextActor != null)
		{
			// Expire the previous combo text immediately
			_comboTextActor._time = -1.0f;
			_comboTextActor = null;
		}

		// After the block above this is always true, so every call creates a fresh combo text.
		if (_comboTextActor == null)
			_comboTextActor = CreateComboHit(50.0f + 10, 50.0f, damage, true, damageType);

		// Strictly greater, so a hit equal to the record does not count as a new record.
		if (damage > _gameValues._maxComboDamage)
		{
			_gameValues._maxComboDamage = damage;
			_onNewComboDamageRecord(damage);
		}
	}

	private void _onNewComboDamageRecord(int damage)
	{
	}

	private ValueStackManager _valueStackManager = null;

	/**
	 * The pool may hand back an instance that was used before.
	 */
	public PooledEffect GetEffectObject()
	{
		return _pooledActorPool.obtain();
	}

	/**
	 * The effect is added to the view and to both effect lists; take it from GetEffectObject so it
	 * comes from the pool.
	 */
	public void ApplyEffectObject(PooledEffect r)
	{
		_view.addActor(r);
		
		_effects.add(r);
		_tmpEffects.add(r);
	}

	private List<IHudListener> _hudListener = null;

	public void AddHudListener(IHudListener listener)
	{
		_hudListener.add(listener);
	}

	public void RemoveHudListener(IHudListener listener)
	{
		_hudListener.remove(listener);
	}

	/**
	 * Stops only the music and sounds that were set; the null checks allow a dispose before they
	 * are created.
	 */
	public void dispose()
	{
		if (_soundtrack1Music != null)
			_soundtrack1Music.stop();

		if (_hitSound != null)
			_hitSound.Stop();

		if (_criticalHitSound != null)
			_criticalHitSound.Stop();

		if (_blockHitSound != null)
			_blockHitSound.Stop();

		if (_smashSound != null)
			_smashSound.Stop();

		if (_achievementSound != null)
			_achievementSound.Stop();

		if (_missionSuccessSound != null)
			_missionSuccessSound.Stop();

		if (_coinSound != null)
			_coinSound.Stop();

		if (_skillPointSound != null)
			_skillPointSound.Stop();

		if (_levelUpSound != null)
			_levelUpSound.Stop();

		if (_itemFoundSound != null)
			_itemFoundSound.Stop();

	}

	public Group GetGuiGroup()
	{
		return _gui_group;
	}

	public ValueStack GetValueStack(String value)
	{
		return _valueStackManager.GetValueStack(value);
	}

	public void enableGoldCoinLoot(boolean state)
	{
		_enableGoldCoinLoot = state;
	}

	public void enableRarityItems(boolean state)
	{
		_enableRarityItems = state;
	}

	private boolean _weaponsAvailable = false;
	private boolean _helmetsAvailable = false;
	private boolean _ringsAvailable = false;
	private boolean _jewlsAvailable = false;

	public void setWeaponsAvailable(boolean state)
	{
		_weaponsAvailable = state;
	}

	public void setHelmetsAvailable(boolean state)
	{
		_helmetsAvailable = state;
	}

	public void setRingsAvailable(boolean state)
	{
		_ringsAvailable = state;
	}

	public void setJewlsAvailable(boolean state)
	{
		_jewlsAvailable = state;
	}

	public void setEnableBlueCoinLoot(boolean state)
	{
		_enableBlueCoinLoot = state;
	}

	public AchievementSystem getAchievementSystem()
	{
		return _achievementSystem;
	}

	public SkillSystem getSkillSystem()
	{
		return _skillSystem;
	}

	public TrophySystem getTrophySystem()
	{
		return _trophySystem;
	}

	public void setEndBossMode(boolean state)
	{
		_endBossMode = state;
	}

	public boolean endBossMode()
	{
		return _endBossMode;
	}

	public void setFinished(boolean state)
	{
		_finished = state;
	}

	public ProgressBar getBossProgressBar()
	{
		return _bossProgressBar;
	}

	private boolean _ratActive = false;

	public void setRatActive(boolean state)
	{
		_ratActive = state;
	}

	public void restartGame()
	{
		for (IHudListener listener : _hudListener)
			listener.OnRestartGame();
	}

	private Ranks _bossesRanks = null;

	public Ranks getBossesRanks()
	{
		return _bossesRanks;
	}

	private boolean _attractDragon = false;

	public void setAttractDragon(boolean state)
	{
		_attractDragon = state;
	}

	private boolean _dragonActive = false;

	public void setDragonActive(boolean state)
	{
		_dragonActive = state;
	}

	public void OnReturnToTitleMenu()
	{
		for (IHudListener listener : _hudListener)
			listener.OnReturnToTitleMenu();
	}

	private int _tempHolyRank = -1;

	public int holyRank()
	{
		return _tempHolyRank;
	}

	public HolyProgressBar getHolyProgressBar()
	{
		return _holyProgressBar;
	}

	public Rectangle innerFrame()
	{
		return _innerFrame;
	}

	private Room _room = null;

	public Room getRoom()
	{
		return _room;
	}

	private Item _currDragon = null;

	public void setCurrDragon(Item item)
	{
		_currDragon = item;
	}

	public Item currDragon()
	{
		return _currDragon;
	}

	public float getDragonHealth()
	{
		return _tmpDragonHealth;
	}

	public void setDragonHealth(float health)
	{
		_tmpDragonHealth = health;
	}

	public void setEnableGoldCoinLoot(boolean state)
	{
		_enableGoldCoinLoot = state;
	}

	public void setEnableTheHoly(boolean state)
	{
		_enableTheHoly = state;
	}

	public void setEnableRarityItems(boolean state)
	{
		_enableRarityItems = state;
	}

	public void setEnableLoot(boolean state)
	{
		_enableLoot = state;
	}

	private Sofa _sofa = null;

	public Sofa sofa()
	{
		return _sofa;
	}

	private boolean _bossActiveTrigger = false;

	public void setBossActiveTrigger(boolean state)
	{
		_bossActiveTrigger = state;
	}

	private Color _bossBarStartColor = new Color();
	private Color _bossBarEndColor = new Color();

	/**
	 * Copies the components into the HUD's own Color, so later changes to c do not affect the bar
	 * colors.
	 */
	public void setBossBarStartColor(Color c)
	{
		_bossBarStartColor.set(c);
	}

	public void setBossBarEndColor(Color c)
	{
		_bossBarEndColor.set(c);
	}

	public void setRat(Rat rat)
	{
		_rat = rat;
	}

	public void setDragon(Dragon dragon)
	{
		_dragon = dragon;
	}

	public SymbolValueDisplay smashDisplay()
	{
		return _smashDisplay;
	}

	private IMode _mode = null;

	public IMode getMode()
	{
		return _mode;
	}

	private CounterAction _counterAction = null;

	public void end()
	{
		// Only one countdown runs at a time; calls while it is pending do nothing.
		if (_counterAction == null)
		{
			_counterAction = new CounterAction(2.0f, 1L);
			_counterAction.AddCounterListener(new CounterAction.ICounterListener()
			{
				@Override
				public void OnFinished(Action action)
				{
					// The counter is detached and cleared before _mode.end(), so a call to end()
					// made from there starts a new countdown instead of being ignored.
					HUD.this.removeAction(_counterAction);
					_counterAction = null;

					_mode.end();
				}

				@Override
				public void OnCount(Action action, long count, long diff)
				{

				}

			});

			_counterAction.start();
			addAction(_counterAction);
		}
	}

	/**
	 * Holds -1 until setDragonHealth is called.
	 */
	private float _tmpDragonHealth = -1;

	private PooledTextActor _comboTextActor = null;

	/**
	 * Tracks which pointers are down, so multi-touch input is handled per pointer.
	 */
	public class BaseInputListener extends InputHandler
	{
		private List<Integer> _pointers = null;

		public BaseInputListener()
		{
			super();
			_pointers = new ArrayList<Integer>();
		}

		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
		{
			// Any new touch hides the preview first.
			HidePreview();

			// Each pointer is stored once, so touchUp removes at most one entry.
			if (!_pointers.contains(pointer))
				_pointers.add(pointer);

			_mouseViewPos.x = x;
			_mouseViewPos.y = y;

			// Returning true claims the touch, so this listener also receives touchUp and
			// touchDragged for the pointer.
			return true;
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button)
		{
			if (_pointers.contains(pointer))
			{
				for (int i = _pointers.size() - 1; i >= 0; --i)
					if (_pointers.get(i) == pointer)
					{
						// Removes by index, so the matching pointer entry goes; remove(pointer)
						// would bind to remove(int) and treat the pointer id as an index.
						_pointers.remove(i);
						return;
					}
			}
			else
				return;
		}

		@Override
		public void touchDragged(InputEvent event, float x, float y, int pointer)
		{
			_mouseViewPos.x = x;
			_mouseViewPos.y = y;
		}

		@Override
		public boolean mouseMoved(InputEvent event, float x, float y)
		{
			_mouseViewPos.x = x;
			_mouseViewPos.y = y;

			// Returns false so mouse movement is not marked as handled.
			return false;
		}

		@Override
		public void act(float delta)
		{
			Actor foundActor = null;

			foundActor = GetActorUnderCursor(true);

			if (foundActor != _mouseOverActor)
			{
				{
					// On the first change _mouseOverActor is still null, and foundActor can be
					// null when nothing is under the cursor, so both callbacks must accept null.
					_onActorExit(_mouseOverActor);

					_mouseOverActor = foundActor;

					_onActorEnter(_mouseOverActor);
				}
			}
		}

		/**
		 * True while at least one pointer is still down.
		 */
		public boolean IsTouchDown()
		{
			return (_pointers.size() != 0);
		}
	}
}
