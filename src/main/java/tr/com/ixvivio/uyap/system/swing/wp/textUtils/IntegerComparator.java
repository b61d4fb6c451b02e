/*
 * Orders Integers by numeric value. Any pair where either side is not an Integer compares equal
 * and returns zero.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

import java.util.Comparator;

class IntegerComparator implements Comparator {

	/* (non-Javadoc)
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	public int compare(Object o1, Object o2) {
		if(o1 instanceof Integer && o2 instanceof Integer){
			if(o1.equals(o2)){
				return 0;
			}
			else if(((Integer)o1).intValue() < ((Integer)o2).intValue()){
				return -1;
			}
			
			return 1;
		}
		return 0;
	}
}
