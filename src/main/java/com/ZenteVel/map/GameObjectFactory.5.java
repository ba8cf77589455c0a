package com.ZenteVel.map;

import com.ZenteVel.Weapon.HelmetDesc;
import java.util.HashMap;

/**
 * Holds the helmet descriptions, keyed by HelmetType.
 */
public class GameObjectFactory 
{
    /**
     * Maps each HelmetType to its description and is filled by initHelmetDescs.
     */
    private HashMap<HelmetType, HelmetDesc> _helmetDescs 		= null ;

    /**
     * The constants serve as the keys of _helmetDescs. The MASK and BATMAN runs go to 5, and every
     * other family stops at 4.
     */
    public static enum HelmetType
	{
		MASK1, MASK2, MASK3, MASK4, MASK5,
		BATMAN1, BATMAN2, BATMAN3, BATMAN4, BATMAN5,
		SHORTHELMET1, SHORTHELMET2, SHORTHELMET3, SHORTHELMET4,
		MUSCLEHELMET1, MUSCLEHELMET2, MUSCLEHELMET3, MUSCLEHELMET4,
		CROSSHELMET1, CROSSHELMET2, CROSSHELMET3, CROSSHELMET4,
		FULLHELMET1, FULLHELMET2, FULLHELMET3, FULLHELMET4,
		ENDHELMET1, ENDHELMET2, ENDHELMET3, ENDHELMET4
	}

    /**
     * Returns value scaled by i*multiplier, truncated toward zero by the int cast. For example,
     * value 10, i 3 and multiplier 0.5 give 10*1.5 = 15, while i 1 and multiplier 0.25 give 2.5,
     * which becomes 2. When i is 0 the value comes back unchanged instead of 0. A negative i or
     * multiplier gives a negative result. A product beyond the int range saturates at
     * Integer.MAX_VALUE or MIN_VALUE under Java's float-to-int narrowing.
     */
    private int __valueIncrease(int value, int i, float multiplier)
	{ 
		return i != 0 ? (int) (value * (i*multiplier)) : value; 
	}

