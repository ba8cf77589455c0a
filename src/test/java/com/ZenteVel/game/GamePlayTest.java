/*
 * Plays headless games continued from an edited save and checks hitting, smashing, loot, equipment
 * slots, potions, the shop and the store through taps and held touches. Each test first calls
 * start, which seeds the random generator, writes GameValues changed by a lambda over the save,
 * taps through the title menu and keeps the game, HUD, values and hero in fields that every helper
 * reads. Items are found by polling room layer 1 frame by frame and are smashed by holding a touch
 * on them. Private HUD, shop and store state is read by reflection through field and last.
 */
package com.ZenteVel.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.Test;

import com.ZenteVel.HeadlessGame;
import com.ZenteVel.Weapon.HitResult;
import com.ZenteVel.Weapon.Item;
import com.ZenteVel.Weapon.RingPreview;
import com.ZenteVel.Weapon.WeaponPreview;
import com.ZenteVel.entities.CharacterItem;
import com.ZenteVel.entities.Hero;
import com.ZenteVel.entities.PooledTextActor;
import com.ZenteVel.hud.HUD;
import com.ZenteVel.inventorysystem.ui.SlotObject;
import com.ZenteVel.map.GameObjectFactory;
import com.ZenteVel.savegame.GameValues;
import com.ZenteVel.savegame.ZenteVelSaveGame;
import com.ZenteVel.screens.App;
import com.ZenteVel.screens.TitleMenu;
import com.ZenteVel.ui.comps.BuyPanel;
import com.ZenteVel.ui.comps.ContentBar;
import com.ZenteVel.ui.comps.DLCDownloadPanel;
import com.ZenteVel.ui.comps.NotEnoughCoinsPanel;
import com.ZenteVel.ui.comps.Shop;
import com.ZenteVel.ui.comps.ShopSlotObject;
import com.ZenteVel.ui.comps.Store;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/** Hitting and smashing items, loot into slots and potions, the shop and the store. */
public class GamePlayTest
{
	/**
	 * These fields are set anew by start for each test; the helpers read them, so start must run
	 * before any of them.
	 */
	private HeadlessGame g;
	private HUD hud;
	private GameValues v;
	private Hero hero;

	/** Continues a saved game past the first missions (plus what edit sets) from the title menu. */
	private void start(Consumer<GameValues> edit) throws Exception
	{
		// A fixed seed makes hits, spawns and loot repeat from run to run, so the bounded loops
		// and exact coin and exp expectations hold.
		MathUtils.random.setSeed(7);
		g = new HeadlessGame(null);
		g.until(TitleMenu.class);
		GameValues s = new GameValues();
		ZenteVelSaveGame.GetInstance().Init(s);
		// The baseline is a 10 s don't-move record, 5 smashes and 50 coins; edit runs after it, so
		// a test can override any of these (shopReached sets 1000 smashes and 5000 coins).
		s._dontMoveRecord = 10;
		s._smashCount = 5;
		s._coins = 50;
		edit.accept(s);
		ZenteVelSaveGame.GetInstance().Overwrite(s);
		// A tap in the middle of the 800 x 480 title screen continues the saved game, and until
		// waits for the game screen.
		g.tap(400, 240);
		hud = g.until(App.class).GetGameSurface().GetHud();
		v = hud.GetGameValues();
		hero = hud.getContext().GetHero();
		g.frames(10);
	}

	/** Saved values that pass every mission up to the shop (4 trophies). */
	private static void shopReached(GameValues s)
	{
		s._smashCount = 1000;
		s._coins = 5000;
		s._firstWeaponEquiped = s._firstHelmetEquiped = true;
		s._currentWeapon = "BASE_HAMMER1";
		s._currExp = 4000;
		s._bossSmashCount = 1;
		s._skill_hitspeed = 1;
		s._trope1 = s._trope2 = s._trope3 = s._trope4 = true;
		s._payedCoins = 5000;
	}

