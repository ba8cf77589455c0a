/*
 * A Coin whose animation uses the five gold-coin region names from the given atlas.
 */
package com.ZenteVel.entities;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class GoldCoin extends Coin
{
	public GoldCoin(TextureAtlas atlas)
	{
		super(atlas, new String[] 
		{
			"goldcoin1",
			"goldcoin2",
			"goldcoin3",
			"goldcoin4",
			"goldcoin5"
		});
	}
}
