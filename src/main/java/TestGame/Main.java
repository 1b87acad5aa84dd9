/*
 * Sets up a two-paddle game on an 800 by 600 map. It builds a gray camera in a window, a W/S
 * paddle at the left edge, an arrow-key paddle at the right edge and a ball in the middle, then
 * starts the engine thread.
 */
package TestGame;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;

import brasaVio.collison.CollisionTask;
import brasaVio.core.Engine;
import brasaVio.core.GameState;
import brasaVio.core.Map;
import brasaVio.graphics.Camera;
import brasaVio.graphics.Window;
import brasaVio.input.KeyboardListener;

public class Main {

	public static void main(String[] args) {
		Dimension size = new Dimension(800, 600);
		Engine engine = new Engine(new Map(size));
		Camera camera = new Camera(size) {
			@Override
			protected void draw(Graphics2D g, GameState state) {
				g.setColor(Color.GRAY);
				g.fillRect(0, 0, getWidth(), getHeight());
			}
		};
		camera.addKeyListener(new KeyboardListener());
		new Window(camera);

		engine.add(new UPlayer(KeyEvent.VK_W, KeyEvent.VK_S, 0, 250, 20, 100, Color.WHITE));
		engine.add(new UPlayer(KeyEvent.VK_UP, KeyEvent.VK_DOWN, 780, 250, 20, 100, Color.WHITE));
		engine.add(new Ball(engine, 390, 290, 20, 20));
		// Tasks run in the order they were added, so collisions are settled before the camera
		// draws each frame.
		engine.add(new CollisionTask());
		engine.add(camera);
		engine.startGame();
	}

}
