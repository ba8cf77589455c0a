/*
 * Player character actor that runs a task queue against the room's context and plays frame and
 * joint animations. It also carries item groups that follow the animation's joints. The
 * constructor nests an AnimatedActor under the inherited pivot group. It registers listeners that
 * place the helmet and left-hand item groups inside the "head" and "lefthand" joint groups as
 * those groups appear. Upgrade builds the animation set for a level. Each act advances tasks, then
 * actions, then derives facing from the x change. It then moves the pivot and sets the left-hand
 * rotation from the current joint keyframe.
 */
package com.ZenteVel.entities;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.game.Context;
import com.ZenteVel.game.HiddenItem;
import com.ZenteVel.manager.Assets;
import com.ZenteVel.map.HeroAction;
import com.ZenteVel.tasksystem.Task;
import com.ZenteVel.tasksystem.TaskHandler;
import com.ZenteVel.utils.jointatlas.JointAtlas;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.List;

public class Hero extends CharacterItem implements InputProcessor
{
	/**
	 * Draws the body; it sits inside _itemGroupPivot, so the pivot offsets set in act move the
	 * body too.
	 */
	private AnimatedActor _animatedActor = null;
	private Vector2 _mouseScreenPos = new Vector2(0, 0);
	/**
	 * Task queue advanced once per act with the room's context.
	 */
	private TaskHandler<Context> _mainTaskGroup = null;
	
	private Animation _sit_anim = null;
	private Animation _idle_anim = null;
	private Animation _jump_anim = null;
	private Animation _land_anim = null;
	private Animation _fly_anim = null;
	private Animation _hit_anim = null;
	
	private JointAnimation _sit_jointanim = null;
	private JointAnimation _idle_jointanim = null;
	private JointAnimation _jump_jointanim = null;
	private JointAnimation _land_jointanim = null;
	private JointAnimation _fly_jointanim = null;
	private JointAnimation _hit_jointanim = null;
	
	private List<IActModeChangeListener> _actModeChangeListeners; 
	
	/**
	 * Horizontal facing from the last act: 1 means it moved right, -1 left and 0 still.
	 */
	public Vector2 _tempLookAt = new Vector2();
	public Action _aiAction = null;
	public boolean _noUpdating = false;
	private boolean _showTaskDebug = false; 
	private Actor _target = null;	
	private HiddenItem _currentRightHandItem = null;
	private HiddenItem _currentLeftHandItem = null;
	public boolean _flickering = false;
	public Actor _base = null;
	/**
	 * Starts at -1 so that the constructor's Upgrade(0) always loads the level-0 set.
	 */
	private int _currentLvl = -1;
	private HeroAction _heroAction = null;
	
	public Hero(TextureAtlas atlas, JointAtlas jointAtlas)
	{	
		super();
		
		_animatedActor = new AnimatedActor(new AnimationDrawable());
		_mainTaskGroup = new TaskHandler<Context>();	
		_actModeChangeListeners = new ArrayList<IActModeChangeListener>();
		
		addActor(_itemGroupPivot);
		_itemGroupPivot.addActor(_animatedActor);

		// When the animation creates its "head" joint group, that group is put under the pivot and
		// the helmet group is nested in it, so the helmet takes the joint's transform. Removal
		// undoes both steps.
		_animatedActor.AddGroupListener("head", new AnimationDrawable.IGroupListener()
		{
			@Override
			public void OnGroupAdded(Group group)
			{
				 _itemGroupPivot.addActor(group);
				 group.addActor(_itemGroupHelmet);
			}

			@Override
			public void OnGroupUpdated(Group group) 
			{
				
			}

			@Override
			public void OnGroupRemoved(Group group)
			{
				_itemGroupPivot.removeActor(group);
				group.removeActor(_itemGroupHelmet);
			}
		});
		
		// Same wiring for the "lefthand" joint group and the left-hand item group, whose rotation
		// act sets for each frame.
		_animatedActor.AddGroupListener("lefthand", new AnimationDrawable.IGroupListener()
		{
			@Override
			public void OnGroupAdded(Group group)
			{
				 _itemGroupPivot.addActor(group);
				 group.addActor(_itemGroupLeftHand);
			}

			@Override
			public void OnGroupUpdated(Group group) 
			{
				
			}

			@Override
			public void OnGroupRemoved(Group group)
			{
				_itemGroupPivot.removeActor(group);
				group.removeActor(_itemGroupLeftHand);
			}
		});
		
		// Builds the level-0 animations. It must run before OnUpdateHitDuration or
		// GetAnimationFrameLength, because both dereference the hit animations.
		Upgrade(0);
		
		setSize(_animatedActor.getWidth(), _animatedActor.getHeight());	
		
		// Hit box 8 wide and 28 high, offset by 11 and 2 from the actor's corner.
		setLocalBounds(new Rectangle(11, 2, 8, 28));
	}
	
