package brasaVio.network;

import com.esotericsoftware.kryonet.Server;

import java.io.IOException;

public class GameServer extends Server {
	
	public static void main(String[] args) throws IOException, InterruptedException {
		new GameServer();
		// Gives the server a second to bind before the client searches for it.
		Thread.sleep(1000);
		new GameClient();
	}

	public GameServer() throws IOException {
		super();
		// Sends any class, such as GameState and what it holds, without registering it first.
		getKryo().setRegistrationRequired(false);

		start();
		// TCP 54555 and UDP 54777, matching GameClient.
		bind(54555, 54777);
	}

}
