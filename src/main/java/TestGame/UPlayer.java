/*
 * A paddle moved up and down by two chosen key codes, which are polled on each update.
 */
package TestGame;

import java.awt.Color;
import java.awt.event.KeyEvent;

import brasaVio.input.KeyboardListener;

public class UPlayer extends Player {
	
	private int upKey, downKey;
	private double speed = 0.3;
	
	public UPlayer() {
		this(KeyEvent.VK_UP, KeyEvent.VK_DOWN, 0, 0, 50, 50, Color.WHITE);
	}
	
	public UPlayer(int upKey, int downKey, int x, int y, int width, int heigth, Color color) {
		super(x, y, width, heigth, color);
		this.upKey = upKey;
		this.downKey = downKey;
	}

	/**
	 * Holding both keys applies both offsets in turn; with deltaT 16 that is -4.8 and then +4.8.
	 */
	@Override
	public void update(long deltaT) {
		// Speed is per millisecond, as in Ball.
		if (KeyboardListener.isKeyPressed(upKey))
			move(0, -speed * deltaT);
		if (KeyboardListener.isKeyPressed(downKey))
			move(0, speed * deltaT);
	}

}
