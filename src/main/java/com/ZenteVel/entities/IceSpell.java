/*
 * A spell subclass that passes its image, spell type and duration to Spell and adds no per-frame
 * behaviour.
 */
package com.ZenteVel.entities;

import com.ZenteVel.map.GameObjectFactory;

public class IceSpell extends Spell {

	public IceSpell(String image, GameObjectFactory.SpellType spellType, float spellTime) {		
		super(image, spellType, spellTime);	
	}
	
	@Override
	public void act(float delta)
	{
		super.act(delta);	
	}
	
}
