/*
 * An ActionEvent that carries one extra object, the tab component, which stays null until
 * setTabComponent is called. UypTabbedAbstractAction sets it to the action itself.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.event.ActionEvent;

public class UypTabbedActionEvent extends ActionEvent
{

    private Object tabComponent = null;

    public UypTabbedActionEvent(Object source, int id, String command)
    {
        super(source, id, command);
    }

    public UypTabbedActionEvent(Object source, int id, String command, int modifiers)
    {
        super(source, id, command, modifiers);
    }

    public UypTabbedActionEvent(Object source, int id, String command, long when, int modifiers)
    {
        super(source, id, command, when, modifiers);
    }

    public Object getTabComponent()
    {
        return tabComponent;
    }

    public void setTabComponent(Object tab)
    {
        this.tabComponent = tab;
    }

}
