/*
 * Turns each ActionEvent into a UypTabbedActionEvent whose tab component is this action, and
 * passes it to onTabbedAction. Subclasses override onTabbedAction; the base version does nothing.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class UypTabbedAbstractAction extends AbstractAction
{

    public UypTabbedAbstractAction()
    {
        super();
    }

    public UypTabbedAbstractAction(String name)
    {
        super(name);
    }

    public void onTabbedAction(UypTabbedActionEvent evt)
    {
    }

    public void actionPerformed(ActionEvent evt)
    {
        // Copies source, id, command and modifiers, but not the original event's timestamp.
        UypTabbedActionEvent tevent = new UypTabbedActionEvent(evt.getSource(),
                                                               evt.getID(),
                                                               evt.getActionCommand(),
                                                               evt.getModifiers());
        tevent.setTabComponent(this);

        onTabbedAction(tevent);
    }

}
