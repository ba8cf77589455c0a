package com.ZenteVel.hud;
import com.ZenteVel.Weapon.HitResult;
import com.ZenteVel.Weapon.Item;
import com.ZenteVel.entities.CoinStack;
import com.ZenteVel.entities.PooledBlueCoin;
import com.ZenteVel.entities.PooledEffect;
import com.ZenteVel.entities.PooledGoldCoin;
import com.ZenteVel.entities.PooledItemHolder;
import com.ZenteVel.entities.PooledPixel;
import com.ZenteVel.entities.PooledRat;
import com.ZenteVel.entities.PooledTextActor;
import com.ZenteVel.entities.Rat;
import com.ZenteVel.entities.Sofa;
import com.ZenteVel.game.ActorApplier;
import com.ZenteVel.game.Context;
import com.ZenteVel.game.Ranks;
import com.ZenteVel.game.Room;
import com.ZenteVel.helper.LinearPath;
import com.ZenteVel.mode.IMode;
import com.ZenteVel.savegame.GameValues;
import com.ZenteVel.sound.SoundObject;
import com.ZenteVel.tasks.PathMovingTask;
import com.ZenteVel.tasks.WaitTask;
import com.ZenteVel.tasksystem.Task;
import com.ZenteVel.ui.comps.CoinDisplay;
import com.ZenteVel.ui.comps.ExpDisplay;
import com.ZenteVel.ui.comps.HolyProgressBar;
import com.ZenteVel.ui.comps.RestoreConnDisplay;
import com.ZenteVel.ui.comps.SymbolValueDisplay;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import java.util.List;

public class HUD extends Group {
	private View _view = null;

	private RestoreConnDisplay _restoreConnDisplay = null;
	private SoundObject _smashSound = null;
	private SoundObject _coinSound = null;
	private SoundObject _itemCollectedSound = null;
	private SymbolValueDisplay _smashDisplay = null;
	private HolyProgressBar _holyProgressBar = null;
	private ExpDisplay _expDisplay = null;
	private CoinDisplay _coinDisplay = null;

	private GameValues _gameValues = null;

	// helper variables
	private Context _context = null;

	private Room _room = null;
	private Sofa _sofa = null;

	private Ranks _ranks = null;
	private Ranks _bossesRanks = null;

	private boolean _attractDragon = false;

	private int _tempHolyRank = -1;

	// hit texts
	private List<PooledTextActor> _hitTextActors = null;

	// pooled actors
	private List<PooledGoldCoin> _goldCoins = null;
	private List<PooledBlueCoin> _blueCoins = null;
	private List<PooledPixel> _pixels = null;
	private List<PooledEffect> _effects = null;
	private List<PooledRat> _rats = null;
	private List<PooledItemHolder> _itemHolders = null;

	/**
	 * Scratch vector reused by the per-frame movement code.
	 */
	private Vector2 _tmpVec1 = new Vector2();

	private CoinStack _coinStack = null;

	private IMode _mode = null;

	private float _restoreConnectionTimer = 0;
	private int _tempRestoreConnectionTime = 0;
	private float _reconnectTimer = 0;

	private float _gravity = 9.81f;

