package TestGame;

import java.awt.Color;
import java.awt.Graphics2D;

import brasaVio.collison.Collideable;
import brasaVio.standardObjects.Entity;

/**
 * Paddle drawn as a filled box of its hitbox in its colour.
 */
public abstract class Player extends Entity {

	private Color color;

	/**
	 * The colour is kept for drawing only and does not affect collisions.
	 */
	public Player(int x, int y, int width, int heigth, Color color) {
		super(x, y, width, heigth);
		this.color = color;
	}

	@Override
	public void draw(Graphics2D g) {
		g.setColor(color);
		// The hitbox doubles as the drawn shape, so the paddle is painted exactly where it
		// collides.
		g.fill(getHitbox());
	}

	@Override
	public void collidedWith(Collideable otherObj) {
		// The ball reacts to the collision; the player stays where it is.
	}

}
