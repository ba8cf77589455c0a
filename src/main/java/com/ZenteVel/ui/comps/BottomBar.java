/*
 * Declares BottomBar as an empty class with no fields or methods.
 */
package com.ZenteVel.ui.comps;

public class BottomBar 
{
}
