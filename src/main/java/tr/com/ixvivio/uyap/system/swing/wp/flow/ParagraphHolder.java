/*
 * BoxView2 asks its parent for paragraph 0's span here and uses it as its cross-axis size.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

public interface ParagraphHolder {
    public int getParagraphSpan(int index);
}
