/*
 * Keeps the editor's actions in step with its caret. On each caret update it refreshes the table
 * ribbon and enables the table actions while the caret is in a table. It turns the selection
 * actions on or off only when the selection changes between empty and non-empty, tracked in
 * selectionActive. When a non-empty selection is made under a flagged HeaderFooterCaret, it shows
 * the format popup at the mouse pointer. install seeds selectionActive from the current selection
 * and uninstall turns the selection actions off.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Dimension;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.JTextComponent;

import tr.com.ixvivio.uyap.system.editor.common.ToolbarButtonUpdater;
import tr.com.ixvivio.uyap.system.editor.common.gui.FormatToolBar;
import tr.com.ixvivio.uyap.system.swing.wp.PageHost;
import tr.gov.zenrozo.system.ui.common.TooltipPopupManager;

/**
 *
 * Caret handler that enables or disables the selection and table actions
 * and shows the format popup over a selection made with the mouse.
 *
 */
public class TextEditorCaretHandler implements CaretListener, PageHost
{
   /**
    * Each name is looked up in the editor's ActionMap, and names with no action are skipped.
    */
   protected final String[]  selectionActionNames = new String[]{"copy-to-clipboard", "cut-to-clipboard", "letter-mode-select-menu", "changeCase-switch",
                                                                 "changeCase-firstUpper", "changeCase-lower", "changeCase-upper", "insert-url-link"};

   protected final String[] tableActionNames  = new String[]{"table-properties", "table-row-properties", "table-col-properties",
      "remove-table", "remove-tablecolumn", "remove-tablecell", "remove-tablerow", "insert-tablerow-after",
      "insert-tablerow-before", "insert-column-left", "insert-column-right", "insert-tablecell-after",
      "insert-tablecell-before", "combine-table-cell", "divide-table-cell"};

   final EditorPane editor;
   /**
    * Holds the last enabled state, so the actions and the clipboard ribbon are updated only when
    * the selection changes between empty and non-empty.
    */
   boolean		selectionActive;

   protected TextEditorCaretHandler(EditorPane editor)
   {
      this.editor	= editor;
      selectionActive = false;
   }

   @Override
   public void caretUpdate(CaretEvent event)
   {
      int	caretPosition	= editor.getSelectionStart();
      // Despite its name, this holds the selection end, so comparing it with the start tells
      // whether the selection is empty.
      int	selectionLength	= editor.getSelectionEnd();

      // The updater is created on first use and kept on the editor.
      if(editor.toolbarUpdater == null)
         editor.toolbarUpdater = new ToolbarButtonUpdater();
      editor.toolbarUpdater.updateTableRibbon(editor);

      // This method only enables the table actions; leaving a table does not disable them here.
      if(editor.isInTable())
      {
         ActionMap	actionMap = editor.getActionMap();

         for(int index = 0; index < tableActionNames.length; ++index)
         {
            Action action = actionMap.get(tableActionNames[index]);
            if(action != null)
               action.setEnabled(true);
         }
      }

      if(selectionActive && caretPosition == selectionLength)
         setSelectionActionsEnabled(selectionActive = false);
      else if(!selectionActive && caretPosition != selectionLength)
         setSelectionActionsEnabled(selectionActive = true);

      JTextComponent  cmp = (JTextComponent)event.getSource();

      HeaderFooterCaret	caret = editor.getCaret() instanceof HeaderFooterCaret ? (HeaderFooterCaret)editor.getCaret() : null;
      // The popup needs a non-empty selection, an unlocked and visible editor, and a
      // HeaderFooterCaret whose flag is set. If any of these is missing, the popup is hidden.
      if((caretPosition != selectionLength) && !editor.isLocked() && cmp.isShowing() && caret != null&& caret.isFlag())
      {
         Point	location = MouseInfo.getPointerInfo().getLocation();
         // With the conditions met but the pointer outside the editor's screen bounds, the popup
         // is neither shown nor hidden.
         if(new Rectangle(cmp.getLocationOnScreen(), new Dimension(cmp.getWidth(), cmp.getHeight())).contains(location))
         {
            TooltipPopupManager	popup = TooltipPopupManager.getInstance();
            popup.setPoint(location);
            popup.createPopup(cmp.getRootPane(), FormatToolBar.getInstance().createPopup());
            popup.show();
         }
      }
      else
         TooltipPopupManager.getInstance().hide();
   }

   protected void setSelectionActionsEnabled(boolean state)
   {
      ActionMap	actionMap = editor.getActionMap();

      for(int index = 0; index < selectionActionNames.length; ++index)
      {
         Action action = actionMap.get(selectionActionNames[index]);
         if(action != null)
            action.setEnabled(state);
      }

      // The clipboard ribbon is refreshed on every toggle, so its buttons follow the selection
      // actions.
      ToolbarButtonUpdater.updateClipboardRibbon(editor);
   }

   /**
    * Installs this handler on its own editor only.
    */
   @Override
   public void install(Object root)
   {
      if(root != editor)
         throw new IllegalArgumentException("Can only be internally installed");

      editor.addCaretListener(this);
      // Seeding the state from the current selection lets the first caret update compare against a
      // true starting point.
      selectionActive = editor.getSelectionStart() != editor.getSelectionEnd();

      setSelectionActionsEnabled(selectionActive);
   }

   /**
    * Removes the caret listener and disables the selection actions.
    */
   @Override
   public void uninstall(Object root)
   {
      editor.removeCaretListener(this);
      selectionActive = false;
      setSelectionActionsEnabled(selectionActive);
   }

   @Override
   public boolean isPersistent()
   {
      return false;
   }
}
