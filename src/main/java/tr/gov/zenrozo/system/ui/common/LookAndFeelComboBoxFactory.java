package tr.gov.zenrozo.system.ui.common;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Factory class for look and feels combobox
 *
 */
public class LookAndFeelComboBoxFactory {

    /**
     * Creates lookandfeel combo box
     *
     * @param frame The owner
     * @return The the combo box
     */
    public static JComboBox createLookAndFeelComboBox(JFrame frame) {
        // Gather up the installed (supported) L&Fs
        UIManager.LookAndFeelInfo[] lafInfo = UIManager.getInstalledLookAndFeels();

        // Use this info to create an array of editor Look and Feel values
        LookAndFeelItem[] items = new LookAndFeelItem[lafInfo.length];
        // There is one item per installed look and feel. Combo indexes match lafInfo indexes,
        // which the selection loop below relies on.
        for (int ii = 0; ii < lafInfo.length; ii++) {
            items[ii] = new LookAndFeelItem(lafInfo[ii], lafInfo[ii].getName());
        }

        // Create the combo box
        JComboBox lafmenu = new JComboBox(items);

        // Initially ensure the correct LandF is selected
        for (int ii = 0; ii < lafInfo.length; ii++) {
            // Matching is by display name, and with no match the combo keeps its default
            // selection. The item listener is attached only after this loop, so preselecting does
            // not trigger a switch.
            if (lafInfo[ii].getName().equals(UIManager.getLookAndFeel().getName())) {
                lafmenu.setSelectedIndex(ii);
                break;
            }
        }

        // Call the action to update the look and feel
        lafmenu.addItemListener(new LookAndFeelItemListener(frame, lafmenu));

        return lafmenu;
    }
}
