/*
 * Wraps one libGDX Sound and the id of at most one instance of it, storing volume, pitch, looping
 * and priority and pushing them to that instance. Play and Loop start an instance and then call
 * update; later setters push only their own value while an id is held. Stop clears the id and the
 * playing flag, and that flag guards new starts.
 */
package com.ZenteVel.sound;

import com.badlogic.gdx.audio.Sound;

public class SoundObject
{
	private Sound		_sound 			= null;
	/**
	 * -1 means no instance is held; Stop, Pause, Resume and every update helper skip the backend
	 * in that state.
	 */
	private long 		_id				= -1;
	private float		_volume 		= 1.0f;
	private float		_configVolume 	= 1.0f;
	private float 		_masterVolume	= 1.0f;
	private float 		_masterPitch	= 1.0f;
	private float 		_pitch			= 1.0f;
	private boolean 	_looping		= false;
	private int			_priority 		= 0;
	private boolean 	_pause			= false;
	private boolean 	_isPlaying		= false;
	private boolean 	_ignorePlaying	= false;
	
	public SoundObject(Sound sound)
	{
		if(sound != null)
		{
			setSound(sound);
		}
	}
	
	public SoundObject()
	{
		this(null);
	}
	
	public void setSound(Sound sound)
	{
		// Stops the old sound's instance first, since _id belongs to that sound and not to the new
		// one.
		Stop();
		
		_sound = sound;
	}
	
	public void Play()
	{
		Play(1.0f);
	}
	
	public void Play(float volume)
	{
		if(_sound != null)
		{
			// A zero volume starts nothing. Only Stop clears _isPlaying, so a later call is
			// skipped even after playback has ended, unless setIgnorePlaying(true) was set.
			if(volume != 0 && (!_isPlaying || _ignorePlaying))
			{
				_isPlaying = true;
				// update then replaces this start volume with GetToalVolume(), e.g. 0.5 volume,
				// 0.8 master and 0.5 config give 0.2.
				_id = _sound.play(volume);
				update();
			}
		}
	}
	
	public void Loop()
	{
		Loop(1.0f);
	}
	
	public void Loop(float volume)
	{
		if(_sound != null && volume != 0 && (!_isPlaying || _ignorePlaying))
		{
			_isPlaying	= true;
			_looping	= true;
			_id = _sound.loop(volume);
			update();
		}
	}
	
	public void Stop()
	{
		if(_sound != null && _id != -1 && _isPlaying)
		{
			_sound.stop(_id);
			_id 		= -1;
			_isPlaying 	= false;
			_pause		= false;
		}
	}
	
	public void Pause()
	{
		if(_sound != null && _id != -1 && !_pause)
		{
			_pause = true;
			_sound.pause(_id);
		}
	}
	
	public void Resume()
	{
		if(_sound != null && _id != -1 && _pause)
		{
			_pause = false;
			_sound.resume(_id);
		}
	}
	
	public void SetPriority(int priority)
	{
		_priority = priority;
		updatePriority();
	}
	
	public void SetMasterPitch(float value)
	{
		_masterPitch = value;
		updatePitch();
	}
	
	public void SetPitch(float value)
	{
		_pitch = value;
		updatePitch();
	}
	
	public void SetMasterVolume(float value)
	{
		if(value < 0.0f)
		{
			value = 0.0f;
		}

		// Clamps to 0..1, so 1.5 becomes 1.0 and -0.2 becomes 0.0; the two setters below do the
		// same.
		_masterVolume = value > 1.0f ? 1.0f : value;
		updateVolume();
	}
	
	public void SetConfigVolume(float value)
	{
		if(value < 0.0f)
		{
			value = 0.0f;
		}

		_configVolume = value > 1.0f ? 1.0f : value;
		updateVolume();
	}
	
	public void SetVolume(float value)
	{
		if(value < 0.0f)
		{
			value = 0.0f;
		}

		_volume = value > 1.0f ? 1.0f : value;
		updateVolume();
	}
	
	public void SetPan(float pan, float volume)
	{
		// Pan and volume go straight to the instance and are not stored, so they bypass the
		// derived total volume and the next Play does not reapply them.
		updatePan(pan, volume);
	}

	public float GetToalVolume()
	{
		return _volume * _masterVolume * _configVolume;
	}
	
	public float GetToalPitch()
	{
		return _pitch * _masterPitch;
	}
	
	public void SetLooping(boolean value)
	{
		_looping = value;
		updateLooping();
	}
	
	private void update()
	{
		updateVolume();
		updatePitch();
		updateLooping();
		updatePriority();
	}
	
	private void updateVolume()
	{
		if(_id != -1)
		{
			_sound.setVolume(_id, GetToalVolume());
		}
	}
	
	private void updatePitch()
	{
		if(_id != -1)
		{
			_sound.setPitch(_id, GetToalPitch());
		}
	}
	
	private void updateLooping()
	{
		if(_id != -1)
		{
			_sound.setLooping(_id, _looping);
		}
	}
	
	private void updatePriority()
	{
		if(_id != -1)
		{
			// libGDX 1.11 Sound has no setPriority; the priority is only kept.
		}
	}
	
	private void updatePan(float pan, float volume)
	{
		if(_id != -1)
		{
			_sound.setPan(_id, pan, volume);
		}
	}
	
	public boolean isPlaying()
	{
		return _isPlaying;
	}
	
	public void setIgnorePlaying(boolean value)
	{
		_ignorePlaying = value;
	}
	
	public Sound getSound()
	{
		return _sound;
	}
}
