/*
 * Contract for turning a list of items into a resolved list.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

import java.util.List;

public interface Resolver {

	public List resolve(List items) throws CyclicDependencyException;
	
}
