/*
 * Records mouse entry, exit and clicks on the search field into the shared SearchState. Entry does
 * not clear the exited flag; only keyTyped in MenuSearchKeyListener sets it back to false.
 */
package tr.gov.zenrozo.system.editor.ribbon;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class SearchHoverListener extends MouseAdapter
{
  public SearchHoverListener(RibbonSetup owner, SearchState paramSearchState)
  {
    this.owner = owner;
    this.searchState = paramSearchState;
  }

  public void mouseExited(MouseEvent e) {
    this.searchState.setExited(true);
  }
  public void mouseEntered(MouseEvent e) {
    this.searchState.setHovered(true);
  }
  public void mouseClicked(MouseEvent e) {
    this.searchState.setClicked(true);
  }

  private final SearchState searchState;
  final RibbonSetup owner;
}
