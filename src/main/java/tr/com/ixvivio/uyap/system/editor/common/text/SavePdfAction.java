/*
 * Passes the PDF save request to the host editor's "save" action, looked up in the EditorWindow or
 * EditorContext action map. It calls that action with the command "save_as", then returns focus to
 * the pane. A missing pane or any other kind of host ends the action without doing anything.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

/**
 * PDF Dosyasını kaydetme eylemi.
 */
public class SavePdfAction extends EditorAction {

  final EditorActions kit;

  public SavePdfAction(EditorActions kit1) {
    super("save-pdf");
    this.kit = kit1;

    putValue(SHORT_DESCRIPTION, "PDF Olarak Kaydet");
    putValue(LONG_DESCRIPTION, "Mevcut dok\u00fcman\u0131 .pdf format\u0131na d\u00f6n\u00fc\u015ft\u00fcrerek kaydeder.");
    putValue(SMALL_ICON, EditorActions.loadIcon("/resources/pdfConvert.png"));
    // The command key "08" is also used by SetSignLibraryAction.
    putValue(ACTION_COMMAND_KEY, "08");
  }

  @Override
  public void perform(ActionEvent e) {
    EditorPane pane = getEditorPane(e);
    if (pane == null) {
      return;
    }
    Action save = null;
    EditorComponent editor = pane.getEditorComponent();
    JFrame jframe = null;
    if (editor instanceof EditorWindow) {
      ActionMap actionMap = ((EditorWindow) editor).getEditorActionMap();
      // A map with no "save" entry leaves save null, and the call below then throws
      // NullPointerException.
      save = actionMap.get("save");
    } else if (editor instanceof EditorContext) {
      ActionMap actionMap = ((EditorContext) editor).getEditorActionMap();
      save = actionMap.get("save");
    } else {
      return;
    }
    // This sends the same "save_as" command as SaveAsAction, with this action as the event source.
    save.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "save_as"));

    pane.requestFocus();
  }
}
