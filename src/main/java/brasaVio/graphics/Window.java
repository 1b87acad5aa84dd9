/*
 * A frameless, fixed-size window that shows one camera and takes its size from it.
 */
package brasaVio.graphics;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * This JFrame holds the camera, the view for the game.
 */
public class Window extends JFrame {

	private Camera currentCamera;
	private JPanel panel;

	public Window(Camera scene) {
		this.setDefaultCloseOperation(EXIT_ON_CLOSE);
		setUndecorated(true);
		setResizable(false);
		panel = (JPanel) getContentPane();
		// With a null layout, the camera keeps the bounds it set for itself.
		panel.setLayout(null);
		setVisible(true);
		setCurrentCamera(scene);
		scene.requestFocus();
	}

	public void setCurrentCamera(Camera scene) {
		currentCamera = scene;
		panel.setPreferredSize(currentCamera.getBounds().getSize());
		panel.removeAll();
		panel.add(currentCamera);
		pack();
		// The canvas is now inside a shown window, which createBufferStrategy needs.
		currentCamera.createBufferStrategy(2);
		scene.requestFocus();
	}

	public Camera getCurrentCamera() {
		return currentCamera;
	}

}
