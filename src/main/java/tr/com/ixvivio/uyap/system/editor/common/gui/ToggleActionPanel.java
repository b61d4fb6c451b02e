/*
 * Builds one row from an Action's name, icon and descriptions: an ActionToggleButton followed by a
 * button of fixed width. The check box reports its action events to the owner's shared
 * toggleListener, which can reach this row through the toggle's owner field. isSelected and
 * setSelected only forward to the check box, so the check box holds the selection state.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;

/**
 * Row made of a check box and a fixed-size button for one action in a ToolBarController.
 */
public class ToggleActionPanel extends BasePanel {
  protected Object name;

  protected ActionToggleButton toggle;

  protected JButton button;

  final ToolBarController owner;

  ToggleActionPanel(ToolBarController owner, Action act, boolean selected) {
    super();
    this.owner = owner;
    name = act.getValue(Action.NAME);
    Icon icon = (Icon)act.getValue(Action.SMALL_ICON);
    String sdescription = (String)act.getValue(Action.SHORT_DESCRIPTION);
    String ldescription = (String)act.getValue(Action.LONG_DESCRIPTION);
    // The label is the short description when present, otherwise the NAME value's text; if both
    // are missing, the toString call throws NullPointerException.
    button = new ProxyButton((sdescription == null ? name
        .toString() : sdescription));
    if (icon != null) {
      button.setIcon(icon);
    }
    if (ldescription != null) {
      button.setToolTipText(ldescription);
    }
    button.setHorizontalAlignment(JButton.LEFT);
    button.setHorizontalTextPosition(AbstractButton.RIGHT);
    button.setVerticalTextPosition(AbstractButton.CENTER);
    toggle = new ActionToggleButton(this, act);
    toggle.setSelected(selected);
    toggle.addActionListener(owner.toggleListener);

    setLayout(new GridBagLayout());

    GridBagConstraints c = new GridBagConstraints();
    c.gridy = 0;
    c.gridx = 0;
    c.gridwidth = 1;
    // Only the check box cell has horizontal weight, so extra width goes to that cell while the
    // button stays at 200 by 25.
    c.weightx = 1.0;
    c.anchor = GridBagConstraints.WEST;
    add(toggle, c);

    c.gridx = 1;
    c.gridwidth = 5;
    c.anchor = GridBagConstraints.WEST;
    button.setAlignmentX(Component.LEFT_ALIGNMENT);
    // Preferred, minimum and maximum sizes are all set to the same value, so the button is never
    // stretched or shrunk.
    button.setPreferredSize(new Dimension(200, 25));
    button.setMinimumSize(new Dimension(200, 25));
    button.setMaximumSize(new Dimension(200, 25));
    add(button, c);
  }

  public boolean isSelected() {
    return toggle.isSelected();
  }

  public void setSelected(boolean selected) {
    toggle.setSelected(selected);
  }
}
