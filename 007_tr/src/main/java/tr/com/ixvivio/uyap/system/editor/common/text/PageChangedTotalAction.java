/*
 * Named notification action with no behavior of its own: firing it does nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

public class PageChangedTotalAction extends WPTextAction
{
    public PageChangedTotalAction()
    {
        super("page-changed-total");
        putValue("key_type", "type_notification");
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
    }
}