	private void createRatBehaviour(final Rat rat) {

		final int walkHeight = 5;

		rat._context = _context;
		rat.setVisible(true);
		_room.GetRoomObject().GetLayer(3).addActor(rat);

		rat.setX(-5);
		rat.setY(walkHeight);

		int sideSpace = 20;
		float speed = 90;
		float outside = 10;

		// move the rat to a random position inside the room
		Vector2 cp[] = new Vector2[2];
		// The rat enters from a random side, starting 10 units outside the room.
		boolean left = MathUtils.randomBoolean(0.5f);
		if (left)
			cp[0] = new Vector2(-outside, walkHeight);
		else
			cp[0] = new Vector2(_context.GetRoom().GetRoomObject().getWidth() + outside, walkHeight);
		// Stop point keeps 20 units clear of each edge when the room is wider than 40.
		cp[1] = new Vector2(MathUtils.random(sideSpace, _context.GetRoom().GetRoomObject().getWidth() - sideSpace), walkHeight);

		LinearPath<Vector2> path = new LinearPath<Vector2>(cp);
		PathMovingTask moveToTask = new PathMovingTask(rat, path, true);
		moveToTask._lengthDriven = true;
		moveToTask.SetSpeed(speed);

		WaitTask waitTask = new WaitTask(MathUtils.random(2f, 4f));

		Vector2 cp2[] = new Vector2[2];
		// Shares the Vector2, so the exit path starts exactly where the entry path ended.
		cp2[0] = cp[1];
		if (MathUtils.randomBoolean(0.5f))
			cp2[1] = new Vector2(-outside, walkHeight);
		else
			cp2[1] = new Vector2(_context.GetRoom().GetRoomObject().getWidth() + outside, walkHeight);

		LinearPath<Vector2> path2 = new LinearPath<Vector2>(cp2);
		PathMovingTask moveToTask2 = new PathMovingTask(rat, path2, true);
		moveToTask2._lengthDriven = true;
		moveToTask2.SetSpeed(speed);

		Task<Context> finishedTask = new Task<Context>() {

			@Override
			public void OnEnter(Context context) {
				rat.setVisible(false);
				rat.RemoveAllTasks();
			}

			@Override
			public void OnFrame(Context context, float delta) {

			}

			@Override
			public void OnExit(Context context) {
			}

			@Override
			public boolean Finished(Context context) {
				// Completes immediately, so OnEnter is the only work this task does.
				return true;
			}
		};

		// Tasks are added in the order they should run: walk in, pause, walk out, then hide.
		rat.AddTask(moveToTask);
		rat.AddTask(waitTask);
		rat.AddTask(moveToTask2);
		rat.AddTask(finishedTask);

	}

	private void handleRestoreConnection(float delta) {

		// With delta in seconds the integer part changes about every 10 s, and each change rolls a
		// 1% chance of showing the reconnect display.
		_restoreConnectionTimer += 0.1f * delta;
		int restoreConnectionTimer_int = (int) _restoreConnectionTimer;

		if (_tempRestoreConnectionTime != restoreConnectionTimer_int) {

			_tempRestoreConnectionTime = restoreConnectionTimer_int;

			boolean connectionLost = MathUtils.randomBoolean(0.01f);

			// No new roll takes effect while the display is already shown; it hides itself after
			// the 2 to 5 second countdown.
			if (connectionLost && _restoreConnDisplay == null) {
				ShowRestoreConnDisplay(true);
				_reconnectTimer = MathUtils.random(2, 5f);
			}
		}

		if (_restoreConnDisplay != null) {
			_reconnectTimer -= delta;
			if (_reconnectTimer < 0) {
				_reconnectTimer = 0;
				ShowRestoreConnDisplay(false);
			}

		}
	}

	private void handleGoldCoins(float delta) {

		float maxLength = _room.GetRoomObject().getWidth() / 2f + 50f;
		float power = 120f;

		int floor = 4;
		int maxHeight = 20;

		// Iterating backwards lets a collected coin be removed from the list without skipping the
		// next entry.
		for (int i = _goldCoins.size() - 1; i >= 0; i--) {
			final PooledGoldCoin coin = _goldCoins.get(i);

			// Gravity is applied to the direction and then multiplied by _speed, so its effect
			// scales with each coin's speed.
			coin._direction.y = coin._direction.y - _gravity * delta;

			float dirX = coin._direction.x * coin._speed * delta;
			float dirY = coin._direction.y * coin._speed * delta;

			float x = coin.getX() + dirX;
			float y = coin.getY() + dirY;

			if (y < floor) {
				y = floor;
			}

			float diffFloor = floor - y;
			float value2 = 1f / maxHeight * diffFloor;

			if (value2 < 0)
				value2 = 0;
			if (value2 > 1)
				value2 = 1;

			if (_sofa != null) {

				// _tmpVec1 is a shared scratch vector, so diff aliases it and stays valid only
				// until the next set; this avoids a per-frame allocation.
				Vector2 diff = _tmpVec1.set(_sofa.getX() + _sofa.getWidth() / 2f, 5).sub(coin.getWidth() / 2f + x, y);
				float length = diff.len();
				diff.nor();
				
				float value = 1f / maxLength * length;
				if (value < 0)
					value = 0;
				if (value > 1)
					value = 1;

				// Horizontal pull toward the sofa centre grows as the coin gets closer. Example:
				// room width 200 gives maxLength 150; at distance 75 value is 0.5, so with diff.x
				// 1 and delta 1/60 the coin moves 0.5 * 120 / 60 = 1 unit this frame.
				float strength = (diff.x * (1f - value)) * (1f - value2) * power * delta;

				x += strength;

				// Position is written back only inside this branch, so while no sofa exists the
				// coin is not moved.
				coin.setX(x);
				coin.setY(y);

				// Within 2 units of the sofa centre the coin is collected: taken out of the list
				// and the stage, returned to its pool, then counted.
				if (length < 2) {
					_goldCoins.remove(coin);
					coin.remove();
					coin.free();
					_onGoldCoinAdded(_sofa);
				}
			}
		}
	}

