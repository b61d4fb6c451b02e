package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;

/**
 * A panel shown in a window that edits an object bound to it: bind and unbind attach and detach the
 * object, isDirty tells whether it holds unsaved changes.
 */
public interface WindowAware {

    public void bind(Object document);

    public void unbind(Object document);

    public boolean isDirty();

    public abstract void setWindow(Window window);

}
