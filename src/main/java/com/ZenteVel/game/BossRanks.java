/*
 * Builds a rank table with AddRank(0) and AddRank(50), followed by 50 offset ranks.
 */
package com.ZenteVel.game;

public class BossRanks extends Ranks
{
	public BossRanks()
	{
		int offset = 0;
		AddRank( 0 ); offset += 0;
		AddRank( 50 ); offset += 10;
		for ( int i = 0; i < 50; i++ )
		{
			// Offset starts at 10 even though the second rank is 50, so the offsets run 30 through
			// 1010.
			offset += 20;
			AddRankByOffset( offset );
		}
	}
}
