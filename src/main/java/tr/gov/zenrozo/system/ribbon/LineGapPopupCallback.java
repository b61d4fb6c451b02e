/*
 * Builds a new menu on each opening, with one button per value in SPACINGS. Each button's listener
 * passes its own value to the builder's setLineSpacing, so the menu holds no state of its own.
 */
package tr.gov.zenrozo.system.ribbon;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

/** The line spacing menu: each entry applies its spacing through HomeRibbonBuilder.setLineSpacing. */
public class LineGapPopupCallback implements PopupPanelCallback {

    /**
     * Spacing factors, in menu order.
     */
    static final float[] SPACINGS = {1.0f, 1.15f, 1.5f, 2.0f, 2.5f, 3.0f};

    final HomeRibbonBuilder builder;

    public LineGapPopupCallback(HomeRibbonBuilder builder) {
        this.builder = builder;
    }

    public JPopupPanel getPopupPanel(JCommandButton commandButton) {
        JCommandPopupMenu menu = new JCommandPopupMenu();
        for (int i = 0; i < SPACINGS.length; i++) {
            // A final copy made on each pass lets each anonymous listener keep the value of its
            // own entry.
            final float spacing = SPACINGS[i];
            // The label uses a comma as the decimal mark and keeps the digits of Float.toString,
            // so 1.15f becomes 1,15 and 1.0f becomes 1,0.
            JCommandMenuButton item = new JCommandMenuButton(Float.toString(spacing).replace('.', ','), null);
            item.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    builder.setLineSpacing(spacing);
                }
            });
            menu.addMenuButton(item);
        }
        return menu;
    }
}
