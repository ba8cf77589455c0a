/*
 * Two effect kinds, ICE and FIRE, with no attached data.
 */
package com.ZenteVel.hud;

public enum EffectType
{
	ICE, FIRE
}
