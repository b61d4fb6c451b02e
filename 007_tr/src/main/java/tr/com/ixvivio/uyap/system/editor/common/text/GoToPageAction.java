/*
 * Opens the go-to-page dialog for the editor behind the event, parented on that editor's JFrame.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.GoToPageDialog;

public class GoToPageAction extends WPTextAction {
    public GoToPageAction() {
      super("go-pageNumber");
      putValue(SHORT_DESCRIPTION, "Sayfaya Git");
      putValue(LONG_DESCRIPTION, "Dokümanda istenilen sayfaya gider.");
      putValue(SMALL_ICON, Utils.loadIcon("/resources/goPage.png"));
    }

    @Override
    public void doAction(ActionEvent e) {
      EditorPane tp ;
      DocumentEditor d = getWordProcessor(e);
      // getWordProcessor's result is used without a null check, so the event must come from an
      // editor.
      tp = d.getTextPane();
      JFrame frm = null;
      // An EditorWindow supplies its own frame. Any other editor is treated as a Container, and
      // WPAppManager finds the frame from it.
      if (d instanceof EditorWindow)
    	  frm = (JFrame)((EditorWindow)d).getFrame();
      else
    	  frm = (JFrame)WPAppManager.getInstance().findFrame((Container)d);
       
      // The dialog gets the pane's own editor and the pane itself, and show() makes it visible.
      GoToPageDialog dlg = new GoToPageDialog(frm, tp.getEditor(), tp);
      dlg.show();
     
    }
}
