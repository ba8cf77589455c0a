/*
 * Base for every entry a LootTable can hold. Its weight and its unique, always and enabled flags
 * sit behind proxy objects that are read on every query. Setting a plain value wraps it in a proxy
 * that returns that constant, while a custom proxy lets the value change between draws. The table
 * calls the three event hooks during GetResult, and subclasses may override them. The table also
 * sets the back-reference to itself when the entry is added.
 */
package com.ZenteVel.lootsystem;

import com.ZenteVel.lootsystem.proxies.IBoolProxy;
import com.ZenteVel.lootsystem.proxies.IDoubleProxy;

public abstract class LootObject implements IEvaluationEvent
{
    // ************************************************************************
    // construction
    // ************************************************************************
    public LootObject(double probability, boolean unique, boolean always, boolean enabled)
    {
        SetProbability(probability);
        SetUnique(unique);
        SetAlways(always);
        SetEnabled(enabled);
    }
    
    /**
     * Null proxies are stored as given, so a later getter on such a flag throws
     * NullPointerException.
     */
    public LootObject(IDoubleProxy probabilityProxy, IBoolProxy uniqueProxy, IBoolProxy alwaysProxy, IBoolProxy enabledProxy)
    {
        _probabilityProxy = probabilityProxy;
        _uniqueProxy = uniqueProxy;
        _alwaysProxy = alwaysProxy;
        _enabledProxy = enabledProxy;
    }
    
    public LootObject()
    {
    	// Defaults to weight 0, not unique, not always, enabled. At weight 0 a table's random draw
    	// never picks the entry.
    	this(0d);
    }
    
    public LootObject(double probability)
    {
    	this(probability, false, false, true);
    }
    
    // ************************************************************************
    // event methods
    // ************************************************************************
    public void OnPreResultEvaluation(Object data)
    {
    }
    
    public void OnHit()
    {
    }
    
    public void OnPostResultEvaluation(Object data)
    {
    }
    
    // ************************************************************************
    // general methods
    // ************************************************************************
    public void SetUserData(Object data)
    {
        _data = data;
    }
    
    public <T> T GetUserData_generic()
    {
        // The cast is unchecked, so a wrong T surfaces as a ClassCastException where the caller
        // uses the result.
        return (T)_data;
    }

    public Object GetUserData()
    {
        return _data;
    }

    public double GetProbability()
    {
        // Read through the proxy on each call, so the value can differ between GetResult passes or
        // even between draws within one pass.
        return _probabilityProxy.GetValue();
    }

    public boolean GetUnique()
    {
        return _uniqueProxy.GetValue();
    }

    public boolean GetAlways()
    {
        return _alwaysProxy.GetValue();
    }

    public boolean GetEnabled()
    {
        return _enabledProxy.GetValue();
    }

    public void SetProbabilityProxy(IDoubleProxy proxy)
    {
        _probabilityProxy = proxy;
    }

    public void SetUniqueProxy(IBoolProxy proxy)
    {
        _uniqueProxy = proxy;
    }

    public void SetAlwaysProxy(IBoolProxy proxy)
    {
        _alwaysProxy = proxy;
    }

    public void SetEnabledProxy(IBoolProxy proxy)
    {
        _enabledProxy = proxy;
    }

    public void SetProbability(final double probability)
    {
        // Replaces any earlier proxy, including a custom one, with one that returns the captured
        // constant.
        SetProbabilityProxy(new IDoubleProxy()
        {
            @Override
            public double GetValue()
            {
                return probability;
            }

        });
    }

    public void SetUnique(final boolean unique)
    {
        SetUniqueProxy(new IBoolProxy()
        {
            @Override
            public boolean GetValue()
            {
                return unique;
            }

        });
    }

    public void SetAlways(final boolean always)
    {
        SetAlwaysProxy(new IBoolProxy()
        {
            @Override
            public boolean GetValue()
            {
                return always;
            }
        });
    }

    public void SetEnabled(final boolean enabled)
    {
        SetEnabledProxy(new IBoolProxy()
        {
            @Override
            public boolean GetValue()
            {
                return enabled;
            }
        });
    }

    // ************************************************************************
    // abstract methods
    // ************************************************************************
    public abstract Object CreateObject();

    // ************************************************************************
    // members
    // ************************************************************************
    public LootTable _lootTable = null;
    private Object _data = null;
    private IDoubleProxy _probabilityProxy = null;
    private IBoolProxy _uniqueProxy = null;
    private IBoolProxy _alwaysProxy = null;
    private IBoolProxy _enabledProxy = null;
}
