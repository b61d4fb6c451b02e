/*
 * Pairs a Swing Action with an int index; only code in this package can create one.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Action;

public class ToolbarEntry {

    int index;

    Action action;

    ToolbarEntry(int index, Action action) {
        this.index = index;
        this.action = action;
    }
}
