/*
 * Shows a PropertyGroup in a dialog, titled with the group's title, whose whole content pane is a
 * PropertyPanel made by AbstractPropertyHolder.createPropertyPanel. Both constructors store the
 * group before buildUi, because buildUi reads it. The panel holds the group only while the dialog
 * is visible: showing attaches it and hiding releases it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

import javax.swing.JDialog;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.system.editor.common.text.PropertyGroup;

public class EditorDialog extends SimpleDialog {

	PropertyGroup document;
	PropertyPanel editorPanel;

	public EditorDialog(PropertyGroup doc, JDialog owner, boolean modal) {
		super(owner, modal);
		document = doc;
		buildUi();
	}

	public EditorDialog(PropertyGroup doc, JFrame owner, boolean modal) {
		super(owner, modal);
		document = doc;
		buildUi();
	}

	protected void buildUi() {
		setTitle(document.getTitle());
		editorPanel = AbstractPropertyHolder.createPropertyPanel(document);
		editorPanel.setWindow(getOwner());
		Container parent = getContentPane();
		parent.setLayout(new BorderLayout());
		parent.add((Component) editorPanel, BorderLayout.CENTER);
	}

	public void setVisible(boolean status) {
		if (status) {
			editorPanel.setPropertyHolder(document);
			// Packing after the group is attached lets the dialog size itself to what the panel
			// now shows for that group.
			pack();
		} else
			editorPanel.releasePropertyHolder(document);
		super.setVisible(status);
	}

	public static void main(String[] args) {
	}
}
