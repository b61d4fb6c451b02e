package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.util.EventListener;

/**
 * Told when a header or footer band changes its extent along one axis.
 */
public interface SpanListener extends EventListener {

    /** The band's height changed. */
    int VERTICAL = 1;

    /** The band's width changed. */
    int HORIZONTAL = 2;

    void spanChanged(SpanEvent e);
}
