/*
 * Close handler that undoes AutoTextAction's hand-off: when the editor's close action runs, it
 * re-enables the text button and shows the dialog again.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;

class AutoTextCallback implements CaretListener2
{
  final AutoTextAction owner;
  
  AutoTextCallback(AutoTextAction action)
  {
    this.owner = action;
  }
  
  @Override
  public int handle(ActionHandler context)
  {
    this.owner.owner.textButton.setEnabled(true);
    this.owner.owner.setVisible(true);
    return 0;
  }
}
