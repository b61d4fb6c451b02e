/*
 * Shows a property's colour as the background of a small panel. The property value is a decimal
 * ARGB integer string, parsed when the panel is built. The main method is a standalone demo: it
 * fills a PropertyHolder with red and blue properties and logs them. It then opens a frame showing
 * a panel for the red one, whose mouse events go to a ColorEditorListener.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JFrame;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.LayoutPanel;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class ColorPropertyPanel extends LayoutPanel {
    protected Property property;

    public ColorPropertyPanel(Property property) {
        this.property = property;
        initView();
    }

    protected void initView() {
        this.setPreferredSize(new Dimension(50, 30));
        // The alpha flag keeps the top byte as transparency: Color.RED.getRGB() is -65536, that is
        // 0xFFFF0000, which parses back to opaque red. A non-numeric value makes the constructor
        // throw NumberFormatException.
        this.setBackground(new Color(Integer.parseInt(this.property.getValue()), true));
    }

    public static void main(String[] args) {
        PropertyHolder holder = new PropertyHolder("prop1", "prop1.desc");
        holder.addChangeListener(new PropertyEventLogger());
        ChangeProperty red, blue;
        holder.addProperty(red = new ChangeProperty(holder, "red", "k\u0131rm\u0131z\u0131", null, (Color.RED.getRGB()) + ""));
        holder.addProperty(blue = new ChangeProperty(holder, "blue", " Mavi", null, (Color.BLUE.getRGB()) + ""));
        Property[] properties = holder.getProperties();
        for (int cnt = 0; cnt < properties.length; cnt++) {
        	EditorLogger.getLogger().info("Property" + "\t" + cnt + "\t" + "=" + properties[cnt]);
        }
        EditorLogger.getLogger().info("holderr iiis : " + holder);

        JFrame frame = new EditorFrame("Color Property Editor");

        Container c = frame.getContentPane();
        ColorPropertyPanel panel;
        c.add(panel = new ColorPropertyPanel(holder.getProperty("red")));
        panel.addMouseListener(new ColorEditorListener(frame, holder));
        frame.pack();
        frame.setVisible(true);

    }
}
