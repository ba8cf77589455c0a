/*
 * Drives the hero from touch input as a scene2d Action that never completes. It runs each frame,
 * tracks which actor is under a held touch, and turns changes into task chains on the hero.
 * Touching an item makes the hero leave the sofa, jump along a straight path to the item and hit
 * it. Releasing the touch, pausing, or moving onto empty space sends the hero back along a path to
 * sit on the sofa. Both chains start by aborting the hero's current tasks, and they share two
 * reusable control points.
 */
package com.ZenteVel.map;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.entities.Hero;
import com.ZenteVel.entities.Sofa;
import com.ZenteVel.game.ActorApplier;
import com.ZenteVel.game.Context;
import com.ZenteVel.helper.LinearPath;
import com.ZenteVel.hud.HUD;
import com.ZenteVel.tasks.AnimationTask;
import com.ZenteVel.tasks.HitTask;
import com.ZenteVel.tasks.PathMovingTask;
import com.ZenteVel.tasksystem.Task;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class HeroAction extends Action
{
	private Context _context = null;
	private Hero _hero = null;
	/**
	 * Two control points, start and end, that are overwritten for every new path.
	 */
	private Vector2[] _cp = null;
	private Vector2 _tmpVec0 = new Vector2();
	private Vector2 _tmpVec1 = new Vector2();
	
	/**
	 * The actor under the touch on the previous frame, or null. A change of this value is what
	 * triggers a new task chain.
	 */
	Actor _mouseOverActor = null;
	
	/**
	 * While true, act behaves as if the touch was released, so a tracked item sends the hero back
	 * to the sofa.
	 */
	public boolean _pause = false;
	
	LinearPath<Vector2> _path = new LinearPath<Vector2>();
	
	public HeroAction(Hero hero, Context context)
	{
		_cp = new Vector2[2];
		_cp[0] = new Vector2();
		_cp[1] = new Vector2();
		_hero = hero;
		_context = context;
		// Non-abortable, so the hero starts seated and that pose is not cut short by the first
		// touch.
		Task<Context> task = new AnimationTask(_hero.GetAnimatedActor(), _hero.GetSitAnimation(),_hero.GetSitJointAnimation(), false);
		task.SetAbortable(false);
 		_hero.AddTask(task);
	}
	
	@Override
	public boolean act(float delta)
	{

		HUD hud = _context.GetHud();

		// Moving straight from one actor to another only calls enter on the new one and does not
		// send the hero back. A return to the sofa happens only when a tracked actor is replaced
		// by nothing.
		if (hud.GetInputHandler().IsTouchDown() && !_pause)
		{
			// if we hit an object
			Actor currentActor = hud.mouseOverActor();
			
			if (currentActor != null)
			{
				if (currentActor != _mouseOverActor)
				{
					_onActorExit(_mouseOverActor);
					_mouseOverActor = currentActor;
					_onActorEnter(currentActor);
				}
			}
			else
			{
				if (_mouseOverActor != null)
				{
					_onEmpty(_mouseOverActor);
				}
				_mouseOverActor = null;
			}		 		
		}
		else
		{
			if (_mouseOverActor != null)
			{
				_onEmpty(_mouseOverActor);
			}
			_mouseOverActor = null;
		}
		// Returning false keeps this Action attached, so input is polled every frame.
		return false;
	}
	
	private void _onEmpty(Actor actor)
	{
		toSofa(actor);
	}
	
	private void _onActorEnter(Actor actor)
	{
		// check if an item actor
		Item item = null;
		// Actors without a "ref" property give null and are ignored. Only actors that carry an
		// Item start the hit chain.
		item = (Item)ActorApplier.GetProperty(actor, "ref");
		if (item != null)
			toItem(item);
	}
	
	void _onActorExit(Actor actor)
	{
		
	}
	
	private void toItem(Item item)
	{
		// leave the sofa, jump to the item and hit it
		boolean abort = _hero.AbortTasks();
		// If AbortTasks reports false, nothing is queued and the hero keeps doing whatever it was
		// doing.
		if(abort && item != null )
		{
			{
				_cp[0].set(_tmpVec0.set(_hero.getX(), _hero.getY()));
				// The target is the item's top edge lowered by 5, plus its offset. For example, an
				// item at (100, 50) with height 40 and offset (0, 0) gives a landing point of
				// (100, 85).
				_cp[1].set(_tmpVec1.set(item.getX(), item.getY() + item.getHeight() - 5.f).add(item.offset()));
				LinearPath<Vector2> path = new LinearPath<Vector2>(_cp);
				PathMovingTask moveToTask = new PathMovingTask(_hero, path, true);
				// The move speed comes from the hero's move-speed value stack, whose result is
				// cast to Float.
				moveToTask._lengthDriven = true;
				moveToTask.SetSpeed((Float)_hero.GetValueStack_moveSpeed().GetResult());
				
				Task<Context> jumpAnimationtask = new AnimationTask(_hero.GetAnimatedActor(), _hero.GetJumpAnimation(),_hero.GetJumpJointAnimation(), false);
				jumpAnimationtask.SetAbortable(false);
				
				Task<Context> flyAnimationTask = new AnimationTask(_hero.GetAnimatedActor(), _hero.GetFlyAnimation(), _hero.GetFlyJointAnimation(), false);
				flyAnimationTask.SetAbortable(false);
				
				// A one-shot task: it detaches the hero from the sofa on entry and reports
				// finished right away.
				Task<Context> awayFromSofa = new Task<Context>()
				{
					public void OnEnter(Context context)
					{
						Sofa sofa = context.GetSofa();
						if (sofa != null)
							sofa.SetHero(null);
					}
					public void OnFrame(Context context, float time)
					{
					}
					
					public void OnExit(Context context){}

					public boolean Finished(Context context) 
					{
						return true;
					}
				};
				awayFromSofa.SetAbortable(false);
				
				Task<Context> hitAnimationTask = new AnimationTask(_hero.GetAnimatedActor(), _hero.GetHitAnimation(), _hero.GetHitJointAnimation(),false);
				
				HitTask hitTask = new HitTask(_hero, item);
				
				// Queued in playing order: leave the sofa, jump, move, fly, hit animation, then
				// the hit itself. The jump, the fly animation and the sofa release are marked
				// non-abortable.
				_hero.AddTask(awayFromSofa);
				_hero.AddTask(jumpAnimationtask);
				_hero.AddTask(moveToTask);
				_hero.AddTask(flyAnimationTask);
				_hero.AddTask(hitAnimationTask);
				_hero.AddTask(hitTask);
				
				HUD hud = _context.GetHud();
				hud.SetFocus(null);
				
				// HUD focus is cleared before the HUD is told the hero is heading to this item.
				hud._OnToObject(item);
			}
		}		
	}
	
	
	
	private void toSofa(Actor actor)
	{
		boolean abort = _hero.AbortTasks();
		if (abort)
		{
			final Sofa sofa = _context.GetSofa();
			if (sofa != null)
			{
				_cp[0].set(_tmpVec0.set(_hero.getX(), _hero.getY()));
				// The target is the sofa position plus its local sit offset, so the hero lands
				// exactly on the seat.
				_cp[1].set(_tmpVec1.set(sofa.getX(),sofa.getY()).add(sofa.GetLocalSitPosition()));
				LinearPath<Vector2> path = new LinearPath<Vector2>(_cp);
				PathMovingTask moveToTask = new PathMovingTask(_hero, path, true);
				moveToTask._lengthDriven = true;
				moveToTask.SetSpeed((Float)_hero.GetValueStack_moveSpeed().GetResult());
				Task<Context> sitAnimationTask = new AnimationTask(_hero.GetAnimatedActor(), _hero.GetSitAnimation(), _hero.GetSitJointAnimation(), false);
				sitAnimationTask.SetAbortable(false);
				Task<Context> landAnimationTask = new AnimationTask(_hero.GetAnimatedActor(), _hero.GetLandAnimation(), _hero.GetLandJointAnimation(), false);
				landAnimationTask.SetAbortable(false);
				
				
				Task<Context> jumpAnimationtask = new AnimationTask(_hero.GetAnimatedActor(), _hero.GetJumpAnimation(), _hero.GetJumpJointAnimation(), false);
				
				// A one-shot task that puts the hero back on the sofa once the land and sit
				// animations ahead of it have been reached.
				Task<Context> backOnSofa = new Task<Context>()
				{
					public void OnEnter(Context context)
					{
						sofa.SetHero(_hero);
					}
					public void OnFrame(Context context, float time)
					{
					}
					
					public void OnExit(Context context){}

					public boolean Finished(Context context) 
					{
						return true;
					}
				};
				backOnSofa.SetAbortable(false);
				
				// The jump animation is left abortable, so a new touch can interrupt the return
				// trip at that step.
				_hero.AddTask(jumpAnimationtask);
				_hero.AddTask(moveToTask);
				_hero.AddTask(landAnimationTask);
				_hero.AddTask(sitAnimationTask);
				_hero.AddTask(backOnSofa);

				HUD hud = _context.GetHud();
				hud.SetFocus(null);
				// Receives the actor the hero is leaving, not the sofa.
				hud._OnFromObject(actor);
				
			}
		}	
	}
}
