/*
 * Applies the chosen border when OK is pressed, using the document and caret position the dialog
 * read when it was built, then hides the dialog. Hiding happens only after applyBorder returns, so
 * the dialog stays open if applying throws.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;

class OkListener2 implements ActionListener {
    final TableBorderDialog dialog;

    OkListener2(TableBorderDialog dialog,
          DocumentEx document, int position) {
       this.dialog = dialog;
       this.document = document;
       this.position = position;
    }

    private final DocumentEx document;
    private final int position;

    public void actionPerformed(ActionEvent ae) {
       dialog.applyBorder(document, position);

       dialog.setVisible( false);
    }
}
