/*
 * Check box drawn with a lowered bevel border that keeps its Action and owning ToggleActionPanel
 * in fields; the Action is not passed to the superclass constructor.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Action;
import javax.swing.border.BevelBorder;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyCheckBox;

public class ActionToggleButton extends ProxyCheckBox {

  Action action;

  final ToggleActionPanel owner;

  ActionToggleButton(ToggleActionPanel owner, Action action) {
    super();
    this.owner = owner;
    this.action = action;
    setBorder(new BevelBorder(BevelBorder.LOWERED));
  }
}
