package com.ZenteVel.map;

public class GameObjectFactory {

    public static enum PotionType {

        SPEED1, SPEED2, SPEED3
    }

    public static enum RingType {

        RING1, RING2, RING3, RING4, RING5
    }

    /**
     * Each spell level is its own constant; inserting or reordering constants shifts the ordinal()
     * values of later ones.
     */
    public static enum SpellType {

        ICE_WALL_LVL0,
        ICE_WALL_LVL1,
        ICE_WALL_LVL2,
        ICE_SPLITTERS_LVL0,
        ICE_SPLITTERS_LVL1,
        ICE_SPLITTERS_LVL2,
        ICE_SPLITTERS_LVL3,
        FLAME_DROP_LVL0,
        FLAME_DROP_LVL1,
        FLAME_DROP_LVL2,
        FLAME_RAIN_LVL0,
        FLAME_RAIN_LVL1,
        FLAME_RAIN_LVL2,
        FLAME_RAIN_LVL3,
        SHEEP_LVL0,
        SHEEP_LVL1
    };
}
