/*
 * Spawns monsters into layer 1 of the current room on a repeating timer and removes dead items on
 * every frame. The constructor builds a FloatValueStack registered under SPAWN_SPEED, and its
 * result is the frame duration of a CounterAction. Each count calls createRoomObjects, which asks
 * the ISpawnCreator for candidate types and tries to fit one monster into a free horizontal gap
 * between the actors already in the layer. act drives the counter only while not paused, but
 * dead-item handling runs either way, and the action never reports completion. SetSpawnCreator
 * must be called before the first count fires.
 */
package com.ZenteVel.map;

import com.ZenteVel.Weapon.HitResult;
import com.ZenteVel.Weapon.Item;
import com.ZenteVel.actions.CounterAction;
import com.ZenteVel.entities.CharacterItem;
import com.ZenteVel.entities.Monster;
import com.ZenteVel.game.Context;
import com.ZenteVel.game.Room;
import com.ZenteVel.hud.HUD;
import com.ZenteVel.hud.IValueStackManager;
import com.ZenteVel.hud.ValueStackManager;
import com.ZenteVel.modifier.FloatValueStack;
import com.ZenteVel.modifier.ValueModifier;
import com.ZenteVel.modifier.ValueStack;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.SnapshotArray;

import java.util.ArrayList;
import java.util.List;

public class SpawnAction extends Action implements IValueStackManager
{
    /**
     * Strategy consulted during placement: Accepted can veto a monster for a gap, GetPos chooses
     * its x inside the gap, and GetMonsterTypeList supplies the types for timer-driven spawns.
     * placeMonster passes the gap's corrected start as the first float and its usable width as the
     * second.
     */
    public interface ISpawnCreator
    {
        boolean Accepted(Monster monster, float free_visible, float free_width);
        float GetPos(float free_visible, float free_width, float obj_width);
        List<GameObjectFactory.MonsterType> GetMonsterTypeList();
    }

    public final static String SPAWN_SPEED = "SPAWN_SPEED";

    private Context _context = null;
    /**
     * Margin kept clear at both room edges; the two bounds it yields are the outermost entries of
     * the gap list.
     */
    private float sideSpace = 4.0f;
    /**
     * Gap padding, trimmed from both ends of each gap and also required as extra room beyond the
     * monster's width in IsPassing.
     */
    private float objectSpace = 3.0f;
    private CounterAction _counterAction = null;
    private boolean _pause = false;
    private FloatValueStack _recreateTimeValueStack = null;
    private ValueStackManager _valueStackManager = null;
    private ISpawnCreator _spawnCreator = null;

    public SpawnAction(Context context)
    {
        _context = context;
        _valueStackManager = new ValueStackManager();
        _recreateTimeValueStack = new FloatValueStack((Float)1.f);
        // Any modifier added to or removed from the spawn-speed stack immediately recomputes the
        // timer's frame duration. The listener dereferences _counterAction, which is assigned
        // later in this constructor, before outside code can reach the stack.
        _recreateTimeValueStack.AddValueStackListener(new ValueStack.IValueStackListener<Float>()
        {
            @Override
                public void OnRemoveValueModifier(
                        ValueModifier<Float> valueModifier)
            {
                _counterAction.SetFrameDuration(_recreateTimeValueStack.GetResult());
            }

            @Override
                public void OnAddValueModifier(
                        ValueModifier<Float> valueModifier)
            {
                _counterAction.SetFrameDuration(_recreateTimeValueStack.GetResult());
            }
        });
        _valueStackManager.RegisterValueStack(SPAWN_SPEED, _recreateTimeValueStack);

        // The counter starts with the stack's current result, which is the base of 1 until
        // SetBaseRecreateTime changes it.
        CounterAction counterAction = new CounterAction(_recreateTimeValueStack.GetResult(), -1L);
        _counterAction = counterAction;
        _counterAction.AddCounterListener(new CounterAction.ICounterListener()
        {
            @Override
                public void OnCount(Action action, long count, long ticks)
            {
                createRoomObjects();
            }

            @Override
                public void OnFinished(Action a)
            {
            }
        });

        // The counter is started here, and each of its counts triggers one spawn attempt.
        counterAction.start();
    }

    /**
     * Replaces the base value and pushes the recomputed result to the counter, because the stack
     * listener reacts only to modifier changes.
     */
    public void SetBaseRecreateTime(float value)
    {
        _recreateTimeValueStack.Set(value);
        _counterAction.SetFrameDuration(_recreateTimeValueStack.GetResult());
    }

