/*
 * Abstract base for honor items. It keeps the factory honor type, reports ItemType.HONOR and
 * returns no preview panel, leaving the rest to subclasses.
 */
package com.ZenteVel.Weapon;

import com.ZenteVel.map.GameObjectFactory;
import com.badlogic.gdx.scenes.scene2d.Actor;

public abstract class Honor extends Item
{
	private GameObjectFactory.HonorType _honorType = null;
	
	public Honor(GameObjectFactory.HonorType honorType)
	{
		this._honorType = honorType;
	}
	
	public GameObjectFactory.HonorType GetHonorType()
	{
		return this._honorType;
	}
	
	@Override
	public ItemType GetType() 
	{
		return ItemType.HONOR;
	}
	
	@Override
	public Actor CreatePreviewPanel() 
	{
		return null;
	}
	

}
