package com.ZenteVel.hud;

import com.ZenteVel.Weapon.Helmet;
import com.ZenteVel.Weapon.Jewl;
import com.ZenteVel.Weapon.Ring;
import com.ZenteVel.Weapon.Weapon;
import com.ZenteVel.achievements.Achievement;
import com.ZenteVel.achievements.AchievementBar;
import com.ZenteVel.achievements.AchievementPanel;
import com.ZenteVel.achievements.AchievementSystem;
import com.ZenteVel.entities.CoinStack;
import com.ZenteVel.entities.Hero;
import com.ZenteVel.entities.Sofa;
import com.ZenteVel.entities.Spell;
import com.ZenteVel.game.Context;
import com.ZenteVel.game.Ranks;
import com.ZenteVel.inventorysystem.ui.MainInventory;
import com.ZenteVel.manager.Assets;
import com.ZenteVel.map.GameObjectFactory;
import com.ZenteVel.map.HeroAction;
import com.ZenteVel.mode.IMode;
import com.ZenteVel.questsystem.TrophySystem;
import com.ZenteVel.savegame.GameValues;
import com.ZenteVel.skills.Skill;
import com.ZenteVel.skills.SkillSystem;
import com.ZenteVel.skills.SpellSkillBar;
import com.ZenteVel.tasks.MissionHandler;
import com.ZenteVel.ui.comps.Button;
import com.ZenteVel.ui.comps.Condition;
import com.ZenteVel.ui.comps.ContentBar;
import com.ZenteVel.ui.comps.ContextMenu;
import com.ZenteVel.ui.comps.PrestigePanel;
import com.ZenteVel.ui.comps.RestoreConnDisplay;
import com.ZenteVel.ui.comps.Shop;
import com.ZenteVel.ui.comps.ShopSlotObject;
import com.ZenteVel.ui.comps.SkillBar;
import com.ZenteVel.ui.comps.SkillPanel;
import com.ZenteVel.ui.comps.Store;
import com.ZenteVel.ui.comps.SymbolValueDisplay;
import com.ZenteVel.ui.comps.ValueDisplay;
import com.ZenteVel.utils.MathHelper;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import java.util.List;

public class HUD extends Group {
	/**
	 * Attributes
	 */

	// Components
	private RestoreConnDisplay _restoreConnDisplay = null;

	// Systems
	private AchievementSystem _achievementSystem = null;
	private TrophySystem _trophySystem = null;
	private SkillSystem _skillSystem = null;

	// Buttons
	private Button _storeButton = null;
	private Button _shopButton = null;
	private Button _skillButton = null;
	private Button _achievementButton = null;
	private Button _prestigeButton = null;
	private MainInventory _mainInventory = null;

	// Panels
	private Button _inventoryButton = null;
	private AchievementPanel _achievementPanel = null;
	private Store _store = null;
	private Shop _shop = null;
	private SkillPanel _skillPanel = null;
	private PrestigePanel _prestigePanel = null;

	// Model Data Objects
	private GameValues _gameValues = null;
	private Context _context = null;
	private Sofa _sofa = null;

	// Ranks
	private Ranks _ranks = null;
	private Ranks _bossesRanks = null;
	private Ranks _holyRanks = null;

	// Mission System
	public MissionHandler _missionHandler = null;

	// Ranks
	private int _tempRank = -1;
	private int _tempHolyRank = -1;

	private boolean _holyWeaponsAvailable = false;

	private ContextMenu _lootChooseMenu = null;

	private Group _overlayLayer = null;
	private Group _panelLayer = null;

	// Music
	private Music _soundtrack1Music = null;

	/**
	 * True everywhere except during the mission pass in loadStates.
	 */
	private boolean _missionFeedback = true;

	private List<Condition> _conditions = null;

	// Components
	private CoinStack _coinStack = null;

	private IMode _mode = null;

	private int _tempBossRank = -1;

