/*
 * Clears the conversion list and puts the dialog back to its empty state: no output folder, zero
 * progress and counts, empty status text, and the cancel and pause buttons hidden.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

/**
 * Temizleme düğmesine basıldığında tetiklenen dinleyici.
 */
class ResetListener implements ActionListener
{
    private SaveAllDialog frame;

    ResetListener(SaveAllDialog frame)
    {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        frame.items.clear();
        frame.refreshState();
        // With outputDir null, StartListener asks for an output folder before any new run.
        frame.outputDir = null;
        frame.outputPathLabel.setText("");
        frame.outputPathLabel.setForeground(Color.BLACK);
        frame.allFormatsCheck.setSelected(false);
        frame.progressBar.setValue(0);
        frame.progressBar.validate();
        frame.statusLabel.setText("");
        frame.statusLabel.setVisible(true);
        frame.doneCountLabel.setText("0");
        frame.selectedCountLabel.setText("0");
        frame.cancelButton.setVisible(false);        
        // The pause button gets the pause icon but the restart text and tooltip, and it is hidden;
        // StartListener sets its icon and text again when a run starts.
        frame.pauseButton.setIcon(frame.pauseIcon);
        frame.pauseButton.setText("TEKRAR BAŞLAT");
        frame.pauseButton.setToolTipText("Dosya çevirim işlemi tekrar başlatır.");
        frame.pauseButton.setHorizontalTextPosition(AbstractButton.RIGHT);
        frame.pauseButton.setDefaultCapable(true);
        frame.pauseButton.setFocusPainted(false);
        frame.pauseButton.setVisible(false);
    }
}
