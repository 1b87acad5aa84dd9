/*
 * Base for engine objects, keeping position and size in one double-precision rectangle that is
 * also the hitbox. Each setter rebuilds the rectangle from the current values, changing one value.
 */
package brasaVio.core;

import java.awt.geom.Rectangle2D;

public abstract class GameObject implements Cloneable {

	/**
	 * getHitbox returns this very rectangle, so changes made through it move or resize the object.
	 */
	private Rectangle2D.Double hitbox;

	/**
	 * Defaults to a 50 by 50 object at the origin.
	 */
	public GameObject() {
		this(0, 0, 50, 50);
	}
	
	public Rectangle2D.Double getHitbox(){
		return hitbox;
	}

	public GameObject(double x, double y, double width, double heigth) {
		hitbox = new Rectangle2D.Double(x, y, width, heigth);
	}
	
	public double getHeight() {
		return hitbox.getHeight();
	}

	public double getWidth() {
		return hitbox.getWidth();
	}

	public double getX() {
		return hitbox.getX();
	}

	public double getY() {
		return hitbox.getY();
	}

	public void setHeight(double height) {
		hitbox.setRect(getX(), getY(), getWidth(), height);
	}

	public void setWidth(double width) {
		hitbox.setRect(getX(), getY(), width, getHeight());
	}

	public void setX(double x) {
		hitbox.setRect(x, getY(), getWidth(), getHeight());
	}

	public void setY(double y) {
		hitbox.setRect(getX(), y, getWidth(), getHeight());
	}

	/**
	 * Copies the rectangle as well, so a clone moves apart from its source.
	 */
	@Override
	protected Object clone() throws CloneNotSupportedException {
		GameObject copy = (GameObject) super.clone();
		copy.hitbox = (Rectangle2D.Double) hitbox.clone();
		return copy;
	}
}
