/*
 * Base for modifiers held by a ValueStack. Calculate derives a value from the stack's base value,
 * and the operator merges that value into the running total.
 */
package com.ZenteVel.modifier;

public abstract class ValueModifier<T> {

	interface IOperation<T> {
		public T Operate(T operandA, T operandB);
	}

	/**
	 * ValueStack.AddValueModifier sets this; Remove does nothing while it is null.
	 */
	ValueStack<T> _parent = null;
	protected IOperation<T> _operator = null;

	/**
	 * The default operator returns its second operand, so a modifier built this way replaces
	 * whatever total the earlier modifiers built.
	 */
	public ValueModifier() {
		_operator = new IOperation<T>() {
			@Override
			public T Operate(T operandA, T operandB) {
				return operandB;
			}
		};
	}

	public ValueModifier(IOperation<T> operator) {
		_operator = operator;
	}

	public IOperation<T> GetOperator() {
		return _operator;
	}

	protected T _calculate(T value) {
		return Calculate(value);
	}

	protected abstract T Calculate(T value);

	public void Remove() {		
		if (_parent != null) {
			_parent.RemoveValueModifier(this);
		}
	}
}
