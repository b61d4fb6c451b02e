/*
 * List model for annotation entries; all behaviour comes from DefaultListModel.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.DefaultListModel;

public class AnnotationListModel extends DefaultListModel {
}
