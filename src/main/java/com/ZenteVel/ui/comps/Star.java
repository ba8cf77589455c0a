package com.ZenteVel.ui.comps;

import com.ZenteVel.game.RarityType;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Rarity star that picks its image during act. Uncommon shows the bronze region, rare the silver
 * and epic the gold. Any other rarity draws nothing. Because the choice happens in act, nothing is
 * drawn until act has run at least once.
 */
public class Star extends Actor
{
	private RarityType _rarityType = RarityType.UNCOMMON;
	private TextureAtlas.AtlasRegion _tr1 = null;
	private TextureAtlas.AtlasRegion _tr2 = null;
	private TextureAtlas.AtlasRegion _tr3 = null;
	private TextureAtlas.AtlasRegion _tr = null;
	
	public Star(TextureAtlas textureAtlas)
	{
		_tr1 = textureAtlas.findRegion("broncestar");
		_tr2 = textureAtlas.findRegion("silverstar");
		_tr3 = textureAtlas.findRegion("goldstar");
		
		// The size always comes from the bronze region, so all three star regions are expected to
		// share its size.
		setWidth(_tr1.getRegionWidth());
		setHeight(_tr1.getRegionHeight());
	}
	
	// Act --------------------------------------
	@Override
	public void act(float delta)
	{
		if( _rarityType == RarityType.UNCOMMON)
		{				
			_tr = _tr1;
		}
		else if ( _rarityType == RarityType.RARE)
		{
			_tr = _tr2;
		}
		else if ( _rarityType == RarityType.EPIC)
		{
			_tr = _tr3;
		}
		else
		{
			_tr = null;
		}
		
		super.act(delta);
	}
	
	@Override
	public void draw (Batch batch, float alpha)
	{
		if (_tr != null)
		{
			batch.draw(_tr, getX(), getY(),	getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
		}
		
		super.draw(batch, alpha);
	}
	
	public void SetRarityType(RarityType rarityType)
	{
		_rarityType = rarityType;
	}
}
