/*
 * Writes the editor's cached package content to a file the user picks, by wrapping it in a
 * SignedDocument and streaming that out. It needs an EditorWindow host whose cachedContent is set;
 * otherwise an error message is shown. The chooser's selected filter is stored on the shared
 * EditorActions kit. A chosen file named "isimsiz.UDF" is skipped, and an existing file is
 * overwritten only after the user confirms.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.ResettableByteArrayInputStream;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.ExtensionFileFilter;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyFileChooser;
import tr.com.ixvivio.uyap.system.editor.common.gui.busy.BusyIndicator;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Doküman içeriğini seçilen dosyaya kaydeden action.
 * 
 */
public class SaveContentAction extends EditorAction {

  final EditorActions kit;

  /**
   * Only the accelerator, Ctrl+Shift+Z, is set; no descriptions, icons or command key are given.
   */
  public SaveContentAction(EditorActions kit1) {
    super("save-content");
    kit = kit1;

  	putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));

  }

  @Override
  public void perform(ActionEvent e) {
    EditorPane pane = getEditorPane(e);
    if (pane == null) {
      return;
    }
    // The cast requires an EditorWindow host; any other editor component throws ClassCastException
    // here.
    EditorWindow editor = (EditorWindow) pane.getEditorComponent();
    JFrame jframe = editor.getFrame();
    if (editor.cachedContent == null) {
      JOptionPane.showMessageDialog(jframe, " Use DocEditor." + "open(InputStream) to open a file.", "Editor", JOptionPane.ERROR_MESSAGE);
      return;
    }
    JFileChooser fileChooser = null;
    fileChooser = new ProxyFileChooser();
    fileChooser.setFileFilter(EditorActions.defaultFilter);

    int result = fileChooser.showSaveDialog(jframe);
    if (result == JFileChooser.APPROVE_OPTION) {
      // The filter is stored on the kit, so other actions sharing the same EditorActions instance
      // can see the last choice.
      kit.selectedFilter = (ExtensionFileFilter) fileChooser.getFileFilter();
      File file = fileChooser.getSelectedFile();
      // An exact, case-sensitive match on this name ends the action with nothing written and no
      // message.
      if ("isimsiz.UDF".equals(file.getName())){
		return;  	
      }
      else if (file.exists()  &&
		       JOptionPane.showConfirmDialog(jframe,
                                     file.getName() + " isimli dosya zaten mevcut. \u00dczerine yazmak ister misiniz?",
                                     "Editor", JOptionPane.YES_NO_OPTION,
                                     JOptionPane.WARNING_MESSAGE) !=
          JOptionPane.YES_OPTION) {
		// The user declined to overwrite: the pane is no longer busy and the file is left as it
		// was.
		BusyIndicator.setBusy(pane, false);
	    return;
      }
      else {
      	FileOutputStream out = null;
		try {
	    	// FileOutputStream creates or truncates the file as soon as it is opened.
	    	out = new FileOutputStream(file);
	    	ResettableByteArrayInputStream source = editor.cachedContent;
	    	// The package is read again from its start before the archive is built from it.
	    	source.resetStream();
	    	new SignedDocument(source).writeToStream(out);
	    	out.flush();
    	}
    	catch (Exception ex) {
      	JOptionPane.showMessageDialog(
		    	jframe, " Dosya olu\u015fturulamad\u0131!",
		    	"Editor", JOptionPane.ERROR_MESSAGE);
    	}finally{
			// out stays null if the constructor threw, so close is only tried on a stream that was
			// opened. A failure to close is logged, not shown.
			if(out!=null){
				try {
					out.close();
				} catch (IOException e1) {
					EditorLogger.getLogger().error("Hata",e1);
				}
			}
    	}
      }
    }
  }
}
