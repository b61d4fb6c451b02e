/*
 * Creates tags, and scans a text source from a change start into a list.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

import java.util.List;

public interface TagSource {

	public Tag createTag(String tname, String tlabel, Object tvalue);
	public Tag createTag(Object tag);

	List scan(TextSource src,int changeStart);
	
	
}
