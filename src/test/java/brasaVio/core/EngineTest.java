/*
 * Checks the engine loop from outside. Objects and tasks are added before and after startGame, and
 * since the loop runs on its own thread, latches with 5-second timeouts mark its progress.
 */
package brasaVio.core;

import static org.junit.Assert.*;

import java.awt.Dimension;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class EngineTest {

	private static class Counter extends GameObject implements Updateable {
		CountDownLatch updated = new CountDownLatch(1);

		public void update(long deltaT) {
			updated.countDown();
		}
	}

	@Test
	public void loopJoinsObjectsUpdatesThemAndHandsTasksTheState() throws InterruptedException {
		Map map = new Map(new Dimension(100, 100));
		Engine engine = new Engine(map);
		Counter obj = new Counter();
		GameState[] seen = new GameState[1];
		CountDownLatch ran = new CountDownLatch(1);
		// The named object must reach tasks both in the objects list and under "counter" in
		// indexedObjects. The state must also carry the very Map given to the engine.
		engine.add("counter", obj);
		// A one-element array lets the lambda hand the state back. The latch's countDown before
		// await returns makes that write visible to the test thread.
		engine.add(state -> {
			seen[0] = state;
			ran.countDown();
		});
		engine.startGame();

		assertTrue(ran.await(5, TimeUnit.SECONDS));
		assertTrue(obj.updated.await(5, TimeUnit.SECONDS));
		assertTrue(seen[0].objects.contains(obj));
		assertSame(obj, seen[0].indexedObjects.get("counter"));
		assertSame(map, seen[0].map);
	}

	@Test
	public void objectsAddedFromAnotherThreadWhileTheLoopRunsAllJoin() throws InterruptedException {
		Engine engine = new Engine(new Map(new Dimension(100, 100)));
		// 200000 objects are added from the test thread while the loop runs. The task fires only
		// when a state holds exactly that many, so any dropped or still-pending add makes the
		// await time out.
		int count = 200000;
		CountDownLatch joined = new CountDownLatch(1);
		engine.add(state -> {
			if (state.objects.size() == count)
				joined.countDown();
		});
		engine.startGame();
		for (int i = 0; i < count; i++)
			engine.add(new Counter());

		assertTrue(joined.await(5, TimeUnit.SECONDS));
	}

}
