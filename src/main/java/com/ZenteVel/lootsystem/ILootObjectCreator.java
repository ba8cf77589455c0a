/*
 * Lets a table entry hand back a fresh LootObject when drawn, instead of itself.
 */
package com.ZenteVel.lootsystem;

public interface ILootObjectCreator
{
	public abstract LootObject CreateInstance();
}
