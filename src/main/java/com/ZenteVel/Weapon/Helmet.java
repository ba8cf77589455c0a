package com.ZenteVel.Weapon;

import com.ZenteVel.map.GameObjectFactory;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Base for helmet items: holds the helmet type and copies hit, critical, drop-level and
 * attack-speed numbers from a HelmetDesc.
 */
public abstract class Helmet extends Item
{

	private GameObjectFactory.HelmetType _helmetType = null;
	
	public int _minHit;
	public int _maxHit;
	public int _criticalHitAdd;
	public float _criticalChance;
	
	public int _dropMinLvl;
	public int _dropMaxLvl;
	

	public float _attacksPerSec;

	public Helmet(GameObjectFactory.HelmetType helmetType, HelmetDesc desc)
	{
		_helmetType = helmetType;
		// With a null desc every stat keeps Java's zero default, so _attacksPerSec is 0 here
		// rather than the 1.0 a fresh HelmetDesc carries.
		if (desc != null)
		{
			_minHit = desc._minHit;
			_maxHit = desc._maxHit;
			_criticalHitAdd = desc._criticalHitAdd;
			_criticalChance = desc._criticalChance;
			_dropMinLvl = desc._minLvl;
			_dropMaxLvl = desc._maxLvl;
			_attacksPerSec = desc._attacksPerSec;
		}
	}
	
	
	public GameObjectFactory.HelmetType GetHelmetType()
	{
		return _helmetType;
	}



	@Override
	public ItemType GetType()
	{
		return Item.ItemType.HELMET;
	}


	@Override
	public Actor CreatePreviewPanel()
	{
		return null;
	}
	
}
