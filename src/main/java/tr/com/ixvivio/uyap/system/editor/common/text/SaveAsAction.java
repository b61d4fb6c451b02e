/*
 * Passes the save-as request to the host's "save" action. It finds that action in the editor's
 * action map, calls it with the command "save_as", and then returns focus to the pane. Only
 * EditorWindow and EditorContext hosts have a map to look in. Any other host, or a missing pane,
 * ends the action silently. Ctrl+Shift+S is the accelerator.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

/**
 * Farklı Kaydet Action
 * 
 */
public class SaveAsAction extends EditorAction {

  final EditorActions kit;

  public SaveAsAction(EditorActions kit1) {
    super("save-as");
    kit = kit1;

    putValue(SHORT_DESCRIPTION, "Farkl\u0131 Kaydet");
    putValue(LONG_DESCRIPTION, "Dok\u00fcman\u0131 farkl\u0131 isimle yeni bir evrak olarak kaydeder.");
    putValue(SMALL_ICON, EditorActions.loadIcon("/resources/saveAs.png"));
    putValue(LARGE_ICON_KEY, EditorActions.loadIcon("/resources/saveAsBig.png"));
    putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK));
    putValue(ACTION_COMMAND_KEY, "06");
  }

  @Override
  public void perform(ActionEvent e) {
    EditorPane pane = getEditorPane(e);
    if (pane == null) {
      return;
    }
    Action save = null;
    EditorComponent editor = pane.getEditorComponent();
    if (editor instanceof EditorWindow) {
      ActionMap actionMap = ((EditorWindow) editor).getEditorActionMap();
      // The map must hold a "save" entry; a missing entry leaves save null, and the call below
      // then throws NullPointerException.
      save = actionMap.get("save");
    } else if (editor instanceof EditorContext) {
      ActionMap actionMap = ((EditorContext) editor).getEditorActionMap();
      save = actionMap.get("save");
    } else {
      return;
    }
    // The event's source is this action and its command is "save_as". Focus goes back to the pane
    // only after the save action returns.
    save.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "save_as"));

    pane.requestFocus();
  }
}
