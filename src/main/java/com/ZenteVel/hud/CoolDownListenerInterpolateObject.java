package com.ZenteVel.hud;

import com.ZenteVel.inventorysystem.ui.ItemObject;

/**
 * Maps the subclass result into 0..1 relative to the min..max range.
 */
public abstract class CoolDownListenerInterpolateObject implements ItemObject.ICoolDownListener
{
    private float _value = 1f;

    private float _min = 0;
    private float _max = 1f;

    /***
     * Minimum Value zwischen 0 und 1
     * @param min Wert zwischen 0 und 1
     */
    public CoolDownListenerInterpolateObject(float min, float max)
    {
        _min = min;
        _max = max;
    }

    public void SetMinValue(float value)
    {
        _min = value;
    }

    public void SetMaxValue(float value)
    {
        _max = value;
    }

    @Override
    public void OnCoolDownBegin()
    {
        _value = 0;
    }

    @Override
    public void OnCoolDown(float delta)
    {
        // The subclass receives the normalised value from the previous step, not a raw one.
        float tmpVal = OnCoolDown(_value, delta);

        SetValue(tmpVal, _min, _max);
    }

    private void SetValue(float value, float minValue, float maxValue)
    {
        //Beim überschreiten von Min, soll der Wert gleich min gesetzt werden, bzw. nicht darunter
        if(value < minValue)
        {
            value = minValue;
        }

        float diffParts2Min = maxValue - minValue;

        //Sollte Value größer sein, als der maximale wert, so wird Value auf den maximalen Wert gesetzt
        if(value > maxValue)
        {
            value = maxValue;
        }

        float currRealDiff = value - minValue;

        // For example, min 0.2, max 0.6 and value 0.5 give 0.3/0.4 = 0.75. Clamping keeps the
        // result in 0..1 when max is above min.
        _value = (1f / diffParts2Min) * currRealDiff;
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
