package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.Action;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;

/**
 * The "exit" action: closes every open editor through its own "document-close" action (so a
 * modified document is offered for saving) and ends the application once all are closed. A
 * cancelled close stops the exit.
 */
public class ExitAction extends EditorAction {

  final EditorActions kit;

  public ExitAction(EditorActions kit1) {
    super("exit");
    this.kit = kit1;

    putValue(SHORT_DESCRIPTION, "\u00c7\u0131k\u0131\u015f");
    putValue(LONG_DESCRIPTION, "Edit\u00f6r uygulamas\u0131ndan \u00e7\u0131kar.");
  }

  @Override
  public void perform(ActionEvent e) {
    WPAppManager manager = WPAppManager.getInstance();
    Vector editors = new Vector(manager.getEditors(0));
    for (int i = 0; i < editors.size(); i++) {
      EditorComponent editor = (EditorComponent) editors.get(i);
      EditorPane pane = editor.getEditorPane();
      Action close = pane.getActionMap().get("document-close");
      close.actionPerformed(new ActionEvent(pane, ActionEvent.ACTION_PERFORMED, "document-close"));
      if (manager.getEditors(0).contains(editor)) {
        return;
      }
    }
    System.exit(0);
  }
}