	public boolean AbortEffectTasks()
	{
		// Same all-or-nothing rule as AbortTasks, applied to the inherited effect tasks.
		boolean ok = IsFirstEffectTaskAbortable();
		
		if(ok)
		{
			RemoveAllEffectTasks();	
		}
		
		return ok;
	}
	
	public boolean IsFirstEffectTaskAbortable()
	{
		// True when no effect task is running or the running one reports itself abortable; tasks
		// queued behind it are not checked.
		boolean ok = false;
		
		Task<Context> firstTask = this.GetCurrentExecutedEffectTask();
		
		if(firstTask != null)
		{
			if(firstTask.IsAbortable())
			{
				ok = true;
			}

		}
		else
		{
			ok = true;
		}
		
		return ok;
	}
	
	public void AddTask(Task<Context> task)
	{
		_mainTaskGroup.AddTask(task);
	}
	
	public void RemoveAllTasks()
	{
		// Needs _room to be set: act skips tasks when _room is null, but this call dereferences
		// it.
		_mainTaskGroup.RemoveAllTasks(_room.GetContext());
	}
	
	public boolean HasTasks()
	{
		return _mainTaskGroup.HasTasks();
	}
	
	public Task<Context> GetCurrentExecutedTask()
	{
		return _mainTaskGroup.GetCurrentExecutedTask();
	}
	
	public List<Task<Context>> GetTasks()
	{
		return _mainTaskGroup.GetTasks();
	}
	
	public boolean AbortTasks()
	{
		// All-or-nothing: the whole queue is cleared only if the running task allows it, and the
		// result tells the caller whether that happened. An empty queue counts as success.
		boolean ok = IsFirstTaskAbortable();
		
		if(ok)
		{
			RemoveAllTasks();
		}			

		
		return ok;
	}
	
	public boolean IsFirstTaskAbortable()
	{
		// True when nothing is running or the running task reports itself abortable; tasks queued
		// behind it are not checked.
		boolean ok = false;
		
		Task<Context> firstTask = this.GetCurrentExecutedTask();
		
		if(firstTask != null)
		{
			if(firstTask.IsAbortable())
			{
				ok = true;
			}
		}
		else
		{
			ok = true;
		}
		
		return ok;
	}
	
	public TaskHandler<Context> GetTaskHandler()
	{
		return _mainTaskGroup;
	}

