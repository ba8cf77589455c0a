package com.ZenteVel.map;
import com.ZenteVel.Weapon.HonorLootObject;
import com.ZenteVel.Weapon.Item;
import com.ZenteVel.Weapon.MonsterDesc;
import com.ZenteVel.entities.Alien;
import com.ZenteVel.entities.Chicken;
import com.ZenteVel.entities.Cow;
import com.ZenteVel.entities.Dragon1;
import com.ZenteVel.entities.Floppy;
import com.ZenteVel.entities.Joystick;
import com.ZenteVel.entities.Monster;
import com.ZenteVel.entities.Rat1;
import com.ZenteVel.entities.Sheep;
import com.ZenteVel.entities.Woman;
import com.ZenteVel.entities.Zombie;
import com.ZenteVel.game.ActorApplier;
import com.ZenteVel.game.Context;
import com.ZenteVel.hud.HUD;
import com.ZenteVel.loot.BossLootTableCreator;
import com.ZenteVel.lootsystem.LootTable;
import com.ZenteVel.manager.Assets;
import com.ZenteVel.mode.IMode;
import com.ZenteVel.savegame.GameValues;
import com.ZenteVel.utils.jointatlas.JointAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * Builds fully configured Monster instances for each MonsterType. Every branch attaches the type's
 * MonsterDesc. Animated creatures are tagged through ActorApplier, and some types also get an item
 * listener (smash counters) or a loot-table creator.
 */
public class GameObjectFactory
{
	private static int[] $SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$MonsterType;

	/**
	 * Honor tier carried by a HonorLootObject. HONOR1, HONOR2 and HONOR3 are dropped by the
	 * dragon1, dragon2 and dragon3 types respectively, so reordering or removing constants changes
	 * which dragon drops which tier.
	 */
	public enum HonorType
	{
		HONOR1,
		HONOR2,
		HONOR3,
	}

