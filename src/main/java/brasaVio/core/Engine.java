package brasaVio.core;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Engine for the actual game. Runs the update loop on its own thread.
 */
public class Engine implements Runnable { 
	
	/**
	 * Set by every constructor, so only the most recent engine is returned.
	 */
	private static Engine lastEngine;
	
	public static Engine getLastCreatedEngine(){
		return lastEngine;
	}

	/**
	 * Updates per second. Default 60.
	 */
	private int targetUPS = 60;

	private ArrayList<Updateable> objsToUpdate = new ArrayList<Updateable>();
	private ArrayList<GameObject> objs = new ArrayList<GameObject>();
	private ArrayList<GameObject> objsToAdd = new ArrayList<GameObject>();
	private HashMap<String, GameObject> indexedObjects = new HashMap<String, GameObject>();
	private ArrayList<Task> tasks = new ArrayList<Task>();
	private GameState latestGameState;
	private Thread t;
	private Map map;

	public Engine(Map map) {
		this.map = map;
		lastEngine = this;
	}

	public Map getMap() {
		return map;
	}

	public void setMap(Map map) {
		this.map = map;
	}

	/**
	 * Synchronized with doTasks, so tasks can be added from other threads without breaking the
	 * running iteration. Adding objects is synchronized with addGameObjects and doTasks the same way.
	 */
	public synchronized void add(Task e) {
		tasks.add(e);
	}

	public synchronized void add(GameObject newObj) {
		// Queued objects join the game only at the start of the next loop, not mid-update.
		objsToAdd.add(newObj);
	}

	public synchronized void add(String index, GameObject newObj) {
		indexedObjects.put(index, newObj);
		add(newObj);
	}

	public void startGame() {
		t = new Thread(this);
		t.setName("Engine");
		t.start();
	}

	@Override
	public void run() {
		// Sleep statistics are computed but not read anywhere in this method.
		long minSleepTime = Integer.MAX_VALUE;
		long maxSleepTime = Integer.MIN_VALUE;
		long updates = 0;
		long totSleepTime = 0;
		long finishTime = System.currentTimeMillis();
		while (true) {
			long startTime = System.currentTimeMillis();
			// The first delta is near zero because finishTime starts at loop entry.
			long timeSinceLastLoop = startTime - finishTime;

			addGameObjects();

			update(timeSinceLastLoop);

			// The snapshot shares the live lists and map, not copies.
			latestGameState = new GameState(objs, map, indexedObjects);
			doTasks();

			long loopDuration = System.currentTimeMillis() - startTime;
			// Frame budget minus work time; at 60 UPS and 10 ms of work this sleeps 6 ms
			// (truncated from 6.67).
			long sleepTime = (long) (1000.0 / targetUPS - loopDuration);
			sleepTime = (sleepTime < 0) ? 0 : sleepTime;

			if (sleepTime > maxSleepTime) {
				maxSleepTime = sleepTime;
			} else if (sleepTime < minSleepTime) {
				minSleepTime = sleepTime;
			}
			totSleepTime += sleepTime;
			updates++;
			long avgSleepTime = totSleepTime / updates;

			finishTime = System.currentTimeMillis();
			try {
				Thread.sleep(sleepTime);
			} catch (InterruptedException e) {
				// Interrupting the engine thread ends the loop.
				break;
			}
		}
	}

	/**
	 * 
	 * @param deltaT
	 *            Time since last update
	 */
	public void update(long deltaT) {
		for (Updateable u : objsToUpdate) {
			u.update(deltaT);
		}
	}

	private synchronized void addGameObjects() {
		if (objsToAdd.size() > 0) {
			objs.addAll(objsToAdd);
			for (GameObject obj : objsToAdd) {
				if (obj instanceof Updateable) {
					objsToUpdate.add((Updateable) obj);
				}
			}
		}
		// Cleared even when empty so each queued object is added exactly once.
		objsToAdd.clear();

	}

	/**
	 * Runs all tasks on the engine thread with the latest game state.
	 */
	private synchronized void doTasks() {
		for (Task task : tasks) {
			task.run(latestGameState);
		}
	}

}
