/*
 * Declares an empty public class with no fields or methods.
 */
package com.ZenteVel.game;

public class tmp {
}
