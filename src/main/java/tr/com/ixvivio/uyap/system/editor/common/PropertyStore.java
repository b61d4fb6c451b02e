/*
 * Contract for an object that holds content, reports dirty, read-only, enabled and valid state,
 * and exposes named attributes.
 */
package tr.com.ixvivio.uyap.system.editor.common;

public interface PropertyStore {
	public boolean isDirty();
	public boolean isReadOnly();
	public boolean isEnabled();
	public boolean isSupported(String attName);
	public boolean isValid();
	public Object getAttribute(String attName);
	public void setContent(Object content);
	public Object getContent();
}
