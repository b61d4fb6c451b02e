/*
 * Tool bar button that takes its action property listener from the owning tool bar's
 * createActionChangeListener, falling back to the standard Swing listener when that returns null.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.Icon;

class ToolBarButton extends LabeledIconButton {

	ToolBarButton(EditorToolBar2 editorToolBar2, String text, Icon icon) {
		super(text, icon);
		this.editorToolBar2 = editorToolBar2;
	}

	protected java.beans.PropertyChangeListener createActionPropertyChangeListener(Action a) {
		PropertyChangeListener pcl = editorToolBar2.createActionChangeListener(this);
		if (pcl == null) {
			pcl = super.createActionPropertyChangeListener(a);
		}
		return pcl;
	}
	
	private EditorToolBar2 editorToolBar2;
}
