/*
 * Listener interface with three callbacks, for the start, end and cancellation of an edit, each
 * receiving a WordProcessorEvent.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.EventListener;

// Listener for word processor events
public interface WordProcessorListener extends EventListener
{
    void onEditStart(WordProcessorEvent event);

    void onEditEnd(WordProcessorEvent event);

    void onEditCancel(WordProcessorEvent event);
}