	/**
	 * Returns a Monster configured for the given type, or null when the type falls through to
	 * default. Animated creatures read their atlases from the Assets singleton, so those assets
	 * must be loaded before this is called for them.
	 */
	public Monster GetMonster(final MonsterType type)
	{
		// Declared final and left unassigned, so the compiler requires every case, default
		// included, to assign it exactly once before the return.
		final Monster mon;
		// Only the default path leaves this null; every other case overwrites it with
		// GetMonsterDesc(type) before it is attached.
		MonsterDesc mdesc = null;

		// the switch table maps each MonsterType ordinal to its case number
		switch ($SWITCH_TABLE$com$ZenteVel$map$GameObjectFactory$MonsterType()[type.ordinal()])
		{
		// Disc variants 1 to 4 differ only in region name. All share the "DISC" label and the disc
		// smash counter.
		case 77:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("disc1", "DISC");
			mon.SetDesc(mdesc);
			// The HUD is taken from the context passed to OnDestroy, not captured here, so the
			// count goes to whatever GameValues that HUD holds when the item is destroyed.
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_disc++;

				}
			});
		}
			break;
		case 78:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("disc2", "DISC");
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_disc++;

				}
			});
		}
			break;
		case 79:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("disc3", "DISC");
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_disc++;

				}
			});
		}
			break;
		case 80:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("disc4", "DISC");
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_disc++;

				}
			});
		}
			break;

		// Shelves get no item listener and no loot-table creator here, so destroying one bumps no
		// smash counter set up by this factory.
		case 1:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("shell1", "SHELF");
			mon.SetDesc(mdesc);
		}
			break;
		case 2:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("shell2", "SHELF");
			mon.SetDesc(mdesc);
		}
			break;
		case 3:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("shell3", "SHELF");
			mon.SetDesc(mdesc);
		}
			break;
		case 4:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("shell4", "SHELF");
			mon.SetDesc(mdesc);
		}
			break;
		case 37:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("chair1", "CHAIR");
			// Both chair families add to _smashCount_chair: this one at offset (2, 0) and the
			// "bchair" family at (3, 0). Either one raises the same total.
			mon.setOffset(2f, 0f);
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_chair++;

				}
			});
		}
			break;
		case 38:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("chair2", "CHAIR");
			mon.setOffset(2f, 0f);
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_chair++;

				}
			});
		}
			break;
		case 39:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("chair3", "CHAIR");
			mon.setOffset(2f, 0f);
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_chair++;

				}
			});
		}
			break;
		case 40:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("chair4", "CHAIR");
			mon.setOffset(2f, 0f);
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_chair++;

				}
			});
		}
			break;
		// Short tables are the only table family built without a setOffset call.
		case 9:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("shorttable1", "SHORT TABLE");
			mon.SetDesc(mdesc);
		}
			break;
		case 10:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("shorttable2", "SHORT TABLE");
			mon.SetDesc(mdesc);
		}
			break;
		case 11:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("shorttable3", "SHORT TABLE");
			mon.SetDesc(mdesc);
		}
			break;
		case 12:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("shorttable4", "SHORT TABLE");
			mon.SetDesc(mdesc);

		}
			break;
		// TV tables, square tables, clocks, boxes, doors and wash machines all use offset (1, 0).
		// Changing it for one family does not change the others.
		case 13:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("tvtable1", "TV TABLE");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 14:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("tvtable2", "TV TABLE");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 15:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("tvtable3", "TV TABLE");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 16:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("tvtable4", "TV TABLE");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
			
		}
			break;
		case 17:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("squaretable1", "SQUARE TABLE");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 18:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("squaretable2", "SQUARE TABLE");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 19:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("squaretable3", "SQUARE TABLE");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 20:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("squaretable4", "SQUARE TABLE");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 21:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("grandfatherclock1", "CLOCK");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 22:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("grandfatherclock2", "CLOCK");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 23:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("grandfatherclock3", "CLOCK");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 24:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("grandfatherclock4", "CLOCK");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
			
		}
			break;
		case 25:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("box1", "BOX");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 26:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("box2", "BOX");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 27:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("box3", "BOX");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 28:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("box4", "BOX");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		// Big plants (offset 3, 0) and small plants (offset 2, 0) both add to _smashCount_plant.
		// The counter cannot tell the two sizes apart.
		case 29:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("bigplant1", "BIG PLANT");
			mon.setOffset(3f, 0f);
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_plant++;

				}
			});

		}
			break;
		case 30:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("bigplant2", "BIG PLANT");
			mon.setOffset(3f, 0f);
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_plant++;

				}
			});
		}
			break;
		case 31:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("bigplant3", "BIG PLANT");
			mon.setOffset(3f, 0f);
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_plant++;

				}
			});
		}
			break;
		case 32:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("bigplant4", "BIG PLANT");
			mon.setOffset(3f, 0f);
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_plant++;

				}
			});
		}
			break;
		case 33:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("plant1", "SMALL PLANT");
			mon.setOffset(2f, 0f);
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_plant++;

				}
			});
		}
			break;
		case 34:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("plant2", "SMALL PLANT");
			mon.setOffset(2f, 0f);
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_plant++;

				}
			});
		}
			break;
		case 35:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("plant3", "SMALL PLANT");
			mon.setOffset(2f, 0f);
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_plant++;

				}
			});
		}
			break;
		case 36:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("plant4", "SMALL PLANT");
			mon.setOffset(2f, 0f);
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_plant++;

				}
			});
		}
			break;
		// The "bchair" regions are labelled "CHAIR" like cases 37 to 40 and feed the same counter,
		// so anything reading the name or the chair count sees both families as one.
		case 5:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("bchair1", "CHAIR");
			mon.setOffset(3f, 0f);
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_chair++;

				}
			});
		}
			break;
		case 6:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("bchair2", "CHAIR");
			mon.setOffset(3f, 0f);
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_chair++;

				}
			});
		}
			break;
		case 7:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("bchair3", "CHAIR");
			mon.setOffset(3f, 0f);
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_chair++;

				}
			});
		}
			break;
		case 8:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("bchair4", "CHAIR");
			mon.setOffset(3f, 0f);
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_chair++;

				}
			});
		}
			break;
		// Wardrobes, like shelves, have no offset, listener or loot creator.
		case 41:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("wardrobe1", "WARDROBE");
			mon.SetDesc(mdesc);
		}
			break;
		case 42:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("wardrobe2", "WARDROBE");
			mon.SetDesc(mdesc);
		}
			break;
		case 43:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("wardrobe3", "WARDROBE");
			mon.SetDesc(mdesc);
		}
			break;
		case 44:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("wardrobe4", "WARDROBE");
			mon.SetDesc(mdesc);
		}
			break;
		case 45:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("door1", "DOOR");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 46:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("door2", "DOOR");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 47:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("door3", "DOOR");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 48:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("door4", "DOOR");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		// Zombie cases need both the image atlas and the joint atlas. Unlike the joystick,
		// chicken, rat, sheep and floppy cases, they fail here if the joint atlas is not loaded.
		case 49:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			// libGDX AssetManager.get throws when the named asset has not finished loading, so
			// this path must be loaded before a zombie, woman, alien or cow is requested.
			JointAtlas jatlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
			// Two idle region names per variant, following the pattern zombieNIdle1 and
			// zombieNIdle2 for variant N.
			String[] idleanimations = new String[] { "zombie1Idle1", "zombie1Idle2" };
			mdesc = GetMonsterDesc(type);
			Zombie zombie = new Zombie(atlas, jatlas, idleanimations);

			zombie.setOffset(1f, 0f);
			zombie.SetDesc(mdesc);
			zombie.setName("ZOMBIE");
			// "id" names the variant ("zombie1" here). Cases 50 to 52 set zombie2 to zombie4 with
			// otherwise identical setup.
			ActorApplier.SetProperty((Monster) zombie, "id", "zombie1");
			// Concatenating with "" calls the enum's toString, which is the constant name unless
			// MonsterType overrides it. This string is the only property here that always differs
			// between types that share an id.
			ActorApplier.SetProperty((Monster) zombie, "type", "" + type);
			// The monster and its animated actor both get "ref" set to the same monster, so code
			// that starts from either actor reaches one object.
			ActorApplier.SetProperty((Monster) zombie, "ref", zombie);
			ActorApplier.SetProperty(zombie.GetAnimatedActor(), "ref", zombie);
			// The table is fetched from the HUD each time loot is created, not once here. A zombie
			// spawned earlier drops from whatever table the HUD reports at the moment it is
			// looted.
			zombie.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			// Counts toward _smashCount_zombie on destruction; all four zombie variants share the
			// counter.
			zombie.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_zombie++;

				}
			});
			mon = zombie;

		}
			break;
		case 50:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			JointAtlas jatlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
			String[] idleanimations = new String[] { "zombie2Idle1", "zombie2Idle2" };
			mdesc = GetMonsterDesc(type);
			Zombie zombie = new Zombie(atlas, jatlas, idleanimations);
			zombie.setOffset(1f, 0f);
			zombie.SetDesc(mdesc);
			zombie.setName("ZOMBIE");
			ActorApplier.SetProperty((Monster) zombie, "id", "zombie2");
			ActorApplier.SetProperty((Monster) zombie, "type", "" + type);
			ActorApplier.SetProperty((Monster) zombie, "ref", zombie);
			ActorApplier.SetProperty(zombie.GetAnimatedActor(), "ref", zombie);
			zombie.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			zombie.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_zombie++;

				}
			});
			mon = zombie;

		}
			break;
		case 51:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			JointAtlas jatlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
			String[] idleanimations = new String[] { "zombie3Idle1", "zombie3Idle2" };
			mdesc = GetMonsterDesc(type);
			Zombie zombie = new Zombie(atlas, jatlas, idleanimations);
			zombie.setOffset(1f, 0f);
			zombie.SetDesc(mdesc);
			zombie.setName("ZOMBIE");
			ActorApplier.SetProperty((Monster) zombie, "id", "zombie3");
			ActorApplier.SetProperty((Monster) zombie, "type", "" + type);
			ActorApplier.SetProperty((Monster) zombie, "ref", zombie);
			ActorApplier.SetProperty(zombie.GetAnimatedActor(), "ref", zombie);
			zombie.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			zombie.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_zombie++;

				}
			});
			mon = zombie;

		}
			break;
		case 52:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			JointAtlas jatlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
			String[] idleanimations = new String[] { "zombie4Idle1", "zombie4Idle2" };
			mdesc = GetMonsterDesc(type);
			Zombie zombie = new Zombie(atlas, jatlas, idleanimations);
			zombie.setOffset(1f, 0f);
			zombie.SetDesc(mdesc);
			zombie.setName("ZOMBIE");
			ActorApplier.SetProperty((Monster) zombie, "id", "zombie4");
			ActorApplier.SetProperty((Monster) zombie, "type", "" + type);
			ActorApplier.SetProperty((Monster) zombie, "ref", zombie);
			ActorApplier.SetProperty(zombie.GetAnimatedActor(), "ref", zombie);
			zombie.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			zombie.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_zombie++;

				}
			});
			mon = zombie;

		}
			break;
		case 53:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("grave1", "GRAVE");
			mon.setOffset(2f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 54:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("grave2", "GRAVE");
			mon.setOffset(2f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 55:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("grave3", "GRAVE");
			mon.setOffset(2f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 56:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("grave4", "GRAVE");
			mon.setOffset(2f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		// Women are built like zombies (joint atlas, id/type/ref tags, HUD loot table) but without
		// a setOffset call.
		case 57:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			JointAtlas jatlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "womanidle1R1", "womanidle1R2" };
			Woman woman = new Woman(atlas, jatlas, idleanimations);
			woman.SetDesc(mdesc);
			woman.setName("WOMAN");
			ActorApplier.SetProperty((Monster) woman, "id", "woman1");
			ActorApplier.SetProperty((Monster) woman, "type", "" + type);
			ActorApplier.SetProperty((Monster) woman, "ref", woman);
			ActorApplier.SetProperty(woman.GetAnimatedActor(), "ref", woman);
			woman.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			woman.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					context.GetHud();

				}
			});
			mon = woman;

		}
			break;
		case 58:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			JointAtlas jatlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "womanidle2R1", "womanidle2R2" };
			Woman woman = new Woman(atlas, jatlas, idleanimations);
			woman.SetDesc(mdesc);
			woman.setName("WOMAN");
			ActorApplier.SetProperty((Monster) woman, "id", "woman2");
			ActorApplier.SetProperty((Monster) woman, "type", "" + type);
			ActorApplier.SetProperty((Monster) woman, "ref", woman);
			ActorApplier.SetProperty(woman.GetAnimatedActor(), "ref", woman);
			woman.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			woman.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					context.GetHud();

				}
			});
			mon = woman;

		}
			break;
		case 59:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			JointAtlas jatlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "womanidle3R1", "womanidle3R2" };
			Woman woman = new Woman(atlas, jatlas, idleanimations);
			woman.SetDesc(mdesc);
			woman.setName("WOMAN");
			ActorApplier.SetProperty((Monster) woman, "id", "woman3");
			ActorApplier.SetProperty((Monster) woman, "type", "" + type);
			ActorApplier.SetProperty((Monster) woman, "ref", woman);
			ActorApplier.SetProperty(woman.GetAnimatedActor(), "ref", woman);
			woman.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			woman.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					context.GetHud();

				}
			});
			mon = woman;

		}
			break;
		case 60:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			JointAtlas jatlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "womanidle4R1", "womanidle4R2" };
			Woman woman = new Woman(atlas, jatlas, idleanimations);
			woman.SetDesc(mdesc);
			woman.setName("WOMAN");
			ActorApplier.SetProperty((Monster) woman, "id", "woman4");
			ActorApplier.SetProperty((Monster) woman, "type", "" + type);
			ActorApplier.SetProperty((Monster) woman, "ref", woman);
			ActorApplier.SetProperty(woman.GetAnimatedActor(), "ref", woman);
			woman.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			woman.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					context.GetHud();

				}
			});
			mon = woman;

		}
			break;
		// Vacuum cleaners use offset (2, -8), the only furniture family here with a negative
		// second component.
		case 61:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("vacuumcleaner1", "VACUUMCLEANER");
			mon.setOffset(2f, -8f);
			mon.SetDesc(mdesc);
		}
			break;
		case 62:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("vacuumcleaner2", "VACUUMCLEANER");
			mon.setOffset(2f, -8f);
			mon.SetDesc(mdesc);
		}
			break;
		case 63:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("vacuumcleaner3", "VACUUMCLEANER");
			mon.setOffset(2f, -8f);
			mon.SetDesc(mdesc);
		}
			break;
		case 64:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("vacuumcleaner4", "VACUUMCLEANER");
			mon.setOffset(2f, -8f);
			mon.SetDesc(mdesc);
		}
			break;
		case 65:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("washmachine1", "WASHMACHINE");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 66:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("washmachine2", "WASHMACHINE");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 67:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("washmachine3", "WASHMACHINE");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		case 68:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("washmachine4", "WASHMACHINE");
			mon.setOffset(1f, 0f);
			mon.SetDesc(mdesc);
		}
			break;
		// Aliens use offset (4, 0) and count into _smashCount_alien. Their idle regions follow the
		// pattern alienNC1 and alienNC2.
		case 69:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			JointAtlas jatlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "alien1C1", "alien1C2" };
			Alien alien = new Alien(atlas, jatlas, idleanimations);
			alien.setOffset(4f, 0f);
			alien.SetDesc(mdesc);
			alien.setName("ALIEN");
			ActorApplier.SetProperty((Monster) alien, "id", "alien1");
			ActorApplier.SetProperty((Monster) alien, "type", "" + type);
			ActorApplier.SetProperty((Monster) alien, "ref", alien);
			ActorApplier.SetProperty(alien.GetAnimatedActor(), "ref", alien);
			alien.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			alien.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_alien++;

				}
			});
			mon = alien;

		}
			break;
		case 70:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			JointAtlas jatlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "alien2C1", "alien2C2" };
			Alien alien = new Alien(atlas, jatlas, idleanimations);
			alien.setOffset(4f, 0f);
			alien.SetDesc(mdesc);
			alien.setName("ALIEN");
			ActorApplier.SetProperty((Monster) alien, "id", "alien2");
			ActorApplier.SetProperty((Monster) alien, "type", "" + type);
			ActorApplier.SetProperty((Monster) alien, "ref", alien);
			ActorApplier.SetProperty(alien.GetAnimatedActor(), "ref", alien);
			alien.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			alien.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_alien++;

				}
			});
			mon = alien;

		}
			break;
		case 71:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			JointAtlas jatlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "alien3C1", "alien3C2" };
			Alien alien = new Alien(atlas, jatlas, idleanimations);
			alien.setOffset(4f, 0f);
			alien.SetDesc(mdesc);
			alien.setName("ALIEN");
			ActorApplier.SetProperty((Monster) alien, "id", "alien3");
			ActorApplier.SetProperty((Monster) alien, "type", "" + type);
			ActorApplier.SetProperty((Monster) alien, "ref", alien);
			ActorApplier.SetProperty(alien.GetAnimatedActor(), "ref", alien);
			alien.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			alien.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_alien++;

				}
			});
			mon = alien;

		}
			break;
		case 72:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			JointAtlas jatlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "alien4C1", "alien4C2" };
			Alien alien = new Alien(atlas, jatlas, idleanimations);
			alien.setOffset(4f, 0f);
			alien.SetDesc(mdesc);
			alien.setName("ALIEN");
			ActorApplier.SetProperty((Monster) alien, "id", "alien4");
			ActorApplier.SetProperty((Monster) alien, "type", "" + type);
			ActorApplier.SetProperty((Monster) alien, "ref", alien);
			ActorApplier.SetProperty(alien.GetAnimatedActor(), "ref", alien);
			alien.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			alien.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_alien++;

				}
			});
			mon = alien;

		}
			break;
		// Cows take their loot from the HUD's current table like zombies, but get no item
		// listener, so destroying a cow changes no smash counter set up here.
		case 73:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			JointAtlas jatlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "cow1R1", "cow1R2" };
			Cow cow = new Cow(atlas, jatlas, idleanimations);
			// Offset (3, -2) is shared by all four cow variants.
			cow.setOffset(3f, -2f);
			cow.SetDesc(mdesc);
			cow.setName("COW");
			ActorApplier.SetProperty((Monster) cow, "id", "cow1");
			ActorApplier.SetProperty((Monster) cow, "type", "" + type);
			ActorApplier.SetProperty((Monster) cow, "ref", cow);
			ActorApplier.SetProperty(cow.GetAnimatedActor(), "ref", cow);
			cow.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			mon = cow;
		}
			break;
		case 74:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			JointAtlas jatlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "cow2R1", "cow2R2" };
			Cow cow = new Cow(atlas, jatlas, idleanimations);
			cow.setOffset(3f, -2f);
			cow.SetDesc(mdesc);
			cow.setName("COW");
			ActorApplier.SetProperty((Monster) cow, "id", "cow2");
			ActorApplier.SetProperty((Monster) cow, "type", "" + type);
			ActorApplier.SetProperty((Monster) cow, "ref", cow);
			ActorApplier.SetProperty(cow.GetAnimatedActor(), "ref", cow);
			cow.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			mon = cow;
		}
			break;
		case 75:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			JointAtlas jatlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "cow3R1", "cow3R2" };
			Cow cow = new Cow(atlas, jatlas, idleanimations);
			cow.setOffset(3f, -2f);
			cow.SetDesc(mdesc);
			cow.setName("COW");
			ActorApplier.SetProperty((Monster) cow, "id", "cow3");
			ActorApplier.SetProperty((Monster) cow, "type", "" + type);
			ActorApplier.SetProperty((Monster) cow, "ref", cow);
			ActorApplier.SetProperty(cow.GetAnimatedActor(), "ref", cow);
			cow.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			mon = cow;

		}
			break;
		case 76:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			JointAtlas jatlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "cow4R1", "cow4R2" };
			Cow cow = new Cow(atlas, jatlas, idleanimations);
			cow.setOffset(3f, -2f);
			cow.SetDesc(mdesc);
			cow.setName("COW");
			ActorApplier.SetProperty((Monster) cow, "id", "cow4");
			ActorApplier.SetProperty((Monster) cow, "type", "" + type);
			ActorApplier.SetProperty((Monster) cow, "ref", cow);
			ActorApplier.SetProperty(cow.GetAnimatedActor(), "ref", cow);
			cow.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			mon = cow;

		}
			break;
		// Joysticks are built from the image atlas alone. They have no offset, no item listener
		// and a HUD-supplied loot table.
		case 81:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "joystick1L1", "joystick1L2" };
			Joystick jst = new Joystick(atlas, idleanimations);
			jst.SetDesc(mdesc);
			jst.setName("JOYSTICK");
			ActorApplier.SetProperty((Monster) jst, "id", "joystick1");
			ActorApplier.SetProperty((Monster) jst, "type", "" + type);
			ActorApplier.SetProperty((Monster) jst, "ref", jst);
			ActorApplier.SetProperty(jst.GetAnimatedActor(), "ref", jst);
			jst.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			mon = jst;

		}
			break;
		case 82:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "joystick2L1", "joystick2L2" };
			Joystick jst = new Joystick(atlas, idleanimations);
			jst.SetDesc(mdesc);
			jst.setName("JOYSTICK");
			ActorApplier.SetProperty((Monster) jst, "id", "joystick2");
			ActorApplier.SetProperty((Monster) jst, "type", "" + type);
			ActorApplier.SetProperty((Monster) jst, "ref", jst);
			ActorApplier.SetProperty(jst.GetAnimatedActor(), "ref", jst);
			jst.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			mon = jst;

		}
			break;
		case 83:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "joystick3L1", "joystick3L2" };
			Joystick jst = new Joystick(atlas, idleanimations);
			jst.SetDesc(mdesc);
			jst.setName("JOYSTICK");
			ActorApplier.SetProperty((Monster) jst, "id", "joystick3");
			ActorApplier.SetProperty((Monster) jst, "type", "" + type);
			ActorApplier.SetProperty((Monster) jst, "ref", jst);
			ActorApplier.SetProperty(jst.GetAnimatedActor(), "ref", jst);
			jst.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			mon = jst;
		}
			break;
		case 84:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "joystick4L1", "joystick4L2" };
			Joystick jst = new Joystick(atlas, idleanimations);
			jst.SetDesc(mdesc);
			jst.setName("JOYSTICK");
			ActorApplier.SetProperty((Monster) jst, "id", "joystick4");
			ActorApplier.SetProperty((Monster) jst, "type", "" + type);
			ActorApplier.SetProperty((Monster) jst, "ref", jst);
			ActorApplier.SetProperty(jst.GetAnimatedActor(), "ref", jst);
			jst.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					return context.GetHud().GetCurrentLootTable();
				}
			});
			mon = jst;
		}
			break;

		// Chickens get a new BossLootTableCreator per monster instead of the HUD's current table,
		// and no item listener, so they bump no counter here.
		case 85:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "chicken1L1", "chicken1L2" };
			Chicken chicken = new Chicken(atlas, idleanimations);
			// Offset (1, -4) is shared by every chicken case, including 93 to 96.
			chicken.setOffset(1f, -4f);
			chicken.SetDesc(mdesc);
			chicken.setName("CHICKEN");
			ActorApplier.SetProperty((Monster) chicken, "id", "chicken1");
			ActorApplier.SetProperty((Monster) chicken, "type", "" + type);
			ActorApplier.SetProperty((Monster) chicken, "ref", chicken);
			ActorApplier.SetProperty(chicken.GetAnimatedActor(), "ref", chicken);
			chicken.SetLootTableCreator(new BossLootTableCreator());
			mon = chicken;
		}
			break;
		case 86:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "chicken2L1", "chicken2L2" };
			Chicken chicken = new Chicken(atlas, idleanimations);
			chicken.setOffset(1f, -4f);
			chicken.SetDesc(mdesc);
			chicken.setName("CHICKEN");
			ActorApplier.SetProperty((Monster) chicken, "id", "chicken2");
			ActorApplier.SetProperty((Monster) chicken, "type", "" + type);
			ActorApplier.SetProperty((Monster) chicken, "ref", chicken);
			ActorApplier.SetProperty(chicken.GetAnimatedActor(), "ref", chicken);
			chicken.SetLootTableCreator(new BossLootTableCreator());
			mon = chicken;
		}
			break;
		case 87:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "chicken3L1", "chicken3L2" };
			Chicken chicken = new Chicken(atlas, idleanimations);
			chicken.setOffset(1f, -4f);
			chicken.SetDesc(mdesc);
			chicken.setName("CHICKEN");
			ActorApplier.SetProperty((Monster) chicken, "id", "chicken3");
			ActorApplier.SetProperty((Monster) chicken, "type", "" + type);
			ActorApplier.SetProperty((Monster) chicken, "ref", chicken);
			ActorApplier.SetProperty(chicken.GetAnimatedActor(), "ref", chicken);
			chicken.SetLootTableCreator(new BossLootTableCreator());
			mon = chicken;
		}
			break;
		case 88:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "chicken4L1", "chicken4L2" };
			Chicken chicken = new Chicken(atlas, idleanimations);
			chicken.setOffset(1f, -4f);
			chicken.SetDesc(mdesc);
			chicken.setName("CHICKEN");
			ActorApplier.SetProperty((Monster) chicken, "id", "chicken4");
			ActorApplier.SetProperty((Monster) chicken, "type", "" + type);
			ActorApplier.SetProperty((Monster) chicken, "ref", chicken);
			ActorApplier.SetProperty(chicken.GetAnimatedActor(), "ref", chicken);
			chicken.SetLootTableCreator(new BossLootTableCreator());
			mon = chicken;
		}
			break;
		
		// Cases 93 to 96 build chickens identical to cases 85 to 88, including "id" chicken1 to
		// chicken4. Only the "type" property differs, so code that must tell these types apart has
		// to read "type", not "id".
		case 93:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "chicken1L1", "chicken1L2" };
			Chicken chicken = new Chicken(atlas, idleanimations);
			chicken.setOffset(1f, -4f);
			chicken.SetDesc(mdesc);
			chicken.setName("CHICKEN");
			ActorApplier.SetProperty((Monster) chicken, "id", "chicken1");
			ActorApplier.SetProperty((Monster) chicken, "type", "" + type);
			ActorApplier.SetProperty((Monster) chicken, "ref", chicken);
			ActorApplier.SetProperty(chicken.GetAnimatedActor(), "ref", chicken);
			chicken.SetLootTableCreator(new BossLootTableCreator());
			mon = chicken;
		}
			break;
		case 94:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "chicken2L1", "chicken2L2" };
			Chicken chicken = new Chicken(atlas, idleanimations);
			chicken.setOffset(1f, -4f);
			chicken.SetDesc(mdesc);
			chicken.setName("CHICKEN");
			ActorApplier.SetProperty((Monster) chicken, "id", "chicken2");
			ActorApplier.SetProperty((Monster) chicken, "type", "" + type);
			ActorApplier.SetProperty((Monster) chicken, "ref", chicken);
			ActorApplier.SetProperty(chicken.GetAnimatedActor(), "ref", chicken);
			chicken.SetLootTableCreator(new BossLootTableCreator());
			mon = chicken;
		}
			break;
		case 95:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "chicken3L1", "chicken3L2" };
			Chicken chicken = new Chicken(atlas, idleanimations);
			chicken.setOffset(1f, -4f);
			chicken.SetDesc(mdesc);
			chicken.setName("CHICKEN");
			ActorApplier.SetProperty((Monster) chicken, "id", "chicken3");
			ActorApplier.SetProperty((Monster) chicken, "type", "" + type);
			ActorApplier.SetProperty((Monster) chicken, "ref", chicken);
			ActorApplier.SetProperty(chicken.GetAnimatedActor(), "ref", chicken);
			chicken.SetLootTableCreator(new BossLootTableCreator());
			mon = chicken;
		}
			break;
		case 96:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "chicken4L1", "chicken4L2" };
			Chicken chicken = new Chicken(atlas, idleanimations);
			chicken.setOffset(1f, -4f);
			chicken.SetDesc(mdesc);
			chicken.setName("CHICKEN");
			ActorApplier.SetProperty((Monster) chicken, "id", "chicken4");
			ActorApplier.SetProperty((Monster) chicken, "type", "" + type);
			ActorApplier.SetProperty((Monster) chicken, "ref", chicken);
			ActorApplier.SetProperty(chicken.GetAnimatedActor(), "ref", chicken);
			chicken.SetLootTableCreator(new BossLootTableCreator());
			mon = chicken;
		}
			break;
		
		// All four rat variants use the Rat1 class with offset (8, -2) and a per-monster
		// BossLootTableCreator.
		case 89:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "rat1L1", "rat1L2" };
			Rat1 rat1 = new Rat1(atlas, idleanimations);
			rat1.setOffset(8f, -2f);
			rat1.SetDesc(mdesc);
			rat1.setName("RAT");
			ActorApplier.SetProperty((Monster) rat1, "id", "rat1");
			ActorApplier.SetProperty((Monster) rat1, "type", "" + type);
			ActorApplier.SetProperty((Monster) rat1, "ref", rat1);
			ActorApplier.SetProperty(rat1.GetAnimatedActor(), "ref", rat1);
			rat1.SetLootTableCreator(new BossLootTableCreator());
			mon = rat1;
		}
			break;
		case 90:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "rat2L1", "rat2L2" };
			Rat1 rat1 = new Rat1(atlas, idleanimations);
			rat1.setOffset(8f, -2f);
			rat1.SetDesc(mdesc);
			rat1.setName("RAT");
			ActorApplier.SetProperty((Monster) rat1, "id", "rat2");
			ActorApplier.SetProperty((Monster) rat1, "type", "" + type);
			ActorApplier.SetProperty((Monster) rat1, "ref", rat1);
			ActorApplier.SetProperty(rat1.GetAnimatedActor(), "ref", rat1);
			rat1.SetLootTableCreator(new BossLootTableCreator());
			mon = rat1;
		}
			break;
		case 91:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "rat3L1", "rat3L2" };
			Rat1 rat1 = new Rat1(atlas, idleanimations);
			rat1.setOffset(8f, -2f);
			rat1.SetDesc(mdesc);
			rat1.setName("RAT");
			ActorApplier.SetProperty((Monster) rat1, "id", "rat3");
			ActorApplier.SetProperty((Monster) rat1, "type", "" + type);
			ActorApplier.SetProperty((Monster) rat1, "ref", rat1);
			ActorApplier.SetProperty(rat1.GetAnimatedActor(), "ref", rat1);
			rat1.SetLootTableCreator(new BossLootTableCreator());
			mon = rat1;
		}
			break;
		case 92:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "rat4L1", "rat4L2" };
			Rat1 rat1 = new Rat1(atlas, idleanimations);
			rat1.setOffset(8f, -2f);
			rat1.SetDesc(mdesc);
			rat1.setName("RAT");
			ActorApplier.SetProperty((Monster) rat1, "id", "rat4");
			ActorApplier.SetProperty((Monster) rat1, "type", "" + type);
			ActorApplier.SetProperty((Monster) rat1, "ref", rat1);
			ActorApplier.SetProperty(rat1.GetAnimatedActor(), "ref", rat1);
			rat1.SetLootTableCreator(new BossLootTableCreator());
			mon = rat1;
		}
			break;
		
		// Cases 97 to 100 duplicate cases 89 to 92 exactly, ids rat1 to rat4 included. As with the
		// chickens, only "type" separates the two ranges.
		case 97:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "rat1L1", "rat1L2" };
			Rat1 rat1 = new Rat1(atlas, idleanimations);
			rat1.setOffset(8f, -2f);
			rat1.SetDesc(mdesc);
			rat1.setName("RAT");
			ActorApplier.SetProperty((Monster) rat1, "id", "rat1");
			ActorApplier.SetProperty((Monster) rat1, "type", "" + type);
			ActorApplier.SetProperty((Monster) rat1, "ref", rat1);
			ActorApplier.SetProperty(rat1.GetAnimatedActor(), "ref", rat1);
			rat1.SetLootTableCreator(new BossLootTableCreator());
			mon = rat1;
		}
			break;
		case 98:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "rat2L1", "rat2L2" };
			Rat1 rat1 = new Rat1(atlas, idleanimations);
			rat1.setOffset(8f, -2f);
			rat1.SetDesc(mdesc);
			rat1.setName("RAT");
			ActorApplier.SetProperty((Monster) rat1, "id", "rat2");
			ActorApplier.SetProperty((Monster) rat1, "type", "" + type);
			ActorApplier.SetProperty((Monster) rat1, "ref", rat1);
			ActorApplier.SetProperty(rat1.GetAnimatedActor(), "ref", rat1);
			rat1.SetLootTableCreator(new BossLootTableCreator());
			mon = rat1;
		}
			break;
		case 99:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "rat3L1", "rat3L2" };
			Rat1 rat1 = new Rat1(atlas, idleanimations);
			rat1.setOffset(8f, -2f);
			rat1.SetDesc(mdesc);
			rat1.setName("RAT");
			ActorApplier.SetProperty((Monster) rat1, "id", "rat3");
			ActorApplier.SetProperty((Monster) rat1, "type", "" + type);
			ActorApplier.SetProperty((Monster) rat1, "ref", rat1);
			ActorApplier.SetProperty(rat1.GetAnimatedActor(), "ref", rat1);
			rat1.SetLootTableCreator(new BossLootTableCreator());
			mon = rat1;
		}
			break;
		case 100:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "rat4L1", "rat4L2" };
			Rat1 rat1 = new Rat1(atlas, idleanimations);
			rat1.setOffset(8f, -2f);
			rat1.SetDesc(mdesc);
			rat1.setName("RAT");
			ActorApplier.SetProperty((Monster) rat1, "id", "rat4");
			ActorApplier.SetProperty((Monster) rat1, "type", "" + type);
			ActorApplier.SetProperty((Monster) rat1, "ref", rat1);
			ActorApplier.SetProperty(rat1.GetAnimatedActor(), "ref", rat1);
			rat1.SetLootTableCreator(new BossLootTableCreator());
			mon = rat1;
		}
			break;
		
		// Toilets are plain items with no offset, listener or loot creator.
		case 101:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("toilet1", "TOILET");
			mon.SetDesc(mdesc);
		}
			break;

		case 102:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("toilet2", "TOILET");
			mon.SetDesc(mdesc);
		}
			break;

		case 103:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("toilet3", "TOILET");
			mon.SetDesc(mdesc);
		}
			break;

		case 104:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("toilet4", "TOILET");
			mon.SetDesc(mdesc);
		}
			break;

		// Dragons use the Dragon1 class with a separate head region name besides the two idle
		// regions. Each destroyed dragon adds one to _dragonSmashCount, shared by all three.
		case 105:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "dragon1idleL1", "dragon1idleL2" };
			String headimage = "dragon1head";
			Dragon1 dragon = new Dragon1(atlas, idleanimations, headimage);
			dragon.SetDesc(mdesc);
			dragon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._dragonSmashCount++;

				}
			});
			// Dragons are the only creatures with a per-variant label: RED, BLUE and BLACK for
			// dragon1, dragon2 and dragon3.
			dragon.setName("RED DRAGON");
			ActorApplier.SetProperty((Monster) dragon, "id", "dragon1");
			ActorApplier.SetProperty((Monster) dragon, "type", "" + type);
			ActorApplier.SetProperty((Monster) dragon, "ref", dragon);
			ActorApplier.SetProperty(dragon.GetAnimatedActor(), "ref", dragon);
			dragon.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					// A new table is built on every call, so nothing from one dragon's drop
					// carries into the next. _count is 1 and the table holds one HONOR1 entry with
					// weight 100.0.
					LootTable loot = new LootTable();
					loot._count = 1;
					loot.AddEntry(new HonorLootObject(HonorType.HONOR1), 100.0, true, false, true);
					return loot;
				}
			});
			mon = dragon;
		}
			break;

		case 106:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "dragon2idleL1", "dragon2idleL2" };
			String headimage = "dragon2head";
			Dragon1 dragon = new Dragon1(atlas, idleanimations, headimage);
			dragon.SetDesc(mdesc);
			dragon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._dragonSmashCount++;

				}
			});
			dragon.setName("BLUE DRAGON");
			ActorApplier.SetProperty((Monster) dragon, "id", "dragon2");
			ActorApplier.SetProperty((Monster) dragon, "type", "" + type);
			ActorApplier.SetProperty((Monster) dragon, "ref", dragon);
			ActorApplier.SetProperty(dragon.GetAnimatedActor(), "ref", dragon);
			dragon.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					LootTable loot = new LootTable();
					loot._count = 1;
					// The same construction as dragon1, with the single entry carrying HONOR2
					// instead of HONOR1.
					loot.AddEntry(new HonorLootObject(HonorType.HONOR2), 100.0, true, false, true);
					return loot;
				}
			});
			mon = dragon;
		}
			break;

		case 107:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "dragon3idleL1", "dragon3idleL2" };
			String headimage = "dragon3head";
			Dragon1 dragon = new Dragon1(atlas, idleanimations, headimage);
			// dragon3 is the only dragon given an offset, (3, -15). The other two keep whatever
			// default the class sets.
			dragon.setOffset(3f, -15f);
			dragon.SetDesc(mdesc);
			dragon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._dragonSmashCount++;

				}
			});
			dragon.setName("BLACK DRAGON");
			ActorApplier.SetProperty((Monster) dragon, "id", "dragon3");
			ActorApplier.SetProperty((Monster) dragon, "type", "" + type);
			ActorApplier.SetProperty((Monster) dragon, "ref", dragon);
			ActorApplier.SetProperty(dragon.GetAnimatedActor(), "ref", dragon);
			dragon.SetLootTableCreator(new Item.ILootTableCreator()
			{

				@Override
				public LootTable OnCreateLootTable(Context context, Item item)
				{
					LootTable loot = new LootTable();
					loot._count = 1;
					// The same construction as the other dragons, with the single entry carrying
					// HONOR3.
					loot.AddEntry(new HonorLootObject(HonorType.HONOR3), 100.0, true, false, true);
					return loot;
				}
			});
			mon = dragon;
		}
			break;

		// The hand is a plain item with its own counter, _smashCount_dragonhand. Destroying it
		// does not touch _dragonSmashCount.
		case 108:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("dragon3hand", "BLACK DRAGON HAND");
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._smashCount_dragonhand++;

				}
			});
		}
			break;

		// On destruction the services counter goes up first, then the HUD's mode is told, if there
		// is one.
		case 109:
		{
			mdesc = GetMonsterDesc(type);
			mon = createDefaultItemMonster("servicenotavailable", "SERVICE NO LONGER AVAILABLE");
			mon.SetDesc(mdesc);
			mon.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					GameValues gv = hud.GetGameValues();
					gv._smashCount_services++;
					IMode mode = hud.getMode();
					// getMode may return null. In that case only the counter changes and no mode
					// callback runs.
					if (mode != null)
					{
						mode.onServiceNotAvailableDestroyed();
					}
				}
			});
		}
			break;

		// Sheep count into _sheepSmashCount and drop through a per-monster BossLootTableCreator.
		// The idle regions are "sheep4L1" and "sheep4L2" while the id is "sheep1"; both strings
		// are used as written.
		case 110:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "sheep4L1", "sheep4L2" };
			Sheep sheep = new Sheep(atlas, idleanimations);
			sheep.SetDesc(mdesc);
			sheep.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._sheepSmashCount++;

				}
			});
			sheep.setName("SHEEP");
			ActorApplier.SetProperty((Monster) sheep, "id", "sheep1");
			ActorApplier.SetProperty((Monster) sheep, "type", "" + type);
			ActorApplier.SetProperty((Monster) sheep, "ref", sheep);
			ActorApplier.SetProperty(sheep.GetAnimatedActor(), "ref", sheep);
			sheep.SetLootTableCreator(new BossLootTableCreator());
			mon = sheep;
		}
			break;

		// Floppy is the only type with a single idle region. It is offset explicitly to (0, 0),
		// counts into _floppySmashCount and is labelled "BLACK BOX".
		case 111:
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			mdesc = GetMonsterDesc(type);
			String[] idleanimations = new String[] { "rect1" };
			Floppy floppy = new Floppy(atlas, idleanimations);
			floppy.setOffset(0, 0f);
			floppy.SetDesc(mdesc);
			floppy.SetItemListener(new Item.IItemListener()
			{

				@Override
				public void OnDestroy(Context context, Item item)
				{
					HUD hud = context.GetHud();
					hud.GetGameValues()._floppySmashCount++;

				}
			});
			floppy.setName("BLACK BOX");
			ActorApplier.SetProperty((Monster) floppy, "id", "rect1");
			ActorApplier.SetProperty((Monster) floppy, "type", "" + type);
			ActorApplier.SetProperty((Monster) floppy, "ref", floppy);
			ActorApplier.SetProperty(floppy.GetAnimatedActor(), "ref", floppy);
			floppy.SetLootTableCreator(new BossLootTableCreator());
			mon = floppy;
		}
			break;

		// Any type whose table entry matches none of the case numbers above ends here, and the
		// method returns null for it. Callers must check the result before use.
		default:
			mon = null;
		}

		return mon;
	}
}
