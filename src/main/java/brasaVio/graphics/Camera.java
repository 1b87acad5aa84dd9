/*
 * A canvas drawn as an engine task. Each run paints the subclass background, then every Drawable
 * object in list order, then shows the buffer. It needs a buffer strategy, which Window creates,
 * before its first run.
 */
package brasaVio.graphics;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferStrategy;

import brasaVio.core.GameObject;
import brasaVio.core.GameState;
import brasaVio.core.Task;

public abstract class Camera extends Canvas implements Task {

	private static final long serialVersionUID = 1861068080617706104L;

	/**
	 * 
	 * @param d
	 *            The size of the camera
	 */
	public Camera(Dimension d) {
		setBounds(0, 0, d.width, d.height);
		// Frames are drawn only in run, not on AWT repaint requests.
		setIgnoreRepaint(true);
	}

	protected abstract void draw(Graphics2D g, GameState state);
	
	public void run(GameState state) {
		BufferStrategy strategy = getBufferStrategy();
		Graphics2D g = (Graphics2D)strategy.getDrawGraphics();
		draw(g, state);
		for(GameObject object : state.objects){
			if(object instanceof Drawable)
				((Drawable)object).draw(g);
		}
		g.dispose();
		strategy.show();
	}
}
