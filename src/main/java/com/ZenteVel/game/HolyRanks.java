/*
 * Rank thresholds 0 and 100, then ten 10-point steps: 110 up to 200.
 */
package com.ZenteVel.game;

public class HolyRanks extends Ranks {

	public HolyRanks() {
		this.AddRank(0);
		int exact = 100;
		this.AddRank(exact);
		final int step = 10;
		final int count = 10;
		
		for(int i = 0; i < count; i++) {
			this.AddRankByOffset(step);
		}
	}
}
