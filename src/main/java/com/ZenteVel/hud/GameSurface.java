/*
 * A scene2d Group that hosts the HUD and paints optional debug overlays on top of it. Construction
 * creates a private font, sprite batch and shape renderer, builds the HUD from the images atlas,
 * publishes the HUD and its view into the shared Context, registers itself as a debug renderer and
 * adds the HUD as its child. Each draw paints the children through the stage batch, ends that
 * batch, calls every registered IDebugRender with the private renderers, then begins the batch
 * again. Public boolean flags, assigned directly or through enableDebug by name, choose which
 * overlays drawDebug paints for the current room.
 */
package com.ZenteVel.hud;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.entities.Hero;
import com.ZenteVel.game.ActorApplier;
import com.ZenteVel.game.Context;
import com.ZenteVel.game.ObjectInfo;
import com.ZenteVel.game.Room;
import com.ZenteVel.manager.Assets;
import com.ZenteVel.mode.IMode;
import com.ZenteVel.savegame.GameValues;
import com.ZenteVel.tasksystem.Task;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.SnapshotArray;

import java.util.List;
import java.util.Vector;

public  class GameSurface extends Group implements IDebugRender{

	private HUD _hud=null;
	private Context _context=null;
	private  BitmapFont _debug_bitmapFont=null;
	private  SpriteBatch _debug_spritebatch=null;
	private  ShapeRenderer _debug_shapeRenderer=null;
	private  GameValues _gameValues=null;
	/**
	 * Each flag starts false and gates one block in drawDebug; _showHeroTasks, _showHeroBuffTasks,
	 * _showHeroExecuteTask, _showHeroItems and _showFingerPrintDetectionNames are not named in
	 * enableDebug, so only a direct assignment turns them on.
	 */
	public  boolean _showRects=false; 
	public  boolean _showNames=false; 
	public  boolean _showObjectId=false;
	public  boolean _showHeroTasks=false;
	public  boolean _showHeroEffectTasks=false;
	public  boolean _showHeroBuffTasks=false;
	public  boolean _showHeroExecuteTask=false;
	public  boolean _showExecuteCommand=false;
	public  boolean _showMousePos=false;
	public  boolean _showMouseEgoPos=false;
	public  boolean _showMouseClickPos=false;
	public  boolean _showTasks=false;
	public  boolean _showCurrentTaskDrawDebug=false;
	public  boolean _showFingerPrint=false;
	public  boolean _showFingerPrintDetection=false;
	public  boolean _showFingerPrintDetectionNames=false;
	public  boolean _showHiddenItems=false;
	public  boolean _showHeroItems=false;

    /**
     * Renderers run in insertion order during draw, and this surface itself is the first one
     * added.
     */
    private Vector<IDebugRender > _debugRenders;
    
    
    
    
	
	/**
	 * _context must be assigned before initialize runs, because initialize writes the new HUD and
	 * its view into it.
	 */
	public GameSurface(Context context,IMode mode,GameValues gameValues)
	{    
		_gameValues=gameValues;
		_debug_bitmapFont=new BitmapFont();
		_debug_spritebatch=new SpriteBatch();
		_debug_shapeRenderer=new ShapeRenderer();
	    _showRects=false; 
	    _showNames=false; 
	    _showObjectId=false;
	    _showHeroExecuteTask=false;
	    _showExecuteCommand=false;
	    _showMousePos=false;
	    _showMouseEgoPos=false;
	    _showMouseClickPos=false;
	    _showTasks=false;
	    _showCurrentTaskDrawDebug=false;
	    _showFingerPrint=false;
	    _showFingerPrintDetection=false;
	    _showFingerPrintDetectionNames=false;
	    _showHiddenItems=false;
	    _showHeroTasks=false;
	    _showHeroEffectTasks=false;
	    _showHeroItems=false;
	    _showHeroBuffTasks=false;	
	    _context=context;	   
	    _debugRenders=new Vector<IDebugRender>();
	    initialize(context,mode,gameValues);
        
	}
	
