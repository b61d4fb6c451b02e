/*
 * An EditorTextException subtype that only forwards its message.
 */
package tr.com.ixvivio.uyap.system.editor.template;

import tr.com.ixvivio.uyap.system.editor.common.EditorTextException;

public class Template extends EditorTextException {
	public Template(String msg) {
		super(msg);
	}
}
