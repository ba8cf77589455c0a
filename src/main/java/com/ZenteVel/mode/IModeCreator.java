/*
 * Checks saved GameValues and builds the matching IMode from them.
 */
package com.ZenteVel.mode;

import com.ZenteVel.savegame.GameValues;

public interface IModeCreator 
{
	boolean canBeCreated( GameValues gameValues );
	IMode create( GameValues gameValues );
}
