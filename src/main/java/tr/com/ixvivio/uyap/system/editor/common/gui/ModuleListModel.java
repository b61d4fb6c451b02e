/*
 * Adds nothing to DefaultListModel; it behaves exactly like its superclass.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.DefaultListModel;

@SuppressWarnings("serial")
public class ModuleListModel extends DefaultListModel {

	public ModuleListModel () {
	}
}