	/**
	 * Idempotent toggle: the menu is added to the overlay layer only when it is hidden, and
	 * removed and reset only when it is visible. Shown, it is centred, e.g. a 200-wide menu in an
	 * 800-wide HUD gets x = 300.
	 */
	public ContextMenu ShowLootContextMenu(boolean value) {
		if (value) {
			if (!_lootChooseMenu.isVisible()) {
				_overlayLayer.addActor(_lootChooseMenu);

				_lootChooseMenu.setX(getWidth() / 2.f - _lootChooseMenu.getWidth() / 2.f);
				_lootChooseMenu.setY(getHeight() / 2.f - _lootChooseMenu.getHeight() / 2.f);
				_lootChooseMenu.setVisible(true);
			}
		} else {
			if (_lootChooseMenu.isVisible()) {
				_overlayLayer.removeActor(_lootChooseMenu);
				_lootChooseMenu.setVisible(false);
				_lootChooseMenu.reset();
			}
		}
		return _lootChooseMenu;
	}

	/**
	 * Does nothing while the store is closed.
	 */
	protected void updateStore() {
		if (_store != null) {
			_store.updateStore();
		}
	}

	/**
	 * Returns null when the hero holds no weapon.
	 */
	public GameObjectFactory.WeaponType getCurrentHeroWeapon() {
		Weapon weapon = _context.GetHero().GetWeapon();
		return weapon != null ? weapon.GetWeaponType() : null;
	}

