package com.ZenteVel.utils;

/**
 * Provides helping methods for mathematical stuff.
 *
 */
public class MathHelper
{

	/**
	 * Rounds to two decimals with Math.round. For example, 3.14159 gives 3.14.
	 */
	public static float RoundDezi2(float value)
	{
		return (float) (Math.round(value * 100.0) / 100.0);
	}

}
