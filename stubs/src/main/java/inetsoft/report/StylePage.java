// Stand-in for InetSoft Style Report's StylePage: one laid-out report page with its size and the lines of text laid out on it, sent from the server to the client; the report engine that fills pages is not here.
package inetsoft.report;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.io.Serializable;

public class StylePage implements Serializable {
    private static final long serialVersionUID = 1L;

    private final Dimension size;
    private final String[] lines;

    public StylePage(Dimension size, String[] lines) {
        this.size = size;
        this.lines = lines;
    }

    public Dimension getPageDimension() { return size; }

    /** Draws the lines one under another, an inch in from the page's top left corner. */
    public void print(Graphics g) {
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SERIF, Font.PLAIN, 12));
        for (int i = 0; i < lines.length; i++) {
            g.drawString(lines[i], 72, 72 + 18 * i);
        }
    }
}
