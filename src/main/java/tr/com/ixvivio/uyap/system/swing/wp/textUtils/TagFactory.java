package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

import java.util.List;

/**
 * Implementations define which tag syntax they accept. Tag's constructor is package-private, so
 * code that builds tags directly must be in this package.
 */
public interface TagFactory {
	/**
	 * Given a text segment should return the tags found
	 * in it. Valid tag formats vary among the implementations.
	 * 
	 * @param txt the text segment
	 * @param startAt which character to start at, inclusive.
	 * @return the tags found
	 */
	public List readTags(TextSource txt, int startAt);

	/**
	 * Should create a Tag with the given name, value and data.
	 * 
	 * @param name tag id to create the tag of
	 * @param value tag parameters
	 * @param data tag impl specific data
	 * @return the created tag
	 */
	public Tag createTag(String name, String value, Object data) throws IllegalArgumentException;
	
	/**
	 * Should return an instance if this object might be
	 * a valid tag instance. This method does not verify
	 * if the given object is an instance of a tag, it is
	 * possible for this method to return a tag instance
	 * different than the one given at the argument.
	 */
	public Tag tagFor(Object obj);	
}
