/*
 * Float modifier that adds the base value times a factor to the running total, so base 4 with
 * factor 5 gives 4 + 20 = 24.
 */
package com.ZenteVel.modifier;

public class MultiplierValueModifier extends ValueModifier<Float> {

	private float _multiplier = 5f;

	public MultiplierValueModifier(float multiplier) {
		_multiplier = multiplier;
		_operator = new IOperation<Float>() {
			@Override
			public Float Operate(Float operandA, Float operandB) {
				return operandA + operandB;
			}
		};
	}

	@Override
	public Float Calculate(Float value) {
		return value * _multiplier;
	}

}
