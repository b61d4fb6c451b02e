/*
 * Opens the proxy settings dialog, owned by and centered on the window that holds the acting
 * pane's editor. The owner comes from the EditorWindow itself when the editor is one. Otherwise it
 * comes from the WPAppManager singleton's lookup of the editor as a container.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.ProxySettingsDialog;

/**
 * Proxy ayarlarını düzenleme eylemi.
 */
public class SetProxyAction extends EditorAction {

  final EditorActions kit;

  public SetProxyAction(EditorActions kit1) {
    super("set proxy");
    this.kit = kit1;

    putValue(SHORT_DESCRIPTION, "Proxy");
    putValue(LONG_DESCRIPTION, "Ge\u00e7erlilik kontrol\u00fc i\u00e7in gerekli proxy ayarlar\u0131n\u0131 d\u00fczenlemeyi sa\u011flar.");

    putValue(SMALL_ICON, EditorActions.loadIcon("/resources/proxy.png"));
    putValue(ACTION_COMMAND_KEY, "09");
  }

  @Override
  public void perform(ActionEvent e) {
    EditorPane pane = getEditorPane(e);
    EditorComponent editor = pane.getEditorComponent();
    JFrame jframe = null;
    // Both branches cast the owner to JFrame, so any other kind of window throws
    // ClassCastException here.
    if (editor instanceof EditorWindow) {
      Container mainFrame = ((EditorWindow) editor).getFrame();
      jframe = (JFrame) mainFrame;
    } else {
      WPAppManager appManager = WPAppManager.getInstance();
      jframe = (JFrame) appManager.getWindowOf((Container) editor);
    }

    ProxySettingsDialog proxySettingsDialog = new ProxySettingsDialog(jframe);

    // The dialog is centered at the frame's origin plus half the frame size minus half the dialog
    // size. For example, an 800x600 frame at (100,50) and a 400x300 dialog place the dialog at
    // (300,200). The dialog's size is read before show is called.
    proxySettingsDialog.setLocation(jframe.getX() + jframe.getWidth() / 2
				    - proxySettingsDialog.getWidth() /
				    2, jframe.getY() + jframe.getHeight() / 2 -
				    proxySettingsDialog.getHeight() / 2);
    proxySettingsDialog.show();

  }

}
