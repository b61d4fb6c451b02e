/*
 * A DefaultListModel subtype that adds no members of its own.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.DefaultListModel;

public class EntryListModel extends DefaultListModel {


}
