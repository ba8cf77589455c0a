/*
 * Integer modifier that adds the base value times a float factor to the running total, but only
 * while a condition set through SetCondition accepts.
 */
package com.ZenteVel.modifier;

public class ConditionMultiplierIntegerValueModifier extends
		ConditionValueModifier<Integer> {

	private float _multiplier = 1f;
	
	public ConditionMultiplierIntegerValueModifier(float multiplier) {
		_multiplier = multiplier;
		_operator = new IOperation<Integer>() {
			@Override
			public Integer Operate(Integer operandA, Integer operandB) {
				return operandA + operandB;
			}
		};
	}
	
	
	@Override
	public Integer Calculate(Integer value) {
		// The cast truncates toward zero, so base 7 times 1.5 gives 10.
		return (int) (value * _multiplier);
	}

}