	/**
	 * Restores saved progress into the hero and UI: ranks, equipment, spells, skills, music,
	 * components, loot, UI systems, missions, then boss mode.
	 */
	private void loadStates() {
		// With the holy pack the hero is upgraded once and shown sitting.
		if (_gameValues._hasHolyPack) {
			Hero hero = _context.GetHero();
			hero.Upgrade(1);
			hero.GetAnimatedActor().SetAnimation(hero.GetSitAnimation());
		}

		// Ranks are derived from saved experience. A rank whose table is null keeps its -1
		// default.
		_tempRank = _ranks.GetRankByExp(_gameValues._currExp);
		int value = _mode.getBossRankExp();

		if (_bossesRanks != null) {
			_tempBossRank = _bossesRanks.GetRankByExp(value);
		}

		if (_holyRanks != null) {
			_tempHolyRank = _holyRanks.GetRankByExp(_gameValues._holyExp);
		}

		// Parse from String to Enum
		if (!_gameValues._currentWeapon.isEmpty() && _gameValues._currentWeapon != "") {
			// valueOf throws IllegalArgumentException if the saved name is not a WeaponType
			// constant.
			GameObjectFactory.WeaponType weaponType = GameObjectFactory.WeaponType.valueOf(_gameValues._currentWeapon);

			// Holy weapons are switched on just for this lookup so a saved holy weapon can still
			// be restored, then set back to _holyWeaponsAvailable.
			GameObjectFactory.GetInstance()._enableHolyWeapons = true;
			Weapon weapon = GameObjectFactory.GetInstance().GetWeapon(weaponType);
			GameObjectFactory.GetInstance()._enableHolyWeapons = _holyWeaponsAvailable;

			if (weapon == null) {
				System.out.println("ERROR: loadStates():: weapon == null");
			}

			// FIST is equipped through the two-argument overload with false, unlike every other
			// saved weapon.
			if (weaponType == GameObjectFactory.WeaponType.FIST) {
				Equip(weapon, false);
			} else {
				Equip(weapon);
			}
		} else {
			// With no saved weapon the hero gets the fist.
			GameObjectFactory.WeaponType weaponType = GameObjectFactory.WeaponType.FIST;

			Weapon weapon = GameObjectFactory.GetInstance().GetWeapon(weaponType);
			Equip(weapon, false);
		}

		if (!_gameValues._currentHelmet.isEmpty() && _gameValues._currentHelmet != "") {
			GameObjectFactory.HelmetType helmetType = GameObjectFactory.HelmetType.valueOf(_gameValues._currentHelmet);

			Helmet helmet = GameObjectFactory.GetInstance().GetHelmet(helmetType);
			Equip(helmet);
		}

		if (!_gameValues._currentRing.isEmpty() && _gameValues._currentRing != "") {
			GameObjectFactory.RingType ringType = GameObjectFactory.RingType.valueOf(_gameValues._currentRing);

			Ring ring = GameObjectFactory.GetInstance().GetRing(ringType);
			Equip(ring);
		}

		if (!_gameValues._currentJewl.isEmpty() && _gameValues._currentJewl != "") {
			GameObjectFactory.JewlType jewlType = GameObjectFactory.JewlType.valueOf(_gameValues._currentJewl);

			Jewl jewl = GameObjectFactory.GetInstance().GetJewl(jewlType);
			Equip(jewl);
		}

		// Spells are equipped into the slot matching their saved index. Empty slots are skipped.
		for (int i = 0; i < _gameValues._currentSpell.length; i++) {
			if (!_gameValues._currentSpell[i].isEmpty() && _gameValues._currentSpell[i] != "") {
				GameObjectFactory.SpellType spellType = GameObjectFactory.SpellType.valueOf(_gameValues._currentSpell[i]);

				Spell spell = GameObjectFactory.GetInstance().GetSpell(spellType);
				EquipSpell(i, spell);
			}
		}

		// Abilities
		if (_gameValues._skill_hitspeed != 0) {
			Skill skill = _skillSystem.GetSkillByName("Hit Speed");

			if (skill != null) {
				// Assumes the skill's user data is a SpellSkillBar; anything else throws
				// ClassCastException.
				SpellSkillBar skillBar = (SpellSkillBar) skill.GetUserData();

				LvlUpAbility(skillBar.GetItemObject(), skillBar.GetSkill(), skillBar.GetValue());
			}
		}

		if (_gameValues._skill_movespeed != 0) {
			Skill skill = _skillSystem.GetSkillByName("Move Speed");

			if (skill != null) {
				SpellSkillBar skillBar = (SpellSkillBar) skill.GetUserData();

				LvlUpAbility(skillBar.GetItemObject(), skillBar.GetSkill(), skillBar.GetValue());
			}
		}

		if (_gameValues._skill_manaPool != 0) {
			Skill skill = _skillSystem.GetSkillByName("Mana Pool");

			if (skill != null) {
				SpellSkillBar skillBar = (SpellSkillBar) skill.GetUserData();

				LvlUpAbility(skillBar.GetItemObject(), skillBar.GetSkill(), skillBar.GetValue());
			}
		}

		if (_gameValues._skill_conterAttack != 0) {
			Skill skill = _skillSystem.GetSkillByName("Conter \n Attack");

			if (skill != null) {
				SpellSkillBar skillBar = (SpellSkillBar) skill.GetUserData();

				LvlUpAbility(skillBar.GetItemObject(), skillBar.GetSkill(), skillBar.GetValue());
			}
		}

		if (_gameValues._skill_criticalChance != 0) {
			Skill skill = _skillSystem.GetSkillByName("Critical \n Chance");

			if (skill != null) {
				SpellSkillBar skillBar = (SpellSkillBar) skill.GetUserData();

				LvlUpAbility(skillBar.GetItemObject(), skillBar.GetSkill(), skillBar.GetValue());
			}
		}

		// Music is never stopped here, only muted or set to full volume.
		if (_gameValues._musicOn) {
			_soundtrack1Music.setVolume(1.f);
		} else {
			_soundtrack1Music.setVolume(0.f);
		}

		// Components
		if (_coinStack != null)
			updateCoinStack(_coinStack, false);
		if (_sofa != null)
			updateSofa(_sofa, false);

		// Loot Update
		updateLootTable(_tempRank);

		// Update UI Systems
		if (_trophySystem != null)
			_trophySystem.update(false);
		if (_achievementSystem != null)
			_achievementSystem.update(false);
		if (_skillSystem != null)
			_skillSystem.update(false);

		// Mission feedback is off only for this zero-delta frame, which re-evaluates missions
		// against the restored state, and is switched back on right after.
		_missionFeedback = false;
		if (_missionHandler != null)
			_missionHandler.OnFrame(_context, 0.f);
		_missionFeedback = true;

		// Runs last, after _tempBossRank has been computed above; it stays -1 when there is no
		// boss rank table.
		if (_gameValues._bossActive) {
			ActivateBossMode();
			_onNextBoss(_tempBossRank);
		}

	}

