/*
 * Runs CollisionTask once on a hand-built state of three 10-wide boxes. The boxes at x 0 and 5
 * overlap (0..10 and 5..15), while the box at 50 touches neither. Each box of the overlapping pair
 * must get exactly one collidedWith naming the other, and the far box none.
 */
package brasaVio.collison;

import static org.junit.Assert.*;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import brasaVio.core.GameObject;
import brasaVio.core.GameState;
import brasaVio.standardObjects.Entity;

public class CollisionTaskTest {

	private static class Box extends Entity {
		List<Collideable> hits = new ArrayList<Collideable>();

		Box(double x) {
			super(x, 0, 10, 10);
		}

		public void collidedWith(Collideable otherObj) {
			hits.add(otherObj);
		}

		public void draw(Graphics2D g) {
		}

		public void update(long deltaT) {
		}
	}

	@Test
	public void overlappingPairIsToldOnceBothWays() {
		Box a = new Box(0), b = new Box(5), apart = new Box(50);
		// The map and the index are passed as null, so the task must read only the object list.
		new CollisionTask().run(new GameState(new ArrayList<GameObject>(Arrays.asList(a, b, apart)), null, null));

		assertEquals(Arrays.asList(b), a.hits);
		assertEquals(Arrays.asList(a), b.hits);
		assertTrue(apart.hits.isEmpty());
	}

}
