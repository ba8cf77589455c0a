/*
 * Checks that MissionHandler runs missions one at a time. The Context's HUD is a Mockito mock, so
 * only calls on its unlock display and that display's text actor are observed. Goal records its
 * start and accomplishment hooks in the shared log and reports success through a flag the test
 * sets.
 */
package com.ZenteVel.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.mockito.InOrder;

import com.ZenteVel.game.Context;
import com.ZenteVel.hud.HUD;
import com.ZenteVel.ui.comps.TextActor;
import com.ZenteVel.ui.comps.UnlockDisplay;

public class MissionTest
{
	private final List<String> log = new ArrayList<String>();

	class Goal extends Mission
	{
		final String name;
		boolean reached = false;
		Goal(String name) { this.name = name; }
		public void onStarted() { log.add("started " + name); }
		public void onAccomplished() { log.add("accomplished " + name); }
		public String getText() { return "text " + name; }
		public boolean isAccomplished() { return reached; }
	}

	@Test
	public void missionsRunInTurnLockingTheDisplayUntilTheirGoalIsReached()
	{
		Context context = new Context();
		context._hud = mock(HUD.class);
		UnlockDisplay display = mock(UnlockDisplay.class);
		TextActor text = mock(TextActor.class);
		// The handler reaches the display through the HUD and the text through the display, so
		// both links are stubbed.
		when(context._hud.GetUnlockDisplay()).thenReturn(display);
		when(display.GetTextActor()).thenReturn(text);
		MissionHandler handler = new MissionHandler();
		Goal first = new Goal("1"), second = new Goal("2");
		handler.AddTask(first);
		handler.AddTask(second);

		handler.update(context);
		// A second update with the goal unmet must neither restart the mission nor unlock the
		// display.
		handler.update(context);
		assertEquals(Arrays.asList("started 1"), log);
		assertFalse(first.IsFinished());
		verify(display, never()).Unlock();

		first.reached = true;
		// One update both finishes the first mission and starts the second.
		handler.update(context);
		assertTrue(first.IsFinished());
		assertEquals(Arrays.asList("started 1", "accomplished 1", "started 2"), log);
		assertSame(second, handler.GetFirstTask());
		// For each mission the display is locked and shows the mission text; finishing clears the
		// text and unlocks the display before the next mission locks it again.
		InOrder order = inOrder(display, text);
		order.verify(display).Lock();
		order.verify(text).SetText("text 1");
		order.verify(text).SetText("");
		order.verify(display).Unlock();
		order.verify(display).Lock();
		order.verify(text).SetText("text 2");
	}
}
