/*
 * Carries the data of one save notification, with the name and id fixed at construction and the
 * display name, description and document id set afterwards. EditorConnector's notifySave and
 * fireSaveEvent take it.
 */
package tr.com.ixvivio.uyap.fonk.library.appconnector;

/**
 * Event describing a save of an editor document.
 */

public class SaveEvent
{

    /**
     * One possible eventName for the constructor; nothing here checks the name against it.
     */
    public static final String SAVE_PERFORMED = "savePerformed";

    public SaveEvent(String eventName, int eventId)
    {
        this.eventName = eventName;
        this.eventId = eventId;
    }

    public int getEventId()
    {
        return eventId;
    }

    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    public String getEventName()
    {
        return eventName;
    }

    public String getDisplayName()
    {
        return this.displayName;
    }

    /**
     * Returns displayName, so it is null until setDisplayName is called.
     */
    public String toString()
    {
        return displayName;
    }

    /** The id the hosting screen gave the saved document. */
    public void setDocumentId(String documentId)
    {
        this.documentId = documentId;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    String displayName;
    String eventName;
    String description;
    String documentId;
    int eventId;
}
