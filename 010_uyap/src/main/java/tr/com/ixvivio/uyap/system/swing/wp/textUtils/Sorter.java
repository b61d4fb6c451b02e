package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

import java.util.List;

import tr.com.ixvivio.uyap.system.editor.test.ListProcessException;

/**
 * A general purpose sorter API.
 * Returned list may be the same list as sent.
 */
public interface Sorter {
	/**
	 * Callers should use the return value, since the result may be the given list or a different
	 * one.
	 */
	public List sort(List aList) throws ListProcessException;
}
