package com.ZenteVel.utils;

import com.badlogic.gdx.math.Vector2;

/**
 * Provides interpolation methods which are used for animations and also helping method for various stuff.
 *
 */
public class Interpolator
{

	/**
	 * Maps value from the reference range onto minValue..maxValue, clamped to the ends. For
	 * example, ref 0..1 and target 2..6 turn 0.25 into 3.
	 */
	public static float Interpolate(float minValueRef, float maxValueRef, float minValue, float maxValue, float value)
	{
		// minValueRef must differ from maxValueRef, or this divides by zero.
		float normed_value = 1 / (maxValueRef - minValueRef) * (value - minValueRef);
		if(normed_value < 0)
		{
			normed_value = 0;
		}
		if(normed_value > 1)
		{
			normed_value = 1;
		}

		float result = minValue + (maxValue - minValue) * normed_value;
		return result;
	}

	@SuppressWarnings("ucd")
	public static float clamp(final float value, final float min, final float max)
	{
		if(value < min)
		{
			return min;
		}
		if(value > max)
		{
			return max;
		}
		return value;
	}

	/**
	 * Makes an element follow an other one after a certain turn rate.
	 * 
	 * @param out
	 *            - The movement dircetion of the element that is following.
	 * @param targetPos
	 *            - The position of the element that should be followed.
	 * @param thisPos
	 *            - The position of the element that should follow an other one.
	 * @param turnRate
	 *            - Defines how quickly the element follows an other one.
	 */
	public static void DelayedFollow(Vector2 out, Vector2 targetPos, Vector2 thisPos, float turnRate)
	{
		// get the distanz between the element that has to follow an the element that will be followed
		float distanzX = targetPos.x - thisPos.x;
		float distanzY = targetPos.y - thisPos.y;
		float distanz = (float)Math.sqrt(distanzX * distanzX + distanzY * distanzY);
		// Avoids dividing by zero when both elements are at the same position.
		if(distanz == 0)
		{
			distanz = 1;
		}

		// define how is the maximum possible movement
		float moveDistanzX = turnRate * distanzX / distanz;
		float moveDistanzY = turnRate * distanzY / distanz;

		// add the movement to the direction and normized the direction
		float direction_x = out.x + moveDistanzX;
		float direction_y = out.y + moveDistanzY;
		float totalmove = (float)Math.sqrt(direction_x * direction_x + direction_y * direction_y);
		// Avoids dividing by zero when the step exactly cancels the current direction.
		if(totalmove == 0)
		{
			totalmove = 1;
		}
		direction_x /= totalmove;
		direction_y /= totalmove;
		Vector2 direction = out.set(direction_x, direction_y);
		direction.nor();
	}
}
