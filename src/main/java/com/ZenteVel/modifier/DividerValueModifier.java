/*
 * Float modifier that subtracts the base value times a factor from the running total. Base 10 with
 * factor 0.5 takes off 5, giving 5.
 */
package com.ZenteVel.modifier;

public class DividerValueModifier extends ValueModifier<Float> {

	private float _multiplier = 5f;

	public DividerValueModifier(float multiplier) {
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
		return -(value * _multiplier);
	}

}
