package tr.com.ixvivio.uyap.system.editor.common;

import java.util.Collection;
import java.util.Hashtable;

import tr.com.ixvivio.uyap.system.swing.wp.Attachable;
import tr.com.ixvivio.uyap.editor.api.DocumentEditor;

/**
 * {@link ActionManager} allowing to control the state of an {@link DocumentEditor}.
 * 
 */
public class EditorSessionManager implements ActionManager, Attachable
{
    /**
     * Stores the action handlers by name.
     */
    protected Hashtable entries;

    /**
     * The word processor instance managed by this manager.
     */
    protected DocumentEditor document;

    /**
     * Default ActionManagerEntry to be used when there is no entry for specific editor action name
     */
    protected ActionHandler defaultEntry;

    /**
     * Constructs a new {@link EditorSessionManager}.
     */
    public EditorSessionManager()
    {
        reset();
    }

    /**
     * Clears the entries table and sets it to its initial value. Also it clears the defaultEntry variable.
     */
    protected void reset()
    {
        // Capacity 20 only sizes the table. Entries dropped here are not detached;
        // detach does that before it resets.
        entries = new Hashtable(20);
        defaultEntry = null;
    }

    /**
     * @return Returns the ActionManagerEntry with the given name.
     */
    @Override
    public ActionHandler getEntry(String named)
    {
        return (ActionHandler) entries.get(named);
    }

    /**
     * Creates an entry bound to the selection of the current document.
     * 
     * @param name entry name
     * @return the new entry, or null if there is no document.
     */
    @Override
    public ActionHandler createEntry(String name)
    {
        // Without a document, no entry is created or stored. The entry is bound to the selection
        // as it is now, and any entry already stored under the same name is replaced.
        if (document != null)
        {
            ActionInvoker2 ai = new ActionInvoker2();
            ai.setInvoker((ActionInvoker) document.getSelection());
            entries.put(name, ai);
            return ai;
        }
        return null;
    }

    /**
     * @param document must be a DocumentEditor
     */
    @Override
    public void attach(Object document)
    {
        // null fails this instanceof test, so it also throws.
        if (document instanceof DocumentEditor)
        {
            //first release old document
            if (this.document != null)
                detach(this.document);

            // The old document must be released before this assignment, because detach
            // reads the selection through this.document. Entries bound to the old selection are
            // cleared, so they have to be created again.
            this.document = (DocumentEditor) document;
            reset();
        }
        else
            throw new IllegalArgumentException("IWordProcessor instance is expected");
    }

    /**
     * Releases all data obtained from the current document. This method is called by attach().
     */
    @Override
    public void detach(Object document)
    {
        // The argument is not used. The selection always comes from the current document, and with
        // no document no entry is detached.
        ActionInvoker sm = getDocumentContent();
        if (sm != null)
        {
            for (ActionHandler ame : (Collection<ActionHandler>) entries.values())
            {
                ame.detach(sm);
            }
        }

        this.document = null;
        reset();
    }

    /**
     * @return always false
     */
    @Override
    public boolean isAttached()
    {
        return false;
    }

    /**
     * @return the selection of the current document, or null if there is none
     */
    @Override
    public ActionInvoker getDocumentContent()
    {
        if (document != null)
            return (ActionInvoker) document.getSelection();
        else
            return null;
    }

    /**
     * @see tr.com.ixvivio.uyap.system.editor.common.ActionManager#removeEntry(java.lang.String)
     */
    @Override
    public ActionHandler removeEntry(String name)
    {
        return (ActionHandler) entries.remove(name);
    }

    /**
     * @return Returns the defaultEntry.
     */
    @Override
    public ActionHandler getDefaultEntry()
    {
        return defaultEntry;
    }

    /**
     * @param defaultEntry The defaultEntry to set.
     */
    @Override
    public void setDefaultEntry(ActionHandler defaultEntry)
    {
        this.defaultEntry = defaultEntry;
    }

}
