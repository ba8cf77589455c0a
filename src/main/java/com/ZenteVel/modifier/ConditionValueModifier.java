/*
 * Base for modifiers that affect a stack's result only while an attached condition accepts.
 */
package com.ZenteVel.modifier;

public abstract class ConditionValueModifier<T> extends ValueModifier<T>{

	private ICondition _condition = null;
	
	public ConditionValueModifier(){}
	public ConditionValueModifier(ICondition condition, ValueModifier.IOperation<T> operator){
		super(operator);
		SetCondition(condition);
	}
	
	public ConditionValueModifier(IOperation<T> operator) {
		super(operator);
	}
	
	/**
	 * Returning null makes ValueStack.GetResult skip this modifier, so with no condition, or while
	 * the condition rejects, the modifier has no effect.
	 */
	protected T _calculate(T value){
		return _condition != null && _condition.isAccepted()
				? Calculate(value) : null;
	}
	
	public void SetCondition(ICondition condition){
		_condition = condition;
	}
}
