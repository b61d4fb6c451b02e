/*
 * Clicking the search icon empties the field and hides the popup; setText fires no key events, so
 * MenuSearchKeyListener does not rebuild the popup afterwards.
 */
package tr.gov.zenrozo.system.editor.ribbon;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTextField;

import tr.gov.zenrozo.system.ui.common.TooltipPopupManager;

public class SearchIconClickListener extends MouseAdapter
{
  public SearchIconClickListener(RibbonSetup owner, JTextField paramTextField)
  {
    this.owner = owner;
    this.searchField = paramTextField;
  }

  public void mouseClicked(MouseEvent e) {
    this.searchField.setText("");
    TooltipPopupManager.getInstance().hide(); }

  private final JTextField searchField;
  final RibbonSetup owner;
}
