/*
 * Modal dialog that shows a property panel for one PropertyHolder. The panel is built from the
 * holder during construction, bound to it each time the dialog is shown and unbound each time it
 * is hidden.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

import javax.swing.JDialog;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder;

public class EditorDialog extends ModalDialog {

    PropertyHolder document;
    WindowAware editorPanel;

    public EditorDialog(PropertyHolder document, JDialog owner, boolean modal) {
        super(owner, modal);
        this.document = document;
        // Runs inside the constructor, so an override would see subclass fields not yet
        // initialized; document must be set first because initLayout reads its description.
        initLayout();
    }

    public EditorDialog(PropertyHolder document, JFrame owner, boolean modal) {
        super(owner, modal);
        this.document = document;
        initLayout();
    }

    protected void initLayout() {
        setTitle(document.getDescription());
        // The panel is cast to Component below, so constructPanel must return a Swing component,
        // or adding it fails with ClassCastException.
        this.editorPanel = AbstractPropertyHolderPanel.constructPanel(document);
        this.editorPanel.setWindow(getOwner());
        Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout());
        contentPane.add((Component) this.editorPanel, "Center");
    }

    @Override
    public void setVisible(boolean visible) {
        // Content is loaded before pack() so the size fits it. On hide, unbind runs before the
        // window is actually hidden.
        if (visible) {
            this.editorPanel.bind(this.document);
            pack();
        } else {
            this.editorPanel.unbind(this.document);
        }

        super.setVisible(visible);
    }

    public static void main(String[] args) {
    }
}
