/*
 * Gate that conditional modifiers poll each time a stack result is computed.
 */
package com.ZenteVel.modifier;

public interface ICondition {
	public boolean isAccepted();	
}
