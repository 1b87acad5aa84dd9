package brasaVio.input;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Records which key codes are held, from their press until their release.
 */
public class KeyboardListener implements KeyListener {

	/**
	 * Shared by every listener, since the keys are read statically from the engine thread.
	 */
	private static Set<Integer> pressedKeys = ConcurrentHashMap.newKeySet();

	/**
	 * Safe to call from any thread, because the concurrent set needs no locking by callers.
	 */
	public static boolean isKeyPressed(int keyCode) {
		return pressedKeys.contains(keyCode);
	}

	@Override
	public void keyPressed(KeyEvent e) {
		pressedKeys.add(e.getKeyCode());
	}

	@Override
	public void keyReleased(KeyEvent e) {
		// Removing a key that was never recorded does nothing, so an unmatched release is
		// harmless.
		pressedKeys.remove(e.getKeyCode());
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}

}
