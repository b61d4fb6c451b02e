package tr.com.ixvivio.uyap.api.editor.wp;

import java.awt.Window;

import javax.swing.text.JTextComponent;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.text.ChangeValidator;

/**
 * An editor that other components attach to (older generation of the built EditorWindow's
 * registerListener/unregisterListener): handlers and trackers are registered by the class of the
 * events they are told about.
 */
public interface WordProcessor extends EditorComponent {

	void addEventHandler(ChangeValidator handler, Class eventClass);

	void removeEventHandler(ChangeValidator handler, Class eventClass);

	void addEventTracker(ChangeValidator tracker, Class eventClass);

	void removeEventTracker(ChangeValidator tracker, Class eventClass);

	JTextComponent getTextComponent();

	Window getParentComponent();
}
