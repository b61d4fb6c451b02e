package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

public class WindowsMenuAction extends WPTextAction
{
  final EditorActions editor;

  public WindowsMenuAction(EditorActions editor)
  {
    super("windows-menu");

    this.editor = editor;
  }

  @Override
  public void doAction(ActionEvent evt)
  {
    // Works only when the source is a JMenuItem whose "window" client property holds an
    // EditorContext. Otherwise a cast or null error is thrown.
    EditorContext frame = (EditorContext) ((JMenuItem) evt.getSource())
        .getClientProperty("window");
    frame.activate();
  }
}
