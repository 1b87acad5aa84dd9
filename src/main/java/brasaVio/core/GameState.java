/*
 * Bundles the objects, map and named objects that are handed to each task.
 */
package brasaVio.core;

import java.util.ArrayList;
import java.util.HashMap;

public class GameState {

	public final ArrayList<GameObject> objects;
	public final Map map;
	public final HashMap<String, GameObject> indexedObjects;

	/**
	 * Keeps the given collections themselves, so later changes to them show through.
	 */
	public GameState(ArrayList<GameObject> objects, Map map, HashMap<String, GameObject> indexedObjects) {
		this.objects = objects;
		this.map = map;
		this.indexedObjects = indexedObjects;
	}
	
	/**
	 * Every field is null here.
	 */
	public GameState() {
		this.objects = null;
		this.map = null;
		this.indexedObjects = null;
	}
	
}
