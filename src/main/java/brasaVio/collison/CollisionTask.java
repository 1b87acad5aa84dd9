/*
 * On each loop, gathers every Collideable game object and tests each unordered pair once for
 * intersecting hitboxes.
 */
package brasaVio.collison;

import java.util.ArrayList;

import brasaVio.core.GameObject;
import brasaVio.core.GameState;
import brasaVio.core.Task;

public class CollisionTask implements Task {
	
	public static boolean isCollided(Collideable obj1, Collideable obj2) {
		if (obj1.getHitbox().intersects(obj2.getHitbox()))
			return true;
		else
			return false;
	}
	
	@Override
	public void run(GameState state) {
		ArrayList<Collideable> objs = new ArrayList<Collideable>();
		for (GameObject obj : state.objects)
			if (obj instanceof Collideable)
				objs.add((Collideable) obj);
					
		for (int i = 0; i < objs.size(); i++) {
			// Starting j at i+1 skips self-pairs and reversed duplicates, so 3 objects give 3
			// checks, not 9.
			for (int j = i+1; j < objs.size(); j++) {
				Collideable obj1 = objs.get(i);
				Collideable obj2 = objs.get(j);
				if (isCollided(obj1, obj2)) {
					// Both sides are told, so each reacts from its own point of view.
					obj1.collidedWith(obj2);
					obj2.collidedWith(obj1);
				}
			}
		}
	}
}
