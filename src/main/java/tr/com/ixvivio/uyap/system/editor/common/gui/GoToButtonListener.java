/*
 * Handles the go-to-page button. It scrolls the editor to the page typed in the dialog, then
 * returns focus to the page field and selects its text, so the next number can be typed straight
 * over it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

class GoToButtonListener implements ActionListener
{
    public GoToButtonListener(GoToPageDialog parent, EditorPane editorPanel)
    {
        dialog = parent;
        this.editorPanel = editorPanel;
    }

    public void actionPerformed(ActionEvent event)
    {
        dialog.scrollToPage(editorPanel);
        dialog.pageField.requestFocus();
        dialog.pageField.selectAll();
    }

    private EditorPane editorPanel;

    final GoToPageDialog dialog;
}
