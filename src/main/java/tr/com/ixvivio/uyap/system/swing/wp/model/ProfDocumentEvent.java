package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.awt.Rectangle;

import javax.swing.event.DocumentEvent;

/**
 * Document event of a one-character insertion that also tells the flow strategy where the
 * insertion lands: the last row it reaches, the region to repaint and the inserted length.
 */
public interface ProfDocumentEvent extends DocumentEvent {

    int getEndRow();

    Rectangle getDirtyRegion();

    int getInsertedLength();
}
