/*
 * Maps between document offsets and on-screen shapes, with Position.Bias choosing a side of an
 * offset. locateSpan and spanAt each come in an int-index variant and a boolean variant, and only
 * locateSpan declares BadLocationException. viewToModel hands back its bias through the array
 * argument.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.text.BadLocationException;
import javax.swing.text.Position;

public interface ModelViewMapper {
    public Shape locateSpan(int offset, Shape allocation, Position.Bias bias, Class viewClass, int index) throws BadLocationException;

    public Shape locateSpan(int offset, Shape allocation, Position.Bias bias, Class viewClass, boolean flag) throws BadLocationException;

    public Shape spanAt(int offset, Shape allocation, Position.Bias bias, Class viewClass, int index);

    public Shape spanAt(int offset, Shape allocation, Position.Bias bias, Class viewClass, boolean flag);

    public Shape modelToView(int offset, Shape allocation, Position.Bias bias);

    public int viewToModel(float x, float y, Shape allocation, Position.Bias[] biasReturn);

    public int findRow(int start, int end, Rectangle bounds);
}
