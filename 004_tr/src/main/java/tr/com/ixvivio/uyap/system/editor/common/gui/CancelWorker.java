/*
 * Shows a button-less wait notice while the active conversion is being stopped, then turns the
 * pause button into a restart control. execute runs doInBackground, which builds and shows the
 * notice and then keeps calling the frame's deleteProcessingFile until it returns true. Only then
 * does done run on the event thread, where it closes the notice and updates the frame's buttons,
 * item selections and finished count.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import tr.com.ixvivio.uyap.system.editor.common.Utils;

/**
 * Çevirme işlemi esnasında bekletme düğmesine basıldığında aktif işlemi iptal eden sınıf.
 */
class CancelWorker extends SwingWorker 
{
    /**
     * Set by showCancelDialog and read by done, which disposes it and clears the field, so done
     * expects showCancelDialog to have run first.
     */
    JDialog dlg = null;
    SaveAllDialog frame;
    
    CancelWorker(SaveAllDialog frame)
    {
        super();
        this.frame = frame;
    }
    
    public Void showCancelDialog()
    {
        JOptionPane optionPane = null;
        
        // The empty options array gives the pane no buttons, and DO_NOTHING_ON_CLOSE below keeps
        // the window from being closed, so the notice stays until done hides it.
        optionPane = new JOptionPane("Aktif olan işlem iptal ediliyor, lütfen bekleyiniz.", JOptionPane.INFORMATION_MESSAGE,
                JOptionPane.DEFAULT_OPTION, null, new Object[]{}, null);
        
        dlg = new JDialog();
        ImageIcon icon = Utils.loadIcon("/resources/ude.png");
        dlg.setTitle("TEKRAR BAŞLAT");
        dlg.setContentPane(optionPane);
        dlg.pack();
        dlg.setIconImage(icon.getImage());
        dlg.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        dlg.setLocationRelativeTo(frame);
        dlg.setVisible(true);
        
        // Repeats the call with no wait between attempts; the worker finishes, and done runs, only
        // after it reports true.
        while(!frame.deleteProcessingFile())
        {                                
        }
        return null;
    }
    
    @Override
    public void done()
    {
        dlg.setVisible(false);
        dlg.dispose();
        dlg = null;
        frame.pauseButton.setEnabled(true);
        frame.pauseButton.setIcon(frame.restartIcon);
        frame.pauseButton.setText("TEKRAR BAŞLAT");
        frame.pauseButton.setToolTipText("Dosya çevirim işlemi tekrar başlatır.");
        frame.pauseButton.setHorizontalTextPosition(AbstractButton.RIGHT);
        frame.pauseButton.setDefaultCapable(true);
        frame.pauseButton.setFocusPainted(false);
        frame.pauseButton.repaint();
        frame.cancelButton.setEnabled(true);
        
        // Items whose document status is anything other than SUCCESS are selected again.
        for(DocumentItem item : frame.items)
        {
            if(item.document.getStatus() != ConversionStatus.SUCCESS)
                item.setSelected(true);
        }
        
        // The count is the number of entries in the output folder listing, so files that were
        // already there before the run are counted too.
        int afterCount = new Integer(frame.outputDir.list().length);
        String doneCount = Integer.toString(afterCount);
        frame.doneCountLabel.setText(doneCount);        
    }
    
    @Override
    public Object doInBackground()
    {
        return showCancelDialog();
    }
}
