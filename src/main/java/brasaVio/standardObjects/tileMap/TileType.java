package brasaVio.standardObjects.tileMap;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.io.Serializable;

/**
 * A tile displays a type of tile on the map and can hold different
 * states.
 *
 */
public abstract class TileType implements Serializable {
    /**
     * A tile that makes its position on the map blocked for moving
     * objects.
     *
     * @return if the position of this tile on the map is blocked
     */
    public abstract boolean isSolid();

    /**
     * Draws the tile on the map.
     * @param g  the graphics context
     * @param size the dimension in which the tile should be draw.
     */
    public abstract void draw(Graphics2D g, Rectangle size);

    /**
     * A simple tile for a map
     */
    public static class DefaultTile extends TileType {
        @Override
        public void draw(Graphics2D g, Rectangle size) {
            // Fills the area first and then draws the outline, so the black border stays visible
            // over the fill.
            g.setColor(Color.GRAY);
            g.fill(size);
            g.setColor(Color.BLACK);
            g.draw(size);
        }

        @Override
        public boolean isSolid() {
            // Never blocks movement, so isPosBlocked returns false for this tile.
            return false;
        }
    }

    /**
     * A simple solid tile
     */
    public static class DefaultSolidTile extends TileType {
        @Override
        public void draw(Graphics2D g, Rectangle size) {
            // Drawn in red so solid tiles are told apart from the gray free tiles.
            g.setColor(Color.RED);
            g.fill(size);
            g.setColor(Color.BLACK);
            g.draw(size);
        }

        @Override
        public boolean isSolid() {
            // Always blocks its position in isPosBlocked.
            return true;
        }
    }
}
