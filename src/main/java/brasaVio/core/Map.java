package brasaVio.core;

import java.awt.Dimension;

/**
 * The area the game is played in; subclasses such as TileMap add what it holds.
 */
public class Map {

	private Dimension size;

	/**
	 * With this constructor getSize returns null.
	 */
	public Map() {
	}

	public Map(Dimension size) {
		this.size = size;
	}

	public Dimension getSize() {
		return size;
	}

}
