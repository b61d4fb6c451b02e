package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.event.ActionEvent;

/**
 * Sıraya alınmış bir action çağrısının bilgilerini tutar.
 */
public class ActionEntry
{

    /**
     * Action'a karşılık gelen Command'in etiketi.
     */
    protected String label;
    /**
     * Action'ı tetikleyen olayı kaydeder.
     */
    protected ActionEvent event;
    /**
     * Action'ı tetikleyen komutu belirtir.
     */
    protected String command;

    /**
     * The invoker that queued this entry; it is fixed for the entry's lifetime.
     */
    final ActionInvoker2 owner;
    //
    // Constructor
    //
    protected ActionEntry(ActionInvoker2 owner, String label, ActionEvent event, String command )
    {
        this.owner =  owner;
        this.label = label;
        this.event = event;
        this.command = command;
    }
}
