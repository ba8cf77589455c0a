/*
 * Integer modifier that adds a fixed amount to a stack's running total. Calculate ignores its
 * input, so base 10 with amount 4 gives 14.
 */
package com.ZenteVel.modifier;

public class AddIntegerValueModifier extends ValueModifier<Integer> {

	private int _value = 0;

	public AddIntegerValueModifier(int value) {
		_value = value;
		_operator = new IOperation<Integer>() {
			@Override
			public Integer Operate(Integer operandA, Integer operandB) {
				return operandA + operandB;
			}
		};
	}

	@Override
	public Integer Calculate(Integer value) {

		return _value;
	}

}
