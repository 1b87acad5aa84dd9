package TestGame;

import static org.junit.Assert.*;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.KeyEvent;

import org.junit.Test;

import brasaVio.collison.CollisionTask;
import brasaVio.core.Engine;
import brasaVio.core.Map;
import brasaVio.input.KeyboardListener;

public class GameTest {

	private static void key(KeyboardListener listener, int id, int keyCode) {
		KeyEvent e = new KeyEvent(new Canvas(), id, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED);
		if (id == KeyEvent.KEY_PRESSED)
			listener.keyPressed(e);
		else
			listener.keyReleased(e);
	}

	@Test
	public void paddlesFollowKeysAndBallReflectsOffBottomAndPaddles() throws InterruptedException {
		Engine engine = new Engine(new Map(new Dimension(100, 100)));
		// Paddles taller than the map, 10 pixels left and right of the ball.
		UPlayer left = new UPlayer(KeyEvent.VK_W, KeyEvent.VK_S, 0, -100, 30, 300, Color.WHITE);
		UPlayer right = new UPlayer(KeyEvent.VK_UP, KeyEvent.VK_DOWN, 70, -100, 30, 300, Color.WHITE);
		Ball ball = new Ball(engine, 40, 70, 20, 20);
		engine.add(left);
		engine.add(right);
		engine.add(ball);
		engine.add(new CollisionTask());
		engine.startGame();

		KeyboardListener listener = new KeyboardListener();
		key(listener, KeyEvent.KEY_PRESSED, KeyEvent.VK_W);
		Thread.sleep(200);
		assertTrue(left.getY() < -100);
		assertEquals(-100, right.getY(), 0);
		key(listener, KeyEvent.KEY_RELEASED, KeyEvent.VK_W);
		Thread.sleep(50);
		double y = left.getY();
		Thread.sleep(100);
		assertEquals(y, left.getY(), 0);

		// Unreflected, the ball would now be below the map and beside a paddle.
		assertTrue(ball.getY() < 70);
		assertTrue(ball.getX() > 20 && ball.getX() < 60);
	}

}
