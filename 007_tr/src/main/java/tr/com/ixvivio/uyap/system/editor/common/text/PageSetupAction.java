/*
 * Opens the page setup dialog for the document in the editor behind the event. It reads the
 * document's PageSetup property, the current page width and height, and the paper sizes from
 * PaperSizes. It hands all of them, together with a panel built on a list model of those sizes, to
 * a PageSetupDialog parented on the editor window's frame.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.print.attribute.standard.MediaSizeName;
import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.gui.DocumentEditorPanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.PageSetupDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.PageSetupPanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.PaperSizeListModel;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import tr.com.ixvivio.uyap.system.swing.wp.model.TemplateDocument;

public class PageSetupAction extends WPTextAction {
	  final EditorActions textActions;

	  public PageSetupAction(EditorActions ea) {
	    super("page-setup");
	    textActions = ea;
	    putValue(SHORT_DESCRIPTION, "Sayfa Düzenle");
	    putValue(LONG_DESCRIPTION, "Dökümanın sayfa yapısını gösterir.");
	    putValue(SMALL_ICON, EditorActions.loadIcon("/resources/pageSetup.png"));
	    putValue(Action.LARGE_ICON_KEY, EditorActions.loadIcon("/resources/pageSetupBig.png"));
	    putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
	    putValue(ACTION_COMMAND_KEY, "01");
	  }

	  @Override
	  public void doAction(ActionEvent e) {
		  // The editor must be an EditorWindow or a DocumentEditorPanel, because ec is used below
		  // without a null check.
		  DocumentEditor d = getWordProcessor(e);
		  EditorWindow ec = null;
		  
		// The editor may be the component itself or a DocumentEditorPanel that wraps one; either
		// way the text pane comes from the EditorWindow.
		if (d instanceof EditorWindow)
			ec = (EditorWindow) d;
		else if (d instanceof DocumentEditorPanel)
			ec = ((DocumentEditorPanel) d).getEditorComponent();
		EditorPane tp = ec.getTextPane();
	    
	    if (tp == null){
		    return;
	    	
	    }
	    DocumentEx doc = (DocumentEx) tp.getDocument();
	    // The cast assumes the property stored under TemplateDocument.propertyKey, if present, is
	    // a PageSetup.
	    PageSetup pageSetup = (PageSetup) doc.getProperty(TemplateDocument.propertyKey);
	    MediaSizeName[] sizes = new PaperSizes().getSizes();
	    JFrame frm = (JFrame) ((EditorWindow)tp.getEditor()).getFrame();
	    // The page dimensions come from the document itself, so the dialog starts from the values
	    // currently in effect.
	    float pageWidth = doc.getPageWidth();
	    float pageHeight = doc.getPageHeight();
	    PageSetupDialog dlg = new PageSetupDialog(frm, new PageSetupPanel(new PaperSizeListModel(sizes)), tp.getEditor(), pageSetup, tp, pageWidth, pageHeight);
	    dlg.show();
	  }
}