	private void handleItemHolders(float delta) {

		float maxLength = _room.GetRoomObject().getWidth() / 2f + 50f;
		float power = 120f;

		int floor = 4;
		int maxHeight = 20;

		for (int i = _itemHolders.size() - 1; i >= 0; i--) {
			final PooledItemHolder itemHolder = _itemHolders.get(i);

			itemHolder._direction.y = itemHolder._direction.y - _gravity * delta;

			float dirX = itemHolder._direction.x * itemHolder._speed * delta;
			float dirY = itemHolder._direction.y * itemHolder._speed * delta;

			float x = itemHolder.getX() + dirX;
			float y = itemHolder.getY() + dirY;

			if (y < floor) {
				y = floor;
			}

			float diffFloor = floor - y;
			float value2 = 1f / maxHeight * diffFloor;

			if (value2 < 0)
				value2 = 0;
			if (value2 > 1)
				value2 = 1;

			if (_sofa != null) {

				Vector2 diff = _tmpVec1.set(_sofa.getX() + _sofa.getWidth() / 2f, 5).sub(itemHolder.getWidth() / 2f + x, y);
				float length = diff.len();
				diff.nor();

				float value = 1f / maxLength * length;
				if (value < 0)
					value = 0;
				if (value > 1)
					value = 1;

				float strength = (diff.x * (1f - value)) * (1f - value2) * power * delta;

				x += strength;

				itemHolder.setX(x);
				itemHolder.setY(y);

				if (length < 2) {
					_itemHolders.remove(itemHolder);
					itemHolder.remove();
					itemHolder.free();
					Item item = itemHolder.GetItem();
					itemHolder.RemoveItem();
					
					item.setX(0);
					item.setY(0);
					
					AddLootObject(item);
					_onItemAdded(_sofa);
				}
 			}
		}
	}

	private void _onItemAdded(Sofa sofa) {
		
		// create sound
		_itemCollectedSound.Stop();
		// Stopping first restarts the sound for each pickup.
		_itemCollectedSound.Play();
	}

	private void handleBlueCoins(float delta) {

		float maxLength = _room.GetRoomObject().getWidth() / 2f + 50f;
		float power = 120f;

		int floor = 4;
		int maxHeight = 20;

		for (int i = _blueCoins.size() - 1; i >= 0; i--) {
			final PooledBlueCoin coin = _blueCoins.get(i);

			coin._direction.y = coin._direction.y - _gravity * delta;

			float dirX = coin._direction.x * coin._speed * delta;
			float dirY = coin._direction.y * coin._speed * delta;

			float x = coin.getX() + dirX;
			float y = coin.getY() + dirY;

			if (y < floor) {
				y = floor;
			}

			float diffFloor = floor - y;
			float value2 = 1f / maxHeight * diffFloor;

			if (value2 < 0)
				value2 = 0;
			if (value2 > 1)
				value2 = 1;

			if (_sofa != null) {

				Vector2 diff = _tmpVec1.set(_sofa.getX() + _sofa.getWidth() / 2f, 5).sub(coin.getWidth() / 2f + x, y);
				float length = diff.len();
				diff.nor();

				float value = 1f / maxLength * length;
				if (value < 0)
					value = 0;
				if (value > 1)
					value = 1;

				float strength = (diff.x * (1f - value)) * (1f - value2) * power * delta;

				x += strength;

				coin.setX(x);
				coin.setY(y);

				if (length < 2) {
					_blueCoins.remove(coin);
					coin.remove();
					coin.free();
					_onBlueCoinAdded(_sofa);
				}
			}
		}
	}

