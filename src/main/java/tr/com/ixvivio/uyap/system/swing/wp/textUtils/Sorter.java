package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

import java.util.List;

/**
 * A sort module.
 *
 */
public interface Sorter {
	
	
	/**
	 * Sorts the list in the specified order and returns the new ordered List.
	 * @param toSort : The set to be sorted
	 * @return The ordered set
	 */
	List sort(List toSort);
	

}
