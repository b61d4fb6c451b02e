/*
 * Runs the cancel step of a conversion run as a SwingWorker. doInBackground shows a "please wait"
 * notice and deletes the output file of the task still in PROCESS state. done then closes that
 * notice and restores the conversion dialog's controls so the run can be restarted. The dialog
 * field links the two phases, so done depends on showCancelDialog having set it first.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.io.File;
import java.io.IOException;
import java.util.StringTokenizer;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;

import org.apache.commons.io.FileUtils;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class CancelRestartWorker extends SwingWorker<Void, Void> {
    
    
    /**
     * Conversion dialog whose panels, output folder and buttons this worker reads and updates.
     */
    final ConversionDialog editor;
    /**
     * Notice window created in showCancelDialog and disposed and cleared in done.
     */
    JDialog dialog = null;
    
    CancelRestartWorker(ConversionDialog conversiondialogparam) {
        super();
        
        editor=conversiondialogparam;
        
    }
    
    

    /**
     * Handles only the first panel whose task is in PROCESS state and returns false once that
     * panel is reached. It returns true when no panel is in that state.
     */
    private boolean deleteActiveFile() {
        for (int j = 0; j < editor.documentPanels.size(); j++) {
            if (editor.documentPanels.get(j).documentTask.getStatus() == ConversionStatus.PROCESS) {
                String pdmFileName = editor.documentPanels.get(j).documentTask.getFileName();
                // The output name is the file name up to its first dot plus the panel's extension.
                // For example, "dava.pdm" with an extension of ".pdf" gives "<output
                // folder>/dava.pdf".
                StringTokenizer stringtokenizer = new StringTokenizer(pdmFileName, ".");
                String fullPdfFilePath = editor.outputFolder.getAbsolutePath() + File.separatorChar + stringtokenizer.nextToken() + editor.documentPanels.get(j).getExtension();
                File filePdf = new File(fullPdfFilePath);
                if (filePdf.exists()) {
                    // If the file cannot be deleted now, it is marked for deletion when the JVM
                    // exits. A failure to mark it is only logged.
                    if (!filePdf.delete()) {
                        try {
                            FileUtils.forceDeleteOnExit(filePdf);
                        } catch (IOException ex) {
                            EditorLogger.getLogger().error("hata", ex);
                        }

                    }
                }
                return false;
            }
        }
        return true;
    }

    public Void showCancelDialog() {
        // An empty options array gives a message pane with no buttons, so the user cannot dismiss
        // it.
        final JOptionPane jOptionPane = new JOptionPane("Aktif olan işlem iptal ediliyor, lütfen bekleyiniz.", JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION, null, new Object[]{});
        dialog = new JDialog();
        ImageIcon imageicon = Utils.loadIcon2("/resources/ude.png");
        dialog.setTitle("TEKRAR BAŞLAT");
        dialog.setContentPane(jOptionPane);
        dialog.pack();
        dialog.setIconImage(imageicon.getImage());
        // Closing from the title bar is ignored, so only done removes the notice.
        dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        dialog.setLocationRelativeTo(editor);
        dialog.setVisible(true);
        deleteActiveFile();
        return null;
    }

    @Override
    public void done() {
        dialog.setVisible(false);
        dialog.dispose();
        dialog = null;
        editor.startButton.setEnabled(true);
        editor.startButton.setIcon(editor.restartIcon);
        editor.startButton.setText("TEKRAR BAŞLAT");
        editor.startButton.setToolTipText("Dosya çevirim işlemi tekrar başlatır.");
        editor.startButton.setHorizontalTextPosition(SwingConstants.RIGHT);
        editor.startButton.setDefaultCapable(true);
        editor.startButton.setFocusPainted(false);
        editor.startButton.repaint();
        editor.cancelButton.setEnabled(true);
        // Only tasks that have not succeeded get their controls back, which keeps finished
        // documents locked.
        for (DocumentSavePanel documentSavePanel : editor.documentPanels) {
            if (documentSavePanel.documentTask.getStatus() != ConversionStatus.SUCCESS) {
                documentSavePanel.setControlsEnabled(true);
            }
        }
        // The label shows every entry in the output folder, not only files written by this run.
        int count = editor.outputFolder.list().length;
        editor.outputCountLabel.setText(Integer.toString(count));
    }

    @Override
    public Void doInBackground() {
        return showCancelDialog();
    }
}
