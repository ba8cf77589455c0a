/*
 * Fills a new room with a background actor and a sofa. The background draws the atlas region
 * "background1" on layer 0, sized to that region. The sofa goes on layer 1, centred horizontally
 * on the background at y = 5. Both actors have touch disabled, so default free-space searches skip
 * them. The sofa and its reflective "_base" sub-actor get ids so they can be looked up later. The
 * load and unload callbacks do nothing.
 */
package com.ZenteVel.game;

import com.ZenteVel.entities.Sofa;
import com.ZenteVel.manager.Assets;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class DefaultRoomCreator implements IRoomCreator
{

	@Override
	public void create( final Room room )
	{
		TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
		final TextureRegion room_tr = textureAtlas.findRegion("background1");
		// The anonymous actor draws the region with the actor's own position, origin, size, scale
		// and rotation.
		Actor bg = new Actor()
        {
                	@Override
                    public void draw(Batch batch, float parentAlpha) 
                    { 
                		batch.draw( room_tr, getX(), getY(),getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
                    }
                };
		bg.setBounds(bg.getX(), bg.getY(), room_tr.getRegionWidth(), room_tr.getRegionHeight());
		bg.setTouchable(Touchable.disabled);
		room.GetRoomObject().GetLayer( 0 ).addActor( bg );

		
		Sofa sofa = new Sofa(textureAtlas);
		sofa.setTouchable(Touchable.disabled);
		sofa.setName("Sofa");
		ActorApplier.SetProperty( sofa, "id", "sofa001" );
		Actor base = ActorApplier.GetSubActor(sofa, "_base");
		if (base != null){
			base.setTouchable(Touchable.disabled);
			base.setName("sofa");
			ActorApplier.SetProperty( base, "id", "base001" );
		}
		// For example, a background 800 wide and a sofa 200 wide put the sofa at x = 300.
		sofa.setX(bg.getWidth()/2f - sofa.getWidth()/2f);
		sofa.setY(5);
		room.GetRoomObject().GetLayer( 1 ).addActor( sofa );
	}

	@Override
	public void loaded( Room room )
	{
	}

	@Override
	public void unloaded( Room room )
	{
	}

	@Override
	public void beforeUnload( Room room )
	{
	}

}
