/*
 * Provides an editor action that asks the user for a target file and writes the signed data of the
 * current ActionSpec into it. The constructor sets the descriptions, icons and command key.
 * actionPerformed gets a path from chooseExportPath, opens a stream, hands it to the spec, and
 * closes it. Write errors are logged and shown in a message box, and a cancelled dialog does
 * nothing. setSignature can replace the spec between invocations.
 */
package tr.com.ixvivio.uyap.system.pki.signing;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.Action;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.text.TextAction;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.FileChooserDialog;
import tr.com.ixvivio.uyap.system.pki.api.ActionSpec;
import tr.com.ixvivio.uyap.system.pki.impl.ImzFileFilter;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class ExportSignedAction extends TextAction {

    ActionSpec signature;

    public ExportSignedAction(String name, ActionSpec signature) {
        super(name);
        this.signature = signature;
        configureExportAction(this);
    }

    public void configureExportAction(Action action) {
        // The short description and icons go on the action that is passed in, while the long
        // description is always put on this one; from the constructor both are the same object.
        action.putValue(Action.SHORT_DESCRIPTION, "D\u0131\u015fa Aktar");
        this.putValue(Action.LONG_DESCRIPTION, "Dok\u00fcman\u0131n imza k\u0131sm\u0131n\u0131 d\u0131\u015far\u0131 aktar\u0131r.");
        action.putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/exportSignedDoc.png"));
        // "SwingLargeIconKey" is the value of Action.LARGE_ICON_KEY, so this sets the large icon.
        action.putValue("SwingLargeIconKey", Utils.loadIcon("/resources/exportSignedDocBig.png"));
        action.putValue(Action.ACTION_COMMAND_KEY, "12");
    }

    public void setSignature(ActionSpec signature) {
        this.signature = signature;
    }

    public String chooseExportPath(Component parent) {
        String file = null;
        FileChooserDialog diag = new FileChooserDialog(false);
        diag.setFileFilter(new ImzFileFilter(this));

        diag.setMultiSelectionEnabled(false);
        // Any answer other than approve leaves file null, which actionPerformed treats as nothing
        // to do.
        int response = diag.showSaveDialog(parent);
        if (response == JFileChooser.APPROVE_OPTION) {
            File selected = diag.getSelectedFile();
            file = selected.getAbsolutePath();
            String absoluteFilePath = selected.getAbsolutePath();
            absoluteFilePath = absoluteFilePath.toLowerCase();
            // The check runs on a lowercased copy, but the suffix is added to the path as chosen:
            // "Report" becomes "Report.imz", while "case.IMZA" is kept unchanged.
            if (!absoluteFilePath.endsWith(".imz") && !absoluteFilePath.endsWith(".imza")) file = file + ".imz";
        }
        return file;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        // The event source must be a Component; it becomes the parent of both dialogs.
        Component source = (Component) event.getSource();
        String path = chooseExportPath(source);
        if (path != null) {
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(path);
                // Only IOException is caught here; any other exception from writeSignedData
                // propagates, although the finally block still closes the stream.
                signature.writeSignedData(out);
            }
            catch (IOException ioe) {
                ErrorLogger.logError(ioe);
                JOptionPane.showMessageDialog(source, "Dosyay\u0131 d\u0131\u015far\u0131 aktar\u0131m s\u0131ras\u0131nda hata olu\u015ftu!\n" + ioe.getLocalizedMessage(), "D\u0131\u015fa Aktar", JOptionPane.ERROR_MESSAGE);
            }
            finally {
                if (out != null) {
                    try {
                        // Runs on both success and failure; a failure to close is only logged.
                        out.close();
                    }
                    catch (IOException e) {
                        ErrorLogger.logError(e);
                    }
                }
            }
        }

    }
}
