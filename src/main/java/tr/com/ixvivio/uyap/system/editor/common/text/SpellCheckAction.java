/*
 * Saves the state of the ribbon's spell-check item as a setting and tells the user that the change
 * takes effect only after the editor restarts. performAction acts only when the event's command
 * string is exactly "Kelime Denetimi", and ignores any other command. It stores "true" or "false"
 * under the "initValues" group with the "SpellCheck" key, then shows a message dialog over the
 * editor window's frame.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Window;
import java.awt.event.ActionEvent;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.gov.zenrozo.system.ribbon.FormatBandFactory;

public class SpellCheckAction extends EditorAction {
    public SpellCheckAction() {
        super("spell-check");
        putValue(SHORT_DESCRIPTION, "Kelime Denetimi");
        putValue(SMALL_ICON, EditorActions.loadIcon("/resources/spellCheck.png"));
        putValue(ACTION_COMMAND_KEY, "08");
    }

    @Override
    public void performAction(ActionEvent e) {
        if(e.getActionCommand().equals("Kelime Denetimi")) {
            // The editor window is used only to find the frame that owns the dialog.
            EditorWindow w = (EditorWindow) getEditorPane(e).getEditorComponent();
            // The item's selection state at the moment the event is handled decides the stored
            // value. This action does not toggle it.
            if(FormatBandFactory.spellCheckItem.isSelected()) {
                WPAppManager.saveSetting("initValues", "SpellCheck", Boolean.toString(true));
            } else {
                WPAppManager.saveSetting("initValues", "SpellCheck", Boolean.toString(false));
            }

            MessageDialog.showDialog((Window) w.getFrame(), 4, 2,
                    "Kelime denetiminde yapılan değişiklikler editor \nyeniden başlatılmadığı sürece aktif olmayacaktır.", (String) null, false);
        }
    }
}