	private static Vector2 center(Actor a)
	{
		// This is the actor's midpoint in stage coordinates, where y grows upward; g.tap takes it
		// as it is, while hold flips y against the 480-high screen for raw touch events.
		return a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2));
	}

	private void tap(Actor a)
	{
		Vector2 p = center(a);
		g.tap(p.x, p.y);
	}

	private Item nextItem()
	{
		// Scans the layer, then advances one frame if no living item was found, for up to 900
		// frames, and returns the first living item in child order.
		for (int i = 0; i < 900; i++, g.frames(1))
			for (Actor a : hud.GetRoom().GetRoomObject().GetLayer(1).getChildren())
				if (a instanceof Item && !((Item) a).IsDeath())
					return (Item) a;
		throw new AssertionError("no item spawned");
	}

	/** The player holds a finger on the item (the hero jumps to it and hits it) until done, then lets go. */
	private void hold(Item item, BooleanSupplier done)
	{
		Vector2 p = center(item);
		// The input processor counts y from the top, so the stage y is flipped; pointer 0 and
		// button 0 stand for one finger.
		Gdx.input.getInputProcessor().touchDown((int) p.x, (int) (480 - p.y), 0, 0);
		// The touch stays down for up to 1800 frames or until done reports true, whichever comes
		// first; the frame after touchUp lets the release be handled.
		for (int i = 0; i < 1800 && !done.getAsBoolean(); i++)
			g.frames(1);
		Gdx.input.getInputProcessor().touchUp((int) p.x, (int) (480 - p.y), 0, 0);
		g.frames(1);
	}

	private void smash(Item item)
	{
		hold(item, item::IsDeath);
		// hold can stop at its frame cap, so the item's death is asserted here.
		assertTrue("smashed", item.IsDeath());
	}

	private static Object field(Object o, String name) throws Exception
	{
		// Walks from the object's class up through its superclasses, and the first field with that
		// name wins, so a subclass field hides one of the same name above it. A name found nowhere
		// ends in a NullPointerException once the walk passes Object.
		for (Class<?> c = o.getClass();; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (f.getName().equals(name))
				{
					f.setAccessible(true);
					return f.get(o);
				}
	}

	@SuppressWarnings("unchecked")
	private <T> T last(String name)
	{
		try
		{
			List<T> list = (List<T>) field(hud, name);
			// Returns the newest element of a List field; reflection errors are wrapped because
			// the hit listener that calls this cannot throw checked exceptions.
			return list.get(list.size() - 1);
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	@Test
	public void holdingOnItemsHitsShowsNumbersSmashesThemAndGivesCoinsExpAndALevelUp() throws Exception
	{
		// Weapon and helmet are already equipped and exp starts at 5, which the exp tally below
		// also starts from.
		start(s -> { s._firstWeaponEquiped = s._firstHelmetEquiped = true; s._currentWeapon = "BASE_HAMMER1"; s._currExp = 5; });
		final List<String> shown = new ArrayList<String>(), expected = new ArrayList<String>();
		// The coin bounds start at the saved 50 and grow by each item's minimum and maximum gold
		// drop.
		int exp = 5, minCoins = 50, maxCoins = 50, smashed = 0;
		// Hits are random: smash items until a block and a critical hit have both been shown.
		while (smashed < 8 && !(shown.contains("MISSED 0.35") && shown.toString().contains(" 0.4")))
		{
			final Item item = nextItem();
			// The one-element array lets the anonymous listener add up damage, since a captured
			// local must stay effectively final.
			final int[] damage = new int[1];
			((CharacterItem) item).AddHitListener(new CharacterItem.IHitListener()
			{
				public void OnHit(CharacterItem dealer, Item target, HitResult r)
				{
					// The newest hit text is paired with its starting scale and compared with the
					// text built from the HitResult: a blocked hit gives "MISSED 0.35", and an
					// unblocked hit of 12 gives "-12 0.4" when critical and "-12 0.3" otherwise.
					PooledTextActor t = last("_hitTextActors");
					shown.add(t.GetText() + " " + t._from_scale);
					expected.add((r._blocked ? "MISSED 0.35" : "-" + r._damage + (r._critical ? " 0.4" : " 0.3")));
					damage[0] += r._damage;
				}
				public void OnPreHit(CharacterItem dealer, Item target) {}
				public void OnSlash(CharacterItem dealer, Item target, HitResult r) {}
				public void OnPreSlash(CharacterItem dealer, Item target) {}
			});
			smash(item);
			// The hits may overshoot, but together they must reach the item's max health.
			assertTrue(damage[0] >= item.maxHealth());
			smashed++;
			exp += item.exp();
			minCoins += item._minGoldCoins;
			maxCoins += item._maxGoldCoins;
			// Starting from 5 exp, the first smash is expected to bring a level-up, whose display
			// is checked after two frames.
			if (smashed == 1)
			{
				g.frames(2);
				assertTrue("level-up shown", hud.GetLevelUpDisplay().isVisible());
			}
		}
		assertEquals(expected, shown);
		assertTrue(shown.toString(), shown.contains("MISSED 0.35") && shown.toString().contains(" 0.4"));
		// Each smash adds one to the saved 5.
		assertEquals(5 + smashed, v._smashCount);
		assertEquals(exp, v._currExp);
		assertTrue(hud.ranks().GetRankByExp(v._currExp) > 0);
		// 300 frames let the dropped coins fly and be collected; the total must lie between the
		// summed minimum and maximum drops, and an empty _goldCoins list means no coin is still in
		// flight.
		g.frames(300);
		assertTrue(v._coins + " coins", v._coins >= minCoins && v._coins <= maxCoins);
		assertTrue(((List<?>) field(hud, "_goldCoins")).isEmpty());
	}

	@Test
	public void lootFliesToTheSofaIsEquippedIntoItsSlotAndPreviewedOnTap() throws Exception
	{
		start(s -> {});
		smash(nextItem());
		// The first smash is expected to drop BASE_HAMMER1; the loop waits up to 600 frames while
		// the hero still holds FIST.
		for (int i = 0; i < 600 && hero.GetWeapon().GetWeaponType() == GameObjectFactory.WeaponType.FIST; i++)
			g.frames(1);
		SlotObject weaponSlot = (SlotObject) field(hud, "_weaponSlotObject");
		assertEquals(GameObjectFactory.WeaponType.BASE_HAMMER1, hero.GetWeapon().GetWeaponType());
		// The slot must hold the hero's weapon object itself, not an equal copy.
		assertSame(hero.GetWeapon(), weaponSlot.GetItemObject().GetItem());
		assertTrue(v._firstWeaponEquiped);
		assertEquals("BASE_HAMMER1", v._currentWeapon);
		g.frames(2);
		assertTrue("weapon-up shown", ((Actor) field(hud, "_weaponUpDisplay")).isVisible());
		// The next mission hands out the first helmet.
		smash(nextItem());
		for (int i = 0; i < 600 && hero.GetHelmet() == null; i++)
			g.frames(1);
		assertEquals(GameObjectFactory.HelmetType.MASK1, hero.GetHelmet().GetHelmetType());
		assertSame(hero.GetHelmet(), ((SlotObject) field(hud, "_helmetSlotObject")).GetItemObject().GetItem());
		assertTrue(v._firstHelmetEquiped);
		tap(weaponSlot);
		Actor preview = (Actor) field(hud, "_itemPreview");
		assertTrue(preview instanceof WeaponPreview);
		// The preview is added to the HUD's panel layer.
		assertSame(field(hud, "_panelLayer"), preview.getParent());
		// The next touch in the room hides it again.
		g.tap(400, 240);
		assertNull(field(hud, "_itemPreview"));
		assertNull(preview.getParent());
	}

	@Test
	public void aLevelUpDuringTheWeaponUpMessageLetsThatMessageEnd() throws Exception
	{
		start(s -> {});
		hud.ShowLevelUpDisplay(true);
		for (int i = 0; i < 300 && hud.GetLevelUpDisplay().isVisible(); i++)
			g.frames(1);
		// The extra frame passes after the first level-up display has hidden; then a weapon-up is
		// shown and a second level-up starts while it runs, and after 150 frames both the effect
		// and its display must have ended.
		g.frames(1);
		// The weapon-up message takes the level-up's finished timeline from the tween engine's pool.
		hud.ShowWeaponUpDisplay(true, GameObjectFactory.GetInstance().GetWeapon(GameObjectFactory.WeaponType.BASE_HAMMER1));
		hud.ShowLevelUpDisplay(true);
		g.frames(150);
		assertFalse(hud.GetWeaponUpEffect().IsRunning());
		assertFalse(((Actor) field(hud, "_weaponUpDisplay")).isVisible());
	}

	@Test
	public void savedRingAndJewelComeBackIntoTheirSlotsAndShowAPreview() throws Exception
	{
		// Saved ring and jewel names must come back as hero equipment shown in visible slots.
		start(s -> { s._currentRing = "RING2"; s._currentJewl = "JEWL1"; });
		SlotObject ringSlot = (SlotObject) field(hud, "_ringSlotObject");
		assertTrue(ringSlot.isVisible() && ((SlotObject) field(hud, "_jewlSlotObject")).isVisible());
		assertSame(hero.GetRing(), ringSlot.GetItemObject().GetItem());
		assertEquals(GameObjectFactory.RingType.RING2, hero.GetRing().GetRingType());
		assertEquals(GameObjectFactory.JewlType.JEWL1, hero.GetJewl().GetJewlType());
		tap(ringSlot);
		assertTrue(field(hud, "_itemPreview") instanceof RingPreview);
	}

	/** Opens the shop with its button and taps the bar at index. */
	private Shop tapShopBar(int index) throws Exception
	{
		// The shop exists only while it is open, so _shop is read after the button tap; bars are
		// indexed as the shop lists them (0 is the 150-coin potion, 5 the 100-coin exp in these
		// tests).
		tap((Actor) field(hud, "_shopButton"));
		Shop shop = (Shop) field(hud, "_shop");
		assertNotNull("shop open", shop);
		@SuppressWarnings("unchecked")
		List<ShopSlotObject> bars = (List<ShopSlotObject>) field(shop, "_contentBars");
		tap(bars.get(index));
		return shop;
	}

	/** The yes area of a buy or download prompt (background, price, yes, no). */
	private static Actor yes(Group panel)
	{
		// This relies on the prompt's child order of background, price, yes and no.
		return panel.getChildren().get(2);
	}

	@Test
	public void aPotionBoughtInTheShopIsDrunkWhileTheHeroIsOffTheSofa() throws Exception
	{
		start(GamePlayTest::shopReached);
		Shop shop = tapShopBar(0);
		Group overlay = (Group) field(shop, "_overlay");
		// The last child of the overlay is the prompt the bar tap just opened.
		tap(yes((BuyPanel) overlay.getChildren().peek()));
		// The potion costs 150 of the 5000 coins.
		assertEquals(5000 - 150, v._coins);
		assertNull("shop closes after buying", field(hud, "_shop"));
		assertTrue(hero.HasPotion());
		assertTrue(hud.GetPotionSlotObject().isVisible());
		// It lasts 4 s of drinking, which happens only off the sofa; then the hero is slower again.
		float fast = hero.GetValueStack_moveSpeed().GetResult();
		g.frames(150);
		assertTrue(hero.HasPotion());
		// The touch is held on an item until the potion runs out, within hold's 1800-frame cap.
		hold(nextItem(), () -> !hero.HasPotion());
		assertFalse(hero.HasPotion());
		assertTrue(hero.GetValueStack_moveSpeed().GetResult() > fast);
		assertFalse(hud.GetPotionSlotObject().isVisible());
	}

	@Test
	public void shopSellsForCoinsAndShowsANoticeWhenTheyAreShort() throws Exception
	{
		// 120 coins buy the 100-coin exp once and leave 20, too few for a second buy.
		start(s -> { shopReached(s); s._coins = 120; });
		int exp = v._currExp;
		Shop shop = tapShopBar(5);
		Group overlay = (Group) field(shop, "_overlay");
		tap(yes((BuyPanel) overlay.getChildren().peek()));
		assertEquals(20, v._coins);
		assertEquals(exp + 100, v._currExp);
		assertEquals(1, v._boughtExpInShop);
		// 20 coins do not buy the exp (100) again: a notice shows for half a second, nothing is paid.
		shop = tapShopBar(5);
		overlay = (Group) field(shop, "_overlay");
		Actor notice = overlay.getChildren().peek();
		assertTrue(notice instanceof NotEnoughCoinsPanel);
		// After 20 frames the notice has removed itself, nothing is paid and the shop stays open.
		g.frames(20);
		assertNull(notice.getParent());
		assertEquals(20, v._coins);
		assertSame(shop, field(hud, "_shop"));
	}

	/** Opens the store with its button and taps the content pack's bar. */
	private ContentBar tapContentPack() throws Exception
	{
		tap((Actor) field(hud, "_storeButton"));
		@SuppressWarnings("unchecked")
		ContentBar content = ((List<ContentBar>) field(field(hud, "_store"), "_contentBars")).get(0);
		tap(content);
		return content;
	}

	@Test
	public void storeInstallsAContentPackForCoins() throws Exception
	{
		// 600 coins minus the pack's price leave the 100 asserted below; the next test's 400 coins
		// fall short of it.
		start(s -> { shopReached(s); s._coins = 600; });
		assertTrue(v._contentPackAvailable);
		ContentBar content = tapContentPack();
		Group overlay = (Group) field(field(hud, "_store"), "_overlay");
		tap(yes((DLCDownloadPanel) overlay.getChildren().peek()));
		assertEquals(100, v._coins);
		assertTrue(v._hasContentPack && content.IsInstalled());
		assertNull("store closes after installing", field(hud, "_store"));
	}

	@Test
	public void storeShowsANoticeAndInstallsNothingWhenCoinsAreShort() throws Exception
	{
		start(s -> { shopReached(s); s._coins = 400; });
		tapContentPack();
		Store store = (Store) field(hud, "_store");
		Actor notice = ((Group) field(store, "_overlay")).getChildren().peek();
		assertTrue(notice instanceof NotEnoughCoinsPanel);
		g.frames(20);
		assertNull(notice.getParent());
		assertEquals(400, v._coins);
		assertFalse(v._hasContentPack);
	}
}