    @Override
        public boolean act(float delta)
    {
        if (!_pause)
        {
            _counterAction.act(delta);
        }
        handleKilledObjects(delta);
        return false;
    }

    private void handleKilledObjects(float delta)
    {
        Room room = _context.GetRoom();
        Group layer = room.GetRoomObject().GetLayer(1);
        if (layer != null)
        {
            SnapshotArray<Actor> children = layer.getChildren();

            // Iterates backwards because _onObjectDestroyed removes the item from this same
            // children array, which would shift the indices still to come.
            for (int i = children.size - 1; i >= 0; --i)
            {
                Actor child = children.get(i);
                if (child instanceof Item)
                {
                    Item item = (Item)child;
                    if (item.IsDeath())
                    {
                        _onObjectDestroyed(item);
                    }
                }
            }
        }
    }

    private void createRoomObjects()
    {
        List<GameObjectFactory.MonsterType> actorTypeList = _spawnCreator.GetMonsterTypeList();
        createRoomObjects(actorTypeList);
    }

    public List<Item> createRoomObjects(List<GameObjectFactory.MonsterType> actorTypeList)
    {
        return createRoomObjects(actorTypeList, 1, false);
    }

    /**
     * Places up to maxCount monsters from actorTypeList and returns the ones that fit. Free space
     * is modelled as a sorted list of x edges read in consecutive pairs, each pair (start, end)
     * being a gap.
     */
    public List<Item> createRoomObjects(List<GameObjectFactory.MonsterType> actorTypeList, int maxCount, boolean sureToBePlaced)
    {
        List<Item> result = new ArrayList<Item>();

        Room room = _context.GetRoom();

        SortedList<Float> sortedList = new SortedList<Float>();

        // Example: room width 100 with one actor at x 40 and width 10 gives [4, 40, 50, 96], which
        // forms the gaps (4, 40) and (50, 96).
        sortedList.add(sideSpace);
        sortedList.add(room.GetRoomObject().getWidth() - sideSpace);

        Group layer = room.GetRoomObject().GetLayer(1);
        if (layer != null)
        {
            SnapshotArray<Actor> children = layer.getChildren();

            for (Actor child : children)
            {
                sortedList.add(child.getX());
                sortedList.add(child.getX() + child.getWidth());
            }
        }

        int addCount = 0;
        for (int i = 0; i < maxCount; ++i)
        {
            // The scan reads a snapshot, so edges added for a placed monster only take effect on
            // the next attempt.
            SortedList<Float> sortedList_cpy = sortedList.cpy();
            // chose monster type
            Monster monster = createMonster(actorTypeList);
            boolean _placed = false;

            // A random direction makes spawns favour the leftmost or the rightmost fitting gap
            // with equal chance.
            boolean invert = MathUtils.randomBoolean();
            if (invert)
            {
                // left side
                for (int j = 1; j < sortedList_cpy.size(); j += 2)
                {
                    float start = sortedList_cpy.get(j - 1);
                    float end = sortedList_cpy.get(j);

                    if (placeMonster(start, end, monster))
                    {
                        _placed = true;
                        break;
                    }
                }
            }
            else
            {
                // right side
                for (int j = sortedList_cpy.size() - 1; j >= 1; j -= 2)
                {
                    float start = sortedList_cpy.get(j - 1);
                    float end = sortedList_cpy.get(j);

                    if (placeMonster(start, end, monster))
                    {
                        _placed = true;
                        break;
                    }
                }
            }

            if (_placed)
            {
                room.AddMonster(monster);
                ++addCount;
                monster._room = room;
                monster.AddHitListener(new CharacterItem.IHitListener()
                {
                    @Override
                        public void OnPreHit(CharacterItem characterItem,
                                Item item)
                    {
                    }

                    @Override
                        public void OnHit(CharacterItem characterItem, Item item,
                                HitResult hitResult)
                    {
                        _context.GetHud().CreateHit(hitResult);
                    }

                    @Override
                        public void OnSlash(CharacterItem target, Item item,
                                HitResult hitResult)
                    {
                    }

                    @Override
                        public void OnPreSlash(CharacterItem target, Item item)
                    {
                    }
                });
                _onObjectCreated(monster);

                // The new monster's edges, using its scaled width, are added so that later
                // attempts in this call treat it as occupied space.
                sortedList.add(monster.getX());
                sortedList.add(monster.getX() + monster.getWidth() * monster.getScaleX());

                result.add(monster);
            }
        }
        // With sureToBePlaced, the missing count is retried recursively on freshly measured gaps,
        // and those results are appended.
        if (addCount != maxCount && sureToBePlaced)
        {
            // recreate rest
            int rest = maxCount - addCount;
            if (rest > 0)
            {
                result.addAll(createRoomObjects(actorTypeList, rest, sureToBePlaced));
            }

        }
        return result;
    }

