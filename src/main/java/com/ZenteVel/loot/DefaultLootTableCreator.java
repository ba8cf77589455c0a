/*
 * Implements the loot-table creator by returning null for every item, so no table is produced
 * here. Three private helpers each build a one-draw table holding a single starter entry: a
 * hammer, a mask or a speed potion, each with weight 10 and marked unique.
 */
package com.ZenteVel.loot;

import com.ZenteVel.Weapon.HelmetLootObject;
import com.ZenteVel.Weapon.Item;
import com.ZenteVel.Weapon.PotionLootObject;
import com.ZenteVel.Weapon.WeaponLootObject;
import com.ZenteVel.game.Context;
import com.ZenteVel.lootsystem.LootTable;
import com.ZenteVel.map.GameObjectFactory;

public class DefaultLootTableCreator implements Item.ILootTableCreator
{
    @Override
    public LootTable OnCreateLootTable(Context context, Item item)
    {
        LootTable rv = null;

        return rv;
    }

    private LootTable CreateFirstWeaponLootTable()
    {
        LootTable rv = new LootTable();
        // With one entry and one draw, the weight of 10 is only compared with itself, so this
        // entry is picked on every draw.
        WeaponLootObject lo = new WeaponLootObject(GameObjectFactory.WeaponType.BASE_HAMMER1);

        rv.AddEntry(lo, 10f, true, false, true);
        rv._count = 1;
        return rv;
    }

    private LootTable CreateFirstHelmetLootTable()
    {
        LootTable rv = new LootTable();
        HelmetLootObject lo = new HelmetLootObject(GameObjectFactory.HelmetType.MASK1);
        rv.AddEntry(lo, 10f, true, false, true);
        rv._count = 1;
        return rv;
    }

    private LootTable CreateFirstPotionLootTable()
    {
        LootTable rv = new LootTable();
        PotionLootObject lo = new PotionLootObject(GameObjectFactory.PotionType.SPEED1);
        rv.AddEntry(lo, 10f, true, false, true);
        rv._count = 1;
        return rv;
    }
}
