package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.EditAction;
import tr.com.ixvivio.uyap.system.editor.common.text.EditContext;

/**
 * Runs when the auto text editor closes. It re-enables editing and shows the dialog again.
 */
class AutoTextCallback implements EditAction
{
  final AutoTextAction owner;
  
  AutoTextCallback(AutoTextAction action)
  {
    this.owner = action;
  }
  
  @Override
  public int execute(EditContext context)
  {
    this.owner.owner.editButton.setEnabled(true);
    this.owner.owner.setVisible(true);
    return 0;
  }
}
