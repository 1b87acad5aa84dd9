/*
 * Checks the pong pieces in two ways. The first test runs a live engine with two key-driven
 * paddles, a ball and a CollisionTask, and presses and releases W through a listener before
 * reading positions after sleeps. These assertions rely on the engine thread running during each
 * sleep. The second test drives a lone ball by calling update and collidedWith directly, with no
 * loop started.
 */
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

	/**
	 * Builds a KeyEvent on a throwaway Canvas and sends it to keyPressed for KEY_PRESSED and to
	 * keyReleased for any other id. Because the listener's key set is static, the event is seen by
	 * every caller of KeyboardListener.isKeyPressed.
	 */
	private static void key(KeyboardListener listener, int id, int keyCode) {
		KeyEvent e = new KeyEvent(new Canvas(), id, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED);
		if (id == KeyEvent.KEY_PRESSED)
			listener.keyPressed(e);
		else
			listener.keyReleased(e);
	}

	@Test
	public void paddlesFollowKeysAndBallReflectsOffPaddles() throws InterruptedException {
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
		// After 200 ms holding W, only the left paddle has risen above its start of -100. The
		// right paddle answers only to UP and DOWN, so it stays exactly at -100.
		assertTrue(left.getY() < -100);
		assertEquals(-100, right.getY(), 0);
		key(listener, KeyEvent.KEY_RELEASED, KeyEvent.VK_W);
		// The first 50 ms gives the loop time to see the release. The y read afterwards must then
		// hold unchanged across another 100 ms.
		Thread.sleep(50);
		double y = left.getY();
		Thread.sleep(100);
		assertEquals(y, left.getY(), 0);

		// Unreflected, the ball would now be beside a paddle.
		assertTrue(ball.getX() > 20 && ball.getX() < 60);
	}

	@Test
	public void ballTurnsOnceWhileStillPastTheBottomOrOverlappingAPaddleAndIsDeflectedByWhereItHit() {
		Engine engine = new Engine(new Map(new Dimension(100, 100)));
		// Starts moving down with its bottom edge past the map's bottom.
		Ball ball = new Ball(engine, 40, 85, 20, 20);
		// Both 16 ms steps must lower y, so the ball turns once and does not flip back on the next
		// frame while still past the edge.
		for (int loop = 0; loop < 2; loop++) {
			double y = ball.getY();
			ball.update(16);
			assertTrue(ball.getY() < y);
		}

		ball = new Ball(engine, 40, 40, 20, 20);
		ball.update(1);
		// A 1 ms step shows which way the ball moves horizontally: +1 means right, -1 means left.
		double side = Math.signum(ball.getX() - 40);
		// Overlaps the side of a paddle that the ball moves toward, near the paddle's top.
		UPlayer paddle = new UPlayer(KeyEvent.VK_W, KeyEvent.VK_S, (int) (40 + side * 15), 40, 20, 50, Color.WHITE);
		// Two hits in a row while still overlapping must both leave the ball moving away from the
		// paddle and upward. So a repeated hit does not send it back into the paddle.
		for (int hit = 0; hit < 2; hit++) {
			ball.collidedWith(paddle);
			double x = ball.getX();
			double y = ball.getY();
			ball.update(16);
			assertTrue((ball.getX() - x) * side < 0);
			assertTrue(ball.getY() < y);
		}
	}

}
