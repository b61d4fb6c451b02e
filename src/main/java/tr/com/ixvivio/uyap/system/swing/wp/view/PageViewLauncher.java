/*
 * Holds an empty constructor and an empty main, so running it does nothing.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

public class PageViewLauncher
{

    public PageViewLauncher(MouseAwareView mouseAwareView)
    {
    }

    public static void main(String s[])
    {
    }
}
