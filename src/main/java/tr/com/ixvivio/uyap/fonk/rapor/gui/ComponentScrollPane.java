/*
 * Transparent scroll pane whose preferred width follows its view, with a fixed height.
 */
package tr.com.ixvivio.uyap.fonk.rapor.gui;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JScrollPane;

public class ComponentScrollPane extends JScrollPane {
        Component view;

        public Dimension getPreferredSize() {
                Dimension size = view.getPreferredSize();
                // A 300-wide view gives 305 by 240, and a 100-wide view gives the 200 minimum; the
                // view's height is ignored.
                return new Dimension(Math.max(200, size.width + 5), 240);
        }

        public ComponentScrollPane(Component view) {
                super(view);
                setOpaque(false);
                getViewport().setOpaque(false);
                this.view = view;
        }
}
