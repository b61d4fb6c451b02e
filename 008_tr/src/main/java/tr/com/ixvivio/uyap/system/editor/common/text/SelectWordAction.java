/*
 * Selects a word by firing a word-start action and then a word-end action with the same event. The
 * start delegate is built with false and the end delegate with true.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;

public class SelectWordAction extends EditorAction {
    private Action startAction = new WordStartAction("pigdog",false);
    private Action endAction = new WordEndAction("pigdog",true);

    public SelectWordAction() {
      super("select-word");
    }

    @Override
    public void performAction(ActionEvent aActionEvent) {
      startAction.actionPerformed(aActionEvent);
      endAction.actionPerformed(aActionEvent);
    
    }
}
