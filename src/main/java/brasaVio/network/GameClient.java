package brasaVio.network;

import com.esotericsoftware.kryonet.Client;
import com.esotericsoftware.kryonet.Connection;
import com.esotericsoftware.kryonet.Listener;

import java.io.IOException;
import java.net.InetAddress;

public class GameClient extends Client{

	public GameClient() throws IOException {
		super();
		// Sends any class, such as GameState and what it holds, without registering it first.
		getKryo().setRegistrationRequired(false);

		start();
		// Waits up to 5000 ms for a server answering on UDP port 54777.
		InetAddress address = discoverHost(54777, 5000);
		System.out.println(address);
		addListener(new Listener() {
			public void disconnected(Connection connection) {
				System.out.println("dis");
			}

			public void connected(Connection connection) {
				System.out.println("con");
			}
		});
		// Ports must match GameServer.bind: TCP 54555, UDP 54777.
		try {
			connect(5000, address, 54555, 54777);
		} catch (IOException | RuntimeException e) {
			// A failed connection, or no server found, stops the update thread started above.
			stop();
			throw e;
		}
	}

	public static void main(String[] args) throws IOException {
		// Starts server and client in one process for local testing.
		new GameServer();
		new GameClient();
	}

}