	public Button initStoreButton(TextureAtlas textureAtlas, BitmapFont bitmapFont) {
		Button button = new Button(textureAtlas, "storelabel", "storelabelgray");
		button._raster = true;
		button.AddButtonListener(new Button.IButtonListener() {

			@Override
			public void OnPressed(Button button) {

				// Every other panel is closed first, so only one panel is open at a time.
				showMainInventory(false);
				showAchievementPanel(false);
				showShop(false);
				showSkillPanel(false);
				showPrestigePanel(false);

				// showStore returns null when the press closed the store, so the install listener
				// and DLC entries are added only to a newly opened store. Installing any content
				// closes it.
				Store store = showStore(button.IsPressed());
				if (store != null) {
					_store.AddStoreListener(new Store.IStoreListener() {

						@Override
						public void OnInstall(ContentBar contentBar) {
							showStore(false);
						}
					});

					_mode.createDLCs(_store);
				}
			}

			@Override
			public void OnDown(Button button) {
			}

			@Override
			public void OnUp(Button button) {
			}

			@Override
			public void OnHold(Button button, float delta) {
			}
		});

		_storeButton = button;
		return button;
	}

	public SymbolValueDisplay initSpeedDisplay() {
		final SymbolValueDisplay symbolValueDisplay = new SymbolValueDisplay("speedsymbol");
		symbolValueDisplay.GetValueDisplay().SetOutputProxy(new ValueDisplay.IOutputProxy() {

			@Override
			public String GetValue() {
				Hero hero = _context.GetHero();
				float speed = (Float) hero.GetValueStack_moveSpeed().GetResult();
				// Converts move speed to a per-minute style figure: speed 0.5 gives 1 / 0.5 * 60 =
				// 120. Speed 0 gives an infinite float, shown as "infinity".
				float value = 1 / speed * 60;

				if (!Float.isInfinite(value))
					return "" + MathHelper.RoundDezi2(value);
				else
					return "infinity";
			}
		});

		return symbolValueDisplay;
	}

	public SymbolValueDisplay initHitSpeedDisplay() {
		final SymbolValueDisplay symbolValueDisplay = new SymbolValueDisplay("hammersymbol");
		symbolValueDisplay.GetValueDisplay().SetOutputProxy(new ValueDisplay.IOutputProxy() {

			@Override
			public String GetValue() {
				Hero hero = _context.GetHero();
				float value = MathHelper.RoundDezi2(hero.GetDamagePerSecond());

				String value_str = "" + value;
				// Keeps the label at most six characters. 12345.67 drops its decimals to "12345";
				// a value still longer than six digits shows "infinity".
				if (value_str.length() > 6) {
					value_str = "" + (int) value;

					if (value_str.length() > 6) {
						value_str = "infinity";
					}
				}
				return "" + value_str;
			}
		});

		return symbolValueDisplay;
	}

	/**
	 * Panels are non-null only while shown, since each hide method nulls its field.
	 */
	public boolean IsOverlayActive() {
		return _shop != null || _store != null || _achievementPanel != null || _skillPanel != null
				|| _prestigePanel != null || _restoreConnDisplay != null;
	}