	private void initialize(Context context,IMode mode,GameValues gameValues) {
		// The atlas must already be loaded, since AssetManager.get throws for an asset it has not
		// loaded.
		final TextureAtlas textureAtlas = Assets.GetInstance()._assetManager.get("images/images.atlas");
		_hud=new HUD(textureAtlas,gameValues,mode);
		_hud.CloseHud(false);
		_hud.OpenHud(true);
		// The surface takes the HUD's size so its bounds match its only child.
		this.setWidth(_hud.getWidth());
		this.setHeight(_hud.getHeight());
		// Other code reading the Context gets this HUD and view, so this has to follow the HUD's
		// construction.
		_context._hud=_hud;
		_context._view=_hud.GetView();
		
	    

		// Registering itself is what makes drawDebug run on every draw.
		AddDebugRender(this);
	    addActor(_hud);
	    	   	    
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
	
		// The children are drawn first so the debug overlays land on top of the HUD.
		super.draw(batch, parentAlpha);
		// Ending the stage batch flushes its pending sprites before the separate debug SpriteBatch
		// and ShapeRenderer start their own passes.
		batch.end();
		
		for(IDebugRender debugRender:_debugRenders){
			debugRender.drawDebug(_debug_shapeRenderer,_debug_bitmapFont,_debug_spritebatch);
		}
	
	    // The batch is begun again because the parent that called draw expects it to still be
	    // drawing.
	    batch.begin(); 

		
	}
	
	
		
	/**
	 * Maps a flag's field name to that flag; unknown names, "_showNavMesh" and "_showRoomRefDebug"
	 * are accepted and change nothing, and a null name throws because equals is called on it.
	 */
	public void enableDebug(String show,boolean value){
		if (show.equals("_showRects"))
		{
			_showRects=value;
		}
		else if(show.equals("_showNames")){
			_showNames=value;
		}
		else if(show.equals("_showObjectId")){
			_showObjectId=value;
		}
		else if(show.equals("_showExecuteCommand")){
			_showExecuteCommand=value;
		}
		else if(show.equals("_showMousePos")){
			_showMousePos=value;
		}
		else if(show.equals("_showMouseEgoPos")){
			_showMouseEgoPos=value;
		}
		else if(show.equals("_showNavMesh")){
		}
		else if(show.equals("_showMouseClickPos")){
			_showMouseClickPos=value;
		}
		else if(show.equals("_showTasks")){
			_showTasks=value;
		}
		else if(show.equals("_showCurrentTaskDrawDebug")){
			_showCurrentTaskDrawDebug=value;
		}
		else if(show.equals("_showRoomRefDebug")){
		}
		else if(show.equals("_showFingerPrint")){
			_showFingerPrint=value;
		}
		else if(show.equals("_showFingerPrintDetection")){
			_showFingerPrintDetection=value;
		}
		else if(show.equals("_showHiddenItems")){
			_showHiddenItems=value;
		}
		else if(show.equals("_showHeroEffectTasks")){
			_showHeroEffectTasks=value;
		}
	}
	
	/**
	 * Strips everything up to the last '.' and then up to the last '$' of obj's toString, so
	 * "a.b.Outer$Inner" becomes "Outer$Inner" and then "Inner"; a String argument is used as-is.
	 */
	private String GetSimpleName(Object obj){
		String name=obj.toString();
		int last_sep=name.lastIndexOf('.');
		if(last_sep!=-1)
			name=name.substring(last_sep+1);
		last_sep=name.lastIndexOf('$');
		if(last_sep!=-1)
			name=name.substring(last_sep+1);
			
		return name;
	}
	
	/**
	 * Strips only the package, keeping any '$' part, so "a.b.Outer$Inner" becomes "Outer$Inner".
	 */
	private String GetSimpleClassName(Object obj){
		String name=obj.getClass().getName();
		int last_sep=name.lastIndexOf('.');
		if(last_sep!=-1)
			name=name.substring(last_sep+1);
		return name;
	}
	
