/*
 * Each run builds a new EditorDialog over the "templateColors" group from Profiler's shared
 * instance, owned by the frame of the host found from the event, and centres the dialog on that
 * frame before showing it.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorDialog;

/**
 * Opens an EditorDialog over the "templateColors" colour map.
 */
public class EditColorsAction extends EditorAction {

  public EditColorsAction() {

    super("edit-colors");
    putValue(SHORT_DESCRIPTION, "Renkleri D\u00fczenle");
    putValue(LONG_DESCRIPTION, "Renkleri d\u00fczenleme ekran\u0131n\u0131 a\u00e7ar.");
    putValue(SMALL_ICON, Utils.loadIcon("/resources/editColors.png"));
    putValue(LARGE_ICON_KEY, Utils.loadIcon("/resources/editColorsBig.png"));
    putValue(ACTION_COMMAND_KEY, "15");

  }

  @Override
  public void perform(ActionEvent ae) {
  
    // The host found from the event must be non-null, since its frame is read directly and becomes
    // the dialog's owner.
    JFrame frame = findHost(ae).getFrame();
    PropertyHolder tempColors = Profiler.getInstance().getGroup("templateColors");
    EditorDialog cDialog = new EditorDialog(tempColors, frame, true);

    // Positioned against the dialog's owner, the host frame.
    Utils.centerComponent(cDialog.getOwner(), cDialog, 0);

    cDialog.setVisible(true);

  }
}