    /**
     * Example for the gap (4, 40): corrected_start is 7 and free_width is 40 - 3 - 7 = 30. A
     * monster of width 20 passes because 30 >= 3 + 20, and then it goes to Accepted(monster, 7,
     * 30) and GetPos(7, 30, 20). Placed monsters always get y 6.
     */
    private boolean placeMonster(float start, float end, Monster monster)
    {
        float free_width;
        float free_visible;
        float corrected_start = start + objectSpace;
        free_width = end - objectSpace - corrected_start;
        free_visible = free_width;
        boolean result = false;
        if (IsPassing(monster, free_width) && _spawnCreator.Accepted(monster, corrected_start, free_width))
        {
            float posX = _spawnCreator.GetPos(corrected_start, free_visible, monster.getWidth());
            monster.setX(posX);
            monster.setY(6.f);
            result = true;
        }
        return result;
    }

    private Monster createMonster(List<GameObjectFactory.MonsterType> actorTypeList)
    {
        // MathUtils.random(int, int) includes both ends, so each list index can be chosen. The
        // list must not be empty.
        GameObjectFactory.MonsterType actorType = actorTypeList.get(MathUtils.random(0, actorTypeList.size() - 1));
        Monster monster = GameObjectFactory.GetInstance().GetMonster(actorType);
        return monster;
    }

    /**
     * Uses the unscaled width, so a scaled actor is measured at its base size here.
     */
    private boolean IsPassing(Actor actor, float space)
    {
        boolean ok = true;
        float width = actor.getWidth();
        if (space < objectSpace + width)
        {
            ok = false;
        }
        return ok;
    }

    private void _onObjectCreated(Item item)
    {
    }

    /**
     * Reports the item to the HUD as smashed and as loot before removing it from its parent.
     */
    private void _onObjectDestroyed(Item item)
    {
        HUD hud = _context.GetHud();
        hud.OnSmashItem(item);
        hud.OnLoot(item);
        item.remove();
    }

    /**
     * Sends every Item in layer 1 through the smash and loot callbacks, whether or not it is dead.
     */
    public void DestroyAllItems()
    {
        Room room = _context.GetRoom();
        Group layer = room.GetRoomObject().GetLayer(1);
        if (layer != null)
        {
            SnapshotArray<Actor> children = layer.getChildren();

            for (int i = children.size - 1; i >= 0; --i)
            {
                Actor child = children.get(i);
                if (child instanceof Item)
                {
                    Item item = (Item)child;
                    _onObjectDestroyed(item);
                }
            }
        }
    }

    /**
     * Removes every Item in layer 1 without any HUD callbacks, so nothing is counted as smashed or
     * looted.
     */
    public void ClearArena()
    {
        Room room = _context.GetRoom();
        Group layer = room.GetRoomObject().GetLayer(1);
        if (layer != null)
        {
            SnapshotArray<Actor> children = layer.getChildren();

            for (int i = children.size - 1; i >= 0; --i)
            {
                Actor child = children.get(i);
                if (child instanceof Item)
                {
                    Item item = (Item)child;
                    item.remove();
                }
            }
        }
    }

    public void Pause(boolean value)
    {
        _pause = value;
    }

    /**
     * All value-stack access is delegated to the internal manager, which lets callers fetch the
     * spawn-speed stack by SPAWN_SPEED.
     */
    @Override
        public void UnregisterValueStack(String id)
    {
        _valueStackManager.UnregisterValueStack(id);
    }

    @Override
        public void UnregisterValueStack(ValueStack valueStack)
    {
        _valueStackManager.UnregisterValueStack(valueStack);

    }

    @Override
        public void RegisterValueStack(String id, ValueStack valueStack)
    {
        _valueStackManager.RegisterValueStack(id, valueStack);
    }

    @Override
        public <T> ValueStack<T> GetValueStack(String id)
    {
        return _valueStackManager.<T>GetValueStack(id);
    }

    public void SetSpawnCreator(ISpawnCreator spawnCreator)
    {
        _spawnCreator = spawnCreator;
    }

}
