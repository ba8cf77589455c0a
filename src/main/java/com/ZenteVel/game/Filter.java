package com.ZenteVel.game;

/**
 * maskBits -1 has all 16 bits set; category defaults to bit 1.
 */
public class Filter
{
	/** The collision category bits. */
	public short categoryBits = 0x0001;

	/** The collision mask bits. */
	public short maskBits = -1;

	/** The collision group index. */
	public short groupIndex = 0;
}
