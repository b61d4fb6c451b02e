/*
 * Undoes the last recorded edit of the editor window behind the event, using the window's
 * UndoRedoManager, and is bound to Ctrl+Z. Nothing is undone while the pane is busy or when the
 * manager has nothing to undo, but the pane is still repainted in both cases. Only a missing pane
 * ends the action without a repaint.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

public class UndoAction
  extends EditorAction
{
  final EditorActions owner;
  
  public UndoAction(EditorActions owner)
  {
    super("undo");
    this.owner = owner;
    putValue("ShortDescription", "Geri Al");
    putValue("LongDescription", "Son yap\u0131lan i\u015flemi geri al\u0131r.");
    
    putValue("SmallIcon", 
      EditorActions.loadIcon("/resources/undo.png"));
    
    putValue("AcceleratorKey", 
      KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_MASK));
    
    putValue("ActionCommandKey", "16");
  }
  
  @Override
  public void perform(ActionEvent event)
  {
    EditorPane pane = getEditorPane(event);
    
    if (pane == null) {
      return;
    }
    if (!pane.isBusy())
    {
      EditorWindow window = (EditorWindow)pane
        .getEditorComponent();
      UndoRedoManager undoManager = window.getUndoManager();
      if (undoManager.canUndo()) {
        undoManager.undo();
      }
    }
    pane.repaint();
  }
}
