/*
 * Opens a colour editor for the "templateColors" property group, which it fetches from the shared
 * Profiler singleton. The dialog's owner is the word processor's frame. The dialog is centred on
 * that owner and then shown with setVisible(true).
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.ColorsDialog;

/**
 * Opens the dialog for editing the "templateColors" settings from Profiler.
 */
public class EditColorsAction extends WPTextAction {
    /**
     * Constructor.
     */
    public EditColorsAction() {
        super("edit-colors");
        putValue(SHORT_DESCRIPTION, "Renkleri Düzenle");
        putValue(LONG_DESCRIPTION, "Renkleri düzenleme ekranını açar.");

        putValue(SMALL_ICON, Utils.loadIcon("/resources/editColors.png"));
        putValue(LARGE_ICON_KEY, Utils.loadIcon("/resources/editColorsBig.png"));

        putValue(ACTION_COMMAND_KEY, "15");
    }

    @Override
    public void doAction(ActionEvent ev) {

        WordProcessor wp = getWordProcessor(ev);

        // The cast assumes the word processor's frame is a JFrame; any other frame type throws
        // ClassCastException here.
        JFrame parentFrame = (JFrame) wp.getFrame();

        Profiler appSet = Profiler.getInstance();

        PropertyHolder tc = appSet.getGroup("templateColors");

        ColorsDialog dlg = new ColorsDialog(tc, parentFrame, true);

        Utils.center(dlg.getOwner(), dlg, 0);

        dlg.setVisible(true);
    }
}
