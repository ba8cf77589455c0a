/*
 * Five rarity levels; ordinal() follows the declared order, COMMON first.
 */
package com.ZenteVel.game;

public enum RarityType {
	COMMON,
	UNCOMMON,
	RARE,
	EPIC,
	LEGENDARY
}
