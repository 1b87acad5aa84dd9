package TestGame;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Toolkit;

import brasaVio.collison.Collideable;
import brasaVio.core.Engine;
import brasaVio.standardObjects.Entity;

/**
 * Bouncing ball whose position lives in the inherited hitbox; the engine reference is needed to
 * read the map size each update.
 */
public class Ball extends Entity {

	private double speedX = 0.12;
	private double speedY = 0.12;
	private Engine e;

	public Ball(Engine e){
		super();
		this.e = e;
		// Start direction is random: horizontal speed is flipped half the time, vertical speed
		// always starts positive.
		if (Math.random() > 0.5)
			speedX*=-1;
	}

	public Ball(Engine e, int x, int y, int width, int heigth) {
		super(x, y, width, heigth);
		this.e = e;
		if (Math.random() > 0.5)
			speedX*=-1;
	}

	@Override
	public void draw(Graphics2D g) {
		g.setColor(Color.BLACK);
		// Width is used for both axes, so the oval is a circle of the hitbox width even if the
		// height differs.
		g.fillOval((int) getX(), (int) getY(), (int) getWidth(),
				(int) getWidth());
	}

	@Override
	public void update(long deltaT) {
		double y = getY();
		// Reflects vertically when the ball is above the top or its bottom edge passes the map
		// height, only while still moving outward, so it is not turned back on the next loop.
		if ((y < 0 && speedY < 0) || (e.getMap().getSize().height < y+getHeight() && speedY > 0)) {
			speedY *= -1;
		}
		
		double x = getX();
		// Leaving the map sideways only beeps; horizontal speed is not changed here.
		if (x < 0 || e.getMap().getSize().width < x+getWidth()) {
			Toolkit.getDefaultToolkit().beep();
		}
		
		// Speeds are per millisecond, so at deltaT 16 a speed of 0.12 moves about 1.9 pixels.
		move(speedX * deltaT, speedY * deltaT);
	}

	@Override
	public void collidedWith(Collideable otherObj) {
		double midY = getY() + getHeight()/2;
		midY -= otherObj.getHitbox().getY();
		double range = otherObj.getHitbox().getHeight();
		double crazyFactor = midY / range;
		// crazyFactor is 0 at the other hitbox's top and 1 at its bottom, mapping here to -1.5 and
		// 1.5.
		double speedFactor = 3* crazyFactor - 1.5 ; //between -1.5 and 1.5
		// Turns only while moving toward the other object, so a ball still overlapping it on the
		// next loop is not turned back.
		if ((speedX > 0) == (getHitbox().getCenterX() < otherObj.getHitbox().getCenterX())) {
			speedX*=-1.1;
			speedY = Math.abs(speedX) * speedFactor;
		}
	}

}
