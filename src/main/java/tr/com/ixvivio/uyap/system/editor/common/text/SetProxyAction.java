/*
 * Opens the proxy settings dialog, centred over the frame that owns the editor of the event's
 * pane. An EditorWindow gives its owner frame directly, while any other editor is resolved through
 * WPAppManager.getWindowFor and cast to JFrame. The constructor sets the name, Turkish texts, an
 * icon and a command key.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.ProxySettingsDialog;

/**
 * SetProxyAction
 */
public class SetProxyAction extends WPTextAction {
    /**
     * <code> EditorActions </code> class is initialize with this kit.
     */
    final EditorActions kit;

    /**
     * <code>SetProxyAction </code> constructor with arguments.
     *
     * @param actions
     */
    public SetProxyAction(EditorActions actions) {
        super("set proxy");
        kit = actions;
        putValue(Action.SHORT_DESCRIPTION, "Proxy");
        putValue(Action.LONG_DESCRIPTION, "Geçerlilik kontrolü için gerekli proxy ayarlarını düzenlemeyi sağlar.");
        Icon icon = EditorActions.loadIcon("/resources/proxy.png");
        putValue(Action.SMALL_ICON, icon);
        putValue(ACTION_COMMAND_KEY, "09");
    }

    /**
     * $Action interface method
     *
     * @param e
     */
    @Override
    public void doAction(ActionEvent e) {
        // The editor is held as an EditorComponent, so the EditorWindow and Container checks below
        // work on that type.
        EditorComponent editor = getTextPane(e).getDocumentEditor();
        JFrame owner = null;
        if (editor instanceof EditorWindow) {
            // getOwnerFrame is assigned without a cast here, so it returns a type already
            // assignable to JFrame.
            owner = ((EditorWindow) editor).getOwnerFrame();
        } else {
            // A non-EditorWindow editor must be a Container for the frame lookup.
            owner = (JFrame) WPAppManager.getInstance().getWindowFor((Container) editor);
        }
        ProxySettingsDialog dialog = new ProxySettingsDialog(owner);
        // Same centring as in the other dialogs. Example: owner y=50, height=600, dialog
        // height=200 gives 50+300-100=250.
        dialog.setLocation(owner.getX() + (owner.getWidth() / 2) - (dialog.getWidth() / 2), owner.getY() + (owner.getHeight() / 2) - (dialog.getHeight() / 2));
        // show is the older Dialog method. Whether it blocks depends on the dialog's modality,
        // which its constructor sets.
        dialog.show();
    }

}
