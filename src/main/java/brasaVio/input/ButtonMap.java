/*
 * Maps button names to key codes; adding a name again replaces its key.
 */
package brasaVio.input;

import java.util.HashMap;

public class ButtonMap {
	
	private HashMap<String, Integer> buttonToKeyMap = new HashMap<String, Integer>();
	
	public void addMapping(String button, int key) {
		buttonToKeyMap.put(button, key);
	}

}
