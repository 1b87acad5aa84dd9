package brasaVio.standardObjects;

import brasaVio.core.GameObject;
import brasaVio.graphics.Drawable;

/**
 * Models a scene object.
 * <p>
 * A scene object has a determined position and shape. In contrast to an entity,
 * a scene object does not react with any other object.
 * <p>
 * Scene objects are therefore suitable as part of a background to break it up.
 *
 */
public abstract class Scenery extends GameObject implements Drawable {
    /**
     * Creates a new scene object at (0, 0) with a width and height of 0.
     */
    public Scenery() {
        // Scenery implements only Drawable, so the engine can draw it but cannot update it or test
        // it for collisions.
        super();
    }

    /**
     * Creates a new scene object at the given position with the given width and height.
     *
     * @param x      position of the upper left corner on the x-axis
     * @param y      position of the upper left corner on the y-axis
     * @param width  the width of the scene object
     * @param heigth the heigth of the the scene object
     */
    public Scenery(double x, double y, double width, double heigth) {
        // Arguments go straight to GameObject; the scene object keeps them for as long as it
        // exists unless GameObject's setters change them.
        super(x, y, width, heigth);
    }
}
