/*
 * Float modifier that adds a fixed amount to a stack's running total. Calculate ignores the base
 * value passed to it, so base 3 with amount 2 gives 5.
 */
package com.ZenteVel.modifier;

public class AddFloatValueModifier extends ValueModifier<Float> {

	private float _value = 0f;

	public AddFloatValueModifier(float value) {
		
		_value = value;
		_operator = new IOperation<Float>() {
			@Override
			public Float Operate(Float operandA, Float operandB) {
				return operandA + operandB;
			}
		};
	}

	@Override
	public Float Calculate(Float value) {
		return _value;
	}

}
