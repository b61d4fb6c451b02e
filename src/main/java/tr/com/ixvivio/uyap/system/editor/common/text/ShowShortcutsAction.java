/*
 * Builds an HTML table of the owner's actions that have both an accelerator and a short
 * description, and shows it in a scrollable modal information dialog over the editor window. Each
 * row holds the short description, the long description or an empty cell, and the keystroke as
 * formatted by RibbonButtonFactory. A ShortcutsPaneTask for the scroll pane is queued on the event
 * thread just before the dialog opens.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.system.editor.common.HtmlMessagePane;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.gov.zenrozo.system.ribbon.home.RibbonButtonFactory;

/**
 * Editor'ün uygulamada çalışmasını sağlayan actionların görüntülenmesini sağlayan sınıftır
 */
public class ShowShortcutsAction extends WPTextAction {

	/**
	 * A generated serial version UID for object Serialization
	 */
    private static final long serialVersionUID = 1222932061175649641L;

    /**
     * Supplies the listed actions, which are queried on every trigger rather than cached.
     */
    final EditorActions owner;

    /**
     * Create this action with the appropriate identifier.
     */
    public ShowShortcutsAction(EditorActions superActions) {
        super("all-shortcuts");
        this.owner = superActions;
        putValue(Action.SHORT_DESCRIPTION, "Kısayolları Görüntüle");
        putValue(Action.LONG_DESCRIPTION, "Dokümanın işlevlerinin tetiklenmesini sağlayacak kısayol listesini gösterir.");
        putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/shortcut-all-small.png"));
        putValue(Action.LARGE_ICON_KEY, Utils.loadIcon("/resources/shortcut-all.png"));
        KeyStroke ks = KeyStroke.getKeyStroke(KeyEvent.VK_Q, KeyEvent.ALT_DOWN_MASK);
        putValue(Action.ACCELERATOR_KEY, ks);
        putValue(Action.ACTION_COMMAND_KEY, "4");
    }

    @Override
    public void doAction(ActionEvent ae) {

        EditorPane2 textPane = getTextPane(ae);
        // Without a text pane there is no editor window to parent the dialog, so nothing is shown.
        if (textPane == null) {
            return;
        }

        EditorWindow editorComponent = (EditorWindow) textPane.getEditorComponent();

        StringBuffer sb = new StringBuffer();

        sb.append("<table border='1'><tr><th>İşlev</th><th>Açıklama</th><th>Kısayol</th></tr>");

        for (Action action : this.owner.getActions()) {
			// Actions without a shortcut or a short description are skipped, so if none qualify
			// the table still shows its header row.
			if (action.getValue(Action.ACCELERATOR_KEY) == null || action.getValue(Action.SHORT_DESCRIPTION) == null)
				continue;

			// The accelerator value must be a KeyStroke or the cast throws ClassCastException, and
			// a missing long description yields an empty middle cell.
			sb.append("<tr><td>")
			.append(action.getValue(Action.SHORT_DESCRIPTION)).append("</td><td>")
			.append(action.getValue(Action.LONG_DESCRIPTION) != null ? action.getValue(Action.LONG_DESCRIPTION) : "").append("</td><td>")
			.append(RibbonButtonFactory.formatKeyStroke((KeyStroke) action.getValue(Action.ACCELERATOR_KEY))).append("</td></tr>");
		}

        JScrollPane scrollPane = new JScrollPane(new HtmlMessagePane(sb.toString()));
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setPreferredSize(new Dimension(500,450));
        // Queued before the blocking call below. Because a modal dialog keeps dispatching events,
        // the task runs while the dialog is open.
        SwingUtilities.invokeLater(new ShortcutsPaneTask(this, scrollPane));
        JOptionPane.showMessageDialog(editorComponent, scrollPane, "Kısayolları Görüntüle",
                JOptionPane.INFORMATION_MESSAGE, null);
    }
}
