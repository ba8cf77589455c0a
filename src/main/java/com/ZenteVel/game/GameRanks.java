/*
 * Builds a rank table with AddRank(0) and AddRank(10), followed by maxRanks - 1 offset ranks.
 */
package com.ZenteVel.game;

public class GameRanks extends Ranks
{
	public GameRanks(int maxRanks)
	{
		int offset = 0;
		AddRank( 0 ); offset += 0;
		AddRank( 10 ); offset += 10;
		// For maxRanks = 4 the loop runs for i = 2, 3 and 4, giving offsets 30, 50 and 70. A
		// maxRanks below 2 adds none.
		for ( int i = 2; i < maxRanks + 1; i++ )
		{
			offset += 20;
			AddRankByOffset( offset );
		}
	}
}
