// Stand-in for InetSoft Style Report's StylePage: one laid-out report page with its size; the report engine that fills pages is not here.
package inetsoft.report;

import java.awt.Dimension;
import java.awt.Graphics;

public abstract class StylePage {
    private final Dimension size;

    protected StylePage(Dimension size) { this.size = size; }

    public Dimension getPageDimension() { return size; }

    public abstract void print(Graphics g);
}
