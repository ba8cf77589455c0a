/*
 * Registry of ValueStack objects keyed by strings, removable by key or by instance.
 */
package com.ZenteVel.hud;

import com.ZenteVel.modifier.ValueStack;

public interface IValueStackManager {

	void RegisterValueStack(String key,ValueStack valueStack);
	void UnregisterValueStack(String key);
	void UnregisterValueStack(ValueStack valueStack);
	<T> ValueStack<T> GetValueStack(String key);
}