	/**
	 * Paints nothing unless the Context has a room; each enabled block opens and closes its own
	 * batch or shape pass, and later blocks draw over earlier ones.
	 */
	public void drawDebug(ShapeRenderer shapeRenderer,BitmapFont bitmapFont,SpriteBatch spritebatch){
			
		Room room=_context.GetRoom();
		if (room!=null)	{
			// Only the room object's direct children are scanned, and the rect, name and
			// hidden-item passes look one level deeper into children of those that are Groups.
			SnapshotArray<Actor> actors=room.GetRoomObject().getChildren();
			if (_showRects)
			{
				
				for(Actor actor:actors)
				{
					if (actor instanceof Group)
					{
						for(Actor group_actor:((Group)actor).getChildren()){
							shapeRenderer.setColor(Color.LIGHT_GRAY);
							shapeRenderer.begin(ShapeType.Line);
							Vector2 stageSpace=room.GetRoomObject().localToAscendantCoordinates(group_actor, new Vector2(group_actor.getX(),group_actor.getY()));
							Vector2 stageSpace2=room.GetRoomObject().localToAscendantCoordinates(group_actor, new Vector2(group_actor.getX()+group_actor.getWidth(),group_actor.getY()+group_actor.getHeight()));
							// Width and height are the differences between the two mapped corners.
							shapeRenderer.rect(stageSpace.x,stageSpace.y,stageSpace2.x-stageSpace.x,stageSpace2.y-stageSpace.y);
							shapeRenderer.end();
						}
						
					}
				}
				
				
				
			}
			
			if (_showMouseEgoPos)
			{
				shapeRenderer.setColor(Color.DARK_GRAY);
				shapeRenderer.begin(ShapeType.Filled);
				// The marker sits at the hero's bottom centre, e.g. a hero 64 wide gives local
				// point (32, 0), drawn as a filled circle of radius 5; this assumes GetHero
				// returns a hero.
				float w = _context.GetHero().getWidth();
				float mouse_x = w / 2;
				float mouse_y = 0;
				Vector2 egoStageSpace=_context.GetHero().localToStageCoordinates(new Vector2(mouse_x,mouse_y));
				shapeRenderer.circle(egoStageSpace.x, egoStageSpace.y, 5);
				shapeRenderer.end();
			}
			if (_showNames)
			{
 
				spritebatch.begin();
				for(Actor actor:actors)
				{
					if (actor instanceof Group)
					{
						SnapshotArray<Actor> group_actors=((Group)actor).getChildren();
						bitmapFont.setColor(1, 1, 1, 1);
						for(Actor group_actor:group_actors){
							String name=group_actor.getName();
							// Only actors with a non-empty name get a label.
							if(name!=null && !name.isEmpty()){
								Vector2 stageSpace=room.GetRoomObject().localToAscendantCoordinates(group_actor, new Vector2(group_actor.getX(),group_actor.getY()));
							 
								
								 // The label appends the simple names of the actor class's
								 // declared nested classes, each followed by a comma, e.g.
								 // "name[A,B,]" for nested classes A and B.
								 String inner_result="";
								 Class<?> []inner_classes=group_actor.getClass().getDeclaredClasses();
								 for(Class<?> inner_class:inner_classes){
									 inner_result+=GetSimpleName(inner_class.getName())+",";
								 }
								 
								
								bitmapFont.draw(spritebatch,name+"["+inner_result+"]", stageSpace.x,stageSpace.y);
							}
						}
					}
					
					
				}
				spritebatch.end();	 
			}
			
			if (_showHiddenItems)
			{
 
				spritebatch.begin();
				for(Actor actor:actors)
				{
					if (actor instanceof Group)
					{
						SnapshotArray<Actor> group_actors=((Group)actor).getChildren();
						bitmapFont.setColor(1, 1, 1, 1);
						for(Actor group_actor:group_actors){
							String name=group_actor.getName();
							if(name!=null && !name.isEmpty()){
								float y=group_actor.getY();
								boolean moveUp=false;
								if (moveUp)
									y=0;
								Vector2 stageSpace=room.GetRoomObject().localToAscendantCoordinates(group_actor, new Vector2(group_actor.getX(),y));
							 
								
								 String result="";
								 // The actor's id finds its ObjectInfo; when there is no info or
								 // no hidden item an empty string is drawn.
								 String id=ActorApplier.GetIdByActor(group_actor);
								 ObjectInfo obj=room.GetObjectInfoByObjectId(id);
								 if(obj!=null)
								 if (obj._hiddenItem!=null)
									 result+=obj._hiddenItem;
								 
								
								bitmapFont.draw(spritebatch,result, stageSpace.x,stageSpace.y);
							}
						}
					}
					
					
				}
				spritebatch.end();	 
			}
			
			if (_showMousePos)
			{
				
				Vector2 screenMouse=_hud.GetMouseViewPos();
				bitmapFont.setColor(1, 1, 1, 1);
				spritebatch.begin();
				// The HUD view position is truncated to ints and printed as "x:y" at a fixed
				// point.
				bitmapFont.draw(spritebatch,(int)screenMouse.x+":"+(int)screenMouse.y,20,20);
				spritebatch.end();	
			}
			
			if (_showObjectId)
			{
				// Only prints while the HUD reports an actor under the pointer.
				Actor actor=_hud.mouseOverActor();
				if (actor!=null){
					bitmapFont.setColor(1, 1, 1, 1);
					String objectId=ActorApplier.GetIdByActor(actor);
					spritebatch.begin();
					bitmapFont.draw(spritebatch,""+objectId,200,300);
					spritebatch.end();	
				}
			}
   
			if (_showHeroTasks)
			{ 
				Hero hero=_context.GetHero();
				// count starts at 1 so the first entry sits 20 below the header, e.g. the third
				// task at offsetY - 60 = 140; the four hero columns sit 200 apart at offsetX 0,
				// 200, 400 and 600.
				int count=1;
	 			View view=_hud.GetView();
				Vector2 pos1=view.localToStageCoordinates(new Vector2(0, 0));
				float offsetX=0f,offsetY=200f;
				spritebatch.begin();
				bitmapFont.setColor(1f, 1f, 0f, 1f);
				// The yellow header is drawn even when the list is empty.
				bitmapFont.draw(spritebatch,"HeroTasks:",pos1.x+offsetX,pos1.y+offsetY);
				if (hero.HasTasks())
				{	bitmapFont.setColor(1f, 0f, 0f, 1f);
					List<Task<Context>> tasks = hero.GetTasks();
					for(Task<Context> task: tasks) {
						bitmapFont.draw(spritebatch,""+task.getClass().getSimpleName(),pos1.x+offsetX,pos1.y+offsetY-(count*20));
						count++;
					}	
					
				}
				spritebatch.end();

			}

			if (_showHeroEffectTasks)
			{
				Hero hero=_context.GetHero();
				int count=1;
	 			View view=_hud.GetView();
				Vector2 pos1=view.localToStageCoordinates(new Vector2(0, 0));
				float offsetX=200f,offsetY=200f;
				spritebatch.begin();
				bitmapFont.setColor(1f, 1f, 0f, 1f);
				bitmapFont.draw(spritebatch,"HeroEffectTasks:",pos1.x+offsetX,pos1.y+offsetY);
				if (hero.HasEffectTasks())
				{	bitmapFont.setColor(1f, 0f, 0f, 1f);
					List<Task<Context>> tasks = hero.GetEffectTasks();
					for(Task<Context> task: tasks) {
						bitmapFont.draw(spritebatch,""+task.getClass().getSimpleName(),pos1.x+offsetX,pos1.y+offsetY-(count*20));
						count++;
					}	
					
				}
				spritebatch.end();

			}
			
   		    if (_showHeroBuffTasks)
			{
	  		    Hero hero=_context.GetHero();
				int count=1;
				View view=_hud.GetView();
				Vector2 pos1=view.localToStageCoordinates(new Vector2(0, 0));
				float offsetX=400f,offsetY=200f;
				spritebatch.begin();
				bitmapFont.setColor(1f, 1f, 0f, 1f);
				bitmapFont.draw(spritebatch,"HeroBuffTasks:",pos1.x+offsetX,pos1.y+offsetY);
				if (hero.HasBuffTasks())
				{
					List<Task<Context>> tasks = hero.GetBuffTasks();
					bitmapFont.setColor(1f, 0f, 0f, 1f);
					for(Task<Context> task: tasks) {
						bitmapFont.draw(spritebatch,""+task.getClass().getSimpleName(),pos1.x+offsetX,pos1.y+offsetY-(count*20));
						count++;
					}	
					
				}
				spritebatch.end();
				
	 
				
			}
			 if (_showHeroItems)
			{
				
				Hero hero=_context.GetHero();
				int count=1;
	 			View view=_hud.GetView();
				Vector2 pos1=view.localToStageCoordinates(new Vector2(0, 0));
				float offsetX=600f,offsetY=200f;
				spritebatch.begin();
				bitmapFont.setColor(1f, 1f, 0f, 1f);
				bitmapFont.draw(spritebatch,"HeroItems:",pos1.x+offsetX,pos1.y+offsetY);
				
			
				// Unlike the task columns there is no emptiness check here, so GetActiveItems must
				// return a list, not null.
				List<Item> activeItem = hero.GetActiveItems();
				for(Item item: activeItem) {
					bitmapFont.setColor(1f, 0f, 0f, 1f);
					bitmapFont.draw(spritebatch,""+item.getClass().getSimpleName(),pos1.x+offsetX,pos1.y+offsetY-(count*20));
					count++;
				}	
				
					
				
				spritebatch.end();

			}
			if (_showHeroExecuteTask)
			{
			
				spritebatch.begin();
				Task<Context> currentTask=_context.GetHero().GetCurrentExecutedTask ();
	 			View view=_hud.GetView();
				// Anchored at the view's top-left; string concatenation prints "null" when no task
				// is executing.
				Vector2 pos1=view.localToStageCoordinates(new Vector2(0, view.getHeight()));
				bitmapFont.draw(spritebatch,""+currentTask,pos1.x, pos1.y);
				spritebatch.end();
				
			}	
			if (_showExecuteCommand)
			{
				
				if (!_hud._commandStack.isEmpty()){
					bitmapFont.setColor(1, 1, 1, 1);					
					spritebatch.begin();
					// Only the stack's first element is shown.
					bitmapFont.draw(spritebatch,""+_hud._commandStack.firstElement(), 320, 460);
					spritebatch.end();
				}	
			}
			
			if (_showTasks)
			{
				if (_context.HasTasks()){
					List<Task<Context>> tasks=_context.GetTasks();
					// count starts at 0 here, so the first task is at y 360 and the next at 340.
					int count=0;
					bitmapFont.setColor(1, 1, 1, 1);
					spritebatch.begin();
					for(Task<Context> task: tasks){
						bitmapFont.draw(spritebatch,""+task.getClass().getSimpleName(), 100, 360-(count*20));
						count++;
					}	
					spritebatch.end();
				}
			}
			
			if (_showCurrentTaskDrawDebug)
			{
				if (_context.HasTasks()){
					// HasTasks guards the call, but the current executed task must also be
					// non-null because drawDebug is called on it directly.
					Task<Context> task=_context.GetCurrentExecutedTask();
					task.drawDebug(shapeRenderer, bitmapFont, spritebatch);
				}	
			}
			
			if (_showFingerPrintDetectionNames)
			{
			
			  spritebatch.begin();
			  int rad=30;
			  // A 30x30 square centred on the pointer; rad/2 is integer division giving 15, so a
			  // pointer at (100, 50) gives a rectangle from (85, 35) of size 30x30.
			  Rectangle hitRect=new Rectangle(_hud.GetMouseViewPos().x-(rad/2), _hud.GetMouseViewPos().y-(rad/2),rad,rad);
			  List<Actor> hittedActors=room.GetRoomObject().hit(hitRect.x, hitRect.y, hitRect.width,hitRect.height, true,true);
			  // hit may return null, in which case no names are drawn.
			  if (hittedActors!=null){
	 			  Vector2 stageSpace=room.GetRoomObject().localToAscendantCoordinates(room.GetRoomObject(), new Vector2(hitRect.getX(),hitRect.getY()+hitRect.getHeight()));

					for(int i=0;i<hittedActors.size();i++){
						Actor actor=hittedActors.get(i);
						
						// Red marks the actor the HUD reports under the pointer, blue every other
						// hit.
						if (actor==_hud.mouseOverActor())
							bitmapFont.setColor(1,0,0,1);
						else
							bitmapFont.setColor(0,0,1,1);
					
						String name=actor.getName();
						if(name!=null && !name.isEmpty()){
							float x=0;
							// Labels stack downward 12 units per index; i counts every hit, so
							// unnamed actors leave gaps.
							float y=-i*12;
							bitmapFont.draw(spritebatch,name,stageSpace.x+x,stageSpace.y+y);
						}
					}	
			  }
			 
			  spritebatch.end();	

			}
			if (_showFingerPrint)
			{
				int rad=30;
				// Outlines the same pointer square the detection blocks hit-test.
				Rectangle hitRect=new Rectangle(_hud.GetMouseViewPos().x-(rad/2), _hud.GetMouseViewPos().y-(rad/2),rad,rad);
				shapeRenderer.setColor(Color.DARK_GRAY);
				shapeRenderer.begin(ShapeType.Line);
				Vector2 stageSpace=room.GetRoomObject().localToAscendantCoordinates(room.GetRoomObject(), new Vector2(hitRect.getX(),hitRect.getY()));
				Vector2 stageSpace2=room.GetRoomObject().localToAscendantCoordinates(room.GetRoomObject(), new Vector2(hitRect.getX()+hitRect.getWidth(),hitRect.getY()+hitRect.getHeight()));
				shapeRenderer.rect(stageSpace.x,stageSpace.y,stageSpace2.x-stageSpace.x,stageSpace2.y-stageSpace.y);
				shapeRenderer.end();
			}
			if (_showFingerPrintDetection)
			{
			     int rad=30;
				 Rectangle hitRect=new Rectangle(_hud.GetMouseViewPos().x-(rad/2), _hud.GetMouseViewPos().y-(rad/2),rad,rad);
			     List<Actor> hittedActors=room.GetRoomObject().hit(hitRect.x, hitRect.y, hitRect.width,hitRect.height, true,true);
				 if (hittedActors!=null){
			         shapeRenderer.begin(ShapeType.Line);
						
			         for(Actor actor:hittedActors){
				       Vector2 stageSpace=actor.localToStageCoordinates(new Vector2(actor.getWidth()/2, actor.getHeight()/2));
				       // The line starts at the square's centre.
				       Vector2 stageSpace2=room.GetRoomObject().localToAscendantCoordinates(room.GetRoomObject(), new Vector2(hitRect.getX()+hitRect.getWidth()/2,hitRect.getY()+hitRect.getHeight()/2));
				       boolean emittering=true;
				       if (emittering){
				     	 Vector2 aStageSpace1=actor.localToStageCoordinates(new Vector2(0,0));
				   	  	 Vector2 aStageSpace2=actor.localToStageCoordinates(new Vector2(actor.getWidth(),actor.getHeight()));
				   	  	 // Clamping the centre into the actor's stage bounds gives its nearest
				   	  	 // point, e.g. bounds x 0..50 with centre x 80 gives 50, and a centre
				   	  	 // inside the box gives itself.
				   	  	 stageSpace.x=clamp(stageSpace2.x,aStageSpace1.x,aStageSpace2.x);
				   	  	 stageSpace.y=clamp(stageSpace2.y,aStageSpace1.y,aStageSpace2.y);
				       }
				       // Red for the actor under the pointer, yellow for the other hits.
				       if (actor==_hud.mouseOverActor())
					    shapeRenderer.setColor(1,0,0,1);
				       else
				    	shapeRenderer.setColor(1,1,0,1);				   
				       shapeRenderer.line(stageSpace2, stageSpace);				   
			         }
				 }
				 shapeRenderer.end();	
			}
			
	
		}


	}
	
	
	@Override
	public void setY(float y) {
		// vertical position stays fixed
	} 
	
	/**
	 * Returns false for every event, so it never reports an event as handled.
	 */
	public class LoadGame implements EventListener{

		@Override
		public boolean handle(Event event) {
				
			return false;
		}
		 
	}
	
	/**
	 * Returns min below the range, max above it and value otherwise, e.g. clamp(80, 0, 50) is 50;
	 * it assumes min is not greater than max.
	 */
	private float clamp(float value, float min, float max) {
		float clamp=value;
		if (value<min)
			clamp=min;
		else if (value>max)
			clamp=max;
		return clamp;
	}
	
	
	
	/**
	 * Duplicates are kept, so a renderer added twice draws twice per frame.
	 */
	public void AddDebugRender(IDebugRender _debugRender)
	{
		_debugRenders.add(_debugRender);
	}
	
	public Group GetView(){
		return _hud.GetView();
	}
	
	public HUD GetHud(){
		return _hud;
	}
	
	public Context GetContext(){
		return _context;
	}

}
