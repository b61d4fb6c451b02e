/*
 * Decides, when the search field loses focus, whether to reset it or pull focus back.
 */
package tr.gov.zenrozo.system.editor.ribbon;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class SearchFocusListener
  implements FocusListener
{
  public SearchFocusListener(RibbonSetup owner, SearchState searchState, JTextField paramJTextField)
  {
    this.owner = owner;
    this.searchState = searchState;
    this.searchField = paramJTextField;
  }

  public void focusLost(FocusEvent e)
  {
    // Focus is taken back only when focus had been gained, a key was pressed, the mouse entered
    // and has not exited, and no opposite component is reported; any other case clears the text
    // and the gained flag.
    if ((!this.searchState.isFocusGained()) || (!this.searchState.isKeyPressed()) || (!this.searchState.isHovered()) || (this.searchState.isExited()) || 
      (e.getOppositeComponent() != null)) {
      this.searchField.setText("");
      this.searchState.setFocusGained(false);
    } else {
      // Deferred so that the request runs after the current focus change finishes.
      SwingUtilities.invokeLater(new FocusRequestTask(this,this.searchField));
    }
  }

  public void focusGained(FocusEvent e) {
    this.searchState.setFocusGained(true);
  }

  private final SearchState searchState;
  private final JTextField searchField;
  final RibbonSetup owner;
}
