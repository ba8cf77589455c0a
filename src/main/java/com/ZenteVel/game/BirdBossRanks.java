/*
 * Builds a rank table from two AddRank calls, passing 0 and then 1.
 */
package com.ZenteVel.game;

public class BirdBossRanks extends Ranks
{
	public BirdBossRanks()
	{
		AddRank( 0 );
		AddRank( 1 );
	}
}
