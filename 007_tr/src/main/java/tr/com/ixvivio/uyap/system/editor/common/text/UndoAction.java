/*
 * Undoes the last edit through the undo manager held by the host EditorWindow, so the undo history
 * is taken from the window rather than from the pane.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

public class UndoAction extends WPTextAction
{
	final EditorActions	owner;
  public UndoAction(EditorActions owner)
  {
    super("undo");
    this.owner = owner;
    putValue(SHORT_DESCRIPTION, "Geri Al");
    putValue(LONG_DESCRIPTION, "Son yapılan işlemi geri alır.");
    putValue(SMALL_ICON, EditorActions.loadIcon("/resources/undo.png"));
    putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_MASK));
    putValue(ACTION_COMMAND_KEY,"16");
  }
  
	@Override
	public void doAction(ActionEvent ae)
  {
    EditorPane2 editor = (EditorPane2)getTextPane(ae);
    if( editor == null )    
      return;
  	
    // A locked document is never undone, so edits stay blocked while it is locked.
    if( editor.isDocumentLocked() ) return;
    
    EditorUndoManager undoManager = ((EditorWindow)editor.getEditor()).getUndoManager();
    // Undo runs only when the manager reports something to undo; the pane is repainted either way.
    if( undoManager.canUndo() )
    {
      undoManager.undo();
    }
    editor.repaint();
  }
}
