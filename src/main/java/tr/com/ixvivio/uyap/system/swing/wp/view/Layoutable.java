package tr.com.ixvivio.uyap.system.swing.wp.view;

import javax.swing.text.View;

/**
 * A box whose children are laid out in columns that may run over empty neighbours, and that can
 * be resized by the user.
 */
public interface Layoutable {

    /** Number of columns child column takes: itself plus the empty children just before it. */
    int getLeadingEmptySpan(int column);

    /** Number of columns the given child takes. */
    int getCellSpan(View cell);

    void onResize(int axis, int span);
}
