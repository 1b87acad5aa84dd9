/*
 * Work run once per engine loop with that loop's state.
 */
package brasaVio.core;

public interface Task {
	
	public void run(GameState state);

}
