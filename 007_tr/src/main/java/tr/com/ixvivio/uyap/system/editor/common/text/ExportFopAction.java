/*
 * Writes the document to a file the user picks in a save dialog. The format is the MIME type
 * carried in the event's action command, or text/xsl when the command is null. The HTML, PDF,
 * PostScript and RTF export actions in this package call it through the pane's action map with
 * their own MIME type, so the format choice and file handling live in one place.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.Action;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class ExportFopAction extends WPTextAction
{
    public ExportFopAction()
    {
        super("export-fop");
        putValue(Action.SHORT_DESCRIPTION, "export-fop");
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        DocumentEditor editor = getWordProcessor(e);

        String mime = e.getActionCommand();

        if (mime == null) {
            mime = "text/xsl";
        }

        // Declared outside the try so finally can close it on success or failure; it stays null
        // when the dialog is cancelled.
        BufferedOutputStream out = null;

        try {
            JFileChooser fileChooser = new JFileChooser();

            int choice = fileChooser.showSaveDialog(editor.getFrame());

            if (choice == JFileChooser.APPROVE_OPTION) {
                File curFile = fileChooser.getSelectedFile();

                // A file with the chosen name is truncated and overwritten without asking first.
                out = new BufferedOutputStream(new FileOutputStream(curFile));

                editor.exportTo(mime, out);
            }
        } catch (Exception ex) {
            // Errors are logged and reported to the user; a partly written file can remain.
            ErrorLogger.logError(ex);
            JOptionPane.showMessageDialog(editor != null ? editor.getFrame() : null, "Dışa aktarma sırasında hata oluştu.",
                    "Editor", JOptionPane.ERROR_MESSAGE);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ex1) {
                    ErrorLogger.logError(ex1);
                }
            }
        }
    }
}
