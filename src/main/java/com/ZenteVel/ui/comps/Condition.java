/*
 * Abstract check paired with a human-readable description; subclasses decide acceptance by
 * implementing IsAccepted.
 */
package com.ZenteVel.ui.comps;

public abstract class Condition
{	String _description = "";
	/////////////////////////////////////////////////////////////////////////////
	public Condition(String description)
	{	_description = description;	}
	/////////////////////////////////////////////////////////////////////////////
	public String GetDescription()
	{	return _description;	}
	public abstract boolean IsAccepted();
	/////////////////////////////////////////////////////////////////////////////
}
