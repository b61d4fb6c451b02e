/*
 * Opens the signing-library chooser dialog, centered over the frame that holds the acting pane's
 * editor. The frame is the EditorWindow's own when the editor is one; otherwise it is looked up
 * through the WPAppManager singleton with the editor as container. In both cases it is cast to
 * JFrame.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.LibraryChooserDialog;

/** 
 * Kütüphane Seçme Action
 * 
 *
 */
public class SetSignLibraryAction extends EditorAction {

  final EditorActions kit;

  public SetSignLibraryAction(EditorActions kit1) {
    super("Set Sign Libary");
    this.kit = kit1;

    putValue(SHORT_DESCRIPTION, "\u0130mza K\u00fct\u00fcphanesi");
    putValue(LONG_DESCRIPTION, "\u0130mzalama i\u00e7in gerekli k\u00fct\u00fcphane se\u00e7imini yapar");

    putValue(SMALL_ICON, EditorActions.loadIcon("/resources/signLibrary.png"));
    // The command key "08" is also set by SavePdfAction.
    putValue(ACTION_COMMAND_KEY, "08");
  }

  @Override
  public void perform(ActionEvent e) {
    EditorPane pane = getEditorPane(e);
    EditorComponent editor = pane.getEditorComponent();
    JFrame jframe = null;
    // Any window found must be a JFrame, or the cast throws ClassCastException.
    if (editor instanceof EditorWindow) {
      Container mainFrame = ((EditorWindow) editor).getFrame();
      jframe = (JFrame) mainFrame;
    } else {
      WPAppManager appManager = WPAppManager.getInstance();
      jframe = (JFrame) appManager.getWindowFor((Container) editor);
    }

    LibraryChooserDialog libraryDialog = new LibraryChooserDialog(jframe);

    // The dialog is centered at the frame origin plus half the frame size minus half the dialog
    // size. For example, a 1000x700 frame at (0,0) and a 300x200 dialog place it at (350,250).
    libraryDialog.setLocation(jframe.getX() + jframe.getWidth() / 2
				    - libraryDialog.getWidth() /
				    2, jframe.getY() + jframe.getHeight() / 2 -
				    libraryDialog.getHeight() / 2);

    libraryDialog.show();
  }
}
