package brasaVio.standardObjects;

import brasaVio.collison.Collideable;
import brasaVio.core.GameObject;
import brasaVio.core.Updateable;
import brasaVio.graphics.Drawable;

/**
 * Model a game entity.
 * <p>
 * An entity has a determined position and shape, changes during gameplay and can
 * interact with other Collideables.
 *
 */
public abstract class Entity extends GameObject implements Drawable, Updateable, Collideable {
    /**
     * Creates a new entity at (0, 0) with a width and height of 0
     */
    public Entity() {
        // Leaves position and size at the GameObject defaults, which the doc comment above gives
        // as (0, 0) with zero width and height.
        super();
    }

    /**
     * Creates a new entity at the given position with the given width and height.
     *
     * @param x      position of the upper left corner on the x-axis
     * @param y      position of the upper left corner on the y-axis
     * @param width  the width of the entity
     * @param heigth the heigth of the the entity
     */
    public Entity(double x, double y, double width, double heigth) {
        // Position and size are passed on unchanged; no range check is done on negative or zero
        // sizes here.
        super(x, y, width, heigth);
    }

    /**
     * Moves this entity to the specified position. The new given position
     * is considered the upper left corner.
     * <p>
     * The direction in which the entity came from or the upcoming position it's
     * heading to has no influence on the movement itself.
     *
     * @param toX the position the entity should move to on the x-axis
     * @param toY the position the entity should move to on the y-axis
     */
    public void moveTo(double toX, double toY) {
        // Absolute move: the new position replaces the old one, so earlier move() deltas are
        // discarded.
        super.setX(toX);
        super.setY(toY);
    }

    /**
     * Moves this entity by the indicated directions. The beginning location for
     * the movement is the upper left corner of the entity's shape
     *
     * @param dx the amount of change in x direction
     * @param dy the amount of change in y direction
     */
    public void move(double dx, double dy) {
        // Relative move from the current corner, so move(2, -1) at (10, 5) ends at (12, 4).
        super.setX(this.getX() + dx);
        super.setY(this.getY() + dy);
    }
}
