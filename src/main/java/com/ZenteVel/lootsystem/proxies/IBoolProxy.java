/*
 * Contract for a lazily evaluated boolean, read through GetValue().
 */
package com.ZenteVel.lootsystem.proxies;

public interface IBoolProxy	 {
	boolean GetValue();
}
