/*
 * Keeps ValueStack objects in a HashMap keyed by string; registering an existing key replaces the
 * earlier stack.
 */
package com.ZenteVel.hud;

import com.ZenteVel.modifier.ValueStack;

import java.util.HashMap;

public class ValueStackManager implements IValueStackManager
{
	 private HashMap<String,ValueStack> _valueStacks=null;
	 
	 public ValueStackManager()
	 {
		 _valueStacks=new HashMap<String,ValueStack>();
	 }

	@Override
	public void UnregisterValueStack(String key) {
		_valueStacks.remove(key);
		
	}

	@Override
	public void UnregisterValueStack(ValueStack valueStack) {
		// Removes only the first entry whose value equals the given stack; other keys mapping to
		// it stay.
		_valueStacks.values().remove(valueStack);
		
	}

	@Override
	public void RegisterValueStack(String key, ValueStack valueStack) {
		_valueStacks.put(key,valueStack);
		
	}

	@Override
	public <T> ValueStack<T> GetValueStack(String key) {
		// Unknown keys yield null, and the unchecked conversion does not verify T.
		ValueStack<T> valueStack=_valueStacks.get(key);
		if (valueStack==null)
			valueStack=null;
			
		return valueStack;
	}

}
