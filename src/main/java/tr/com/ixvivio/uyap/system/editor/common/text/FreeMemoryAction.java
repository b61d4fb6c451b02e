/*
 * Clears the editor's undo history and empties the system clipboard when the editor's frame is an
 * EditorContext; otherwise the action does nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.event.ActionEvent;

import javax.swing.Action;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

/**
 * The constructor sets the action's name, Turkish descriptions, icon and an action command, all as
 * fixed values.
 */
public class FreeMemoryAction extends EditorAction
{
   public FreeMemoryAction()
   {
      super("application-freemem-level1");
      putValue(SHORT_DESCRIPTION, "Haf\u0131za Bo\u015falt");
      putValue(LONG_DESCRIPTION, "Kullan\u0131lan haf\u0131zada silme i\u015flemleri ger\u00e7ekle\u015ftirir.");
      putValue("SmallIcon", Utils.loadIcon("/resources/applicationFreeMemory.png"));
      putValue(Action.ACTION_COMMAND_KEY, "11");
   }

   @Override
   public void perform(ActionEvent event)
   {
      EditorComponent	component = findHost(event);
      Frame					frame = component.getFrame();

      // A host frame that is not an EditorContext gives no editor window, so neither the undo
      // history nor the clipboard is touched.
      if(frame instanceof EditorContext)
      {
         EditorWindow	editorWindow = ((EditorContext)frame).getEditorWindow();
         // After this call the user can no longer undo or redo any earlier edit in this window.
         editorWindow.getUndoManager().discardAllEdits();

         Toolkit	 toolkit = editorWindow.getToolkit();

         Clipboard	clipboard = toolkit.getSystemClipboard();

         // Replacing the clipboard contents drops the clipboard's hold on whatever was copied
         // before; the empty contents are their own owner.
         EmptyTransferable data = new EmptyTransferable(this);
         clipboard.setContents(data, data);
      }
   }
}
