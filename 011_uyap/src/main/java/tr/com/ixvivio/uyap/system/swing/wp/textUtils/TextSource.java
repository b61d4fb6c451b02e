/*
 * Read-only character access to text, by position and by range.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

public interface TextSource {
	
	public char charAt(int pos);
	public String substring(int start,int end);
}
