/*
 * Implements the loot-table creator by returning null on every call, so no LootTable comes from
 * here.
 */
package com.ZenteVel.loot;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.game.Context;
import com.ZenteVel.lootsystem.LootTable;

public class DragonLootTableCreator implements Item.ILootTableCreator
{
    @Override
    public LootTable OnCreateLootTable(Context context, Item item)
    {
        LootTable rv = null;

        return rv;
    }
}
