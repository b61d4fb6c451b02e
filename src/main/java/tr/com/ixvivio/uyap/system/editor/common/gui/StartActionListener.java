/*
 * Handles the conversion dialog's start button. When no output folder is set, it asks for one. The
 * "Start" command begins a conversion run by setting the dialog's running, paused, context and
 * workers state and launching one ConversionWorker. Any other command opens the output folder in
 * the desktop's file browser.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.JOptionPane;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class StartActionListener implements ActionListener {
    
    
     final ConversionDialog editor;
     
     
     
    StartActionListener(ConversionDialog conversiondialogparam) {
        
        editor = conversiondialogparam;
    }

    @Override
    public void actionPerformed(ActionEvent actionevent) {
        if (editor.outputFolder == null) {
            // A confirm dialog with only the default option acts as a notice. Nothing else happens
            // until a folder is chosen.
            JOptionPane.showConfirmDialog(editor, "Çıktı Klasörünü Seçiniz", "Editor", JOptionPane.DEFAULT_OPTION);
        } else if (actionevent.getActionCommand().equals("Start")) {
            // The cancel button and the pause look are applied before the running check, so they
            // change even when a run is already active.
            editor.cancelButton.setVisible(true);
            editor.startButton.setIcon(editor.pauseIcon);
            editor.startButton.setText("BEKLET");
            editor.startButton.revalidate();
            editor.startButton.setVisible(true);
            if (!editor.running) {
                editor.running = true;
                // A singleIndex of -1 marks a run over all rows rather than over a single one.
                if (editor.singleIndex == -1) {
                    editor.progressBar.setMinimum(0);
                }
                editor.setInputsEnabled(false);
                // Progress is the share of completed tasks as a percentage. For example, 3 of 12
                // gives round(0.25 * 100) = 25. With no panels the float division gives NaN, and
                // Math.round returns 0.
                int i = Math.round(((float) editor.completedCount() / (editor.documentPanels.size())) * 100);
                editor.progressBar.setValue(i);
                editor.paused = false;
                if (editor.context == null) {
                    editor.context = new tr.com.ixvivio.uyap.system.editor.common.DocumentExporter();
                }
                // A new worker list replaces any earlier one, and a single ConversionWorker is
                // added to it and started.
                editor.workers = new ArrayList<>();
                ConversionWorker conversionworker = new ConversionWorker(editor, 1);
                editor.workers.add(conversionworker);
                conversionworker.execute();
            } else {
                JOptionPane.showMessageDialog(editor, "Devam eden çevirim işlemi bulunmaktadır", "Hata", JOptionPane.ERROR_MESSAGE);
            }
        } else {
            // Commands other than "Start" open the chosen output folder. An IOException from the
            // desktop call is only logged.
            Desktop desktop = Desktop.getDesktop();
            try {
                desktop.open(new File(editor.outputFolder.getAbsolutePath()));
            } catch (IOException ex) {
                EditorLogger.getLogger().error("hata",ex);
            }
        }
    }
}
