/*
 * Returns the same fixed name on every call.
 */
package com.ZenteVel.namegenerator;

public class NameGenerator {

	public String CreateName(){
		return "The Spine of Anu";
	}
}
