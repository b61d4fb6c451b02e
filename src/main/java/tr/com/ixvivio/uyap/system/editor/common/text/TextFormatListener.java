/*
 * Event listener with one callback each for a TextFormat being created, updated, removed or reset;
 * each callback receives the affected format.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.EventListener;

public interface TextFormatListener extends EventListener {

    public void formatCreated(TextFormat format);

    public void formatUpdated(TextFormat format);

    public void formatRemoved(TextFormat format);

    public void formatReset(TextFormat format);

}
