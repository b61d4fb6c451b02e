// Stand-in for InetSoft Style Report's Margin: page margins in inches.
package inetsoft.report;

public class Margin {
    public double top, left, bottom, right;

    public Margin(double top, double left, double bottom, double right) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    public Margin(Margin m) { this(m.top, m.left, m.bottom, m.right); }
}
