/*
 * Empty class with no members or behaviour.
 */
package com.ZenteVel.property;

public class Property {
}
