/*
 * Builds the game's whole achievement list and registers it with an AchievementSystem. create
 * fetches the HUD's GameValues once and gives each Achievement a progress test in one of two
 * forms. One is an IAchievementListener whose IsAccomblished decides unlocking and whose GetValue
 * builds a "progress/target" text, empty for yes/no goals. The other is an
 * IntegerValueAchievement, IntegerValueSimpleAchievement, BooleanValueAchievement or
 * FloatValueAchievement subclass that only supplies getValue. Every entry's OnSuccess hands the
 * achievement to HUD.createAchievementTask, and progress is read from live game state on each call
 * rather than stored here.
 */
package com.ZenteVel.achievements;

import com.ZenteVel.hud.HUD;
import com.ZenteVel.savegame.GameValues;

public class AchievementsCreator {
	/**
	 * HUD that supplies game values, ranks, sofa level, total coins, the trophy system and
	 * createAchievementTask; create dereferences it at once and the listeners keep using it
	 * afterwards, so it must be non-null before create runs.
	 */
	private HUD _hud = null;

	/** Initialisiert die Klasse */
	public AchievementsCreator(HUD hud) {
		// Only stores the HUD; nothing is read from it until create is called.
		_hud = hud;
	}

	/**
	 * Each call builds fresh Achievement objects and adds them to the given system; the system
	 * parameter is captured by the anonymous classes that read its solved count, so it is used
	 * both now and whenever those listeners run later.
	 */
	public void create(final AchievementSystem achievementSystem) {
		// Fetched once; listeners that read this captured gameValues keep this very object, while
		// the few that call _hud.GetGameValues() themselves see whatever object the HUD returns at
		// that moment.
		final GameValues gameValues = _hud.GetGameValues();

		// Reused holder: each entry is constructed, given its listener and added to the system
		// before the variable is reassigned to the next one.
		Achievement myAchievement = null;

		myAchievement = new Achievement("Dont Move 10 Seconds");
		// Anonymous listener: IsAccomblished decides whether the goal is met, GetValue builds the
		// progress text, OnSuccess reports it to the HUD.
		myAchievement.SetAchievementListener(new Achievement.IAchievementListener() {
			private int _value = 10;

			public boolean IsAccomblished() {
				// Compares the stored standstill record with the 10-second target; reaching
				// exactly 10 counts as met.
				return gameValues._dontMoveRecord >= _value;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}

			@Override
			public String GetValue() {
				// This local shadows the captured gameValues and asks the HUD again, so the text
				// follows the HUD's current object rather than the one fetched at creation.
				GameValues gameValues = _hud.GetGameValues();
				// Clamps to the target so the text never overshoots: a record of 14 shows 10/10, a
				// record of 3 shows 3/10; the cast turns the Math.min result back into an int.
				int timer = (int) Math.min(_value, gameValues._dontMoveRecord);
				return timer + "/" + _value;
			}
		});
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new Achievement("Smash 5 Items");
		myAchievement.SetAchievementListener(new Achievement.IAchievementListener() {
			private int value = 5;

			public boolean IsAccomblished() {
				// Also re-fetches GameValues on each check instead of using the captured
				// reference.
				GameValues gameValues = _hud.GetGameValues();
				return gameValues._smashCount >= value;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}

			@Override
			public String GetValue() {
				int timer = gameValues._smashCount;
				// Progress is clamped to the target: 7 smashes show 5/5, 2 show 2/5.
				timer = Math.min(timer, value);
				return timer + "/" + value;
			}
		});
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new Achievement("Smash 10 Items");
		myAchievement.SetAchievementListener(new Achievement.IAchievementListener() {
			private int value = 10;

			public boolean IsAccomblished() {
				// Reads the same counter as the 5-item goal, so both advance together and this one
				// unlocks later.
				return gameValues._smashCount >= value;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}

			@Override
			public String GetValue() {
				int timer = gameValues._smashCount;
				timer = Math.min(timer, value);
				return timer + "/" + value;
			}
		});
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new Achievement("Collect 50 Coins");
		myAchievement.SetAchievementListener(new Achievement.IAchievementListener() {
			private int value = 50;

			public boolean IsAccomblished() {
				// Sums _coins and _payedCoins; for example 30 + 25 = 55 meets the 50 target.
				int coins = gameValues._coins + gameValues._payedCoins;
				return coins >= value;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}

			@Override
			public String GetValue() {
				int coins = gameValues._coins + gameValues._payedCoins;
				// Same sum, clamped for display: 55 shows 50/50.
				coins = (int) Math.min(coins, value);
				return coins + "/" + value;
			}
		});
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new Achievement("Equiped With A Weapon");
		myAchievement.SetAchievementListener(new Achievement.IAchievementListener() {
			public boolean IsAccomblished() {
				// Yes/no goal: the flag alone decides, and GetValue returns an empty string, so no
				// count text is produced.
				return gameValues._firstWeaponEquiped;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}

			@Override
			public String GetValue() {
				return "";
			}
		});
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new Achievement("100 Coins");
		myAchievement.SetAchievementListener(new Achievement.IAchievementListener() {
			private int value = 100;

			public boolean IsAccomblished() {
				// This total comes from the HUD instead of summing the two GameValues fields as
				// the 50-coin goal does, so the two coin goals may count different totals.
				int coins = _hud.GetTotalCoins();
				return coins >= value;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}

			@Override
			public String GetValue() {
				int coins = _hud.GetTotalCoins();
				// Math.min of two ints is already an int; 140 coins show 100/100.
				return (int) Math.min(value, coins) + "/" + value;
			}
		});
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new Achievement("1000 Coins");
		myAchievement.SetAchievementListener(new Achievement.IAchievementListener() {
			// Same source and pattern as the 100-coin goal, only the target differs.
			private int value = 1000;

			public boolean IsAccomblished() {
				int coins = _hud.GetTotalCoins();
				return coins >= value;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}

			@Override
			public String GetValue() {
				int coins = _hud.GetTotalCoins();
				return (int) Math.min(value, coins) + "/" + value;
			}
		});
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new Achievement("Reach Level 5");
		myAchievement.SetAchievementListener(new Achievement.IAchievementListener() {
			private int value = 5;

			public boolean IsAccomblished() {
				// Rank is derived from experience on every call through the HUD's rank table; rank
				// 5 or higher unlocks.
				int rank = _hud.ranks().GetRankByExp(gameValues._currExp);
				return rank >= value;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}

			@Override
			public String GetValue() {
				int rank = _hud.ranks().GetRankByExp(gameValues._currExp);
				// For example, rank 3 shows 3/5, rank 8 shows 5/5.
				return (int) Math.min(value, rank) + "/" + value;
			}
		});
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new Achievement("Reach Level 50");
		myAchievement.SetAchievementListener(new Achievement.IAchievementListener() {
			private int value = 50;

			public boolean IsAccomblished() {
				// Same derivation as the level-5 goal with target 50.
				int rank = _hud.ranks().GetRankByExp(gameValues._currExp);
				return rank >= value;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}

			@Override
			public String GetValue() {
				int rank = _hud.ranks().GetRankByExp(gameValues._currExp);
				return (int) Math.min(value, rank) + "/" + value;
			}
		});
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new Achievement("Find Your First Ring");
		myAchievement.SetAchievementListener(new Achievement.IAchievementListener() {
			public boolean IsAccomblished() {
				// Flag-only goal with no progress text, like the weapon goal.
				return gameValues._firstRingEquiped;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}

			@Override
			public String GetValue() {
				return "";
			}
		});
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new Achievement("Find Your First Jewl");
		myAchievement.SetAchievementListener(new Achievement.IAchievementListener() {
			public boolean IsAccomblished() {
				// Flag-only goal for _firstJewlEquiped.
				return gameValues._firstJewlEquiped;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}

			@Override
			public String GetValue() {
				return "";
			}
		});
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new Achievement("Reach Level 10");
		myAchievement.SetAchievementListener(new Achievement.IAchievementListener() {
			private int value = 10;

			public boolean IsAccomblished() {
				// Same rank derivation with target 10, registered after the ring and jewl goals
				// rather than next to the other level goals.
				int rank = _hud.ranks().GetRankByExp(gameValues._currExp);
				return rank >= value;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}

			@Override
			public String GetValue() {
				int rank = _hud.ranks().GetRankByExp(gameValues._currExp);
				return (int) Math.min(value, rank) + "/" + value;
			}
		});
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new Achievement("Smash First Boss");
		myAchievement.SetAchievementListener(new Achievement.IAchievementListener() {
			private int value = 1;

			public boolean IsAccomblished() {
				// A single boss smash suffices; progress reads 0/1 or 1/1.
				return gameValues._bossSmashCount >= value;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}

			@Override
			public String GetValue() {
				return Math.min(value, gameValues._bossSmashCount) + "/" + value;
			}
		});
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new Achievement("Smash 10 Bosses");
		myAchievement.SetAchievementListener(new Achievement.IAchievementListener() {
			private int value = 10;

			public boolean IsAccomblished() {
				// Shares _bossSmashCount with the first-boss goal; 4 bosses show 4/10.
				return gameValues._bossSmashCount >= value;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}

			@Override
			public String GetValue() {
				return Math.min(value, gameValues._bossSmashCount) + "/" + value;
			}
		});
		achievementSystem.AddAchievement(myAchievement);

		// Value subclass: only the counter is supplied here, and the base class decides when it
		// counts as reached.
		myAchievement = new IntegerValueSimpleAchievement("Smash The Endboss") {
			public int getValue() {
				return gameValues._endbossSmashCount;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new Achievement("Reach Max Time");
		myAchievement.SetAchievementListener(new Achievement.IAchievementListener() {
			public boolean IsAccomblished() {
				// The target is itself a game value rather than a constant, so this goal moves
				// with _maxTime; equality counts as met.
				return gameValues._timer >= gameValues._maxTime;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}

			@Override
			public String GetValue() {
				// Clamped against the current maximum: timer 130 with maximum 120 gives 120/120;
				// the cast turns the Math.min result into an int.
				return (int) Math.min(gameValues._maxTime, gameValues._timer) + "/" + gameValues._maxTime;
			}
		});
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new Achievement("Reach Max Smacks");
		myAchievement.SetAchievementListener(new Achievement.IAchievementListener() {
			public boolean IsAccomblished() {
				// Same pattern as the time goal, comparing _smashCount against _maxSmashs.
				return gameValues._smashCount >= gameValues._maxSmashs;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}

			@Override
			public String GetValue() {
				// Both operands are ints here, so no cast is needed.
				return Math.min(gameValues._maxSmashs, gameValues._smashCount) + "/" + gameValues._maxSmashs;
			}
		});
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new IntegerValueSimpleAchievement("Reach Bronze Sofa") {
			public int getValue() {
				// Sofa ladder: the six tiers read the same level minus 0 to 5, so one level yields
				// a falling series; level 3 gives 3, 2, 1, 0, -1, -2, and each base class applies
				// its own threshold to these values.
				return (int) (_hud.sofa().GetLevel() + 0);
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new IntegerValueSimpleAchievement("Reach Silver Sofa") {
			public int getValue() {
				// One below the bronze sofa value for the same level.
				return (int) (_hud.sofa().GetLevel() - 1);
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new IntegerValueSimpleAchievement("Reach Gold Sofa") {
			public int getValue() {
				return (int) (_hud.sofa().GetLevel() - 2);
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new IntegerValueSimpleAchievement("Reach Bronze Throne") {
			public int getValue() {
				// Offset 3 continues the ladder from the sofa tiers into the throne tiers.
				return (int) (_hud.sofa().GetLevel() - 3);
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new IntegerValueSimpleAchievement("Reach Silver Throne") {
			public int getValue() {
				return (int) (_hud.sofa().GetLevel() - 4);
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new IntegerValueSimpleAchievement("Reach Gold Throne") {
			public int getValue() {
				// Highest offset; for level 6 this reads 1 while bronze sofa reads 6.
				return (int) (_hud.sofa().GetLevel() - 5);
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		// Threshold 60 goes to the base class; the record is cast to the int that getValue must
		// return.
		myAchievement = new IntegerValueAchievement("Dont Move 60 Seconds", 60) {
			public int getValue() {
				return (int) gameValues._dontMoveRecord;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new Achievement("Buy All DLCs");
		myAchievement.SetAchievementListener(new Achievement.IAchievementListener() {
			public boolean IsAccomblished() {
				// Counts five pack flags and unlocks only when all five are set; _hasHolyPack is
				// not part of this count.
				int dlcCount = 0;
				if (gameValues._hasContentPack) {
					dlcCount++;
				}
				if (gameValues._hasFemininPack) {
					dlcCount++;
				}
				if (gameValues._hasZombiePack) {
					dlcCount++;
				}
				if (gameValues._hasAlienPack) {
					dlcCount++;
				}
				if (gameValues._hasRetroPack) {
					dlcCount++;
				}
				return dlcCount == 5;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}

			@Override
			public String GetValue() {
				// Repeats the count from IsAccomblished so the text matches it; the two blocks
				// must change together. Three packs give 3/5.
				int dlcCount = 0;
				if (gameValues._hasContentPack) {
					dlcCount++;
				}
				if (gameValues._hasFemininPack) {
					dlcCount++;
				}
				if (gameValues._hasZombiePack) {
					dlcCount++;
				}
				if (gameValues._hasAlienPack) {
					dlcCount++;
				}
				if (gameValues._hasRetroPack) {
					dlcCount++;
				}
				return dlcCount + "/" + 5;
			}
		});
		achievementSystem.AddAchievement(myAchievement);

		// Boolean subclass: the flag itself is the whole test.
		myAchievement = new BooleanValueAchievement("Buy The Content DLC") {
			public boolean getValue() {
				return gameValues._hasContentPack;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new BooleanValueAchievement("Buy The Feminin DLC") {
			public boolean getValue() {
				return gameValues._hasFemininPack;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new BooleanValueAchievement("Buy The Zombie DLC") {
			public boolean getValue() {
				return gameValues._hasZombiePack;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new BooleanValueAchievement("Buy The Alien DLC") {
			public boolean getValue() {
				return gameValues._hasAlienPack;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new BooleanValueAchievement("Buy The Retro DLC") {
			public boolean getValue() {
				return gameValues._hasRetroPack;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new BooleanValueAchievement("Buy The Holy DLC") {
			public boolean getValue() {
				// The holy pack has its own goal here but is outside the five-pack count above.
				return gameValues._hasHolyPack;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		// Thresholds 100, 500 and 1000 all read _smashCount, so one smash advances these and the
		// earlier smash goals together.
		myAchievement = new IntegerValueAchievement("Smash 100 Objects", 100) {
			public int getValue() {
				return gameValues._smashCount;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new IntegerValueAchievement("Smash 500 Objects", 500) {
			public int getValue() {
				return gameValues._smashCount;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new IntegerValueAchievement("Smash 1000 Objects", 1000) {
			public int getValue() {
				return gameValues._smashCount;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new IntegerValueAchievement("Rest 300 seconds", 300) {
			public int getValue() {
				// The sofa timer is cast to int against the 300-second threshold.
				return (int) gameValues._sofaTimer;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new IntegerValueSimpleAchievement("Get Tricked") {
			public int getValue() {
				// Reads the money purchase counter; the "Twice" and "5 Times" entries below read
				// the same counter with thresholds 2 and 5.
				return gameValues._boughtMoneyInShop;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new IntegerValueAchievement("Get Tricked Twice", 2) {
			public int getValue() {
				return gameValues._boughtMoneyInShop;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new IntegerValueAchievement("Get Tricked 5 Times", 5) {
			public int getValue() {
				return gameValues._boughtMoneyInShop;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new IntegerValueSimpleAchievement("Good Boy") {
			public int getValue() {
				// Simple goal on the experience purchase counter; the next two use the smash and
				// time purchase counters.
				return gameValues._boughtExpInShop;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new IntegerValueSimpleAchievement("Well Well") {
			public int getValue() {
				return gameValues._boughtSmashsInShop;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new IntegerValueSimpleAchievement("time == money") {
			public int getValue() {
				return gameValues._boughtTimeInShop;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		// Each per-kind smash counter feeds only its own goal, each with its own threshold.
		myAchievement = new IntegerValueAchievement("Smash 50 Plants", 50) {
			public int getValue() {
				return gameValues._smashCount_plant;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new IntegerValueAchievement("Smash 50 Zombies", 50) {
			public int getValue() {
				return gameValues._smashCount_zombie;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new IntegerValueAchievement("Smash 50 Aliens", 50) {
			public int getValue() {
				return gameValues._smashCount_alien;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new IntegerValueAchievement("Smash 20 Discs", 20) {
			public int getValue() {
				return gameValues._smashCount_disc;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new IntegerValueAchievement("Smash 50 Chairs", 50) {
			public int getValue() {
				return gameValues._smashCount_chair;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new IntegerValueAchievement("Solve 10 Achievements", 10) {
			public int getValue() {
				// Reads the solved count of the same system these entries are added to, so its
				// progress depends on how many other goals are unlocked.
				return achievementSystem.GetSolvedCount();
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new IntegerValueAchievement("Solve 20 Achievements", 20) {
			public int getValue() {
				// Same solved count with threshold 20.
				return achievementSystem.GetSolvedCount();
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		// Float subclass on a float record; thresholds 50, 100 and 200 share the same record.
		myAchievement = new FloatValueAchievement("50 Damage Per Sec", 50) {
			public float getValue() {
				return gameValues._maxDamagePerSecondRecord;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new FloatValueAchievement("100 Damage Per Sec", 100) {
			public float getValue() {
				return gameValues._maxDamagePerSecondRecord;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new FloatValueAchievement("200 Damage Per Sec", 200) {
			public float getValue() {
				return gameValues._maxDamagePerSecondRecord;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		// Move speed record with thresholds 3, 6 and 10.
		myAchievement = new FloatValueAchievement("3.0 Move Speed", 3) {
			public float getValue() {
				return gameValues._maxMoveSpeedRecord;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new FloatValueAchievement("6.0 Move Speed", 6) {
			public float getValue() {
				return gameValues._maxMoveSpeedRecord;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new FloatValueAchievement("10.0 Move Speed", 10) {
			public float getValue() {
				return gameValues._maxMoveSpeedRecord;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		// Combo damage record with thresholds 50, 100 and 150.
		myAchievement = new IntegerValueAchievement("50 Combo Damage", 50) {
			public int getValue() {
				return gameValues._maxComboDamage;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new IntegerValueAchievement("100 Combo Damage", 100) {
			public int getValue() {
				return gameValues._maxComboDamage;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new IntegerValueAchievement("150 Combo Damage", 150) {
			public int getValue() {
				return gameValues._maxComboDamage;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		// Spell count with thresholds 5 and 20.
		myAchievement = new IntegerValueAchievement("Cast 5 Spells", 5) {
			public int getValue() {
				return gameValues._spellCount;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new IntegerValueAchievement("Cast 20 Spells", 20) {
			public int getValue() {
				return gameValues._spellCount;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new Achievement("4 Trophies");
		myAchievement.SetAchievementListener(new Achievement.IAchievementListener() {
			private int _value = 4;

			public boolean IsAccomblished() {
				// The trophy system may be absent; then the goal stays unmet.
				if (_hud.getTrophySystem() != null)
					return _hud.getTrophySystem().GetSolvedCount() >= _value;
				return false;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}

			@Override
			public String GetValue() {
				// Defaults to 0, so without a trophy system the text reads 0/4; 6 trophies show
				// 4/4.
				int value = 0;
				if (_hud.getTrophySystem() != null)
					value = _hud.getTrophySystem().GetSolvedCount();
				return Math.min(_value, value) + "/" + _value;
			}
		});
		achievementSystem.AddAchievement(myAchievement);

		// Rarity-specific smash counters with falling thresholds 20, 10 and 5.
		myAchievement = new IntegerValueAchievement("Smash 20 Uncommon Items", 20) {
			public int getValue() {
				return gameValues._smashUncommonCount;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new IntegerValueAchievement("Smash 10 Rare Items", 10) {
			public int getValue() {
				return gameValues._smashRareCount;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new IntegerValueAchievement("Smash 5 Epic Items", 5) {
			public int getValue() {
				return gameValues._smashEpicCount;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new IntegerValueSimpleAchievement("Go Endgame") {
			public int getValue() {
				// The mode id itself is the value; the base class decides which value counts as
				// reached.
				return gameValues._modeId;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new IntegerValueSimpleAchievement("Kill The Red Dragon") {
			public int getValue() {
				// Dragon ladder: the three goals read the smash count minus 0, 1 and 2, so 2
				// dragon smashes give 2, 1 and 0.
				return gameValues._dragonSmashCount;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new IntegerValueSimpleAchievement("Kill The Blue Dragon") {
			public int getValue() {
				return gameValues._dragonSmashCount - 1;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		myAchievement = new IntegerValueSimpleAchievement("Kill The Black Dragon") {
			public int getValue() {
				return gameValues._dragonSmashCount - 2;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}
		};
		achievementSystem.AddAchievement(myAchievement);

		// Created after every other entry.
		myAchievement = new Achievement("All Achievements");

		myAchievement.SetAchievementListener(new Achievement.IAchievementListener() {
			public boolean IsAccomblished() {
				// Once this entry is added, GetCount includes it, so the -1 leaves it out: with 60
				// registered, 59 solved unlocks it.
				boolean allTrophies = achievementSystem.GetSolvedCount() >= achievementSystem.GetCount() - 1;
				return allTrophies;
			}

			@Override
			public void OnSuccess(Achievement achievement) {
				_hud.createAchievementTask(achievement);
			}

			@Override
			public String GetValue() {
				int value = 0;
				int max = 0;
				// These counts come from achievementSystem and are read whenever it is present.
				// Without one this shows 0/0.
				if (achievementSystem != null) {
					value = achievementSystem.GetSolvedCount();
					max = achievementSystem.GetCount();
				}
				// Clamps the solved count to the total; 12 solved out of 60 gives 12/60.
				return Math.min(max, value) + "/" + max;
			}
		});
		// Added last, so GetCount counts every entry above plus this one.
		achievementSystem.AddAchievement(myAchievement);
	}
}
