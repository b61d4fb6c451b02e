/*
 * Wraps a DocumentView in a dialog: the view fills the centre of the content pane, with an OK and
 * Cancel row below it. The title comes from the view's document description. Both buttons only
 * hide the dialog and never dispose it, so the same instance can be shown again. Cancel writes
 * nothing back.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;

/**
 * Dialog around a property editor view with OK and Cancel; OK writes the edited value back to the
 * property (DocumentView.refresh) before the dialog hides.
 */
public class ViewDialog extends ProxyDialog {

    protected final DocumentView view;

    public ViewDialog(DocumentView view, Frame owner, boolean modal) {
        super(owner, modal);
        // The view must be assigned before buildLayout runs, because the title and the OK handler
        // read it.
        this.view = view;
        buildLayout();
    }

    public ViewDialog(DocumentView view, Dialog owner, boolean modal) {
        super(owner, modal);
        this.view = view;
        buildLayout();
    }

    protected void buildLayout() {
        Container buttons = new BasePanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        AbstractButton okButton = new ProxyButton("Tamam");
        AbstractButton cancelButton = new ProxyButton("Vazge\u00e7");
        buttons.add(okButton, constraints);
        // GridBagLayout copies the constraints on each add, so changing this shared object here
        // leaves OK's placement as it was.
        constraints.gridx = GridBagConstraints.RELATIVE;
        buttons.add(cancelButton, constraints);

        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Refresh runs before the dialog hides, so a caller blocked in a modal show
                // resumes only after the write-back is done.
                view.refresh();
                setVisible(false);
            }
        });
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setVisible(false);
            }
        });

        setTitle(view.getDocument().getDescription());
        Container contents = getContentPane();
        contents.setLayout(new BorderLayout());
        // The view must also be a Component, or this cast throws ClassCastException.
        contents.add((Component) view, BorderLayout.CENTER);
        contents.add(buttons, BorderLayout.SOUTH);
    }
}
