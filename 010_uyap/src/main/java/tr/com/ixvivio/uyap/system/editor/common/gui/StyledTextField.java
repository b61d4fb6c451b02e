package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.ColorSettings;
import javax.swing.JEditorPane;

/**
 * Text field bound to one ColorSettings value. The text is copied in by setDocument and written
 * back by reload.
 */
public class StyledTextField extends JEditorPane implements ConfigurablePanel {

	ColorSettings document;

	public ColorSettings getData() {
		return document;
	}
	/**
	 * doc must be non-null; its value replaces the current text.
	 */
	public void setDocument(ColorSettings doc) {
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
