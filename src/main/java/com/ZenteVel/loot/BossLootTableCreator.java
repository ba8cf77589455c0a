/*
 * Builds the loot table a boss drops. It offers the hero the next jewel type and the next ring
 * type after the ones currently held, or the first type of each when the hero holds none.
 * OnCreateLootTable reads the hero from the context and uses the ordinal helpers to step through
 * the factory's type enums. Those helpers return null past the last value, so a slot already at
 * its last type adds no entry. The table makes one draw, so when both entries exist each has an
 * equal chance.
 */
package com.ZenteVel.loot;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.Weapon.Jewl;
import com.ZenteVel.Weapon.JewlLootObject;
import com.ZenteVel.Weapon.Ring;
import com.ZenteVel.Weapon.RingLootObject;
import com.ZenteVel.entities.Hero;
import com.ZenteVel.game.Context;
import com.ZenteVel.lootsystem.LootTable;
import com.ZenteVel.map.GameObjectFactory;

public class BossLootTableCreator implements Item.ILootTableCreator
{
    public GameObjectFactory.JewlType GetNextJewlType(GameObjectFactory.JewlType jewlType)
    {
        // Stepping by ordinal makes the enum's declaration order the upgrade order.
        int jewlIndex = jewlType.ordinal();
        jewlIndex++;

        return GetJewlTypeByIndex(jewlIndex);
    }

    public GameObjectFactory.JewlType GetJewlTypeByIndex(int jewlIndex)
    {
        int jewlLength = GameObjectFactory.JewlType.values().length;

        // An index at or past the end, such as 5 for a five-value enum, yields null rather than
        // throwing.
        return (jewlIndex < jewlLength) ? GameObjectFactory.JewlType.values()[jewlIndex] : null;
    }

    public GameObjectFactory.RingType GetNextRingType(GameObjectFactory.RingType ringType)
    {
        int ringIndex = ringType.ordinal();
        ringIndex++;

        return GetRingTypeByIndex(ringIndex);
    }

    public GameObjectFactory.RingType GetRingTypeByIndex(int ringIndex)
    {
        int ringLength = GameObjectFactory.RingType.values().length;

        return (ringIndex < ringLength) ? GameObjectFactory.RingType.values()[ringIndex] : null;
    }

    @Override
    public LootTable OnCreateLootTable(Context context, Item item)
    {
        LootTable rv = new LootTable();
        // With both entries at weight 100 and neither marked always, the single draw picks a value
        // in [0,200). Below 100 gives the jewel, otherwise the ring. If only one entry exists it
        // always drops, and if neither exists the result is empty.
        rv._count = 1;

        Hero hero = context.GetHero();
        Jewl jewl = hero.GetJewl();

        if(jewl != null)
        {
            GameObjectFactory.JewlType type = jewl.GetJewlType();
            type = GetNextJewlType(type);

            if(type != null)
            {
                JewlLootObject lo = new JewlLootObject(type);
                rv.AddEntry(lo, 100f, true, false, true);
            }
        }
        else
        {
            GameObjectFactory.JewlType type = GetJewlTypeByIndex(0);

            if(type != null)
            {
                JewlLootObject lo = new JewlLootObject(type);
                rv.AddEntry(lo, 100f, true, false, true);
            }
        }

        Ring ring = hero.GetRing();

        if(ring != null)
        {
            GameObjectFactory.RingType type = ring.GetRingType();
            type = GetNextRingType(type);

            if (type != null)
            {
                RingLootObject lo = new RingLootObject(type);
                rv.AddEntry(lo, 100f, true, false, true);
            }
        }
        else
        {
            GameObjectFactory.RingType type = GetRingTypeByIndex(0);

            if(type != null)
            {
                RingLootObject lo = new RingLootObject(type);
                rv.AddEntry(lo, 100f, true, false, true);
            }
        }

        return rv;
    }
}
