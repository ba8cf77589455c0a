/*
 * Keeps a single libGDX AssetManager that knows where the game's images, shaders, sounds, music
 * and font live, and loads them in steps. load() only queues the files. Each later update() call
 * advances loading and drives an optional listener through begin, progress and finish callbacks.
 * The getters read finished assets back out of the same manager, so they must wait until update()
 * has returned true.
 */
package com.ZenteVel.manager;

import com.ZenteVel.utils.jointatlas.JointAtlas;
import com.ZenteVel.utils.jointatlas.JointAtlasLoader;
import com.ZenteVel.utils.jointatlas.ShaderLoader;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public class Assets 
{
	/**
	 * Created on first GetInstance() call and shared from then on.
	 */
	static private Assets INSTANCE = null;
	
	final public String images_atlas = "images/images.atlas";
	final public String image_jointatlas = "joint_images/images.jointatlas";
	
	final public String shine_vs_shader = "shaders/shine_vs.glsl";
	final public String shine_ps_shader = "shaders/shine_ps.glsl";
	
	final public String color_vs_shader = "shaders/color_vs.glsl";
	final public String color_ps_shader = "shaders/color_ps.glsl";
	
	final public String desaturate_vs_shader = "shaders/desaturate_vs.glsl";
	final public String desaturate_ps_shader = "shaders/desaturate_ps.glsl";
	
	final public String hit1_sound = "sounds/hit3.ogg";
	final public String criticalhit1_sound = "sounds/criticalhit3.ogg";
	final public String blockhit1_sound = "sounds/hit9.ogg";
	final public String smash1_sound = "sounds/hit2.ogg"; // hit2
	final public String achievementpopup_sound = "sounds/achieve1.ogg";
	
	final public String missionsuccess_sound = "sounds/explosion3.ogg";
	final public String clock_sound = "sounds/explosion3.ogg";
	final public String coin1_sound = "sounds/coin1.ogg";
	final public String weaponloot_sound = "sounds/into1.ogg";
	final public String wusch1_sound = "sounds/wusch1.ogg";//wusch1
	final public String powerup3_sound = "sounds/powerup3.ogg";
	final public String laser1_sound = "sounds/laser1.ogg";
	final public String atombomb_sound = "sounds/explosion4.ogg";
	
	final public String soundtrack4_music = "music/titlep5.ogg";
	final public String soundtrack6_music = "music/quar2.ogg";
	
	/**
	 * Static rather than final, unlike the other paths, so it can be reassigned before load()
	 * queues it.
	 */
	public static String font_handle = "font/font.fnt";
	public static String font_png_handle = "font/font.png";
	
	/**
	 * _startLoading is set by load(). _isLoading is true from the first update() after load()
	 * until the frame loading completes, and it makes sure OnBegin and OnFinished fire once each.
	 */
	private boolean _isLoading = false;
	private boolean _finished = false;
	private boolean _startLoading = false;
	private ILoadListener _listener = null;
	public final AssetManager _assetManager;
	
   	/**
   	 * The custom loaders must be registered before load() queues JointAtlas or ShaderProgram
   	 * assets, otherwise the manager has no loader for those types.
   	 */
   	private Assets(){
   		_assetManager = new AssetManager();
   		_assetManager.setLoader(JointAtlas.class, new JointAtlasLoader(new InternalFileHandleResolver()));
   		_assetManager.setLoader(ShaderProgram.class, new ShaderLoader(new InternalFileHandleResolver()));
   	}
	   
	/**
	 * Nothing is read from disk here. The manager only records the requests, and update() does the
	 * actual loading incrementally.
	 */
	public void load () {
		_assetManager.load(images_atlas, TextureAtlas.class);	
		_assetManager.load(image_jointatlas, JointAtlas.class);
		// Each shader program is queued under a single key made of its vertex and pixel shader
		// paths joined by "+", which the registered ShaderLoader receives as the file name.
		_assetManager.load(shine_vs_shader +"+" + shine_ps_shader, ShaderProgram.class);
		_assetManager.load(color_vs_shader +"+" + color_ps_shader, ShaderProgram.class);
		_assetManager.load(desaturate_vs_shader +"+" + desaturate_ps_shader, ShaderProgram.class);
		
		_assetManager.load(hit1_sound, Sound.class);
		_assetManager.load(criticalhit1_sound, Sound.class);
		_assetManager.load(blockhit1_sound, Sound.class);
		_assetManager.load(smash1_sound, Sound.class);
		_assetManager.load(achievementpopup_sound, Sound.class);
		_assetManager.load(missionsuccess_sound, Sound.class);
		_assetManager.load(clock_sound, Sound.class);
		_assetManager.load(coin1_sound, Sound.class);
		_assetManager.load(weaponloot_sound, Sound.class);
		_assetManager.load(wusch1_sound, Sound.class);
		_assetManager.load(powerup3_sound, Sound.class);
		_assetManager.load(laser1_sound, Sound.class);
		_assetManager.load(atombomb_sound, Sound.class);
		
		_assetManager.load(soundtrack4_music, Music.class);
		_assetManager.load(soundtrack6_music, Music.class);
		
		
		_assetManager.load(font_handle, BitmapFont.class);
						
		_startLoading = true;
	}
	
   	public static Assets GetInstance()
   	{
   		if(INSTANCE == null)
   			INSTANCE = new Assets();
   		
   		return INSTANCE;
   	}

   	public void dispose(){
   	    _assetManager.dispose();
   	}

   	/**
   	 * Before load() this returns _finished, which is false, without touching the manager. When
   	 * everything completes on the very first call, OnBegin, OnLoading and OnFinished all fire in
   	 * that same call, because _isLoading was just set.
   	 */
   	public boolean update() {
   		if (!_startLoading)
   			return _finished;
   		
   		if (!_finished && !_isLoading)
   		{
   			_isLoading = true;
   			if (_listener != null)
   				_listener.OnBegin();
   		}
   		
   		// AssetManager.update() loads a slice of the queue and returns true once every queued
   		// asset is ready.
   		_finished = _assetManager.update();
   		
   		if (!_finished)
   		{
   			float progress = _assetManager.getProgress();
   			if (_listener != null)
   				_listener.OnLoading(progress);
   		}
   		else if (_isLoading) //check already finished or first finished frame
   		{
   			_isLoading = false;
   			if (_listener != null)
   				{
   				// A last OnLoading call is made with the final progress, normally 1, so listeners
   				// see the bar complete before OnFinished.
   				float progress = _assetManager.getProgress();
   				_listener.OnLoading(progress);
   				_listener.OnFinished();
   				}
   		}  		
   		return _finished;
   	}
   	
   	public void SetLoadListener(ILoadListener listener)
   	{
   		_listener = listener;
   	}
   	
   	/**
   	 * Callbacks arrive on whichever thread calls update(). The order is OnBegin once, OnLoading on
   	 * each unfinished frame, then OnLoading and OnFinished on the completing frame.
   	 */
   	public static interface ILoadListener
   	{
   		void OnBegin();
   		void OnFinished();
   		void OnLoading(float progress);
   	}
   	
   	/**
   	 * Valid only after loading has finished, because AssetManager.get fails for assets that are
   	 * not loaded yet.
   	 */
   	public TextureAtlas GetImageTextureAtlas()
   	{
   		return _assetManager.get(Assets.GetInstance().images_atlas);
   	}
   	
   	public JointAtlas GetJointTextureAtlas()
   	{
   		return Assets.GetInstance()._assetManager.get(Assets.GetInstance().image_jointatlas);
   	}
   	
   	public BitmapFont GetBitmapFont()
   	{
   		return _assetManager.get(Assets.GetInstance().font_handle);
   	}
   	
	
}
