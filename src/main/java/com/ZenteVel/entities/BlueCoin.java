/*
 * A coin animated from five blue coin atlas frames, passed to Coin in order.
 */
package com.ZenteVel.entities;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class BlueCoin extends Coin {
	public BlueCoin( TextureAtlas atlas) {
		super(atlas, new String[] {
			"bluecoin1",
			"bluecoin2",
			"bluecoin3",
			"bluecoin4",
			"bluecoin5"
		});
	}
}
