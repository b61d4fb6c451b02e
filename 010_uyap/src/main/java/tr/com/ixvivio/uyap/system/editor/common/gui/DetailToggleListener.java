/*
 * Shows and hides a detail text area in the message dialog when the detail button is pressed. The
 * button's own text holds the state: the show label means collapsed, so a press adds this
 * listener's scroll pane and makes the dialog taller; any other text means expanded, so a press
 * restores the label, takes the detail area out and shrinks the dialog back to collapsedHeight. It
 * works with MessageDialog's static detailShown flag, because a dialog opened expanded shows the
 * scroll pane passed in as sc rather than this listener's own wrapper.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.text.View;


class DetailToggleListener implements ActionListener
{


    private ModalDialog dialog;
    private JButton toggleButton;
    private JEditorPane detailPane;
    private ScrollPaneWithListeners detailWrapper;
    private JPanel detailPanel;

    /**
     * Dialog height without any detail area; the expanded height is this plus the measured text
     * height.
     */
    int collapsedHeight;
    int dialogWidth;
    /**
     * Scroll pane that MessageDialog adds when the dialog opens expanded; it is removed on the
     * first collapse.
     */
    ScrollPaneWithListeners detailScrollPane;


    public DetailToggleListener(JButton toggleButton, ModalDialog dialog, String detail, int collapsedHeight, JPanel detailPanel, int dialogWidth,ScrollPaneWithListeners sc )
    {

        this.dialog = dialog;
        this.toggleButton = toggleButton;

        // Separate read-only pane holding the detail text, used for every expand after the first
        // collapse.
        detailPane = new JEditorPane();
        detailPane.setAutoscrolls(true);
        detailPane.setEditable(false);

        detailPane.setText(detail);

        detailPane.setMaximumSize(new Dimension(270,500));

        detailWrapper = new ScrollPaneWithListeners(detailPane);

        detailPane.setSize(new Dimension(270,100));

        this.collapsedHeight = collapsedHeight;

        this.dialogWidth = dialogWidth;
        this.detailPanel = detailPanel;

        this.detailScrollPane =sc;
    }

    public void actionPerformed(ActionEvent actionEvent)
    {

        // The label text decides the branch, so the labels in MessageDialog must not change while
        // a dialog is open.
        if (toggleButton.getText().equals(MessageDialog.showDetailLabel))
        {
            toggleButton.setText(MessageDialog.hideDetailLabel);
            dialog.getContentPane().add(detailWrapper);
            // Height the detail text needs, taken from the preferred vertical span of the pane's
            // root view.
            int docHeight = (int) detailPane.getUI().getRootView(detailPane).getPreferredSpan(View.Y_AXIS);

            // the detail area grows with its text up to 500 pixels
            if(docHeight < 500)
                dialog.setSize(dialogWidth, collapsedHeight + docHeight + 10);
            else{
                // The height is capped: with collapsedHeight 120 and docHeight 800 the dialog
                // becomes 620 tall, not 930.
                dialog.setSize(dialogWidth,collapsedHeight+ 500);
                detailPanel.setSize(dialogWidth,collapsedHeight);
            }
            // Lays out the newly added wrapper at the new size.
            dialog.validate();
        }
        else
        {
            toggleButton.setText(MessageDialog.showDetailLabel);
            // Set only when the dialog opened expanded; clearing it sends every later collapse to
            // the else branch.
            if (MessageDialog.isDetailShown())
            {
                dialog.getContentPane().remove(detailScrollPane);
                MessageDialog.setDetailShown(false);
            }
            else
            {
                dialog.getContentPane().remove(detailWrapper);
            }

            dialog.getContentPane().remove(detailWrapper);
            // Returns to the height computed by MessageDialog before the detail area was added.
            dialog.setSize(dialogWidth, collapsedHeight);
            dialog.validate();
        }
    }


}
