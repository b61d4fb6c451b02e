/*
 * Swing text action that asks the user for a target file and writes the provider's signed content
 * into it. The constructor sets the action's descriptions, icons and command key through
 * configureAction. actionPerformed calls chooseSaveFile, which returns null when the dialog is not
 * approved. Otherwise it opens the file and hands the stream to provider.writeContent, logging any
 * IOException. setProvider changes which document later runs export.
 */
package tr.com.ixvivio.uyap.system.pki.impl;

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
import tr.com.ixvivio.uyap.system.pki.options.SignedDocument;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class ExportSignedDocAction extends TextAction
{
    SignedDocument provider;
    
    public ExportSignedDocAction(final String s, final SignedDocument provider) {
        super(s);
        this.provider = provider;
        this.configureAction(this);
    }
    
    public void configureAction(final Action action) {
        action.putValue("ShortDescription", "D\u0131\u015fa Aktar");
        // LongDescription goes on this action rather than on the action argument; the two differ
        // only when another action is passed in.
        this.putValue("LongDescription", "Dok\u00fcman\u0131n imza k\u0131sm\u0131n\u0131 d\u0131\u015far\u0131 aktar\u0131r.");
        action.putValue("SmallIcon", Utils.loadIcon("/resources/exportSignedDoc.png"));
        action.putValue("SwingLargeIconKey", Utils.loadIcon("/resources/exportSignedDocBig.png"));
        action.putValue("ActionCommandKey", "12");
    }
    
    public void setProvider(final SignedDocument provider) {
        this.provider = provider;
    }
    
    public String chooseSaveFile(final Component component) {
        final FileChooserDialog fileChooser = new FileChooserDialog(false);
        fileChooser.setFileFilter(new ImzFileFilter(this));
        fileChooser.setMultiSelectionEnabled(false);
        String string = null;
        if (fileChooser.showSaveDialog(component) == JFileChooser.APPROVE_OPTION) {
            final File selectedFile = fileChooser.getSelectedFile();
            string = selectedFile.getAbsolutePath();
            // The extension check is case-insensitive, but the returned path keeps the user's
            // casing: "karar" becomes "karar.imz", while "KARAR.IMZA" is kept as is.
            final String lowerCase = selectedFile.getAbsolutePath().toLowerCase();
            if (!lowerCase.endsWith(".imz") && !lowerCase.endsWith(".imza")) {
                string += ".imz";
            }
        }
        // Null when the save dialog is not approved.
        return string;
    }
    
    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        // The event source must be a Component, otherwise the cast throws.
        final String chooseSaveFile = this.chooseSaveFile((Component)actionEvent.getSource());
        if (chooseSaveFile != null) {
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(chooseSaveFile);
                this.provider.writeContent(fileOutputStream);
            }
            catch (IOException ex) {
                ErrorLogger.report(ex);
            }
            finally {
                // The stream is null when opening the file failed, so close runs only on an opened
                // stream; a close failure is only logged.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    }
                    catch (IOException ex2) {
                        ErrorLogger.report(ex2);
                    }
                }
            }
        }
    }
}
