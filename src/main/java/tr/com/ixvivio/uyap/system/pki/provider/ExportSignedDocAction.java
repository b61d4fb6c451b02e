/*
 * Swing action that asks the user for a target file and writes the signed data of its ActionSpec
 * there. The constructor fills in the action's descriptions, icons and command through
 * configureAction; actionPerformed gets a path from chooseExportPath and streams the signed data
 * into a new file, logging any I/O failure without telling the user.
 */
package tr.com.ixvivio.uyap.system.pki.provider;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.Action;
import javax.swing.JFileChooser;
import javax.swing.text.TextAction;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.FileChooserDialog;
import tr.com.ixvivio.uyap.system.pki.api.ActionSpec;
import tr.com.ixvivio.uyap.system.pki.impl.ImzFileFilter;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class ExportSignedDocAction extends TextAction {
    ActionSpec signable;


    public ExportSignedDocAction(String name, ActionSpec signable) {
        super(name);

        this.signable = signable;
        configureAction(this);
    }


    public void configureAction(Action act) {
        // These string keys are the values of the javax.swing.Action constants SHORT_DESCRIPTION,
        // LONG_DESCRIPTION, SMALL_ICON, LARGE_ICON_KEY and ACTION_COMMAND_KEY.
        act.putValue("ShortDescription", "Dışa Aktar");
        putValue("LongDescription", "Dokümanın imza kısmını dışarı aktarır.");
        act.putValue("SmallIcon", Utils.loadIcon("/resources/exportSignedDoc.png"));
        act.putValue("SwingLargeIconKey", Utils.loadIcon("/resources/exportSignedDocBig.png"));
        act.putValue("ActionCommandKey", "12");
    }


    public void setSignable(ActionSpec signable) {
        this.signable = signable;
    }


    public String chooseExportPath(Component source) {
        String path = null;
        FileChooserDialog fc = new FileChooserDialog(false);
        fc.setFileFilter(new ImzFileFilter(this));
        fc.setMultiSelectionEnabled(false);

        if (fc.showSaveDialog(source) == JFileChooser.APPROVE_OPTION) {
            File file = fc.getSelectedFile();
            path = file.getAbsolutePath();

            // The suffix check ignores case but the returned path keeps the user's spelling:
            // report becomes report.imz, Case.IMZA stays unchanged, a.txt becomes a.txt.imz.
            String from = file.getAbsolutePath().toLowerCase();
            boolean b1 = !from.endsWith(".imz");
            boolean b2 = !from.endsWith(".imza");

            if (b1 && b2) {
                path += ".imz";
            }
        }

        // Null means the save dialog was not approved.
        return path;
    }


    @Override
    public void actionPerformed(ActionEvent ev) {
        // The event source must be a Component, or the cast throws before any dialog appears.
        String path = chooseExportPath((Component) ev.getSource());
        if (path != null) {
            FileOutputStream fos = null;

            try {
                fos = new FileOutputStream(path);
                signable.writeSignedData(fos);
            } catch (IOException iox) {
                ErrorLogger.logError(iox);
            } finally {
                // The stream is closed in finally even when writing fails; a failing close is
                // logged separately.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException iox) {
                        ErrorLogger.logError(iox);
                    }
                }
            }
        }
    }
}
