/*
 * Toggles the shared element-marker display flag from a Ctrl+V accelerator, stores the new value
 * in the loaded profile, and repaints the editor selection so the change shows at once.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.EditorInitValues;

public class ElementMarkerSwitchAction extends WPTextAction {

    public ElementMarkerSwitchAction() {
	super("template-elementMarker-switch");
	putValue("ShortDescription", "eleman işaretleyicileri");
	putValue("AcceleratorKey", KeyStroke.getAWTKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK));
    }

    @Override
    public void doAction(ActionEvent e) {
	DocumentEditor target = getWordProcessor(e);

	// The flag and the stored "elementMarker" property change only when the "initValues" profile
	// group exists; if the group is missing, nothing is toggled but the repaint still runs.
	PropertyHolder p = Profiler.getInstance().getGroup("initValues");

	if (p != null) {
	    EditorInitValues.ELEMENT_MARKER_ENABLED = !EditorInitValues.ELEMENT_MARKER_ENABLED;
	    Property marker = p.getProperty("elementMarker");
	    if (marker != null) {
		// Written as the string "true" or "false", matching the static flag just flipped.
		marker.setValue(Boolean.toString(EditorInitValues.ELEMENT_MARKER_ENABLED));
	    }
	}
	target.getSelection().repaint();
    }

}
