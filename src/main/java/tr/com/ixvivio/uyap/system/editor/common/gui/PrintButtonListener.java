package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JOptionPane;

/**
 * Basılan butonlara göre hareket eden ve o buda istenen işlemi istikametine yönelten action
 * listener sınıfıdır.
 * 
 */

class PrintButtonListener implements ActionListener
{
  final BatchPrintDialog editorWindow;

  /**
   * Kontrolcü sınıfa basılan butonlara göre işlemi göndermek için atar.
   * 
   * @param editorWindow
   *          basılan butonu içeren BatchPrintDialog sınıfından bir gösterge
   * @see BatchPrintDialog
   */

  PrintButtonListener(BatchPrintDialog editorWindow)
  {
    this.editorWindow = editorWindow;
  }

  /**
   * Basılan butonun içeriğindeki aksiyon komutunu alır ve buna göre işlemi yönlendirir.
   * 
   * @see ActionEvent
   * @see BatchPrintDialog
   */

  public void actionPerformed(ActionEvent event)
  {
    // Only the "Print" action command is handled; any other command does nothing.
    if (event.getActionCommand().equals("Print"))
    {
      ArrayList<String> paths = new ArrayList<String>();
      // File paths are gathered before the busy check; they are printed only when no run is going on.
      for (FileEntryPanel document : (ArrayList<FileEntryPanel>) editorWindow.documents)
      {
        paths.add(document.getDocument().getFile().getAbsolutePath());
      }

      if (!editorWindow.printing)
      {
        editorWindow.printAll(paths);
        // The busy flag is set before the task starts, so a second click while this run lasts
        // reaches the error dialog instead.
        editorWindow.printing = true;
        editorWindow.setControlsEnabled(false);
        // Each run gets a fresh workers list holding only this task.
        editorWindow.batchWorkers = new ArrayList<>();
        PrintBatchWorker task = new PrintBatchWorker(editorWindow, 1);
        editorWindow.batchWorkers.add(task);
        task.execute();
      }
      else
      {
        JOptionPane.showMessageDialog(editorWindow, "Devam eden çevirim işlemi bulunmaktadır", "Hata",
            JOptionPane.ERROR_MESSAGE);
      }
    }
  }
}
