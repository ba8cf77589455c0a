/*
 * Holds a base value and an ordered list of modifiers, and computes a derived result from them
 * that a limiter can clamp. Listeners are told about each modifier added or removed, after the
 * list has changed.
 */
package com.ZenteVel.modifier;

import java.util.ArrayList;
import java.util.List;

public class ValueStack<T> {

	public interface ILimiter<T> {
		T Limiting(T value);
	}

	public interface IValueStackListener<T> {
		void OnAddValueModifier(ValueModifier<T> valueModifier);

		void OnRemoveValueModifier(ValueModifier<T> valueModifier);
	}

	private List<IValueStackListener<T>> _listeners = null;
	private ILimiter<T> _limiter = null;
	private T _value = null;
	private List<ValueModifier<T>> _modifiers = null;

	public ValueStack(T value) {
		_value = value;
		_modifiers = new ArrayList<ValueModifier<T>>();
		_listeners = new ArrayList<ValueStack.IValueStackListener<T>>();
	}

	public T Get() {
		return _value;
	}

	public void Set(T value) {
		_value = value;
	}

	/**
	 * Each modifier receives the base value, not the running total, and its operator folds its
	 * output into the total in insertion order. Null outputs are skipped and the limiter runs
	 * last. Base 10 with an add of 5 and then a multiply of 2.0 gives 10, then 15, then 15 + 20 =
	 * 35.
	 */
	public T GetResult() {
		T value = _value;
		for (ValueModifier<T> modifier : _modifiers) {
			T calculatedValue = modifier._calculate(_value);
			if (calculatedValue != null) {				
				value = modifier.GetOperator().Operate(value, calculatedValue);
			}
		}
		
		if (_limiter != null) {
			value = _limiter.Limiting(value);
		}
		
		return value;
	}

	public void RemoveValueModifier(ValueModifier<T> valueModifier) {
		_modifiers.remove(valueModifier);
		if (_listeners != null) {
			for (IValueStackListener<T> listener : _listeners) {
				listener.OnRemoveValueModifier(valueModifier);
			}
		}
	}
	
	/**
	 * Also sets the modifier's parent so its Remove can find this stack; adding the same modifier
	 * twice is not checked.
	 */
	public void AddValueModifier(ValueModifier<T> valueModifier) {
		_modifiers.add(valueModifier);
		valueModifier._parent = this;
		if (_listeners != null) {
			for (IValueStackListener<T> listener : _listeners) {
				listener.OnAddValueModifier(valueModifier);
			}
		}
	}

	public void AddValueStackListener(IValueStackListener<T> listener) {
		_listeners.add(listener);
	}

	public void RemoveValueStackListener(IValueStackListener<T> listener) {
		_listeners.remove(listener);
	}
	
	public void SetLimiter(ILimiter<T> limiter){
		_limiter = limiter;
	}
}
