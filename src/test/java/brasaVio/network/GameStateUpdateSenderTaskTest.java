/*
 * Sends one GameState through a GameServer to a GameClient over KryoNet and checks what arrives:
 * the map size, the object count, and the second object's position. The listener queues only
 * GameState messages. The test polls for up to 5 seconds, since delivery happens on the client's
 * network thread.
 */
package brasaVio.network;

import static org.junit.Assert.*;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import com.esotericsoftware.kryonet.Connection;
import com.esotericsoftware.kryonet.Listener;

import brasaVio.core.GameObject;
import brasaVio.core.GameState;
import brasaVio.core.Map;
import brasaVio.standardObjects.Scenery;

public class GameStateUpdateSenderTaskTest {

	/**
	 * Rock is public with a public no-argument constructor, which lets the receiving side create
	 * instances when rebuilding the objects. The assertions then show that the position fields
	 * still carry their sent values.
	 */
	public static class Rock extends Scenery {
		public Rock() {
		}

		Rock(double x, double y) {
			super(x, y, 10, 10);
		}

		public void draw(Graphics2D g) {
		}
	}

	@Test
	public void connectedClientReceivesGameState() throws IOException, InterruptedException {
		GameServer server = new GameServer();
		GameClient client = new GameClient();
		try {
			// With capacity 10, offer drops any message beyond that instead of blocking the
			// network thread.
			BlockingQueue<GameState> received = new ArrayBlockingQueue<GameState>(10);
			client.addListener(new Listener() {
				public void received(Connection connection, Object object) {
					if (object instanceof GameState)
						received.offer((GameState) object);
				}
			});
			ArrayList<GameObject> objects = new ArrayList<GameObject>(Arrays.asList(new Rock(1, 2), new Rock(30, 40)));
			new GameStateUpdateSenderTask(server).run(new GameState(objects, new Map(new Dimension(300, 200)), new HashMap<String, GameObject>()));

			GameState state = received.poll(5, TimeUnit.SECONDS);
			assertNotNull(state);
			assertEquals(new Dimension(300, 200), state.map.getSize());
			assertEquals(2, state.objects.size());
			assertEquals(30, state.objects.get(1).getX(), 0);
			assertEquals(40, state.objects.get(1).getY(), 0);
		} finally {
			client.stop();
			server.stop();
		}
	}

}
