/*
 * Loads TileMaps from files written with Java serialization into a temporary folder, then checks
 * isPosBlocked by pixel and what draw paints. Tiles are 10 by 10, so pixel (x, y) falls in tile
 * (x/10, y/10). The test shows that the first array index is the column: (5, 15) hits tiles[0][1].
 */
package brasaVio.standardObjects.tileMap;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TileMapTest {

	private static final Dimension TILE = new Dimension(10, 10);

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Each file comes from the TemporaryFolder rule, which removes it after the test.
	 */
	private File save(Object data) throws IOException {
		File file = folder.newFile();
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
			out.writeObject(data);
		}
		return file;
	}

	@Test
	public void savedTilesLoad() throws IOException {
		TileType[][] tiles = { { new TileType.DefaultTile(), new TileType.DefaultSolidTile() },
				{ new TileType.DefaultTile(), new TileType.DefaultTile() } };
		TileMap map = new TileMap(new Dimension(20, 20), TILE, save(tiles));

		// (5, 15) is tile [0][1], which is solid, so it is blocked. (15, 15) is [1][1], a plain
		// tile, so it is free. (25, 5) is column 2, outside the 2x2 grid, and is not blocked.
		assertTrue(map.isPosBlocked(5, 15));
		assertFalse(map.isPosBlocked(15, 15));
		assertFalse(map.isPosBlocked(25, 5));
	}

	@Test
	public void missingOrForeignFileGivesDefaultMap() throws IOException {
		// A file that does not exist and a file holding a serialized Date, which is not a tile
		// array, must both give the same default map.
		for (File file : new File[] { new File(folder.getRoot(), "missing"), save(new Date()) }) {
			TileMap map = new TileMap(new Dimension(750, 250), TILE, file);
			// In tile terms, tiles (4,3), (69,12) and (4,11) are blocked, while their neighbours
			// (3,3), (70,12) and (5,11) are free.
			assertTrue(map.isPosBlocked(45, 35));
			assertTrue(map.isPosBlocked(695, 125));
			assertTrue(map.isPosBlocked(45, 115));
			assertFalse(map.isPosBlocked(35, 35));
			assertFalse(map.isPosBlocked(705, 125));
			assertFalse(map.isPosBlocked(55, 115));
		}
	}

	@Test
	public void drawPaintsSolidRedAndFreeGray() throws IOException {
		TileType[][] tiles = { { new TileType.DefaultSolidTile(), new TileType.DefaultTile() } };
		BufferedImage image = new BufferedImage(10, 20, BufferedImage.TYPE_INT_RGB);
		new TileMap(new Dimension(10, 20), TILE, save(tiles)).draw(image.createGraphics());

		// Tile [0][0] is solid and covers the top 10 rows, so it paints red. Tile [0][1] is free
		// and covers the bottom 10 rows, so it paints gray.
		assertEquals(Color.RED.getRGB(), image.getRGB(5, 5));
		assertEquals(Color.GRAY.getRGB(), image.getRGB(5, 15));
	}

}
