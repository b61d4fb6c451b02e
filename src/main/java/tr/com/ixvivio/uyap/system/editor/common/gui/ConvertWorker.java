/*
 * Converts the frame's items in batches of 100, one SwingWorker per batch, chained so that each
 * batch's done starts the next one on the event thread. The constructor fixes the batch range, and
 * convertItems walks it on a background thread and advances start as it goes. done then compares
 * start with end to decide whether to rerun the same batch, start the next one, or finish the
 * whole run. When the frame's currentIndex is not -1, a single item is converted instead. The
 * frame's cancelled flag, converter, tasks list and running flag are shared with the start, pause
 * and cancel code.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import org.apache.commons.io.FileUtils;

/**
 * Çoklu evrak çevirimlerini kontrol eden sınıf.
 */
class ConvertWorker extends SwingWorker
{
    /**
     * 1-based batch number; batch n covers item indices from (n-1)*100 up to but not including
     * n*100.
     */
    private int threadIndex;
    /**
     * Moves forward by one per item in convertItems; done treats start == end as a finished batch.
     */
    private int start = 0;
    private int end = 0;
    
    private SaveAllDialog frame;
    
    public ConvertWorker(SaveAllDialog frame, int index)
    {
        super();
        this.frame = frame;
        threadIndex = index;
        int quotaCount = 100;
        start = (threadIndex - 1) * quotaCount;
        
        int stop = threadIndex * quotaCount;
        
        // The last batch is cut at the list size: for 250 items, batch 3 gets start 200 and end
        // 250 instead of 300.
        if(stop > frame.items.size())
            end = frame.items.size();
        else
            end = threadIndex * quotaCount;
    }
    
    public Void convertItems()
    {
        int rate = 0;
        String doneCount = null;
        // -1 means batch mode; any other value is the index of the one item to convert.
        if(frame.currentIndex == -1)
        {
            if(!frame.cancelled)
            {
                System.out.println("Başlayan thread" + threadIndex);
                // The cancelled flag is checked before each item, so a pause or cancel takes
                // effect between items; the item already converting is not interrupted here.
                while(start < end && !frame.cancelled)
                {
                    String fileName = ((ConversionPanel) frame.items.get(start)).converter.getFileName();
                    // The output name is the source name up to its last dot, so "a.b.doc" keeps
                    // "a.b", followed by whatever the panel's getExtension returns, placed in the
                    // output folder.
                    String name = fileName.substring(0,fileName.lastIndexOf("."));
                    File outFile = new File(frame.outputDir.getAbsolutePath() + "\\" + name + ((ConversionPanel) frame.items.get(start)).getExtension());
                    boolean fileExist = outFile.exists();
                                                                          
                    // An item is converted when it has not succeeded yet, or when it succeeded but
                    // its output file is gone. Succeeded items with their file present are
                    // skipped, which lets a rerun of the batch pick up where it stopped.
                    if(!(((ConversionPanel) frame.items.get(start)).converter.getStatus() == ConversionStatus.SUCCESS) || (((ConversionPanel) frame.items.get(start)).converter.getStatus() == ConversionStatus.SUCCESS && !fileExist))
                    {
                        boolean isDeleted = true;
                        // An old output file is deleted first; if that fails, it is scheduled for
                        // removal at JVM exit and isDeleted stays false, so the item is left
                        // unconverted in this pass.
                        if(fileExist)
                        {
                            isDeleted = outFile.delete();
                            if(!isDeleted)
                            {
                                try
                                {
                                    FileUtils.forceDeleteOnExit(outFile);
                                }
                                catch(IOException e1)
                                {                                                                            
                                }
                            }
                        }
                        
                        if(isDeleted)
                        {
                            ((ConversionPanel) frame.items.get(start)).setProcessingState(ConversionStatus.PROCESS);
                            ((ConversionPanel) frame.items.get(start)).converter.setStatus(ConversionStatus.PROCESS);
                                                
                            // Success needs both the SUCCESS string from convert and no cancel
                            // during the conversion, so a conversion that finishes after a pause
                            // was requested goes to the failure branch.
                            if(((ConversionPanel) frame.items.get(start)).convert(frame.outputDir.getAbsolutePath() + "\\" + ((ConversionPanel) frame.items.get(start)).getOutputFileName(),
                                    frame.getEditor(), frame.converter).equals(ConversionStatus.SUCCESS.toString())
                                    && !frame.cancelled)
                            {
                                ((ConversionPanel) frame.items.get(start)).setOutputPath(frame.outputDir.getAbsolutePath());
                                try
                                {
                                    // Progress is the share of successful items over all items,
                                    // rounded: 37 of 250 gives 14.8, shown as 15.
                                    rate = Math.round(((float) frame.countSuccess() / (float) frame.items.size()) * 100);
                                    frame.progressBar.setValue(rate);
                                }
                                catch (Exception e)
                                {
                                    System.out.println(e.getMessage());
                                }
                                frame.scrollToItem(start);
                                // Counts entries in the output folder listing, not only the files
                                // written by this run.
                                int afterCount = new Integer(frame.outputDir.list().length);
                                doneCount = Integer.toString(afterCount);
                                frame.doneCountLabel.setText(doneCount);
                            }
                            else
                            {
                                ((ConversionPanel) frame.items.get(start)).converter.setStatus(ConversionStatus.DEFAULT);
                                ((ConversionPanel) frame.items.get(start)).setStatusIcon(ConversionStatus.DEFAULT);
                                try
                                {
                                    // fileExist still holds the value checked before conversion,
                                    // so this removal is attempted only when a file had been there
                                    // before.
                                    if(fileExist)
                                    {
                                        if(!outFile.delete())
                                        {
                                            FileUtils.forceDeleteOnExit(outFile);
                                        }
                                    }
                                }
                                catch (IOException e1)
                                {
                                    try
                                    {
                                        FileUtils.forceDeleteOnExit(outFile);
                                    }
                                    catch (Exception e)
                                    {
                                        e.printStackTrace();
                                    }
                                    e1.printStackTrace();
                                }
                                catch (Exception e3)
                                {
                                    System.out.println(e3.getMessage());
                                    e3.printStackTrace();
                                }
                                frame.scrollToItem(start);
                            }
                        }
                    }
                    // Advances for every item, converted or skipped, so start reaches end unless
                    // the loop stops on cancel.
                    start++;
                }
            }
            else
            {
                // Reached when the worker starts after a cancel: the office manager is stopped and
                // the converter dropped, so the next start creates a new DocumentExporter.
                if(frame.converter != null)
                {
                    frame.converter.stopOfficeManager();
                    frame.converter = null;
                }
                frame.setCursor(null);
            }
        }
        else
        {
            ((ConversionPanel) frame.items.get(frame.currentIndex)).setProcessingState(ConversionStatus.PROCESS);
            ((ConversionPanel) frame.items.get(frame.currentIndex)).converter.setStatus(ConversionStatus.PROCESS);
            
            // Single-item mode converts only frame.currentIndex, without the batch skip rules or a
            // cancel check.
            if(((ConversionPanel) frame.items.get(frame.currentIndex)).convert(frame.outputDir.getAbsolutePath() + "\\"
                    + ((ConversionPanel) frame.items.get(frame.currentIndex)).getOutputFileName(),
                    frame.getEditor(), frame.converter).equals(ConversionStatus.SUCCESS.toString()))
            {
                ((ConversionPanel) frame.items.get(frame.currentIndex)).setOutputPath(frame.outputDir.getAbsolutePath());
                try
                {
                    rate = Math.round(((float) frame.countSuccess() / (float) frame.items.size()) * 100);
                    frame.progressBar.setValue(rate);
                }
                catch (Exception e)
                {
                    System.out.println(e.getMessage());
                }
                int afterCount = new Integer(frame.outputDir.list().length);
                doneCount = Integer.toString(afterCount);
                frame.doneCountLabel.setText(doneCount);
            }
        }
        return null;
    }
    
