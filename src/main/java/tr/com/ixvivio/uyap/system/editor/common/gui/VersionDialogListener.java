/*
 * Opens a modal information dialog, on each click on the status bar's version label, that lists
 * the known version-change issues in an HTML table. showDetails builds the table markup, wraps it
 * in an HtmlMessagePane inside a 350×350 scroll pane, queues a ScrollToTopTask, then shows the
 * dialog over the editor's window.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.system.editor.common.EditorConstants;
import tr.com.ixvivio.uyap.system.editor.common.HtmlMessagePane;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

class VersionDialogListener extends MouseAdapter {
    final InputStatusBar statusBar;
    private final EditorPane editor;

    VersionDialogListener(InputStatusBar statusBar, EditorPane editor) {
        this.statusBar = statusBar;
        this.editor = editor;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        showDetails(editor);
    }

    private void showDetails(EditorPane editorPane) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("<table border='1'>"
                + "<tr>"
                + "<th>Sürüm</th>"
                + "<th>Sürüm Farkından Etkilenebilecek Öğeler ve Değişimleri</th>"
                + "</tr>");
        // Each knownIssues entry becomes one row, and every row carries the same version step
        // "1.7'den 1.8'e"; an empty array leaves only the header row.
        for (String versionChange : EditorConstants.knownIssues) {
            buffer.append("<tr><td>").append("1.7'den 1.8'e").append("</td><td>")
                    .append(versionChange).append("</td></tr>");
        }

        JScrollPane scrollPane = new JScrollPane(new HtmlMessagePane(buffer.toString()));
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setPreferredSize(new Dimension(350, 350));
        // Queued before showMessageDialog, which blocks until the dialog closes; the task then
        // runs in the dialog's event loop and scrolls the content back to the top.
        SwingUtilities.invokeLater(new ScrollToTopTask(this, scrollPane));
        // The title is the version label's current text, for example "Belge Sürüm : 1.8(güncel)",
        // or empty when no version is set.
        JOptionPane.showMessageDialog(editorPane
                        .getEditorWindow(), scrollPane,
                statusBar.versionLabel.getText(),
                JOptionPane.INFORMATION_MESSAGE, null);
    }
}
