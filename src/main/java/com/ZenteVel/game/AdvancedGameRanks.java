/*
 * Builds a rank table with AddRank(1) and AddRank(10), followed by 60 offset ranks.
 */
package com.ZenteVel.game;

public class AdvancedGameRanks extends Ranks
{
	public AdvancedGameRanks()
	{
		int offset = 0;
		AddRank( 1 ); offset += 0;
		AddRank( 10 ); offset += 10;
		for ( int i = 0; i < 60; i++ )
		{
			// Offset starts at 10, so the offsets run 30, 50, … up to 1210.
			offset += 20;
			AddRankByOffset( offset );
		}
	}
}
