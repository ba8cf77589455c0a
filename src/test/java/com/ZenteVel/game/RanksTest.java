/*
 * Pins the rank tables: HolyRanks thresholds with clamping at both ends, and the size and top exp
 * of the game, boss, end-boss and bird-boss tables.
 */
package com.ZenteVel.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RanksTest
{
	@Test
	public void rankByExpFollowsTheThresholdsAndClampsAtBothEnds()
	{
		// Thresholds 0, 100, 110, ..., 200.
		HolyRanks holy = new HolyRanks();
		// After 100 each rank adds 10, so 105 and 109 stay at rank 1 and 199 is rank 10; exp at or
		// above 200 stays at 11, and negative exp gives 0.
		int[][] expAndRank = { { -5, 0 }, { 0, 0 }, { 99, 0 }, { 100, 1 }, { 105, 1 }, { 109, 1 }, { 110, 2 },
			{ 199, 10 }, { 200, 11 }, { 250, 11 } };
		for (int[] c : expAndRank)
			assertEquals("exp " + c[0], c[1], holy.GetRankByExp(c[0]));
		// GetMaxRank is 12 while the highest rank reached by exp is 11, which is also the one
		// isMaxRank accepts.
		assertEquals(12, holy.GetMaxRank());
		assertEquals(200, holy.GetMaxExp());
		// At these values the minimum rank for an exp equals the rank by exp.
		assertEquals(11, holy.GetMinRankByExp(200));
		assertEquals(10, holy.GetMinRankByExp(199));
		assertTrue(holy.isMaxRank(11));
		assertFalse(holy.isMaxRank(12));
	}

	@Test
	public void expByRankIsClampedToTheTable()
	{
		HolyRanks holy = new HolyRanks();
		assertEquals(0, holy.GetExpByRank(-1));
		assertEquals(100, holy.GetExpByRank(1));
		// Rank 3 is 100 + 2 * 10 = 120.
		assertEquals(120, holy.GetExpByRank(3));
		// The HUD asks for the rank above the current one, also at the top rank.
		assertEquals(200, holy.GetExpByRank(12));
	}

	@Test
	public void gameAndBossRanksHaveTheirDocumentedTables()
	{
		GameRanks game = new GameRanks(5);
		assertEquals(6, game.GetMaxRank());
		// With 5 passed in, the thresholds are 10 * r * r for r = 0..5, and GetMaxRank is 6.
		int[] thresholds = { 0, 10, 40, 90, 160, 250 };
		for (int r = 0; r < thresholds.length; r++)
			assertEquals(thresholds[r], game.GetExpByRank(r));
		assertEquals(1, game.GetRankByExp(39));
		assertEquals(2, game.GetRankByExp(40));
		assertEquals(52, new BossRanks().GetMaxRank());
		// 50 + 500 + 20 * 1275 = 26,050.
		assertEquals(50 + 10 * 50 + 20 * (50 * 51 / 2), new BossRanks().GetMaxExp());
		assertEquals(1000, new EndBossRanks().GetMaxExp());
		assertEquals(1, new BirdBossRanks().GetRankByExp(1));
	}
}
