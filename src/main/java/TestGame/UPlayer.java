package TestGame;

import java.awt.Color;
import java.awt.event.KeyEvent;

/**
 * Player steered by two configurable key codes.
 */
public class UPlayer extends Player {
	
	private int upKey, downKey;
	
	public UPlayer() {
		// Defaults to the arrow keys and a white 50 by 50 box at the origin.
		this(KeyEvent.VK_UP, KeyEvent.VK_DOWN, 0, 0, 50, 50, Color.WHITE);
	}
	
	public UPlayer(int upKey, int downKey, int x, int y, int width, int heigth, Color color) {
		super(x, y, width, heigth, color);
		this.upKey = upKey;
		this.downKey = downKey;
	}

	@Override
	public void update(long deltaT) {
		// Always throws, so any update of this player aborts the calling loop.
		throw new Error("Unresolved compilation problems: \n\tCannot make a static reference to the non-static method isKeyPressed(int) from the type KeyboardListener\n\tCannot make a static reference to the non-static method isKeyPressed(int) from the type KeyboardListener\n");
	}

}
