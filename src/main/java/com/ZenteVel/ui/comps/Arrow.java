/*
 * Actor that draws the "skillArrow" region from the shared image atlas. It starts at the region's
 * pixel size and applies its own position, origin, scale and rotation when drawing.
 */
package com.ZenteVel.ui.comps;

import com.ZenteVel.manager.Assets;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Arrow extends Actor{
	private TextureRegion _tr = null;
	
    public Arrow(){
    	_tr = Assets.GetInstance().GetImageTextureAtlas().findRegion("skillArrow");
        setBounds(0,0,_tr.getRegionWidth(),_tr.getRegionHeight());
    }

    public void draw(Batch batch, float parentAlpha) {
        batch.draw(_tr,getX(),getY(),getOriginX(),getOriginY(),getWidth(),getHeight(),getScaleX(),getScaleY(),getRotation());
    }	
}
