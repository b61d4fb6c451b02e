/*
 * Sets the color of the border drawn around the page view from the frame's page-background picker,
 * using gray when the picker holds none. It then stores that color's RGB integer in the
 * "initValues" settings under "backGroundColor".
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.event.ActionEvent;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.swing.wp.state.BorderedView;

public class PageBackgroundAction extends WPTextAction {
    final EditorActions textActions;

    public PageBackgroundAction(EditorActions ea) {
      super("page - background");
      textActions = ea;
      putValue(SHORT_DESCRIPTION, "Sayfa Arkaplan Rengi");
      putValue(LONG_DESCRIPTION, "Sayfa arkaplan rengini değiştiren renk paletini açar.");
      putValue(SMALL_ICON, Utils.loadIcon("/resources/pageBGColor.png"));
      putValue(ACTION_COMMAND_KEY, "14");
    }

    @Override
    public void doAction(ActionEvent e) {
      EditorPane tp = getTextPane(e);
      if (tp == null)
        return;
      EditorWindow ec = (EditorWindow) tp.getEditor();
      EditorContext frame = (EditorContext) ec.getFrame();
      Color pBg = frame.getPageBackgroundPicker().getColor();
      if (pBg == null)
        pBg = Color.GRAY;
      // The pane's view must be a BorderedView whose border is a BoundaryLineBorder. The color is
      // set on that border object, and the whole editor window is repainted to show it.
      BorderedView view = (BorderedView) tp.getView();
      BoundaryLineBorder border = (BoundaryLineBorder)view.getBorder();
      border.setColor(pBg);
      ec.repaint();

      if (pBg != null)
        WPAppManager.saveSetting("initValues", "backGroundColor", Integer.toString(pBg.getRGB()));
    }
}
