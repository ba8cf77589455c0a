/*
 * Checks that DayTime.reduce wraps below midnight: one second past midnight minus 2000 ms gives
 * 86,400,000 - 1,000 = 86,399,000 ms, that is 23:59:59.
 */
package com.ZenteVel.game;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DayTimeTest
{
	@Test
	public void reducingPastMidnightWrapsToThePreviousDay()
	{
		DayTime time = new DayTime(0, 0, 1, 0).reduce(2000);
		assertEquals(86399000, time.getTotalMilliseconds());
		assertEquals(23, time.getHour(), 0);
		assertEquals(59, time.getSecond(), 0);
	}
}
