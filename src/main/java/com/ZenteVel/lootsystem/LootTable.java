/*
 * Weighted random loot table that is itself a LootObject, so tables can nest inside other tables.
 * Entries are added with their weight and flags, then GetResult picks what drops. Every enabled
 * always entry comes first, then _count minus that number of weighted random draws among the
 * enabled non-always entries. AddToResult applies the per-call unique rule, expands nested tables,
 * swaps in fresh instances from creator entries and fires OnHit.
 */
package com.ZenteVel.lootsystem;

import com.ZenteVel.lootsystem.proxies.IBoolProxy;
import com.ZenteVel.lootsystem.proxies.IDoubleProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LootTable extends LootObject
{
    // ************************************************************************
    // construction
    // ************************************************************************
    public LootTable(List<LootObject> contents, int count, double probability, boolean unique, boolean always, boolean enabled)
    {
        super(probability, unique, always, enabled);

        _count = count;
        // The caller's list is copied, so later changes to it don't affect the table. Entries
        // passed here keep their own flags and owner reference.
        _contents = (contents != null) ? new ArrayList<LootObject>(contents) : new ArrayList<LootObject>();
        _uniquedrops = new ArrayList<LootObject>();
    }

    public LootTable(List<LootObject> contents, int count, double probability)
    {
        this(contents, count, probability, false, false, true);
    }

    public LootTable()
    {
        // Defaults to one draw per GetResult, weight 1 and enabled.
        this(null, 1, 1f, false, false, true);
    }

    // ************************************************************************
    // content methods
    // ************************************************************************
    public void AddEntry(LootObject entry, double probability, boolean unique, boolean always, boolean enabled)
    {
        // The table's flags overwrite whatever the entry had, and the entry now points to this
        // table. Adding the same entry twice lists it twice.
        _contents.add(entry);
        entry.SetProbability(probability);
        entry.SetUnique(unique);
        entry.SetAlways(always);
        entry.SetEnabled(enabled);
        
        entry._lootTable = this;
    }
    
    public void AddEntry(LootObject entry, IDoubleProxy probabilityProxy, IBoolProxy uniqueProxy, IBoolProxy alwaysProxy, IBoolProxy enabledProxy)
    {
        _contents.add(entry);
        entry.SetProbabilityProxy(probabilityProxy);
        entry.SetUniqueProxy(uniqueProxy);
        entry.SetAlwaysProxy(alwaysProxy);
        entry.SetEnabledProxy(enabledProxy);
        
        entry._lootTable = this;
    }
    
    public void AddEntry(LootObject entry, IDoubleProxy probabilityProxy, boolean unique, boolean always, boolean enabled)
    {
        _contents.add(entry);
        entry.SetProbabilityProxy(probabilityProxy);
        entry.SetUnique(unique);
        entry.SetAlways(always);
        entry.SetEnabled(enabled);
        
        entry._lootTable = this;
    }
    
    public double GetTotalProbability()
    {
        // Sums every entry, disabled and always ones included, so it can exceed the weight total
        // that GetResult draws against.
        double rv = 0;
        
        for (LootObject lo : _contents)
            rv += lo.GetProbability();
        
        return rv;
    }

    public void AddEntry(LootObject entry, double probability)
    {
        AddEntry(entry, probability, false, false, true);
    }

    public void AddEntry(LootObject entry)
    {
        // At weight 0 the random draw can never select this entry, so only an always flag would
        // make it drop.
        AddEntry(entry, 0);
    }

    public void RemoveEntry(LootObject entry)
    {
        _contents.remove(entry);
        // The owner reference is cleared even if the entry was not in the list.
        entry._lootTable = null;
    }
    
    public void RemoveEntry(int index)
    {
        // An index out of range throws IndexOutOfBoundsException from the list.
        LootObject removed = _contents.remove(index);
        removed._lootTable = null;
    }

    public Iterable<LootObject> GetContents()
    {
        // Returns the live backing list, not a copy.
        return _contents;
    }

    // ************************************************************************
    // result methods
    // ************************************************************************
    private void AddToResult(List<LootObject> rv, LootObject o, Object data)
    {
        // A unique entry already in _uniquedrops is skipped, yet the draw that picked it is still
        // spent.
        if (!o.GetUnique() || !_uniquedrops.contains(o))
        {
            if (o.GetUnique())
                _uniquedrops.add(o);

            if (!(o instanceof LootObjectNullValue))
            {
                // A nested table runs its own GetResult with its own count and unique list, and no
                // OnHit fires for the table entry itself.
                if (o instanceof LootTable)
                    rv.addAll(((LootTable)o).GetResult(data));
                else
                {
                    LootObject adder = o;
                    
                    // Creator entries add a fresh instance to the result, while OnHit still fires
                    // on the table entry itself.
                    if (o instanceof ILootObjectCreator)
                        adder = ((ILootObjectCreator)o).CreateInstance();
                    
                    rv.add(adder);
                    o.OnHit();
                }
            }
            else
                o.OnHit();
        }
    }

    public List<LootObject> GetResult()
    {
        return GetResult(null);
    }
    
    public List<LootObject> GetResult(Object data)
    {
        List<LootObject> rv = new ArrayList<LootObject>();
        // Reset on each call, so uniqueness only holds within one GetResult.
        _uniquedrops = new ArrayList<LootObject>();
        
        // 1st check which always fields are set =================
        for (LootObject o : _contents)
            o.OnPreResultEvaluation(data);

        // Entries hear OnPreResultEvaluation before any flag is read here, so proxies can respond
        // to the data first.
        for (LootObject o : _contents)
            if (o.GetAlways() && o.GetEnabled())
                AddToResult(rv, o, data);
        
        // 2nd get counter for non always loot =================
        int alwayscnt = 0;
        
        for (LootObject o : _contents)
            if (o.GetAlways() && o.GetEnabled())
                ++alwayscnt;
        
        // 3rd get random-wise remaining loots =================
        int realdropcnt = _count - alwayscnt;
        
        // For example, _count 3 with one always entry gives two draws. If always entries reach or
        // exceed _count no draw happens, though every always entry has still dropped.
        if (realdropcnt > 0)
        {
            for (int dropcount=0; dropcount<realdropcnt; ++dropcount)
            {
                // Candidates and their total weight are rebuilt for each draw, because proxies and
                // OnHit may change them between draws.
                List<LootObject> dropables = new ArrayList<LootObject>();
                
                for(LootObject o : _contents)
                    if(o.GetEnabled() && !o.GetAlways())
                        dropables.add(o);
                
                double max = 0;
                
                for (LootObject o : dropables)
                    max += o.GetProbability();
                
                // hitvalue lies in [0,max). With weights 10 and 30, a hitvalue of 25 passes 10,
                // then falls under 40, picking the second entry. With no candidates or zero total
                // weight, nothing is picked.
                final double hitvalue = _random.nextDouble() * max;
                double runningvalue = 0;
                
                for (LootObject o : dropables)
                {
                    runningvalue += o.GetProbability();
                    
                    if (hitvalue < runningvalue)
                    {
                        AddToResult(rv, o, data);
                        break;
                    }
                }
            }
        }
        
        // now check which loot has been direct accessed and send this information
        for (LootObject o : rv)
            o.OnPostResultEvaluation(data);

        // The post hook reaches the result items, which may be created instances or items from
        // nested tables rather than this table's entries.
        return rv;
    }

    public void ClearContents()
    {
        // Replaces the list without touching the entries, so their _lootTable still points here.
        _contents = new ArrayList<LootObject>();
    }

    // ************************************************************************
    // ToString
    // ************************************************************************
    public String toString(int indentationlevel)
    {
        return "";
    }
    
    // ************************************************************************
    // LootObject implementation
    // ************************************************************************
    @Override
	public Object CreateObject()
	{
		return null;
	}

    // ************************************************************************
    // members
    // ************************************************************************
    private List<LootObject> _contents = null;
    private List<LootObject> _uniquedrops = null;
    /**
     * Number of items GetResult aims for, always entries included.
     */
    public int _count;
    public boolean _forceMaxCount = true;
    /**
     * Each table keeps its own generator, built without a fixed seed.
     */
    private Random _random = new Random();
}
