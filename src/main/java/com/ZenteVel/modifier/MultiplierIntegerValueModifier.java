/*
 * Integer modifier that adds the base value times a float factor to the running total. The cast
 * truncates, so base 10 with factor 0.25 adds 2 and gives 12.
 */
package com.ZenteVel.modifier;

public class MultiplierIntegerValueModifier extends ValueModifier<Integer> {

	private float _multiplier = 1f;
	
	public MultiplierIntegerValueModifier(float multiplier) {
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
		return (int) (value * _multiplier);
	}

}
