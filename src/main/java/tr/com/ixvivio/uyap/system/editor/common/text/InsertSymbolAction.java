/*
 * Opens the symbol chooser, a FontViewer, for the acting pane, owned by the frame around its
 * editor. The frame is the EditorWindow's own when the editor is one; otherwise the WPAppManager
 * singleton finds the window holding the editor. The viewer is given the pane. Alt+Shift+B is set
 * as the accelerator.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.FontViewer;

/**
 * Sembol Ekleme Action
 * 
 */
public class InsertSymbolAction extends EditorAction {

  final EditorActions kit;

  public InsertSymbolAction(EditorActions kit) {
    super("insert symbol");
    this.kit = kit;

    putValue(SHORT_DESCRIPTION, "Sembol Ekle");
    putValue(LONG_DESCRIPTION, "Sembol ekleme ekran\u0131n\u0131 a\u00e7ar.");
    putValue(SMALL_ICON, EditorActions.loadIcon("/resources/addSymbol.png"));
    putValue(LARGE_ICON_KEY, EditorActions.loadIcon("/resources/addSymbolBig.png"));
    putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_B, InputEvent.ALT_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
    putValue(ACTION_COMMAND_KEY, "22");

  }

  @Override
  public void perform(ActionEvent e) {
    EditorPane pane = getEditorPane(e);
    EditorComponent editor = pane.getEditorComponent();
    JFrame jframe = null;
    // The window is cast to JFrame in both branches, so the window found must be a JFrame.
    if (editor instanceof EditorWindow) {
      Container mainFrame = ((EditorWindow) editor).getFrame();
      jframe = (JFrame) mainFrame;
    } else {
      WPAppManager appManager = WPAppManager.getInstance();
      jframe = (JFrame) appManager.getWindowFor((Container) editor);
    }
    // Unlike the proxy and library dialogs, the viewer is shown without being positioned here.
    FontViewer fontViewer = new FontViewer(jframe, pane);
    fontViewer.show();
  }

}
