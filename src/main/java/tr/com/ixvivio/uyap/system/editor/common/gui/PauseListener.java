/*
 * Toggles the conversion between paused and running, choosing by the pause button's current text.
 * Pausing sets cancelled, which stops the batch workers between items and stops their chain in
 * done. It then runs a CancelWorker, which waits for the frame's deleteProcessingFile and turns
 * the button into a restart button. Restarting clears cancelled and starts again from batch 1,
 * where ConvertWorker skips items that already succeeded and still have their output file.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.AbstractButton;

import tr.com.ixvivio.uyap.system.editor.common.DocumentExporter;

/**
 * Bekletme/Tekrar Başlat düğmesine basıldığında tetiklenen dinleyici.
 */
class PauseListener implements ActionListener
{
    private SaveAllDialog frame;

    PauseListener(SaveAllDialog frame)
    {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent arg0)
    {
        if(frame.pauseButton.getText().equals("BEKLET"))
        {                
            // The sameFormatOnly value set here is what later makes ConvertWorker's single-item
            // completion keep the cancel and restart buttons shown.
            frame.sameFormatOnly = true;
            // Both buttons stay disabled until CancelWorker.done enables them.
            frame.pauseButton.setEnabled(false);
            frame.cancelButton.setEnabled(false);
            frame.cancelled = true;
            frame.running = false;
            if(frame.tasks != null)
            {
                if(frame.tasks != null && frame.tasks.size() > 0)
                {
                    for(ConvertWorker worker : frame.tasks)
                        worker = null;
                }
                frame.tasks = null;
            }
            CancelWorker cw = new CancelWorker(frame);
            cw.execute();
        }
        else
        {
            frame.sameFormatOnly = false;
            frame.pauseButton.setIcon(frame.pauseIcon);
            frame.pauseButton.setText("BEKLET");
            frame.pauseButton.setToolTipText("Dosya çevirim işlemi beklemeye alınır.");
            frame.running = true;
            frame.progressBar.setMinimum(0);
            frame.cancelled = false;
            // A converter that was stopped and nulled during the pause is replaced with a new
            // DocumentExporter.
            if(frame.converter == null)
            {
                frame.converter = new DocumentExporter();
            }
            frame.tasks = new ArrayList<ConvertWorker>();
            ConvertWorker worker = new ConvertWorker(frame, 1);
            frame.tasks.add(worker);
            worker.execute();
            frame.pauseButton.setHorizontalTextPosition(AbstractButton.RIGHT);
            frame.pauseButton.setDefaultCapable(true);
            frame.pauseButton.setFocusPainted(false);
            frame.pauseButton.repaint();
        }
    }
}
