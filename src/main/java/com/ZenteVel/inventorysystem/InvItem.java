package com.ZenteVel.inventorysystem;

/**
 * Item a Slot holds. Extern data is the actor that shows it (its ItemObject); data is what that
 * actor caches (its image actor). It sits in one slot at most.
 */
public class InvItem
{
	private Object _externData = null;
	private Object _data = null;
	private Slot _slot = null;

	public void SetExternData(Object data)
	{
		_externData = data;
	}

	/**
	 * Unchecked cast. A wrong T fails with ClassCastException at the caller's assignment.
	 */
	@SuppressWarnings("unchecked")
	public <T> T GetExternData_generic()
	{
		return (T)_externData;
	}

	public void SetData(Object data)
	{
		_data = data;
	}

	public Object GetData()
	{
		return _data;
	}

	/**
	 * Puts the item into slot, leaving any slot it was in. The slot's listeners hear OnItemAttached.
	 */
	void Attach(Slot slot)
	{
		Detach();
		_slot = slot;
		slot.Attached(this);
	}

	/**
	 * Takes the item out of its slot without asking the slot's listeners; they hear
	 * OnItemDetached. Does nothing when the item is in no slot.
	 */
	public void Detach()
	{
		if(_slot != null)
		{
			Slot slot = _slot;
			_slot = null;
			slot.Detached(this);
		}
	}
}
