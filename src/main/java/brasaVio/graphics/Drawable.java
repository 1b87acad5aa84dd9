/*
 * Objects the camera paints on top of its background each loop.
 */
package brasaVio.graphics;

import java.awt.Graphics2D;

public interface Drawable {
	
	public void draw(Graphics2D g);

}