	public void Upgrade(int lvl)
	{
		// The atlas is fetched before the level check, so it is looked up even when nothing
		// changes.
		TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
		
		// Repeating the current level does nothing. A level other than 0 or 1 is recorded but
		// loads nothing, so the previous animations stay in place.
		if(_currentLvl != lvl)
		{
			_currentLvl = lvl;
		
			if(_currentLvl == 0)
			{
				// One array is filled, turned into an animation, then cleared and refilled for the
				// next one.
				Array<TextureAtlas.AtlasRegion> footage = new Array<TextureAtlas.AtlasRegion>();
				footage.add(textureAtlas.findRegion("heroLvl1sitR1"));
				footage.add(textureAtlas.findRegion("heroLvl1sitR2"));
			
				// Sit frames last 0.5 seconds; jump, land and fly frames last 0.1.
				_sit_anim = new Animation(0.5f, footage);
				_sit_anim.setPlayMode(Animation.PlayMode.LOOP);
				footage.clear();
	
				footage.add(textureAtlas.findRegion("heroLvl1jumpR1"));
				footage.add(textureAtlas.findRegion("heroLvl1jumpR2"));
				_jump_anim = new Animation(0.1f, footage);
				_jump_anim.setPlayMode(Animation.PlayMode.NORMAL);
				footage.clear();
				
				footage.add(textureAtlas.findRegion("heroLvl1landR1"));
				footage.add(textureAtlas.findRegion("heroLvl1landR2"));
				_land_anim = new Animation(0.1f, footage);
				_land_anim.setPlayMode(Animation.PlayMode.NORMAL);
				footage.clear();
						
				footage.add(textureAtlas.findRegion("heroLvl1flyR1"));
				footage.add(textureAtlas.findRegion("heroLvl1flyR2"));
				_fly_anim = new Animation(0.1f, footage);
				_fly_anim.setPlayMode(Animation.PlayMode.LOOP);
				footage.clear();
				
				footage.add(textureAtlas.findRegion("heroLvl1hitR1"));
				footage.add(textureAtlas.findRegion("heroLvl1hitR2"));
				footage.add(textureAtlas.findRegion("heroLvl1hitR3"));
				// Hit frame time comes from the inherited hit-speed value, and OnUpdateHitDuration
				// can change it later.
				_hit_anim = new Animation(_hitSpeed.GetResult().floatValue(), footage);
				_hit_anim.setPlayMode(Animation.PlayMode.LOOP);
				footage.clear();
				
				// The joint animations take per-frame joint data from the joint atlas in the asset
				// manager; AssetManager.get throws if that atlas is not loaded yet.
				JointAtlas jointAtlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
				Array<JointAtlas.ImageData> jointfootage = new Array<JointAtlas.ImageData>();
				
				jointfootage.add(jointAtlas.findRegion("heroLvl1sitR1"));
				jointfootage.add(jointAtlas.findRegion("heroLvl1sitR2"));
			
				// Each joint animation uses the same frame duration as its frame counterpart.
				_sit_jointanim = new JointAnimation(0.5f, jointfootage);
				_sit_jointanim.setPlayMode(2);
				jointfootage.clear();
	
				jointfootage.add(jointAtlas.findRegion("heroLvl1jumpR1"));
				jointfootage.add(jointAtlas.findRegion("heroLvl1jumpR2"));
				_jump_jointanim = new JointAnimation(0.1f, jointfootage);
				_jump_jointanim.setPlayMode(0);
				jointfootage.clear();
				
				jointfootage.add(jointAtlas.findRegion("heroLvl1landR1"));
				jointfootage.add(jointAtlas.findRegion("heroLvl1landR2"));
				_land_jointanim = new JointAnimation(0.1f, jointfootage);
				_land_jointanim.setPlayMode(0);
				jointfootage.clear();
						
				jointfootage.add(jointAtlas.findRegion("heroLvl1flyR1"));
				jointfootage.add(jointAtlas.findRegion("heroLvl1flyR2"));
				_fly_jointanim = new JointAnimation(0.1f, jointfootage);
				_fly_jointanim.setPlayMode(2);
				jointfootage.clear();
				
				jointfootage.add(jointAtlas.findRegion("heroLvl1hitR1"));
				jointfootage.add(jointAtlas.findRegion("heroLvl1hitR2"));
				jointfootage.add(jointAtlas.findRegion("heroLvl1hitR3"));
				_hit_jointanim = new JointAnimation(_hitSpeed.GetResult().floatValue(), jointfootage);
				_hit_jointanim.setPlayMode(2);
				jointfootage.clear();
			}
			else if(_currentLvl == 1)
			{
				Array<TextureAtlas.AtlasRegion> footage = new Array<TextureAtlas.AtlasRegion>();
				// Level 1 swaps the frame regions for the holyhero set; the joint animations below
				// read the same region names as level 0.
				footage.add(textureAtlas.findRegion("holyheroLvl1sitR1"));
				footage.add(textureAtlas.findRegion("holyheroLvl1sitR2"));

				_sit_anim = new Animation(0.5f, footage);
				_sit_anim.setPlayMode(Animation.PlayMode.LOOP);
				footage.clear();

				footage.add(textureAtlas.findRegion("holyheroLvl1jumpR1"));
				footage.add(textureAtlas.findRegion("holyheroLvl1jumpR2"));
				_jump_anim = new Animation(0.1f, footage);
				_jump_anim.setPlayMode(Animation.PlayMode.NORMAL);
				footage.clear();
				
				footage.add(textureAtlas.findRegion("holyheroLvl1landR1"));
				footage.add(textureAtlas.findRegion("holyheroLvl1landR2"));
				_land_anim = new Animation(0.1f, footage);
				_land_anim.setPlayMode(Animation.PlayMode.NORMAL);
				footage.clear();
				
				footage.add(textureAtlas.findRegion("holyheroLvl1flyR1"));
				footage.add(textureAtlas.findRegion("holyheroLvl1flyR2"));
				_fly_anim = new Animation(0.1f, footage);
				_fly_anim.setPlayMode(Animation.PlayMode.LOOP);
				footage.clear();
				
				footage.add(textureAtlas.findRegion("holyheroLvl1hitR1"));
				footage.add(textureAtlas.findRegion("holyheroLvl1hitR2"));
				footage.add(textureAtlas.findRegion("holyheroLvl1hitR3"));
				_hit_anim = new Animation(_hitSpeed.GetResult().floatValue(), footage);
				_hit_anim.setPlayMode(Animation.PlayMode.LOOP);
				footage.clear();
				
				JointAtlas jointAtlas = Assets.GetInstance()._assetManager.get("joint_images/images.jointatlas");
				Array<JointAtlas.ImageData> jointfootage = new Array<JointAtlas.ImageData>();
				
				jointfootage.add(jointAtlas.findRegion("heroLvl1sitR1"));
				jointfootage.add(jointAtlas.findRegion("heroLvl1sitR2"));
			
				_sit_jointanim = new JointAnimation(0.5f, jointfootage);
				_sit_jointanim.setPlayMode(2);
				jointfootage.clear();
	
				jointfootage.add(jointAtlas.findRegion("heroLvl1jumpR1"));
				jointfootage.add(jointAtlas.findRegion("heroLvl1jumpR2"));
				_jump_jointanim = new JointAnimation(0.1f, jointfootage);
				_jump_jointanim.setPlayMode(0);
				jointfootage.clear();
				
				jointfootage.add(jointAtlas.findRegion("heroLvl1landR1"));
				jointfootage.add(jointAtlas.findRegion("heroLvl1landR2"));
				_land_jointanim = new JointAnimation(0.1f, jointfootage);
				_land_jointanim.setPlayMode(0);
				jointfootage.clear();
						
				jointfootage.add(jointAtlas.findRegion("heroLvl1flyR1"));
				jointfootage.add(jointAtlas.findRegion("heroLvl1flyR2"));
				_fly_jointanim = new JointAnimation(0.1f, jointfootage);
				_fly_jointanim.setPlayMode(2);
				jointfootage.clear();
				
				jointfootage.add(jointAtlas.findRegion("heroLvl1hitR1"));
				jointfootage.add(jointAtlas.findRegion("heroLvl1hitR2"));
				jointfootage.add(jointAtlas.findRegion("heroLvl1hitR3"));
				_hit_jointanim = new JointAnimation(_hitSpeed.GetResult().floatValue(), jointfootage);
				_hit_jointanim.setPlayMode(2);
				jointfootage.clear();
			}
		}
	}

