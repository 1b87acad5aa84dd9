package TestGame;

public class Main {

	public static void main(String[] args) {
		// Always throws, so running this entry point stops immediately with the listed messages.
		throw new Error("Unresolved compilation problems: \n\tThe constructor Engine(Dimension) is undefined\n\tThe constructor Camera(Engine) is undefined\n\tThe type new Camera(){} must implement the inherited abstract method Camera.draw(Graphics2D, GameState)\n\tThe method draw(Graphics2D) of type new Camera(){} must override or implement a supertype method\n");
	}

}
