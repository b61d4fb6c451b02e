/*
 * Sets the page color from the frame's page-color picker, using white when the picker holds none.
 * The color goes on both the text pane background and PageColors, and its RGB integer is saved
 * under "pageColor" in the "initValues" settings.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.event.ActionEvent;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.swing.wp.PageColors;

public class PageColorAction extends WPTextAction {
    final EditorActions textActions;

    public PageColorAction(EditorActions ea) {
      super("page-color");
      textActions = ea;
      putValue(SHORT_DESCRIPTION, "Sayfa Rengi");
      putValue(LONG_DESCRIPTION, "Sayfa rengini değiştiren renk paletini açar.");
      putValue(SMALL_ICON, EditorActions.loadIcon("/resources/pageColor.png"));
      putValue(ACTION_COMMAND_KEY, "13");
    }

    @Override
    public void doAction(ActionEvent e) {
      EditorPane tp = getTextPane(e);
      if (tp == null)
        return;
      // The editor and its frame are cast without checks, so the pane must belong to an
      // EditorWindow inside an EditorContext.
      EditorWindow ec = (EditorWindow) tp.getEditor();
      EditorContext frame = (EditorContext) ec.getFrame();
      Color pColor = frame.getPageColorPicker().getColor();
      if (pColor == null)
        pColor = Color.WHITE;

      // The color goes into the static PageColors field as well as onto the pane, so both hold
      // the same value.
      PageColors.pageColor = pColor;
      tp.setBackground(pColor);
      ec.repaint();
      
      // getRGB packs alpha and RGB into one int, so opaque white is stored as -1.
      if (pColor != null)
        WPAppManager.saveSetting("initValues", "pageColor", Integer.toString(pColor.getRGB()));

     
    }
}
