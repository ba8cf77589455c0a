/*
 * Ring-specific subtype of ItemPreview that declares no members of its own.
 */
package com.ZenteVel.Weapon;

public class RingPreview extends ItemPreview
{
}
