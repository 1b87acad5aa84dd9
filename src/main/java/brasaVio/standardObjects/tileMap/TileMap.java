package brasaVio.standardObjects.tileMap;

import com.esotericsoftware.minlog.Log;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

import brasaVio.core.Map;
import brasaVio.graphics.Drawable;

/**
 * A map that is composed out of various tiles that change the state of a map
 * component
 * <p>
 * Map tiles have different properties and will be saved in memory
 * and fetched when needed instead of calculating the values every time. This leads
 * to faster but also more memory eating computation time.
 *
 */
public class TileMap extends Map implements Drawable {
    private TileType[][] tiles;
    private Dimension tileSize;

    /**
     * Creates a new empty TileMap without any values.
     */
    public TileMap() {
        super();
    }

    /**
     * Creates a new TileMap.
     *
     * @param mapSize  the whole size of the map
     * @param tileSize the dimensions from a single tile
     * @param saveFile the save file the map will be loaded from
     */
    public TileMap(Dimension mapSize, Dimension tileSize, File saveFile) {
        super(mapSize);
        // tileSize must be set before any draw or isPosBlocked call, because both divide or
        // multiply by it.
        this.tileSize = tileSize;
        try {
            this.loadTiles(saveFile);
        } catch (IOException | ClassNotFoundException | NullPointerException e) {
            Log.error("Error when loading map from save file.", e);
            Log.error("Solved by loading default map.");
            this.defaultMap();
        }
    }

    /**
     * Loads the tiles of this map
     *
     * @param file that contains tile data
     * @throws FileNotFoundException if the file wasn't found
     * @throws IOException           if the file could not be read
     * @throws ClassNotFoundException if a class of the stored data
     * couldn't be found
     * @throws NullPointerException if the file is null
     */
    private void loadTiles(File file) throws FileNotFoundException, IOException, ClassNotFoundException, NullPointerException {
        try (FileInputStream fileIn = new FileInputStream(file);
             ObjectInputStream in = new ObjectInputStream(fileIn) {
                 @Override
                 protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                     Class<?> type = super.resolveClass(desc);
                     // Only tile types and arrays of them may be resolved while reading; any other
                     // class throws InvalidClassException, which is an IOException and leads to
                     // the default map.
                     if (!isTileClass(type)) {
                         throw new InvalidClassException(desc.getName(), "Unexpected class in tile data");
                     }
                     return type;
                 }
             }) {
            // The stored object must be a TileType[][]; tiles is indexed [x][y], column first.
            this.tiles = (TileType[][]) in.readObject();
        }
    }

    /**
     * Checks whether a class read from tile data is a tile type or an array of tile types.
     *
     * @param type the class to check
     * @return if the class belongs to the tile data
     */
    private static boolean isTileClass(Class<?> type) {
        Class<?> base = type;
        // Strips every array level, so TileType[][] is checked as TileType.
        while (base.isArray()) {
            base = base.getComponentType();
        }
        return TileType.class.isAssignableFrom(base);
    }

    /**
     * The default map is loaded when the tile data couldn't be read successfully
     */
    private void defaultMap() {
        // 75 columns by 25 rows, indexed [x][y].
        this.tiles = new TileType[75][25];
        for (int x = 0; x < this.tiles.length; x++) {
            for (int y = 0; y < this.tiles[x].length; y++) {
                this.tiles[x][y] = new TileType.DefaultTile();
            }
        }
        // Horizontal solid line in the middle row, 25 / 2 = 12, covering x = 4 to 69.
        for (int x = 4; x < this.tiles.length - 5; x++) {
            this.tiles[x][this.tiles[x].length / 2] = new TileType.DefaultSolidTile();
        }
        // Second solid line in row 3 over the same x range.
        for (int x = 4; x < this.tiles.length - 5; x++) {
            this.tiles[x][3] = new TileType.DefaultSolidTile();
        }
        // Vertical solid line in column 4 from row 3 up to row 11, joining the two horizontal
        // lines.
        for (int y = 3; y < this.tiles[4].length / 2; y++) {
            this.tiles[4][y] = new TileType.DefaultSolidTile();
        }
    }

    @Override
    public void draw(Graphics2D g) {
        for (int x = 0; x < this.tiles.length; x++) {
            for (int y = 0; y < this.tiles[x].length; y++) {
                // Pixel origin is the tile index times the tile size, so with 32-pixel tiles,
                // column 3 starts at x = 96.
                Rectangle area = new Rectangle(this.tileSize.width * x, this.tileSize.height * y, this.tileSize.width, this.tileSize.height);
                this.tiles[x][y].draw(g, area);
            }
        }
    }

    /**
     * Converts pixel coordinates to a tile and reports whether it is solid. Positions outside the
     * map and null tiles count as free.
     */
    public boolean isPosBlocked(int x, int y) {
        // Floor division, so with 32-pixel tiles, pixels -32 to -1 map to tile -1, outside the map.
        int xTile = Math.floorDiv(x, this.tileSize.width);
        int yTile = Math.floorDiv(y, this.tileSize.height);
        try {
            if (this.tiles[xTile][yTile] == null) //for errors without exceptions
                return false;
        } catch (ArrayIndexOutOfBoundsException e) { //exception when outside array
            return false;
        }
        return this.tiles[xTile][yTile].isSolid();
    }
}
