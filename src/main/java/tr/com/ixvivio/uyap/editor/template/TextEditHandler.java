package tr.com.ixvivio.uyap.editor.template;

import java.util.List;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;

/**
 * Adds start/stop, readiness and batch element operations, each applied to a list under one parent
 * ViewTypeListener.
 */
public interface TextEditHandler extends DocumentEditor
{
    public void start();

    public void stop();

    @Override
    public void attachContext(EditorContext context);

    public boolean isReady();

    public void applyElements(ViewTypeListener element, List elems);

    public void removeElements(ViewTypeListener element, List elems);

    public void updateElements(ViewTypeListener element, List elems);

    public void reorderElements(ViewTypeListener element, List elems);
}
