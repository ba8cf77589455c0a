/*
 * Helmet preview panel that reuses the ItemPreview layout unchanged.
 */
package com.ZenteVel.Weapon;

public class HelmetPreview extends ItemPreview
{
	
}
