/*
 * Callback for StyleEvent notifications, with one method each for added, removed and changed
 * styles.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.EventListener;

/**
 * StyleListener: Listener for style events.
 *
 */
public interface StyleListener extends EventListener
{
    void onAdded(StyleEvent e);

    void onRemoved(StyleEvent e);

    void onChanged(StyleEvent e);
}
