/*
 * A ParallelTaskHandler over Context that also carries two Item references, each exposed through a
 * getter.
 */
package com.ZenteVel.game;

import com.ZenteVel.Weapon.Item;
import com.ZenteVel.tasksystem.ParallelTaskHandler;

public class ActionGroup extends ParallelTaskHandler<Context>
{
	public Item _item = null;
	public Item _affectItem = null;
	public Item GetItem(){
		return _item;
	}
	public Item GetAffectItem(){
		return _affectItem;
	}
}
