/*
 * Listener for the start, end and updates of an edit, each receiving a WPEvent.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.EventListener;

public interface EditListener extends EventListener {
    void onEditStarted(WPEvent evt);

    void onEditEnded(WPEvent evt);

    void onEditUpdated(WPEvent evt);
}
