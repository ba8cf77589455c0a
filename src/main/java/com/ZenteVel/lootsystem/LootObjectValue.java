/*
 * Table entry carrying a typed payload in _value. Constructors that omit flags default to not
 * unique, not always and enabled, and an omitted value stays null.
 */
package com.ZenteVel.lootsystem;

public class LootObjectValue<T> extends LootObject
{
    public LootObjectValue(T value, double probability, boolean unique, boolean always, boolean enabled)
    {
        super(probability, unique, always, enabled);
        _value = value;
    }
    
    public LootObjectValue(double probability, boolean unique, boolean always, boolean enabled)
    {
        this(null, probability, unique, always, enabled);
    }
    
    public LootObjectValue(T value, double probability)
    {
    	this(value, probability, false, false, true);
    }
    
    public LootObjectValue(double probability)
    {
    	this(null, probability, false, false, true);
    }
    
    public LootObjectValue()
    {
    }

	@Override
	public Object CreateObject()
	{
		// Produces no object; the entry's payload lives only in _value.
		return null;
	}
	
    public T _value = null;
}
