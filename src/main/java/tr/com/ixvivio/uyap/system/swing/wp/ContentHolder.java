package tr.com.ixvivio.uyap.system.swing.wp;

/**
 * Contract for holders that accept content and attachments and reject unsuitable ones with
 * IllegalArgumentException.
 */
public interface ContentHolder{
	/**
	 * Raises exception when content is pointless or invalid
	 * For specific problems of subclasses
	 */
	public void setContent(Object content) throws IllegalArgumentException;

	/**
	 * Raises exception when attachment is pointless or invalid
	 * For specific problems of subclasses
	 */
	public void attach(Object object) throws IllegalArgumentException;
	
	public boolean isEmpty();
}
