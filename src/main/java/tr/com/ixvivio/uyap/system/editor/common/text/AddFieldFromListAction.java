/*
 * Applies an existing template field chosen from a menu. The clicked menu item's text is matched
 * by name against the pane's field list, and the first match is applied with applyStyle. Nothing
 * happens in editor mode 4 or when no field has that name.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.util.Iterator;

import javax.swing.Action;
import javax.swing.JMenuItem;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.TemplateEditor2;

public class AddFieldFromListAction extends EditorAction
{



	private static final long serialVersionUID = 6555961326945021312L;

final TemplateEditorKit templateKit;
	

	public AddFieldFromListAction(TemplateEditorKit templateKit)
	{
	  super(TemplateEditorKit.ACTION_ADD_FIELD_FROM_LIST);
	  this.templateKit=templateKit;
	  putValue(Action.SHORT_DESCRIPTION,"Alan Ekle/Düzenle");
	  putValue(Action.LONG_DESCRIPTION,"Şablona alan ekler.");
	  putValue(Action.SMALL_ICON,Utils.loadIcon("/resources/addField.png"));
	  putValue(Action.LARGE_ICON_KEY,Utils.loadIcon("/resources/addFieldBig.png"));
	}

	@Override
	public void perform(ActionEvent e)
	{
		EditorPane   editorPane = getEditorPane(e);
		if (editorPane == null)
		{
			return;
		}
		EditorWindow editor = (EditorWindow)editorPane.getEditor();
		if(!this.isFieldModeActive(editorPane))
		{
			// The event source must be a JMenuItem, and its label is the field name to look up.
			JMenuItem menuItem = (JMenuItem)( e.getSource() );
			for(Iterator i=editorPane.getFields().iterator(); i.hasNext();)
			{
				FieldInfo field = (FieldInfo)i.next();
				if(field.getName().equals(menuItem.getText()))
				{
					((TemplateEditor2)editor).applyStyle(field);
					editorPane.repaint();
					// Stops at the first match, so when names are duplicated only the earliest
					// field in the list is applied.
					break;
				}
			}
		}
	}
	
	/**
	 * Same check as in AddFieldAction: true only for editor mode 4, and false for a null pane or a
	 * null owner.
	 */
	private boolean isFieldModeActive(EditorPane editorPane)
	{
	  if(editorPane != null)
      {
        EditorContext editorContext=(EditorContext)((EditorWindow)editorPane.getEditor()).getOwnerWindow();
        if(editorContext != null)
        {
        	return (editorContext.getEditorMode() == 4);
        }
      }
	  return false;
	}
}
