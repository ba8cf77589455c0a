/*
 * Cooldown listener whose progress value is 1 when idle. It is reset to 0 at begin, advanced each
 * tick by the subclass's OnCoolDown(value, delta), and set back to 1 at end.
 */
package com.ZenteVel.hud;

import com.ZenteVel.inventorysystem.ui.ItemObject;

public abstract class CoolDownListenerObject implements ItemObject.ICoolDownListener
{
    private float _value = 1f;

    @Override
    public void OnCoolDownBegin()
    {
        _value = 0;
    }

    @Override
    public void OnCoolDown(float delta)
    {
        _value = OnCoolDown(_value, delta);
    }

    @Override
    public void OnCoolDownEnd()
    {
        _value = 1f;
    }

    @Override
    public float GetCoolDownTime()
    {
        return _value;
    }

    public abstract float OnCoolDown(float value, float delta);
}
