/*
 * Swing action, bound to Alt+Shift+G, that opens a DiffPresenter for the editor pane the event
 * came from. A NoDifferenceException is reported with its own message, and any other failure with
 * a fixed message.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff.DiffPresenter;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff.NoDifferenceException;

public class WatchChangesAction extends WPTextAction
{
  final EditorActions editor;

  public WatchChangesAction(EditorActions editor)
  {
    super("watch-changes");

    this.editor = editor;

    putValue(SHORT_DESCRIPTION, "De\u011Fi\u015Fiklikleri \u0130zle ");
    putValue(LONG_DESCRIPTION, "Dok\u00FCman \u00FCzerindeki yap\u0131lan t\u00FCm de\u011Fi\u015Fiklikleri g\u00F6sterir.");

    putValue(SMALL_ICON, EditorActions.loadIcon("/resources/watchChanges.png"));
    putValue(LARGE_ICON_KEY, EditorActions.loadIcon("/resources/watchChangesBig.png"));
    // Accelerator Alt+Shift+G; the same key with other modifiers does not trigger it.
    putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_G, InputEvent.ALT_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));

    putValue(ACTION_COMMAND_KEY, "02");
  }

  @Override
  public void doAction(ActionEvent evt)
  {
    // The pane must be an EditorPane; any other pane type throws a ClassCastException, which the
    // generic catch reports.
    try
    {
      (new DiffPresenter((EditorPane)getTextPane(evt))).show();
    }
    catch (NoDifferenceException e)
    {
      // The exception carries the text shown when the versions do not differ, so no diff window
      // opens.
      JOptionPane.showMessageDialog(getTextPane(evt), e.getMessage());
    }
    catch (Exception e)
    {
      JOptionPane.showMessageDialog(getTextPane(evt), "Version farklar\u0131 \u00e7\u0131kar\u0131l\u0131rken hata olu\u015ftu.");
    }
  }
}
