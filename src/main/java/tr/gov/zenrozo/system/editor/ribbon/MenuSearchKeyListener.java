/*
 * Filters the searchable menu-item copies against the search field's text on each key release and
 * shows the matches in a popup placed under the field. Key presses hide the old popup, and typed
 * keys mark the shared SearchState as active, which SearchFocusListener reads when focus leaves
 * the field.
 */
package tr.gov.zenrozo.system.editor.ribbon;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.text.JTextComponent;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenuItem;
import tr.gov.zenrozo.system.ui.common.TooltipPopupManager;

public class MenuSearchKeyListener
  implements KeyListener
{
  public MenuSearchKeyListener(RibbonSetup owner, ArrayList paramArrayList, Locale paramLocale, JTextField paramJTextField, SearchState paramSearchState)
  {
    this.owner = owner;
    this.menuItems = paramArrayList;
    this.locale = paramLocale;
    this.searchField = paramJTextField;
    this.searchState = paramSearchState;
  }

  public void keyReleased(KeyEvent e)
  {
    boolean eleman = false;
    JTextComponent t = (JTextComponent)e.getSource();
    JPanel popupPanel = new JPanel();
    JToolBar menuToolBar = new JToolBar();
    // Matches are stacked vertically.
    menuToolBar.setLayout(new BoxLayout(menuToolBar, BoxLayout.PAGE_AXIS));
    menuToolBar.setRollover(true);
    menuToolBar.setFloatable(false);

    // Only the emptiness test trims; the match below uses the raw text, so a trailing space in the
    // query must also appear in the item text.
    if (t.getText().trim().length() > 0) {
      for (EditorMenuItem menuItem : (ArrayList<EditorMenuItem>) this.menuItems) {
        // Both sides are lowercased with the given locale; with Turkish, the query YAZDIR becomes
        // yazdır and matches an item Yazdır(Dosya).
        if (menuItem.getText().toLowerCase(this.locale).contains(t.getText().toLowerCase(this.locale))) {
          // Adding a component to a new container removes it from its old one, so items shown in
          // an earlier popup move into this toolbar.
          menuToolBar.add(menuItem);
          eleman = true;
        }
      }

      if (!eleman) {
        JLabel label = new JLabel("Menülerde Bulunamadı");
        menuToolBar.add(label);
      }

      popupPanel.add(menuToolBar);

      Point point = this.searchField.getLocationOnScreen();
      // For example, a field top at screen y 100 with height 20 and a panel preferred height of 60
      // gives a popup y of 100 + 20 + 60 + 10 = 190.
      point = new Point(point.x, (int)(point.y + this.searchField.getHeight() + popupPanel.getPreferredSize().getHeight() + 10.0D));
      TooltipPopupManager tooltipPopupManager = TooltipPopupManager.getInstance();
      tooltipPopupManager.setPoint(point);
      tooltipPopupManager.createPopup(t.getRootPane(), popupPanel);
      tooltipPopupManager.show();
    }
    else {
      TooltipPopupManager.getInstance().hide();
    }
  }
  public void keyPressed(KeyEvent e) {
    TooltipPopupManager.getInstance().hide();
    this.searchState.setKeyPressed(true);
  }
  public void keyTyped(KeyEvent e) {
    this.searchState.setHovered(true);
    this.searchState.setExited(false);
    this.searchState.setClicked(true);
  }

  private final ArrayList menuItems;
  private final Locale locale;
  private final JTextField searchField;
  private final SearchState searchState;
  final RibbonSetup owner;
}
