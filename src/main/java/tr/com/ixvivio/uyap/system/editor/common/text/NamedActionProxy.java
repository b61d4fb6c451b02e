/*
 * An action that, once a text component is found for the event, looks up the kit's action under
 * its own name and passes the event on to it.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.text.JTextComponent;

// Forwards to the kit's action registered under this action's name
public class NamedActionProxy extends WPTextAction {
    NamedActionProxy(RichTextEditorKit owner, String name){
        super(name);
        target = owner;
    }
    
    @Override
    public void doAction(ActionEvent e) {
        JTextComponent pane = getTextComponent(e);
        
        if(pane != null){
            String name = (String) getValue(Action.NAME);
            // The lookup happens on every call, so whatever action the kit holds under that name
            // at that moment is the one that runs.
            Action action = (Action)target.actionsByName.get(name);
            action.actionPerformed(e);
        }
    }
    
    final RichTextEditorKit target;
}
