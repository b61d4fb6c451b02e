/*
 * A DocumentEditorPane that is made non-editable as soon as it is built.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class ReadOnlyTextPane extends DocumentEditorPane implements ValueListener {
	public ReadOnlyTextPane() {
		super();
		this.setEditable( false );
	}

	public static void main( final String[] args ) {
	}
}
