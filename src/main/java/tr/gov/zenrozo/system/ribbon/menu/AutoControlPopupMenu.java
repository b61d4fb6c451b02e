/*
 * Popup holding one auto-control checkbox whose first tick comes from the version settings;
 * AutoControlItemListener handles each toggle and writes the new state back.
 */
package tr.gov.zenrozo.system.ribbon.menu;

import java.awt.FlowLayout;

import javax.swing.JCheckBoxMenuItem;

import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

import tr.com.ixvivio.uyap.system.pki.settings.EditorSettings;

class AutoControlPopupMenu extends JCommandPopupMenu {

    final ToolsTask owner;

    public AutoControlPopupMenu(ToolsTask owner) {
        super();
        this.owner = owner;
        boolean selected = false;
        // A missing key leaves the box unticked. A present value ticks it only when it reads
        // "true" ignoring case, so any other text also counts as off.
        if (EditorSettings.getInstance().getVersionProperties().getProperty("editorVersiyonAutoControl") != null) {
            selected = new Boolean(EditorSettings.getInstance().getVersionProperties().getProperty("editorVersiyonAutoControl"));
        }

        JCheckBoxMenuItem item = new JCheckBoxMenuItem("Otomatik Denetle");
        item.setSelected(selected);

        item.addActionListener(new AutoControlItemListener(this, item));

        this.setLayout(new FlowLayout());
        this.setVisible(true);
        this.add(item);

    }
}
