/*
 * Contract for a lazily evaluated double, read through GetValue().
 */
package com.ZenteVel.lootsystem.proxies;

public abstract interface IDoubleProxy {

	public abstract double GetValue();

}
