/*
 * Animated medal whose frames depend on a MedalType: a still empty image for NONE, or a six-frame
 * shine for bronze, silver or gold. Switching type builds the animation from atlas regions and
 * hands it to the AnimatedActor base. swingMedal replays a shine that has already finished.
 */
package com.ZenteVel.ui.comps;

import com.ZenteVel.entities.AnimatedActor;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.Array;

public class AwardMedal extends AnimatedActor{
	
	public enum MedalType {
		NONE, BRONCE,SILVER,GOLD;			
	}
	private Animation _default_anim = null;
	private Animation _anim = null;
	private TextureAtlas _textureAtlas = null;
	
	
	/**
	 * Starts null, so the constructor's first SetMedalType(NONE) passes the change check and
	 * installs the empty image.
	 */
	private MedalType _currentMedalType = null;
	
  public MedalType GetMedalType(){
	  return _currentMedalType;
  }
  public void SetMedalType(MedalType medalType){
	  // Setting the current type again does nothing, so a playing shine is not restarted. Once a
	  // type is set, passing null makes the switch throw NullPointerException.
	  if(_currentMedalType != medalType){
		  _currentMedalType = medalType;
		  switch(medalType){
		  	case NONE:
		  	{
			    SetAnimation(_default_anim);
		  	}
		  	break;
		  	case BRONCE:{
			  	Array<AtlasRegion> footage = new Array<AtlasRegion>();
			    footage.add( _textureAtlas.findRegion("medal1bronce"));
			    footage.add( _textureAtlas.findRegion("medal2bronce"));
			    footage.add( _textureAtlas.findRegion("medal3bronce"));
			    footage.add( _textureAtlas.findRegion("medal4bronce"));
			    footage.add( _textureAtlas.findRegion("medal5bronce"));
			    footage.add( _textureAtlas.findRegion("medal1bronce"));
			    // Five frames plus the first again, at 0.1 s each, played once: 0.6 s in total,
			    // ending on the first frame.
			    _anim = new Animation(0.1f,footage); 
			    _anim.setPlayMode(PlayMode.NORMAL);
			    SetAnimation(_anim);
		  	}
		  	break;
		  
		  	case SILVER:{
			  	Array<AtlasRegion> footage = new Array<AtlasRegion>();
			    footage.add( _textureAtlas.findRegion("medal1silver"));
			    footage.add( _textureAtlas.findRegion("medal2silver"));
			    footage.add( _textureAtlas.findRegion("medal3silver"));
			    footage.add( _textureAtlas.findRegion("medal4silver"));
			    footage.add( _textureAtlas.findRegion("medal5silver"));
			    footage.add( _textureAtlas.findRegion("medal1silver"));
			    _anim = new Animation(0.1f,footage); 
			    _anim.setPlayMode(PlayMode.NORMAL);
			    SetAnimation(_anim);   
		  	}
		  	break;
		  	
		  	case GOLD:{
			  	Array<AtlasRegion> footage = new Array<AtlasRegion>();
			    footage.add( _textureAtlas.findRegion("medal1gold"));
			    footage.add( _textureAtlas.findRegion("medal2gold"));
			    footage.add( _textureAtlas.findRegion("medal3gold"));
			    footage.add( _textureAtlas.findRegion("medal4gold"));
			    footage.add( _textureAtlas.findRegion("medal5gold"));
			    footage.add( _textureAtlas.findRegion("medal1gold"));
			    _anim = new Animation(0.1f,footage); 
			    _anim.setPlayMode(PlayMode.NORMAL);
			    SetAnimation(_anim);
		  	}
		  	break;
		  	default:
		  	break;
		  }
	  }
  }
  
  public AwardMedal(TextureAtlas textureAtlas){

	_textureAtlas = textureAtlas;
	// The default animation has a single frame, so NONE shows a still empty medal.
	Array<AtlasRegion> footage = new Array<AtlasRegion>();
	footage.add( _textureAtlas.findRegion("medalempty"));
    _default_anim = new Animation(0.1f,footage);       
    _default_anim.setPlayMode(PlayMode.NORMAL);    
    footage.clear();
    SetMedalType(MedalType.NONE);
	
}
public void swingMedal(){
	// Restarts only a finished animation; calls made while it is still playing are ignored.
	if(GetAnimationDrawable().isAnimationFinished()){
		resetStateTime();
	}
}
/**
 * Returns the medal to the empty image.
 */
public void RemoveCoin(){
	SetMedalType(MedalType.NONE);
}
  @Override
  public void act(float delta){
	  super.act(delta);
  }
  @Override
  public void draw(Batch batch, float parentAlpha){
	  super.draw(batch, parentAlpha);
  }
  
}
