package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Action;
import javax.swing.border.BevelBorder;

import tr.com.ixvivio.uyap.system.editor.common.gui.widgets.LabeledCheckBox;

/**
 * Check box that keeps its action and its owning panel.
 */
public class ActionToggleButton extends LabeledCheckBox {

  Action action;

  final ToggleActionPanel owner;

  ActionToggleButton(ToggleActionPanel owner, Action action) {
    super();
    this.owner = owner;
    this.action = action;
    setBorder(new BevelBorder(BevelBorder.LOWERED));
  }
}
