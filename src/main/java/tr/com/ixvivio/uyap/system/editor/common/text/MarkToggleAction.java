/*
 * Adds or removes a text mark on the selected range. The current label of the editor's mark button
 * sets the mode: the label MarkButtonUpdater shows for a marked position means remove, and
 * anything else means add. In add mode a modal dialog asks for the mark text. inputText is the
 * channel shared with the dialog's OK and Cancel listeners, and cancelling ends the action. Each
 * element in the range then has its attributes copied, the mark set or cleared, and written back,
 * and the buttons are switched to match.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionListener;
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

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyScrollPane;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyTextPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeKeys;

class MarkToggleAction implements ViewTypeListener
{

    MarkToggleAction(EditorPane editorPane)
    {
        this.editor = editorPane;
        inputText = null;
    }

    @Override
    public int resolveIndex(ViewContext hr)
    {
        DocumentEx dex = (DocumentEx)editor.getDocument();
        int selectionStart = editor.getSelectionStart();
        int selectionEnd = editor.getSelectionEnd();
        // The range is passed as a start and a length, so an empty selection asks for length 0.
        List elems = dex.getElementsInRange(selectionStart, selectionEnd - selectionStart);
        Object obj;
        // Remove mode is chosen only when the button shows exactly the label MarkButtonUpdater
        // sets for a marked position.
        if(editor.markButton.getText().equals("\u0130\u015faret Kald\u0131r"))
        {
            obj = new Boolean(false);
        } else
        {
            obj = new Boolean(true);
        }
        Iterator it = elems.iterator();
        if(obj instanceof Boolean)
        {
            boolean isMarkAdd = ((Boolean)obj).booleanValue();
            String mark = null;
            if(isMarkAdd)
            {
                // Blocks until the modal dialog closes. Null means it closed without OK, and the
                // action stops before touching the document.
                mark = askMarkText();
                if(mark == null)
                {
                    return 0;
                }
            }
            do
            {
                if(!it.hasNext())
                {
                    break;
                }
                Element elem = (Element)it.next();
                int elemStart = elem.getStartOffset();
                int elemEnd = elem.getEndOffset();
                AttributeSet original = elem.getAttributes();
                SimpleAttributeSet as = new SimpleAttributeSet(original);
                // The list position lets only the first and last elements be clipped to the
                // selection. Example: selection 5..12 over elements 0..8 and 8..20 marks 5..8 and
                // 8..12.
                int index = elems.indexOf(elem);
                if(index == 0 && elem.getStartOffset() < editor.getSelectionStart())
                {
                    elemStart = editor.getSelectionStart();
                } else
                {
                    elemStart = elem.getStartOffset();
                }
                if(index == elems.size() - 1 && elem.getEndOffset() > editor.getSelectionEnd())
                {
                    elemEnd = editor.getSelectionEnd();
                } else
                {
                    elemEnd = elem.getEndOffset();
                }
                if(isMarkAdd)
                {
                    AttributeKeys.setMark(as, mark);
                    // replace is true, but as was copied from the element's own attributes, so
                    // only the mark changes.
                    dex.setCharacterAttributes(elemStart, elemEnd - elemStart, as, true);
                    editor.markButton.setText("\u0130\u015faret Kald\u0131r");
                    editor.unmarkButton.setEnabled(true);
                } else
                {
                    // the mark is removed from the whole element, not only from the selected part
                    AttributeKeys.setMark(as, null);
                    dex.setCharacterAttributes(elem.getStartOffset(), elem.getEndOffset() - elem.getStartOffset(), as, true);
                    editor.markButton.setText("\u0130\u015faretle");
                    editor.unmarkButton.setEnabled(false);
                }
            } while(true);
        }
        return 0;
    }

    /**
     * Builds a modal dialog with a text pane, OK and Cancel, centred on the enclosing Frame. It
     * returns whatever the OK or Cancel listener left in inputText.
     */
    private String askMarkText()
    {
        // Reset before showing, so a dialog closed by its window control, which runs neither
        // listener, reads as cancelled.
        inputText = null;
        Object obj = editor;
        // Walks up the parent chain to the first Frame. With no Frame ancestor, f is null and
        // f.getX below throws NullPointerException.
        for(; obj != null && !(obj instanceof Frame); obj = ((Component) (obj)).getParent());
        Frame f = (Frame)obj;
        JDialog dlg = new ProxyDialog(f, "\u0130\u015faret Ekle \u0130letisi", true);
        dlg.getContentPane().setLayout(new BoxLayout(dlg.getContentPane(), BoxLayout.Y_AXIS));
        BasePanel contentPanel = new BasePanel();
        JTextPane tpContent = new ProxyTextPane();
        ProxyScrollPane pgv = new ProxyScrollPane(tpContent);
        tpContent.setPreferredSize(new Dimension(150, 150));
        contentPanel.add(pgv);
        contentPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
        ProxyButton btnOK = new ProxyButton(" Ekle");
        ProxyButton btnCancel = new ProxyButton("Vazge\347");
        BasePanel buttonPanel = new BasePanel(new FlowLayout());
        buttonPanel.add(btnOK);
        buttonPanel.add(btnCancel);
        ActionListener onOK = new MarkDialogOkListener(this, tpContent, dlg);
        ActionListener onCancel = new MarkDialogCancelListener(this, dlg);
        btnOK.addActionListener(onOK);
        btnCancel.addActionListener(onCancel);
        dlg.getContentPane().add(contentPanel);
        dlg.getContentPane().add(buttonPanel);
        dlg.pack();
        dlg.setLocation(f.getX() + f.getWidth() / 2 - dlg.getWidth() / 2, f.getY() + f.getHeight() / 2 - dlg.getHeight() / 2);
        // show on a modal dialog blocks until the dialog is disposed, so inputText is already set
        // when the next line reads it.
        dlg.show();
        return inputText;
    }

    final EditorPane editor;
    /**
     * Set by MarkDialogOkListener, and cleared by MarkDialogCancelListener and by askMarkText
     * before each dialog.
     */
    String inputText;
}