	public HiddenItem GetRightHandItem()
	{
		return _currentRightHandItem;
	}
	
	public HiddenItem GetLeftHandItem()
	{
		return _currentLeftHandItem;
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) 
	{		
		super.draw(batch, parentAlpha);
	}
	
	@Override
	public void act (float delta) 
	{	
		if(_room != null)
		{
			// Tasks run before actions. Because x is sampled after this call, any movement a task
			// makes here does not count toward facing.
			_mainTaskGroup.OnFrame(_room.GetContext(), delta);
		}
		
		float preX = getX();
		
		super.act(delta);
		
		float x = getX();
		
		// Example: x of 40 before super.act and 42 after gives 1; equal values give 0.
		if(preX < x)
		{
			_tempLookAt.x = 1;
		}
		else if(preX > x)
		{
			_tempLookAt.x = -1;
		}
		else
		{
			_tempLookAt.x = 0;
		}
		
		// Only a joint animation drives the pivot; with none set, the pivot and the hand rotation
		// keep their last values.
		JointAnimation jointAnim = _animatedActor.GetAnimationDrawable().GetJointAnimation();
		
		if(jointAnim != null)
		{
			float stateTime = _animatedActor.GetAnimationDrawable().getStateTime();
			JointAtlas.ImageData keyFrame = _animatedActor.GetAnimationDrawable().GetJointAnimation().getKeyFrame(stateTime);
			
			if(keyFrame != null)
			{				
				for(JointAtlas.JointData jointData : keyFrame.joints)
				{
					// Only the joint keyed "pivot" is used; a frame without that joint leaves the
					// pivot where it was.
					if(jointData.key.equals("pivot"))
					{
						// The pivot moves opposite the joint and is scaled like the body: a joint
						// at (5, 10) with scale 2 puts the pivot at (-10, -20).
						_itemGroupPivot.setX(-jointData.x * _animatedActor.getScaleX());
						_itemGroupPivot.setY(-jointData.y * _animatedActor.getScaleY());
						// Left-hand rotation follows the drawable's frame index: 0 gives 90
						// degrees, 1 gives 0 and 2 gives -90. Any other index keeps the last
						// angle.
						int index = _animatedActor.GetAnimationDrawable().getKeyFrameIndex();
						
						if(index == 0)
						{
							_itemGroupLeftHand.setRotation(90);
						}
						else if(index == 1)
						{
							_itemGroupLeftHand.setRotation(0);
						}
						else if(index == 2)
						{
							_itemGroupLeftHand.setRotation(-90);
						}
					}
				}
			}
		}
	}
	