	public Button initShopButton(TextureAtlas textureAtlas, BitmapFont bitmapFont) {
		Button button = new Button(textureAtlas, "shoplabel", "shoplabelgray");
		button._raster = true;
		button.AddButtonListener(new Button.IButtonListener() {

			@Override
			public void OnPressed(Button button) {
				showStore(false);
				showSkillPanel(false);
				showAchievementPanel(false);
				showMainInventory(false);
				showPrestigePanel(false);

				// A shop opened by this press closes itself after any purchase.
				Shop shop = showShop(button.IsPressed());
				if (shop != null) {
					_shop.AddShopListener(new Shop.IShopListener() {

						@Override
						public void OnBought(ShopSlotObject shopSlotObject) {
							showShop(false);
						}
					});
				}
			}

			@Override
			public void OnDown(Button button) {
			}

			@Override
			public void OnUp(Button button) {
			}

			@Override
			public void OnHold(Button button, float delta) {
			}
		});

		_shopButton = button;
		return button;
	}

	public Button initPrestigeButton(TextureAtlas textureAtlas, BitmapFont bitmapFont) {
		Button button = new Button(textureAtlas, "prestigelabel", "prestigelabel");
		button._raster = true;
		button.AddButtonListener(new Button.IButtonListener() {

			@Override
			public void OnPressed(Button button) {
				showStore(false);
				showShop(false);
				showSkillPanel(false);
				showAchievementPanel(false);
				showMainInventory(false);

				showPrestigePanel(button.IsPressed());
			}

			@Override
			public void OnDown(Button button) {
			}

			@Override
			public void OnUp(Button button) {
			}

			@Override
			public void OnHold(Button button, float delta) {
			}
		});

		_prestigeButton = button;
		return button;
	}

	public Button initSkillButton(TextureAtlas textureAtlas, BitmapFont bitmapFont) {
		Button button = new Button(textureAtlas, "skilllabel", "skilllabelgray");
		button._raster = true;
		button.AddButtonListener(new Button.IButtonListener() {

			@Override
			public void OnPressed(Button button) {
				// The skill panel is closed too before being reopened by the pressed state, so a
				// press always rebuilds it.
				showSkillPanel(false);
				showShop(false);
				showStore(false);
				showAchievementPanel(false);
				showMainInventory(false);
				showPrestigePanel(false);

				showSkillPanel(button.IsPressed());
			}

			@Override
			public void OnDown(Button button) {
			}

			@Override
			public void OnUp(Button button) {
			}

			@Override
			public void OnHold(Button button, float delta) {
			}
		});

		_skillButton = button;
		return button;
	}

	/**
	 * Panels are created on show and discarded on hide, so each opening builds a fresh instance.
	 * Showing an open panel or hiding a closed one does nothing. The matching button's pressed
	 * flag follows the panel.
	 */
	protected MainInventory showMainInventory(boolean value) {
		if (value) {
			if (_mainInventory == null) {
				TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
				_mainInventory = new MainInventory(_context, textureAtlas, bitmapFont);

				_mainInventory.setX(getWidth() / 2 - _mainInventory.getWidth() / 2);
				_mainInventory.setY(getHeight() / 2 - _mainInventory.getHeight() / 2);
				_panelLayer.addActor(_mainInventory);

				_inventoryButton._pressed = true;
			}
		} else {
			if (_mainInventory != null) {
				_mainInventory.remove();
				_mainInventory = null;

				_inventoryButton._pressed = false;
			}
		}

		return _mainInventory;
	}

	public AchievementPanel showAchievementPanel(boolean value) {
		if (value) {
			if (_achievementPanel == null) {
				TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
				_achievementPanel = new AchievementPanel(textureAtlas, bitmapFont);

				_achievementPanel.setX(getWidth() / 2 - _achievementPanel.getWidth() / 2);
				_achievementPanel.setY(getHeight() / 2 - _achievementPanel.getHeight() / 2);
				_panelLayer.addActor(_achievementPanel);
				_achievementButton._pressed = true;

				List<Achievement> achievements = _achievementSystem.GetAchievements();
				for (Achievement achievement : achievements) {
					AchievementBar achievementBar = new AchievementBar(textureAtlas, bitmapFont, "achievementpack",
							"achievementpackna", achievement);

					_achievementPanel.AddBar(achievementBar);
				}

				// Page 0 is set only after all bars are added.
				_achievementPanel.SetPage(0);
			}
		} else {
			if (_achievementPanel != null) {
				_achievementPanel.remove();
				_achievementPanel = null;
				_achievementButton._pressed = false;
			}
		}

		return _achievementPanel;
	}

