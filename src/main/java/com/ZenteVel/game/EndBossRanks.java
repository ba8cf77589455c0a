/*
 * Builds a rank table from two AddRank calls, passing 0 and then 1000.
 */
package com.ZenteVel.game;

public class EndBossRanks extends Ranks
{
	public EndBossRanks()
	{
		AddRank( 0 );
		AddRank( 1000 );
	}
}
