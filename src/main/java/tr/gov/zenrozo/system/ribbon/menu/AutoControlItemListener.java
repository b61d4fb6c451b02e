/*
 * Saves the "Otomatik Denetle" checkbox state each time it is toggled. It writes the flag to the
 * editor settings and also keeps or clears a saved prompt date.
 */
package tr.gov.zenrozo.system.ribbon.menu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JCheckBoxMenuItem;

import tr.com.ixvivio.uyap.system.pki.settings.EditorSettings;

class AutoControlItemListener implements ActionListener {

    final AutoControlPopupMenu menu;
    private final JCheckBoxMenuItem item;

    AutoControlItemListener(AutoControlPopupMenu menu, JCheckBoxMenuItem item) {
        this.menu = menu;
        this.item = item;
    }

    @Override
    public void actionPerformed(ActionEvent l) {
        // The item's selection already shows the click when this runs, so the branch follows the
        // new state. Turning it on drops the stored prompt date, and turning it off records one.
        if (item.isSelected()) {
            EditorSettings.getInstance().saveValue("initValues", "editorVersiyonAutoControl", Boolean.toString(true));
            EditorSettings.getInstance().removeValue("initValues", EditorSettings.getInstance().getVersionProperties(), "editorVersiyonMonthPrompt");

        } else {
            EditorSettings.getInstance().saveValue("initValues", "editorVersiyonAutoControl", Boolean.toString(false));

            Date date = new Date(System.currentTimeMillis());
            // The date is written as two-digit month, two-digit day and four-digit year, joined by
            // slashes.
            String dateNow = new SimpleDateFormat("MM/dd/yyyy").format(date);
            EditorSettings.getInstance().saveValue("initValues", "editorVersiyonMonthPrompt", dateNow);
        }
    }

}
