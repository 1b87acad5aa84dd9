/*
 * Contract for objects that get hitbox tests and react to hits.
 */
package brasaVio.collison;

import java.awt.geom.Rectangle2D;

public interface Collideable {
	
	public void collidedWith(Collideable otherObj);

	public Rectangle2D getHitbox();

}