	@Override
	public boolean keyDown(int keycode) 
	{
		// Returning true marks key events as handled, so an InputMultiplexer stops passing them to
		// processors after this one.
		return true;
	}

	@Override
	public boolean keyUp(int keycode)
	{	
		return true;
	}

	@Override
	public boolean keyTyped(char character)
	{
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button)
	{
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button)
	{
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer)
	{
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY)
	{
		// Stores raw screen coordinates, with y measured from the top. Returning false lets other
		// processors see the move too.
		_mouseScreenPos.x = screenX;
		_mouseScreenPos.y = screenY;
		
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY)
	{
		return false;
	}
	
	@Override
	public void drawDebug(ShapeRenderer shapeRenderer, BitmapFont bitmapFont, SpriteBatch spritebatch)
	{
		// Draws only the running task's debug, without calling super.drawDebug, and only while
		// _showTaskDebug is set.
		if(_showTaskDebug)
		{
			Task<Context> curr_task = _mainTaskGroup.GetCurrentExecutedTask();	
			if(curr_task != null)
			{
				curr_task.drawDebug(shapeRenderer, bitmapFont, spritebatch);
			}
		}
	}
	
	public AnimationDrawable GetAnimationDrawable()
	{
		return _animatedActor.GetAnimationDrawable();
	}
	
	public void SetTarget(Actor target)
	{
		_target = target; 
	}
		
	public Actor GetTarget()
	{
		return _target;
	}
	
	public AnimatedActor GetAnimatedActor()
	{
		return _animatedActor;
	}
	
	public void AddActModeChangeListeners(IActModeChangeListener act_mode)
	{
		// Duplicates are allowed; each remove call drops one occurrence.
		_actModeChangeListeners.add(act_mode);
	}
	
	public void RemoveModeChangeListeners(IActModeChangeListener act_mode)
	{
		_actModeChangeListeners.remove(act_mode);
	}
	
	public boolean HasRightHandItem()
	{
		return (_currentRightHandItem != null);
	}
	
	public boolean HasLeftHandItem()
	{
		return (_currentLeftHandItem != null);
	}
	
	public Animation GetSitAnimation()
	{
		return _sit_anim;
	}
	
	public Animation GetIdleAnimation()
	{
		return _idle_anim;
	}
	
	public Animation GetJumpAnimation()
	{
		return _jump_anim;
	}
	
	public Animation GetLandAnimation()
	{
		return _land_anim;
	}
	
	public Animation GetFlyAnimation()
	{
		return _fly_anim;
	}
	
	public Animation GetHitAnimation()
	{
		return _hit_anim;
	}
	
	public JointAnimation GetSitJointAnimation()
	{
		return _sit_jointanim;
	}
	
	public JointAnimation GetIdleJointAnimation()
	{
		return _idle_jointanim;
	}
	
	public JointAnimation GetJumpJointAnimation()
	{
		return _jump_jointanim;
	}
	
	public JointAnimation GetLandJointAnimation()
	{
		return _land_jointanim;
	}
	
	public JointAnimation GetFlyJointAnimation()
	{
		return _fly_jointanim;
	}
	
	public JointAnimation GetHitJointAnimation()
	{
		return _hit_jointanim;
	}
	
	public void AddHeroAction(HeroAction heroAction)
	{
		// Keeps the latest action for GetHeroAction and starts it on this actor; any action added
		// earlier stays on the actor.
		_heroAction = heroAction;
		addAction(_heroAction);
	}
	
	public HeroAction GetHeroAction()
	{
		return _heroAction;
	}

	public interface IActModeChangeListener
	{
	    public void onEnterActMode(ActMode mode);
	    public void onExitActMode(ActMode mode);
	}

	public enum AnimationState 
	{
		IDLE,
		BLOCK,
		SLASH
	}
	
	public enum ActMode
	{
		COMBAT_MODE,
		SEARCH_MODE,
		DEAD_MODE
	}

	@Override
	public void OnUpdateHitDuration(float duration) 
	{
		// Updates both hit animations so that frame and joint timing stay in step.
		_hit_anim.setFrameDuration(duration);
		_hit_jointanim.setFrameDuration(duration);
	}
	
	public float GetFrameDuration()
	{
		// Reads the frame animation's duration, which OnUpdateHitDuration keeps equal to the joint
		// animation's.
		return _hit_anim.getFrameDuration();
	}

	@Override
	public int GetAnimationFrameLength() 
	{
		// Number of hit frames, which is 3 for either level that Upgrade builds.
		return _hit_anim.getKeyFrames().length;
	}

	@Override
	public Item.ItemType GetType() 
	{
		return Item.ItemType.PLAYER;
	}
}
