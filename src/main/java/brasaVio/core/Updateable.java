/*
 * Objects moved forward by the milliseconds since the previous loop ended.
 */
package brasaVio.core;

public interface Updateable {
	
	public void update(long deltaT);
}
