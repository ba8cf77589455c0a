/*
 * Tests the task handlers by the exact order of callbacks, which Step tasks and listeners write
 * into one shared log. Step counts its frames and finishes on the n-th one. listener prefixes each
 * event with a tag, so handler and global listeners can be told apart. A null context and a zero
 * delta suffice because Step uses neither.
 */
package com.ZenteVel.tasksystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class TaskSystemTest
{
	private final List<String> log = new ArrayList<String>();

	/** Finishes on its n-th frame. */
	class Step extends Task<Object>
	{
		final String name;
		final int frames;
		int frame = 0, exits = 0;
		Step(String name, int frames) { this.name = name; this.frames = frames; }
		public void OnEnter(Object c) { log.add("enter " + name); }
		public void OnFrame(Object c, float d) { frame++; log.add("frame " + name); }
		public void OnExit(Object c) { exits++; log.add("exit " + name); }
		/**
		 * True from the frames-th OnFrame call on, so a one-frame Step finishes right after its
		 * first frame.
		 */
		public boolean Finished(Object c) { return frame >= frames; }
		public String toString() { return name; }
	}

	private ITaskHandleListener<Object> listener(String tag)
	{
		return new ITaskHandleListener<Object>()
		{
			public void OnBegin(Task<Object> t) { log.add(tag + "begin " + t); }
			public void OnFrame(Task<Object> t) { log.add(tag + "frame " + t); }
			public void OnEnd(Task<Object> t) { log.add(tag + "end " + t); }
			public void OnFinished(Task<Object> t) { log.add(tag + "finished " + t); }
		};
	}

	@Test
	public void handlerRunsTasksOneAfterAnotherAndStartsTheNextInTheSameFrame()
	{
		TaskHandler<Object> handler = new TaskHandler<Object>();
		handler.AddTaskHandleListener(listener("L "));
		handler.AddTask(new Step("A", 2));
		handler.AddTask(new Step("B", 1));
		// handleTasks returns false while tasks remain; A needs two frames, so this call only
		// starts A and ticks it once.
		assertFalse(handler.handleTasks(null, 0));
		assertEquals(Arrays.asList("L begin A", "enter A", "frame A", "L frame A"), log);
		log.clear();
		// Once A finishes, B begins and runs in the same call, and being a one-frame task it ends
		// there too, so the handler reports done and fires its own finished event.
		assertTrue(handler.handleTasks(null, 0));
		// Listener events wrap the task's own calls: begin before OnEnter, frame after OnFrame,
		// end before OnExit.
		assertEquals(Arrays.asList("frame A", "L frame A", "L end A", "exit A", "L begin B", "enter B", "frame B",
			"L frame B", "L end B", "exit B", "L finished <TaskHandler>"), log);
		assertTrue(handler.Finished(null));
	}

	@Test
	public void parallelHandlerTicksEveryTaskEachFrame()
	{
		ParallelTaskHandler<Object> handler = new ParallelTaskHandler<Object>();
		handler.AddTask(new Step("A", 2));
		handler.AddTask(new Step("B", 1));
		assertFalse(handler.handleTasks(null, 0));
		// The parallel handler starts and ticks every task in one call; the log shows B handled
		// before A, the reverse of the order in which they were added.
		assertEquals(Arrays.asList("enter B", "frame B", "exit B", "enter A", "frame A"), log);
		log.clear();
		assertTrue(handler.handleTasks(null, 0));
		assertEquals(Arrays.asList("frame A", "exit A"), log);
		// Finished tasks are dropped, so none remain.
		assertFalse(handler.HasTasks());
	}

	@Test
	public void nestedEventsReachGlobalListenersAndAbortHonoursTheCurrentTask()
	{
		TaskHandler<Object> handler = new TaskHandler<Object>();
		// A global listener also hears the events of tasks nested in the group, not only those of
		// the handler's direct task.
		handler.AddGlobalTaskHandleListener(listener("G "));
		TaskGroup<Object> group = new TaskGroup<Object>()
		{
			public String toString() { return "group"; }
		};
		Step a = new Step("A", 1), b = new Step("B", 5), c = new Step("C", 1);
		group.AddTask(a);
		group.AddTask(b);
		group.AddTask(c);
		handler.AddTask(group);
		// One frame runs A to its end and starts B, which needs five frames, so the group reports
		// a frame and stays running.
		handler.OnFrame(null, 0);
		assertEquals(Arrays.asList("G begin group", "G begin A", "enter A", "frame A", "G frame A", "G end A", "exit A",
			"G begin B", "enter B", "frame B", "G frame B", "G frame group"), log);
		// The current executed task is the innermost running one, B, not the group.
		assertSame(b, handler.GetCurrentExecutedTask());

		b.SetAbortable(false);
		// A current task that is not abortable blocks the whole abort, and every task stays
		// queued.
		assertFalse(handler.AbortTasks(null));
		assertTrue(handler.HasTasks());
		b.SetAbortable(true);
		// The abort exits only the started task B, once; C never entered and gets no exit, and the
		// group is emptied.
		assertTrue(handler.AbortTasks(null));
		assertFalse(handler.HasTasks());
		assertEquals(1, b.exits);
		assertEquals(0, c.exits);
		assertTrue(group.GetTasks().isEmpty());
	}
}
