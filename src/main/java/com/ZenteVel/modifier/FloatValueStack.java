/*
 * Float value stack whose no-argument form starts from base 0.
 */
package com.ZenteVel.modifier;

public class FloatValueStack extends ValueStack<Float> {

	public FloatValueStack(Float value) {
		super(value);
	}
	
	public FloatValueStack() {
		super(0f);
	}

}
