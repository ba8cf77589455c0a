package com.ZenteVel;

public class Globals
{
	public static final int _PRESTIGE_COINS 		= 2000;

	public static final int _FIRST_MAX_RANK 		= 50;
	public static final int _SECOND_MAX_RANK		= 60;
	public static final int _THIRD_MAX_RANK			= 100;
	public static final int _MAX_SMASHES			= 1000;


	public static final float _DONT_MOVE_SECONDS = 10.0f;

	public static final boolean _AUTO_CLICK = false;
	public static final boolean _SAVEGAME_DEBUG = true;

	/**
	 * Mode ids are indexes into the creator list built in ZenteVel.initModes, so these values must
	 * stay in the same order as that list.
	 */
	public static final int MODE_NORMAL 	= 0;
	public static final int MODE_DRAGON1 	= 1;
	public static final int MODE_DRAGON2 	= 2;
	public static final int MODE_DRAGON3 	= 3;
	public static final int MODE_ADVANCED 	= 4;
	public static final int MODE_SHEEP 		= 5;
	public static final int MODE_HARDCORE 	= 6;

}