	/**
	 * Every description built here gets -1 for both _minLvl and _maxLvl. Each put uses a distinct
	 * HelmetType key, so no entry replaces another; repeating a key would keep only the last
	 * description.
	 */
	private void initHelmetDescs()
	{
		HelmetDesc mask1Desc = 			new HelmetDesc(HelmetType.MASK1);
		mask1Desc._minLvl = -1;
		mask1Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.MASK1, mask1Desc);
		HelmetDesc mask2Desc = 			new HelmetDesc(HelmetType.MASK2);
		mask2Desc._minLvl = -1;
		mask2Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.MASK2, mask2Desc);
		HelmetDesc mask3Desc = 			new HelmetDesc(HelmetType.MASK3);
		mask3Desc._minLvl = -1;
		mask3Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.MASK3, mask3Desc);
		HelmetDesc mask4Desc = 			new HelmetDesc(HelmetType.MASK4);
		mask4Desc._minLvl = -1;
		mask4Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.MASK4, mask4Desc);
		HelmetDesc mask5Desc = 			new HelmetDesc(HelmetType.MASK5);
		mask5Desc._minLvl = -1;
		mask5Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.MASK5, mask5Desc);
		HelmetDesc batman1Desc = 		new HelmetDesc(HelmetType.BATMAN1);
		batman1Desc._minLvl = -1;
		batman1Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.BATMAN1, batman1Desc);
		HelmetDesc batman2Desc = 		new HelmetDesc(HelmetType.BATMAN2);
		batman2Desc._minLvl = -1;
		batman2Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.BATMAN2, batman2Desc);
		HelmetDesc batman3Desc = 		new HelmetDesc(HelmetType.BATMAN3);
		batman3Desc._minLvl = -1;
		batman3Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.BATMAN3, batman3Desc);
		HelmetDesc batman4Desc = 		new HelmetDesc(HelmetType.BATMAN4);
		batman4Desc._minLvl = -1;
		batman4Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.BATMAN4, batman4Desc);
		HelmetDesc batman5Desc = 		new HelmetDesc(HelmetType.BATMAN5);
		batman5Desc._minLvl = -1;
		batman5Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.BATMAN5, batman5Desc);
		HelmetDesc shortHelmet1Desc = 	new HelmetDesc(HelmetType.SHORTHELMET1);
		shortHelmet1Desc._minLvl = -1;
		shortHelmet1Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.SHORTHELMET1, shortHelmet1Desc);
		HelmetDesc shortHelmet2Desc = 	new HelmetDesc(HelmetType.SHORTHELMET2);
		shortHelmet2Desc._minLvl = -1;
		shortHelmet2Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.SHORTHELMET2, shortHelmet2Desc);
		HelmetDesc shortHelmet3Desc = 	new HelmetDesc(HelmetType.SHORTHELMET3);
		shortHelmet3Desc._minLvl = -1;
		shortHelmet3Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.SHORTHELMET3, shortHelmet3Desc);
		HelmetDesc shortHelmet4Desc = 	new HelmetDesc(HelmetType.SHORTHELMET4);
		shortHelmet4Desc._minLvl = -1;
		shortHelmet4Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.SHORTHELMET4, shortHelmet4Desc);
		HelmetDesc muscleHelmet1Desc = 	new HelmetDesc(HelmetType.MUSCLEHELMET1);
		muscleHelmet1Desc._minLvl = -1;
		muscleHelmet1Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.MUSCLEHELMET1, muscleHelmet1Desc);
		HelmetDesc muscleHelmet2Desc = 	new HelmetDesc(HelmetType.MUSCLEHELMET2);
		muscleHelmet2Desc._minLvl = -1;
		muscleHelmet2Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.MUSCLEHELMET2, muscleHelmet2Desc);
		HelmetDesc muscleHelmet3Desc = 	new HelmetDesc(HelmetType.MUSCLEHELMET3);
		muscleHelmet3Desc._minLvl = -1;
		muscleHelmet3Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.MUSCLEHELMET3, muscleHelmet3Desc);
		HelmetDesc muscleHelmet4Desc = 	new HelmetDesc(HelmetType.MUSCLEHELMET4);
		muscleHelmet4Desc._minLvl = -1;
		muscleHelmet4Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.MUSCLEHELMET4, muscleHelmet4Desc);
		HelmetDesc crossHelmet1Desc = 	new HelmetDesc(HelmetType.CROSSHELMET1);
		crossHelmet1Desc._minLvl = -1;
		crossHelmet1Desc._maxLvl = -1;
		HelmetDesc crossHelmet2Desc = 	new HelmetDesc(HelmetType.CROSSHELMET2);
		crossHelmet2Desc._minLvl = -1;
		crossHelmet2Desc._maxLvl = -1;
		HelmetDesc crossHelmet3Desc = 	new HelmetDesc(HelmetType.CROSSHELMET3);
		crossHelmet3Desc._minLvl = -1;
		crossHelmet3Desc._maxLvl = -1;
		HelmetDesc crossHelmet4Desc = 	new HelmetDesc(HelmetType.CROSSHELMET4);
		crossHelmet4Desc._minLvl = -1;
		crossHelmet4Desc._maxLvl = -1;
		HelmetDesc fullHelmet1Desc = 	new HelmetDesc(HelmetType.FULLHELMET1);
		fullHelmet1Desc._minLvl = -1;
		fullHelmet1Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.FULLHELMET1, fullHelmet1Desc);
		HelmetDesc fullHelmet2Desc = 	new HelmetDesc(HelmetType.FULLHELMET2);
		fullHelmet2Desc._minLvl = -1;
		fullHelmet2Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.FULLHELMET2, fullHelmet2Desc);
		HelmetDesc fullHelmet3Desc = 	new HelmetDesc(HelmetType.FULLHELMET3);
		fullHelmet3Desc._minLvl = -1;
		fullHelmet3Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.FULLHELMET3, fullHelmet3Desc);
		HelmetDesc fullHelmet4Desc = 	new HelmetDesc(HelmetType.FULLHELMET4);
		fullHelmet4Desc._minLvl = -1;
		fullHelmet4Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.FULLHELMET4, fullHelmet4Desc);
		HelmetDesc endHelmet1Desc = 	new HelmetDesc(HelmetType.ENDHELMET1);
		endHelmet1Desc._minLvl = -1;
		endHelmet1Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.ENDHELMET1, endHelmet1Desc);
		HelmetDesc endHelmet2Desc = 	new HelmetDesc(HelmetType.ENDHELMET2);
		endHelmet2Desc._minLvl = -1;
		endHelmet2Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.ENDHELMET2, endHelmet2Desc);
		HelmetDesc endHelmet3Desc = 	new HelmetDesc(HelmetType.ENDHELMET3);
		endHelmet3Desc._minLvl = -1;
		endHelmet3Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.ENDHELMET3, endHelmet3Desc);
		HelmetDesc endHelmet4Desc = 	new HelmetDesc(HelmetType.ENDHELMET4);
		endHelmet4Desc._minLvl = -1;
		endHelmet4Desc._maxLvl = -1;
		_helmetDescs.put(HelmetType.ENDHELMET4, endHelmet4Desc);
	}
}
