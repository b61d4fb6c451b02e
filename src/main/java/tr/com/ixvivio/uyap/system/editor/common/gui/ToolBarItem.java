/*
 * Holds one Action together with its index and the EditorToolBar2 that owns it; the index and the
 * action can be reassigned after construction.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Action;

public class ToolBarItem {
  int index;

  Action action;

  final EditorToolBar2 toolBar;

  ToolBarItem(EditorToolBar2 toolBar, int idx, Action act) {
    super();
    this.toolBar = toolBar;
    this.index = idx;
    this.action = act;
  }
}