	private void handlePixels(float delta) {

		for (int i = _pixels.size() - 1; i >= 0; i--) {
			final PooledPixel pixel = _pixels.get(i);

			// Pixels, rats and effects fall with 30% of the gravity used for coins.
			pixel._direction.y = pixel._direction.y - _gravity * 0.3f * delta;

			float dirX = pixel._direction.x * pixel._speed * delta;
			float dirY = pixel._direction.y * pixel._speed * delta;

			float x = pixel.getX() + dirX;
			float y = pixel.getY() + dirY;

			if (y < pixel._floor) {
				y = pixel._floor;
			}
			// Fraction of the fall still left: 1 at _startPosY (from colour) down to 0 at the
			// floor (to colour). Needs _floor to differ from _startPosY.
			float value1 = (1f / (pixel._floor - pixel._startPosY)) * (pixel._floor - y);

			Color color1 = pixel.getColor();
			color1.set(pixel._to_color).lerp(pixel._from_color, value1);

			// Once on the floor horizontal motion stops as well, since speed scales both axes.
			if (y == pixel._floor) {
				pixel._speed = 0;
			}

			pixel.setX(x);
			pixel.setY(y);

			if (y == pixel._floor) {

				// The floor timer drops by 10 per unit of delta, so a _maxTime_floor of 5 fades
				// out in 0.5 with delta in seconds.
				pixel._time_floor -= 10f * delta;

				float value = (1f / pixel._maxTime_floor) * pixel._time_floor;
				Color color2 = pixel.getColor();
				color2.set(pixel._to_color_floor).lerp(pixel._from_color_floor, value);

			}

			if (pixel._time_floor < 0) {
				pixel._time_floor = 0;
				_pixels.remove(pixel);
				pixel.remove();
				pixel.free();

			}
		}
	}

	private void handleRats(float delta) {

		for (int i = _rats.size() - 1; i >= 0; i--) {
			final PooledRat rat = _rats.get(i);

			rat._direction.y = rat._direction.y - _gravity * 0.3f * delta;

			float dirX = rat._direction.x * rat._speed * delta;
			float dirY = rat._direction.y * rat._speed * delta;

			float x = rat.getX() + dirX;
			float y = rat.getY() + dirY;

			if (y < rat._floor) {
				y = rat._floor;
			}
			float value1 = (1f / (rat._floor - rat._startPosY)) * (rat._floor - y);

			Color color1 = rat.getColor();
			color1.set(rat._to_color).lerp(rat._from_color, value1);

			if (y == rat._floor) {
				rat._speed = 0;
			}

			rat.setX(x);
			rat.setY(y);

			if (y == rat._floor) {

				rat._time_floor -= 10f * delta;

				float value = (1f / rat._maxTime_floor) * rat._time_floor;
				Color color2 = rat.getColor();
				color2.set(rat._to_color_floor).lerp(rat._from_color_floor, value);

			}

			if (rat._time_floor < 0) {
				rat._time_floor = 0;
				this.createRatBehaviour2(rat);
			}
		}
	}

