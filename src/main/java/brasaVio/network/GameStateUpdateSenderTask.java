/*
 * An engine task that sends each loop's state over UDP to every client connected to the given
 * server.
 */
package brasaVio.network;

import com.esotericsoftware.kryonet.Connection;
import com.esotericsoftware.kryonet.Server;

import brasaVio.core.GameState;
import brasaVio.core.Task;

public class GameStateUpdateSenderTask implements Task {

	private Server server;
	
	public GameStateUpdateSenderTask(Server server) {
		this.server = server;
	}
	
	@Override
	public void run(GameState state) {
		for (Connection con: server.getConnections())
			con.sendUDP(state);
	}

}
