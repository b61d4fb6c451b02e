/*
 * Supplies a toolbar component rather than a direct command: perform does nothing, and
 * createComponent builds a ShortcutButtonPanel from the shared "keyBindings" state map and the
 * given editor. The constructor puts the action name, descriptions, small and large icons and
 * command key "02" into the Action's value table.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.EditorUtils;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.ShortcutButtonPanel;

/**
 * Önceden tanımlanmış kısayolları dokümana ekleyen action.
 */
public class InsertShortcutTextAction extends ActionWithComponent {

  public InsertShortcutTextAction() {
    super("insert-shortcutText");
    putValue(SHORT_DESCRIPTION, "Yaz\u0131 K\u0131sayollar\u0131");
    putValue(LONG_DESCRIPTION, "\u00d6nceden tan\u0131mlanm\u0131\u015f k\u0131sayollar\u0131 dok\u00fcmana ekler.");
    putValue(SMALL_ICON, Utils.loadIcon("/resources/textShortCut.png"));
    putValue(LARGE_ICON_KEY, Utils.loadIcon("/resources/textShortCutBig.png"));
    putValue(ACTION_COMMAND_KEY, "02");
  }

  /**
   * Do not perform
   * 
   * @param event
   */
  @Override
  public void perform(ActionEvent event) {
  }

  /**
   * The "keyBindings" map is looked up from the EditorUtils singleton on each call. A missing map
   * throws a RuntimeException, so component creation stops instead of returning a panel with no
   * shortcuts.
   */
  @Override
  public JComponent createComponent(EditorComponent editor) {
    ActionStateMap actionMap = EditorUtils.getInstance().getStateMap("keyBindings");
    if (actionMap == null) {
      throw new RuntimeException("Unable to find static key bindings");
    }
    return new ShortcutButtonPanel(actionMap, editor);
  }

}
