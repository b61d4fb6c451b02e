/*
 * Registers the "fullscreen" action with its descriptions; doAction is empty, so invoking it
 * changes nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

public class FullScreenAction extends WPTextAction {
    final EditorActions textActions;

    public FullScreenAction(EditorActions ea) {
      super("fullscreen");
      textActions = ea;
      putValue(SHORT_DESCRIPTION, "Ekrana Sığdır");
      putValue(LONG_DESCRIPTION, "Sayfayı ekrana sığdıracak şekilde ayarlar.");
    }

    @Override
    public void doAction(ActionEvent e) {

    }
}
