/*
 * Gives the width along an axis that contained paragraphs may use.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

public interface ParagraphHolder {
  int getWidth(int axis);
}
