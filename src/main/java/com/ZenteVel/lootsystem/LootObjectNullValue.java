/*
 * A weighted entry whose winning draw fires OnHit but adds nothing to the result.
 */
package com.ZenteVel.lootsystem;

public class LootObjectNullValue extends LootObjectValue<Object>
{
    public LootObjectNullValue(double probability)
    {
        super(null, probability, false, false, true);
    }
    
    public LootObjectNullValue()
    {
    }
}
