/*
 * Reads and writes single typed values in the libGDX Preferences store named by the constructor's
 * key, fetching that store on every call. Each getter returns the stored value; if the key is
 * missing, it first stores the given default so later reads find it. Writes reach persistent
 * storage only when flushed: per call, through _immediantlyFlush for the short overloads, or
 * through Flush.
 */
package com.ZenteVel.savegame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class SaveGame 
{
	/**
	 * Flush setting for the overloads without a flush parameter. The integer getter also follows
	 * it when storing a default.
	 */
	public boolean _immediantlyFlush = false;
	/**
	 * Name of the Preferences store that every method opens.
	 */
	private final String _saveKey;

	public SaveGame(String key) 
	{		
		_saveKey = key; 
	}

	public int GetSavedIntegerValue(String key, int defaultValue)
	{
		return GetSavedIntegerValue(key, defaultValue, _immediantlyFlush );
	}
	
	/**
	 * On a missing key the default is put first, so getInteger below returns it, and flush decides
	 * whether that default is persisted now. Example: key absent, default 5, flush false: 5 is put
	 * and returned but not persisted until a later flush.
	 */
	public int GetSavedIntegerValue(String key, int defaultValue, boolean flush) 
	{
		Preferences prefs = Gdx.app.getPreferences(_saveKey);
		if ( prefs.contains(key)==false)
		{
			prefs.putInteger(key, defaultValue);
			if ( flush==true )
				prefs.flush();
		}		
		
		int saveValue = prefs.getInteger(key);
		
		return saveValue;
	}	
	
	/**
	 * A missing key reads as 0, and 0 is stored under it.
	 */
	public int GetSavedIntegerValue(String key) 
	{
		return GetSavedIntegerValue(key, 0);
	}	

	public void SaveIntegerValue(String key, int value) 
	{
		SaveIntegerValue(key, value, _immediantlyFlush);
	}		
	
	/**
	 * With flush false the value is only put into the store; it persists on a later flush.
	 */
	public void SaveIntegerValue(String key, int value, boolean flush) 
	{
		Preferences prefs = Gdx.app.getPreferences(_saveKey);
		prefs.putInteger(key, value);
		if ( flush==true )
			prefs.flush();
	}	
	
	/**
	 * Unlike the integer getter, this flushes a missing key's default immediately, whatever
	 * _immediantlyFlush says.
	 */
	public float GetSavedFloatValue(String key, float defaultValue)
	{
		Preferences prefs = Gdx.app.getPreferences(_saveKey);
		if ( prefs.contains(key)==false)
		{
			prefs.putFloat(key, defaultValue);
			prefs.flush();
		}
		float saveValue = prefs.getFloat(key);	
		return saveValue;
	}
	
	public float GetSavedFloatValue(String key) 
	{
		return GetSavedFloatValue(key, 0);
	}	

	public void SaveFloatValue(String key, float value)
	{
		SaveFloatValue(key, value, _immediantlyFlush);
	}

	public void SaveFloatValue(String key, float value, boolean flush) 
	{
		Preferences prefs = Gdx.app.getPreferences(_saveKey);
		prefs.putFloat(key, value);
		if ( flush==true )
			prefs.flush();
	}	
	
	/**
	 * Follows the float getter: a missing key gets the default stored and flushed at once.
	 */
	public boolean GetSavedBooleanValue(String key, boolean defaultValue)
	{
		Preferences prefs = Gdx.app.getPreferences(_saveKey);
		if ( prefs.contains(key)==false)
		{
			prefs.putBoolean(key, defaultValue);
			prefs.flush();
		}
		boolean saveValue = prefs.getBoolean(key);	
		return saveValue;
	}
	
	public boolean GetSavedBooleanValue(String key) 
	{
		return GetSavedBooleanValue(key, false);
	}	

	public void SaveBooleanValue(String key, boolean value)
	{
		SaveBooleanValue(key, value, _immediantlyFlush);
	}

	public void SaveBooleanValue(String key, boolean value, boolean flush) 
	{
		Preferences prefs = Gdx.app.getPreferences(_saveKey);
		prefs.putBoolean(key, value);
		if ( flush==true )
			prefs.flush();
	}	
	

	
	/**
	 * A missing key gets defaultValue stored and flushed; the one-argument overload passes "" as
	 * the default.
	 */
	public String GetSavedStringValue(String key, String defaultValue)
	{
		Preferences prefs = Gdx.app.getPreferences(_saveKey);
		if ( prefs.contains(key)==false)
		{
			prefs.putString(key, defaultValue);
			prefs.flush();
		}
		String saveValue = prefs.getString(key);	
		return saveValue;
	}
	
	public String GetSavedStringValue(String key) 
	{
		return GetSavedStringValue(key, "");
	}	

	public void SaveStringValue(String key, String value)
	{
		SaveStringValue(key, value, _immediantlyFlush);
	}

	public void SaveStringValue(String key, String value, boolean flush) 
	{
		Preferences prefs = Gdx.app.getPreferences(_saveKey);
		prefs.putString(key, value);
		if ( flush==true )
			prefs.flush();
	}	
	
	/**
	 * Persists any values that were put with flushing off.
	 */
	public void Flush()
	{
		Preferences prefs = Gdx.app.getPreferences(_saveKey);

		prefs.flush();		
	}
	
	/**
	 * Removes every key in this store and persists the emptied state at once.
	 */
	public void Clear()
	{
		Preferences prefs = Gdx.app.getPreferences(_saveKey);

		prefs.clear();
		prefs.flush();		
	}
}
