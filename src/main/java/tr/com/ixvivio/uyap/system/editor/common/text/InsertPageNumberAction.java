/*
 * Adds page-number formatting to the document's header or footer through a dialog. Only an
 * EditorWindow host shows the dialog; for other hosts the reply stays -1 and the action returns
 * after picking an action map. When the dialog answers 1, several steps follow: the header/footer
 * edit action is enabled, ribbon buttons are refreshed, a missing header or footer is created, and
 * the chosen attributes are merged into it.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.ActionMap;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.ToolbarButtonUpdater;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorConstants;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;

/**
 * Sayfa no ekler
 */
public class InsertPageNumberAction extends EditorAction {

  public InsertPageNumberAction() {
    super("insert-pageNumber");
    putValue(SHORT_DESCRIPTION, "Sayfa Numaras\u0131");
    putValue(LONG_DESCRIPTION, "Sayfa numaras\u0131 ekleme ekran\u0131n\u0131 a\u00e7ar.");
    putValue(MNEMONIC_KEY, new Integer(KeyEvent.VK_N));
    putValue(SMALL_ICON, Utils.loadIcon("/resources/pageNumber.png"));
    putValue(ACTION_COMMAND_KEY, "18");
  }

  @Override
  public void perform(ActionEvent e) {
    EditorPane pane = getEditorPane(e);
    EditorComponent editor = pane.getEditorComponent();
    DocumentEx wpdoc = (DocumentEx) pane.getDocument();
    // -1 stands for "no dialog answer". Only a reply of 1 changes anything; any other reply leaves
    // the document as it was.
    int reply = -1;
    ActionMap actionMap;

    // The action map depends on the host: the EditorWindow's or EditorContext's editor map,
    // otherwise the pane's own map. It is later used to enable "edit-hf" and to relabel the insert
    // actions.
    if (editor instanceof EditorWindow) {
      reply = EditorConstants.showDialog(((EditorWindow) editor).getFrame(),
        wpdoc.getHeaderAttributes(), wpdoc.getFooterAttributes(), true, false, true, pane);
      actionMap = ((EditorWindow) editor).getEditorActionMap();
    } else if (editor instanceof EditorContext) {
      actionMap = ((EditorContext) editor).getEditorActionMap();
    } else {
      actionMap = pane.getActionMap();
    }

    if (reply == -1) {
      return;
    }
    
    if (reply == 1) {
		actionMap.get("edit-hf").setEnabled(true);

      ToolbarButtonUpdater.updateHFRibbonButtons(pane);
      MutableAttributeSet attr = EditorConstants.getAttributes();
      // The top-or-bottom choice and the attributes are read from EditorConstants after the dialog
      // has returned.
      if (EditorConstants.isTopSelected()) {
        // With no header yet, the insert-header action's short description is switched to its
        // remove wording. The pane then creates a header with null attributes.
        if (!wpdoc.hasHeader()) {
			actionMap.get("insert-header").putValue(SHORT_DESCRIPTION, "\u00dcst Yaz\u0131 Kald\u0131r");
			pane.setHeader((AttributeSet) null);
        }

        // Existing header attributes are overlaid by a copy of the chosen ones, so keys the dialog
        // did not set keep their values. The two calls differ in their flag: true gets the merged
        // set, and false gets the raw choice.
        SimpleAttributeSet set = new SimpleAttributeSet(wpdoc.getHeaderAttributes());
        set.addAttributes(attr.copyAttributes());
        wpdoc.setHeaderAttributes(set, true);
        wpdoc.setHeaderAttributes(attr, false);
      } else {
        // This mirrors the header branch, using the footer action, the footer check and the footer
        // attributes.
        if (!wpdoc.hasFooter()) {
			actionMap.get("insert-footer").putValue(SHORT_DESCRIPTION, "Alt Yaz\u0131 Kald\u0131r");
			pane.setFooter((AttributeSet) null);
        }

        SimpleAttributeSet set = new SimpleAttributeSet(wpdoc.getFooterAttributes());
        set.addAttributes(attr.copyAttributes());

        wpdoc.setFooterAttributes(set, true);
        wpdoc.setFooterAttributes(attr, false);
      }

    }
  }

}
