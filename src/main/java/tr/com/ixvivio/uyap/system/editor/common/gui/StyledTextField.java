package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.Property;
import javax.swing.JEditorPane;

/**
 * Text field bound to one Property value. The text is copied in by handleEvent and written
 * back by reload.
 */
public class StyledTextField extends JEditorPane implements ConfigurablePanel {

	Property document;

	public Property getData() {
		return document;
	}
	/**
	 * doc must be non-null; its value replaces the current text.
	 */
	public void handleEvent(Property doc) {
		document = doc;
		this.setText(doc.getValue());
	}
	/**
	 * @param args java.lang.String[]
	 */
	public static void main(String args[])
	{
	}


	/**
	 * Copies the field text into the settings, in the direction field to settings.
	 */
	public void reload() {
		document.setValue(this.getText());
	}
}
