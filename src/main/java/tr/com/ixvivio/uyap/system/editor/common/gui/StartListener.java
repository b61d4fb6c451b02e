/*
 * Handles the start button and the open-folder action, told apart by the action command. Without
 * an output folder, it only asks for one. "Start" shows the cancel and pause buttons and, when no
 * run is going, marks the frame running, disables its controls, sets the progress bar from items
 * already converted and launches the first batch ConvertWorker; each worker's done starts the
 * later batches. Any other command opens the output folder in the system file browser.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.JOptionPane;

import tr.com.ixvivio.uyap.system.editor.common.DocumentExporter;

/**
 * Başlatma düğmesine basıldığında tetiklenen dinleyici.
 */
class StartListener implements ActionListener
{
    private SaveAllDialog frame;

    StartListener(SaveAllDialog frame)
    {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent arg0)
    {
        if(frame.outputDir == null)
            JOptionPane.showConfirmDialog(frame, "Çıktı Klasörünü Seçiniz", "Editor", JOptionPane.DEFAULT_OPTION);
        else
        {
            if(arg0.getActionCommand().equals("Start"))
            {
                // The buttons are shown before the running check, so a second press during a run
                // also passes through here before the error message.
                frame.cancelButton.setVisible(true);
                frame.pauseButton.setIcon(frame.pauseIcon);
                frame.pauseButton.setText("BEKLET");
                frame.pauseButton.revalidate();
                frame.pauseButton.setVisible(true);
                if(!frame.running)
                {
                    frame.running = true;
                    if(frame.currentIndex == -1)
                    	frame.progressBar.setMinimum(0);
                    frame.setControlsEnabled(false);
                    // Progress starts from the items already converted: 20 of 80 gives 25. With no
                    // items the float division is 0/0, giving NaN, and Math.round turns that into
                    // 0.
                    int rate = Math.round(((float) frame.countSuccess() / (float) frame.items.size()) * 100);
                    frame.progressBar.setValue(rate);
                    frame.cancelled = false;
                    if(frame.converter == null)
                    {
                        frame.converter = new DocumentExporter();
                    }
                    frame.tasks = new ArrayList<ConvertWorker>();
                    ConvertWorker worker = new ConvertWorker(frame, 1);
                    frame.tasks.add(worker);
                    worker.execute();
                }
                else
                {
                    JOptionPane.showMessageDialog(frame, "Devam eden çevirim işlemi bulunmaktadır", "Hata", JOptionPane.ERROR_MESSAGE);
                }
            }
            else
            {
                Desktop desktop = Desktop.getDesktop();
                try
                {
                    // If the folder cannot be opened, the IOException is caught and nothing is
                    // shown.
                    desktop.open(new File(frame.outputDir.getAbsolutePath()));
                }
                catch(IOException e1)
                {
                }
            }
        }        
    }
}
