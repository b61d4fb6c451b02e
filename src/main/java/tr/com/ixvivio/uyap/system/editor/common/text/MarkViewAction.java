/*
 * Shows the mark text stored on the character just left of the caret in a read-only modal dialog.
 * When that character has no mark, it returns without showing anything. The dialog is centred on
 * the enclosing Frame and has a single button wired to MarkViewCloseListener. Every path returns
 * 0.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JTextPane;
import javax.swing.border.BevelBorder;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyScrollPane;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyTextPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;

class MarkViewAction implements ViewTypeListener
{

    MarkViewAction(EditorPane editorPane)
    {
        this.editor = editorPane;
    }

    @Override
    public int resolveIndex(ViewContext hr)
    {
        Object obj = editor;
        // Finds the first Frame ancestor, used as the dialog owner and for centring. If none
        // exists, f is null and the setLocation call throws.
        for(; obj != null && !(obj instanceof Frame); obj = ((Component) (obj)).getParent());
        Frame f = (Frame)obj;
        JTextPane tpContent = new ProxyTextPane();
        EditorPane editorPane = editor;
        // Caret position minus one selects the character before the caret, not the one after it.
        String content = AttributeUtils.getMark(((DocumentEx)editorPane.getDocument()).getCharacterElement(editorPane.getCaretPosition() - 1).getAttributes());
        if(content == null)
        {
            return 0;
        }
        // The dialog is built only after a mark is known to exist.
        JDialog dlg = new ProxyDialog(f, "\u0130\u015faret G\366r\374nt\374le", true);
        dlg.getContentPane().setLayout(new BoxLayout(dlg.getContentPane(), BoxLayout.Y_AXIS));
        BasePanel contentPanel = new BasePanel();
        tpContent.setText(content);
        // Read-only, so the stored mark cannot be edited from here.
        tpContent.setEditable(false);
        ProxyScrollPane pgv = new ProxyScrollPane(tpContent);
        tpContent.setPreferredSize(new Dimension(150, 150));
        contentPanel.add(pgv);
        contentPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
        ProxyButton btnClose = new ProxyButton("Tamam");
        btnClose.setDefaultCapable(true);
        BasePanel buttonPanel = new BasePanel(new FlowLayout());
        buttonPanel.add(btnClose);
        ActionListener onClose = new MarkViewCloseListener(this, dlg);
        btnClose.addActionListener(onClose);
        dlg.getContentPane().add(contentPanel);
        dlg.getContentPane().add(buttonPanel);
        dlg.pack();
        dlg.setLocation(f.getX() + f.getWidth() / 2 - dlg.getWidth() / 2, f.getY() + f.getHeight() / 2 - dlg.getHeight() / 2);
        // Blocks until MarkViewCloseListener disposes the dialog.
        dlg.show();
        return 0;
    }

    final EditorPane editor;
}