	private void createRatBehaviour2(final PooledRat rat) {

		rat._context = _context;
		rat.setVisible(true);
		_room.GetRoomObject().GetLayer(3).addActor(rat);

		float speed = 90;

		// move the rat out of the room on the right side
		Vector2 cp[] = { new Vector2(rat.getX(), rat.getY()), new Vector2(_context.GetRoom().GetRoomObject().getWidth() + 10f, rat.getY()) };

		LinearPath<Vector2> path = new LinearPath<Vector2>(cp);
		PathMovingTask moveToTask = new PathMovingTask(rat, path, true);
		moveToTask._lengthDriven = true;
		moveToTask.SetSpeed(speed);

		Task<Context> finishedTask = new Task<Context>() {

			@Override
			public void OnEnter(Context context) {
				// Clears the rat's tasks before it leaves the list and stage and goes back to its
				// pool.
				rat.RemoveAllTasks();
				_rats.remove(rat);
				rat.remove();
				rat.free();
			}

			@Override
			public void OnFrame(Context context, float delta) {

			}

			@Override
			public void OnExit(Context context) {
			}

			@Override
			public boolean Finished(Context context) {
				return true;
			}
		};

		rat.AddTask(moveToTask);
		rat.AddTask(finishedTask);

	}

	private void handleEffects(float delta) {

		for (int i = _effects.size() - 1; i >= 0; i--) {
			final PooledEffect effect = _effects.get(i);

			effect._direction.y = effect._direction.y - _gravity * 0.3f * delta;

			float dirX = effect._direction.x * effect._speed * delta;
			float dirY = effect._direction.y * effect._speed * delta;

			float x = effect.getX() + dirX;
			float y = effect.getY() + dirY;

			if (y < effect._floor) {
				y = effect._floor;
			}
			float value1 = (1f / (effect._floor - effect._startPosY)) * (effect._floor - y);

			Color color1 = effect.getColor();
			color1.set(effect._to_color).lerp(effect._from_color, value1);

			if (y == effect._floor) {
				effect._speed = 0;
			}

			effect.setX(x);
			effect.setY(y);

			// Scale goes from _from_scale at the start height to _to_scale at the floor.
			float scale = effect._from_scale + (effect._to_scale - effect._from_scale) * (1f - value1);
			effect.setScale(scale);

			if (y == effect._floor) {

				if (effect._maxTime_floor == effect._time_floor)
					_onEffectHitFloor(effect);

				effect._time_floor -= 10f * delta;

				float value = (1f / effect._maxTime_floor) * effect._time_floor;
				Color color2 = effect.getColor();
				color2.set(effect._to_color_floor).lerp(effect._from_color_floor, value);

			}

			if (effect._time_floor < 0) {
				effect._time_floor = 0;
				_effects.remove(effect);
				effect.remove();
				effect.free();

			}
		}
	}

	private void _onEffectHitFloor(PooledEffect effect) {

		// Hit test at the effect's centre; the hit actor's "ref" property is expected to hold an
		// Item.
		Actor target = _view.hit(effect.getX() + effect.getWidth() / 2f, effect.getY() + effect.getHeight() / 2f, true);
		if (target != null) {
			Item item = (Item) ActorApplier.GetProperty(target, "ref");
			if (item != null)
				effect._parent.HitItem(item);

		}

		ShakeHud(1f, 0, -1);
	}

	private void _onGoldCoinAdded(Sofa sofa) {
		_gameValues._coins++;

		// The dragon counter rises only while attraction is on, but is always clamped to the boss
		// ranks' maximum afterwards.
		if (_attractDragon) {
			int attractCount = _mode.getDragonAttractCount();
			_mode.setDragonAttractCount(attractCount + 1);
		}

		int maxEndbossRanks = _bossesRanks.GetMaxExp();
		int attractCount = _mode.getDragonAttractCount();
		if (attractCount > maxEndbossRanks) {
			_mode.setDragonAttractCount(maxEndbossRanks);
		}

		if (_coinDisplay != null)
			_coinDisplay.swingCoin();

		if (_coinStack != null)
			updateCoinStack(_coinStack);

		updateSofa(sofa);

		// create sound
		_coinSound.Stop();
		_coinSound.Play();
	}

	private void _onBlueCoinAdded(Sofa sofa) {
		_gameValues._blueCoins++;

		// create sound
		_coinSound.Stop();
		_coinSound.Play();
	}

	private void updateSofa(Sofa sofa) {
		updateSofa(sofa, true);
	}