    @Override
    public void done()
    {
        // After a cancel, done does nothing, which ends the chain; the pause listener's restart
        // begins again at batch 1.
        if(!frame.cancelled)
        {
            if(frame.currentIndex == -1)
            {
                // start short of end means the loop stopped before the batch was done. A new
                // worker for the same batch index starts over from the batch's first index, and
                // items already converted with their file present are skipped.
                if(end != start)
                {
                    cancel(true);
                    ConvertWorker worker = new ConvertWorker(frame, threadIndex);
                    frame.tasks.add(worker);
                    worker.execute();
                }
                else
                {
                    // Only the batch whose end reaches the list size ends the run: pending work
                    // goes to convertPending, the converter is stopped, controls are enabled again
                    // and the user is told.
                    if(end == frame.items.size())
                    {
                        frame.convertPending();
                        if(frame.converter != null)
                        {
                            frame.converter.stopOfficeManager();
                            frame.converter = null;
                        }
                        Toolkit.getDefaultToolkit().beep();
                        frame.setControlsEnabled(true);
                        frame.setCursor(null);
                        frame.running = false;
                        frame.cancelButton.setVisible(false);
                        frame.pauseButton.setVisible(false);
                        JOptionPane.showMessageDialog(frame, "Çevirim işlemi tamamlanmıştır.", "Bilgi", JOptionPane.INFORMATION_MESSAGE);
                    }
                    else
                    {
                        System.out.println("Tamamlanan thread" + threadIndex);
                        // Otherwise the next batch runs, so batches follow one another and never
                        // overlap.
                        ConvertWorker worker = new ConvertWorker(frame, threadIndex + 1);
                        frame.tasks.add(worker);
                        worker.execute();
                    }
                }
            }
            else
            {
                // Resetting currentIndex returns the frame to batch mode for the next start.
                frame.currentIndex = -1;
                Toolkit.getDefaultToolkit().beep();
                frame.setControlsEnabled(true);
                frame.setCursor(null);
                frame.running = false;
                frame.statusLabel.setText("Çevirim işlemi tamamlanmıştır. Evraklar " + frame.outputDir.getAbsolutePath() + " klasörüne konulmuştur.");
                frame.pack();
                frame.centerOn(frame.owner);
                // With sameFormatOnly set, the cancel and restart buttons stay shown and saving
                // stays disabled; otherwise those buttons are hidden and saving is enabled.
                if(frame.sameFormatOnly)
                {
                    frame.cancelButton.setVisible(true);
                    frame.pauseButton.setIcon(frame.restartIcon);
                    frame.pauseButton.setText("TEKRAR BAŞLAT");
                    frame.pauseButton.revalidate();
                    frame.pauseButton.setVisible(true);
                    frame.saveButton.setEnabled(false);
                }
                else
                {
                    frame.cancelButton.setVisible(false);
                    frame.pauseButton.setVisible(false);
                    frame.saveButton.setEnabled(true);
                }
                
                if(frame.converter != null)
                {                    
                	frame.converter.stopOfficeManager();
                	frame.converter = null;                    
                }
                
                // The task list is released; the next start or restart builds a new one.
                if(frame.tasks != null)
                {
                    if(frame.tasks != null && frame.tasks.size() > 0)
                    {
                        for(ConvertWorker worker : frame.tasks)
                            worker = null;
                    }
                    frame.tasks = null;
                }
            }
        }
    }
    
    @Override
    public Object doInBackground()
    {
        return convertItems();
    }
}
