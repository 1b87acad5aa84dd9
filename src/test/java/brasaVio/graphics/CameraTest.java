/*
 * Checks the order in which Camera.run draws, using a shared list of names. The camera's own draw
 * hook must come first, then each Scenery in list order, while a plain GameObject is skipped. A
 * Window is built around the camera and disposed before the check.
 */
package brasaVio.graphics;

import static org.junit.Assert.*;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import brasaVio.core.GameObject;
import brasaVio.core.GameState;
import brasaVio.standardObjects.Scenery;

public class CameraTest {

	private List<String> drawn = new ArrayList<String>();

	private class Named extends Scenery {
		String name;

		Named(String name) {
			this.name = name;
		}

		public void draw(Graphics2D g) {
			drawn.add(name);
		}
	}

	@Test
	public void runDrawsCameraFirstThenDrawablesInOrder() {
		Camera camera = new Camera(new Dimension(50, 50)) {
			protected void draw(Graphics2D g, GameState state) {
				drawn.add("camera");
			}
		};
		Window window = new Window(camera);
		GameObject notDrawable = new GameObject() {
		};
		// The map and the index are passed as null; run is expected to read only the object list
		// here.
		camera.run(new GameState(new ArrayList<GameObject>(Arrays.asList(new Named("a"), notDrawable, new Named("b"))), null, null));
		window.dispose();

		assertEquals(Arrays.asList("camera", "a", "b"), drawn);
	}

}
