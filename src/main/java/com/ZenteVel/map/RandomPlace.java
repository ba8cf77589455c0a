/*
 * Picks a random interval of fixed length inside a span starting at 0, and can shift it to an
 * absolute position by adding x. The returned array holds {start, end}.
 */
package com.ZenteVel.map;

import com.badlogic.gdx.math.MathUtils;

public class RandomPlace {
	
	public static float[] GeneratePlace(float width, float width_p, float rnd) 
	{
		float[] tmp = new float[2];
		
		// rnd is expected in [0, 1), so the centre falls between width_p/2 and width - width_p/2.
		// With width 100, width_p 20 and rnd 0.5, the centre is 10 + 80 × 0.5 = 50 and the
		// interval is [40, 60]. If width_p is larger than width, the start lies between width -
		// width_p and 0.
		float x = width_p/2 + (width - width_p)*rnd;
		
		float x1 = x - width_p/2;
		
		float x2 = x + width_p/2;
		
		tmp[0] = x1;tmp[1] = x2;
		return tmp;
	}
	
	public static float GenerateRandomPlacePos(float x, float width, float width_p) 
	{
		// Only the start of the shifted interval is returned.
		return GenerateRandomPlace(x, width, width_p)[0];
	}
	
	public static float[] GenerateRandomPlace(float width, float width_p) 
	{
		float[] tmp = GeneratePlace(width, width_p, MathUtils.random());
		
		return tmp;
	}
	
	public static float[] GenerateRandomPlace(float x, float width, float width_p) 
	{
		// MathUtils.random() supplies rnd in [0, 1). Both ends are then offset by x to move the
		// interval from local to absolute coordinates.
		float[] tmp = GeneratePlace(width, width_p, MathUtils.random());
		tmp[0] += x;tmp[1] += x;
		return tmp;
	}

}
