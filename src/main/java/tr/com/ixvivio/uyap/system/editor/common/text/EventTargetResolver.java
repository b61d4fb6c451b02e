package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JToolBar;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

/**
 * Finds the editor an action event belongs to when its source is not inside a text component: a
 * menu item through its menu, a button through its tool bar.
 */
public class EventTargetResolver {

	public static EditorComponent resolve(ActionEvent ev) {
		Object source = ev.getSource();
		AccessibleContext ac = null;
		if (source instanceof EditorComponent) {
			return (EditorComponent) source;
		} else if (source instanceof EditorPane) {
			return ((EditorPane) source).getEditorComponent();
		} else if (source instanceof JMenuItem) {
			ac = findContext(((JMenuItem) source).getAccessibleContext(), JMenu.class);
		} else if (source instanceof AbstractButton) {
			ac = findContext(((AbstractButton) source).getAccessibleContext(), JToolBar.class);
		}
		if (ac == null) {
			return null;
		}
		// the menu or tool bar that holds the source
		Container container = (Container) ac.getAccessibleParent();
		while (container != null && !(container instanceof EditorComponent)) {
			container = container.getParent();
		}
		return (EditorComponent) container;
	}

	/** The context whose parent is of the given kind, or null when no ancestor is. */
	private static AccessibleContext findContext(AccessibleContext ac, Class parentKind) {
		while (ac != null) {
			Accessible parent = ac.getAccessibleParent();
			if (parentKind.isInstance(parent)) {
				return ac;
			}
			ac = parent == null ? null : parent.getAccessibleContext();
		}
		return null;
	}
}
