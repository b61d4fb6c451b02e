package tr.com.ixvivio.uyap.system.editor.common;

/**
 * Keeps the recorded macros ({@link ActionHandler}) of one document by name.
 */
public interface ActionManager
{
    ActionHandler getEntry(String name);

    ActionHandler createEntry(String name);

    ActionInvoker getDocumentContent();

    ActionHandler removeEntry(String name);

    ActionHandler getDefaultEntry();

    void setDefaultEntry(ActionHandler defaultEntry);
}
