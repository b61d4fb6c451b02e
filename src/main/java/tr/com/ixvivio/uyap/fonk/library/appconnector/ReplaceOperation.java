package tr.com.ixvivio.uyap.fonk.library.appconnector;

import tr.com.ixvivio.uyap.system.editor.common.element.ElementOperation;

/**
 * An edit that replaces the text of a range with new content: a String, or a builder that
 * creates elements at the start of the range.
 */
public interface ReplaceOperation extends ElementOperation
{
	public EditorRange getRange();

	public Object getContent();
}
