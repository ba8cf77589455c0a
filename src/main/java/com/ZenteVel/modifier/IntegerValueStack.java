/*
 * Integer value stack whose no-argument form starts from base 0.
 */
package com.ZenteVel.modifier;

public class IntegerValueStack extends ValueStack<Integer> {

	public IntegerValueStack(Integer value) {
		super(value);
	}

	public IntegerValueStack() {
		super(0);
	}

}
