/*
 * Empty entry point; the constructor ignores the given MouseHandler.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

public class LayoutMain {

    public LayoutMain(MouseHandler mh) { }

    public static void main(String[] args) { }
}
