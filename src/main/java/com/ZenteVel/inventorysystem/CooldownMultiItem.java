/*
 * Keeps a stack count as a MultiItem and delegates CoolDown, update and both counter getters to
 * one CooldownItem it owns. Changing the amount leaves the cooldown counter untouched.
 */
package com.ZenteVel.inventorysystem;

/**
 * MultiItem with the cooldown of a CooldownItem.
 */
public class CooldownMultiItem extends MultiItem
{
	private CooldownItem _cooldownItem = null;

	public CooldownMultiItem(float counter, float maxCounter)
	{
		_cooldownItem = new CooldownItem(counter, maxCounter);
	}

	public void CoolDown()
	{
		_cooldownItem.CoolDown();
	}

	public void update(float delta)
	{
		_cooldownItem.update(delta);
	}

	public float GetCounter()
	{
		return _cooldownItem.GetCounter();
	}

	public float GetMaxCounter()
	{
		return _cooldownItem.GetMaxCounter();
	}
}
