/*
 * Adds or removes a text mark, stored as a link target in the character attributes, over the
 * pane's current selection. It keeps the editor's mark and unmark buttons in step with the result.
 * resolveIndex reads the mark button's label to choose the mode. To add a mark, it opens a modal
 * dialog whose OK and Cancel listeners write markText back into this object, and a null result
 * aborts. The chosen text is then written over each element in the selection, clipped to the
 * selection at its ends; the return value is always 0.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Component;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JTextPane;
import javax.swing.border.BevelBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyScrollPane;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyTextPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.CharacterAttributes;

class MarkApplier implements ViewTypeListener {

    /**
     * Shared with the dialog listeners: OK stores the typed text and Cancel stores null; it is
     * read after the modal dialog closes.
     */
    String markText;
    final EditorPane2 editor;

    MarkApplier(EditorPane2 editor) {
        this.editor = editor;
        markText = null;

    }

    @Override
    @SuppressWarnings("unchecked")
	public int resolveIndex(ViewContext context) {
        EditorPane2 textPane = this.editor;
        DocumentEx document = (DocumentEx) textPane.getDocument();
        int start = textPane.getSelectionStart();
        int endIndex = textPane.getSelectionEnd();
        int length = endIndex - start;

        java.util.List<Element> elements = document.getElementsInRange(start, length);

        Iterator<Element> iterator = elements.iterator();
        // The remove-mark label, set by this class and MarkStateUpdater, means the selection
        // already carries a mark.
        boolean unmark = this.editor.markButton.getText().equals("\u0130\u015faret Kald\u0131r");
        boolean markAdded = false;
        if (!unmark) {
            // An empty entry still adds a mark, because only null, from Cancel or from closing the
            // dialog, aborts; aborting leaves the text and buttons untouched.
            markText = showMarkDialog();
            if (markText == null) {
                return 0;
            }
            markAdded = true;
        }

        while (iterator.hasNext()) {
            Element element = iterator.next();
            int elementStart = element.getStartOffset();
            int end = element.getEndOffset();
            AttributeSet oldAttrs = element.getAttributes();
            SimpleAttributeSet newAttrs = new SimpleAttributeSet(oldAttrs);

            int setStart;
            // Only the first and last elements are clipped to the selection. Example: a selection
            // of 5..12 over elements 0..8 and 8..20 marks 5..8 and 8..12.
            if (elements.indexOf(element) == 0 && element.getStartOffset() < textPane.getSelectionStart()) {
                setStart = textPane.getSelectionStart();
            } else {
                setStart = element.getStartOffset();
            }
            int setEnd;
            if (elements.indexOf(element) == elements.size() - 1 && element.getEndOffset() > textPane.getSelectionEnd()) {
                setEnd = textPane.getSelectionEnd();
            } else {
                setEnd = element.getEndOffset();
            }

            if (markAdded) {
                StyleAttributes.setLinkTarget(newAttrs, markText);
                // The copy of the element's attributes is written back with replace set, so the
                // other attributes stay and only the link target changes.
                document.setCharacterAttributes(setStart, setEnd - setStart, newAttrs, true);
                // The buttons are set on every pass; when the range holds no elements they are not
                // touched.
                this.editor.markButton.setText("\u0130\u015faret Kald\u0131r");
                this.editor.unmarkButton.setEnabled(true);
            } else {
                // Removal clears the link target over each whole element, not just the selected
                // part.
                StyleAttributes.setLinkTarget(newAttrs, null);
                document.setCharacterAttributes(elementStart, end - elementStart, newAttrs, true);
                this.editor.markButton.setText("\u0130\u015faretle");
                this.editor.unmarkButton.setEnabled(false);
            }

        }
        return 0;
    }

    /**
     * Returns the entered text or null; markText is cleared first so that closing the dialog
     * without either button also yields null.
     */
    private String showMarkDialog() {
        markText = null;
        Component frame = this.editor;
        // Walks up the parents to the first Frame, which becomes the dialog's owner and the
        // reference for centring it.
        while (frame != null) {
            if (frame instanceof Frame) {
                break;
            }
            frame = frame.getParent();
        }
        Frame parentFrame = (Frame) frame;
        // Modal, so show() below blocks until a listener disposes the dialog; only then is
        // markText read.
        JDialog markDialog = new ProxyDialog(parentFrame, "\u0130\u015faret Ekle \u0130letisi", true);
        markDialog.getContentPane().setLayout(
                new javax.swing.BoxLayout(markDialog.getContentPane(), javax.swing.BoxLayout.Y_AXIS));

        BasePanel textPanel = new BasePanel();
        JTextPane textPane = new ProxyTextPane();
        ProxyScrollPane scrollPane = new ProxyScrollPane(textPane);
        textPane.setPreferredSize(new Dimension(150, 150));
        textPanel.add(scrollPane);
        textPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

        ProxyButton okButton = new ProxyButton(" Ekle");
        ProxyButton cancelButton = new ProxyButton("Vazge\u00e7");
        BasePanel buttonsPanel = new BasePanel(new FlowLayout());
        buttonsPanel.add(okButton);
        buttonsPanel.add(cancelButton);
        MarkDialogOkListener okListener = new MarkDialogOkListener(this, textPane, markDialog);
        MarkDialogCancelListener cancelListener = new MarkDialogCancelListener(this,markDialog);

        okButton.addActionListener(okListener);
        cancelButton.addActionListener(cancelListener);

        markDialog.getContentPane().add(textPanel);
        markDialog.getContentPane().add(buttonsPanel);
        markDialog.pack();
        // Centres the dialog on the frame. Example: frame x 100, width 800 and dialog width 200
        // give x = 100 + 400 - 100 = 400.
        markDialog.setLocation(parentFrame.getX() + parentFrame.getWidth() / 2 - markDialog.getWidth() / 2, parentFrame
                .getY()
                + parentFrame.getHeight() / 2 - markDialog.getHeight() / 2);
        markDialog.show();
        return markText;
    }

    // The package's built MarkDialog*Listener classes take 004's MarkToggleAction; these are
    // 007's own copies of them, taking this class.
    static class MarkDialogOkListener implements java.awt.event.ActionListener {
        final MarkApplier owner;
        private final JTextPane pane;
        private final JDialog dialog;

        MarkDialogOkListener(MarkApplier owner, JTextPane pane, JDialog dialog){
            this.owner=owner;
            this.pane=pane;
            this.dialog=dialog;
        }

        @Override
        public void actionPerformed(java.awt.event.ActionEvent evt) {
            // The pane text is read at click time, so whatever is typed up to OK becomes the mark.
            owner.markText = pane.getText();
            dialog.dispose();
        }
    }

    static class MarkDialogCancelListener implements java.awt.event.ActionListener {
        private final JDialog dialog;
        final MarkApplier owner;

        MarkDialogCancelListener(MarkApplier owner, JDialog dialog){
            this.owner=owner;
            this.dialog=dialog;
        }

        @Override
        public void actionPerformed(java.awt.event.ActionEvent evt) {
            owner.markText = null;
            dialog.dispose();
        }
    }

}