	private void updateSofa(Sofa sofa, boolean animated) {

		float value = 1f / _gameValues._maxSofaUpgrageCoins * GetTotalCoins();
		if (value < 0)
			value = 0;
		if (value > 1)
			value = 1;

		int size = sofa.GetCount();

		float steps = 1f / size;
		// Example: 5 stages and value 0.45 give steps 0.2 and index 2; a full bar gives index
		// equal to the stage count.
		int index = (int) (value / steps);

		sofa.Upgrade(index, animated);

		Actor roomObject = _room.GetRoomObject();
		// Recentred after every upgrade using the sofa's current width.
		sofa.setX(roomObject.getWidth() / 2f - sofa.getWidth() / 2f);
	}

	private void updateCoinStack(CoinStack coinStack) {
		updateCoinStack(coinStack, true);
	}

	private void updateCoinStack(CoinStack coinStack, boolean animated) {

		// Both maxima are reduced by one so a full count maps to the last stage. Example: 5 stages
		// give size 4, steps 0.25 and index 4 at value 1.
		int maxEndbossRanks = _bossesRanks.GetMaxExp() - 1;

		float value = 1f / maxEndbossRanks * _mode.getDragonAttractCount();
		if (value < 0)
			value = 0;
		if (value > 1)
			value = 1;

		int size = coinStack.GetCount() - 1;

		float steps = 1f / size;
		int index = (int) (value / steps);

		coinStack.Upgrade(index, animated);

	}

	private void handleHitText(float delta) {
		for (int i = _hitTextActors.size() - 1; i >= 0; i--) {
			final PooledTextActor textActor = _hitTextActors.get(i);

			textActor._time -= delta;

			float dirX = textActor._direction.x * textActor._speed * delta;
			float dirY = textActor._direction.y * textActor._speed * delta;

			textActor.setX(textActor.getX() + dirX);
			textActor.setY(textActor.getY() + dirY);

			float value = (1f / textActor._maxTime) * textActor._time;
			Color color = textActor.getColor();
			color.set(textActor._to_color).lerp(textActor._from_color, value);
			textActor.SetColor(color);

			// value runs from 1 to 0 over the lifetime, so colour fades from _from_color to
			// _to_color and scale from _from_scale to _to_scale.
			float scale = textActor._from_scale + (textActor._to_scale - textActor._from_scale) * (1f - value);
			textActor.SetScale(scale);

			if (textActor._time < 0) {
				textActor._time = 0;
				_hitTextActors.remove(textActor);
				textActor.remove();
				textActor.free();
			}

		}
	}

	public void CreateExp(int exp) {

		if (_expDisplay != null) {

			// Experience counts only while the display exists and is capped at the highest rank's
			// experience.
			_gameValues._currExp += exp;

			int maxExp = _ranks.GetMaxExp();
			if (_gameValues._currExp > maxExp)
				_gameValues._currExp = maxExp;
		}

	}

	public void CreateHolyExp(int exp) {
		// Holy experience counts only with the bar present and either holy rank 0 or the holy
		// pack.
		if (_holyProgressBar != null && (_tempHolyRank == 0 || _gameValues._hasHolyPack)) {
			_gameValues._holyExp += exp;
		}
	}

	public void CreateSmash(int smash) {

		// Smashes are counted only when the mode allows it; shake and sound always happen.
		if (_mode.isSmashCountingActive()) {
			_gameValues._smashCount += smash;
		}

		//effects
		if(_context.GetHero().HasEffectTasks())
			ShakeHud(8f);
		else
			ShakeHud(3f);


		// create sound
		_smashSound.Stop();
		_smashSound.SetVolume(4f);
		_smashSound.Play();

	}

	public void CreateBossSmash(int smash) {

		// Shake and sound only when the smash display exists.
		if (_smashDisplay != null) {
			ShakeHud(15f);

			// create sound
			_smashSound.Stop();
			_smashSound.SetVolume(4f);
			_smashSound.Play();
		}

	}

	public void CreateHit(HitResult hitResult) {
		CreateHit(hitResult._hitPos.x, hitResult._hitPos.y, hitResult._damage, hitResult._critical, hitResult._contered, hitResult._damageType);
	}

}
