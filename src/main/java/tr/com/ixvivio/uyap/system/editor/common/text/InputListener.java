package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.event.ChangeListener;

/**
 * Listens to the input state of the pane's caret (its dot, mark and selection ranges). The pane
 * registers it as a change listener of its SelectionCaret (see BaseEditorPane.setInputListener);
 * it may also be a PropertyChangeListener of the pane.
 */
public interface InputListener extends ChangeListener {
}