	public Store showStore(boolean value) {
		if (value) {
			if (_store == null) {
				TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
				_store = new Store(textureAtlas, bitmapFont, _context);
				_store.setX(getWidth() / 2 - _store.getWidth() / 2);
				_store.setY(getHeight() / 2 - _store.getHeight() / 2);
				_store.SetPage(0);
				_panelLayer.addActor(_store);

				_storeButton._pressed = true;
			}

		} else {
			if (_store != null) {
				_store.remove();
				_store = null;
				_storeButton._pressed = false;
			}
		}

		return _store;
	}

	public PrestigePanel showPrestigePanel(boolean value) {

		if (value) {
			if (_prestigePanel == null) {
				TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
				// The panel is built with the mode id plus one, e.g. mode 0 passes 1.
				_prestigePanel = new PrestigePanel(textureAtlas, bitmapFont, _gameValues._modeId + 1, _conditions);

				_prestigePanel.setX(getWidth() / 2 - _prestigePanel.getWidth() / 2);
				// Placed 11 units below centre.
				_prestigePanel.setY(getHeight() / 2 - _prestigePanel.getHeight() / 2 - 11);
				_panelLayer.addActor(_prestigePanel);
				_prestigeButton._pressed = true;

				_prestigePanel.AddAcceptPrestigePanelListener(new PrestigePanel.IAcceptPrestigePanelListener() {

					@Override
					public void OnAccept(int prestige_lvl) {
						// Accepting costs 2000 coins. If payment fails, nothing changes and the
						// panel stays open.
						if (payCoins(2000)) {
							// Must run before _prestigeButton is nulled, because hiding the panel
							// clears that button's pressed flag.
							showPrestigePanel(false);
							_prestigeButton.remove();
							_prestigeButton = null;

							// Pause Game
							HeroAction heroAction = _context.GetHero().GetHeroAction();
							heroAction._pause = true;

							// Lock panel buttons
							_storeButton.setTouchable(Touchable.disabled);
							_shopButton.setTouchable(Touchable.disabled);
							_skillButton.setTouchable(Touchable.disabled);
							_achievementButton.setTouchable(Touchable.disabled);

							// The mode id is set to 1 only after payment succeeded and the game
							// was paused with the panel buttons locked.
							_gameValues._modeId = 1;
						}
					}

					@Override
					public void OnCancel() {
					}
				});
			}

		} else {
			if (_prestigePanel != null) {
				_prestigePanel.remove();
				_prestigePanel = null;
				_prestigeButton._pressed = false;
			}
		}

		return _prestigePanel;
	}

	public SkillPanel showSkillPanel(boolean value) {
		if (value) {
			if (_skillPanel == null) {
				TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
				_skillPanel = new SkillPanel(_context, textureAtlas, bitmapFont, _skillSystem);
				_skillPanel.setX(getWidth() / 2 - _skillPanel.getWidth() / 2);
				// Placed 18 units above centre.
				_skillPanel.setY(getHeight() / 2 - _skillPanel.getHeight() / 2 + 18);

				_panelLayer.addActor(_skillPanel);
				_skillButton._pressed = true;

				List<Skill> skills = _skillSystem.GetSkills();
				for (Skill skill : skills) {
					// Skills without user data get no bar.
					SkillBar skillBar = (SkillBar) skill.GetUserData();

					if (skillBar != null)
						_skillPanel.AddSkillBar(skillBar);
				}
			}
		} else {
			if (_skillPanel != null) {
				_skillPanel.remove();
				_skillPanel = null;

				_skillButton._pressed = false;
			}
		}

		return _skillPanel;
	}

}
